package fr.dordemex.los.stela.elib.business.implementation.integrator;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.LEODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2;
import fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOEndEventHandler;
import fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation;
import fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOStepHandler;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * This class is a first derivative of the integrator class, tuned to the LEO case propagation.
 */
public class LEOIntegrator extends Integrator implements IUnmarshallable, IMarshallable
{

    /* Associated logger */
    private static final Logger LOGGER = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /**
     * Event handler to stop the integration when the end of simulation condition is reached.
     * 
     */
    private LEOEndEventHandler leoEndEH;

    /**
     * whether the initial osculating perigee altitude is within the protected area
     */
    private final boolean isInProtectedArea;

    /**
     * whether the initial osculating perigee altitude is under the reentry altitude
     */
    private final boolean isUnderReentryAlt;

    /**
     * JiBX bindings this class is compiled with
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor for JiBX Usage
     */
    public LEOIntegrator()
    {
        // initialize final fields for JiBX
        this.isUnderReentryAlt = false;
        // JiBX-built instances keep both flags false. This constructor runs no initialize, so it
        // sets up no integrator and no handlers.
        this.isInProtectedArea = false;
    }

    /**
     * Constructor of a propagator instance. The construction includes the integrator instantiation and
     * the Stela6RungeKuttaIntegrator event handlers, including the step handler. The criteria are checked
     * during the integration to verify the compliance of the data that is computed on the fly.
     * 
     * @param simu
     *            Associated LEOSimulation object
     * @param diffEq
     *            Associated differential equations system Object
     * @param state
     *            initial state of the simulation
     * @param interval
     *            integration step
     * @param simulDur
     *            duration for the given simulation
     * @param ephiSt
     *            ephemeris sampling step
     * @param paramUpdtPer
     *            atmospheric parameter update period
     * @param reentAlt
     *            end of life altitude
     * @param feedee
     *            that should be notified when an extrapolation state changes.
     * @throws ProcessingException
     *             during the propagation process
     * @throws CommonException
     *             in case of unexpected system fault
     * @throws ElibException
     *             in case of Elib unexpected issue
     */
    public LEOIntegrator(final LEOSimulation simu, final LEODiffEq diffEq, final Bulletin state,
            final double interval, final double simulDur, final double ephiSt,
            final int paramUpdtPer, final double reentAlt, final IExtrapolationFeedback feedee) throws ProcessingException,
            CommonException, ElibException
    {
        super(simu, diffEq, state, interval, simulDur, ephiSt, feedee);
        // we retrieve the initial osculating perigee altitude
		double zpOscIni = AbstractCriteria.computeOscPeriAlt(state, simu);

		// In case the extrapolation is carried out in the protected area, we deactivate the compliance criteria
        // 2
		isInProtectedArea = !(zpOscIni > InternalConstants.LEO_PROTECTED_AREA + InternalConstants.LEO_MARGIN);
		// The negated comparisons make an altitude equal to the limit, or NaN, count as inside the
		// protected area and as under the reentry altitude. Both flags must be set before
		// initialize, because instantiateIntegrator reads isInProtectedArea.
		isUnderReentryAlt = !(zpOscIni > reentAlt);
		
        // undergo the initialization
        initialize(state, ephiSt, paramUpdtPer, reentAlt,
                InternalConstants.LEO_PROTECTED_AREA + InternalConstants.LEO_MARGIN,
                simu.getSpaceObject(), simu.getTtMinusUT1(), simu.getSunSwitch(),
                simu.getMoonSwitch(), simu.getSrpSwitch(), simu.getZonalOrder());

        this.feedee = feedee;
    }

