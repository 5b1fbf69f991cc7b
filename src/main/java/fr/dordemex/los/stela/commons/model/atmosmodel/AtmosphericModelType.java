package fr.dordemex.los.stela.commons.model.atmosmodel;

/**
 * Type of atmospheric models
 */
public enum AtmosphericModelType {
	/** NRLMSISE-00 */
	MSIS00("NRLMSISE-00"),
	/** US76 */
	US76("US76"),
	/** Jacchia 77 */
	J77("JACCHIA77");

	/**
	 * name of the enumeration
	 */
	final String name;

	/**
	 * Constructor
	 * 
	 * @param name
	 *            a name
	 */
	AtmosphericModelType(final String name) {
		this.name = name;
	}

	/**
	 * Getter for the name
	 * 
	 * @return a name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Serialisation for JiBX data binding
	 * 
	 * @param type
	 *            a type of atmosphere
	 * @return a name for the type
	 */
	public static String jibxSerialise(final AtmosphericModelType type) {
		String result = null;
		// A null type throws NullPointerException here. Each string equals the name given to the
		// constant, so the result matches getName().
		switch (type) {
		case MSIS00:
			result = "NRLMSISE-00";
			break;
		case US76:
			result = "US76";
			break;
		case J77:
			result = "JACCHIA77";
			break;
		default:
			// Reached only by a constant added without a case here; it then serialises to an empty
			// string.
			result = "";
			break;
		}
		return result;
	}

	/**
	 * Deserialisation for JiBX data binding
	 * 
	 * @param name
	 *            a name for an atmosphere
	 * @return a type of atmosphere
	 */
	public static AtmosphericModelType jibxDeserialise(final String name) {
		AtmosphericModelType result = null;
		// A null or unknown name, including a different case such as "us76", gives null rather
		// than an exception.
		if (name != null) {
			if (name.equals("NRLMSISE-00")) {
				result = MSIS00;
			} else if (name.equals("US76")) {
				result = US76;
			} else if (name.equals("JACCHIA77")) {
				result = J77;
			}
		}
		return result;
	}
}
