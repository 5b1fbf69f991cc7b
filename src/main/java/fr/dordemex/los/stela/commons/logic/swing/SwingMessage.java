package fr.dordemex.los.stela.commons.logic.swing;

import fr.dordemex.los.stela.commons.logic.message.MessageParameter;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * This class is the base class of all the swing messages.
 */
public final class SwingMessage extends SuperMessage {
	
	/** Filename. */
	private static final String FILENAME = "filename";
	
	/**
	 * Build a SwingMessage with a message identifier.
	 * @param code the message identifier
	 */
	private SwingMessage(final String code) {
		super(code);
	}
	
	/**
	 * Build a SwingMessage with a message identifier and a list of parameters.
	 * @param code the message identifier
	 * @param parameters the list of parameters
	 */
	private SwingMessage(final String code, final MessageParameter... parameters) {
		super(code, parameters);
	}
	
	/**
	 * Table index.
	 * @return the SwingMessage
	 */
	public static SwingMessage tableIndex() {
		// Each factory call builds a new instance, so the text lookup is cached per instance only.
		return new SwingMessage("STELA_SWING_TABLE_INDEX");
	}
	
	/**
	 * Table JXPath.
	 * @param column the column
	 * @param classname the class name
	 * @return the SwingMessage
	 */
	public static SwingMessage tableJXPath(final int column, final String classname) {
		// Parameter names pair with placeholders in the message text, written ${name} as in the
		// texts in MessageManager. Renaming "column" or "classname" here breaks that pairing.
		return new SwingMessage("STELA_SWING_TABLE_JXPATH", new MessageParameter(
				"column", Integer.valueOf(column)), new MessageParameter("classname", classname));
	}
	
	/**
	 * Table parse.
	 * @param filename the filename
	 * @return the SwingMessage
	 */
	public static SwingMessage tableParse(final String filename) {
		return new SwingMessage("STELA_SWING_TABLE_PARSE", new MessageParameter(
				FILENAME, filename));
	}
	
	/**
	 * Table config.
	 * @param filename the filename
	 * @return the SwingMessage
	 */
	public static SwingMessage tableConfig(final String filename) {
		return new SwingMessage("STELA_SWING_TABLE_CONFIG", new MessageParameter(
				FILENAME, filename));
	}
	
	/**
	 * Util action.
	 * @param classname the classname
	 * @return the SwingMessage
	 */
	public static SwingMessage utilAction(final String classname) {
		// The class name is passed under the key "filename", so this message's text must use that
		// key.
		return new SwingMessage("STELA_SWING_UTIL_ACTION",
				new MessageParameter(FILENAME, classname));
	}
	
	/**
	 * Util key.
	 * @param name the name
	 * @return the SwingMessage
	 */
	public static SwingMessage utilKey(final String name) {
		// The key name is passed under "name", unlike the file-related messages.
		return new SwingMessage("STELA_SWING_UTIL_KEY", new MessageParameter(
				"name", name));
	}
	
	/**
	 * Menu parse.
	 * @param filename the filename
	 * @return the SwingMessage
	 */
	public static SwingMessage menuParse(final String filename) {
		return new SwingMessage("STELA_SWING_MENU_PARSE", new MessageParameter(
				FILENAME, filename));
	}
	
	/**
	 * Toolbar parse.
	 * @param filename the filename
	 * @return the SwingMessage
	 */
	public static SwingMessage toolbarParse(final String filename) {
		return new SwingMessage("STELA_SWING_TOOLBAR_PARSE", new MessageParameter(
				FILENAME, filename));
	}
}