    /**
     * Special constructor of a propagator instance. The construction/initialization is close to the
     * nominal one of the LEO propagator except that the protected area is read from the input
     * parameters.
     * 
     * @param simu
     *            Associated LEOSimulation object
     * @param diffEq
     *            Associated differential equations system Object
     * @param state
     *            initial state of the simulation
     * @param interval
     *            integration step
     * @param simulDur
     *            duration for the given simulation
     * @param ephiSt
     *            ephemeris sampling step
     * @param paramUpdtPer
     *            atmospheric parameter update period
     * @param reentAlt
     *            end of life altitude
     * @param feedee
     *            that should be notified when an extrapolation state changes.
     * @param leoProArea
     *            the protected area for the initial orbit
     * @throws ProcessingException
     *             during the propagation process
     * @throws CommonException
     *             in case of unexpected system fault
     * @throws ElibException
     *             in case of Elib unexpected issue
     */
    public LEOIntegrator(final LEOSimulation simu, final LEODiffEq diffEq, final Bulletin state,
            final double interval, final double simulDur, final double ephiSt,
            final int paramUpdtPer, final double reentAlt, final IExtrapolationFeedback feedee,
            final double leoProArea) throws ProcessingException, CommonException, ElibException
    {
        // Unlike the nominal constructor, the protected-area limit here is leoProArea exactly,
        // with no LEO_MARGIN added. It drives the flag, the initialize call and criteria 2.
        super(simu, diffEq, state, interval, simulDur, ephiSt, feedee);
        // we retrieve the initial osculating perigee altitude
		double zpOscIni = AbstractCriteria.computeOscPeriAlt(state, simu);

		// In case the extrapolation is carried out in the protected area, we deactivate the compliance criteria 2
		isInProtectedArea = !(zpOscIni > leoProArea);
		isUnderReentryAlt = !(zpOscIni > reentAlt);
		
        // undergo the initialization
        initialize(state, ephiSt, paramUpdtPer, reentAlt, leoProArea,
                simu.getSpaceObject(), simu.getTtMinusUT1(), simu.getSunSwitch(),
                simu.getMoonSwitch(), simu.getSrpSwitch(), simu.getZonalOrder());

        this.feedee = feedee;
    }

    /**
     * Method for computing the initialization value.
     * 
     * @param state
     *            initial state of the simulation
     * @param step
     *            ephemeris sampling step
     * @param paramUpdtPer
     *            atmospheric parameter update period
     * @param reentAlt
     *            end of life altitude
     * @param leoProArea
     *            protected area for the given simulation.
     * @param sp
     *            space object
     * @param ttMinusUT1
     *            difference between Terrestrial Time and UT1 in seconds
     * 
     * @param sunSwitch
     *            switch to take sun perturbation into account
     * 
     * @param moonSwitch
     *            switch to take moon perturbation into account
     * 
     * @param srpSwitch
     *            switch to take srp perturbation into account
     * 
     * @param zonalOrder
     *            zonal order
     * 
     * @throws fr.dordemex.los.stela.elib.business.logic.ElibException
     *             in case of ELIB unexpected issue
     * @throws ProcessingException
     *             when converting nature
     * @throws CommonException
     */
    private void initialize(final Bulletin state, final double step, final int paramUpdtPer,
            final double reentAlt, final double leoProArea, final ISpaceObject sp, final double ttMinusUT1,
            boolean sunSwitch, boolean moonSwitch, boolean srpSwitch,
            int zonalOrder) throws ElibException, ProcessingException, CommonException
    {

        // We verify the type of posvel of initial Bulletin so that we do the job properly
        if (!state.getPosVel().getPosVelType().equals(PosVelTypes.Type6PosVel))
        {
            // The cast to Type6PosVel at the end of this method relies on this step having run.
            // Frame and nature are converted after it.
            BulletinTypeConverter.toType6(state);
        }

        // we take care that the Bulletin frame is the good one
        if (!state.getPosVel().getFrameType().equals(FrameTypes.CELESTIAL_MEAN_OF_DATE))
        {
            // The drag update later builds its temporary state in this same CELESTIAL_MEAN_OF_DATE
            // frame.
            BulletinFrameConverter.toMeanCelestialOfDate(state);
        }

        // The nature is converted only when the input Bulletin is not already a mean state
        if (!state.getPosVel().getNatureType().equals(NatureTypes.MEAN))
        {
            // We create the object to be used during the conversion
            MoonOrbit moon = new MoonOrbit(ttMinusUT1, state.getDate(), FrameTypes.CIRF);
            // Sun and Moon orbits are built only when a nature conversion is needed, in CIRF at
            // the bulletin date.
            SunOrbit sun = new SunOrbit(ttMinusUT1, state.getDate(), FrameTypes.CIRF);

            // Convert nature
            BulletinNatureConverter.toMean(state, ModelType.LEO, moon, sun, sp,
                    sunSwitch, moonSwitch, srpSwitch, zonalOrder);
        }

        // By this point the position-velocity must be a Type6PosVel; otherwise the cast throws
        // ClassCastException.
        this.initialState = ((Type6PosVel) state.getPosVel()).getOrbParams();
        // integrate passes finalState as both the start vector and the result buffer, so it starts
        // as a clone of initialState rather than the same reference.
        this.finalState = initialState.clone();
        // step handler for ephemeris recording
        this.stepHandler = new LEOStepHandler(this.startTime, integrationStep, step, paramUpdtPer, this);
        /*
         * This event handler interrupts the integration process when the end of simulation condition is
         * satisfied.
         */
        this.leoEndEH = new LEOEndEventHandler(this, reentAlt);

        /*
         * Compliance criteria with the Loi des Operations requirement: criteria 1 is checked after the
         * integration when starting in the protected area, criteria 2 is an event handler checking the
         * Protected Area end event otherwise.
         */
        this.complianceCriteria1 = new LOSCriteria1();
        // Criteria 2 is created even when starting in the protected area, where it is never
        // registered with the integrator. All handlers must exist before instantiateIntegrator
        // registers them, so they are created first.
        this.complianceCriteria2 = new LOSCriteria2(this.startTime, leoProArea,
                ModelType.LEO, simulation);
        // Instantiates Stela6RungeKuttaIntegrator and its associated event handlers.
        instantiateIntegrator();
    }

