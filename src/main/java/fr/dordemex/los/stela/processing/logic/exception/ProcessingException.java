package fr.dordemex.los.stela.processing.logic.exception;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * 
 * Root ProcessingException.
 *
 */
public class ProcessingException extends SuperException {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 4311536208542218371L;

	/**
	 * exception message
	 * 
	 * @param message
	 * @param cause
	 */
	public ProcessingException(final SuperMessage message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * exception message
	 * 
	 * @param message
	 */
	public ProcessingException(final SuperMessage message) {
		super(message);
	}

}
