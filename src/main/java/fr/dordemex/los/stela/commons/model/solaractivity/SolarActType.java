package fr.dordemex.los.stela.commons.model.solaractivity;

/**
 * Types of solar activity models.
 */
public enum SolarActType {
    /**
     * Constant solar activity.
     */
    CONSTANT,
    /**
     * Mean constant solar activity (constant equivalent activity).
     */
    MEAN_CONSTANT,
    /**
     * Variable solar activity read from the solar activity file.
     */
    VARIABLE,
    /**
     * Variable solar activity with dispersion.
     */
    VARIABLE_DISPERSED,
    /**
     * Solar activity drawn from past solar cycles.
     */
    RANDOM_CYCLES,
    /**
     * Solar activity made of three date ranges.
     */
    MIXED_3DATE_RANGES;
}
