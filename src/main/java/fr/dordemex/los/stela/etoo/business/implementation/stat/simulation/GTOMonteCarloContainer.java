/*
 * Wraps one GTO simulation as a single Monte Carlo run that can be executed and serialized through
 * JiBX. extrapolate sets the status to In_progress and runs the simulation. It then empties the
 * ephemeris list and the solar activity data to release memory, and sets the status to Finish.
 * jibxFactory gives JiBX an empty instance to fill, and marshal and unmarshal hand the work to the
 * binding registered under this class's full name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import fr.dordemex.los.stela.commons.model.readers.VariableSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.AbstractSimulationMonteCarloContainer;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.SimulationStatus;

import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * MonteCarloContainer for GTO simulations.
 * 
 */
public class GTOMonteCarloContainer
        extends AbstractSimulationMonteCarloContainer
        implements IUnmarshallable, IMarshallable
{

    /**
     * {@link Logger} instance
     */
    private static final Logger LOGGER = Logger.getLogger(GTOMonteCarloContainer.class);

    /**
     * List of the binding factories.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory"
            + "|";

    /**
     * Constructor.
     * 
     * @param numberOfRun
     *            Number of the actual run of Monte Carlo
     * @param simulation
     *            Simulation
     */
    public GTOMonteCarloContainer (final int numberOfRun, final GTOSimulation simulation)
    {
        // Both constructors pass through here, so the base class always holds the run number and a
        // GTOSimulation, which deleteSolarActivity later casts back to.
        super(numberOfRun, simulation);
    }

    /**
     * Constructor.
     * 
     * @param numberOfRun
     *            Number of the actual run of Monte Carlo
     * @param simulation
     *            Simulation
     * @param logData
     *            Values to save in MonteCarlo's logs
     */
    public GTOMonteCarloContainer (final int numberOfRun, final GTOSimulation simulation, final String[] logData)
    {
        this(numberOfRun, simulation);
        setLogData(logData);
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.AbstractSimulationMonteCarloContainer#extrapolate()
     */
    @Override
    public boolean extrapolate ()
    {
        // res starts true, so only a failed or aborted simulation can turn the result to false.
        boolean res = true;
        try
        {
            setStatus(SimulationStatus.In_progress);
            LOGGER.debug("Launch extrapolation number: " + this.getRunNumber());

            // Launch simulation
            try
            {
                // The simulate result is inverted before the AND: a true return from simulate
                // makes this run report false.
                res &= !this.getSimulation().simulate(null);
            }
            catch (final ElibException e)
            {
                // An ElibException is turned into a false result instead of being rethrown, so the
                // cleanup and Finish status below still run for a failed run.
                res = false;
            }
            // The ephemeris list is emptied
            this.getSimulation().getEphemerisManager().emptyEphemerisList();

            // The solar activity is deleted
            deleteSolarActivity();

            // The status is set as finished
            setStatus(SimulationStatus.Finish);
        }
        catch (final OutOfMemoryError e)
        {
            // When memory runs out, the cleanup and the Finish status above are skipped; the error
            // is only logged and the run reports false.
            LOGGER.error("Out of memory error.");
            res = false;
        }

        // Result
        return res;
    }

    /**
     * Creates a simulation container with a new instance of {@link GTOSimulation} without parameters.
     * 
     * @return a new {@link GTOMonteCarloContainer}.
     */
    public static GTOMonteCarloContainer jibxFactory ()
    {
        final GTOSimulationBuilder sim = new GTOSimulationBuilder();
        // Builds a default simulation so JiBX has an instance to unmarshal into, and sets the run
        // number to 0.
        return new GTOMonteCarloContainer(0, ((GTOSimulation) sim.buildSimulation()));
    }

    /**
     * Deletes from memory variable solar activity file data.
     */
    private void deleteSolarActivity ()
    {
        final ISolarActivity solarActivity = ((GTOSimulation) this.getSimulation()).getSolarActivity();
        // The class is compared exactly, so only an object whose runtime class is
        // PastCyclesSolarActivity itself gets its maps emptied, not a subclass.
        if (solarActivity.getClass().equals(PastCyclesSolarActivity.class))
        {
            ((PastCyclesSolarActivity) solarActivity).emptyMaps();
        }
        if (solarActivity.getClass().equals(File3StepsSolarActivity.class))
        {
            ((File3StepsSolarActivity) solarActivity).emptyMaps();
        }
        // This static call runs for every solar activity type, including one matched by neither
        // check above.
        VariableSolarActivityReader.emptyMaps();
    }

    @Override
    public void unmarshal (final IUnmarshallingContext arg1)
            throws JiBXException
    {
        // The unmarshaller is looked up by this class's fully qualified name, which must match the
        // name JiBX_getName and JiBX_className return.
        arg1.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                .unmarshal(this, arg1);
    }

    @Override
    public String JiBX_getName ()
    {
        return "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer";
    }

    @Override
    public void marshal (final IMarshallingContext arg1)
            throws JiBXException
    {
        // Marshalling uses the same class-name key as unmarshal, so the written and read formats
        // come from one binding entry.
        arg1.getMarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                .marshal(this, arg1);
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer";
    }
}
