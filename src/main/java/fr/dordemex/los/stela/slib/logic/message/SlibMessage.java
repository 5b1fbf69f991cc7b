/*
 * Supplies SuperMessage instances for slib errors; callers obtain them only through static
 * factories, since both constructors are private.
 */
package fr.dordemex.los.stela.slib.logic.message;

import fr.dordemex.los.stela.commons.logic.message.MessageParameter;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * Messages for slib
 */
public final class SlibMessage extends SuperMessage {

	private SlibMessage(final String messageCode, final MessageParameter... params) {
		super(messageCode, params);
	}

	private SlibMessage(final String messageCode) {
		super(messageCode);
	}

	public static SlibMessage unknownSlibError() {
		// Carries a fixed code and no parameters, through the single-argument constructor.
		return new SlibMessage("STELA_SLIB_UNKNOWN_ERROR");
	}
}
