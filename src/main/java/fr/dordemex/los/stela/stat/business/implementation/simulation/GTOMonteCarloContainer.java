/*
 * Wraps one Monte Carlo run's GTOSimulation together with its run number, and runs that single
 * extrapolation through extrapolate. The extrapolation moves the inherited status from In_progress
 * to Finish, then frees the ephemeris list and the solar activity maps so that memory held by one
 * run is released before later runs. The remaining members bind the container to XML through JiBX.
 * The static marshal and unmarshal methods nest the parent's fields inside an
 * AbstractSimulationMonteCarloContainer element, with parallel 2_3_0 and 2_4_1 variants that call
 * the parent's matching versions.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import fr.dordemex.los.stela.commons.model.readers.VariableSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.File3StepsSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.PastCyclesSolarActivity;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.AbstractSimulationMonteCarloContainer;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.SimulationStatus;

import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * This class define a container of the Monte Carlo method
 * 
 */
public class GTOMonteCarloContainer extends AbstractSimulationMonteCarloContainer implements IUnmarshallable, IMarshallable {

    /**
     * Shared by all containers; extrapolate uses it to log each run's launch and any out-of-memory
     * failure.
     */
    private static final Logger LOGGER = Logger.getLogger(GTOMonteCarloContainer.class);

    /**
     * Constructor
     * 
     * @param runNumber
     *            : The run number
     * @param simulation
     *            : The simulation of the Monte Carlo
     */
    public GTOMonteCarloContainer(final int runNumber, final GTOSimulation simulation) {
        super(runNumber, simulation);
    }

    /**
     * Constructor
     * 
     * @param runNumber
     *            : The run number
     * @param simulation
     *            : The simulation of the Monte Carlo
     * @param logData
     *            : The log data
     */
    public GTOMonteCarloContainer(final int runNumber, final GTOSimulation simulation, final String[] logData) {
        // Reuses the two-argument constructor, so run number and simulation are set before the log
        // data.
        this(runNumber, simulation);
        setLogData(logData);
    }

    /**
     * Extrapolate
     * 
     * @return true if the extrapolation is correctly performed
     */
    @Override
    public boolean extrapolate() {

        // Starts as success; each failure path below only ever sets it to false.
        boolean res = true;

        try {
            // Set before any work, so an OutOfMemoryError further on leaves the status at
            // In_progress rather than Finish.
            setStatus(SimulationStatus.In_progress);
            LOGGER.debug("Launch extrapolation number: " + this.getRunNumber());
            // Launch extrapolation
            // Avoid to write the ephemeris during Monte Carlo simulation
            try {
                // The run stays successful only when the simulation's extrapolate returns false,
                // so a true return counts as a failed run. The null argument is what the note
                // above ties to not writing the ephemeris.
                res &= !getSimulation().extrapolate(null);
            } catch (final ElibException e) {
                // Caught inside the outer try, so a failed extrapolation still reaches the memory
                // release and the Finish status below.
                res = false;
            }

            // Free memory
            getSimulation().getEphemerisManager().emptyEphemerisList();
            // Empty solar activity files
            deleteSolarActivity();

            // Reached only when neither extrapolation nor cleanup ran out of memory.
            setStatus(SimulationStatus.Finish);
        } catch (final OutOfMemoryError e) {
            // The error is swallowed here and reported to the caller as a false return, not
            // rethrown.
            LOGGER.error("Out of memory error.");
            res = false;
        }

        return res;
    }

    /**
     * Jibx factory
     * 
     * @return an instance of {@link GTOMonteCarloContainer}
     */
    public static GTOMonteCarloContainer jibxFactory() {
        // Builds a default simulation with run number 0. The JiBX new-instance method uses it when
        // no target object is supplied.
        final GTOSimulationBuilder sim = new GTOSimulationBuilder();
        return new GTOMonteCarloContainer(0, (GTOSimulation) sim.buildSimulation());
    }

