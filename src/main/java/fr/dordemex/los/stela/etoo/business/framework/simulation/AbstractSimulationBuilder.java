package fr.dordemex.los.stela.etoo.business.framework.simulation;

import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;
import fr.dordemex.los.stela.elib.business.logic.ElibException;

/**
 * Simulation builder abstract class: the defaults shared by the LEO, GEO and GTO builders.
 *
 */
public abstract class AbstractSimulationBuilder {

    /** Simulation type built */
    protected final SimulationType simulationType;

    /** Default ephemeris manager */
    protected EphemerisManager defaultEphManager;

    /** Default space object */
    protected SpaceObject defaultSpaceObject;

    /** Default simulation author */
    protected String defaultSimulationAuthor = DefaultValues.AUTHOR;

    /** Default simulation comment */
    protected String defaultSimulationComment = DefaultValues.COMMENT;

    /** Default simulation duration (set by each builder) */
    protected double defaultSimulationDuration;

    /** Default spacecraft type: none, so that the user chooses it */
    protected SpacecraftType defaultSpacecraftType = SpacecraftType.UNDEFINED;

    /** Default mission duration */
    protected double defaultMissionDuration;

    /** Default simulation ephemeris step */
    protected double defaultEphemerisStep;

    /** Default SRP option */
    protected boolean defaultSrpSwitch;

    /** Default SUN option */
    protected boolean defaultSunSwitch;

    /** Default MOON option */
    protected boolean defaultMoonSwitch;

    /**
     * Builder for simulation
     *
     * @param type
     *            the simulation type
     */
    protected AbstractSimulationBuilder(final SimulationType type) {
        this.simulationType = type;
        this.defaultSpaceObject = new SpaceObject(DefaultValues.SPACE_OBJECT_NAME, DefaultValues.SPACE_OBJECT_MASS,
                DefaultValues.SPACE_OBJECT_MEAN_AREA, DefaultValues.SPACE_OBJECT_REF_AREA,
                DefaultValues.SPACE_OBJECT_REFLECT_COEF, new VariableDragCoef());
        this.defaultEphManager = new EphemerisManager();
        this.defaultEphemerisStep = DefaultValues.EPHEMERIS_STEP;
        this.defaultSrpSwitch = DefaultValues.SRP_SW;
        this.defaultSunSwitch = DefaultValues.SUN_SW;
        this.defaultMoonSwitch = DefaultValues.MOON_SW;
    }

    /**
     * @return a simulation with the default values
     */
    public abstract ISimulation buildSimulation();

    /**
     * Builds a LEO simulation.
     *
     * @return the simulation
     * @throws ElibException
     *             if the builder does not build LEO simulations or a value is invalid
     */
    public abstract ISimulation buildSimulation(String author, String comment, double simulationDuration,
            SpacecraftType spacecraftType, double missionDuration, ISolarActivity solarActivity,
            IAtmosphericModel atmosModel, SpaceObject spaceObject, EphemerisManager ephManager, double ephemerisStep,
            double integratorStep, int dragQuadPoints, int srpQuadPoints, int atmosDragRecomputeSteps,
            boolean sunSwitch, boolean moonSwitch, boolean srpSwitch, boolean dragSwitch, double ttMinusUT1,
            double reentryAltitude, boolean tesseralSwitch, double nbIntegrationStepTesseral, int tesseralOrder,
            boolean zonalSwitch, int zonalOrder, boolean solidTidesSwitch, double expDuration,
            double simMinusExpDuration, double funcValueAccuracy, LEOIterationMethods iterMethod) throws ElibException;

    /**
     * Builds a GEO simulation.
     *
     * @return the simulation
     * @throws ElibException
     *             if the builder does not build GEO simulations or a value is invalid
     */
    public abstract ISimulation buildSimulation(String author, String comment, double simulationDuration,
            ISolarActivity solarActivity, IAtmosphericModel atmosphericModel, ISpaceObject spaceObject,
            EphemerisManager ephManager, double ephStep, double integrationStep, int dragQuadPoints, int srpQuadPoints,
            int atmosDragRecomputeStep, double ttMinusUT1, double excDuration, boolean dragSwitch, boolean sunSwitch,
            boolean moonSwitch, boolean srpSwitch, boolean tesseralSwitch, double nbIntegrationStepTesseral,
            int tesseralOrder, boolean zonalSwitch, int zonalOrder, boolean solidTidesSwitch, double reentryAltitude,
            double expFinalMinAlt, double targetEccentricityX, double targetEccentricityY, double funcValueAccuracy)
            throws ElibException;

    /**
     * Builds a GTO simulation.
     *
     * @return the simulation
     * @throws ElibException
     *             if the builder does not build GTO simulations or a value is invalid
     */
    public abstract ISimulation buildSimulation(String author, String comment, double simulationDuration,
            SpacecraftType spacecraftType, double missionDuration, ISolarActivity solarActivity,
            IAtmosphericModel atmosModel, SpaceObject spaceObject, EphemerisManager ephManager, double ephStep,
            double integratorStep, int dragQuadPoints, int srpQuadPoints, int atmosDragRecomputeSteps,
            double ttMinusUT1, double reentryAltitude, boolean sunSwitch, boolean moonSwitch, boolean srpSwitch,
            boolean dragSwitch, boolean tesseralSwitch, double nbStepTesseral, int tesseralOrder, boolean zonalSwitch,
            int zonalOrder, boolean solidTidesSwitch) throws ElibException;
}
