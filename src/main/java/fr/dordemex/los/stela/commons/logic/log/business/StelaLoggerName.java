package fr.dordemex.los.stela.commons.logic.log.business;

import fr.dordemex.los.stela.commons.logic.log.business.log4j.logger.StelaOptionConverter;

/**
 * Stela Logger Name
 */
public enum StelaLoggerName {

    /** Logs on the screen. */
    SCREEN,
    /** Logs in a file. */
    FILE,
    /** Logs on the screen and in a file. */
    BOTH;

    /**
     * Returns the name of this logger combined with the given suffix.
     * 
     * @param suffix
     *            suffix
     * @return a name
     */
    public String getLoggerName(final String suffix) {
        // StelaLogger passes its mapped key as the suffix, so each logger instance gets three
        // names distinct from other instances'.
        return StelaOptionConverter.convertSuffix(name(), suffix);
    }

}
