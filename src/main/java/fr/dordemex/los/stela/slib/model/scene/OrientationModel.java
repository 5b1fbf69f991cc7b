package fr.dordemex.los.stela.slib.model.scene;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

/**
 * Orientation models enumeration
 * 
 */
public enum OrientationModel {

	/**
	 * Random tumbling.
	 */
	RAND_MODEL("Random tumbling"),

	/**
	 * Fixed orientation.
	 */
	FIXD_MODEL("Fixed orientation"),

	/**
	 * Spin.
	 */
	SPIN_MODEL("Spin");

	/**
	 * label
	 */
	private final String label;

	/**
	 * Constructor
	 * 
	 * @param model
	 *            model of orientation
	 */
	OrientationModel(String model) {
		this.label = model;
	}

	/**
	 * Get model
	 * 
	 * @return model
	 */
	@Override
	public String toString() {
		// Returns the display label, not the serialised code, so XML output must go through
		// jibxSerialise.
		return this.label;
	}

	/**
	 * Converts a model to its serialised code.
	 * 
	 * @param value
	 *            value
	 * @return type code
	 */
	public static String jibxSerialise(OrientationModel value) {
		String result = null;
		// A null value throws NullPointerException here; the default branch is reached only if a
		// constant is added without a case.
		switch (value) {
		case FIXD_MODEL:
			result = "FIXD_MODEL";
			break;
		case RAND_MODEL:
			result = "RAND_MODEL";
			break;
		case SPIN_MODEL:
			result = "SPIN_MODEL";
			break;
		default:
			throw new SuperRuntimeException(CommonMessage.codingError());
		}
		return result;
	}

	/**
	 * Low level converter from a serialised code.
	 * 
	 * @param value
	 *            Must not be null.
	 * @return descriptor
	 */
	public static OrientationModel jibxDeserialise(String value) {
		OrientationModel result = null;
		// Codes are the exact, case-sensitive constant names; null throws NullPointerException,
		// any other code SuperRuntimeException.
		if (value.equals("RAND_MODEL")) {
			result = OrientationModel.RAND_MODEL;
		} else if (value.equals("FIXD_MODEL")) {
			result = OrientationModel.FIXD_MODEL;
		} else if (value.equals("SPIN_MODEL")) {
			result = OrientationModel.SPIN_MODEL;
		} else {
			throw new SuperRuntimeException(CommonMessage.fatalError());
		}
		return result;
	}
}
