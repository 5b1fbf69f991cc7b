package fr.dordemex.los.stela.commons.logic.swing;

import fr.dordemex.los.stela.commons.logic.date.DateTime;
import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;

import java.text.MessageFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 
 * This class format text.
 */
public final class TextFormat {
	
	/**
	 * Constructor.
	 */
	private TextFormat() {
		// Nothing to do
	}
	
	/**
	 * Format a date.
	 * @param date the date
	 * @return the date formatted
	 */
	public static String format(final Date date) {
		// A null date gives an empty string rather than "null".
		return date == null ? "" : DateTime.formatDate(date, DateTimePattern.UIDATETIME);
	}
	
	/**
	 * Format a date.
	 * @param date the date
	 * @param timezone the time zone
	 * @return the date formatted
	 */
	public static String format(final Date date, final TimeZone timezone) {
		return date == null ? "" : DateTime.formatDate(date, DateTimePattern.UIDATETIME, timezone);
	}
	
	/**
	 * Format a object.
	 * @param object the object
	 * @return the object formatted
	 */
	public static String format(final Object object) {
		return object == null ? "" : object.toString();
	}
	
	/**
	 * Format a message associated to the key.
	 * @param bundle the resource bundle
	 * @param key the key
	 * @param arguments the list of argument
	 * @return the formatted message
	 */
	public static String formatMessage(final String bundle, final String key, final Object... arguments) {
		
		String str = null;
		
		// A null or empty bundle name gives no Messages, and the method then returns null.
		ResourceManager.Messages messages = ResourceManager.getMessages(bundle);
		
		if (messages != null) {
			String pattern = messages.getString(key);
			// MessageFormat fills {0}, {1} and so on from arguments. A single quote in the pattern
			// is an escape, so a literal quote is written ''. A missing key's "!key!" text is
			// formatted as is.
			str = MessageFormat.format(pattern, arguments);
		}
		
		return str;
	}
}
