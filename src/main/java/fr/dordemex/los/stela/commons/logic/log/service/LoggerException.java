package fr.dordemex.los.stela.commons.logic.log.service;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;

/**
 * 
 * Exception to wrap logger problems: initial configuration and logger selection.
 * 
 */
public final class LoggerException extends SuperException {

    /** Serial version UID */
    private static final long serialVersionUID = -2518883918135117743L;

    /**
     * Constructor
     * 
     * @param message
     *            Stela message
     * @param e
     *            parent exception
     */
    public LoggerException(final LoggerMessage message, final Throwable e) {
        // The cause is kept for the stack trace; the message supplies the code and its parameters.
        super(message, e);
    }

    /**
     * Constructor
     * 
     * @param message
     *            Stela message
     */
    public LoggerException(final LoggerMessage message) {
        // Used when there is no underlying throwable.
        super(message);
    }

}
