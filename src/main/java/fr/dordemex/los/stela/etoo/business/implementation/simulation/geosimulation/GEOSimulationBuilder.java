package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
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

/**
 * Supplies GEO defaults and builds GEOSimulation objects. Only the no-argument method and the
 * overload taking the target eccentricity build a simulation. The other two overloads always
 * throw.
 */
public class GEOSimulationBuilder extends AbstractSimulationBuilder {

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
    private final double defaultNbIntegrationStepTesseral;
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
    private final int defaultTesseralOrder;
    /** Default value for the exact expected final altitude. */
    private final double defaultExpFinalMinAlt;
    /** Default zonal switch */
    private final boolean defaultZonalSwitch;
    /** Default zonal order */
    private final int defaultZonalOrder;
    /** Default switch for tesseral harmonics or not. */
    private final boolean defaultTesseralSwitch;
    /** Default switch for solid tides or not. */
    private final boolean defaultSolidTidesSwitch;

    /**
     * Build an object in charge of default values when a simulation needs to be built.
     */
    public GEOSimulationBuilder() {
        super(SimulationType.GEO);
        defaultSimulationDuration = DefaultValues.GEO_SIM_DURATION;
        // Created once per builder. Every simulation from buildSimulation() receives these same
        // solar activity and atmosphere instances.
        defaultSolarActivity = new ConstantSolarActivity();
        defaultAtmosModel = new MSIS00Adapter();
        defaultIntegrationStep = DefaultValues.GEO_INTEGRATOR_STEP;
        defaultDragQuadPoints = DefaultValues.GEO_QUADRATURE_POINTS;
        defaultSrpQuadPoints = DefaultValues.GEO_SRP_QUADRATURE_POINTS;
        defaultAtmosDragRecomputeSteps = DefaultValues.GEO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;
        defaultNbIntegrationStepTesseral = DefaultValues.GEO_TESSERAL_NB_INTEGRATION_STEP;
        defaultTtMinusUT1 = DefaultValues.TT_MINUS_UT1;
        defaultReentryAltitude = DefaultValues.REENTRY_ALTITUDE_GEO;
        defaultExcDuration = DefaultValues.EXCLUSION_DURATION;
        defaultFuncValueAccuracy = DefaultValues.GEO_ITERATION_ACCURACY;
        defaultTargetEccentricityX = DefaultValues.TARGET_ECC_X;
        defaultTargetEccentricityY = DefaultValues.TARGET_ECC_Y;
        // The expected final minimum altitude is relative to GEO_ALTITUDE, because GEOIterFunction
        // compares the minimum perigee with GEO_ALTITUDE + expFinalMinAlt.
        defaultExpFinalMinAlt = InternalConstants.GEO_PROTECTED_AREA_MAX_ALT - InternalConstants.GEO_ALTITUDE
                + InternalConstants.GEO_MARGIN;
        defaultDragSwitch = DefaultValues.GEO_DRAG_SW;
        defaultZonalSwitch = DefaultValues.GEO_ZONAL_SW;
        defaultZonalOrder = DefaultValues.GEO_ZONAL_ORDER;
        defaultTesseralSwitch = DefaultValues.GEO_TESSERAL_SW;
        defaultTesseralOrder = DefaultValues.GEO_TESSERAL_ORDER;
        defaultSolidTidesSwitch = DefaultValues.GEO_SOLID_TIDES_SW;
    }

