package fr.dordemex.los.stela.commons.logic.log.business.log4j.logger;

import org.apache.log4j.Logger;
import org.apache.log4j.helpers.OptionConverter;

/**
 * 
 * Useful method for dynamic logger names handling.
 * 
 */
public final class StelaOptionConverter {

    /** Simulator ID system property key */
    public static final String STELA_LOG_NAME_KEY = "stela.log.name";

    /** Log filename attribute in log4j */
    public static final String STELA_LOG_FILE_NAME_KEY = "stela.log.filename";

    /** Used to separate key value in a pair */
    private static final String STELA_LOGGER_SEPARATOR_NAME = "_";

    /**
     * Constructor
     */
    private StelaOptionConverter() {
    }

    /**
     * Add suffix
     * 
     * @param xmlAttributeValue
     *            for example appender or logger name
     * @return modified xml attribute value
     */
    public static String addSuffix(final String xmlAttributeValue) {
        // If stela.log.name is unset the suffix is null, which concatenation turns into the text
        // "null", e.g. "FILE_null".
        return convertSuffix(xmlAttributeValue, OptionConverter.getSystemProperty(STELA_LOG_NAME_KEY, null));
    }

    /**
     * Add suffix
     * 
     * @param xmlAttributeValue
     *            for example appender or logger name
     * @param suffix
     *            to be added
     * @return modified xml attribute value
     */
    public static String convertSuffix(final String xmlAttributeValue, final String suffix) {
        return xmlAttributeValue + STELA_LOGGER_SEPARATOR_NAME + suffix;
    }

    /**
     * Method to get short name of a logger to be able to use logger.getname method in xml file
     * 
     * @param logger
     * 
     * @return short logger name
     */
    public static String getShortLoggerName(final Logger logger) {
        String res;
        if ((logger != null) && (logger.getName() != null)) {
            // Only the part before the first "_" is kept: "StelaMainLog_sim1" gives
            // "StelaMainLog", and a base name that itself contains "_" is cut short too.
            String[] tab = logger.getName().split(STELA_LOGGER_SEPARATOR_NAME);
            res = tab[0];
        } else {
            // A null logger or a null name gives null.
            res = null;
        }
        return res;
    }

}