    /**
     * This method employs the Stela6RungeKuttaIntegrator to integrate the parameters. As data are stored
     * in the step handler, the integrator returns the last integration time, which is the last
     * ephemeris instant we give in output.
     * 
     * @return the last integration time in seconds, or the initial time when the initial perigee is
     *         already under the reentry altitude.
     * @throws fr.dordemex.los.stela.elib.business.logic.ElibException
     *             in case of issues during propagation
     */
    @Override
    public final double integrate() throws ElibException
    {
    	// If the integrator throws, stopTime is left at 0.0 while the exception propagates.
    	stopTime = 0.0;
    	// In case we are already under the reentry altitude, we do not proceed to the integration.
        if (!isUnderReentryAlt) {
        	// Only StelaRuntimeException is rewrapped as an ElibException; other runtime
        	// exceptions pass through unchanged.
        	try {
        		// We do our Best to integrate up to the final time
        		stopTime = integrator.integrate(diffEq, startTime, finalState, endTime, finalState);
        	}
        	catch (final StelaRuntimeException e)
        	{
        		throw new ElibException(ElibMessage.extrapolationFailed(),e);
        	}
        }
        else {
        	// No integration takes place, so the run has zero length and stopTime equals
        	// startTime.
        	stopTime = startTime;
        	// In iterative mode the message is not logged; the returned time is the same in both
        	// modes.
        	if (!simulation.getIterativeMode()) {
        		// in case we are in normal mode, we notify the user that the starting altitude is too low for the criteria to be applied.
        		LOGGER.log(ElibMessage.alreadyIn());
        	}
        }
        
        
        // In case the extrapolation has been carried out in the protected area, we check the compliance
        // criteria 1
		if (isInProtectedArea) {
			// This check runs whether or not integration happened. Under the reentry altitude it
			// gets the zero-length span from startTime to startTime.
			complianceCriteria1.checkCompliance(startTime, stopTime,
					simulationDuration);
		}
		return stopTime;
    }

