package fr.dordemex.los.stela.commons.logic.exception;

import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

/**
 * Common specific exception.
 */
public final class CommonException extends SuperException {

	/** Serial ID */
	private static final long serialVersionUID = 7235320741565723620L;

	/**
	 * Constructor with CommonMessage and root cause.
	 * 
	 * @param message
	 *            CommonMessage message
	 * @param cause
	 *            Throwable root cause
	 */
	public CommonException(final CommonMessage message, final Throwable cause) {
		// Only the text of the CommonMessage is kept, through SuperException; the cause stays
		// attached for the stack trace.
		super(message, cause);
	}

	/**
	 * Constructor with CommonMessage;
	 * 
	 * @param message
	 *            CommonMessage message
	 */
	public CommonException(final CommonMessage message) {
		super(message);
	}

}
