package fr.dordemex.los.stela.stat.business.implementation.simulation.solact;

/**
 *
 * Enum for solar activity dispersion type
 *
 */
public enum SolarActivityDispersionType {

    /**
     * No dispersion
     */
    NO_DISPERSION("F10.7 Ap ", "F10.7 Ap "),
    /**
     * Random Cycles
     */
    RANDOM_CYCLES("1stDay SeqCycles ", "1stDay SeqCycles "),
    /**
     * Uniform Gaussian
     */
    UNIFORM_GAUSSIAN("K(xF10.7) K(xAp) ", "F10.7 Ap "),
    /**
     * Mixed 3 Date Ranges
     */
    MIXED_3DATE_RANGES("Date1 Date2 F10.7 Ap SeqCycles ", "Date1 Date2 F10.7 Ap SeqCycles ");
    
    /** Statistics output file header. */
    private final String statHeader;

    /** Statistics output file header for a constant solar activity. */
    private final String statHeaderConstant;
    
    /**
     * Constructor
     * @param _statHeader statistics output file header
     * @param _statHeaderConstant statistics output file header for a constant solar activity
     */
    private SolarActivityDispersionType(final String _statHeader, final String _statHeaderConstant) {
        
        this.statHeader = _statHeader;
        this.statHeaderConstant = _statHeaderConstant;
    }
    
    /**
     * @return the statHeader
     */
    public String getStatHeader() {
        return statHeader;
    }

    /**
     * @return the statistics output file header for a variable solar activity
     */
    public String getStatHeadeVariable() {
        return statHeader;
    }

    /**
     * @return the statistics output file header for a constant solar activity
     */
    public String getStatHeaderConstant() {
        return statHeaderConstant;
    }

    /**
     * Helper for (JiBX).<br>
     * Does the serialization of an enum value.
     *
     * @param _nav enum value
     *
     * @return The flat object (String type)
     */
    public static String jibxSerialise(final SolarActivityDispersionType _nav) {
        // For an enum, String.valueOf gives the constant name (e.g. "RANDOM_CYCLES"), not the
        // header text. A null value gives the string "null".
        return String.valueOf(_nav);
    }

    /**
     * Helper for (JiBX).<br>
     * Does the deserialization of an enum value.
     *
     * @param _nav string value
     *
     * @return The deserialized Enum object.
     */
    public static SolarActivityDispersionType jibxDeserialise(final String _nav) {

        SolarActivityDispersionType rez = null;

        if (_nav != null) {

            // The match is exact and case-sensitive on the constant names. Unlike valueOf, unknown
            // text returns null instead of throwing, and "null" from serialising null reads back
            // as null.
            if (_nav.equals(String.valueOf(NO_DISPERSION))) {
                rez = NO_DISPERSION;
            } else if (_nav.equals(String.valueOf(RANDOM_CYCLES))) {
                rez = RANDOM_CYCLES;
            } else if (_nav.equals(String.valueOf(UNIFORM_GAUSSIAN))) {
                rez = UNIFORM_GAUSSIAN;
            } else if (_nav.equals(String.valueOf(MIXED_3DATE_RANGES))) {
                rez = MIXED_3DATE_RANGES;
            } else {
                rez = null;
            }
        }
        return rez;
    }
    
}
