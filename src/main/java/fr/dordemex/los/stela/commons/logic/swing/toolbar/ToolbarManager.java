/*
 * Builds a JToolBar from XML descriptions. Each add call parses a file into groups, items and
 * separators, merges them by name into the entry list, then clears the JToolBar and re-adds every
 * component. Components are created on the first rebuild that meets them and reused afterwards.
 * FIRST entries go to a running front index, NEXT entries after that front block, and LAST entries
 * are appended.
 */
package fr.dordemex.los.stela.commons.logic.swing.toolbar;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.logic.swing.SwingException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JSeparator;
import javax.swing.JToolBar;

/**
 * This class is used to render the content of the toolbar A XML is used to fill toolbar informations
 */
public class ToolbarManager {

  /**
   * possible position in the toolbar.
   */
  public enum Position {
    FIRST, LAST, NEXT
  }

  /**
   * Entries in insertion order; the rebuild walks this list front to back, so the order decides
   * the layout.
   */
  private final List<AbstractToolbar> toolbar = new ArrayList<>();

  /** Java toolbar */
  private final JToolBar jtoolbar;

  public ToolbarManager(JToolBar jtoolbar) {

    this.jtoolbar = jtoolbar;
  }

  /**
   * Add elements to the toolbar
   * 
   * @param filename
   * @throws SwingException
   */
  public void add(String filename, String messageBundle, Object object) throws SwingException {

    // A new parser for each call, because the parser keeps its entries and nesting state in its
    // own fields.
    ToolbarManagerParser parser = new ToolbarManagerParser();
    List<AbstractToolbar> list = parser.parse(filename, messageBundle);

    // Update toolbar list
    add(list);

    // Update toolbars
    update(object);
  }

  /**
   * Merges by name. A name found nowhere is appended as it is, without checking its group's items.
   * A group whose name already exists receives only items with new names. Any other duplicate is
   * dropped, such as a repeated item or separator, or a group clashing with an item.
   */
  private void add(List<AbstractToolbar> list) throws SwingException {

    for (AbstractToolbar abstracttoolbar : list) {

      AbstractToolbar abstractToolBar = get(abstracttoolbar.getName());
      if (abstractToolBar == null) {
        this.toolbar.add(abstracttoolbar);
      } else {
        if (ToolbarGroup.class.isInstance(abstracttoolbar) && ToolbarGroup.class.isInstance(abstractToolBar)) {
          ToolbarGroup group = (ToolbarGroup) abstracttoolbar;
          ToolbarGroup existingGroup = (ToolbarGroup) abstractToolBar;
          for (ToolbarItem item : group.getItems()) {
            // Items appended here are found by later get calls, so a name repeated within one
            // parsed group is added once.
            if (get(item.getName()) == null) {
              existingGroup.getItems().add(item);
            }
          }

        }
      }
    }
  }

  /**
   * Returns a new JButton that is not on the toolbar when the name is unknown or the button isn't
   * built yet, so the result is never null.
   */
  public JButton getJButton(String name) {

    JButton res;
    ToolbarItem item = getItem(name);
    if (item != null && item.getJbutton() != null) {
      res = item.getJbutton();
    } else {
      res = new JButton();
    }
    return res;
  }

  public JSeparator getJSeparator(String name) {

    // Searches only top-level entries, since separators are never stored inside groups; falls back
    // to a detached JSeparator.
    ToolbarSeparator toolbarSeparator = null;
    Iterator<AbstractToolbar> iterator = this.toolbar.iterator();
    while (toolbarSeparator == null && iterator.hasNext()) {
      AbstractToolbar abstractToolBar = iterator.next();
      if (abstractToolBar.getName().equals(name) && ToolbarSeparator.class.isInstance(abstractToolBar)) {
        toolbarSeparator = (ToolbarSeparator) abstractToolBar;
      }
    }

    JSeparator res;
    if (toolbarSeparator != null && toolbarSeparator.getSeparator() != null) {
      res = toolbarSeparator.getSeparator();
    } else {
      res = new JSeparator();
    }
    return res;
  }

  /**
   * Returns the first match in list order. A top-level group with that name isn't returned, but
   * its items are still searched.
   */
  private ToolbarItem getItem(String name) {

    ToolbarItem result = null;
    Iterator<AbstractToolbar> iterator = this.toolbar.iterator();
    while (result == null && iterator.hasNext()) {
      AbstractToolbar abstractToolBar = iterator.next();
      if (abstractToolBar.getName().equals(name) && ToolbarItem.class.isInstance(abstractToolBar)) {
        result = (ToolbarItem) abstractToolBar;
      } else if (ToolbarGroup.class.isInstance(abstractToolBar)) {
        ToolbarGroup group = (ToolbarGroup) abstractToolBar;
        Iterator<ToolbarItem> itt = group.getItems().iterator();
        while (result == null && itt.hasNext()) {
          ToolbarItem item = itt.next();
          if (item.getName().equals(name)) {
            result = item;
          }
        }
      }
    }
    return result;
  }

  /**
   * Unlike getItem, returns any kind of entry, so a group's name yields the group itself.
   */
  private AbstractToolbar get(String name) {

    AbstractToolbar result = null;
    Iterator<AbstractToolbar> iterator = this.toolbar.iterator();
    while (result == null && iterator.hasNext()) {
      AbstractToolbar abstractToolbar = iterator.next();
      if (abstractToolbar.getName().equals(name)) {
        result = abstractToolbar;
      } else if (ToolbarGroup.class.isInstance(abstractToolbar)) {
        ToolbarGroup group = (ToolbarGroup) abstractToolbar;
        Iterator<ToolbarItem> itt = group.getItems().iterator();
        while (result == null && itt.hasNext()) {
          ToolbarItem item = itt.next();
          if (item.getName().equals(name)) {
            result = item;
          }
        }
      }
    }
    return result;
  }

