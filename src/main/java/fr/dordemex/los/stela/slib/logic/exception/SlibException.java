package fr.dordemex.los.stela.slib.logic.exception;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * 
 * Root SlibException.
 *
 */
public class SlibException extends SuperException {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = -7081063024673565850L;

	/**
	 * exception message
	 * 
	 * @param message
	 * @param cause
	 */
	public SlibException(final SuperMessage message, final Throwable cause) {
		// Keeps the underlying cause so the full exception chain can be logged or rethrown.
		super(message, cause);
	}

	/**
	 * exception message
	 * 
	 * @param message
	 */
	public SlibException(final SuperMessage message) {
		// Use when there is no underlying exception to wrap.
		super(message);
	}

}
