package fr.dordemex.los.stela.commons.logic.swing.menu;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;

/**
 * A node of the menu tree. The manager looks nodes up by name, and the position decides where the
 * Swing component is inserted in its parent.
 */
abstract class AbstractMenu {

    /**
     * Builds the components.
     * 
     * @param object
     *            The caller object.
     * @throws SwingException
     *             If an error occurs while building the component.
     */
    public abstract void createComponent(Object object) throws SwingException;

    /**
     * Name.
     */
    private final String abstractMenuName;

    /**
     * Position.
     */
    private final AbstractMenuManager.Position position;

    /**
     * Constructs.
     * 
     * @param name
     *            The abstract menu name.
     * @param position
     *            The abstract menu position.
     */
    public AbstractMenu(final String name, final AbstractMenuManager.Position position) {

        super();
        this.abstractMenuName = name;
        this.position = position;
    }

    /**
     * @return the name of the menu
     */
    public String getName() {
        return abstractMenuName;
    }

    /**
     * @return the position
     */
    public AbstractMenuManager.Position getPosition() {
        return position;
    }

    @Override
    public String toString() {
        // Menu.toString embeds this text.
        return "name=" + abstractMenuName + ", position=" + position;
    }
}
