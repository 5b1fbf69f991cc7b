package fr.dordemex.los.stela.commons.logic.log.service;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A log4j logging event holding the full text of a Stela message.
 */
public class LoggerEvent extends LoggingEvent {

    /** Serial ID */
    private static final long serialVersionUID = -3140624381254521617L;

    /**
     * Constructor
     * 
     * @param fqnOfCategoryClass
     *            fully qualified name of the calling logger class
     * @param logger
     *            the logger
     * @param level
     *            the level of the event
     * @param fullMessage
     *            the full text of the message
     * @param throwable
     *            the throwable of the event (can be null)
     */
    public LoggerEvent(final String fqnOfCategoryClass, final Category logger, final Priority level,
            final String fullMessage, final Throwable throwable) {
        super(fqnOfCategoryClass, logger, level, fullMessage, throwable);
    }
}
