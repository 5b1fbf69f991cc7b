/*
 * Supplies default settings for GEO simulations and builds GEOSimulation objects from them or from
 * caller values. The constructor fills each GEO-specific default once, from DefaultValues,
 * InternalConstants and the solar-activity and atmosphere factory managers. The no-argument
 * buildSimulation combines those fields with the defaults inherited from SimulationBuilder. Only
 * one of the three parameterised overloads builds a simulation; the other two always throw
 * ElibException. The static jibxBuildSimulation returns a simulation built entirely from fresh
 * defaults.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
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

public class GEOSimulationBuilder extends SimulationBuilder {

    /** Default Atmospheric model. */
    private final IAtmosphericModel defaultAtmosModel;
    /** Default solar activity model. */
    private final ISolarActivity defaultSolarActivity;
    /** Default integration step for computing ephemeris (s). */
    private final double defaultIntegrationStep;
    /** Default number of points to compute quadrature. */
    private final int defaultDragQuadPoints;
    /** Default number of points to compute srp quadrature. */
    private final int defaultSrpQuadPoints;
    /** Default number of integrator steps to recompute the atmospheric density. */
    private final int defaultAtmosDragRecomputeSteps;
    /**
     * Default number of integration steps between two values for the Legendre polynomials computation.
     */
    private double defaultNbIntegrationStepTesseral;
    /** Default time inputs TT - UT1 (s). */
    private final double defaultTtMinusUT1;
    /** Default reentry altitude. */
    private final double defaultReentryAltitude;
    /** Default exclusion duration (s). */
    private final double defaultExcDuration;
    /** Default value for the accuracy of the iteration process on simulation final altitude. */
    private final double defaultFuncValueAccuracy;
    /** Default target eccentricity vector projection on the X axis */
    private final double defaultTargetEccentricityX;
    /** Default target eccentricity vector projection on the Y axis */
    private final double defaultTargetEccentricityY;
    /** Default switch for atmospheric drag or not. */
    private final boolean defaultDragSwitch;
    /** Default tesseral order. */
    private int defaultTesseralOrder;
    /** Default value for the exact expected final altitude. */
    private final double defaultExpFinalMinAlt;
    /** Default zonal order */
    private int defaultZonalOrder;
    /** Default switch for tesseral harmonics or not. */
    private boolean defaultTesseralSwitch;

    /**
     * Build an object in charge of default values when a simulation needs to be built.
     */
    public GEOSimulationBuilder() {
        // Passing OrbitTypes.GEO tags the builder in SimulationBuilder. Inherited defaults such as
        // author, comment, space object, ephemeris manager, ephemeris step and the sun, moon and
        // SRP switches are not set here, so their values come from the superclass. Only the
        // simulation duration is overridden on the next line.
        super(OrbitTypes.GEO);
        defaultSimulationDuration = DefaultValues.GEO_SIM_DURATION;
        // The solar activity and atmosphere objects are created once per builder, so every
        // simulation built by this builder receives references to the same two instances.
        defaultSolarActivity = SolarActivityFactoryManager.getFactory(SolarActType.CONSTANT)
                .createSolarActivity();
        defaultAtmosModel = AtmosModelFactoryManager.getFactory(AtmosphericModelType.MSIS00)
                .createAtmosphericModel();
        defaultIntegrationStep = DefaultValues.GEO_INTEGRATOR_STEP;
        defaultDragQuadPoints = DefaultValues.GEO_QUADRATURE_POINTS;
        defaultSrpQuadPoints = DefaultValues.GEO_SRP_QUADRATURE_POINTS;
        defaultAtmosDragRecomputeSteps = DefaultValues.GEO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;
        defaultNbIntegrationStepTesseral = DefaultValues.GEO_TESSERAL_NB_INTEGRATION_STEP;
        defaultTtMinusUT1 = DefaultValues.TT_MINUS_UT1;
        defaultReentryAltitude = DefaultValues.REENTRY_ALTITUDE_GEO;
        defaultExcDuration = DefaultValues.EXCLUSION_DURATION;
        // The accuracy is the full tolerance on the final-altitude function; GEOIterFunction
        // halves it and adds the half to its target altitude.
        defaultFuncValueAccuracy = DefaultValues.GEO_ITERATION_ACCURACY;
        defaultTargetEccentricityX = DefaultValues.TARGET_ECC_X;
        defaultTargetEccentricityY = DefaultValues.TARGET_ECC_Y;
        // The expected final minimum altitude is stored relative to GEO altitude, not to the
        // Earth's surface, because GEOIterFunction adds GEO_ALTITUDE back before comparing. With
        // hypothetical values, a protected zone whose top lies 200 km above GEO altitude and a 50
        // km margin give a default of 250 km. The iteration then looks for a minimum perigee at
        // GEO_ALTITUDE + 250 km plus half the accuracy.
        defaultExpFinalMinAlt = InternalConstants.GEO_PROTECTED_AREA_MAX_ALT - InternalConstants.GEO_ALTITUDE
                + InternalConstants.GEO_MARGIN;
        // Drag, zonal order and the tesseral switch and order use the GEO values from
        // DefaultValues, independently of the atmosphere model created above.
        defaultDragSwitch = DefaultValues.GEO_DRAG_SW;
        defaultZonalOrder = DefaultValues.GEO_ZONAL_ORDER;
        defaultTesseralSwitch = DefaultValues.GEO_TESSERAL_SW;
        defaultTesseralOrder = DefaultValues.GEO_TESSERAL_ORDER;
    }

    @Override
    public ISimulation buildSimulation() {
        // The full GEOSimulation constructor declares ElibException. Converting it to an unchecked
        // StelaRuntimeException lets this override keep a signature with no throws clause.
        try {
            // Arguments are positional and many share the type double or boolean, so a change to
            // the GEOSimulation constructor must be mirrored here in exactly the same order.
            return new GEOSimulation(defaultSimulationAuthor, defaultSimulationComment,
                    defaultSimulationDuration, defaultSolarActivity, defaultAtmosModel, defaultSpaceObject,
                    defaultEphManager, defaultEphemerisStep, defaultIntegrationStep, defaultDragQuadPoints,
                    defaultSrpQuadPoints, defaultAtmosDragRecomputeSteps, defaultTtMinusUT1, defaultExcDuration,
                    defaultDragSwitch, defaultSunSwitch, defaultMoonSwitch, defaultSrpSwitch,
                    defaultTesseralSwitch, defaultNbIntegrationStepTesseral, defaultTesseralOrder,
                    defaultZonalOrder, defaultReentryAltitude, defaultExpFinalMinAlt,
                    defaultTargetEccentricityX, defaultTargetEccentricityY, defaultFuncValueAccuracy,
                    ModelType.GTO);
        } catch (ElibException e) {
            // not expected with the default values
            throw new StelaRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * This overload takes LEO-style inputs, such as an iteration method and expiry durations, and
     * is not supported for GEO.
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment,
            final double simulationDuration, final ISolarActivity solarActivity,
            final IAtmosphericModel atmosModel, final SpaceObject spaceObject,
            final EphemerisManager bulletinsManager, final double ephemerisStep, final double integrationStep,
            final int dragQuadPoints, final int srpQuadPoints, final int atmosDragRecomputeSteps,
            final double ttMinusUT1, final double reentryAltitude, final double expDuration,
            final double simMinusExpDuration, final double funcValueAccuracy, LEOIterationMethods iterMethod,
            final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch,
            final boolean dragSwitch) throws ElibException {
        // The overload always throws ElibException, whatever the arguments, so callers get a
        // checked error rather than a partly configured GEO simulation.
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * This overload takes tesseral and zonal settings but no eccentricity or final-altitude
     * targets, which a GEO simulation needs.
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment,
            final double simulationDuration, final ISolarActivity solarActivity,
            final IAtmosphericModel atmosModel, final SpaceObject spaceObject,
            final EphemerisManager bulletinsManager, final double ephemerisStep, final double integrationStep,
            final int dragQuadPoints, final int srpQuadPoints, final int atmosDragRecomputeSteps,
            final double ttMinusUT1, final double reentryAltitude, final boolean sunSwitch,
            final boolean moonSwitch, final boolean srpSwitch, final boolean dragSwitch,
            final boolean tesseralSwitch, final double nbIntegrationStepTesseral, final int tesseralOrder,
            final int zonalOrder) throws ElibException {
        // Like the LEO-style overload, it always throws ElibException.
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * This is the only parameterised overload that builds a GEO simulation. It takes no
     * atmosphere, solar-activity, drag or harmonic arguments, and its integration step is an int.
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment,
            final double simulationDuration, final SpaceObject spaceObject,
            final EphemerisManager bulletinsManager, final double ephemerisStep, final int integrationStep,
            final double ttMinusUT1, final double excDuration, final double simMinusExcDuration,
            final double expFinalMinAlt, final double targetEccentricityX, final double targetEccentricityY,
            final double funcValueAccuracy, final boolean srpSwitch, final boolean sunSwitch,
            final boolean moonSwitch) {
        // The shorter GEOSimulation constructor is used and declares no checked exception, so no
        // conversion is needed here. It receives the eccentricity targets, expected final minimum
        // altitude and accuracy later read by GEOIterFunction.
        return new GEOSimulation(author, comment, simulationDuration, spaceObject,
                bulletinsManager, ephemerisStep, integrationStep, ttMinusUT1, excDuration, expFinalMinAlt,
                targetEccentricityX, targetEccentricityY, funcValueAccuracy, srpSwitch, sunSwitch,
                moonSwitch);
    }

    /**
     * Build Simulation from a JIBX Entry.
     *
     * @return the GEO Simulation
     * @throws ElibException
     *             declared for the JiBX binding
     */
    public static ISimulation jibxBuildSimulation() throws ElibException {
        // A new builder is created on every call, so each returned simulation gets its own solar
        // activity and atmosphere instances.
        final GEOSimulationBuilder simulationBuilder = new GEOSimulationBuilder();
        return simulationBuilder.buildSimulation();
    }

}
