package fr.dordemex.los.stela.commons.logic.swing.menu;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.logic.swing.SwingException;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * MENU MANAGER represents a menu lists
 * </p>
 * 
 */
public abstract class AbstractMenuManager {

    /**
     * Logger.
     */
    private static final Logger LOGGER = Logger.getLogger(AbstractMenuManager.class);

    /**
     * Represents how the MenuItem associated is added in its parent menu. The different type of values are :
     * <ul>
     * <li>FIRST.</li>
     * <li>LAST.</li>
     * <li>NEXT.</li>
     * </ul>
     */
    public static enum Position {
        /**
         * The component is the first component of the menu.
         */
        FIRST,
        /**
         * The component is the last component of the menu.
         */
        LAST,
        /**
         * The component is the next component of the menu.
         */
        NEXT
    }

    /**
     * Menu structure.
     */
    private final List<AbstractMenu> abstractRootMenu;

    /**
     * Constructs.
     */
    public AbstractMenuManager() {
        super();
        // Initialization
        this.abstractRootMenu = new ArrayList<AbstractMenu>();
    }

    /**
     * call the update when needed. Depends on the MenuManager (Menu, MenuBar) put it on the top.
     * 
     * @param object
     *            the object caller
     */
    protected abstract void update(final Object object) throws SwingException;

    /**
     * Returns the menu.
     * 
     * @return the menu
     */
    protected List<AbstractMenu> getRootmenu() {
        // The live list is returned, so changes made through it show up at the next update.
        return this.abstractRootMenu;
    }

    /**
     * Adds the component in the menu.
     * 
     * @param filename
     *            The path of the XML file containing the component.
     * @param messageBundle
     *            The message bundle to get the strings of the component.
     * @param object
     *            The caller object.
     * @throws SwingException
     *             If an error occurs while constructing the component.
     */
    public void add(final String filename, final String messageBundle, final Object object) throws SwingException {

        // The whole file is parsed and merged into the root list, then the Swing components are
        // rebuilt.
        final MenuManagerParser parser = new MenuManagerParser();
        final List<AbstractMenu> list = parser.parse(filename, messageBundle);

        add(list, abstractRootMenu, object);

        this.update(object);
    }

    /**
     * Adds the component in the menu.
     * 
     * @param filename
     *            The path of the XML file containing the component.
     * @param menu
     *            The menu name.
     * @param messageBundle
     *            The message bundle to get the strings of the component.
     * @param object
     *            The caller object.
     * @throws SwingException
     *             If an error occurs while constructing the component.
     */
    public void add(final String filename, final String menu, final String messageBundle, final Object object)
            throws SwingException {

        final MenuManagerParser parser = new MenuManagerParser();
        final List<AbstractMenu> list = parser.parse(filename, messageBundle);

        // Only the children of the named menu are merged, not the menu itself. If the file has no
        // menu of that name, getMenu returns null and this line throws NullPointerException.
        final List<AbstractMenu> menuList = getMenu(list, menu).getSubmenus();

        add(menuList, this.abstractRootMenu, object);

        this.update(object);
    }

    /**
     * Merges a list of abstract menus into a target list.
     * 
     * @param list
     *            the abstract menus to add
     * @param abstractRootMenu2
     *            the list receiving the unknown menus
     * @param object
     *            the caller object
     * @throws SwingException
     *             If an error occurs while constructing the component.
     */
    protected void add(final List<AbstractMenu> list, final List<AbstractMenu> abstractRootMenu2, final Object object)
            throws SwingException {

        // The lookup searches the whole tree, not only the target list. An unknown name is
        // appended to the target list. When both nodes are menus their children are merged
        // recursively; any other name clash drops the incoming node.
        for (final AbstractMenu abstractmenu : list) {
            // search same menu in the root menu
            AbstractMenu am = get(abstractmenu.getName());

            // no such menu
            if (am == null) {
                // add new menu
                abstractRootMenu2.add(abstractmenu);
            } else if (abstractmenu.getName().equals(am.getName()) && Menu.class.isInstance(abstractmenu)
                    && Menu.class.isInstance(am)) {
                // Children merge into the existing menu's own list, so the incoming Menu object is
                // discarded.
                this.add(((Menu) abstractmenu).getSubmenus(), ((Menu) am).getSubmenus(), object);
            }

        }

    }

    /**
     * Adds a menu.
     * 
     * @param menuName
     *            menu name
     * @param menuText
     *            menu text
     * @param menuMnemonic
     *            menu mnemonic
     */
    public void addMenu(final String menuName, final String menuMnemonic, final String menuText,
            final Position position) throws SwingException {
        // search for new name
        Menu menu = this.getMenu(menuName);

        // When a menu has this name already, nothing is added and only the rebuild below runs.
        if (menu == null) {
            menu = new Menu(menuName, menuMnemonic, menuText, position);
            menu.createComponent(null);
            this.abstractRootMenu.add(menu);
        }
        this.update(null);

    }

