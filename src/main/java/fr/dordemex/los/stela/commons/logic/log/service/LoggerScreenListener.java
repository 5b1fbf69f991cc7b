package fr.dordemex.los.stela.commons.logic.log.service;

import java.util.EventListener;

import org.apache.log4j.spi.LoggingEvent;

/**
 * 
 * To notify loggers with LoggingEvent
 * 
 */
public interface LoggerScreenListener extends EventListener {
    /**
     * Inform an object that a logging described by loggingEvent has occurred.
     * 
     * @param loggingEvent
     *            the loggingEvent to notify
     */
    void onMessage(final LoggingEvent loggingEvent);

}
