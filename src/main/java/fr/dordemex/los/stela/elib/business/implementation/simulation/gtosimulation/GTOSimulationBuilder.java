/*
 * Supplies GTO default settings and turns them into GTOSimulation instances. The constructor reads
 * each default from DefaultValues and from the solar activity and atmosphere factory managers. The
 * no-argument buildSimulation combines these defaults with the author, comment, space object,
 * ephemeris manager, ephemeris step and sun, moon and SRP switches inherited from
 * SimulationBuilder. The full-parameter overload forwards the caller's values instead, and the two
 * overloads whose parameter sets do not fit a GTO simulation are refused. jibxBuildSimulation
 * gives XML binding a static, argument-free way to obtain a defaulted simulation.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation;

import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.OrbitTypes;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactoryManager;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.elib.business.framework.simulation.SimulationBuilder;
import fr.dordemex.los.stela.elib.business.framework.solaractivity.model.SolarActivityFactoryManager;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;

/**
 * @class GTOSimulationBuilder
 *
 *        Simulation builder for simulation additional parameters.
 *
 */
public class GTOSimulationBuilder extends SimulationBuilder {

	/** GTO defaut solar activity. */
	private final ISolarActivity defaultSolarActivity;

	/** GTO defaut atmosphere model. */
	private final IAtmosphericModel defaultAtmosModel;

	/** GTO defaut integration step. */
	private final double defaultIntegrationStep;

	/** The number of quadrature points for atmospheric drag perturbation. */
	private final int defaultDragQuadPoints;

	/** The number of quadrature points for solar radiation pressure perturbation. */
	private final int defaultSrpQuadPoints;

	/** Recompute period of atmospheric drag */
	private final int defaultAtmosDragRecomputeSteps;

	/** Difference between Terrestrial Time and UT1(UTC). */
	private final double defaultTtMinusUT1;

	/** Enable drag. */
	private final boolean defaultDragSwitch;

	/** Altitude for re-entry */
	private final double defaultReentryAltitude;

	/** Zonal order */
	private int defaultZonalOrder;

	/** Enable Sub resonant tesseral harmonics. */
	private final boolean defaultTesseralSwitch;

	/** Tesseral order */
	private int defaultTesseralOrder;

	/** Number of integration steps for the tesseral sub resonant harmonics. */
	private final double defaultNbIntegrationStepTesseral;

	/**
	 * Default constructor.
	 */
	public GTOSimulationBuilder() {
		// The orbit type goes to the parent first, and the inherited defaultSimulationDuration is
		// then overwritten, so the GTO duration replaces any value the parent set.
		super(OrbitTypes.GTO);
		defaultSimulationDuration = DefaultValues.GTO_SIM_DURATION;
		// A constant solar activity model is created once per builder, and this same instance is
		// passed to every simulation from the no-argument buildSimulation.
		defaultSolarActivity = SolarActivityFactoryManager.getFactory(SolarActType.CONSTANT).createSolarActivity();

		// The MSIS00 atmosphere model is likewise built once here and shared by all default-built
		// simulations.
		defaultAtmosModel = AtmosModelFactoryManager.getFactory(AtmosphericModelType.MSIS00).createAtmosphericModel();

		defaultIntegrationStep = DefaultValues.GTO_INTEGRATOR_STEP;

		defaultDragQuadPoints = DefaultValues.GTO_QUADRATURE_POINTS;
		defaultSrpQuadPoints = DefaultValues.GTO_SRP_QUADRATURE_POINTS;

		// This value counts integration steps, not seconds, between atmospheric drag
		// recomputations.
		defaultAtmosDragRecomputeSteps = DefaultValues.GTO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;

		defaultTtMinusUT1 = DefaultValues.TT_MINUS_UT1;

		// This is the perigee altitude threshold that becomes the stop condition of the GTO
		// integration.
		defaultReentryAltitude = DefaultValues.REENTRY_ALTITUDE_GTO;

		defaultDragSwitch = DefaultValues.GTO_DRAG_SW;

		defaultZonalOrder = DefaultValues.GTO_ZONAL_ORDER;

		defaultTesseralSwitch = DefaultValues.GTO_TESSERAL_SW;

		defaultNbIntegrationStepTesseral = DefaultValues.GTO_TESSERAL_NB_INTEGRATION_STEP;

		defaultTesseralOrder = DefaultValues.GTO_TESSERAL_ORDER;
	}

