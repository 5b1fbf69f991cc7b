package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.logic.StatException;

/**
 * Builder class for a {@link GTOMonteCarlo}.
 * 
 */
public class GTOMonteCarloBuilder
{

    /** Simulation. */
    private GTOSimulation simulation = (GTOSimulation) new GTOSimulationBuilder().buildSimulation();

    /**
     * Builds monte carlo object.
     * 
     * @return Monte Carlo object
     * @throws CommonException
     *             bad initialization
     */
    public IMonteCarlo build ()
            throws CommonException, StatException
    {
        // A ProcessingException from the constructor is rethrown as a StatException with the
        // initialization message. CommonException passes through unchanged.
        try
        {
            // Create monte carlo
            return new GTOMonteCarlo(this.simulation);
        }
        catch (final ProcessingException e)
        {
            throw new StatException(CommonMessage.initialization(), e);
        }

    }

    /**
     * Sets the simulation.
     * 
     * @param simulation
     *            the simulation to set
     */
    public void setSimulation (final GTOSimulation simulation)
    {
        // Replaces the default simulation created when the builder was constructed.
        this.simulation = simulation;
    }

    /**
     * Build a monte carlo object.
     * 
     * @return simulation object
     * @throws CommonException
     *             bad initialization
     */
    public static IMonteCarlo jibxBuildSimulation ()
            throws CommonException, StatException
    {
        // Static no-argument entry point for JiBX. It always uses the default simulation from
        // GTOSimulationBuilder.
        return new GTOMonteCarloBuilder().build();
    }

}
