package fr.dordemex.los.stela.commons.logic.exception;

import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * Unchecked counterpart of StelaException, built the same way from a StelaMessage or a plain
 * string.
 */
public class StelaRuntimeException extends SuperRuntimeException
{
    /**
     * UID
     */
    private static final long serialVersionUID = 8282604288292628962L;

    /**
     * @param message
     *            SuperMessage
     */
    public StelaRuntimeException(SuperMessage message)
    {
        // The text comes from getFullMessage(), so an unknown code gives a null message. A null
        // SuperMessage throws NullPointerException.
        super(message);
    }

    /**
     * @param message
     *            SuperMessage
     * @param cause
     *            Throwable
     */
    public StelaRuntimeException(SuperMessage message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param message
     *            String
     */
    public StelaRuntimeException(String message)
    {
        super(message);
    }

    /**
     * @param message
     *            String
     * @param cause
     *            Throwable
     */
    public StelaRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
