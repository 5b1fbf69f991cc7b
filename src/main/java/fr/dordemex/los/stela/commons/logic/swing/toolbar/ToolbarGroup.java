/*
 * Named group of toolbar items, shown as a small transparent panel. The manager inserts the items'
 * buttons itself and places the panel next to them. Merged items are appended to the live items
 * list.
 */
package fr.dordemex.los.stela.commons.logic.swing.toolbar;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;
import fr.dordemex.los.stela.commons.logic.swing.toolbar.ToolbarManager.Position;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Represents a toolbar group object
 */
class ToolbarGroup extends AbstractToolbar {

  /**
   * Default size.
   */
  private static final int SIZE = 20;

  /** toolbar item list */
  private final List<ToolbarItem> items = new ArrayList<>();

  /** Jpanel added to the toolbar for this group */
  private JPanel jpanel;

  public ToolbarGroup(String name, Position position) {

    super(name, position);
  }

  public void createComponent(Object object) throws SwingException {

    this.jpanel = new JPanel();
    // The 20 by 20 maximum keeps the panel a small spacer instead of letting it grow in the
    // toolbar layout.
    this.jpanel.setMaximumSize(new Dimension(SIZE, SIZE));
    this.jpanel.setOpaque(false);

  }

  /**
   * Returns the live list, not a copy; the parser and the manager's merge add to it directly.
   */
  public List<ToolbarItem> getItems() {

    return this.items;
  }

  public JPanel getJpanel() {

    return this.jpanel;
  }

  public String toString() {

    StringBuilder s = new StringBuilder();
    s.append(getClass().getSimpleName());
    s.append("[name=" + getName());
    s.append(", position=" + getPosition());
    s.append(", " + this.items);
    s.append("]");
    return s.toString();
  }

}
