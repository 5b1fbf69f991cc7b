package fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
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
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;

/**
 *
 * Concrete builder for LEO simulations.
 *
 */
public class LEOSimulationBuilder extends AbstractSimulationBuilder {

    /** Default solar activity model **/
    private final ISolarActivity defaultSolarActivity;

    /** Default atmospheric model : MSIS model **/
    private final IAtmosphericModel defaultAtmosModel;

    /** Default value : integration step of the LEO simulation **/
    private final double defaultIntegrationStep;

    /** Default value : number of quadrature points for the drag force **/
    private final int defaultDragQuadPoints;

    /** Default value : number of quadrature points for the SRP force **/
    private final int defaultSrpQuadPoints;

    /** Default value : number of steps between recomputations of the atmospheric drag **/
    private final int defaultAtmosDragRecomputeSteps;

    /** Default value : TT - UT1 **/
    private final double defaultTtMinusUT1;

    /** Default value : re-entry altitude **/
    private final double defaultReentryAltitude;

    /** Default value : expected duration **/
    private final double defaultExpDuration;

    /** Default value : function value accuracy **/
    private final double defaultFuncValueAccuracy;

    /** Default value : sim - exp duration **/
    private final double defaultSimMinusExpDuration;

    /** Default value : LEO iteration method **/
    private final LEOIterationMethods defaultIterationMethod;

    /** Default switch value for drag **/
    private final boolean defaultDragSwitch;

    /** Default value of zonal switch **/
    private boolean defaultZonalSwitch;

    /** Default value of zonal order **/
    private int defaultZonalOrder;

    /** Default value of tesseral switch **/
    private boolean defaultTesseralSwitch;

    /** Default value of the number of integrations steps for the averaged method for tesseral harmonics **/
    private double defaultNbIntegrationStepTesseral;

    /** Default value of tesseral order **/
    private int defaultTesseralOrder;

    /** Default value of the switch for solid tides harmonics **/
    private boolean defaultSolidTidesSwitch;

    /**
     * Constructor of the class.
     */
    public LEOSimulationBuilder() {

        // This fixes the simulation type to LEO for every simulation from this builder.
        super(SimulationType.LEO);

        // default values settings //
        this.defaultSimulationDuration = DefaultValues.LEO_SIM_DURATION;
        // These are built once per builder. The no-argument buildSimulation passes these same
        // instances to every simulation it creates.
        this.defaultSolarActivity = new LosSolarActivity();
        this.defaultAtmosModel = new MSIS00Adapter();
        this.defaultIntegrationStep = DefaultValues.LEO_INTEGRATOR_STEP;
        this.defaultDragQuadPoints = DefaultValues.LEO_QUADRATURE_POINTS;
        this.defaultSrpQuadPoints = DefaultValues.LEO_SRP_QUADRATURE_POINTS;
        this.defaultAtmosDragRecomputeSteps = DefaultValues.LEO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;
        this.defaultTtMinusUT1 = DefaultValues.TT_MINUS_UT1;
        this.defaultReentryAltitude = DefaultValues.REENTRY_ALTITUDE_LEO;
        this.defaultExpDuration = DefaultValues.EXPECTED_DURATION;
        this.defaultFuncValueAccuracy = DefaultValues.LEO_ITERATION_ACCURACY;
        this.defaultSimMinusExpDuration = DefaultValues.SIM_MINUS_EXP;
        // This iteration method applies unless the full overload is given another.
        this.defaultIterationMethod = LEOIterationMethods.EccentricOrbit;

        this.defaultDragSwitch = DefaultValues.LEO_DRAG_SW;
        this.defaultZonalSwitch = DefaultValues.LEO_ZONAL_SW;
        this.defaultZonalOrder = DefaultValues.LEO_ZONAL_ORDER;
        this.defaultTesseralSwitch = DefaultValues.LEO_TESSERAL_SW;
        this.defaultNbIntegrationStepTesseral = DefaultValues.GTO_TESSERAL_NB_INTEGRATION_STEP;
        this.defaultTesseralOrder = DefaultValues.LEO_TESSERAL_ORDER;
        this.defaultSolidTidesSwitch = DefaultValues.LEO_SOLID_TIDES_SW;
    }

