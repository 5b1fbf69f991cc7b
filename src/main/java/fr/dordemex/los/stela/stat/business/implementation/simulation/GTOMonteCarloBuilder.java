package fr.dordemex.los.stela.stat.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.logic.StatException;

/**
 * 
 * Builder for Monte Carlo
 * 
 */
public class GTOMonteCarloBuilder {

    /* Monte Carlo simulation */
    private GTOSimulation simulation;

    /**
     * Default constructor, build with a default simulation
     */
    public GTOMonteCarloBuilder() {
        // The cast assumes the default builder returns a GTOSimulation. Any other type fails here
        // with a ClassCastException.
        this.simulation = (GTOSimulation) new GTOSimulationBuilder().buildSimulation();
    }

    /**
     * Build a {@link GTOMonteCarlo}
     * 
     * @return the {@link GTOMonteCarlo}
     * @throws CommonException
     * @throws StatException
     *             : If there is an error while initializing
     */
    public IMonteCarlo build() throws CommonException, StatException {
        try {
            // A ProcessingException from the GTOMonteCarlo constructor is rewrapped as a
            // StatException with the initialization message, so callers only deal with
            // CommonException or StatException.
            return new GTOMonteCarlo(simulation);
        } catch (final ProcessingException e) {
            throw new StatException(CommonMessage.initialization(), e);
        }
    }

    /**
     * Set the simulation of the Monte Carlo
     * 
     * @param simulation
     *            the simulation to set
     */
    public void setSimulation(final GTOSimulation simulation) {
        // Stored as given, with no null check. The value is only used when build is called.
        this.simulation = simulation;
    }

    /**
     * Always uses a fresh builder with the default simulation. A simulation set on another builder
     * has no effect here.
     */
    public static IMonteCarlo jibxBuildSimulation() throws CommonException, StatException {
        return new GTOMonteCarloBuilder().build();
    }

}
