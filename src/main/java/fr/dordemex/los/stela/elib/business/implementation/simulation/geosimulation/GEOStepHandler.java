package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.simulation.AbstractStepHandler;

/**
 * Adds nothing to AbstractStepHandler. The arguments go in the order start time, integration step,
 * ephemeris step, whatever order the parameter docs list.
 */
public class GEOStepHandler extends AbstractStepHandler {

    /**
     * Constructor.
     *
     * @param integrationStepSize
     *            integration step size
     * @param ephemerisStepSize
     *            ephemeris interval size
     * @param startTime
     *            start time of the iteration
     * @param integrator
     *            the current integrator
     */
    public GEOStepHandler(final double startTime, final double integrationStepSize,
            final double ephemerisStepSize, final Integrator integrator) {
        super(startTime, integrationStepSize, ephemerisStepSize, integrator);
    }

}
