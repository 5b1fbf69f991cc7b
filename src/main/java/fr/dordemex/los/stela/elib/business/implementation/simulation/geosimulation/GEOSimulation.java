package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactoryManager;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.IIterationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.Simulation;
import fr.dordemex.los.stela.elib.business.framework.solaractivity.model.SolarActivityFactoryManager;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GEODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GTODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.STELADiffEq;
import fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator;
import fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import org.apache.commons.math3.analysis.solvers.BracketingNthOrderBrentSolver;
import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Implements a GEO or GTO Simulation frame.
 */
public class GEOSimulation extends Simulation implements IUnmarshallable, IMarshallable {

    /**
     * Logger.
     */
    private static final Logger LOGGER = Logger.getLogger(GEOSimulation.class);

    /**
     * Object to manage differential equations.
     */
    private STELADiffEq diffEq;

    /**
     * Internal object to manage Atmospheric model.
     */
    private IAtmosphericModel atmosphericModel;

    /**
     * Internal object to manage solar activity.
     */
    private ISolarActivity solarActivity;

    /**
     * Atmospheric model type.
     * <p>
     * This field is used with JiBX and doesn't appear on GEOSimulation UML.
     */
    @SuppressWarnings("unused")
    private AtmosphericModelType atmosModel = AtmosphericModelType.MSIS00;

    /**
     * Quadrature points for the drag force.
     * <p>
     * Should only be defined if drag switch set to true, else it should be ignored.
     */
    private int dragQuadPoints;

    /**
     * Quadrature points for the SRP perturbation.
     * <p>
     * Should only be defined if srp switch set to true, else it should be ignored.
     */
    private Integer srpQuadPoints;

    /**
     * Atmospheric model recompute steps for the drag force.
     * <p>
     * Should only be defined if drag switch set to true, else it should be ignored.
     */
    private int atmosDragRecomputeStep;

    /*
     * Sun & moon switch.
     * <p>
     * This field is used with JiBX and doesn't appear on GEOSimulation UML.
     */
    @Deprecated
    private boolean sunMoonSwitch;

    /**
     * Drag switch.
     */
    private boolean dragSwitch;

    /**
     * Earth tesseral perturbation switch.
     */
    private boolean tesseralSwitch;

    /**
     * Reentry altitude (in m).
     */
    private double reentryAltitude;

    /**
     * The minimum number of integration steps required to include a tesseral coefficient in the simulation.
     * <p>
     * Should only be defined if the tesseralSwitch has been set to true, else it should be ignored.
     */
    private double nbIntegrationStepTesseral;

    /*
     * Iteration parameters
     */

    /**
     * Function value accuracy for iterative mode.
     * <p>
     * The difference between the computed apogee and the target apogee (i.e. GEO altitude plus desired final minimum
     * altitude) is below that value (in m).
     */
    private double funcValueAccuracy;

    /**
     * Initial exclusion duration (in years).
     */
    private double exclusionDuration;

    /**
     * Flag set up to true if problem in iterations.
     */
    private boolean iterationFailed;

    /**
     * Number of iteration passed.
     */
    private int iterCounter;

    /**
     * Flag set up to true if iteration has been cancelled.
     */
    private boolean iterationCancelled;

    /*
     * Iterative Mode
     */

    /**
     * Target circular eccentricity vector X component.
     */
    private double targetEccentricityX;

    /**
     * Target circular eccentricity vector Y component.
     */
    private double targetEccentricityY;

    /**
     * Target minimum altitude at end of exclusion (in m), minus the GEO altitude.
     */
    private double expFinalMinAlt;

    /**
     * Value of the minimum perigee at final time.
     */
    private double finalMinPerigee;

    /**
     * Optional field to choose between non-iterative GEO, and GTO.
     */
    private ModelType modelType;

    /**
     * Buffer to store variable solar activity in case client swaps between variable and variable dispersed (used other
     * stored values not to lose series coordinates).
     */
    private ISolarActivity bufferSolarActivity;

    /**
     * JIBX binding for versions used to generate this class.
     * <p>
     * This field is used by JiBX and doesn't appear on GEOSimulation UML.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor of a GEOSimulation used in Iterative Mode.
     * 
     * @param author
     *            Author of the simulation.
     * @param comment
     *            Associated comment.
     * @param simulationDuration
     *            Duration of the simulation.
     * @param spaceObject
     *            Space object used in the simulation.
     * @param ephManager
     *            Ephemeris manager.
     * @param ephStep
     *            Ephemeris step.
     * @param integrationStep
     *            Integration step.
     * @param ttMinusUT1
     *            Difference between Terrestrial Time and UT1 time scales.
     * @param excDuration
     *            Exclusion duration.
     * @param expFinalMinAlt
     *            Expected final min altitude.
     * @param targetEccentricityX
     *            Target eccentricity x coordinate.
     * @param targetEccentricityY
     *            Target eccentricity y coordinate.
     * @param funcValueAccuracy
     *            Function accuracy for the Brent solver (half of this value is forwarded to the Brent solver as
     *            function value accuracy).
     * @param srpSwitch
     *            SRP switch.
     * @param sunSwitch
     *            Sun perturbation switch.
     * @param moonSwitch
     *            Moon perturbation switch.
     */
    public GEOSimulation(String author, String comment, double simulationDuration, ISpaceObject spaceObject,
            EphemerisManager ephManager, double ephStep, double integrationStep, double ttMinusUT1, double excDuration,
            double expFinalMinAlt, double targetEccentricityX, double targetEccentricityY, double funcValueAccuracy,
            boolean srpSwitch, boolean sunSwitch, boolean moonSwitch) {

        // Iterative-mode constructor. It always builds a GEO model that extrapolates in
        // CELESTIAL_MEAN_OF_DATE, with drag and tesseral terms off. Solar activity, the
        // atmospheric model and the quadrature points are left unset.
        super(author, comment, simulationDuration, spaceObject, ephManager, ephStep, ttMinusUT1, srpSwitch, sunSwitch,
                moonSwitch);

        this.integrationStep = integrationStep;

        this.exclusionDuration = excDuration;
        this.expFinalMinAlt = expFinalMinAlt;
        this.targetEccentricityX = targetEccentricityX;
        this.targetEccentricityY = targetEccentricityY;

        this.funcValueAccuracy = funcValueAccuracy;

        iterationFailed = false;

        dragSwitch = false;
        tesseralSwitch = false;

        // upper elements only used in iterative mode
        exclusionDuration = excDuration;
        this.expFinalMinAlt = expFinalMinAlt;
        this.targetEccentricityX = targetEccentricityX;
        this.targetEccentricityY = targetEccentricityY;
        this.funcValueAccuracy = funcValueAccuracy;
        // The model type is fixed here, so no model type check is needed as in the full
        // constructor.
        modelType = ModelType.GEO;

        extrapolFrame = FrameTypes.CELESTIAL_MEAN_OF_DATE;

        setJIBXTtMinusUT1();

        logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    }

    /**
     * Constructor of a GEO Simulation used in Non-Iterative Mode with a GTO orbit.
     * 
     * @param author
     *            Author of the simulation.
     * @param comment
     *            Associated comment.
     * @param simulationDuration
     *            Duration of the simulation.
     * @param solarActivity
     *            Solar activity structure.
     * @param atmosphericModel
     *            Atmospheric model structure describing the atmosphere of the Earth.
     * @param spaceObject
     *            Space object used in the simulation.
     * @param ephManager
     *            Ephemeris manager.
     * @param ephStep
     *            Ephemeris step.
     * @param integrationStep
     *            Integration step.
     * @param dragQuadPoints
     *            Number of quadrature points for the drag force.
     * @param srpQuadPoints
     *            Number of quadrature points for the SRP perturbation.
     * @param atmosDragRecomputeStep
     *            Number of steps between two atmospheric drag computations.
     * @param ttMinusUT1
     *            Difference between Terrestrial Time and UT1 time scales.
     * @param excDuration
     *            Exclusion duration.
     * @param dragSwitch
     *            Drag switch.
     * @param sunSwitch
     *            Sun perturbation switch.
     * @param moonSwitch
     *            Moon perturbation switch.
     * @param srpSwitch
     *            SRP switch.
     * @param tesseralSwitch
     *            Earth tesseral perturbation switch.
     * @param nbIntegrationStepTesseral
     *            Input field for min-period for tesseral perturbation computations.
     * @param tesseralOrder
     *            Maximum Tesseral order.
     * @param zonalOrder
     *            Maximum Zonal order.
     * @param reentryAltitude
     *            Reentry altitude (in m).
     * @param expFinalMinAlt
     *            Final expected altitude at end of exclusion period.
     * @param targetEccentricityX
     *            Target eccentricity x coordinate.
     * @param targetEccentricityY
     *            Target eccentricity y coordinate.
     * @param funcValueAccuracy
     *            Function accuracy for the Brent solver (half of this value is forwarded to the Brent solver as
     *            function value accuracy).
     * @param simulationType
     *            Simulation type.
     * @throws ElibException
     *             If simulation type is not {@code GTO}.
     * @deprecated Use {@link #GEOSimulation(String, String, double, ISolarActivity, IAtmosphericModel,
     *             ISpaceObject, EphemerisManager, double, double, int, int, int, double, double, boolean, boolean,
     *             boolean, boolean, boolean, double, int, int, double, double, double, double, double, ModelType)}
     */
    @Deprecated
    public GEOSimulation(String author, String comment, double simulationDuration, ISolarActivity solarActivity,
            IAtmosphericModel atmosphericModel, ISpaceObject spaceObject, EphemerisManager ephManager, double ephStep,
            double integrationStep, int dragQuadPoints, int srpQuadPoints, int atmosDragRecomputeStep,
            double ttMinusUT1, double excDuration, boolean dragSwitch, boolean sunSwitch, boolean moonSwitch,
            boolean srpSwitch, boolean tesseralSwitch, double nbIntegrationStepTesseral, int tesseralOrder,
            int zonalOrder, double reentryAltitude, double expFinalMinAlt, double targetEccentricityX,
            double targetEccentricityY, double funcValueAccuracy, SimulationType simulationType) throws ElibException {
        // The simulationType argument is not read; this constructor always builds a GTO model. The
        // delegated model type check therefore always passes.
        this(author, comment, simulationDuration, solarActivity, atmosphericModel, spaceObject, ephManager, ephStep,
                integrationStep, dragQuadPoints, srpQuadPoints, atmosDragRecomputeStep, ttMinusUT1, excDuration,
                dragSwitch, sunSwitch, moonSwitch, srpSwitch, tesseralSwitch, nbIntegrationStepTesseral, tesseralOrder,
                zonalOrder, reentryAltitude, expFinalMinAlt, targetEccentricityX, targetEccentricityY,
                funcValueAccuracy, ModelType.GTO);
    }