    /**
     * Delete map if their are loaded
     */
    private void deleteSolarActivity() {
        final ISolarActivity solarActivity = (((GTOSimulation) getSimulation()).getSolarActivity());
        // The comparison is on the exact class, so a subclass of either model is not matched and
        // its maps are not emptied.
        if (solarActivity.getClass().equals(PastCyclesSolarActivity.class)) {
            ((PastCyclesSolarActivity) solarActivity).emptyMaps();
        }
        if (solarActivity.getClass().equals(File3StepsSolarActivity.class)) {
            ((File3StepsSolarActivity) solarActivity).emptyMaps();
        }
        // Runs whatever the solar activity model is, clearing the reader's static maps.
        VariableSolarActivityReader.emptyMaps();
    }

    //
    // following is methods for JiBX handling
    //

    /** Direct-mapped instantiation method. */
    public static GTOMonteCarloContainer JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(final GTOMonteCarloContainer instance, final UnmarshallingContext ctx)
        throws JiBXException {
        // return new instance of basic type
        return (instance == null) ? GTOMonteCarloContainer.jibxFactory() : instance;
    }

    /** Direct-mapped unmarshalling. */
    public static GTOMonteCarloContainer JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(final GTOMonteCarloContainer instance, final UnmarshallingContext ctx)
        throws JiBXException {

        // Registers the instance on the context's object stack before reading children. The
        // popObject below must balance it.
        ctx.pushTrackedObject(instance);

        // The inherited fields sit inside an AbstractSimulationMonteCarloContainer element, which
        // the parser must be positioned on here.
        ctx.parsePastStartTag(null, "AbstractSimulationMonteCarloContainer");

        AbstractSimulationMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(instance, ctx);

        ctx.parsePastCurrentEndTag(null, "AbstractSimulationMonteCarloContainer");

        ctx.popObject();
        return instance;
    }

    /** {@inheritDoc} */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {
        // Looks up the unmarshaller registered under this class's full name and delegates to it.
        // The name must match the one returned by JiBX_getName.
        ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer").unmarshal(this, ctx);
    }

    /** {@inheritDoc} */
    @Override
    public String JiBX_getName() {
        // The same string is the lookup key used by marshal and unmarshal.
        return "fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer";
    }

    /** Direct-mapped marshalling. */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(final GTOMonteCarloContainer instance, final MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(instance);

        // Writes the wrapper element that the unmarshal methods expect, so the two sides must keep
        // the same element name.
        ctx.startTag(0, "AbstractSimulationMonteCarloContainer");

        AbstractSimulationMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(instance, ctx);

        ctx.endTag(0, "AbstractSimulationMonteCarloContainer");
        ctx.popObject();
    }

    /** {@inheritDoc} */
    @Override
    public void marshal(final IMarshallingContext ctx) throws JiBXException {
        // Delegates to the marshaller registered under this class's full name.
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer").marshal(this, ctx);
    }

    /**
     * Same layout as the 2_3_0 marshal method, but the parent's 2_4_1 method writes the inherited
     * fields.
     */
    public static void JiBX_STELA_elib_binding_2_4_1_marshal_2_0(final GTOMonteCarloContainer instance, final MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(instance);

        ctx.startTag(0, "AbstractSimulationMonteCarloContainer");

        AbstractSimulationMonteCarloContainer.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(instance, ctx);

        ctx.endTag(0, "AbstractSimulationMonteCarloContainer");
        ctx.popObject();
    }

    /**
     * Mirrors the 2_3_0 unmarshal, reading the inherited fields through the parent's 2_4_1 method
     * inside the same wrapper element.
     */
    public static GTOMonteCarloContainer JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(final GTOMonteCarloContainer instance, final UnmarshallingContext ctx)
        throws JiBXException {

        ctx.pushTrackedObject(instance);

        ctx.parsePastStartTag(null, "AbstractSimulationMonteCarloContainer");

        AbstractSimulationMonteCarloContainer.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(instance, ctx);

        ctx.parsePastCurrentEndTag(null, "AbstractSimulationMonteCarloContainer");

        ctx.popObject();
        return instance;
    }

    /** Mapping meta-data. */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation" // $NON-NLS-1$
                                                    + ".simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation" // $NON-NLS-1$
                                                    + ".simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation" // $NON-NLS-1$
                                                    + ".simulation.JiBX_STELA_elib_binding_2_4_0Factory|";
}
