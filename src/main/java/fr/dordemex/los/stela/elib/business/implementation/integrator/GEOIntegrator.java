package fr.dordemex.los.stela.elib.business.implementation.integrator;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type7PosVel;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GEODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4;
import fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation;
import fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOStepHandler;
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
 * Numerical integrator for GEO orbits.
 * 
 *
 */
public class GEOIntegrator extends Integrator implements IUnmarshallable, IMarshallable {
	
	/**
	 * Read by the JiBX runtime to find the binding factories for this class; it must stay in step
	 * with those factory classes.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	/** 
	 * Default constructor.
	 */
	public GEOIntegrator() {
	}

	/**
	 * Constructs a GEOIntegrator from a GEOSimulation.
	 * 
	 * @param simulation a GEOSimulation
	 * @param diffEq a GEODiffEq equadiff
	 * @param state initial state
	 * @param integrationStep integration step
	 * @param simulationDuration simulation duration
	 * @param ephInterval ephemeris interval
	 * @param feedee feedee
	 * @throws ProcessingException error converting the initial state
	 * @throws CommonException if an error occurs
	 * @throws ElibException error computing propagator parameters
	 */
	public GEOIntegrator(final GEOSimulation simulation, final GEODiffEq diffEq, final Bulletin state, final double integrationStep,
			final double simulationDuration, final double ephInterval, final IExtrapolationFeedback feedee)
		throws ProcessingException, CommonException, ElibException {

		// initialize reads inherited fields such as startTime, integrationStep and simulation, so
		// it runs after the superclass constructor.
		super(simulation, diffEq, state, integrationStep, simulationDuration, ephInterval, feedee);

		// The validity band is the GEO protected area widened by GEO_MARGIN on both sides: upper
		// bound max plus margin, lower bound min minus margin.
		initialize(state, ephInterval, InternalConstants.GEO_PROTECTED_AREA_MAX_ALT + InternalConstants.GEO_MARGIN,
				InternalConstants.GEO_PROTECTED_AREA_MIN_ALT - InternalConstants.GEO_MARGIN, simulation.getSpaceObject(),
				simulation.getTtMinusUT1(), simulation.getSunSwitch(), simulation.getMoonSwitch(), simulation.getSrpSwitch(),
				simulation.getZonalOrder());

		this.feedee = feedee;
	}

	/**
	 * Initialize properties of GEOIntegrator.
	 * 
	 * @param state the initial state of the integration
	 * @param ephInterval the ephemeris interval
	 * @param maxAlt the highest altitude for validity of the transformation
	 * @param minAlt the lowest altitude for validity of the transformation
	 * @param sp the space object
	 * @param ttMinusUT1 tt - ut1
	 * @param sunSwitch sun activated
	 * @param moonSwitch moon activated
	 * @param srpSwitch srp activated
	 * @param zonalOrder zonal order
	 * @throws CommonException if an error occurs
	 * @throws ProcessingException error converting the initial state
	 * @throws ElibException error computing propagator parameters
	 */
	private void initialize(final Bulletin state, final double ephInterval, final double maxAlt, final double minAlt,
			ISpaceObject sp, final double ttMinusUT1, final boolean sunSwitch, final boolean moonSwitch,
			final boolean srpSwitch, final int zonalOrder)
		throws CommonException, ProcessingException, ElibException {

		// The converters are used for their effect on state, which is read below, so the caller's
		// Bulletin is changed in place; the order is type 7, then frame, then mean nature.
		if (!state.getPosVel().getPosVelType().equals(PosVelTypes.Type7PosVel)) {
			BulletinTypeConverter.toType7(state);
		}
		if (!state.getPosVel().getFrameType().equals(FrameTypes.CELESTIAL_MEAN_OF_DATE)) {
			BulletinFrameConverter.toMeanCelestialOfDate(state);
		}
		if (!state.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
			// Moon and Sun are built at the bulletin date in CIRF and are used only for the
			// mean-nature conversion.
			MoonOrbit moon = new MoonOrbit(ttMinusUT1, state.getDate(), FrameTypes.CIRF);
			SunOrbit sun = new SunOrbit(ttMinusUT1, state.getDate(), FrameTypes.CIRF);
			BulletinNatureConverter.convertToMean(state, ModelType.GEO, moon, sun, sp, sunSwitch, moonSwitch, srpSwitch,
					zonalOrder);
		}

		// The cast relies on the type 7 conversion above.
		initialState =  ((Type7PosVel) state.getPosVel()).getOrbParams();
		// Integration writes into finalState, so the clone keeps initialState unchanged.
		finalState = initialState.clone();
		stepHandler = new GEOStepHandler(startTime, integrationStep, ephInterval, this);
		complianceCriteria4 = new LOSCriteria4(this, startTime, initialState, simulation, maxAlt, minAlt,
				ModelType.GEO);
		// Runs last because it registers the step handler and criteria built just above.
		instantiateIntegrator();
	}

