package fr.dordemex.los.stela.commons.logic.exception;

import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * Super class for all RuntimeException
 */
public class SuperRuntimeException extends RuntimeException {

	/** Serial ID */
	private static final long serialVersionUID = 8282604288292628962L;

	/**
	 * Constructor with super message.
	 * 
	 * @param message
	 *            Super message
	 */
	public SuperRuntimeException(final SuperMessage message) {
		// Unchecked counterpart of SuperException, and not final so it can be extended; only the
		// message text is stored, and a null message throws NullPointerException.
		super(message.getFullMessage());
	}

	/**
	 * Constructor with super message and root cause.
	 * 
	 * @param message
	 *            Super message
	 * @param cause
	 *            Throwable root cause
	 */
	public SuperRuntimeException(final SuperMessage message, final Throwable cause) {
		super(message.getFullMessage(), cause);
	}

	/**
	 * Constructor with message.
	 * 
	 * @param fullMessage
	 *            message
	 */
	public SuperRuntimeException(final String fullMessage) {
		// For callers that already hold formatted text.
		super(fullMessage);
	}

	/**
	 * Constructor with message and root cause.
	 * 
	 * @param fullMessage
	 *            message
	 * @param cause
	 *            Throwable root cause
	 */
	public SuperRuntimeException(final String fullMessage, final Throwable cause) {
		super(fullMessage, cause);
	}

}
