package fr.dordemex.los.stela.commons.logic.swing.menu;

import fr.dordemex.los.stela.commons.logic.swing.SwingException;

import javax.swing.JSeparator;

/**
 * Menu separator.
 */
class MenuSeparator extends AbstractMenu {

	private JSeparator jseparator;

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            name of menu separator (unique).
	 * @param position
	 *            position of menu separator (null for last).
	 */
	public MenuSeparator(final String name, final AbstractMenuManager.Position position) {
		super(name, position);
	}

	/**
	 * Create menu separator component.
	 * 
	 * @param object
	 * @throws SwingException
	 */
	@Override
	public void createComponent(final Object object) throws SwingException {
		// A new separator is built on each call, and the argument is not used. getJseparator
		// returns null until this has run.
		jseparator = new JSeparator();
		jseparator.setName(getName());
	}

	public JSeparator getJseparator() {
		return jseparator;
	}

	@Override
	public String toString() {
		return "MenuSeparator [" + super.toString() + "]";
	}

}