    /**
     * Constructor of a GEO Simulation used in Non-Iterative Mode with a GEO or GTO orbit.
     * 
     * @param author
     *            Author of the simulation.
     * @param comment
     *            Associated comment.
     * @param simulationDuration
     *            Duration of the simulation.
     * @param solarActivity
     *            Solar activity structure.
     * @param atmosphericModel
     *            Atmospheric model structure describing the atmosphere of the Earth.
     * @param spaceObject
     *            Space object used in the simulation.
     * @param ephManager
     *            Ephemeris manager.
     * @param ephStep
     *            Ephemeris step.
     * @param integrationStep
     *            Integration step.
     * @param dragQuadPoints
     *            Number of quadrature points for the drag force.
     * @param srpQuadPoints
     *            Number of quadrature points for the SRP perturbation.
     * @param atmosDragRecomputeStep
     *            Number of steps between two atmospheric drag computations.
     * @param ttMinusUT1
     *            Difference between Terrestrial Time and UT1 time scales.
     * @param excDuration
     *            Exclusion duration.
     * @param dragSwitch
     *            Drag switch.
     * @param sunSwitch
     *            Sun perturbation switch.
     * @param moonSwitch
     *            Moon perturbation switch.
     * @param srpSwitch
     *            SRP switch.
     * @param tesseralSwitch
     *            Earth tesseral perturbation switch.
     * @param nbIntegrationStepTesseral
     *            Input field for min-period for tesseral perturbation computations.
     * @param tesseralOrder
     *            Maximum Tesseral order.
     * @param zonalOrder
     *            Maximum Zonal order.
     * @param reentryAltitude
     *            Reentry altitude (in m).
     * @param expFinalMinAlt
     *            Final expected altitude at end of exclusion period.
     * @param targetEccentricityX
     *            Target eccentricity x coordinate.
     * @param targetEccentricityY
     *            Target eccentricity y coordinate.
     * @param funcValueAccuracy
     *            Function accuracy for the Brent solver (half of this value is forwarded to the Brent solver as
     *            function value accuracy).
     * @param modelType
     *            Model type.
     * @throws ElibException
     *             If model type is not {@code ModelType.GEO} or {@code ModelType.GTO}.
     */
    public GEOSimulation(String author, String comment, double simulationDuration, ISolarActivity solarActivity,
            IAtmosphericModel atmosphericModel, ISpaceObject spaceObject, EphemerisManager ephManager, double ephStep,
            double integrationStep, int dragQuadPoints, int srpQuadPoints, int atmosDragRecomputeStep,
            double ttMinusUT1, double excDuration, boolean dragSwitch, boolean sunSwitch, boolean moonSwitch,
            boolean srpSwitch, boolean tesseralSwitch, double nbIntegrationStepTesseral, int tesseralOrder,
            int zonalOrder, double reentryAltitude, double expFinalMinAlt, double targetEccentricityX,
            double targetEccentricityY, double funcValueAccuracy, ModelType modelType) throws ElibException {

        // Fields are assigned before the model type check. Any type other than GEO or GTO, null
        // included, makes the constructor throw.
        super(author, comment, simulationDuration, spaceObject, ephManager, ephStep, ttMinusUT1, srpSwitch, sunSwitch,
                moonSwitch);

        this.solarActivity = solarActivity;
        this.atmosphericModel = atmosphericModel;

        this.integrationStep = integrationStep;
        this.dragQuadPoints = dragQuadPoints;
        this.srpQuadPoints = srpQuadPoints;
        this.atmosDragRecomputeStep = atmosDragRecomputeStep;
        this.dragSwitch = dragSwitch;
        this.tesseralSwitch = tesseralSwitch;
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;

        this.tesseralOrder = tesseralOrder;
        this.zonalOrder = zonalOrder;
        this.reentryAltitude = reentryAltitude;

        this.exclusionDuration = excDuration;
        this.expFinalMinAlt = expFinalMinAlt;
        this.targetEccentricityX = targetEccentricityX;
        this.targetEccentricityY = targetEccentricityY;
        this.funcValueAccuracy = funcValueAccuracy;

        iterationFailed = false;

        if (modelType != ModelType.GEO && modelType != ModelType.GTO) {
            throw new ElibException(ElibMessage.wrongModelType(modelType, SimulationType.GEO));
        }
        this.modelType = modelType;
        // The extrapolation frame follows the model type, GEO using mean-of-date celestial and GTO
        // using CIRF. convertInitialState converts the input bulletin to this frame.
        if (modelType == ModelType.GEO) {
            this.extrapolFrame = FrameTypes.CELESTIAL_MEAN_OF_DATE;
        } else if (modelType == ModelType.GTO) {
            this.extrapolFrame = FrameTypes.CIRF;
        }

        setJIBXTtMinusUT1();

        logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
    }