    @Override
    public ISimulation buildSimulation() {
        // A failure with the default values means the defaults are inconsistent with each other.
        // It is reported as a coding error in an unchecked exception.
        try {
            return buildSimulation(defaultSimulationAuthor, defaultSimulationComment, defaultSimulationDuration,
                    defaultSolarActivity, defaultAtmosModel, defaultSpaceObject, defaultEphManager,
                    defaultEphemerisStep, defaultIntegrationStep, defaultDragQuadPoints, defaultSrpQuadPoints,
                    defaultAtmosDragRecomputeSteps, defaultTtMinusUT1, defaultExcDuration, defaultDragSwitch,
                    defaultSunSwitch, defaultMoonSwitch, defaultSrpSwitch, defaultTesseralSwitch,
                    defaultNbIntegrationStepTesseral, defaultTesseralOrder, defaultZonalSwitch, defaultZonalOrder,
                    defaultSolidTidesSwitch, defaultReentryAltitude, defaultExpFinalMinAlt,
                    defaultTargetEccentricityX, defaultTargetEccentricityY, defaultFuncValueAccuracy);
        } catch (ElibException e) {
            // not expected with the default values
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * A GEO simulation cannot be built from the LEO parameter set, so this call always throws
     * ElibException.
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
            final SpacecraftType spacecraftType, final double missionDuration, final ISolarActivity solarActivity,
            final IAtmosphericModel atmosModel, final SpaceObject spaceObject, final EphemerisManager ephManager,
            final double ephemerisStep, final double integratorStep, final int dragQuadPoints, final int srpQuadPoints,
            final int atmosDragRecomputeSteps, final boolean sunSwitch, final boolean moonSwitch,
            final boolean srpSwitch, final boolean dragSwitch, final double ttMinusUT1, final double reentryAltitude,
            final boolean tesseralSwitch, final double nbIntegrationStepTesseral, final int tesseralOrder,
            final boolean zonalSwitch, final int zonalOrder, final boolean solidTidesSwitch,
            final double expDuration, final double simMinusExpDuration, final double funcValueAccuracy,
            final LEOIterationMethods iterMethod) throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * Only the arguments are used here and none of the builder defaults reach the simulation.
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
            final ISolarActivity solarActivity, final IAtmosphericModel atmosphericModel,
            final ISpaceObject spaceObject, final EphemerisManager ephManager, final double ephStep,
            final double integrationStep, final int dragQuadPoints, final int srpQuadPoints,
            final int atmosDragRecomputeStep, final double ttMinusUT1, final double excDuration,
            final boolean dragSwitch, final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch,
            final boolean tesseralSwitch, final double nbIntegrationStepTesseral, final int tesseralOrder,
            final boolean zonalSwitch, final int zonalOrder, final boolean solidTidesSwitch,
            final double reentryAltitude, final double expFinalMinAlt, final double targetEccentricityX,
            final double targetEccentricityY, final double funcValueAccuracy) throws ElibException {
        return new GEOSimulation(author, comment, spaceObject, simulationDuration, ephManager, ephStep,
                integrationStep, ttMinusUT1, reentryAltitude, zonalSwitch, zonalOrder, tesseralSwitch, tesseralOrder,
                nbIntegrationStepTesseral, sunSwitch, moonSwitch, dragSwitch, atmosphericModel, solarActivity,
                dragQuadPoints, atmosDragRecomputeStep, srpSwitch, srpQuadPoints, solidTidesSwitch, excDuration,
                expFinalMinAlt, funcValueAccuracy, targetEccentricityX, targetEccentricityY);
    }

    /**
     * A GEO simulation cannot be built from the GTO parameter set, so this call always throws
     * ElibException.
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
            final SpacecraftType spacecraftType, final double missionDuration, final ISolarActivity solarActivity,
            final IAtmosphericModel atmosModel, final SpaceObject spaceObject, final EphemerisManager ephManager,
            final double ephStep, final double integratorStep, final int dragQuadPoints, final int srpQuadPoints,
            final int atmosDragRecomputeSteps, final double ttMinusUT1, final double reentryAltitude,
            final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch, final boolean dragSwitch,
            final boolean tesseralSwitch, final double nbStepTesseral, final int tesseralOrder,
            final boolean zonalSwitch, final int zonalOrder, final boolean solidTidesSwitch) throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * Build Simulation from a JIBX Entry.
     *
     * @return the GEO Simulation
     */
    public static ISimulation jibxBuildSimulation() {
        // A fresh builder is made on each call, so each unmarshalled simulation gets its own solar
        // activity and atmosphere models.
        return new GEOSimulationBuilder().buildSimulation();
    }
}
