/*
 * Holds the GTO default settings and turns them, or caller-supplied values, into GTOSimulation
 * objects. The constructor reads most defaults from DefaultValues and creates one solar activity
 * model and one atmospheric model. Other defaults (author, comment, space object, ephemeris
 * manager and step, spacecraft type, mission duration, sun, moon and SRP switches) are inherited
 * from AbstractSimulationBuilder. The no-argument buildSimulation uses those defaults, and the
 * first parameterised overload forwards the caller's values. The two overloads that take
 * exit-orbit or iteration settings always throw. The static jibxBuildSimulation builds a new
 * builder and returns its default simulation.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.MSIS00Adapter;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;

public class GTOSimulationBuilder extends AbstractSimulationBuilder {

	/** DEFAULT SIMULATION PARAMETERS */
	private final ISolarActivity defaultSolarActivity;
	/**
	 * Created once in the constructor and passed by reference to every default simulation, so all
	 * such simulations share this one MSIS00Adapter instance.
	 */
	private final IAtmosphericModel defaultAtmosModel;
	/** Default step of the integrator. */
	private final double defaultIntegrationStep;
	/** Default number of quadrature points for drag computation. */
	private final int defaultDragQuadPoints;
	/** Default number of quadrature points for srp computation. */
	private final int defaultSrpQuadPoints;
	/** Default number of steps between two drag specific computations for propagation. */
	private final int defaultAtmosDragRecomputeSteps;
	/** Default TT-UT diff */
	private final double defaultTtMinusUT1;
	/** Default drag switch */
	private final boolean defaultDragSwitch;
	/** Default minimum altitude for reentry */
	private final double defaultReentryAltitude;
	
	/** Default truncated zonal switch */
	private final boolean defaultZonalSwitch;
	/** Default truncated zonal order */
	private int defaultZonalOrder;
	/** Default tesseral switch */
	private final boolean defaultTesseralSwitch;
	/** Default truncated tesseral order */
	private int defaultTesseralOrder;
	/** Default tesseral number of steps */
	private final double defaultNbIntegrationStepTesseral;
	/** Default solid tides switch */
	private boolean defaultSolidTidesSwitch;
	
	/**
	 * Constructor.
	 */
	public GTOSimulationBuilder() {
		// Tags the builder with the GTO simulation type before any default is set.
		super(SimulationType.GTO);
		/** DEFAULT PARAMETERS */
		defaultSimulationDuration = DefaultValues.GTO_SIM_DURATION;
		// The constant solar activity model is the GTO default; it is shared across default builds
		// like the atmospheric model.
		defaultSolarActivity = new ConstantSolarActivity();
		defaultAtmosModel = new MSIS00Adapter();
		defaultIntegrationStep = DefaultValues.GTO_INTEGRATOR_STEP;
		defaultDragQuadPoints = DefaultValues.GTO_QUADRATURE_POINTS;
		defaultSrpQuadPoints = DefaultValues.GTO_SRP_QUADRATURE_POINTS;
		defaultAtmosDragRecomputeSteps = DefaultValues.GTO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;
		defaultTtMinusUT1 = DefaultValues.TT_MINUS_UT1;
		defaultReentryAltitude = DefaultValues.REENTRY_ALTITUDE_GTO;
		defaultDragSwitch = DefaultValues.GTO_DRAG_SW;
		
		/** Default truncated tesseral switch */
		defaultTesseralSwitch = DefaultValues.GTO_TESSERAL_SW;
		/** Default truncated zonal order */
		defaultZonalOrder = DefaultValues.GTO_ZONAL_ORDER;
		/** Default truncated zonal switch */
		defaultZonalSwitch = DefaultValues.GTO_ZONAL_SW;
		/** Default tesseral number of steps */
		defaultNbIntegrationStepTesseral = DefaultValues.GTO_TESSERAL_NB_INTEGRATION_STEP;
		/** Default truncated tesseral order */
		defaultTesseralOrder = DefaultValues.GTO_TESSERAL_ORDER;
		/** Default solid tides switch */
		defaultSolidTidesSwitch = DefaultValues.GTO_SOLID_TIDES_SW;
	}

	/**
	 * Arguments go to GTOSimulation in its constructor's order, not the field declaration order:
	 * zonal settings come before tesseral ones, the drag switch precedes the atmospheric model,
	 * and the SRP switch follows the drag recompute steps. Many neighbouring arguments share a
	 * type, so a swapped pair would still compile.
	 */
	@Override
	public ISimulation buildSimulation() {

		return new GTOSimulation(
				this.defaultSimulationAuthor,
				this.defaultSimulationComment,
				this.defaultSpaceObject,
				this.defaultSimulationDuration,
				this.defaultSpacecraftType,
				this.defaultMissionDuration,
				this.defaultEphManager,
				this.defaultEphemerisStep,
				this.defaultIntegrationStep,
				this.defaultTtMinusUT1,
				this.defaultReentryAltitude,
				this.defaultZonalSwitch,
				this.defaultZonalOrder,
				this.defaultTesseralSwitch,
				this.defaultTesseralOrder,
				this.defaultNbIntegrationStepTesseral,
				this.defaultSunSwitch,
				this.defaultMoonSwitch,
				this.defaultDragSwitch,
				this.defaultAtmosModel,
				this.defaultSolarActivity,
				this.defaultDragQuadPoints,
				this.defaultAtmosDragRecomputeSteps,
				this.defaultSrpSwitch,
				this.defaultSrpQuadPoints,
				this.defaultSolidTidesSwitch);
	}

	/**
	 * Uses only caller values, with no fallback to the builder's defaults.
	 */
	@Override
	public ISimulation buildSimulation(
			final String paramAuthor,
			final String paramComment,
			final double paramDuration,
			final SpacecraftType paramSpacecraftType,
			final double paramMissionDuration,
			final ISolarActivity paramSolarActivity,
			final IAtmosphericModel paramAtmosModel,
			final SpaceObject paramSpaceObject,
			final EphemerisManager paramEphManager, 
			final double paramEphStep,
			final double paramIntegratorStep,
			final int paramDragQuadPoints,
			final int paramSrpQuadPoints,
			final int paramAtmosDragRecomputeSteps,
			final double paramTTMinusUT1,
			final double paramReentryAltitude,
			final boolean paramSunSW,
			final boolean paramMoonSW,
			final boolean paramSrpSW,
			final boolean paramDragSW,
			boolean paramTesseralSW,
			double paramNbStepTesseral,
			int paramTesseralOrder,
			boolean paramZonalSW,
			int paramZonalOrder,
			boolean paramSolidTidesSwitch) throws ElibException {

		// The order here differs from this method's parameter list. For example, paramZonalSW and
		// paramZonalOrder come near the end of the signature but are passed right after
		// paramReentryAltitude, and paramDragSW moves after paramMoonSW. Keep this mapping in step
		// with the GTOSimulation constructor.
		return new GTOSimulation(
				paramAuthor,
				paramComment,
				paramSpaceObject,
				paramDuration,
				paramSpacecraftType,
				paramMissionDuration,
				paramEphManager,
				paramEphStep,
				paramIntegratorStep,
				paramTTMinusUT1,
				paramReentryAltitude,
				paramZonalSW,
				paramZonalOrder,
				paramTesseralSW,
				paramTesseralOrder,
				paramNbStepTesseral,
				paramSunSW,
				paramMoonSW,
				paramDragSW,
				paramAtmosModel,
				paramSolarActivity,
				paramDragQuadPoints,
				paramAtmosDragRecomputeSteps,
				paramSrpSW,
				paramSrpQuadPoints, 
				paramSolidTidesSwitch);
	}

	/**
	 * This overload carries exit-duration, minimum-altitude, final-eccentricity and accuracy
	 * inputs. For GTO every argument is ignored and the call fails.
	 */
	@Override
	public ISimulation buildSimulation(final String paramAuthor,
			final String paramComment,
			final double paramDuration,
			final ISolarActivity paramSolarActivity,
			final IAtmosphericModel paramAtmosModel,
			final ISpaceObject paramSpaceObject,
			final EphemerisManager paramEphManager,
			final double paramEphStep,
			final double paramIntegratorStep,
			final int paramDragQuadPoints,
			final int paramSrpQuadPoints,
			final int paramAtmosDragRecomputeSteps,
			final double paramTtMinusUT1,
			final double paramExcDuration,
			final boolean paramDragSwitch,
			final boolean paramSunSwitch,
			final boolean paramMoonSwitch,
			final boolean paramSrpSwitch,
			final boolean paramTesseralSwitch,
			final double paramNbIntegrationStepTesseral,
			final int paramTesseralOrder,
			final boolean paramZonalSwitch,
			final int paramZonalOrder,
			final boolean paramSolidTidesSwitch,
			final double paramReentryAltitude, 
			final double paramMinAlt, 
			final double paramFinalEccX, 
			final double paramFinalEccY, 
			final double paramFuncAccuracy) throws ElibException {
		
		// The inconsistent-status error reports that this build mode does not apply to a GTO
		// builder.
		throw new ElibException(ElibMessage.inconsistentStatus());
		
	}

	/**
	 * This overload carries expected durations, a function accuracy and a LEO iteration method.
	 * Like the other extended overload, it ignores its arguments for GTO.
	 */
	@Override
	public ISimulation buildSimulation(String paramAuthor, String paramComment, double paramDuration,
			SpacecraftType paramSpacecraftType, double paramMissionDuration, ISolarActivity paramSolarActivity, IAtmosphericModel paramAtmosModel, SpaceObject paramSpaceObject,
			EphemerisManager paramEphManager, double paramEphStep, double paramIntegratorStep, int paramDragQuadPoints, int paramSrpQuadPoints, int paramAtmosDragRecomputeSteps,
			boolean paramSunSW, boolean paramMoonSW, boolean paramSrpSW, boolean paramDragSW, double paramTTMinusUT1, double paramReentryAltitude,
			boolean paramTesseralSW, double paramNbStepTesseral, int paramTesseralOrder, boolean paramZonalSW, int paramZonalOrder, boolean paramSolidTidesSwitch,
			double paramExpDuration, double paramSimMinusExpDuration, double paramFuncAccuracy, LEOIterationMethods paramIterMethod) throws ElibException {
		
		// Callers must use the no-argument or the standard parameterised buildSimulation to get a
		// GTO simulation.
		throw new ElibException(ElibMessage.inconsistentStatus());
		
	}
	
	/**
	 * Generate a simulation from a jibx call.
	 *
	 * @return a simulation
	 */
	public static ISimulation jibxBuildSimulation() {
		// A new builder is made on each call, so the result always reflects the constructor and
		// inherited defaults and never state left on another builder instance.
		GTOSimulationBuilder locBuilder = new GTOSimulationBuilder();
		// The no-argument build passes the shared default atmospheric and solar activity models of
		// this fresh builder.
		return locBuilder.buildSimulation();
	}
}
