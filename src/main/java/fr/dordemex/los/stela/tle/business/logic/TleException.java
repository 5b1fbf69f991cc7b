package fr.dordemex.los.stela.tle.business.logic;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * Carries either a coded SuperMessage or ready-made text, each optionally with the cause, so TLE
 * errors can be localized or passed on verbatim.
 */
public class TleException extends SuperException {
    /**
     * Serial
     */
    private static final long serialVersionUID = -2731871022699386436L;

    /**
     * Constructor
     *
     * @param message : the input message
     * @param cause   : the cause of the exception
     */
    public TleException(final SuperMessage message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor
     *
     * @param message : the input message
     */
    public TleException(final SuperMessage message) {
        super(message);
    }

    /**
     * Constructor
     *
     * @param fullMessage : the message
     * @param cause       : the cause of the exception
     */
    public TleException(final String fullMessage, final Throwable cause) {
        super(fullMessage, cause);
    }

    /**
     * Constructor
     *
     * @param fullMessage : the message
     */
    public TleException(final String fullMessage) {
        super(fullMessage);
    }

}
