package fr.dordemex.los.stela.commons.logic.swing;

import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * This class is an exception related to the swing package.
 */
public class SwingException extends SuperException {

	/** Serial UID. */
	private static final long serialVersionUID = -3047938488433088170L;
	
	/**
	 * Constructor.
	 * @param message the message
	 */
	public SwingException(final SuperMessage message) {
		// Takes any SuperMessage, so messages from other packages can be wrapped too.
		super(message);
	}
	
	/**
	 * Constructor.
	 * @param message the message
	 * @param cause the cause
	 */
	public SwingException(final SuperMessage message, final Throwable cause) {
		// The cause is passed on so the underlying failure stays in the stack trace.
		super(message, cause);
	}
}
