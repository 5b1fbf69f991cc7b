/*
 * Base of every toolbar entry: a fixed name, used for lookups and merging, and a position. Each
 * subclass builds its own Swing component in createComponent, with the given object as action
 * target.
 */
package fr.dordemex.los.stela.commons.logic.swing.toolbar;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;

public abstract class AbstractToolbar {

  private final String abstractToolbarName;

  private final ToolbarManager.Position pos;

  public AbstractToolbar(String name, ToolbarManager.Position position) {

    this.abstractToolbarName = name;
    this.pos = position;
  }

  public abstract void createComponent(Object object) throws SwingException;

  public String getName() {

    return this.abstractToolbarName;
  }

  public ToolbarManager.Position getPosition() {

    return this.pos;
  }

}
