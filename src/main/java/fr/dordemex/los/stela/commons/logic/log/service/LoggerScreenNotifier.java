package fr.dordemex.los.stela.commons.logic.log.service;

import javax.swing.event.EventListenerList;

import org.apache.log4j.spi.LoggingEvent;

/**
 * 
 * To notify logger screen listeners with LoggingEvent
 * 
 */
public class LoggerScreenNotifier {

    /**
     * Unique instance
     */
    private static LoggerScreenNotifier instance = new LoggerScreenNotifier();

    /**
     * Thread-safe listener management
     */
    private final EventListenerList listenerList = new EventListenerList();

    /**
     * Getter for instance
     * 
     * @return the instance
     */
    public static LoggerScreenNotifier getInstance() {
        return instance;
    }

    /**
     * Add a loggerscreenlistener
     * 
     * @param listener
     *            to add
     */
    public void add(final LoggerScreenListener listener) {
        // A null listener is ignored; adding the same one twice makes it notified twice.
        listenerList.add(LoggerScreenListener.class, listener);
    }

    /**
     * Remove a loggerscreenlistener
     * 
     * @param listener
     *            to remove
     */
    public void remove(final LoggerScreenListener listener) {
        listenerList.remove(LoggerScreenListener.class, listener);
    }

    /**
     * Notify loggingEvent to all LoggerScreenListeners
     * 
     * @param loggingEvent
     *            to be notified
     */
    public void notifyMessage(final LoggingEvent loggingEvent) {
        // getListeners returns a fresh array, so listeners added or removed during the loop only
        // take effect on the next event.
        final LoggerScreenListener[] listeners = listenerList.getListeners(LoggerScreenListener.class);
        for (final LoggerScreenListener listener : listeners) {
            // A listener that throws stops delivery to the rest, and the exception reaches the
            // appender.
            listener.onMessage(loggingEvent);
        }
    }

}
