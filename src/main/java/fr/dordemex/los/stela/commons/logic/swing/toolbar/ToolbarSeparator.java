/*
 * Named vertical separator for the toolbar. The manager creates its component on the first
 * rebuild, reuses it on later ones, and always appends it at the end of the toolbar.
 */
package fr.dordemex.los.stela.commons.logic.swing.toolbar;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;
import fr.dordemex.los.stela.commons.logic.swing.toolbar.ToolbarManager.Position;

import java.awt.Dimension;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * Represents a toolbar separator object
 */

public class ToolbarSeparator extends AbstractToolbar {

  /**
   * Size on X
   */
  private static final int SIZE_X = 22;

  /**
   * Size on Y
   */
  private static final int SIZE_Y = 100;

  /** separator */
  private JSeparator separator;

  public ToolbarSeparator(String name, Position position) {

    super(name, position);
  }

  public void createComponent(Object object) throws SwingException {

    this.separator = new JSeparator(SwingConstants.VERTICAL);
    // The 22 by 100 maximum keeps the separator from stretching across the toolbar.
    this.separator.setMaximumSize(new Dimension(SIZE_X, SIZE_Y));
  }

  public JSeparator getSeparator() {

    return this.separator;
  }

}
