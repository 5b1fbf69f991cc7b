package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * Type of the frame of the ephemeris.
 * 
 */
public enum FrameTypes {

    /**
     * Celestial mean of date frame
     */
    CELESTIAL_MEAN_OF_DATE("MOD"),

    /**
     * The EME2000 mean equator and equinox of year 2000
     */
    EME2000("EME2000"),

    /**
     * Terrestrial frame
     */
    TIRF("GTOD"),
       
    /**
     * TNW frame
     */
    TNW("TNW"),

    /**
     * ICRF Frame
     */
	ICRF("ICRF"),
    /**
     * CIRF
     */
	CIRF("CIRF"),
	
    /**
	 * Terrestrial frozen at epoch
     */
	TFE("Terrestrial Frozen at Epoch"),
	/**
	 * TEME frame
	 */
	TEME("TEME");

    /** Name of the frame. */
   final String name;

    /**
     * Constructor of the type.
     * 
     * @param name
     *            name of the type.
     */
    private FrameTypes(final String name) {
        // The name can differ from the constant: CELESTIAL_MEAN_OF_DATE is "MOD" and TIRF is
        // "GTOD".
        this.name = name;
    }

    /**
     * Gets name of the type.
     * 
     * @return name : name of the type.
     */
    public String getName() {
        return this.name;
    }
    
	/**
	 * Deserialize for JiBX
	 * 
	 * @param frame
	 *            String representation of a FrameTypes
	 * @return FrameTypes
	 */
	public static FrameTypes jibxDeserialize(final String frame) {
		final FrameTypes res;
		// Two spellings map to CELESTIAL_MEAN_OF_DATE. A null frame throws NullPointerException.
		if (frame.equals("MEAN_CELESTIAL_OF_DATE")
				|| frame.equals("CELESTIAL_MEAN_OF_DATE")) {
			res = CELESTIAL_MEAN_OF_DATE;
		} else {
			// valueOf is case-sensitive and throws IllegalArgumentException for unknown names.
			res = valueOf(frame);
		}
		return res;
	}

	/**
	 * Serialize for JiBX
	 * 
	 * @param frame
	 *            frame type
	 * @return String representation of the frame type
	 */
	public static String jibxSerialize(FrameTypes frame) {
		// Writes the constant name, not getName(): TIRF becomes "TIRF", never "GTOD".
		return frame.toString();
	}
}
