/*
 * Describes one toolbar button and builds it on demand. createComponent makes a StelaButton named
 * after the item, with its tooltip, an optional icon and text, and a listener that ComponentUtils
 * resolves from the action name and the target object. Icon and action can be changed because the
 * parser sets them after construction, from nested ICON and ACTION elements. The button is cached,
 * and the manager calls createComponent only while it is null.
 */
package fr.dordemex.los.stela.commons.logic.swing.toolbar;

import fr.dordemex.los.stela.commons.logic.swing.ComponentUtils;
import fr.dordemex.los.stela.commons.logic.swing.ResourceManager;
import fr.dordemex.los.stela.commons.logic.swing.SwingException;
import fr.dordemex.los.stela.commons.logic.swing.buttons.StelaButton;
import fr.dordemex.los.stela.commons.logic.swing.toolbar.ToolbarManager.Position;

import javax.swing.JButton;

/**
 * Represents a toolbar item object
 */
public class ToolbarItem extends AbstractToolbar {

  private final String tooltip;

  /**
   * JButton associated to toolbar item. It is stored in order to not recreate it each time the toolbar is updated.
   */
  private StelaButton jbutton;

  /** toolbar item icon */
  private String toolbarIcon;

  private final String text;

  /** toolbar item associated action */
  private String toolbarAction;

  public ToolbarItem(String name, Position position, String tooltip, String icon, String text, String action) {
    super(name, position);
    this.tooltip = tooltip;
    this.toolbarIcon = icon;
    this.text = text;
    this.toolbarAction = action;
  }

  public void createComponent(Object object) throws SwingException {

    this.jbutton = new StelaButton();
    this.jbutton.setName(getName());
    this.jbutton.setToolTipText(this.tooltip);
    // The listener is bound to the object given here; the manager reuses the cached button, so
    // later rebuilds with another object don't rebind it.
    this.jbutton.addActionListener(ComponentUtils.getAction(this.toolbarAction, object));
    if (this.toolbarIcon != null) {
      this.jbutton.setIcon(ResourceManager.getImageIcon(this.toolbarIcon));
    }
    if (this.text != null) {
      this.jbutton.setText(this.text);
    }

  }

  public String getAction() {

    return this.toolbarAction;
  }

  public String getIcon() {

    return this.toolbarIcon;
  }

  public JButton getJbutton() {

    return this.jbutton;
  }

  public String getTooltip() {

    return this.tooltip;
  }

  /**
   * Changing the action or icon after createComponent leaves an existing button unchanged, since
   * both are read only there.
   */
  public void setAction(String action) {

    this.toolbarAction = action;

  }

  public void setIcon(String icon) {

    this.toolbarIcon = icon;
  }

  public String toString() {

    StringBuilder s = new StringBuilder();
    s.append(getClass().getSimpleName());
    s.append("[name=" + getName());
    s.append(", position=" + getPosition());
    s.append("]");
    return s.toString();
  }

}
