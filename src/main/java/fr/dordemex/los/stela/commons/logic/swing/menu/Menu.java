package fr.dordemex.los.stela.commons.logic.swing.menu;

import fr.dordemex.los.stela.commons.logic.swing.ComponentUtils;
import fr.dordemex.los.stela.commons.logic.swing.SwingException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

/**
 * A menu node holding its children. The Swing menu stays null until createComponent runs.
 */
class Menu extends AbstractMenu {

    /**
     * Text.
     */
    private final String text;

    /**
     * Mnemonic.
     */
    private final String mnemonic;

    /**
     * List of submenu.
     */
    private final List<AbstractMenu> submenus;

    /**
     * Java menu.
     */
    private JMenu jmenu;

    /**
     * Constructs.
     * 
     * @param name
     *            The menu name.
     * @param mnemonic
     *            The menu mnemonic.
     * @param text
     *            The menu text.
     * @param position
     *            The menu position.
     */
    public Menu(final String name, final String mnemonic, final String text,
            final AbstractMenuManager.Position position) {

        super(name, position);

        this.mnemonic = mnemonic;
        this.text = text;
        this.submenus = new ArrayList<AbstractMenu>();
    }

    @Override
    public void createComponent(final Object object) throws SwingException {
        // Each call makes a new JMenu and drops the previous one with its items. Update only calls
        // this when the field is null, and then refills it through recursion.
        this.jmenu = new JMenu();
        this.jmenu.setName(this.getName());
        this.jmenu.setText(this.text);
        // The mnemonic string is turned into a key code by ComponentUtils.getKey.
        this.jmenu.setMnemonic(ComponentUtils.getKey(this.mnemonic));
    }

    /**
     * Returns the java menu.
     * 
     * @return the menu
     */
    public JMenu getJmenu() {
        return this.jmenu;
    }

    /**
     * Returns the mnemonic.
     * 
     * @return the mnemonic
     */
    public String getMnemonic() {
        return this.mnemonic;
    }

    /**
     * @return the submenus
     */
    public List<AbstractMenu> getSubmenus() {
        // The live list is returned; the manager adds children straight into it.
        return this.submenus;
    }

    /**
     * Returns the menu text.
     * 
     * @return the text
     */
    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        // Child nodes are printed recursively through their own toString.
        return "Menu [" + super.toString() + ", text=" + text + ", mnemonic=" + mnemonic + ", submenus=" + submenus
                + "]";
    }
}