    /**
     * Adds a menu item in a menu.
     * 
     * @param menuName
     *            menu name
     * @param menuItemName
     *            name
     * @param menuItemText
     *            text
     * @param menuItemMnemonic
     *            mnemonic
     * @param menuItemAccelerator
     *            accelerator
     * @param menuAction
     *            action
     */
    public void addMenuItem(final String menuName, final String menuItemName, final String menuItemMnemonic,
            final String menuItemAccelerator, final String menuItemText, final Position position, final String icon,
            final ActionListener menuAction) throws SwingException {
        // search for menu
        final Menu menu = this.getMenu(menuName);

        if (menu != null) {
            // menuAction must be non-null. Only its class name is kept, and createComponent passes
            // that string to ComponentUtils.getAction.
            final MenuItem menuitem = new MenuItem(menuItemName, menuItemMnemonic, menuItemAccelerator, menuItemText,
                    position, icon, menuAction.getClass().toString());
            // The component is built here with a null caller object, so update reuses it instead
            // of creating one.
            menuitem.createComponent(null);
            menu.getSubmenus().add(menuitem);
        } else if (LOGGER.isDebugEnabled()) {
            // A missing menu is only logged, at debug level; no exception is raised.
            LOGGER.debug("addMenuItem() - PROBLEM - menu is null !!");
        }
        this.update(null);

    }

    /**
     * Adds a menu separator in a menu.
     * 
     * @param menuName
     *            menu name
     * @param menuSeparatorName
     *            name
     */
    public void addMenuSeparator(final String menuName, final String menuSeparatorName, final Position position)
            throws SwingException {
        // search for menu
        final Menu menu = this.getMenu(menuName);

        if (menu != null) {
            final MenuSeparator menuSeparator = new MenuSeparator(menuSeparatorName, position);
            menuSeparator.createComponent(null);
            menu.getSubmenus().add(menuSeparator);

        } else if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("addMenuSeparator() - PROBLEM - menu is null !!");
        }

