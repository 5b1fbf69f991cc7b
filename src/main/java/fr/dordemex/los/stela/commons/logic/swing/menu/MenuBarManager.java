/*
 * Rebuilds a JMenuBar from the manager's root list of abstract menus whenever the base class calls
 * update. Each rebuild empties the bar, walks the root list in order, builds Swing components only
 * for entries that have none yet, and places each one by its Position. For menus it then recurses
 * through the inherited update(JMenu, List, Object), and it finishes by revalidating and
 * repainting the bar so the change shows.
 */
package fr.dordemex.los.stela.commons.logic.swing.menu;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.logic.swing.SwingException;

import javax.swing.JMenuBar;

/**
 * Menu Bar Manager manages a menu bar.
 * 
 */
public class MenuBarManager extends AbstractMenuManager {

    /**
     * Java menu bar represented by the menu manager.
     */
    private final JMenuBar jmenubar;

    /**
     * Constructs.
     * 
     * @param menuBar
     *            The menu bar to manage.
     */
    public MenuBarManager(final JMenuBar menuBar) {
        super();

        // Initialization
        this.jmenubar = menuBar;
    }

    @Override
    protected void update(final Object object) throws SwingException {

        // first counts FIRST entries and next counts NEXT entries; a NEXT entry goes to index
        // first+next, just after the FIRST block and the earlier NEXT entries. Example: root [A
        // NEXT, B FIRST, C NEXT] puts A at 0, then B at 0 (A shifts to 1), then C at 1+1=2, giving
        // B, A, C.
        int first = 0, next = 0;

        // first remove all to update
        this.jmenubar.removeAll();

        for (final AbstractMenu am : getRootmenu()) {

            if (Menu.class.isInstance(am)) {
                final Menu menu = (Menu) am;

                // Existing components are reused across rebuilds, so only entries still lacking
                // one are built, with the caller object handed to createComponent.
                if (menu.getJmenu() == null) {
                    menu.createComponent(object);
                }

                switch (menu.getPosition()) {
                    case FIRST:
                        // FIRST always inserts at index 0, so several FIRST entries end up in
                        // reverse list order.
                        this.jmenubar.add(menu.getJmenu(), 0);
                        first++;
                        break;
                    case LAST:
                        this.jmenubar.add(menu.getJmenu());
                        break;
                    case NEXT:
                        this.jmenubar.add(menu.getJmenu(), first + next);
                        next++;
                        break;
                    default:
                        // Any position other than the three handled stops the rebuild with an
                        // unchecked exception.
                        throw new SuperRuntimeException(CommonMessage.switchDefault());
                }

                // Fills this menu from its children under the same placement rules, with fresh
                // counters for each submenu.
                update(menu.getJmenu(), menu.getSubmenus(), object);

            }

            // Menu items may sit directly on the bar and are placed exactly like menus.
            if (MenuItem.class.isInstance(am)) {

                if (((MenuItem) am).getJmenuitem() == null) {
                    ((MenuItem) am).createComponent(object);
                }

                switch (((MenuItem) am).getPosition()) {
                    case FIRST:
                        this.jmenubar.add(((MenuItem) am).getJmenuitem(), 0);
                        first++;
                        break;
                    case LAST:
                        this.jmenubar.add(((MenuItem) am).getJmenuitem());
                        break;
                    case NEXT:
                        this.jmenubar.add(((MenuItem) am).getJmenuitem(), first + next);
                        next++;
                        break;
                    default:
                        throw new SuperRuntimeException(CommonMessage.switchDefault());
                }
            }

            // The three type checks are independent, so an entry of any other type is skipped
            // without error.
            if (MenuSeparator.class.isInstance(am)) {

                final MenuSeparator separator = (MenuSeparator) am;

                if (separator.getJseparator() == null) {
                    separator.createComponent(object);
                }

                switch (separator.getPosition()) {
                    case FIRST:
                        this.jmenubar.add(separator.getJseparator(), 0);
                        first++;
                        break;
                    case LAST:
                        this.jmenubar.add(separator.getJseparator());
                        break;
                    case NEXT:
                        this.jmenubar.add(separator.getJseparator(), first + next);
                        next++;
                        break;
                    default:
                        throw new SuperRuntimeException(CommonMessage.switchDefault());
                }
            }

        }

        // revalidate and repaint
        this.jmenubar.revalidate();
        // Runs after revalidate so the bar is redrawn with the new layout produced by removeAll
        // and the adds.
        this.jmenubar.repaint();
    }
}
