package fr.dordemex.los.stela.stat.business.implementation.distribution;

/**
 * Possile Distribution laws
 * 
 *
 *
 */
public enum DispersionType {
    /**
     * The label in parentheses is only what getDeltaType returns; jibxSerialise writes the
     * constant name instead, such as "UNIFORM", never the label.
     */
    UNIFORM("Delta"),
    GAUSSIAN("Standard deviation");
    
    /**
     * Corresponding value
     */
    final String deltaType;
    
    DispersionType(String deltaType)
    {
        this.deltaType = deltaType;
    }

    /**
     * Gets the value
     * 
     * @return the deltaType
     */
    public String getDeltaType() {
        return deltaType;
    }
    
    /**
     * JiBX serialization
     * 
     * @param value the value to serialize
     * @return the String serialization
     */
    public static String jibxSerialise(final DispersionType value) {
        return String.valueOf(value);
    }

    /**
     * JiBX deserialisation
     * 
     * @param value the String serialization
     * @return the desrialized value
     */
    public static DispersionType jibxDeserialise(final String value) {
        // Matching is exact and case-sensitive against the constant names. A null value or any
        // other text, such as "uniform" or the label "Delta", gives null rather than an exception.
        DispersionType rez = null;
        if (value != null) {
            if (value.equals(String.valueOf(UNIFORM))) {
                rez = DispersionType.UNIFORM;
            }
            else if (value.equals(String.valueOf(GAUSSIAN))) {
                rez = DispersionType.GAUSSIAN;
            }
            else {
                rez = null;
            }
        }
        return rez;
    }

}
