package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * Types de simulations
 *
 */
public enum SimulationType {

    /**
     * name() and ordinal() follow this declaration order.
     */
    LEO,
    GEO,
    GTO
}
