package fr.dordemex.los.stela.tle.gui;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Print messages utility class.
 *
 */
public final class GuiMessages {

    /** The bundle name. */
    private static final String BUNDLE_NAME = "fr.dordemex.los.stela.tle.gui.messages"; //$NON-NLS-1$

    /** Current bundle. */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * Constructor.
     */
    private GuiMessages() {
        // do nothing
    }

    /**
     * Method which allows to get the String value for the given key.
     * 
     * @param key
     *            String key.
     * @param arguments
     *            Object.
     * @return result.
     */
    public static String getString(final String key, final Object... arguments) {
        String res;
        try {
            // A missing key returns the key between '!' marks instead of throwing, so an
            // untranslated label shows up in the screen.
            final String pattern = RESOURCE_BUNDLE.getString(key);
            // MessageFormat treats single quotes and braces in the pattern as syntax, so literal
            // ones must be escaped in the bundle.
            res = MessageFormat.format(pattern, arguments);
        } catch (final MissingResourceException e) {
            res = '!' + key + '!';
        }

        return res;
    }
}