  /**
   * Rebuild the toolbar content from the toolbar list
   * 
   * @throws SwingException
   */
  private void update(Object object) throws SwingException {

    // first counts components inserted at the front; NEXT entries go to first + next. Example: a
    // FIRST item puts its spacer at 0 and button at 1 (first 2). A FIRST group of two then puts
    // buttons at 2 and 3 and its panel at 4 (first 5). A NEXT item then takes 5 and 6 (next 2).
    int first = 0;
    int next = 0;
    // The toolbar is rebuilt from scratch; cached components are detached and re-added, so nothing
    // is duplicated.
    this.jtoolbar.removeAll();
    Iterator<AbstractToolbar> iterator = this.toolbar.iterator();
    while (iterator.hasNext()) {
      AbstractToolbar abstractToolbar = iterator.next();
      if (ToolbarGroup.class.isInstance(abstractToolbar)) {
        ToolbarGroup group = (ToolbarGroup) abstractToolbar;
        // Update toolbar group item if it is first time the component is used
        if (group.getJpanel() == null) {
          group.createComponent(object);
        }
        // A null position, given when the XML lacks the attribute, makes this switch throw
        // NullPointerException.
        switch (group.getPosition()) {
          case FIRST:
            // Update group items
            update(group.getItems(), object, first);
            // increment of first
            first = first + getGroupSize(group);
            // add group
            this.jtoolbar.add(group.getJpanel(), first);
            // increment of first for the group panel
            first++;
            break;
          // Passing -1 makes Container.add append, so a LAST group's items go to the end whatever
          // their own position.
          case LAST:
            // Update group items
            update(group.getItems(), object, -1);
            // add group
            this.jtoolbar.add(group.getJpanel());
            break;
          case NEXT:
            // Update group items
            update(group.getItems(), object, first + next);
            // increase next position
            next = next + getGroupSize(group);
            // add group
            this.jtoolbar.add(group.getJpanel(), first + next);
            // increment of next for the group panel
            next++;
            break;
          default:
            throw new SuperRuntimeException(CommonMessage.switchDefault());
        }
      }
      if (ToolbarItem.class.isInstance(abstractToolbar)) {
        ToolbarItem itemButton = (ToolbarItem) abstractToolbar;
        if (itemButton.getJbutton() == null) {
          itemButton.createComponent(object);
        }
        switch (itemButton.getPosition()) {
          case FIRST:
            this.jtoolbar.add(itemButton.getJbutton(), first);
            // Inserting the spacer at the same index pushes the button one slot right; the spacer
            // sits before the button, hence the step of two.
            this.jtoolbar.add(Box.createRigidArea(itemButton.getJbutton().getPreferredSize()), first);
            first = first + 2;
            break;
          case LAST:
            this.jtoolbar.add(itemButton.getJbutton());
            this.jtoolbar.add(Box.createRigidArea(itemButton.getJbutton().getPreferredSize()));
            break;
          case NEXT:
            this.jtoolbar.add(itemButton.getJbutton(), first + next);
            this.jtoolbar.add(Box.createRigidArea(itemButton.getJbutton().getPreferredSize()), first + next);
            next = next + 2;
            break;
          default:
            throw new SuperRuntimeException(CommonMessage.switchDefault());
        }
      }
      if (ToolbarSeparator.class.isInstance(abstractToolbar)) {
        ToolbarSeparator itemSeparator = (ToolbarSeparator) abstractToolbar;
        // Update toolbar separator item if it is first time the component is used
        if (itemSeparator.getSeparator() == null) {
          itemSeparator.createComponent(object);
        }
        // Separators are always appended at the end, whatever their position, and only next
        // advances.
        this.jtoolbar.add(itemSeparator.getSeparator());
        next++;

      }
    }
    this.jtoolbar.repaint();
  }

  /**
   * This method adds the group items to the toolbar according to their position
   * 
   * @param list
   * @throws SwingException
   */
  private void update(List<ToolbarItem> list, Object object, int position) throws SwingException {

    // FIRST items go to the start index, which then advances; NEXT items go to the start index
    // plus next; LAST items are appended. With -1 neither counter moves, so every item is
    // appended.
    int first = position;
    int next = 0;
    for (ToolbarItem item : list) {
      if (item.getJbutton() == null) {
        item.createComponent(object);
      }
      switch (item.getPosition()) {
        case FIRST:
          this.jtoolbar.add(item.getJbutton(), first);
          if (first >= 0) {
            first++;
          }
          break;
        case LAST:
          this.jtoolbar.add(item.getJbutton());
          break;
        case NEXT:
          this.jtoolbar.add(item.getJbutton(), first + next);
          if (first >= 0) {
            next++;
          }
          break;
        default:
          throw new SuperRuntimeException(CommonMessage.switchDefault());
      }
    }

  }

  /**
   * @param group
   * @return the number of items of the group
   * @throws SwingException
   */
  private int getGroupSize(ToolbarGroup group) throws SwingException {

    // Counts every item, whatever its own position, so the caller can step past the group's
    // buttons.
    int size = group.getItems().size();

    return size;
  }

}
