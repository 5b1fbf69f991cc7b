package fr.dordemex.los.stela.commons.logic.swing;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * This class is in charge of creating icons and messages with a lazy mechanism.
 */
public final class ResourceManager {
	
	/** Extension. */
	private static final String PNG = ".png";
	
	/** Icons path. */
	private static final String ICONS_PATH = "icons/";
	
	/** Icon map. */
	private static Map<String, ImageIcon> iconMap = new HashMap<String, ImageIcon>();

	/** Map of messages. */
	private static Map<String, Messages> messagesMap = new HashMap<String, Messages>();
	
	/**
	 * Constructor.
	 */
	private ResourceManager() {
		// Nothing to do
	}
	
	/**
	 * Return icon.
	 * @param name the name
	 * @return the icon
	 */
	public static ImageIcon getImageIcon(final String name) {
		ImageIcon res;
		
		// A null or empty name gives null, and nothing is looked up.
		if ((name == null) || name.equals("")) {
			res = null;
		} else {
			String path = ICONS_PATH + name;
			
			// ".png" is added unless already present: "open" becomes "icons/open.png".
			if (!name.endsWith(PNG)) {
				path = path.concat(PNG);
			}
			
			// A resource that is not found is not cached, so each later call looks it up again and
			// returns null.
			if (!iconMap.containsKey(path)) {
				URL location = ClassLoader.getSystemResource(path);
				
				if (location != null) {
					ImageIcon image = new ImageIcon(location);
					
					if (image != null) {
						iconMap.put(path, image);
					}
				}
			}
			
			res = iconMap.get(path);
		}
		
		return res;
	}
	
	/**
	 * Return icon.
	 * @param name the name
	 * @param dir the directory
	 * @return the image icon
	 */
	public static ImageIcon getImageIcon(final String name, final String dir) {
		ImageIcon res;
		
		if ((name == null) || name.equals("")) {
			res = null;
		} else {
			// The directory is joined with no separator, so it must end with one.
			String path = dir + name;
			
			if (!name.endsWith(PNG)) {
				path = path.concat(PNG);
			}
			
			if (!iconMap.containsKey(path)) {
				// Reads a file path, not a classpath resource. The result is cached under dir plus
				// name.
				ImageIcon image = new ImageIcon(path);
				
				if (image != null) {
					iconMap.put(path, image);
				}
			}
			
			res = iconMap.get(path);
		}
		
		return res;
	}
	
	/**
	 * Return message associated to the name.
	 * @param name the name
	 * @return the message
	 */
	public static Messages getMessages(final String name) {
		Messages res;
		
		if ((name == null) || name.equals("")) {
			res = null;
		} else {
			if (!messagesMap.containsKey(name)) {
				// ResourceBundle.getBundle throws MissingResourceException for an unknown bundle,
				// so nothing is cached then.
				Messages messages = new Messages(name);
				messagesMap.put(name, messages);
			}
			
			res = messagesMap.get(name);
		}
		
		return res;
	}
	
	/**
	 * This class manages messages.
	 */
	public static class Messages {
		
		/** Resource bundle. */
		private final ResourceBundle resourceBundle;
		
		/**
		 * Constructor.
		 * @param name the name
		 */
		public Messages(final String name) {
			resourceBundle = ResourceBundle.getBundle(name);
		}
		
		/**
		 * Return a string.
		 * @param key the key
		 * @return the string
		 */
		public String getString(final String key) {
			String res;
			
			try {
				res = resourceBundle.getString(key);
			} catch (MissingResourceException e) {
				// A missing key comes back wrapped in "!", for example "!title!", so the gap shows
				// in the UI instead of failing.
				res = '!' + key + '!';
			}
			
			return res;
		}
	}
}