    /**
     * create Stela6RungeKuttaIntegrator and the associated event handlers. When the orbit does not start
     * in the Protected Area, it adds the compliance criteria 2 handler and sets its default status.
     * 
     * @throws ElibException
     *             in case of integrator creation failure
     */
    private final void instantiateIntegrator() throws ElibException
    {
        // create integrator
        this.integrator = new Stela6RungeKuttaIntegrator(integrationStep, simulation);
        // Add me to the event list of the Stela6RungeKuttaIntegrator
        integrator.addStepHandler(stepHandler);
        // Registration order is step handler, end-of-simulation event, extrapolation killer, then
        // criteria 2 when outside the protected area. All events share integrationStep, the search
        // accuracy and the Brent iteration limit.
        integrator.addEventHandler(this.leoEndEH, integrationStep,
                InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
        // Add the extrapolation killer event handler
        integrator.addEventHandler(this.extraKiller, integrationStep,
                InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
        // Add the event handler for compliance verification, if necessary
        if (!isInProtectedArea)
        {
            integrator.addEventHandler(this.complianceCriteria2, integrationStep,
                    InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
            // A simulation shorter than the no-reentry duration cannot conclude on the compliance
			if (simulationDuration < InternalConstants.NO_REENTRY_DURATION)
			{
				// A run shorter than NO_REENTRY_DURATION cannot conclude, so the status starts as
				// NotComputable rather than Compliant.
				complianceCriteria2.setStatus(LOSStatus.NotComputable);
			}
			else
			{
				// A duration equal to or longer than NO_REENTRY_DURATION starts as Compliant.
				complianceCriteria2.setStatus(LOSStatus.Compliant);
			}
        }

    }

    /**
     * Update the atmospheric drag of the differential equations when the drag is enabled.
     * <p>
     * 
     * @param t
     *            the current value of the independent <I>time</I> variable
     * @param y
     *            the current orbital parameters
     * @throws ElibException
     *             in case of drag update failure
     */
    public final void updateEquations(final double t, final double[] y) throws ElibException
    {
        // Nothing is done when drag is off, and y is then not read. Otherwise t in seconds becomes
        // a whole-millisecond date; for example, t = 12.5 s gives 12500 ms.
        try
        {
            // if the drag compute is enabled
            if (((LEODiffEq) this.diffEq).getDragSwitch())
            {

                // Create an empty date
                StelaDate date = new StelaDate();

                // Set the date time in millisecond
                date.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));

                // Build a temporary Orbite with the current parameters in order to compute the drag
                Type6PosVel pv = new Type6PosVel();
                pv.setFrameType(FrameTypes.CELESTIAL_MEAN_OF_DATE);
                // y must hold at least six values, in the order setOrbParams expects.
                pv.setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);

                // computes the drag coefficient
                ((LEODiffEq) this.diffEq).computeAtmosphericDrag(pv, date);
            }

        }
        catch (ElibException be)
        {
            // Only an ElibException from the drag computation gets the drag-update message; other
            // exceptions pass through.
            throw new ElibException(ElibMessage.dragUpdateFailed(),be);
        }
    }
    
    /**
     * Factory used by the binding. It returns a bare instance from the JiBX constructor, with both
     * flags false.
     */
    public static LEOIntegrator jibxFactory() {
        return new LEOIntegrator();
    }
    
    /**
     * Reuses a given instance and creates one only when none is passed.
     */
    public static LEOIntegrator JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(LEOIntegrator instance, UnmarshallingContext ctx)
        throws JiBXException
    {
        if (instance == null) {
            instance = LEOIntegrator.jibxFactory();
        }
        
        return instance;
    }
    
    /**
     * Reads the nested Integrator element inside LEOIntegrator, as in
     * <LEOIntegrator><Integrator>…</Integrator></LEOIntegrator>. The enclosing LEOIntegrator tags
     * are handled by the access class.
     */
    public static LEOIntegrator JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(LEOIntegrator instance, UnmarshallingContext ctx)
        throws JiBXException
    {
        
        // The tracked push and the pop must pair around the nested read.
        ctx.pushTrackedObject(instance);
        ctx.parsePastStartTag(null, "Integrator");
        Integrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0((Integrator) instance, ctx);
        ctx.parsePastCurrentEndTag(null, "Integrator");
        
        ctx.popObject();
        return instance;
    }
    
    /**
     * Passes this so the mapping fills this object instead of creating a new one.
     */
    public void unmarshal(IUnmarshallingContext p1) throws JiBXException
    {
        p1.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator").unmarshal(this, p1);
        return;
    }
    
    /**
     * Must equal the mapping name used in the lookups of unmarshal and marshal.
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator";
    }
    
    /**
     * Writes only the nested Integrator element; the LEOIntegrator tags come from the access class
     * marshaller.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(LEOIntegrator instance, MarshallingContext ctx)
        throws JiBXException
    {
        // The push and the pop pair around the nested write.
        ctx.pushObject(instance);
        
        ctx.startTag(0, "Integrator");
        Integrator.JiBX_STELA_elib_binding_2_3_0_marshal_1_0((Integrator) instance, ctx);
        ctx.endTag(0, "Integrator");
        
        ctx.popObject();
        return;
    }
    
    @Override
    public void marshal(IMarshallingContext p1) throws JiBXException
    {
        p1.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator").marshal(this, p1);
        return;
    }
    
    /**
     * Same contract as the 2_3_0 factory method, but it constructs directly instead of going
     * through jibxFactory.
     */
    public static LEOIntegrator JiBX_STELA_elib_binding_2_2_0_newinstance_2_0(LEOIntegrator instance, UnmarshallingContext ctx)
            throws JiBXException
    {
        if (instance == null) {
            instance = new LEOIntegrator();
        }
        
        return instance;
    }
    
}