    /**
     * Build simulation.
     *
     * @see AbstractSimulationBuilder#buildSimulation()
     */
    @Override
    public ISimulation buildSimulation() {

        try {
            // Arguments follow the LEOSimulation constructor order, not the field declaration
            // order. Many neighbouring arguments share a type (the boolean switches, the doubles),
            // so a swap still compiles. Fields not declared here, such as the author, space
            // object, ephemeris manager and the Sun, Moon and SRP switches, are inherited.
            return new LEOSimulation(this.defaultSimulationAuthor, this.defaultSimulationComment, this.defaultSpaceObject,
                    this.defaultSimulationDuration, this.defaultSpacecraftType, this.defaultMissionDuration, this.defaultEphManager,
                    this.defaultEphemerisStep, this.defaultIntegrationStep, this.defaultTtMinusUT1, this.defaultReentryAltitude,
                    this.defaultZonalSwitch, this.defaultZonalOrder, this.defaultTesseralSwitch, this.defaultTesseralOrder,
                    this.defaultNbIntegrationStepTesseral, this.defaultSunSwitch, this.defaultMoonSwitch, this.defaultDragSwitch,
                    this.defaultAtmosModel, this.defaultSolarActivity, this.defaultDragQuadPoints, this.defaultAtmosDragRecomputeSteps,
                    this.defaultSrpSwitch, this.defaultSrpQuadPoints, this.defaultSolidTidesSwitch, this.defaultExpDuration,
                    this.defaultSimMinusExpDuration, this.defaultFuncValueAccuracy, this.defaultIterationMethod);
        } catch (final ElibException e) {
            // The no-argument build uses only defaults, so a constructor failure is reported as a
            // coding error. It surfaces unchecked because this overload declares no checked
            // exception.
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Build simulation.
     *
     * @see AbstractSimulationBuilder#buildSimulation(String, String, double, SpacecraftType, double, ISolarActivity,
     *      IAtmosphericModel, SpaceObject, EphemerisManager, double, double, int, int, int, boolean, boolean, boolean,
     *      boolean, double, double, boolean, double, int, boolean, int, boolean, double, double, double,
     *      LEOIterationMethods)
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
            final SpacecraftType spacecraftType, final double missionDuration, final ISolarActivity solarActivity,
            final IAtmosphericModel atmosModel, final SpaceObject spaceObject, final EphemerisManager ephManager,
            final double ephemerisStep, final double integratorStep, final int dragQuadPoints, final int srpQuadPoints,
            final int atmosDragRecomputeSteps, final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch,
            final boolean dragSwitch, final double ttMinusUT1, final double reentryAltitude, final boolean tesseralSwitch,
            final double nbIntegrationStepTesseral, final int tesseralOrder, final boolean zonalSwitch, final int zonalOrder,
            final boolean solidTidesSwitch, final double expDuration, final double simMinusExpDuration,
            final double funcValueAccuracy, final LEOIterationMethods iterMethod) throws ElibException {

        // Parameters are reordered for the constructor. ttMinusUT1 and reentryAltitude move ahead
        // of the zonal and tesseral settings, dragSwitch follows moonSwitch, and srpSwitch comes
        // after the drag quadrature and recompute arguments. Keep this mapping in step whenever
        // either signature changes.
        return new LEOSimulation(author, comment, spaceObject, simulationDuration, spacecraftType, missionDuration, ephManager, ephemerisStep,
                integratorStep, ttMinusUT1, reentryAltitude, zonalSwitch, zonalOrder, tesseralSwitch, tesseralOrder,
                nbIntegrationStepTesseral, sunSwitch, moonSwitch, dragSwitch, atmosModel, solarActivity, dragQuadPoints,
                atmosDragRecomputeSteps, srpSwitch, srpQuadPoints, solidTidesSwitch, expDuration, simMinusExpDuration,
                funcValueAccuracy, iterMethod);
    }

    /**
     * Build simulation.
     *
     * @see AbstractSimulationBuilder#buildSimulation(String, String, double, ISolarActivity, IAtmosphericModel,
     *      ISpaceObject, EphemerisManager, double, double, int, int, int, double, double, boolean, boolean, boolean,
     *      boolean, boolean, double, int, boolean, int, boolean, double, double, double, double, double)
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
            final ISolarActivity solarActivity, final IAtmosphericModel atmosphericModel, final ISpaceObject spaceObject,
            final EphemerisManager ephManager, final double ephStep, final double integrationStep, final int dragQuadPoints,
            final int srpQuadPoints, final int atmosDragRecomputeStep, final double ttMinusUT1, final double excDuration,
            final boolean dragSwitch, final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch,
            final boolean tesseralSwitch, final double nbIntegrationStepTesseral, final int tesseralOrder,
            final boolean zonalSwitch, final int zonalOrder, final boolean solidTidesSwitch, final double reentryAltitude,
            final double expFinalMinAlt, final double targetEccentricityX, final double targetEccentricityY,
            final double funcValueAccuracy) throws ElibException {

        // This overload takes an expected final minimum altitude and target eccentricity
        // components. The LEO builder does not support it, and it always throws.
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * Build simulation.
     *
     * @see AbstractSimulationBuilder#buildSimulation(String, String, double, SpacecraftType, double, ISolarActivity,
     *      IAtmosphericModel, SpaceObject, EphemerisManager, double, double, int, int, int, double, double, boolean,
     *      boolean, boolean, boolean, boolean, double, int, boolean, int, boolean)
     */
    @Override
    public ISimulation buildSimulation(final String author, final String comment, final double simulationDuration,
            final SpacecraftType spacecraftType, final double missionDuration, final ISolarActivity solarActivity,
            final IAtmosphericModel atmosModel, final SpaceObject spaceObject, final EphemerisManager ephManager,
            final double ephemerisStep, final double integratorStep, final int dragQuadPoints, final int srpQuadPoints,
            final int atmosDragRecomputeSteps, final double ttMinusUT1, final double reentryAltitude, final boolean sunSwitch,
            final boolean moonSwitch, final boolean srpSwitch, final boolean dragSwitch, final boolean tesseralSwitch,
            final double nbIntegrationStepTesseral, final int tesseralOrder, final boolean zonalSwitch, final int zonalOrder,
            final boolean solidTidesSwitch) throws ElibException {

        // This overload lacks the expected duration, sim-minus-expected duration, accuracy and
        // iteration method that the LEOSimulation constructor takes, so it always throws. Use the
        // overload that supplies them.
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * Build simulation.
     * @return the simulation
     * @throws ElibException exception thrown if any
     */
    public static ISimulation jibxBuildSimulation() throws ElibException {

        // A fresh builder is created per call, so each simulation from here gets its own default
        // solar activity and atmosphere model instances.
        final LEOSimulationBuilder builder = new LEOSimulationBuilder();

        // Failures with the default values arrive as SuperRuntimeException, not as the declared
        // ElibException.
        return builder.buildSimulation();

    }
}
