package fr.dordemex.los.stela.commons.logic.swing;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;

/**
 * This class is a runtime exception related to the swing package.
 */
public class SwingRuntimeException extends SuperRuntimeException {
	
	/** Serial UID. */
	private static final long serialVersionUID = -4260592851719986827L;

	/**
	 * Constructor.
	 * @param message the message
	 */
	public SwingRuntimeException(final SwingMessage message) {
		// Accepts only a SwingMessage, unlike SwingException, which takes any SuperMessage.
		super(message);
	}
	
	/**
	 * Constructor.
	 * @param message the message
	 * @param cause the cause
	 */
	public SwingRuntimeException(final SwingMessage message, final Throwable cause) {
		super(message, cause);
	}
}
