package fr.dordemex.los.stela.commons.logic.exception;

import fr.dordemex.los.stela.commons.logic.message.StelaMessage;

/**
 * Checked base exception: callers must catch or declare it. It can be built from a StelaMessage or
 * a plain string.
 */
public abstract class StelaException extends Exception
{
    /**
     * UID
     */
    private static final long serialVersionUID = -2400583660358583973L;

    /**
     * @param message
     *            StelaMessage
     */
    public StelaException(StelaMessage message)
    {
        // A null message throws NullPointerException here. If the message code resolves to
        // nothing, the exception text is null.
        super(message.getFullMessage());
    }

    /**
     * @param message
     *            StelaMessage
     * @param cause
     *            Throwable
     */
    public StelaException(StelaMessage message, Throwable cause)
    {
        super(message.getFullMessage(), cause);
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