    @Override
    protected void controlValidityWarning() {
        commonControlValidityWarning();

        // warning about initial state
        AbstractPosVel posVel = (AbstractPosVel) inputState.getPosVel();
        final String years = "years";

        Type0PosVel pvT0 = null;
        Type2PosVel pvT2 = null;
        boolean isPhysical = true;
        try {
            // Both conversions must succeed before any range test. If either one fails, a single
            // "not physical" message is added and every orbit check below is skipped, including
            // the GTO integration step check.
            pvT0 = BulletinTypeConverter.toType0(posVel);
            pvT2 = BulletinTypeConverter.toType2(posVel);
        } catch (ProcessingException e) {
            parameter.add("Input bulletin is not physical.");
            isPhysical = false;
        } catch (CommonException e) {
            parameter.add("Input bulletin is not physical.");
            isPhysical = false;
        }

        if (isPhysical) {
            // All checks in this block only add warnings. The perigee must stay within GEO
            // altitude ± WARN_GEO_ALTITUDE_THRESHOLD in km; GEO_ALTITUDE is in metres and is
            // divided by KM_TO_M. For example, a 500 km threshold warns for any perigee more than
            // 500 km below or above the GEO altitude. incl is used only by the GTO step check
            // further down.
            double incl = pvT2.getInclinationInDegrees();

            // range test for perigee, apogee, eccentricity, inclination
            testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), InternalConstants.GEO_ALTITUDE
                    / InternalConstants.KM_TO_M
                    - InternalConstants.WARN_GEO_ALTITUDE_THRESHOLD, "Computed Perigee altitude",
                    CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), InternalConstants.GEO_ALTITUDE
                    / InternalConstants.KM_TO_M + InternalConstants.WARN_GEO_ALTITUDE_THRESHOLD,
                    "Computed Perigee altitude", CompareType.MaxInc, "km", CompareLevelType.WARNING);
            // The apogee has the perigee as its inclusive lower bound and is bounded only above,
            // by GEO altitude plus the threshold.
            testParameter(pvT0.getApogeeAltitudeInKiloMeters(), pvT0.getPerigeeAltitudeInKiloMeters(),
                    "Computed Apogee altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT0.getApogeeAltitudeInKiloMeters(), InternalConstants.GEO_ALTITUDE
                    / InternalConstants.KM_TO_M + InternalConstants.WARN_GEO_ALTITUDE_THRESHOLD,
                    "Computed Apogee altitude", CompareType.MaxInc, "km", CompareLevelType.WARNING);
            // Eccentricity and inclination are checked against inclusive minimum and maximum
            // bounds.
            testParameter(pvT2.getEccentricity(), InternalConstants.WARN_GEO_ECCENTRICITY_MIN, "Computed Eccentricity",
                    CompareType.MinInc, CompareLevelType.WARNING);
            testParameter(pvT2.getEccentricity(), InternalConstants.WARN_GEO_ECCENTRICITY_MAX, "Computed Eccentricity",
                    CompareType.MaxInc, CompareLevelType.WARNING);
            testParameter(pvT2.getInclinationInDegrees(), InternalConstants.WARN_GEO_INCLINATION_MIN,
                    "Computed Inclination", CompareType.MinInc, "degree(s)", CompareLevelType.WARNING);
            testParameter(pvT2.getInclinationInDegrees(), InternalConstants.WARN_GEO_INCLINATION_MAX,
                    "Computed Inclination", CompareType.MaxInc, "degree(s)", CompareLevelType.WARNING);

            // integration step check if inclination between due values
            if (modelType == ModelType.GTO) {
                // integrationStep is in seconds, while WARN_GTO_INTEGRATION_STEP_MAX is in hours
                // and is multiplied by SECONDS_IN_HOUR. With a 2 h limit, steps above 7200 s warn,
                // but only when the inclination lies strictly inside the configured range.
                if ((integrationStep > (InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR))
                        && (incl > InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP)
                        && (incl < InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP)) {
                    parameter.add("Integration step should be smaller than "
                            + InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX + "h when the inclination is within ["
                            + InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP + "\u00b0; "
                            + InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP + "\u00b0]");
                }
            }
        }

        // input physical parameters
        if (modelType == ModelType.GTO) {
            if (dragSwitch) {
                // This check runs only for GTO with drag on. The mean drag area over the mass is
                // checked with an exclusive lower bound and an inclusive upper bound.
                testParameter(
                        getSpaceObjectMeanArea() / getSpaceObjectMass(),
                        InternalConstants.WARN_GTO_SM_RATIO_MIN,
                        "Ratio in drag area and object mass",
                        CompareType.MinExc, CompareLevelType.WARNING);
                testParameter(
                        getSpaceObjectMeanArea() / getSpaceObjectMass(),
                        InternalConstants.WARN_GTO_SM_RATIO_MAX,
                        "Ratio in drag area and object mass",
                        CompareType.MaxInc, CompareLevelType.WARNING);
            }
        }

        if (srpSwitch) {
            // The reflecting area over mass check applies to both GEO and GTO whenever SRP is on.
            testParameter(getSpaceObjectReflectingArea() / getSpaceObjectMass(),
                    InternalConstants.WARN_GEO_SMASS_RATIO_MIN,
                    "Ratio of reflecting area and object mass", CompareType.MinExc, CompareLevelType.WARNING);
            testParameter(getSpaceObjectReflectingArea() / getSpaceObjectMass(),
                    InternalConstants.WARN_GEO_SMASS_RATIO_MAX,
                    "Ratio of reflecting area and object mass", CompareType.MaxInc, CompareLevelType.WARNING);
        }

        // The reentry altitude is compared in km here.
        testParameter(getReentryAltitudeInKiloMeters(), InternalConstants.WARN_GTO_REENTRY_ALT_MIN, "Reentry altitude",
                CompareType.MinInc, "km", CompareLevelType.WARNING);

        // Warning - Iteration parameters
        if (getIterativeMode()) {
            // In iterative mode these checks replace the extrapolation duration checks, because
            // iterate propagates over exclusionDuration rather than simulationDuration.
            testParameter(getExclusionDuration(), InternalConstants.WARN_GEO_EXP_EXCL_DURATION_MIN,
                    "Exclusion Lifetime", CompareType.MinExc, years, CompareLevelType.WARNING);
            testParameter(getExclusionDuration(), InternalConstants.WARN_GEO_EXP_EXCL_DURATION_MAX,
                    "Exclusion Lifetime", CompareType.MaxInc, years, CompareLevelType.WARNING);
            testParameter(getExpFinalMinAltInKilometers(), InternalConstants.WARN_GEO_EXP_FINAL_ALT_MIN,
                    "Perigee altitude minus GEO altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(getExpFinalMinAltInKilometers(), InternalConstants.WARN_GEO_EXP_FINAL_ALT_MAX,
                    "Perigee altitude minus GEO altitude", CompareType.MaxInc, "km", CompareLevelType.WARNING);
            // The lower bound is given by its InternalConstants key rather than by a constant
            // value.
            testParameter(getFuncValueAccuracyInKilometers(), "AlgomConvThresholdGeoW_min",
                    "Algorithm convergence threshold", CompareType.MinExc, CompareLevelType.WARNING);
            // The upper bound shrinks as the expected final altitude grows: the configured bound
            // minus expFinalMinAlt in km. A configured 300 km with a 200 km expected altitude
            // allows at most 100 km.
            testParameter(getFuncValueAccuracyInKilometers(), InternalConstants.getDouble("AlgomConvThresholdGeoW_max")
                    - getExpFinalMinAltInKilometers(), "Algorithm convergence threshold", CompareType.MaxInc, "km",
                    CompareLevelType.WARNING);
        } else {
            // Outside iterative mode the simulation duration, in years, is checked against an
            // exclusive minimum and an inclusive maximum.
            testParameter(getSimulationDuration(), InternalConstants.WARN_GEO_EXTRAP_DURATION_MIN,
                    "Extrapolation duration", CompareType.MinExc, years, CompareLevelType.WARNING);
            testParameter(getSimulationDuration(), InternalConstants.WARN_GEO_EXTRAP_DURATION_MAX,
                    "Extrapolation duration", CompareType.MaxInc, years, CompareLevelType.WARNING);
        }

        controlStaticMemory();
    }

    @Override
    protected void controlValidityError() {
        double tmp = 0.;

        commonControlValidityError();

        // The force model checks below apply to GTO only. GEO reaches only the common checks and
        // the iteration checks.
        if (modelType == ModelType.GTO) {

            // drag
            if (dragSwitch) {
                testParameter(getSpaceObjectMeanArea(), InternalConstants.ERROR_GTO_DRAG_AREA_MIN, "Drag area",
                        CompareType.MinExc, "m^2", CompareLevelType.ERROR);
            }

            try {
                // solar activity
                if (dragSwitch) {
                    // getConstantSolarActivity throws ElibException unless the activity is
                    // constant. In that case the remaining checks in this try block, including the
                    // drag coefficient, add no message. Index 0 is checked as the flux and index 2
                    // as Ap.
                    tmp = getConstantSolarActivity()[0];
                    testParameter(tmp, InternalConstants.ERROR_GTO_ACTSOL_CST_FLUX_MIN,
                            "Activity Solar Flux Constant", CompareType.MinInc, CompareLevelType.ERROR);
                    tmp = getConstantSolarActivity()[2];
                    testParameter(tmp, InternalConstants.ERROR_GTO_ACTSOL_CST_AP_MIN, "Activity Solar Ap Constant",
                            CompareType.MinInc, CompareLevelType.ERROR);

                    tmp = getSpaceObjectConstantDragCoef();
                    testParameter(tmp, InternalConstants.ERROR_GTO_DRAG_COEF_CST_MIN, "Drag Coefficient Constant",
                            CompareType.MinInc, CompareLevelType.ERROR);
                }
            } catch (ElibException e) {
                tmp = 0.;
            } catch (CommonException e) {
                tmp = 0.;
            }

            // Error - Quadrature points
            if (dragSwitch){
                // The count is widened to double so that % 2.0 tests parity. For example, 5
                // passes, while 4 adds the "must be uneven" message.
                tmp = (double) dragQuadPoints;
                testParameter(dragQuadPoints, InternalConstants.ERROR_GTO_DRAG_QUAD_POINTS_MIN,
                        "Drag Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);

                // the number of quadrature points must be odd
                if ((tmp % 2.0D) == 0.0D) {
                    parameter.add("Drag Quadrature points must be uneven");
                }

                testParameter(atmosDragRecomputeStep, InternalConstants.ERROR_GTO_DRAG_STEP_MIN,
                        "Atmospheric drag recompute step", CompareType.MinInc, CompareLevelType.ERROR);
            }
            
            if (srpSwitch) {
                // srpQuadPoints must be non-null whenever srpSwitch is true, because it is unboxed
                // both here and in the parity test below.
                testParameter(srpQuadPoints.intValue(), InternalConstants.ERROR_GTO_SRP_QUAD_POINTS_MIN,
                        "SRP Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);
                if (srpQuadPoints % 2 == 0) {
                    parameter.add("SRP Quadrature points must be uneven");
                }
            }

            // reentry alt error
            testParameter(reentryAltitude, InternalConstants.ERROR_GTO_REENTRY_ALT_MIN, "Reentry altitude",
                    CompareType.MinInc, CompareLevelType.ERROR);
            
            // zonal degree error
            testParameter(zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MIN, "Earth zonal order", CompareType.MinInc,
                    CompareLevelType.ERROR);
            // The zonal order has inclusive minimum and maximum bounds.
            testParameter(zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MAX, "Earth zonal order", CompareType.MaxInc,
                    CompareLevelType.ERROR);

            // tesseral degree
            if (tesseralSwitch) {
                testParameter(tesseralOrder, InternalConstants.ERROR_TESSERAL_ORDER_MIN, "Earth tesseral order",
                        CompareType.MinInc, CompareLevelType.ERROR);
                // The cap is the smaller of the highest first-level key in TESSERAL_COEF and the
                // highest key in its last entry. With last keys 30 and 28, the order may be at
                // most 28.
                int maxTesseral1 = PhysicalConstants.TESSERAL_COEF.lastKey();
                int maxTesseral2 = PhysicalConstants.TESSERAL_COEF.get(maxTesseral1).lastKey();
                testParameter(tesseralOrder, JavaMathAdapter.min(maxTesseral1, maxTesseral2), "Earth tesseral order",
                        CompareType.MaxInc, CompareLevelType.ERROR);
                // The minimum period for tesseral terms is counted in integration steps.
                testParameter(getNbIntegrationStepTesseral(), InternalConstants.ERROR_GTO_TESSERAL_PERIOD,
                        "Tesseral minimum period", CompareType.MinInc, " steps", CompareLevelType.ERROR);
            }
        }

        // ERROR - Iteration parameters
        if (getIterativeMode()) {
            // The iteration checks apply to both GEO and GTO.
            testParameter(getExclusionDuration(), InternalConstants.ERROR_GEO_EXP_EXCL_DUR_MIN,
                    "Expected Exclusion Duration", CompareType.MinExc, CompareLevelType.ERROR);
            // The lower bound for the convergence threshold is given by its key name.
            testParameter(getFuncValueAccuracy(), "AlgomConvThresholdGeoE_min",
                    "Algorithm convergence threshold", CompareType.MinExc, CompareLevelType.ERROR);
            testParameter(getExpFinalMinAltInKilometers(), "ExpFinalMinAltGeoE_min",
                    "Min Perigee Altitude Minus GEO Altitude", CompareType.MinInc, CompareLevelType.ERROR);
        }

    }

    @Override
    public boolean extrapolate(IExtrapolationFeedback feedee) throws ElibException {
        // The method returns true only when an exception was caught. A cancelled extrapolation
        // returns false and is signalled through extrapolationCancelled instead.
        boolean extFailed = false;

        extrapolationDuration = 0L;
        // This resets a cancel left over from an earlier run. It also means a cancel request made
        // before this point is discarded.
        extrapolationCancelled = false;

        try {
            // In iterative mode inputState is used as the caller left it. Otherwise a fresh clone
            // of the manager's initial state is taken, so the in-place conversions below work on
            // the clone rather than on the stored bulletin.
            if (!iterativeMode) {
                inputState = ephManager.getInitialState().clone();
                // In GUI mode rounding comes before validation, so the checks see the rounded
                // values.
                if (guiMode){
                    inputState.getPosVel().roundParams();
                }
            }

            if (modelType == ModelType.GTO) {
                // For GTO, FrameMatrix is told that integration starts at the initial date. After
                // the try block it is set back on success, on cancel and on any caught failure
                // alike.
                FrameMatrix.setIntegrationStarted(true, inputState.getDate());
            }

            if (!iterativeMode) {
                // Only outside iterative mode; iterate has already validated once before starting
                // its solver.
                controlValidity();
            }

            // Sun and Moon positions must match the initial date before convertInitialState runs,
            // because its nature conversion reads getMoon() and getSun().
            updateSunAndMoonPos(inputState.getDate());

            convertInitialState();
            // The ephemeris list is cleared and then seeded with a clone of the converted initial
            // state, so the first ephemeris point is always the start state.
            getEphemerisManager().emptyEphemerisList();
            ephManager.addToEphemerisList(inputState.clone());

            // build DiffEq
            createDiffEq(inputState);

            // build integrator depending on the model type
            if (modelType == ModelType.GEO) {
                // The cast relies on createDiffEq having built a GEODiffEq for GEO and a GTODiffEq
                // for GTO. Only the GTO integrator receives the drag recompute step and the
                // reentry altitude.
                integrator = new GEOIntegrator(this, (GEODiffEq) diffEq, inputState, integrationStep,
                        simulationDuration, ephemerisStep, feedee);
            } else if (modelType == ModelType.GTO) {
                integrator = new GTOIntegrator(this, (GTODiffEq) diffEq, inputState, integrationStep,
                        simulationDuration, ephemerisStep, atmosDragRecomputeStep, reentryAltitude, feedee);
            }

            // Integration
            long before = System.currentTimeMillis();

            if (!iterativeMode) {
                // Start and end messages are logged only outside iterative mode; iterate logs its
                // own start and end messages.
                logger.log(ElibMessage.startExtrapolation());
            }

            integrator.integrate();
            integrator.computeCommentCriteria();

            // computation time
            long after = System.currentTimeMillis();
            // This is wall-clock time in milliseconds around integrate and computeCommentCriteria
            // only. Validation and conversions are not counted.
            extrapolationDuration = after - before;

            // Set by cancelExtrapolation. A cancelled run keeps neither ephemerides nor a final
            // state.
            if (extrapolationCancelled) {
                getEphemerisManager().emptyEphemerisList();
                getEphemerisManager().setFinalState(null, null, null, null, null, sunSwitch, moonSwitch, srpSwitch,
                        zonalOrder);

                if (iterativeMode) {
                    // In iterative mode the cancel is handed to iterate through iterationCancelled
                    // instead of being logged here.
                    setIterationCancelled(true);
                } else {
                    // The integer cast truncates, so the cancel message shows whole seconds
                    // rounded down, while the end message below rounds to the nearest second.
                    logger.log(ElibMessage.cancelExtrapolation((int) (extrapolationDuration
                            / InternalConstants.SEC_TO_MSEC)));
                }
            } else {
                // Finally, let's set the final state bulletin in the manager :
                int size = getEphemerisManager().getEphemerisList().size();
                // The list holds at least the seeded initial state. If it is empty anyway, the
                // StelaRuntimeException is a RuntimeException, so the catch below turns it into a
                // failed extrapolation with a true return.
                if (size < 1) {
                    // That should never happen
                    throw new StelaRuntimeException(CommonMessage.fatalErrorIn("GEOSimulation.extrapolate"));
                }
                // The final state is a clone of the last ephemeris point. Sun and Moon are moved
                // to its date before setFinalState, which receives getMoon() and getSun().
                Bulletin last = getEphemerisManager().getEphemerisList().get(size - 1).clone();
                updateSunAndMoonPos(last.getDate());

                getEphemerisManager().setFinalState(last, modelType, getMoon(), getSun(), spaceObject, sunSwitch,
                        moonSwitch, srpSwitch, zonalOrder);
                if (!iterativeMode) {
                    logger.log(ElibMessage
                            .endExtrapolation((int) JavaMathAdapter.round(extrapolationDuration
                                    / InternalConstants.SEC_TO_MSEC)));
                }
            }
        } catch (ElibException e) {
            // Every caught failure goes through processExtrapolationEnd, so the manager ends with
            // an empty list and no final state, and a single failure message is logged.
            extFailed = processExtrapolationEnd();
        } catch (ProcessingException e) {
            extFailed = processExtrapolationEnd();
        } catch (CommonException e) {
            extFailed = processExtrapolationEnd();
        } catch (RuntimeException re) {
            extFailed = processExtrapolationEnd();
        }

        if (modelType == ModelType.GTO) {
            // This runs after success, cancel or caught failure, so FrameMatrix is not left in the
            // integration-started state. The date passed is a new StelaDate.
            FrameMatrix.setIntegrationStarted(false, new StelaDate());
        }

        return extFailed;
    }

    /**
     * Method use to convert the input initial state.
     * 
     * @throws ProcessingException
     *             on conversion error.
     * @throws CommonException
     *             on conversion error.
     */
    private void convertInitialState() throws ProcessingException, CommonException {
        // The bulletin is converted in place, in this order: type, then frame, then nature. GEO
        // integrates type 7 bulletins and GTO type 8, in extrapolFrame, with MEAN nature. Each
        // conversion is skipped when the bulletin is already in the target form.
        if (modelType == ModelType.GEO) {
            if (!inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type7PosVel)) {
                BulletinTypeConverter.toType7(inputState);
            }
        } else if (modelType == ModelType.GTO) {
            if (!inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
                BulletinTypeConverter.toType8(inputState);
            }
        }

        if (!inputState.getPosVel().getFrameType().equals(extrapolFrame)) {
            BulletinFrameConverter.toFrame(extrapolFrame, inputState);
        }

        if (!inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
            // The nature conversion uses the Sun and Moon positions that the caller has set for
            // the bulletin date.
            BulletinNatureConverter.toNature(inputState, NatureTypes.MEAN, modelType, getMoon(), getSun(),
                    spaceObject, sunSwitch, moonSwitch, srpSwitch, zonalOrder);
        }
    }

    /**
     * Method use to set the model to his initial state after an extrapolation failed.
     * 
     * @return always true.
     */
    private boolean processExtrapolationEnd() {
        // Always returns true, so every caught exception in extrapolate becomes a failed result.
        // The switches and zonal order are passed to setFinalState even though the state itself is
        // null.
        getEphemerisManager().emptyEphemerisList();
        getEphemerisManager().setFinalState(null, null, null, null, null, sunSwitch, moonSwitch, srpSwitch, zonalOrder);
        logger.log(ElibMessage.extrapolationFailed());

        return true;

    }

    @Override
    public boolean iterate(IIterationFeedback feedee) throws ElibException {
        // Variables :
        final double simulationDurationCopy;
        long iterDuration = 0L;

        // Function :
        // Launch timer
        long before = System.currentTimeMillis();

        // start iterate processing with orbit type specific processing
        logger.log(ElibMessage.startIteration());

        // Flags and the counter are reset on every call, so a cancelled or failed earlier run does
        // not carry over into this one.
        iterationCancelled = false;
        iterationFailed = false;
        this.iterCounter = 0;

        // control initial parameters
        this.inputState = this.ephManager.getInitialState().clone();
        // Rounding happens before controlValidity, so the checks run on the rounded parameters.
        if (guiMode){
            inputState.getPosVel().roundParams();
        }
        // Validation runs once here, before the duration swap below. extrapolate does not repeat
        // it while iterativeMode is set.
        controlValidity();

        // start iteration process
        GEOIterFunction geoIterFunction = null;
        simulationDurationCopy = simulationDuration;
        // Iterative mode propagates only over the exclusion period. The simulation duration is
        // swapped for the exclusion duration here, and it is put back near the end of this method
        // on every path that returns normally, whether the run succeeded, failed or was cancelled.
        simulationDuration = this.exclusionDuration;

        // Builds a Brent Solver object
        BracketingNthOrderBrentSolver brentSolver = new BracketingNthOrderBrentSolver(
                InternalConstants.BRENT_REL_ACCURACY, InternalConstants.BRENT_ABS_ACCURACY,
                funcValueAccuracy / 2., 2);
        Bulletin initialStateCopy = this.ephManager.getInitialState().clone();
        Bulletin initialStateCopy2 = initialStateCopy.clone();
        // Initializes the function to be solved
        try {
            geoIterFunction = new GEOIterFunction(this, expFinalMinAlt, targetEccentricityX, targetEccentricityY,
                    feedee);
            // If required, converts the initial PosVel to type 0
            if (!initialStateCopy2.getPosVel().getPosVelType().equals(PosVelTypes.Type0PosVel)) {
                BulletinTypeConverter.toType0(initialStateCopy2);
            }

            // Calls the Brent Solver
            double minValue = InternalConstants.GEO_ALTITUDE;
            // The search bracket is [GEO_ALTITUDE, GEO_ALTITUDE + GEO_MIN_MAX_DELTA], in metres
            // like expFinalMinAlt. A bracketing solver needs the function to change sign between
            // these two ends.
            double maxValue = minValue + InternalConstants.GEO_MIN_MAX_DELTA;
            // When GEO_MIN_MAX_DELTA is zero the bracket is empty and the solver is never called.
            // No failure is flagged in that case, so the end processing below still runs.
            if (Double.compare(minValue, maxValue) != 0) {
                try {
                    // The solver was built with half of funcValueAccuracy as its function value
                    // accuracy and with a maximal order of 2. A 1000 m convergence threshold
                    // therefore asks for |f| below 500 m. The solve may use at most
                    // BRENT_MAX_ITERATIONS evaluations of GEOIterFunction.
                    brentSolver.solve(InternalConstants.BRENT_MAX_ITERATIONS, geoIterFunction, minValue, maxValue);
                } catch (IllegalArgumentException e) {
                    // Commons Math reports bracket ends with no sign change through an
                    // IllegalArgumentException subtype. It is logged as a failed iteration and is
                    // not propagated.
                    if (LOGGER.isDebugEnabled()) LOGGER.debug(e);
                    logger.log(ElibMessage.iterationFailed());
                    // Problem in iteration and function is not called
                    iterationFailed = true;
                }
            }
        } catch (RuntimeException re) {
            // Other runtime exceptions from the solver or from GEOIterFunction land here,
            // including an exceeded evaluation count, which Commons Math raises as an
            // IllegalStateException subtype.
            iterDuration = System.currentTimeMillis() - before;
            // extrapolate sets iterationCancelled through setIterationCancelled when a run is
            // cancelled in iterative mode. An exception that follows a cancel is then reported as
            // a cancellation, and iterationFailed is left as it was.
            iterExceptionCaught(iterationCancelled, iterDuration);
        } catch (ProcessingException e) {
            iterDuration = System.currentTimeMillis() - before;
            iterExceptionCaught(iterationCancelled, iterDuration);
        } catch (CommonException e) {
            iterDuration = System.currentTimeMillis() - before;
            iterExceptionCaught(iterationCancelled, iterDuration);
        }

        // final processing, only if the iteration was neither cancelled nor failed
        if (!iterationCancelled && !iterationFailed) {
            try {
                // Converts inputState and the final state back to the type, frame and nature of
                // the bulletin read before solving, so the results come out in the same
                // representation as the input.
                iterEndProcess(initialStateCopy);

                // set duration
                iterDuration = System.currentTimeMillis() - before;

                // set min perigee
                this.finalMinPerigee = geoIterFunction.getCurMinPerigeeInKm();

                logger.log(ElibMessage.endIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));

            } catch (ProcessingException e) {
                logger.log(ElibMessage.iterationFailed());
                // Problem in iteration and function is not called
                iterationFailed = true;
            } catch (CommonException e) {
                logger.log(ElibMessage.iterationFailed());
                // Problem in iteration and function is not called
                iterationFailed = true;
            }
        }

        // reset final state and finalInitState if error in iterate()
        if (iterationFailed) {
            getEphemerisManager().emptyEphemerisList();
            getEphemerisManager().setFinalState(null, null, null, null, null, sunSwitch, moonSwitch, srpSwitch,
                    zonalOrder);
        }

        // restore sim duration
        simulationDuration = simulationDurationCopy;
        // Puts back the initial state taken before solving, so each call to iterate starts from
        // the same input whatever happened to the manager's initial state during the iterations.
        this.ephManager.setInitialState(initialStateCopy);

        // return iterationFailed (iterationCancelled is part of the simulation)
        return iterationFailed;
    }

    /**
     * @return Value of minimum perigee of the simulation.
     */
    public double getFinalMinPerigee() {
        return finalMinPerigee;
    }

    /**
     * When processing an iteration exception, logs a message.
     * 
     * @param iterCancelled
     *            Flag to {@code true} if it has been processed a cancellation.
     * @param iterDuration
     *            Iteration duration.
     */
    private void iterExceptionCaught(boolean iterCancelled, long iterDuration) {

        // iterCancelled is the value of iterationCancelled at the moment of the catch. A cancel is
        // not counted as a failure and leaves iterationFailed unchanged.
        if (!iterCancelled) {
            iterationFailed = true;
            logger.log(ElibMessage.iterationFailed());
        } else {
            // Iteration cancelled by user
            // calculation time info
            logger.log(ElibMessage
                    .cancelIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));

        }

    }

    /**
     * Process end of iterate, convert frame, nature, and type.
     * <p>
     * Throws processing exception if problem with sun and moon methods called by toNature().
     * 
     * @param initialStateCopy
     *            Copy of the initial state used for conversion.
     * @throws ProcessingException
     *             on conversion exception, or if problem in updateSunAndMoonPos().
     * @throws CommonException
     *             on conversion exception
     */
    private void iterEndProcess(Bulletin initialStateCopy) throws ProcessingException, CommonException {

        // convert inputState back to initial orbit type
        if (!inputState.getPosVel().getPosVelType()
                .equals(initialStateCopy.getPosVel().getPosVelType())) {
            // All conversions here act in place. inputState is converted first, then the manager's
            // final state, each in the order type, frame, nature, each against the bulletin read
            // before solving.
            BulletinTypeConverter.toType(inputState, initialStateCopy.getPosVel().getPosVelType());
        }

        if (!inputState.getPosVel().getFrameType()
                .equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(), inputState);
        }

        if (!inputState.getPosVel().getNatureType()
                .equals(initialStateCopy.getPosVel().getNatureType())) {
            try {
                // Sun and Moon must match the date of the bulletin whose nature is converted. A
                // CommonException here is rethrown as a ProcessingException, which iterate logs as
                // a failed iteration.
                updateSunAndMoonPos(inputState.getDate());
            } catch (CommonException e) {
                throw new ProcessingException(ProcessingMessage.conversionError());
            }
            BulletinNatureConverter.toNature(inputState, initialStateCopy.getPosVel().getNatureType(), modelType,
                    getMoon(), getSun(), spaceObject, sunSwitch,
                    moonSwitch, srpSwitch, zonalOrder);
        }

        // convert FinalState back to initial orbit type

        // convert type
        if (!ephManager.getFinalState().getPosVel().getPosVelType()
                .equals(initialStateCopy.getPosVel().getPosVelType())) {
            // The final state is converted in place inside the manager, so later getFinalState
            // calls return the converted bulletin.
            BulletinTypeConverter.toType(ephManager.getFinalState(), initialStateCopy.getPosVel().getPosVelType());
        }

        // convert frame

        if (!ephManager.getFinalState().getPosVel().getFrameType()
                .equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(),
                    ephManager.getFinalState());
        }

        // convert nature
        if (!ephManager.getFinalState().getPosVel().getNatureType()
                .equals(initialStateCopy.getPosVel().getNatureType())) {
            try {
                // Positions are recomputed for the final state's own date, which differs from the
                // date of inputState.
                updateSunAndMoonPos(ephManager.getFinalState().getDate());
            } catch (CommonException e) {
                throw new ProcessingException(ProcessingMessage.conversionError());
            }
            BulletinNatureConverter.toNature(ephManager.getFinalState(), initialStateCopy.getPosVel()
                    .getNatureType(),
                    modelType, getMoon(), getSun(), spaceObject, sunSwitch, moonSwitch, srpSwitch, zonalOrder);
        }
    }

    @Override
    public void cancelExtrapolation() {
        // Does nothing before an integrator exists. The flag is set only together with the
        // integrator cancel.
        if (integrator != null) {
            integrator.cancel();
            extrapolationCancelled = true;
        }
    }

    /**
     * Use to create the diffEq (depending on modelType).
     * 
     * @param inputBulletin
     *            Input GEO bulletin.
     * @throws ElibException
     *             if problem in createGTODiffEq().
     * @throws ProcessingException
     *             if problem in createGTODiffEq() or in the GEODiffEq creation.
     * @throws CommonException
     *             if problem in createGTODiffEq() or in the GEODiffEq creation.
     */
    private void createDiffEq(Bulletin inputBulletin) throws ElibException, ProcessingException, CommonException {
        // Only GTO receives the drag, tesseral and quadrature settings. Any other model type
        // leaves diffEq as it was.
        if (modelType == ModelType.GEO) {
            diffEq = new GEODiffEq(inputBulletin, spaceObject, getSun(), getMoon(), srpSwitch, sunSwitch, moonSwitch,
                    zonalOrder);
        } else if (modelType == ModelType.GTO) {
            diffEq = createGTODiffEq(zonalOrder, tesseralSwitch,
                    nbIntegrationStepTesseral, tesseralOrder, dragSwitch, dragQuadPoints, atmosphericModel,
                    solarActivity, srpQuadPoints);
        }
    }

    @Override
    public void setAtmosModel(IAtmosphericModel anAtmosphericModel) {
        this.atmosphericModel = anAtmosphericModel;
    }

    @Override
    public void setAtmosModel(AtmosphericModelType type) {
        // Only MSIS00 builds a model; any other type leaves the current atmospheric model in
        // place.
        if (type.equals(AtmosphericModelType.MSIS00)) {
            atmosphericModel = AtmosModelFactoryManager.getFactory(AtmosphericModelType.MSIS00)
                    .createAtmosphericModel();
        }
    }

    /**
     * Set the atmospheric model type.
     * 
     * @param type
     *            the atmospheric model type to set
     */
    public void setAtmosModelType(AtmosphericModelType type) {
        // atmosModel is only stored for marshalling; nothing in this class uses it to build
        // atmosphericModel.
        this.atmosModel = type;
    }

    @Override
    public void setConstantSolarActivity() {
        // If the activity is already constant, nothing changes and the buffer is kept. Dispersed
        // or random-cycles activity is buffered so that setVariableSolarActivity can bring its
        // series back, while plain variable activity clears the buffer.
        SolarActType type = solarActivity.getSolActType();
        if (!type.equals(SolarActType.CONSTANT)) {
            if (type.equals(SolarActType.VARIABLE_DISPERSED) || type.equals(SolarActType.RANDOM_CYCLES)) {
                // buffer the previous value
                bufferSolarActivity = solarActivity.copy();
            } else {
                bufferSolarActivity = null;
            }
            solarActivity = SolarActivityFactoryManager.getFactory(SolarActType.CONSTANT).createSolarActivity();
        }

    }

    @Override
    public void setConstantSolarActivity(double apCoef, double f107) {

        // The switch to constant comes first so the Ap and F10.7 values land on a constant
        // activity. A setter failure becomes an unchecked StelaRuntimeException.
        setConstantSolarActivity();
        try {
            solarActivity.setConstantAP(apCoef);
            solarActivity.setConstantF107(f107);
        } catch (CommonException e) {
            throw new StelaRuntimeException(CommonMessage.fatalError(), e);
        }

    }

    @Override
    public void setLosSolarActivity() throws ElibException {
        // Mean-constant activity cannot be selected through these setters; both overloads always
        // throw.
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    @Override
    public void setLosSolarActivity(double apCoef) throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    @Override
    public void setSolarActivity(ISolarActivity solarActivity) {
        // The outgoing activity is buffered when it is dispersed or random cycles. The new
        // activity is stored as given.
        SolarActType type = this.solarActivity.getSolActType();
        if (type.equals(SolarActType.VARIABLE_DISPERSED) || type.equals(SolarActType.RANDOM_CYCLES)) {
            // backup the previous value
            bufferSolarActivity = this.solarActivity.copy();
        } else {
            bufferSolarActivity = null;
        }
        this.solarActivity = solarActivity;

    }

    @Override
    public void setVariableSolarActivity() {
        SolarActType type = solarActivity.getSolActType();
        // If the activity is already VARIABLE, nothing changes. Otherwise a copy of the buffer is
        // restored, and the buffer is kept for later swaps. The restored activity may be dispersed
        // or random cycles rather than plain variable. Without a buffer, a fresh variable activity
        // is built.
        if (!type.equals(SolarActType.VARIABLE)) {
            if (bufferSolarActivity != null) {
                solarActivity = bufferSolarActivity.copy();
            } else {
                solarActivity = SolarActivityFactoryManager.getFactory(SolarActType.VARIABLE).createSolarActivity();
            }
        }

    }

    @Override
    public void setIntegratorStep(double intStep) {
        // The new step takes effect at the next extrapolate, which builds the integrator with the
        // current step.
        this.integrationStep = intStep;
    }

    /*
     * Iteration parameters
     */
    /**
     * Set the function value accuracy for iterative mode.
     * 
     * @param funcValueAccuracy
     *            the function value accuracy (in meter) to set
     */
    public void setFuncValueAccuracy(double funcValueAccuracy) {
        this.funcValueAccuracy = funcValueAccuracy;
    }

    /**
     * Set the exclusion duration
     * 
     * @param exclusionDuration
     *            the exclusion duration to set (in years)
     */
    public void setExclusionDuration(double exclusionDuration) {
        this.exclusionDuration = exclusionDuration;
    }

    /**
     * Set the iteration failed.
     * 
     * @param iterationFailed
     *            the iterationFailed to set
     */
    public void setIterationFailed(boolean iterationFailed) {
        this.iterationFailed = iterationFailed;
    }

    /**
     * Set the iteration counter
     * 
     * @param iterCounter
     *            the iteration counter to set
     */
    public void setIterCounter(int iterCounter) {
        this.iterCounter = iterCounter;
    }

    /**
     * Set the iteration cancelled.
     * 
     * @param iterationCancelled
     *            the iterationCancelled to set
     */
    public void setIterationCancelled(boolean iterationCancelled) {
        this.iterationCancelled = iterationCancelled;
    }

    /*
     * Iterative Mode
     */
    /**
     * Sets the target circular eccentricity vector X component.
     * 
     * @param targetEccentricityX
     *            the target circular eccentricity vector X component to set
     */
    public void setTargetEccentricityX(double targetEccentricityX) {
        this.targetEccentricityX = targetEccentricityX;
    }

    /**
     * Sets the target circular eccentricity vector Y component.
     * 
     * @param targetEccentricityY
     *            the target circular eccentricity vector Y component to set
     */
    public void setTargetEccentricityY(double targetEccentricityY) {
        this.targetEccentricityY = targetEccentricityY;
    }

    /**
     * Sets the minimum altitude at end of exclusion, minus the GEO altitude (in m).
     * 
     * @param expFinalMinAlt
     *            the minimum altitude at end of exclusion, minus the GEO altitude (in m).
     */
    public void setExpFinalMinAlt(double expFinalMinAlt) {
        this.expFinalMinAlt = expFinalMinAlt;
    }

    /**
     * Sets the expected final minimum altitude (in km).
     * 
     * @param expFinalMinAltKm
     *            expected final minimum altitude given in km
     */
    public void setExpFinalMinAltInKilometers(double expFinalMinAltKm) {
        // Converts km to m. For example, 0.5 km is stored as 500 m.
        this.expFinalMinAlt = expFinalMinAltKm * InternalConstants.KM_TO_M;
    }

    /**
     * Set the drag switch.
     * 
     * @param dragSwitch
     *            the dragSwitch to set
     */
    public void setDragSwitch(boolean dragSwitch) {
        this.dragSwitch = dragSwitch;
    }

    /**
     * Set the drag quadrature points.
     * <p>Should only be defined if drag switch set to true.</p>
     * 
     * @param dragQuadPoints
     *            the dragQuadPoints to set
     */
    public void setDragQuadPoints(int dragQuadPoints) {
        this.dragQuadPoints = dragQuadPoints;
    }

    /**
     * Set the atmospheric drag recompute step.
     * <p>Should only be defined if drag switch set to true.</p>
     * 
     * @param atmosDragRecomputeStep
     *            the atmosDragRecomputeStep to set
     */
    public void setAtmosDragRecomputeStep(int atmosDragRecomputeStep) {
        this.atmosDragRecomputeStep = atmosDragRecomputeStep;
    }

    /**
     * Set the SRP quadrature points.
     * <p>Should only be defined if SRP switch set to true.</p>
     * 
     * @param srpQuadPoints
     *            the SRP quadrature points to set
     */
    public void setSrpQuadPoints(Integer srpQuadPoints) {
        this.srpQuadPoints = srpQuadPoints;
    }

    /**
     * Set the Earth tesseral perturbation switch.
     * 
     * @param tesseralSwitch
     *            the tesseralSwitch to set
     */
    public void setTesseralSwitch(boolean tesseralSwitch) {
        this.tesseralSwitch = tesseralSwitch;
    }

    /**
     * Set Input field for min-period for tesseral perturbation computations.
     * 
     * @param nbIntegrationStepTesseral
     *            the nbIntegrationStepTesseral to set
     */
    public void setNbIntegrationStepTesseral(double nbIntegrationStepTesseral) {
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
    }

    /**
     * Set the model type.
     * 
     * @param simulationType
     *            the simulation type to set
     */
    @Deprecated
    public void setModelType(SimulationType simulationType) {
        // LEO is mapped to ModelType.LEO even though the constructors accept only GEO or GTO.
        // Every other value maps to GEO. The extrapolation frame is not updated.
        switch (simulationType) {
        case LEO:
            modelType = ModelType.LEO;
            break;
        case GTO:
            modelType = ModelType.GTO;
            break;
        default:
            modelType = ModelType.GEO;
            break;
        }
    }

    /**
     * Set the model type.
     * 
     * @param modelType
     *            the modelType to set
     */
    public void setModelType(ModelType modelType) {
        // No validation is done. The extrapolation frame chosen at construction stays as it is,
        // and extrapolate builds no integrator for types other than GEO or GTO.
        this.modelType = modelType;
    }

    @Override
    public IAtmosphericModel getAtmosModel() {
        return atmosphericModel;
    }

    @Override
    public double[] getConstantSolarActivity() throws ElibException {
        double constantSolarActivity[] = null;
        // Constant activity is read with a null date; index 0 is the flux and index 2 is Ap, as
        // used in controlValidityError.
        if (solarActivity.getSolActType().equals(SolarActType.CONSTANT)) {
            try {
                constantSolarActivity = solarActivity.getSolarActivity(null);
            } catch (CommonException e) {
                throw new StelaRuntimeException(CommonMessage.fatalErrorIn("getConstantSolarActivity"), e);
            }
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }
        return constantSolarActivity;
    }

    @Override
    public ISolarActivity getSolarActivity() {
        return solarActivity;
    }

    @Override
    public double[] getVariableSolarActivity(StelaDate date) throws ElibException, CommonException {
        // Variable, random-cycles and dispersed activities are all accepted here, while any other
        // type throws.
        if (!(SolarActType.VARIABLE.equals(solarActivity.getSolActType())
                || SolarActType.RANDOM_CYCLES.equals(solarActivity.getSolActType())
                || SolarActType.VARIABLE_DISPERSED.equals(solarActivity.getSolActType()))) {
            throw new ElibException(ElibMessage.inconsistentStatus());
        } else {
            return solarActivity.getSolarActivity(date);
        }
    }

    @Override
    public double[] getLosSolarActivity() throws ElibException {
        // Only MEAN_CONSTANT is accepted. Because the LOS setters always throw, such an activity
        // can only come from setSolarActivity or from unmarshalling.
        if (solarActivity.getSolActType().equals(SolarActType.MEAN_CONSTANT)) {
            try {
                double losSolarActivity[] = solarActivity.getSolarActivity(null);
                return losSolarActivity;
            } catch (CommonException e) {
                throw new StelaRuntimeException(CommonMessage.fatalErrorIn("getLosSolarActivity"), e);
            }
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }
    }

    @Override
    public double getIntegratorStep() {
        return integrationStep;
    }

    /**
     * @return the reentry altitude (in meters)
     */
    public double getReentryAltitude() {
        return reentryAltitude;
    }

    /**
     * Sets the reentry altitude in meters
     * 
     * @param alt
     *            reentry altitude (in m)
     */
    public void setReentryAltitude(double alt) {
        reentryAltitude = alt;
    }

    /**
     * Gets the reentry altitude in km
     * 
     * @return reentry altitude given in km
     */
    public double getReentryAltitudeInKiloMeters() {
        // Converts metres to km. For example, 120000 m gives 120 km.
        return reentryAltitude / InternalConstants.KM_TO_M;
    }

    @Override
    public FrameTypes getExtrapolationFrame() {
        return extrapolFrame;
    }

    /*
     * Iterations parameters
     */
    /**
     * @return the function value accuracy for iterative mode (m)
     */
    public double getFuncValueAccuracy() {
        return funcValueAccuracy;
    }

    public double getFuncValueAccuracyInKilometers() {
        // Converts metres to km for the warning checks. For example, a 500 m accuracy gives 0.5
        // km.
        return funcValueAccuracy / InternalConstants.KM_TO_M;
    }

    /**
     * @return the exclusion duration for iterative mode (in years)
     */
    public double getExclusionDuration() {
        return exclusionDuration;
    }

    /**
     * @return the iterationFailed
     */
    public boolean isIterationFailed() {
        return iterationFailed;
    }

    /**
     * @return the iterCounter
     */
    public int getIterCounter() {
        return iterCounter;
    }

    /**
     * @return the iterationCancelled
     */
    public boolean isIterationCancelled() {
        return iterationCancelled;
    }

    /**
     * @return Returns the target circular eccentricity vector X component.
     */
    public double getTargetEccentricityX() {
        return targetEccentricityX;
    }

    /**
     * @return Returns the target circular eccentricity vector Y component.
     */
    public double getTargetEccentricityY() {
        return targetEccentricityY;
    }

    /**
     * @return Returns the expected final minimum altitude (in m).
     */
    public double getExpFinalMinAlt() {
        return expFinalMinAlt;
    }

    /**
     * Gets the expected final minimum altitude (in km).
     * 
     * @return expected final minimum altitude given in km
     */
    public double getExpFinalMinAltInKilometers() {
        return expFinalMinAlt / InternalConstants.KM_TO_M;
    }

    @Override
    public boolean getDragSwitch() {
        return dragSwitch;
    }

    public int getDragQuadPoints() {
        return dragQuadPoints;
    }

    public int getAtmosDragRecomputeStep() {
        return atmosDragRecomputeStep;
    }

    public Integer getSrpQuadPoints() {
        return srpQuadPoints;
    }

    /**
     * @return the tesseralSwitch
     */
    public boolean isTesseralSwitch() {
        return tesseralSwitch;
    }

    /**
     * @return the nbIntegrationStepTesseral
     */
    public double getNbIntegrationStepTesseral() {
        return nbIntegrationStepTesseral;
    }

    /**
     * Get the simulation model type
     * 
     * @return the modelType
     */
    @Override
    public ModelType getDynamicModelType() {
        // This is the member that tells GEO and GTO apart. getModelType and getSimulationType
        // always report GEO.
        return modelType;
    }

    @Override
    @Deprecated
    public SimulationType getModelType() {
        // Reports GEO even when the dynamic model is GTO.
        return SimulationType.GEO;
    }

    @Override
    public SimulationType getSimulationType() {
        return SimulationType.GEO;
    }

    /**
     * @return the informations on the simulation: input and ouput informations
     */

    @Override
    public String getInformations() {
        StringBuilder result = new StringBuilder();

        result.append("#CNES - STELA VERSION: " + Constants.STELA_VERSION + CR);
        result.append("#GEO Simulation Report" + CR);

        // general information
        result.append(getGeneralInformation() + CR);

        // space object, atmospheric model
        result.append(getOtherGeneralInformation());

        // The final section appears only once an extrapolation has built an integrator and a final
        // state exists. A clone is converted to the initial state's type, so the stored final
        // state is left untouched. If the conversion fails, it is logged and the final bulletin is
        // omitted, but the integrator information is still appended.
        if (integrator != null && ephManager.getFinalState() != null) {
            // final state
            Bulletin bulletinTmp = ephManager.getFinalState().clone();
            try {
                // convert to the type of the initial state
                BulletinTypeConverter.toType(bulletinTmp, ephManager.getInitialState().getPosVel().getPosVelType());

                result.append(bulletinTmp.getInformations("Final") + CR);
            } catch (ProcessingException e) {
                logger.log(ProcessingMessage.conversionError(), e);
            } catch (CommonException e) {
                logger.log(ProcessingMessage.conversionError(), e);
            }

            result.append(integrator.getInformations() + CR);
        }

        return result.toString();
    }

    /**
     * @return the other informations on the simulation: input informations
     */
    public String getOtherGeneralInformation() {
        // Variables :
        StringBuilder result = new StringBuilder();

        // Function :
        result.append(spaceObject.getInformations(dragSwitch, srpSwitch) + " "
                + CR);

        // The atmosphere and solar activity sections appear only when drag is on. The model name
        // is fixed text.
        if (dragSwitch) {
            result.append("[ Atmospheric Model ]" + CR);
            result.append(" Atmospheric model : NRLMSISE-00" + CR);

            // Atmospheric Model
            result.append(CR);

            // Solar Activity Information
            result.append(solarActivity.getInformations() + " " + CR);
        }

        // Initial Bulletin
        result.append(ephManager.getInitialState().getInformations("Initial") + " " + CR);

        return result.toString();
    }

    /**
     * @return the general informations on the simulation: input informations
     */
    private String getGeneralInformation() {
        StringBuilder result = new StringBuilder();

        result.append("[ General ]" + CR);
        result.append(" Model : " + modelType + CR);
        result.append(" Author : " + author + CR);
        result.append(" Comment : " + comment + CR);
        result.append(" Simulation duration : " + simulationDuration + " years" + CR);
        result.append(" Ephemeris step : " + ephemerisStep + " s" + CR);
        result.append(" Difference between terrestrial and universal time : " + ttMinusUT1 + " s" + CR);
        result.append(" Integration Step : " + integrationStep + " s" + CR);
        result.append(" Atmospheric drag switch : " + dragSwitch + CR);
        // Drag, SRP and tesseral details are printed only when their switch is on, matching the
        // fields that preget clears.
        if (dragSwitch) {
            result.append(" Drag quadrature Points : " + dragQuadPoints + CR);
            result.append(" Atmospheric Drag Recompute step : " + atmosDragRecomputeStep + " steps" + CR);
        }
        result.append(" Solar radiation pressure switch : " + srpSwitch + CR);
        if (srpSwitch) {
            result.append(" Solar radiation pressure quadrature Points : " + srpQuadPoints + CR);
        }
        result.append(" Sun switch : " + sunSwitch + CR);
        result.append(" Moon switch : " + moonSwitch + CR);
        result.append(" Zonal order : " + zonalOrder + CR);
        result.append(" Earth Tesseral switch : " + tesseralSwitch + CR);
        if (tesseralSwitch) {
            result.append(" Tesseral order : " + tesseralOrder + CR);
            result.append(" Tesseral min period : " + nbIntegrationStepTesseral + " steps" + CR);
        }
        result.append(" Reentry Altitude : " + getReentryAltitudeInKiloMeters() + " km" + CR);
        return result.toString();
    }

    /*
     * Methods used by JiBX
     */
    /**
     * <b>!! Warning ! Used for JiBX</b>
     * <p>
     * controls on marshaling
     */

    public void preget() {
        LOGGER.debug("PREGET in jibx");
        // Before marshalling, drag and SRP settings are cleared when their switch is off. The
        // binding omits zero and null values, so these fields are not written. marshal puts the
        // cleared settings back, including the space object's reflecting area and reflection coefficient.
        if (!dragSwitch) {
            dragQuadPoints = 0;
            atmosDragRecomputeStep = 0;
        }

        if (!srpSwitch) {
            srpQuadPoints = null;
            spaceObject.setReflectingArea(null);
            spaceObject.setReflectionCoef(null);
        }
    }

    /**
     * <b>!! Warning ! Used for JiBX</b>
     * <p>
     * controls on unmarshaling
     */

    public void postset() {
        LOGGER.debug("POSTSET in jibx");
        // A loaded simulation has no integrator, so getInformations omits the final section until
        // the next extrapolate.
        integrator = null;

        LOGGER.debug("sunmoonswitch is :" + sunMoonSwitch);

        // The combined sun-and-moon switch can only turn both switches on, never off. It is
        // cleared afterwards so it is not written back, because the marshaller writes it only when
        // true.
        if (sunMoonSwitch) {
            sunSwitch = true;
            moonSwitch = true;
            sunMoonSwitch = false;
        }

        setJIBXTtMinusUT1();
    }

    /**
     * @return generated copy of the simulation
     * 
     * @throws CommonException
     *             if error in copy
     * @throws ElibException
     *             if error in simulation creation
     */
    @SuppressWarnings("deprecation")
    @Override
    public GEOSimulation copy() throws CommonException, ElibException {
        // A null SRP count is replaced by the default, because the full constructor takes an int.
        int newSrpQuadPoints = DefaultValues.GEO_SRP_QUADRATURE_POINTS;

        if (srpQuadPoints != null) {
            newSrpQuadPoints = srpQuadPoints;
        }

        // The space object and the ephemeris manager are copied, but the solar activity and the
        // atmospheric model are the same instances as in the original. Iteration flags, the
        // counter, finalMinPerigee and the integrator are not carried over. This throws
        // ElibException when modelType is neither GEO nor GTO.
        GEOSimulation sim = new GEOSimulation(author, comment, simulationDuration, solarActivity,
                atmosphericModel, spaceObject.copy(), ephManager.copy(), ephemerisStep,
                integrationStep, dragQuadPoints, newSrpQuadPoints, atmosDragRecomputeStep,
                ttMinusUT1, exclusionDuration, dragSwitch, sunSwitch, moonSwitch, srpSwitch,
                tesseralSwitch, nbIntegrationStepTesseral, tesseralOrder, zonalOrder, reentryAltitude,
                expFinalMinAlt, targetEccentricityX, targetEccentricityY, funcValueAccuracy, modelType);
        // A copy never runs in GUI mode, so its parameters are not rounded before validation.
        sim.setGuiMode(false);
        if (bufferSolarActivity != null) {
            sim.bufferSolarActivity = bufferSolarActivity.copy();
        }

        return sim;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException, ElibException {
        // The builder creates the instance when JiBX supplies none.
        if (instance == null) {
            instance = (GEOSimulation) GEOSimulationBuilder.jibxBuildSimulation();
        }
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        // The version attribute must equal the expected text exactly; any other value aborts
        // unmarshalling with a JiBXException.
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.3.0")) jibx.throwException("Expected constant value \"2.3.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushObject(instance);
        // Base class fields are read first. Elements must come in the same order as the matching
        // marshal method writes them.
        Simulation.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0((Simulation) instance, jibx);
        String work;
        jibx.parseToStartTag(null, "integrationStep");
        // The unit attribute is optional on integrationStep, but when present it must be "s".
        work = jibx.attributeText(null, "unit", null);
        if (work != null && !work.equals("s")) jibx.throwException("Expected constant value \"s\", found \"" +
                work + '\"');
        jibx.parsePastStartTag(null, "integrationStep");
        ((GEOSimulation) instance).integrationStep = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
        jibx.parsePastCurrentEndTag(null, "integrationStep");
        ((GEOSimulation) instance).srpSwitch = jibx.parseElementBoolean(null, "srpSwitch");

        // The iterationData block is optional on read, although the marshallers always write it.
        if (((IUnmarshallingContext) jibx).isAt(null, "iterationData")) {
            jibx.parsePastStartTag(null, "iterationData");
            jibx.parseToStartTag(null, "funcValueAccuracy");
            // Inside iterationData, unit attributes have no default and must be present with the
            // expected value.
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "funcValueAccuracy");
            ((GEOSimulation) instance).funcValueAccuracy = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            jibx.parseToStartTag(null, "exclusionDuration");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("years")) jibx.throwException("Expected constant value \"years\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "exclusionDuration");
            ((GEOSimulation) instance).exclusionDuration = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "exclusionDuration");
            // targetEccentricityX and targetEccentricityY carry no unit and must follow directly.
            jibx.parsePastStartTag(null, "targetEccentricityX");
            ((GEOSimulation) instance).targetEccentricityX = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityX");
            jibx.parsePastStartTag(null, "targetEccentricityY");
            ((GEOSimulation) instance).targetEccentricityY = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityY");
            jibx.parseToStartTag(null, "expFinalMinAlt");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "expFinalMinAlt");
            ((GEOSimulation) instance).expFinalMinAlt = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "expFinalMinAlt");
            jibx.parsePastCurrentEndTag(null, "iterationData");
        }
        jibx.popObject();
        // postset runs after reading, so the combined switch mapping and the integrator reset
        // apply to loaded simulations.
        instance.postset();
        return instance;
    }

    public void unmarshal(IUnmarshallingContext jibx) throws JiBXException {
        // Looks up the unmarshaller by the fully qualified class name, which is the same text that
        // JiBX_getName returns.
        IUnmarshaller thisum = jibx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation");
        thisum.unmarshal(this, jibx);
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation";
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        // preget runs before anything is written, so switched-off settings are cleared first.
        instance.preget();
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.3.0");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        jibx.pushObject(instance);
        Simulation.JiBX_STELA_elib_binding_2_3_0_marshal_1_0((Simulation) instance, jibx);
        jibx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.integrationStep));
        jibx.endTag(0, "integrationStep");
        jibx.element(0, "srpSwitch", org.jibx.runtime.Utility.serializeBoolean(instance.srpSwitch));
        // iterationData is always written, even outside iterative mode.
        MarshallingContext ictx = jibx.startTag(0, "iterationData");
        jibx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.funcValueAccuracy));
        jibx.endTag(0, "funcValueAccuracy");
        jibx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.exclusionDuration));
        jibx.endTag(0, "exclusionDuration");
        jibx.startTag(0, "targetEccentricityX");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityX));
        jibx.endTag(0, "targetEccentricityX");
        jibx.startTag(0, "targetEccentricityY");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityY));
        jibx.endTag(0, "targetEccentricityY");
        jibx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.expFinalMinAlt));
        jibx.endTag(0, "expFinalMinAlt");
        ictx.endTag(0, "iterationData");
        jibx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext jibx) throws JiBXException {
        IMarshaller thism = jibx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation");
        // preget clears the settings of the inactive forces for the file only: the simulation keeps them.
        final ISpaceObject object = spaceObject;
        final int dragPoints = dragQuadPoints;
        final int dragStep = atmosDragRecomputeStep;
        final Integer srpPoints = srpQuadPoints;
        spaceObject = object.copy();
        try {
            thism.marshal(this, jibx);
        } finally {
            spaceObject = object;
            dragQuadPoints = dragPoints;
            atmosDragRecomputeStep = dragStep;
            srpQuadPoints = srpPoints;
        }
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.2.0")) jibx.throwException("Expected constant value \"2.2.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_2_0_unmarshal_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushObject(instance);
        Simulation.JiBX_STELA_elib_binding_2_2_0_unmarshal_1_0((Simulation) instance, jibx);
        String work;
        jibx.parseToStartTag(null, "integrationStep");
        work = jibx.attributeText(null, "unit", null);
        if (work != null && !work.equals("s")) jibx.throwException("Expected constant value \"s\", found \"" +
                work + '\"');
        jibx.parsePastStartTag(null, "integrationStep");
        ((GEOSimulation) instance).integrationStep = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
        jibx.parsePastCurrentEndTag(null, "integrationStep");
        ((GEOSimulation) instance).srpSwitch = jibx.parseElementBoolean(null, "srpSwitch");

        if (((IUnmarshallingContext) jibx).isAt(null, "iterationData")) {
            jibx.parsePastStartTag(null, "iterationData");
            jibx.parseToStartTag(null, "funcValueAccuracy");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "funcValueAccuracy");
            ((GEOSimulation) instance).funcValueAccuracy = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            jibx.parseToStartTag(null, "exclusionDuration");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("years")) jibx.throwException("Expected constant value \"years\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "exclusionDuration");
            ((GEOSimulation) instance).exclusionDuration = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "exclusionDuration");
            jibx.parsePastStartTag(null, "targetEccentricityX");
            ((GEOSimulation) instance).targetEccentricityX = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityX");
            jibx.parsePastStartTag(null, "targetEccentricityY");
            ((GEOSimulation) instance).targetEccentricityY = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityY");
            jibx.parseToStartTag(null, "expFinalMinAlt");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "expFinalMinAlt");
            ((GEOSimulation) instance).expFinalMinAlt = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "expFinalMinAlt");
            jibx.parsePastCurrentEndTag(null, "iterationData");
        }
        jibx.popObject();
        instance.postset();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        instance.preget();
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.2.0");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshal_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        jibx.pushObject(instance);
        Simulation.JiBX_STELA_elib_binding_2_2_0_marshal_1_0((Simulation) instance, jibx);
        jibx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.integrationStep));
        jibx.endTag(0, "integrationStep");
        jibx.element(0, "srpSwitch", org.jibx.runtime.Utility.serializeBoolean(instance.srpSwitch));
        MarshallingContext ictx = jibx.startTag(0, "iterationData");
        jibx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.funcValueAccuracy));
        jibx.endTag(0, "funcValueAccuracy");
        jibx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.exclusionDuration));
        jibx.endTag(0, "exclusionDuration");
        jibx.startTag(0, "targetEccentricityX");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityX));
        jibx.endTag(0, "targetEccentricityX");
        jibx.startTag(0, "targetEccentricityY");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityY));
        jibx.endTag(0, "targetEccentricityY");
        jibx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.expFinalMinAlt));
        jibx.endTag(0, "expFinalMinAlt");
        ictx.endTag(0, "iterationData");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.3.1")) jibx.throwException("Expected constant value \"2.3.1\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushObject(instance);
        Simulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0((Simulation) instance, jibx);
        String work;
        jibx.parseToStartTag(null, "integrationStep");
        work = jibx.attributeText(null, "unit", null);
        if (work != null && !work.equals("s")) jibx.throwException("Expected constant value \"s\", found \"" +
                work + '\"');
        jibx.parsePastStartTag(null, "integrationStep");
        ((GEOSimulation) instance).integrationStep = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
        jibx.parsePastCurrentEndTag(null, "integrationStep");
        ((GEOSimulation) instance).srpSwitch = jibx.parseElementBoolean(null, "srpSwitch");

        if (((IUnmarshallingContext) jibx).isAt(null, "iterationData")) {
            jibx.parsePastStartTag(null, "iterationData");
            jibx.parseToStartTag(null, "funcValueAccuracy");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "funcValueAccuracy");
            ((GEOSimulation) instance).funcValueAccuracy = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            jibx.parseToStartTag(null, "exclusionDuration");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("years")) jibx.throwException("Expected constant value \"years\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "exclusionDuration");
            ((GEOSimulation) instance).exclusionDuration = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "exclusionDuration");
            jibx.parsePastStartTag(null, "targetEccentricityX");
            ((GEOSimulation) instance).targetEccentricityX = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityX");
            jibx.parsePastStartTag(null, "targetEccentricityY");
            ((GEOSimulation) instance).targetEccentricityY = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityY");
            jibx.parseToStartTag(null, "expFinalMinAlt");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "expFinalMinAlt");
            ((GEOSimulation) instance).expFinalMinAlt = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "expFinalMinAlt");
            jibx.parsePastCurrentEndTag(null, "iterationData");
        }
        jibx.popObject();
        instance.postset();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        instance.preget();
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.3.1");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        jibx.pushObject(instance);
        Simulation.JiBX_STELA_elib_binding_2_3_1_marshal_1_0((Simulation) instance, jibx);
        jibx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.integrationStep));
        jibx.endTag(0, "integrationStep");
        jibx.element(0, "srpSwitch", org.jibx.runtime.Utility.serializeBoolean(instance.srpSwitch));
        MarshallingContext ictx = jibx.startTag(0, "iterationData");
        jibx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.funcValueAccuracy));
        jibx.endTag(0, "funcValueAccuracy");
        jibx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.exclusionDuration));
        jibx.endTag(0, "exclusionDuration");
        jibx.startTag(0, "targetEccentricityX");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityX));
        jibx.endTag(0, "targetEccentricityX");
        jibx.startTag(0, "targetEccentricityY");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityY));
        jibx.endTag(0, "targetEccentricityY");
        jibx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.expFinalMinAlt));
        jibx.endTag(0, "expFinalMinAlt");
        ictx.endTag(0, "iterationData");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.0.0")) jibx.throwException("Expected constant value \"2.0.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_0_0_unmarshal_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushObject(instance);
        // The 2.0.0 format carries no srpSwitch element, and this reader does not call postset.
        Simulation.JiBX_STELA_elib_binding_2_0_0_unmarshal_1_0((Simulation) instance, jibx);
        String work;
        jibx.parseToStartTag(null, "integrationStep");
        work = jibx.attributeText(null, "unit", null);
        if (work != null && !work.equals("s")) jibx.throwException("Expected constant value \"s\", found \"" +
                work + '\"');
        jibx.parsePastStartTag(null, "integrationStep");
        ((GEOSimulation) instance).integrationStep = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
        jibx.parsePastCurrentEndTag(null, "integrationStep");

        if (((IUnmarshallingContext) jibx).isAt(null, "iterationData")) {
            jibx.parsePastStartTag(null, "iterationData");
            jibx.parseToStartTag(null, "funcValueAccuracy");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "funcValueAccuracy");
            ((GEOSimulation) instance).funcValueAccuracy = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            jibx.parseToStartTag(null, "exclusionDuration");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("years")) jibx.throwException("Expected constant value \"years\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "exclusionDuration");
            ((GEOSimulation) instance).exclusionDuration = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "exclusionDuration");
            jibx.parsePastStartTag(null, "targetEccentricityX");
            ((GEOSimulation) instance).targetEccentricityX = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityX");
            jibx.parsePastStartTag(null, "targetEccentricityY");
            ((GEOSimulation) instance).targetEccentricityY = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityY");
            jibx.parseToStartTag(null, "expFinalMinAlt");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "expFinalMinAlt");
            ((GEOSimulation) instance).expFinalMinAlt = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "expFinalMinAlt");
            jibx.parsePastCurrentEndTag(null, "iterationData");
        }
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_0_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        // This writer and the 1.3.0 and 1.0.0 writers do not call preget.
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.0.0");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_0_0_marshal_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        jibx.pushObject(instance);
        Simulation.JiBX_STELA_elib_binding_2_0_0_marshal_1_0((Simulation) instance, jibx);
        jibx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.integrationStep));
        jibx.endTag(0, "integrationStep");
        MarshallingContext ictx = jibx.startTag(0, "iterationData");
        jibx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.funcValueAccuracy));
        jibx.endTag(0, "funcValueAccuracy");
        jibx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.exclusionDuration));
        jibx.endTag(0, "exclusionDuration");
        jibx.startTag(0, "targetEccentricityX");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityX));
        jibx.endTag(0, "targetEccentricityX");
        jibx.startTag(0, "targetEccentricityY");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityY));
        jibx.endTag(0, "targetEccentricityY");
        jibx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.expFinalMinAlt));
        jibx.endTag(0, "expFinalMinAlt");
        ictx.endTag(0, "iterationData");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.4.1")) jibx.throwException("Expected constant value \"2.4.1\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        instance.preget();
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.4.1");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_1_3_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("1.3.0")) jibx.throwException("Expected constant value \"1.3.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_1_3_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        jibx.pushObject(instance);
        jibx.attribute(0, "version", "1.3.0");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.6.0")) jibx.throwException("Expected constant value \"2.6.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushObject(instance);
        // 2.6.0 reads its base part with the 2.3.1 base reader, matching its marshaller, which
        // writes the base part with the 2.3.1 writer.
        Simulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0((Simulation) instance, jibx);
        String work;
        ((GEOSimulation) instance).modelType = (work = jibx.parseElementText(null, "modelType")) == null ? null :
                ModelType.valueOf(work);
        ((GEOSimulation) instance).atmosModel = (work = jibx.parseElementText(null, "atmosModel", null)) == null ? null :
                AtmosphericModelType.jibxDeserialise(work);
        ((GEOSimulation) instance).solarActivity = jibx.isEnd() ? null : (ISolarActivity) jibx.unmarshalElement();
        // Before integrationStep, modelType is required and must be a ModelType constant name, or
        // valueOf throws. atmosModel and the solar activity element are optional and become null
        // when absent.
        jibx.parseToStartTag(null, "integrationStep");
        work = jibx.attributeText(null, "unit", null);
        if (work != null && !work.equals("s")) jibx.throwException("Expected constant value \"s\", found \"" +
                work + '\"');
        jibx.parsePastStartTag(null, "integrationStep");
        ((GEOSimulation) instance).integrationStep = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
        jibx.parsePastCurrentEndTag(null, "integrationStep");
        ((GEOSimulation) instance).srpSwitch = jibx.parseElementBoolean(null, "srpSwitch");
        ((GEOSimulation) instance).dragSwitch = jibx.parseElementBoolean(null, "dragSwitch");
        ((GEOSimulation) instance).dragQuadPoints = jibx.parseElementInt(null, "dragQuadPoints", 0);
        ((GEOSimulation) instance).atmosDragRecomputeStep = jibx.parseElementInt(null, "atmosDragRecomputeStep", 0);
        ((GEOSimulation) instance).srpQuadPoints = (work = jibx.parseElementText(null, "srpQuadPoints", null)) == null ? null :
                new Integer(work);
        // Like integrationStep, reentryAltitude has an optional unit attribute, which must be "m"
        // when present.
        jibx.parseToStartTag(null, "reentryAltitude");
        work = jibx.attributeText(null, "unit", null);
        if (work != null && !work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                work + '\"');
        jibx.parsePastStartTag(null, "reentryAltitude");
        ((GEOSimulation) instance).reentryAltitude = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
        jibx.parsePastCurrentEndTag(null, "reentryAltitude");
        ((GEOSimulation) instance).sunMoonSwitch = jibx.parseElementBoolean(null, "sunMoonSwitch", false);
        ((GEOSimulation) instance).tesseralSwitch = jibx.parseElementBoolean(null, "tesseralSwitch", false);
        ((GEOSimulation) instance).nbIntegrationStepTesseral = jibx.parseElementDouble(null, "nbIntegrationStepTesseral", 0.0);
        ((GEOSimulation) instance).tesseralOrder = jibx.parseElementInt(null, "tesseralOrder", 0);
        ((GEOSimulation) instance).zonalOrder = jibx.parseElementInt(null, "zonalOrder", 0);

        // The optional elements read above default to 0 or false, which matches the marshaller
        // omitting zero or false values.
        if (((IUnmarshallingContext) jibx).isAt(null, "iterationData")) {
            jibx.parsePastStartTag(null, "iterationData");
            jibx.parseToStartTag(null, "funcValueAccuracy");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "funcValueAccuracy");
            ((GEOSimulation) instance).funcValueAccuracy = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            jibx.parseToStartTag(null, "exclusionDuration");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("years")) jibx.throwException("Expected constant value \"years\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "exclusionDuration");
            ((GEOSimulation) instance).exclusionDuration = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "exclusionDuration");
            jibx.parsePastStartTag(null, "targetEccentricityX");
            ((GEOSimulation) instance).targetEccentricityX = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityX");
            jibx.parsePastStartTag(null, "targetEccentricityY");
            ((GEOSimulation) instance).targetEccentricityY = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "targetEccentricityY");
            jibx.parseToStartTag(null, "expFinalMinAlt");
            work = jibx.attributeText(null, "unit");
            if (! work.equals("m")) jibx.throwException("Expected constant value \"m\", found \"" +
                    work + '\"');
            jibx.parsePastStartTag(null, "expFinalMinAlt");
            ((GEOSimulation) instance).expFinalMinAlt = org.jibx.runtime.Utility.parseDouble(jibx.parseContentText());
            jibx.parsePastCurrentEndTag(null, "expFinalMinAlt");
            jibx.parsePastCurrentEndTag(null, "iterationData");
        }
        jibx.popObject();
        instance.postset();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        instance.preget();
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.6.0");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_6_0_marshal_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        jibx.pushObject(instance);
        Simulation.JiBX_STELA_elib_binding_2_3_1_marshal_1_0((Simulation) instance, jibx);
        // modelType is always written by name, so it must be set before marshalling.
        jibx.element(0, "modelType", instance.modelType.name());
        if (instance.atmosModel != null) jibx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(instance.atmosModel));
        ISolarActivity solarActivity = instance.solarActivity;
        if (solarActivity != null) ((IMarshallable) solarActivity).marshal(jibx);
        jibx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.integrationStep));
        jibx.endTag(0, "integrationStep");
        jibx.element(0, "srpSwitch", org.jibx.runtime.Utility.serializeBoolean(instance.srpSwitch));
        jibx.element(0, "dragSwitch", org.jibx.runtime.Utility.serializeBoolean(instance.dragSwitch));
        int dragQuadPoints = instance.dragQuadPoints;
        // Zero counts are omitted and read back as 0. After preget, this holds whenever drag is
        // off.
        if (dragQuadPoints != 0) jibx.element(0, "dragQuadPoints", org.jibx.runtime.Utility.serializeInt(dragQuadPoints));
        int atmosDragRecomputeStep = instance.atmosDragRecomputeStep;
        if (atmosDragRecomputeStep != 0) jibx.element(0, "atmosDragRecomputeStep", org.jibx.runtime.Utility.serializeInt(atmosDragRecomputeStep));
        // A null SRP count is omitted and read back as null. After preget, this holds whenever SRP
        // is off.
        if (instance.srpQuadPoints != null) jibx.element(0, "srpQuadPoints", instance.srpQuadPoints.toString());
        jibx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.reentryAltitude));
        jibx.endTag(0, "reentryAltitude");
        boolean sunMoonSwitch = instance.sunMoonSwitch;
        // Written only when true; postset always clears it after reading, so it is normally
        // absent.
        if (sunMoonSwitch) jibx.element(0, "sunMoonSwitch", org.jibx.runtime.Utility.serializeBoolean(sunMoonSwitch));
        boolean tesseralSwitch = instance.tesseralSwitch;
        if (tesseralSwitch)
            jibx.element(0, "tesseralSwitch", org.jibx.runtime.Utility.serializeBoolean(tesseralSwitch));
        double nbIntegrationStepTesseral = instance.nbIntegrationStepTesseral;
        if (nbIntegrationStepTesseral != 0.0) jibx.element(0, "nbIntegrationStepTesseral",
                org.jibx.runtime.Utility.serializeDouble(nbIntegrationStepTesseral));
        int tesseralOrder = instance.tesseralOrder;
        if (tesseralOrder != 0) jibx.element(0, "tesseralOrder", org.jibx.runtime.Utility.serializeInt(tesseralOrder));
        int zonalOrder = instance.zonalOrder;
        if (zonalOrder != 0) jibx.element(0, "zonalOrder", org.jibx.runtime.Utility.serializeInt(zonalOrder));
        MarshallingContext ictx = jibx.startTag(0, "iterationData");
        jibx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.funcValueAccuracy));
        jibx.endTag(0, "funcValueAccuracy");
        jibx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.exclusionDuration));
        jibx.endTag(0, "exclusionDuration");
        jibx.startTag(0, "targetEccentricityX");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityX));
        jibx.endTag(0, "targetEccentricityX");
        jibx.startTag(0, "targetEccentricityY");
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.targetEccentricityY));
        jibx.endTag(0, "targetEccentricityY");
        jibx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();
        jibx.writeContent(org.jibx.runtime.Utility.serializeDouble(instance.expFinalMinAlt));
        jibx.endTag(0, "expFinalMinAlt");
        ictx.endTag(0, "iterationData");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.5.0")) jibx.throwException("Expected constant value \"2.5.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        instance.preget();
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.5.0");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_1_0_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("1.0.0")) jibx.throwException("Expected constant value \"1.0.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_1_0_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        jibx.pushObject(instance);
        jibx.attribute(0, "version", "1.0.0");
        jibx.popObject();
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static GEOSimulation JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(GEOSimulation instance,
            UnmarshallingContext jibx)
            throws JiBXException {
        jibx.pushTrackedObject(instance);
        String work;
        work = jibx.attributeText(null, "version");
        if (! work.equals("2.4.0")) jibx.throwException("Expected constant value \"2.4.0\", found \"" +
                work + '\"');
        jibx.popObject();
        return instance;
    }

    /**
     * Method generated by JiBX, don't modify it please
     */
    public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(GEOSimulation instance,
            MarshallingContext jibx)
            throws JiBXException {

        instance.preget();
        jibx.pushObject(instance);
        jibx.attribute(0, "version", "2.4.0");
        jibx.popObject();
    }

}
