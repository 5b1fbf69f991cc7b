package fr.dordemex.los.stela.commons.logic.exception;

import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * Checked base exception: callers must catch or declare it. It can be built from a StelaMessage or
 * a plain string.
 */
public abstract class StelaException extends SuperException
{
    /**
     * UID
     */
    private static final long serialVersionUID = -2400583660358583973L;

    /**
     * @param message
     *            SuperMessage
     */
    public StelaException(SuperMessage message)
    {
        // A null message throws NullPointerException here. If the message code resolves to
        // nothing, the exception text is null.
        super(message);
    }

    /**
     * @param message
     *            SuperMessage
     * @param cause
     *            Throwable
     */
    public StelaException(SuperMessage message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param message
     *            String
     */
    public StelaException(String message)
    {
        super(message);
    }

    /**
     * @param message
     *            String
     * @param cause
     *            Throwable
     */
    public StelaException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
