package fr.dordemex.los.stela.commons.logic.exception;

import fr.dordemex.los.stela.commons.logic.message.StelaMessage;

/**
 * Unchecked counterpart of StelaException, built the same way from a StelaMessage or a plain
 * string.
 */
public class StelaRuntimeException extends RuntimeException
{
    /**
     * UID
     */
    private static final long serialVersionUID = 8282604288292628962L;

    /**
     * @param message
     *            StelaMessage
     */
    public StelaRuntimeException(StelaMessage message)
    {
        // The text comes from getFullMessage(), so an unknown code gives a null message. A null
        // StelaMessage throws NullPointerException.
        super(message.getFullMessage());
    }

    /**
     * @param message
     *            StelaMessage
     * @param cause
     *            Throwable
     */
    public StelaRuntimeException(StelaMessage message, Throwable cause)
    {
        super(message.getFullMessage(), cause);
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