	/**
	 * Launch the integration.
	 * 
	 * @return the stop time
	 * @throws ElibException error computing the ephemeris
	 */
	@Override
	public double integrate()
		throws ElibException {

		stopTime = 0;

		try {
			// finalState is both input and output: on return it holds the state at the returned
			// stop time.
			stopTime = integrator.integrate(diffEq, startTime, finalState, endTime, finalState);
		} catch (final StelaRuntimeException e) {
			// Runtime failures during integration reach callers as a checked ElibException.
			throw new ElibException(ElibMessage.extrapolationFailed(), e);
		}

		return stopTime;
	}

	/**
	 * Instantiate the integrator used for the integration and add step and event
	 * handlers.
	 * 
	 * @throws ElibException error computing propagator parameters
	 */
	private void instantiateIntegrator()
		throws ElibException {
		this.integrator = new Stela6RungeKuttaIntegrator(integrationStep, simulation);

		integrator.addStepHandler(stepHandler);
		// LOSCriteria4

		if (!simulation.getIterativeMode()) {
			integrator.addEventHandler(complianceCriteria4, integrationStep, InternalConstants.EVENT_TIME_SEARCH_ACCURACY,
					InternalConstants.BRENT_MAX_ITERATIONS);
		}

		integrator.addEventHandler(extraKiller, integrationStep, InternalConstants.EVENT_TIME_SEARCH_ACCURACY,
				InternalConstants.BRENT_MAX_ITERATIONS);
	}
	
	  public static GEOIntegrator jibxFactory() {
	     return new GEOIntegrator();
	  }

	  public static GEOIntegrator JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(GEOIntegrator instance, UnmarshallingContext ctx) throws JiBXException {
	    // An instance supplied by the context is reused; a new one is created only when it is
	    // null.
	    if (instance == null) {
	      instance = jibxFactory();
	    }
	    return instance;
	  }

	  public static GEOIntegrator JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(GEOIntegrator instance, UnmarshallingContext ctx) throws JiBXException {
	    // The object is tracked before its content is parsed and popped after the end tag; all
	    // fields come from the Integrator base part.
	    ctx.pushTrackedObject(instance);
	    // The element is named "Integrator", not after this class, matching the tag written by
	    // marshal so the two round-trip.
	    ctx.parsePastStartTag(null, "Integrator");
	    Integrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(instance, ctx);
	    ctx.parsePastCurrentEndTag(null, "Integrator");
	    ctx.popObject();
	    return instance;
	  }

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
	    // The lookup key is the class name string, which must match the name registered in the
	    // binding.
	    ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator").unmarshal(this, ctx);
	  }

	public String JiBX_getName() {
		return "fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator";
	}

	public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(GEOIntegrator objectValue,
			MarshallingContext mctx) throws JiBXException {
		mctx.pushObject(objectValue);
		mctx.startTag(0, "Integrator");
		Integrator.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(objectValue, mctx);
		mctx.endTag(0, "Integrator");
		mctx.popObject();

	}

	@Override
	public void marshal(IMarshallingContext mctx) throws JiBXException {
		mctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator").marshal(this, mctx);

	}

	public static GEOIntegrator JiBX_STELA_elib_binding_2_2_0_newinstance_2_0(GEOIntegrator instance,
			UnmarshallingContext ctx) throws JiBXException {
		// Same rule for the 2.2.0 binding: reuse a supplied instance and create one only when
		// null.
		if (instance == null) {
			instance = new GEOIntegrator();
		}
		return instance;
	}
	
	
	

}
