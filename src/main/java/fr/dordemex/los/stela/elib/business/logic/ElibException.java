package fr.dordemex.los.stela.elib.business.logic;

import fr.dordemex.los.stela.commons.logic.exception.StelaException;
import fr.dordemex.los.stela.commons.logic.message.StelaMessage;

/**
 * {@link StelaException} for ELib Services.
 * 
 */
public class ElibException extends StelaException {

    /**
	 * <code>serialVersionUID</code>.
	 */
	private static final long serialVersionUID = -2731871022699386436L;

	/**
     * Constructor using fields.
     * @param message {@link StelaMessage}
     * @param cause cause {@link Throwable}.
     */
    public ElibException(final StelaMessage message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor using fields.
     * @param message {@link StelaMessage}
     */
    public ElibException(final StelaMessage message) {
        // With no cause given, the exception holds only the message.
        super(message);
    }

    /**
     * Constructor using fields.
     * @param message the detail message string.
     * @param cause   the cause {@link Throwable}.
     */
    public ElibException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor using fields.
     * @param message the detail message string.
     */
    public ElibException(final String message) {
        super(message);
    }
}
