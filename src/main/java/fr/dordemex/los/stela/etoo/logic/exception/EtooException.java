package fr.dordemex.los.stela.etoo.logic.exception;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * This class wraps all Etoo exceptions for Stela platform.
 *
 */
public class EtooException extends SuperException {

    /** Serial number */
    private static final long serialVersionUID = -7081063009213195850L;

    /**
     * Constructor
     * 
     * @param pMessage
     *            the message to be injected in exception
     * @param pThrowable
     *            the cause of exception
     */
    public EtooException(final SuperMessage pMessage, final Throwable pThrowable) {
        // Use this form when wrapping a caught failure, so that the cause is passed on to the
        // parent along with the message.
        super(pMessage, pThrowable);
    }

    /**
     * Constructor
     * 
     * @param pMessage
     *            the message to be injected in exception
     */
    public EtooException(final SuperMessage pMessage) {
        // For errors raised here with no underlying exception to carry.
        super(pMessage);
    }

}
