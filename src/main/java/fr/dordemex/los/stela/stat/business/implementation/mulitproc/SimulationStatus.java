package fr.dordemex.los.stela.stat.business.implementation.mulitproc;

/**
 * Enum for the status of a simulation run by a Monte Carlo container.
 *
 */
public enum SimulationStatus {
    /** Not started yet */
    Not_started,
    /** Being extrapolated */
    In_progress,
    /** Extrapolation done */
    Finish
}
