package fr.dordemex.los.stela.commons.logic.exception;

import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * Super class for all Exception
 */
public abstract class SuperException extends Exception {

	/** Serial ID */
	private static final long serialVersionUID = -2400583660358583973L;

	/**
	 * Constructor with super message.
	 * 
	 * @param message
	 *            Super message
	 */
	public SuperException(final SuperMessage message) {
		// Only the getFullMessage() text is stored, not the SuperMessage object; a null message
		// throws NullPointerException here.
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
	public SuperException(final SuperMessage message, final Throwable cause) {
		super(message.getFullMessage(), cause);
	}

	/**
	 * Constructor with message.
	 * 
	 * @param fullMessage
	 *            message
	 */
	public SuperException(final String fullMessage) {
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
	public SuperException(final String fullMessage, final Throwable cause) {
		super(fullMessage, cause);
	}

}
