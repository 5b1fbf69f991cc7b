package fr.dordemex.los.stela.commons.logic.swing.menu;

import fr.dordemex.los.stela.commons.logic.swing.ComponentUtils;
import fr.dordemex.los.stela.commons.logic.swing.ResourceManager;
import fr.dordemex.los.stela.commons.logic.swing.SwingException;

import javax.swing.JMenuItem;

/**
 * A leaf node. The action and icon are kept as strings and only resolved into Swing objects in
 * createComponent.
 */
class MenuItem extends AbstractMenu {

    /**
     * Text.
     */
    private final String text;

    /**
     * Mnemonic.
     */
    private final String mnemonic;

    /**
     * Accelerator.
     */
    private final String accelerator;

    /**
     * Action.
     */
    private String menuAction;

    /**
     * Java menu item.
     */
    private JMenuItem jmenuitem;

    /**
     * Menu icon path.
     */
    private String menuIcon;

    /**
     * Constructs.
     * 
     * @param name
     *            The menu item name.
     * @param mnemonic
     *            The menu item mnemonic.
     * @param accelerator
     *            The menu item accelerator.
     * @param text
     *            The menu item text.
     * @param position
     *            The menu item position.
     * @param icon
     *            The menu item icon.
     * @param action
     *            The menu item action.
     */
    public MenuItem(final String name, final String mnemonic, final String accelerator, final String text,
            final AbstractMenuManager.Position position, final String icon, final String action) {

        super(name, position);

        this.mnemonic = mnemonic;
        this.accelerator = accelerator;
        this.text = text;
        this.menuIcon = icon;
        this.menuAction = action;
    }

    @Override
    public void createComponent(final Object object) throws SwingException {

        // Each call replaces the item, and the listener below is attached only to this new
        // instance.
        this.jmenuitem = new JMenuItem();
        this.jmenuitem.setName(this.getName());
        this.jmenuitem.setText(this.text);
        this.jmenuitem.setMnemonic(ComponentUtils.getKey(this.mnemonic));
        // The accelerator string is turned into a KeyStroke by ComponentUtils.getKeyStroke.
        this.jmenuitem.setAccelerator(ComponentUtils.getKeyStroke(this.accelerator));
        // The caller object goes along with the action string. It is null when the item comes from
        // addMenuItem.
        this.jmenuitem.addActionListener(ComponentUtils.getAction(this.menuAction, object));

        // set icon
        if (this.menuIcon != null) {
            // The icon is optional; a null path leaves the item without one.
            this.jmenuitem.setIcon(ResourceManager.getImageIcon(this.menuIcon));
        }

    }

    /**
     * @return the action
     */
    public String getAction() {
        return this.menuAction;
    }

    /**
     * @return the icon
     */
    public String getIcon() {
        return this.menuIcon;
    }

    /**
     * @return the java menu item
     */
    public JMenuItem getJmenuitem() {
        return this.jmenuitem;
    }

    /**
     * @return the mnemonic
     */
    public String getMnemonic() {
        return this.mnemonic;
    }

    /**
     * @return the text
     */
    public String getText() {
        return this.text;
    }

    /**
     * @param action
     *            the action to set
     */
    public void setAction(final String action) {

        // Only the stored string changes. A built item keeps its old listener until
        // createComponent runs again.
        this.menuAction = action;
    }

    /**
     * @param icon
     *            the icon to set
     */
    public void setIcon(final String icon) {
        // Only the stored path changes. A built item keeps its old icon until createComponent runs
        // again.
        this.menuIcon = icon;
    }

    @Override
    public String toString() {
        // The icon path is not included.
        return "MenuItem [" + super.toString() + ", text=" + text + ", accelerator=" + accelerator + ", mnemonic="
                + mnemonic + ", action=" + menuAction + "]";
    }

}
