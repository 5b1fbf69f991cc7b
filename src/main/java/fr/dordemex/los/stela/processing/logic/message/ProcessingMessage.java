package fr.dordemex.los.stela.processing.logic.message;

import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

/**
 * Messages for processing
 */
public final class ProcessingMessage extends SuperMessage {

	/**
	 * Constructor is private; messages come from the static factory methods.
	 */
	private ProcessingMessage(final String messageCode) {
		super(messageCode);
	}

	/**
	 * @return Message for a failed conversion
	 */
	public static ProcessingMessage conversionError() {
		return new ProcessingMessage("STELA_PROCESSING_CONVERSION_ERROR");
	}

	/**
	 * @return Message for an osculating to mean conversion that does not converge
	 */
	public static ProcessingMessage oscToMeanConvergenceError() {
		return new ProcessingMessage("STELA_PROCESSING_OSC_TO_MEAN_CONVERGENCE_ERROR");
	}

	/**
	 * @return Message for a conversion that is not implemented
	 */
	public static ProcessingMessage notImplementedConversion() {
		return new ProcessingMessage("STELA_PROCESSING_NOT_IMPLEMENTED_CONVERSION");
	}

	/**
	 * @return Message for a Simpson mean on an even number of values
	 */
	public static ProcessingMessage simpsonMeanError() {
		return new ProcessingMessage("STELA_PROCESSING_SIMPSON_MEAN_ERROR");
	}

	/**
	 * @return Message for squaring points that cannot be computed
	 */
	public static ProcessingMessage squaringError() {
		return new ProcessingMessage("STELA_PROCESSING_SQUARING_ERROR");
	}

	/**
	 * @return Message for precession-nutation data that cannot be read
	 */
	public static ProcessingMessage precessionNutationError() {
		return new ProcessingMessage("STELA_PROCESSING_PRECESSION_NUTATION_ERROR");
	}
}
