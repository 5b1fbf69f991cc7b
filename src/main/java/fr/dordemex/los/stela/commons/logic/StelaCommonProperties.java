package fr.dordemex.los.stela.commons.logic;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Properties;

/**
 * Final class StelaCommonProperties defining Utils functions for information extraction in stela_common.properties file.
 */
public final class StelaCommonProperties
{

    /**
     * Properties to be extracted from properties file.
     */
    private static Properties properties;

    /**
     * Constructor.
     */
    private StelaCommonProperties()
    {
    }

    /**
     * Runs on first use of the class, usually while Constants initialises its fields. Reading
     * Constants.STELA_COMMON_FILE in init() does not recurse into Constants, because it is a
     * compile-time constant.
     */
    static
    {
        init();
    }

    /**
     * Init properties.
     *
     * @throws SuperRuntimeException
     *             the super runtime exception
     */
    public static synchronized void init()
    {

        // The file is loaded at most once; later calls return without rereading it.
        if (null == properties)
        {
            /**
             * InputStream.
             */
            InputStream inputStream = null;
            try
            {
                inputStream = ClassLoader.getSystemResourceAsStream(Constants.STELA_COMMON_FILE);

                // Assigned before load, so after a failed load the field is non-null and a later
                // init() call does not retry.
                properties = new Properties();

                properties.load(inputStream);

            }
            catch (final NullPointerException e)
            {
                // getSystemResourceAsStream returns null when the file is not on the classpath,
                // and Properties.load then throws NullPointerException.
                throw new SuperRuntimeException(CommonMessage.fileLoadError(Constants.STELA_COMMON_FILE), e);
            }
            catch (final InvalidPropertiesFormatException e)
            {
                closeQuietly(inputStream);
                throw new SuperRuntimeException(CommonMessage.fileLoadError(Constants.STELA_COMMON_FILE), e);
            }
            catch (final IOException e)
            {
                closeQuietly(inputStream);
                throw new SuperRuntimeException(CommonMessage.fileLoadError(Constants.STELA_COMMON_FILE), e);
            }
            try
            {
                inputStream.close();
            }
            catch (final IOException e)
            {
                throw new SuperRuntimeException(CommonMessage.fileLoadError(Constants.STELA_COMMON_FILE), e);
            }
        }
    }

    /**
     * Closes the given stream, ignoring any error while closing.
     *
     * @param stream
     *            the stream, may be null
     */
    private static void closeQuietly(final InputStream stream)
    {
        if (stream != null)
        {
            try
            {
                stream.close();
            }
            catch (final IOException e)
            {
                // The load error is reported instead.
            }
        }
    }

    /**
     * Gets the string.
     *
     * @param prop
     *            the prop
     * 
     * @return the string
     */
    public static String getString(final StelaCommonProp prop)
    {
        return properties.getProperty(prop.getKey());
    }

    /**
     * Gets a list of strings containing values separated by a comma.
     *
     * @param prop
     *            the prop
     * 
     * @return the strings
     */
    public static List<String> getStrings(final StelaCommonProp prop)
    {
        /**
         * List of strings.
         */
        List<String> res = new ArrayList<String>();

        /**
         * Value of the property.
         */
        String props = getString(prop);

        // A missing key gives an empty list, never null.
        if (props != null)
        {
            /**
             * Tab of strings.
             */
            String[] values = props.split(",");

            // Inner empty items are kept and trailing ones dropped: "a, b,,c," gives [a, b, "",
            // c].
            for (String value : values)
            {
                res.add(value.trim());
            }
        }

        return res;
    }

    /**
     * Gets the string.
     *
     * @param prop
     *            the prop
     * @param arguments
     *            the arguments
     * 
     * @return the string
     */
    public static String getString(final StelaCommonProp prop, final Object... arguments)
    {
        /**
         * Value of the property.
         */
        String value = getString(prop);

        // A missing key falls back to "{0}", which returns the first argument as text, or "{0}"
        // itself when no argument is given.
        return MessageFormat.format(value == null ? "{0}" : value, arguments);
    }

}