	/**
	 * Each call creates a new GTOSimulation from the current default fields. The constructor
	 * expects the drag switch before the sun, moon and SRP switches, and ttMinusUT1 and the
	 * re-entry altitude after them.
	 */
	@Override
	public ISimulation buildSimulation() {
		// Create a simulation with default values
		final ISimulation simulation = new GTOSimulation(defaultSimulationAuthor, defaultSimulationComment,
				defaultSimulationDuration, defaultSolarActivity, defaultAtmosModel, defaultSpaceObject, defaultEphManager,
				defaultEphemerisStep, defaultIntegrationStep, defaultDragQuadPoints, defaultSrpQuadPoints,
				defaultAtmosDragRecomputeSteps, defaultDragSwitch, defaultSunSwitch, defaultMoonSwitch, defaultSrpSwitch,
				defaultTtMinusUT1, defaultReentryAltitude, defaultTesseralSwitch, defaultNbIntegrationStepTesseral,
				defaultTesseralOrder, defaultZonalOrder);

		return simulation;
	}

	/**
	 * Parameters arrive with ttMinusUT1 and reentryAltitude ahead of the switches and are
	 * reordered into the constructor's order here. Because the four booleans sit side by side,
	 * swapping two of them still compiles but changes which perturbation is enabled.
	 */
	@Override
	public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
			final ISolarActivity solarActivity, final IAtmosphericModel atmosModel, final SpaceObject spaceObject,
			final EphemerisManager ephManager, final double ephemerisStep, final double integrationStep,
			final int dragQuadPoints, final int srpQuadPoints, final int atmosDragRecomputeSteps, final double ttMinusUT1,
			final double reentryAltitude, final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch,
			final boolean dragSwitch, final boolean tesseralSwitch, final double nbIntegrationStepTesseral, final int tesseralOrder,
			final int zonalOrder) throws ElibException {

		return new GTOSimulation(author, comment, simulationDuration, solarActivity, atmosModel, spaceObject, ephManager,
				ephemerisStep, integrationStep, dragQuadPoints, srpQuadPoints, atmosDragRecomputeSteps, dragSwitch, sunSwitch,
				moonSwitch, srpSwitch, ttMinusUT1, reentryAltitude, tesseralSwitch, nbIntegrationStepTesseral, tesseralOrder,
				zonalOrder);
	}

	/**
	 * The overload carrying eccentricity targets and excursion durations is not supported by this
	 * builder and always throws an ElibException with an inconsistent-status message.
	 */
	@Override
	public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
			final SpaceObject spaceObject, final EphemerisManager ephManager, final double ephStep,
			final int integrationStep, final double ttMinusUT1, final double excDuration, final double simMinusExcDuration,
			final double expFinalMinAlt, final double targetEccentricityX, final double targetEccentricityY,
			final double funcValueAccuracy, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch)
					throws ElibException {

		throw new ElibException(ElibMessage.inconsistentStatus());
	}

	/**
	 * The overload carrying a LEO iteration method and expected durations is likewise always
	 * rejected with an inconsistent-status ElibException.
	 */
	@Override
	public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
			final ISolarActivity solarActivity, final IAtmosphericModel atmosModel, final SpaceObject spaceObject,
			final EphemerisManager ephManager, final double ephemerisStep, final double integrationStep,
			final int dragQuadPoints, final int srpQuadPoints, final int atmosDragRecomputeSteps, final double ttMinusUT1,
			final double reentryAltitude, final double expDuration, final double simMinusExpDuration,
			final double funcValueAccuracy, final LEOIterationMethods iterMethod, final boolean sunSwitch,
			final boolean moonSwitch, final boolean srpSwitch, final boolean dragSwitch) throws ElibException {

		throw new ElibException(ElibMessage.inconsistentStatus());
	}

	/**
	 * JiBX adapted builder for {@link GTOSimulationBuilder}.
	 *
	 * @return a GTO simulation built with default values
	 */
	public static ISimulation jibxBuildSimulation() {
		// A fresh builder is made on every call, so each simulation gets newly created default
		// solar activity and atmosphere objects.
		final GTOSimulationBuilder builder = new GTOSimulationBuilder();

		return builder.buildSimulation();
	}
}