        // The rebuild runs even when nothing was added.
        this.update(null);
    }

    /**
     * Find an abstract menu by name.
     * 
     * @param name
     *            abstract menu name
     * @return abstract menu
     */
    protected AbstractMenu get(final String name) {
        return this.get(this.abstractRootMenu, name);
    }

    /**
     * Find an abstract menu by name recursively.
     * 
     * @param list
     *            list of abstract menu to parse
     * @param name
     *            abstract menu name
     * @return abstract menu
     */
    protected AbstractMenu get(final List<AbstractMenu> list, final String name) {

        // Depth-first search in list order. A match nested inside an earlier menu wins over a
        // later top-level node of the same name. A node with a null name throws here.
        AbstractMenu result = null;
        Iterator<AbstractMenu> it = list.iterator();
        AbstractMenu am;

        // The search stops at the first match.
        while ((result == null) && it.hasNext()) {
            am = it.next();

            // same menu
            if (am.getName().equals(name)) {
                result = am;
            } else if (Menu.class.isInstance(am)) {
                final Menu menu = (Menu) am;
                result = this.get(menu.getSubmenus(), name);
            }
        }

        return result;
    }

    /**
     * Find an abstract menu by name.
     * 
     * @param name
     *            abstract menu name
     * @return abstract menu
     */
    protected Menu getMenu(final String name) {
        return this.getMenu(this.abstractRootMenu, name);
    }

    /**
     * Find a menu by name recursively.
     * 
     * @param list
     *            list of abstract menu to parse
     * @param name
     *            abstract menu name
     * @return menu
     */
    protected Menu getMenu(final List<AbstractMenu> list, final String name) {

        // Only Menu nodes match. An item or separator with the same name is skipped, though menus
        // are still searched below it.
        Menu result = null;
        final Iterator<AbstractMenu> it = list.iterator();
        AbstractMenu am;

        while ((result == null) && it.hasNext()) {
            am = it.next();

            if (Menu.class.isInstance(am)) {
                final Menu menu = (Menu) am;

                if (am.getName().equals(name)) {
                    result = menu;
                } else {
                    result = this.getMenu(menu.getSubmenus(), name);
                }
            }
        }

        return result;
    }

    /**
     * Find a menu item by name.
     * 
     * @param name
     *            menu item name
     * @return menu item
     */
    protected MenuItem getMenuItem(final String name) {
        return this.getMenuItem(this.abstractRootMenu, name);
    }

    /**
     * Find a menu item by name recursively.
     * 
     * @param list
     *            list of abstract menu to parse
     * @param name
     *            menu name
     * @return menu item
     */
    protected MenuItem getMenuItem(final List<AbstractMenu> list, final String name) {

        // Only MenuItem nodes match, and only menus are descended into.
        MenuItem result = null;
        final Iterator<AbstractMenu> it = list.iterator();
        AbstractMenu am;

        while ((result == null) && it.hasNext()) {
            am = it.next();

            if (MenuItem.class.isInstance(am)) {
                final MenuItem item = (MenuItem) am;

                if (item.getName().equals(name)) {
                    result = item;
                }
            } else if (Menu.class.isInstance(am)) {
                final Menu menu = (Menu) am;
                result = this.getMenuItem(menu.getSubmenus(), name);
            }
        }

        return result;
    }

    /**
     * Return the java menu
     * 
     * @param menuName
     *            menuName
     * @return the java menu
     */
    public JMenu getJMenu(final String menuName) {
        final Menu menu = getMenu(menuName);

        final JMenu res;

        // Returns null when no menu has this name.
        if (menu != null) {
            res = menu.getJmenu();
        } else {
            res = null;
        }

        return res;
    }

    /**
     * Return the java menu item
     * 
     * @param menuItemName
     *            menuItem name
     * @return the java menu item or an empty menu
     */
    public JMenuItem getJMenuItem(final String menuItemName) {
        final MenuItem menuitem = this.getMenuItem(menuItemName);

        final JMenuItem res;

        // An item that is missing or not yet built yields a fresh JMenuItem that belongs to no
        // menu, never null.
        if (menuitem != null && menuitem.getJmenuitem() != null) {
            res = menuitem.getJmenuitem();
        } else {
            res = new JMenuItem();
        }
        return res;
    }

    /**
     * Adds the components of the abstract menus into a java menu, recursively.
     */
    protected void update(final JMenu jmenu, final List<AbstractMenu> abstractRootMenu2, final Object object)
            throws SwingException {

        // FIRST inserts at 0. NEXT inserts after all FIRST entries and earlier NEXT entries. LAST
        // appends. For example, the order LAST a, FIRST b, NEXT c, FIRST d gives a, then b a, then
        // b c a, then d b c a.
        int first = 0, next = 0;

        for (final AbstractMenu am : abstractRootMenu2) {

            if (Menu.class.isInstance(am)) {
                final Menu menu = (Menu) am;

                // An existing component is reused. Adding a component already in a container moves
                // it, so repeated updates do not duplicate entries.
                if (menu.getJmenu() == null) {
                    menu.createComponent(object);
                }

                switch (menu.getPosition()) {
                    case FIRST:
                        jmenu.add(menu.getJmenu(), 0);
                        first++;
                        break;
                    case LAST:
                        jmenu.add(menu.getJmenu());
                        break;
                    case NEXT:
                        jmenu.add(menu.getJmenu(), first + next);
                        next++;
                        break;
                    default:
                        // Only reached by an unknown constant. A null position throws
                        // NullPointerException at the switch.
                        throw new SuperRuntimeException(CommonMessage.switchDefault());
                }
                // The submenu is filled after it has been placed, with its own position counters.
                update(menu.getJmenu(), menu.getSubmenus(), object);
            }

            if (MenuItem.class.isInstance(am)) {

                final MenuItem item = (MenuItem) am;

                // An item built earlier keeps its component and listener.
                if (item.getJmenuitem() == null) {
                    item.createComponent(object);
                }

                switch (item.getPosition()) {
                    case FIRST:
                        jmenu.add(item.getJmenuitem(), 0);
                        first++;
                        break;
                    case LAST:
                        jmenu.add(item.getJmenuitem());
                        break;
                    case NEXT:
                        jmenu.add(item.getJmenuitem(), first + next);
                        next++;
                        break;
                    default:
                        throw new SuperRuntimeException(CommonMessage.switchDefault());
                }
            }

            if (MenuSeparator.class.isInstance(am)) {

                final MenuSeparator separator = (MenuSeparator) am;

                // A separator built earlier keeps its component.
                if (separator.getJseparator() == null) {
                    separator.createComponent(object);
                }

                switch (separator.getPosition()) {
                    case FIRST:
                        jmenu.add(separator.getJseparator(), 0);
                        first++;
                        break;
                    case LAST:
                        jmenu.add(separator.getJseparator());
                        break;
                    case NEXT:
                        jmenu.add(separator.getJseparator(), first + next);
                        next++;
                        break;
                    default:
                        throw new SuperRuntimeException(CommonMessage.switchDefault());
                }
            }
        }

    }

}
