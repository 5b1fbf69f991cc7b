package fr.dordemex.los.stela.elib.business.logic;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;

/**
 * {@link StelaRuntimeException} for ELib Services.
 * 
 */
public class ElibRuntimeException extends StelaRuntimeException {

    /**
	 * <code>serialVersionUID</code>.
	 */
	private static final long serialVersionUID = 1011171060588911029L;

	/**
     * Constructor using fields.
     * @param message {@link ElibMessage}
     */
    public ElibRuntimeException(final ElibMessage message) {
        super(message);
    }

    /**
     * Constructor using fields.
     * @param message {@link ElibMessage}
     * @param cause   cause {@link Throwable}.
     */
    public ElibRuntimeException(final ElibMessage message, final Throwable cause) {
        // Keeps the original throwable as the cause.
        super(message, cause);
    }
}
