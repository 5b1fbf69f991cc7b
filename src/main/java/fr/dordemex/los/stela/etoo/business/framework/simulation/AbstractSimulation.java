package fr.dordemex.los.stela.etoo.business.framework.simulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefType;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactory;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragTMat;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEqTMat;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.tesseral.TesseralAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.RecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalTMat;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.integrator.StelaRungeKuttaIntegrator;
import fr.dordemex.los.stela.elib.business.implementation.noninertial.ApparentAcc;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPTMat;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyAcc;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyTMat;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.tide.SolidTidesAcc;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * AbstractSimulation represents a simulation.
 * 
 */
public abstract class AbstractSimulation implements ISimulation {

    /** Carriage Return. */
    protected static final String CR = System.getProperty("line.separator");

    /** Frame in which the ephemeris are given. */
    protected static final FrameTypes EXTRAPOL_FRAME = FrameTypes.CIRF;

    /** Class logger. */
    private static final Logger LOGGER = Logger.getLogger(AbstractSimulation.class);

    /** Maximal recommended number of computed points. */
    private static final double MAX_POINTS = 146100.0;

    /** An "infinity" value. */
    private static final String INFINITY = "Infinity";

    /** Simulation author. */
    public String author;

    /** Simulation comment. */
    public String comment;

    /** Simulation duration. */
    public double simulationDuration;

    /** Specifying if the spacecraft is either a payload or a debris. */
    public SpacecraftType spacecraftType;

    /** Mission duration. */
    public double missionDuration;

    /** Iterative mode : << true >> to open iterative mode. */
    public boolean iterativeMode;

    /** Step between two ephemeris outputs. */
    public double ephemerisStep;

    /** Integrator's step. */
    public double integrationStep;

    /** Value of TT - UT1 (TT standing for Terrestrial Time). */
    public double ttMinusUT1;

    /** Solar activity. */
    public ISolarActivity solarActivity;

    /** Atmospheric model selected by the user. */
    public AtmosphericModelType atmosModel = AtmosphericModelType.MSIS00;

    /** Activation of zonal acceleration (attraction of the Earth). */
    public boolean zonalSwitch;

    /** Order to retain for the zonal coefficients. */
    public int zonalOrder;

    /** Order to retain for the tesseral coefficients. */
    public int tesseralOrder;

    /** Activation of Sun acceleration. */
    public boolean sunSwitch;

    /** Activation of Moon acceleration. */
    public boolean moonSwitch;

    /** Activation of SRP acceleration (SRP standing for Solar Radiation Pressure). */
    public boolean srpSwitch;

    /** Activation of Solid Tides acceleration. */
    public boolean solidTidesSwitch;

    /** Space object. */
    protected ISpaceObject spaceObject;

    /** Atmospheric model. */
    protected IAtmosphericModel atmosphericModel;

    /** Short period settings. */
    protected ShortPeriodsSettings shortPeriodsSettings;

    /** The logger. */
    protected fr.dordemex.los.stela.commons.logic.log.service.Logger logger;

    /** The simulation's initial state. */
    protected Bulletin inputState;

    /** Ephemeris manager. */
    protected EphemerisManager ephManager;

    /** The integrator. */
    protected Integrator integrator;

    /** Extrapolation duration. */
    protected long extrapolationDuration;

    /** Stops if << true >>. */
    protected boolean extrapolationCancelled;

    /** List of parameters to be checked for the simulation. */
    protected ArrayList<String> parameter = new ArrayList<>();

    /** GUI mode : << true >> to open GUI mode. */
    protected boolean guiMode = false;

    /** Simulation minus experimental duration. */
    protected double simMinusExpDuration;

    /** The Sun. */
    protected IThirdBody sun;

    /** The Moon. */
    protected IThirdBody moon;

    /** The differential equation. */
    protected DiffEq diffEq;

    /** Buffer for drag coefficient. */
    private IDragCoef bufferDragCoef;

    /** Warning flag memory. */
    private boolean warningFlag;

    /** << true >> to compute time derivatives in Bulletins. */
    private boolean timeDerivativesFlag = false;

    /** The list of strings that will be searched by JiBX into the jar file to find the binding factory. */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_3_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_0_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory"
            + "|fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.JiBX_STELA_etoo_bindingFactory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory" + "|";

    /**
     * Constructor.
     */
    public AbstractSimulation(String author, String comment, double simulationDuration, SpacecraftType spacecraftType,
            double missionDuration, ISpaceObject spaceObject, EphemerisManager ephManager, double ephemerisStep,
            IAtmosphericModel atmosphericModel, ISolarActivity solarActivity, double ttMinusUT1, boolean srpSwitch,
            boolean sunSwitch, boolean moonSwitch, boolean zonalSwitch, int zonalOrder, int tesseralOrder,
            boolean solidTidesSwitch) {
        // Every ∞ sign becomes the word "Infinity", as in setAuthor and setComment. A null author
        // or comment throws NullPointerException here.
        this.author = author.replaceAll("\u221e", INFINITY);
        this.comment = comment.replaceAll("\u221e", INFINITY);
        this.simulationDuration = simulationDuration;
        this.spacecraftType = spacecraftType;
        this.missionDuration = missionDuration;
        this.spaceObject = spaceObject;
        this.ephManager = ephManager;
        this.ephemerisStep = ephemerisStep;
        this.atmosphericModel = atmosphericModel;
        // A null model keeps the MSIS00 default type; setAtmosModel(IAtmosphericModel) has no such
        // guard and throws on null.
        if (atmosphericModel != null) {
            this.atmosModel = atmosphericModel.getAtmosphericModelType();
        }
        this.solarActivity = solarActivity;
        this.ttMinusUT1 = ttMinusUT1;
        this.srpSwitch = srpSwitch;
        this.sunSwitch = sunSwitch;
        this.moonSwitch = moonSwitch;
        this.zonalSwitch = zonalSwitch;
        this.zonalOrder = zonalOrder;
        this.tesseralOrder = tesseralOrder;
        this.solidTidesSwitch = solidTidesSwitch;
        // Drag is always on for short periods here, and both Fourier orders come from
        // AdvancedParameters. The SRP, Sun, Moon, zonal switch and zonal order setters keep these
        // settings in step with the fields; setTesseralOrder and setSolidTidesSwitch do not touch
        // them.
        this.shortPeriodsSettings = new ShortPeriodsSettings(zonalSwitch, zonalOrder, sunSwitch, moonSwitch, true,
                AdvancedParameters.SP_DRAG_ORDER_FS, srpSwitch, AdvancedParameters.SP_SRP_ORDER_FS);
        this.iterativeMode = false;
        this.warningFlag = false;
    }

    /**
     * Method setJIBXTtMinusUT1.
     */
    public void setJIBXTtMinusUT1() {
        // Passes the value to StelaVectorConverter through a static call rather than keeping it
        // per instance, then rebuilds the Sun and the Moon so getSun, getMoon and
        // updateSunAndMoonPos use the current TT - UT1. The constructor leaves sun and moon null,
        // so this method or setTtMinusUT1 must run before updateSunAndMoonPos.
        StelaVectorConverter.setTtMinusUt1(this.ttMinusUT1);
        this.sun = new SunOrbit(this.ttMinusUT1);
        this.moon = new MoonOrbit(this.ttMinusUT1);
    }

    /**
     * The state of the parameters is exercised especially for the GUI mode. Abstract level only.
     * 
     * @throws ElibException
     *             (i.e. fatal error)
     */
    @Override
    public void controlValidity() throws ElibException {
        fr.dordemex.los.stela.commons.logic.log.service.Logger guiLogger = LoggerAgentFactory.getLoggerAgent()
                .getDefaultLogger();

        // The list is replaced before each pass so errors and warnings never mix.
        // controlValidityError and controlValidityWarning report by appending to it, mostly
        // through testParameter. Any entry after the error pass throws, so the warning pass runs
        // only when no error was found.
        this.parameter = new ArrayList<>();
        this.controlValidityError();
        // Errors are logged and abort the simulation.
        if (!this.parameter.isEmpty()) {
            // The same message is built twice from the list, once for the log and once for the
            // exception.
            guiLogger.log(ElibMessage.validityParameterError(this.parameter));
            throw new ElibException(ElibMessage.validityParameterError(this.parameter));
        }

        // Warnings are only logged.
        this.parameter = new ArrayList<>();
        this.controlValidityWarning();
        if (!this.parameter.isEmpty()) {
            guiLogger.log(ElibMessage.validityParameterWarning(this.parameter));
        }
    }

    /**
     * Method controlValidityWarning.
     */
    protected abstract void controlValidityWarning();

    /**
     * Method controlValidityError.
     */
    protected abstract void controlValidityError();

    /**
     * Control of the Warning parameters in a commons way for all simulations.
     */
    protected void commonControlValidityWarning() {

        // Integration Step
        this.testParameter(this.integrationStep / InternalConstants.SECONDS_IN_HOUR,
                InternalConstants.WARNING_INTEGRATOR_STEP_MAX, "Integrator step",
                CompareType.MaxInc, "h", CompareLevelType.WARNING);

        // Reflectivity coef
        if (this.srpSwitch) {
            // Control not below the minimal threshold
            this.testParameter(this.getSpaceObjectReflectionCoef(), InternalConstants.WARN_REFLECTIVITY_COEF_MIN,
                    "Reflectivity coef", CompareType.MinInc, CompareLevelType.WARNING);
            // Control not above the maximal threshold
            this.testParameter(this.getSpaceObjectReflectionCoef(), InternalConstants.WARN_REFLECTIVITY_COEF_MAX,
                    "Reflectivity coef", CompareType.MaxInc, CompareLevelType.WARNING);
        }

        // Zonal order
        if (this.zonalSwitch && (AdvancedParameters.ZONAL_RECURRENCE_FORMULATION)) {
            // Checked only with the recurrence formulation, the same flag that selects
            // RecurrenceZonalAcc. The warning goes straight to the logger field instead of the
            // parameter list, so it never appears in the summarized warning message.
            if (this.zonalOrder > InternalConstants.WARNING_ZONAL_COEFF_ORDER_MAX) {
                this.logger.log(ElibMessage.zonalWarning());
            }
        }

    }

    /**
     * Control of the Error parameters in a commons way for all simulations.
     */
    protected void commonControlValidityError() {

        // inputState must be set and its position-velocity must be an AbstractPosVel, otherwise
        // NullPointerException or ClassCastException occurs before any check.
        AbstractPosVel posVel = (AbstractPosVel) this.inputState.getPosVel();
        boolean isPhysical = true;
        Type2PosVel pvT2 = null;
        Type0PosVel pvT0 = null;

        // toType0 runs before toType2. If either throws, isPhysical is false and every orbit check
        // below is skipped, so pvT0 and pvT2 are read only when both conversions succeeded. The
        // failure becomes one list entry instead of propagating.
        try {
            pvT0 = posVel.toType0();
            pvT2 = posVel.toType2();
        }
        catch (CommonException e) {
            this.parameter.add("Input bulletin is not physical.");
            isPhysical = false;
        }

        // Perigee Altitude
        if (isPhysical) {
            this.testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), InternalConstants.ERROR_PERIGEE_ALT_MIN,
                    "Computed Perigee altitude", CompareType.MinExc, "km", CompareLevelType.ERROR);
        }
        // Apogee Altitude
        if (isPhysical) {
            // The threshold is the perigee of the same bulletin, so this fails only when apogee <
            // perigee. For example, a perigee of 500 km and an apogee of 480 km add "Computed
            // Apogee altitude must be >= 500.0 km".
            this.testParameter(pvT0.getApogeeAltitudeInKiloMeters(), pvT0.getPerigeeAltitudeInKiloMeters(),
                    "Computed Apogee altitude", CompareType.MinInc, "km", CompareLevelType.ERROR);
        }
        // Eccentricity
        if (isPhysical) {
            // Eccentricity must lie in [MIN, MAX): the minimum is included and the maximum
            // excluded.
            this.testParameter(pvT2.getEccentricity(), InternalConstants.ERROR_ECCENTRICITY_MIN,
                    "Computed Eccentricity", CompareType.MinInc, CompareLevelType.ERROR);
            this.testParameter(pvT2.getEccentricity(), InternalConstants.ERROR_ECCENTRICITY_MAX,
                    "Computed Eccentricity", CompareType.MaxExc, CompareLevelType.ERROR);
        }

        // Mass
        this.testParameter(this.spaceObject.getMass(), InternalConstants.ERROR_SPACEOBJECT_MASS_MIN, "Mass object",
                CompareType.MinExc, "kg", CompareLevelType.ERROR);

        // Solar radiation pressure
        // Fourier series order
        if (this.srpSwitch) {
            // Only with SRP on. The Fourier order comes from AdvancedParameters, not from user
            // input. The reflecting area must exceed its minimum, while the reflectivity
            // coefficient may equal it.
            this.testParameter(AdvancedParameters.SP_SRP_ORDER_FS, InternalConstants.ERROR_SP_SRP_ORDER_FS_MIN,
                    "SP SRP Fourier Series order", CompareType.MinInc, CompareLevelType.ERROR);
            // Reflecting area
            this.testParameter(this.getSpaceObjectReflectingArea(), InternalConstants.ERROR_REFERENCE_AREA_MIN,
                    "Reflecting area", CompareType.MinExc, "m^2", CompareLevelType.ERROR);
            // Reflectivity coef
            this.testParameter(this.getSpaceObjectReflectionCoef(), InternalConstants.ERROR_REFLECTIVITY_COEF_MIN,
                    "Reflectivity coef", CompareType.MinInc, CompareLevelType.ERROR);
        }

        // GEO simulations skip the spacecraft type check. For other simulations UNDEFINED is an
        // error, and a payload also needs a mission duration above the minimum; any other type has
        // no mission duration check.
        if (this.getSimulationType() != SimulationType.GEO) {
            if (this.spacecraftType == SpacecraftType.UNDEFINED) {
                // The spacecraft type is mandatory for non-GEO simulations
                this.parameter.add("Spacecraft type must be defined (SpacecraftType.UNDEFINED received)");
            }

            else if (this.spacecraftType == SpacecraftType.PAYLOAD) {
                // The mission duration is required only for payloads
                this.testParameter(this.missionDuration, InternalConstants.ERROR_MISSION_DURATION_MIN,
                        "Mission duration", CompareType.MinExc, "years", CompareLevelType.ERROR);
            }
        }

        // In iterative mode the extrapolation duration and ephemeris step are not checked, but the
        // integration step always is. The ephemeris step is compared in hours while its message
        // shows the unconverted value, e.g. 1800 is tested as 0.5 h.
        if (!this.getIterativeMode()) {

            // Extrapolation duration
            this.testParameter(this.simulationDuration, InternalConstants.ERROR_EXTRAPOLATION_DURATION_MIN,
                    "Extrapolation duration", CompareType.MinInc, "years", CompareLevelType.ERROR);

            // Step between two ephemeris outputs
            this.testParameter(this.getEphemerisStep() / InternalConstants.SECONDS_IN_HOUR,
                    InternalConstants.ERROR_EPHEMERIS_STEP_MIN, "Ephemeris step = " + this.getEphemerisStep(),
                    CompareType.MinExc, "h", CompareLevelType.ERROR);

        }
        // Integration Step
        this.testParameter(this.integrationStep / InternalConstants.SECONDS_IN_HOUR,
                InternalConstants.ERROR_INTEGRATOR_STEP_MIN, "Integration step",
                CompareType.MinExc, "h", CompareLevelType.ERROR);
    }

    /**
     * Checks that the number of ephemeris points stays below the recommended maximum.
     */
    protected void controlStaticMemory() {

        // Maximum number of points recommended.
        double nbMaxPointsEphemeris = this.getSimulationDuration() * InternalConstants.DAYS_IN_YEAR
                / (this.ephemerisStep / InternalConstants.SECONDS_IN_DAY);
        // Points = duration in years × DAYS_IN_YEAR / step in days. For example, 100 years with a
        // 43200 s step (0.5 day) gives 200 × DAYS_IN_YEAR, about 73 000 points, below the limit. A
        // zero step with a positive duration gives infinity and always exceeds it. The entry goes
        // into the current list, so the calling pass decides whether it counts as an error or a
        // warning.
        if (nbMaxPointsEphemeris > MAX_POINTS) {
            this.parameter.add("The number of computed points is above recommendations.");
        }
    }

    /**
     * To be used to check the parameters validity state.
     * 
     * @param value
     *            considered.
     * @param valueRef
     *            as a minimum or maximum threshold.
     * @param startErrorMes
     *            : beginning of the error message.
     * @param comparisonType
     *            to precise the nature of the comparison.
     * @param unit
     *            of the parameter value.
     * @param levelType
     *            error or warning
     * 
     */

    protected void testParameter(double value, double valueRef, String startErrorMes, CompareType comparisonType,
            String unit, CompareLevelType levelType) {

        String middleMess = null;
        boolean controlParameter = false;
        String name = "";

        // The level changes only the wording, "should" or "must"; both land in the same parameter
        // list, and the calling pass decides what the list means.
        switch (levelType) {
        case WARNING:
            name = "should";
            break;
        case ERROR:
            name = "must";
            break;
        default:
            throw new SuperRuntimeException(CommonMessage.switchDefault());
        }

        switch (comparisonType) {
        case MinExc: // Greater than... ">"
            controlParameter = !(value <= valueRef);
            middleMess = " " + name + " be > ";
            break;
        case MinInc: // Greater than or equal to... ">="
            controlParameter = !(value < valueRef);
            middleMess = " " + name + " be >= ";
            break;
        case MaxExc: // Less than... "<"
            controlParameter = !(value >= valueRef);
            middleMess = " " + name + " be < ";
            break;
        case MaxInc: // Less than or equal to... "<="
            controlParameter = !(value > valueRef);
            middleMess = " " + name + " be <= ";
            break;
        default:
            throw new SuperRuntimeException(CommonMessage.switchDefault());
        }

        // A failing value appends one message. For example, value 30, threshold 24, MaxInc, unit
        // "h" and WARNING give "Integrator step should be <= 24.0 h". unit must not be null; an
        // empty unit is left off the message.
        if (!controlParameter) {
            if (unit.isEmpty()) {
                this.parameter.add(startErrorMes + middleMess + valueRef);
            } else {
                this.parameter.add(startErrorMes + middleMess + valueRef + " " + unit);
            }
        }

    }

    /**
     * To be used to check the parameters validity state, when a unit is not given as an argument.
     * 
     * @param value
     *            considered.
     * @param valueRef
     *            as a minimum or maximum threshold.
     * @param startErrorMes
     *            : beginning of the error message.
     * @param comparisonType
     *            to precise the nature of the comparison.
     * @param levelType
     *            error or warning
     * 
     */
    protected void testParameter(double value, double valueRef, String startErrorMes, CompareType comparisonType,
            CompareLevelType levelType) {
        this.testParameter(value, valueRef, startErrorMes, comparisonType, "", levelType);
    }

    /**
     * To be used to check the parameters validity state, when the threshold is of type String.
     * 
     * @param value
     *            considered.
     * @param valueRef
     *            as a minimum or maximum threshold.
     * @param startErrorMes
     *            : beginning of the error message.
     * @param comparisonType
     *            to precise the nature of the comparison.
     * @param levelType
     *            error or warning
     * 
     */
    protected void testParameter(double value, String valueRef, String startErrorMes, CompareType comparisonType,
            CompareLevelType levelType) {
        this.testParameter(value, InternalConstants.getDouble(valueRef), startErrorMes, comparisonType, levelType);
    }

    /**
     * Comparator type for <code>testParameter</code>.
     */
    protected enum CompareType {

        /** Min included. */
        MinInc,
        /** Max included. */
        MaxInc,
        /** Min excluded. */
        MinExc,
        /** Max excluded. */
        MaxExc;
    }

    /**
     * Exception level type for <code>testParameter</code>.
     */
    protected enum CompareLevelType {

        /** Warning. */
        WARNING,

        /** Error. */
        ERROR;
    }

    /**
     * Method getSun.
     * 
     * @return IThirdBody
     */
    protected IThirdBody getSun() {
        return this.sun;
    }

    /**
     * Method getMoon.
     * 
     * @return IThirdBody.
     */
    protected IThirdBody getMoon() {
        return this.moon;
    }

    /**
     * Update the positions of the Sun and the Moon.
     * 
     * @param date
     *            Date
     * @throws CommonException
     *             Update failed
     */
    protected void updateSunAndMoonPos(StelaDate date) throws CommonException {
        // Precondition: sun and moon exist only after setJIBXTtMinusUT1; before that this throws
        // NullPointerException. The Moon is updated first, so a CommonException from it leaves the
        // Sun at its previous date.
        this.moon.computePosition(date);
        this.sun.computePosition(date);
    }

    /**
     * Creates the differential equation.
     * 
     * @param tesseralSwitch
     *            : inclusion of tesseral harmonics (if <code>true</code>).
     * @param nbIntegrationStepTesseral
     *            : the multiple of the integration step used for the tesseral component.
     * @param tesseralOrderIn
     *            Order to apply for the tesseral perturbations.
     * @param dragSwitch
     *            Does the dragAcc take the atmosphere force into account (<code>true</code>)
     * @param dragQuadPoints
     *            Number of points of the gaussian quadrature.
     * @param solarAct
     *            Solar activity.
     * @param srpQuadPoints
     *            Number of points of the gaussian quadrature.
     * @return diffEquation
     *         The differential equation.
     * @throws ElibException
     *             Construction of the differential equation failed.
     * @throws ProcessingException
     * @throws CommonException
     */
    protected DiffEq createDiffEq(final boolean tesseralSwitch, final double nbIntegrationStepTesseral,
            final int tesseralOrderIn, final boolean dragSwitch, final int dragQuadPoints,
            final ISolarActivity solarAct, final Integer srpQuadPoints)
            throws ElibException, ProcessingException, CommonException {

        // Transition matrix off: the matrix switches are all false and a plain DiffEq is built.
        return this.createDiffEqTMat(tesseralSwitch, nbIntegrationStepTesseral, tesseralOrderIn, dragSwitch,
                dragQuadPoints, solarAct, srpQuadPoints, false, false, false, false, false, false, 0, 0, 0);
    }

    /**
     * Creates the differential equation.
     * 
     * @param tesseralSwitch
     *            inclusion of tesseral harmonics (if <code>true</code>).
     * @param nbIntegrationStepTesseral
     *            the multiple of the integration step used for the tesseral component.
     * @param tesseralOrderIn
     *            Order to apply for the tesseral perturbations.
     * @param dragSwitch
     *            Does the dragAcc take the atmosphere force into account (<code>true</code>)
     * @param dragQuadPoints
     *            Number of points of the gaussian quadrature.
     * @param solarAct
     *            Solar activity.
     * @param srpQuadPoints
     *            Number of points of the gaussian quadrature.
     * @return diffEquation
     *         The differential equation.
     * @throws ElibException
     *             Construction of the differential equation failed.
     * @throws ProcessingException
     * @throws CommonException
     */
    protected DiffEq createDiffEqTMat(final boolean tesseralSwitch, final double nbIntegrationStepTesseral,
            final int tesseralOrderIn, final boolean dragSwitch, final int dragQuadPoints,
            final ISolarActivity solarAct, final Integer srpQuadPoints, final boolean transitionMatrixFlag,
            final boolean tMDragSwitch, final boolean tMZonalSwitch, final boolean tMMoonSwitch,
            final boolean tMSunSwitch, final boolean tMSRPSwitch, final int tMZonalOrder, final int tMMoonOrder,
            final int tMSunOrder)
            throws ElibException, ProcessingException, CommonException {

        // Zonal component
        ZonalAcc zonalHarmonics = null;
        ZonalTMat zonalHarmonicsTM = null;
        // Built only with the switch on and an order above zero; order 0 leaves the slot null even
        // when the switch is on.
        if (this.zonalSwitch && (this.zonalOrder > 0)) {
            zonalHarmonics = this.buildZonalHarmonics();
            if (transitionMatrixFlag && tMZonalSwitch) {
                // The matrix order is capped at TRANSITION_ZONAL_ORDER, e.g. a zonal order of 7
                // with a cap of 2 gives order 2. It is built only when both the transition matrix
                // and the zonal matrix switch are on.
                zonalHarmonicsTM = new ZonalTMat(
                        JavaMathAdapter.min(this.zonalOrder, AdvancedParameters.TRANSITION_ZONAL_ORDER));
            }
        }

        // Tesseral component
        TesseralAcc tesseralHarmonics = null;
        // Inclusion and order come from the arguments, not from the tesseralOrder field. The
        // integration step is passed by value at creation, so a later setIntegratorStep does not
        // reach an existing equation.
        if (tesseralSwitch) {
            tesseralHarmonics = new TesseralAcc(this.integrationStep, nbIntegrationStepTesseral,
                    tesseralOrderIn);
        }

        // Sun perturbation
        ThirdBodyAcc sunPerturbation = null;
        ThirdBodyTMat sunPerturbationTM = null;
        if (this.sunSwitch) {
            // Each force model gets its own new SunOrbit or MoonOrbit built from the current
            // ttMinusUT1, not the sun and moon fields. The equation therefore does not need
            // setJIBXTtMinusUT1 to have run, and a later TT - UT1 change reaches only equations
            // created afterwards.
            sunPerturbation = new ThirdBodyAcc(
                    AdvancedParameters.THIRD_BODY_POT_DEGREE_SUN, new SunOrbit(this.getTtMinusUT1()));
            if (transitionMatrixFlag && tMSunSwitch) {
                // The degree is the smaller of the transition order and the potential degree used
                // by the acceleration, so the matrix never goes beyond the acceleration's degree.
                sunPerturbationTM = new ThirdBodyTMat(
                        JavaMathAdapter.min(AdvancedParameters.TRANSITION_SUN_ORDER,
                                AdvancedParameters.THIRD_BODY_POT_DEGREE_SUN),
                        new SunOrbit(this.ttMinusUT1));

            }
        }

        // Moon perturbation
        ThirdBodyAcc moonPerturbation = null;
        ThirdBodyTMat moonPerturbationTM = null;
        if (this.moonSwitch) {
            moonPerturbation = new ThirdBodyAcc(
                    AdvancedParameters.THIRD_BODY_POT_DEGREE_MOON, new MoonOrbit(this.getTtMinusUT1()));
            if (transitionMatrixFlag && tMMoonSwitch) {
                // Same cap as for the Sun, with the Moon's transition order and potential degree.
                moonPerturbationTM = new ThirdBodyTMat(
                        JavaMathAdapter.min(AdvancedParameters.TRANSITION_MOON_ORDER,
                                AdvancedParameters.THIRD_BODY_POT_DEGREE_MOON),
                        new MoonOrbit(this.ttMinusUT1));

            }
        }

        // SRP perturbation
        SRPAcc srp = null;
        SRPTMat srpPerturbationTM = null;
        if (this.srpSwitch) {
            srp = new SRPAcc(this.spaceObject, srpQuadPoints, AdvancedParameters.ECLIPSE_SWITCH,
                    new SunOrbit(this.getTtMinusUT1()));
            if (transitionMatrixFlag && tMSRPSwitch) {
                srpPerturbationTM = new SRPTMat(this.spaceObject, new SunOrbit(this.ttMinusUT1));
            }
        }

        // Atmospheric drag
        IForceModel atmosphericDrag = null;
        if (dragSwitch) { 
            // With the transition matrix and drag matrix both on, one drag object serves as both
            // acceleration and matrix source, so the list still holds a single drag entry.
            if (transitionMatrixFlag && tMDragSwitch) {
                atmosphericDrag = new AtmosphericDragTMat(this.spaceObject, dragQuadPoints, this.atmosphericModel,
                        solarAct, AdvancedParameters.Z_LIMIT_ATMOS,
                        new SunOrbit(this.ttMinusUT1), new MoonOrbit(this.ttMinusUT1));
            } else { 
                atmosphericDrag = new AtmosphericDragAcc(this.spaceObject, dragQuadPoints, this.atmosphericModel,
                        solarAct, AdvancedParameters.Z_LIMIT_ATMOS,
                        new SunOrbit(this.ttMinusUT1), new MoonOrbit(this.ttMinusUT1));
            }
        }

        // Non-inertial 
        ApparentAcc nonInertialPerturbation = new ApparentAcc(AdvancedParameters.COMPL_ACC_QUADRATURE_POINTS,
                EXTRAPOL_FRAME, AdvancedParameters.REFERENCE_FRAME, this.ttMinusUT1);

        // Solid tides 
        SolidTidesAcc solidTidesPerturbation = null;
        if (this.solidTidesSwitch) {
            solidTidesPerturbation = new SolidTidesAcc(new SunOrbit(this.ttMinusUT1), new MoonOrbit(this.ttMinusUT1));
        }

        // Force models list
        List<IForceModel> forces = new ArrayList<IForceModel>();
        forces.add(zonalHarmonics); 
        forces.add(tesseralHarmonics); 
        forces.add(sunPerturbation);
        forces.add(moonPerturbation);
        forces.add(atmosphericDrag);
        forces.add(srp);
        forces.add(nonInertialPerturbation);
        forces.add(solidTidesPerturbation);

        // Build the differential equation 
        DiffEq result;

        // Any of the zonal, Sun, Moon or SRP matrix parts may be null when its switch is off.
        if (transitionMatrixFlag) {
            result = new DiffEqTMat(this.inputState, forces, zonalHarmonicsTM, sunPerturbationTM,
                    moonPerturbationTM, srpPerturbationTM);
        } else {
            result = new DiffEq(this.inputState, forces);
        }

        return result;

    }

    /**
     * When applicable, build the ZonalAcc Harmonics of the requested type.
     * 
     * @return ZonalAcc
     * @throws CommonException
     */
    private ZonalAcc buildZonalHarmonics() throws CommonException {

        ZonalAcc result = null;

        // The global ZONAL_RECURRENCE_FORMULATION flag alone picks the formulation; both receive
        // the same zonalOrder.
        if (AdvancedParameters.ZONAL_RECURRENCE_FORMULATION) {
            result = new RecurrenceZonalAcc(this.zonalOrder, true);
        }

        else {
            result = new NonRecurrenceZonalAcc(this.zonalOrder, true);
        }

        return result;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author.replaceAll("\u221e", INFINITY);
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment.replaceAll("\u221e", INFINITY);
    }

    @Override
    public void setSimulationDuration(double simulationDuration) {
        this.simulationDuration = simulationDuration;
    }

    @Override
    public void setSpacecraftType(SpacecraftType spacecraftType) throws ElibException {
        this.spacecraftType = spacecraftType;
    }

    @Override
    public void setMissionDuration(double missionDuration) throws ElibException {
        this.missionDuration = missionDuration;
    }

    @Override
    public void setIterativeMode(final boolean iterativeModeFlag) {
        this.iterativeMode = iterativeModeFlag;
        LOGGER.debug("setIterativeMode(" + iterativeModeFlag + ")");
    }

    @Override
    public void setEphemerisStep(final double step) {
        this.ephemerisStep = step;
    }

    @Override
    public void setAtmosModel(IAtmosphericModel atmosModel) {
        this.atmosphericModel = atmosModel;
        this.atmosModel = this.atmosphericModel.getAtmosphericModelType();
    }

    @Override
    public void setAtmosModel(AtmosphericModelType type) {
        // The factory builds a new model from the type so both fields stay consistent; any model
        // instance set earlier is replaced.
        this.atmosphericModel = AtmosModelFactory.createAtmosphericModel(type);
        this.atmosModel = type;
    }

    @Override
    public void setSpaceObjectName(final String name) {

        // The name is stored and logged with ∞ replaced; a null name throws NullPointerException.
        this.spaceObject.setName(name.replaceAll("\u221e", INFINITY));

        LOGGER.debug("setSpaceObjectName(" + name.replaceAll("\u221e", INFINITY) + ")");

    }

    @Override
    public void setSpaceObjectMass(final double mass) {

        this.spaceObject.setMass(mass);

        LOGGER.debug("setSpaceObjectMass(" + mass + ")");

    }

    @Override
    public void setSpaceObjectReflectingArea(final double reflectingArea) {

        this.spaceObject.setReflectingArea(reflectingArea);

        LOGGER.debug("setSpaceObjectReflectingArea(" + reflectingArea + ")");
    }

    @Override
    public void setSpaceObjectReflectionCoef(final double reflectionCoef) {

        this.spaceObject.setReflectionCoef(reflectionCoef);

        LOGGER.debug("setSpaceObjectReflectionCoef(" + reflectionCoef + ")");
    }

    @Override
    public void setSpaceObjectDragArea(final Double dragArea) {

        this.spaceObject.setMeanArea(dragArea);

        LOGGER.debug("setSpaceObjectDragArea(" + dragArea + ")");
    }

    @Override
    public void setSpaceObject(ISpaceObject spaceObject) {
        this.spaceObject = spaceObject;
    }

    @Override
    public void setSpaceObjectConstantDragCoef() {
        this.setSpaceObjectConstantDragCoef(DefaultValues.CONSTANT_DRAG_COEFFICIENT);
    }

    @Override
    public void setSpaceObjectConstantDragCoef(final double dragCoef) {

        DragCoefType type = this.spaceObject.getDragCoef().getDragCoefType();
        // If drag type is variable or COOK dispersed, save it
        if (DragCoefType.VARIABLE_DISPERSED.equals(type) || DragCoefType.COOK_DISPERSED.equals(type)) {
            // Keeps a copy of a dispersed coefficient before the constant one overwrites it, so
            // setSpaceObjectVariableDragCoef or setSpaceObjectCookDragCoef can bring it back.
            // Non-dispersed types are not saved.
            this.bufferDragCoef = this.spaceObject.getDragCoef().copy();
        }
        this.spaceObject.setDragCoef(new ConstantDragCoef(dragCoef));
    }

    @Override
    public void setSpaceObjectVariableDragCoef() {

        DragCoefType type = this.spaceObject.getDragCoef().getDragCoefType();
        // If drag type is COOK or constant, create new VARIABLE drag
        if (DragCoefType.CONSTANT.equals(type) || DragCoefType.COOK.equals(type)) {
            // Acts only when the current coefficient is constant or Cook; from any variable type
            // the call changes nothing. A buffered coefficient is restored when it is variable
            // dispersed; otherwise a fresh VariableDragCoef is built.
            if (this.bufferDragCoef == null || !DragCoefType.VARIABLE_DISPERSED.equals(this.bufferDragCoef.getDragCoefType())) {
                this.spaceObject.setDragCoef(new VariableDragCoef());
            } else {
                // If drag type is variable dispersed, restore it
                if (DragCoefType.VARIABLE_DISPERSED.equals(this.bufferDragCoef.getDragCoefType())) {
                    this.spaceObject.setDragCoef(this.bufferDragCoef);
                }
            }
        }
    }

    @Override
    public void setSpaceObjectCookDragCoef() {

        DragCoefType type = this.spaceObject.getDragCoef().getDragCoefType();
        // If drag type is variable or constant, create new COOK drag
        if (DragCoefType.CONSTANT.equals(type) || DragCoefType.VARIABLE.equals(type)) {
            // Acts only when the current coefficient is constant or variable; from any Cook type
            // nothing changes. A buffered coefficient is restored when it is Cook dispersed;
            // otherwise a new CookDragCoef with the AdvancedParameters wall temperature and
            // accommodation is built.
            if (this.bufferDragCoef == null || !DragCoefType.COOK_DISPERSED.equals(this.bufferDragCoef.getDragCoefType())) {
                this.spaceObject.setDragCoef(new CookDragCoef(AdvancedParameters.COOK_WALL_TEMPERATURE,
                        AdvancedParameters.COOK_ACCOMODATION));
            } else {
                // If drag type is COOK dispersed, restore it
                if (DragCoefType.COOK_DISPERSED.equals(this.bufferDragCoef.getDragCoefType())) {
                    this.spaceObject.setDragCoef(this.bufferDragCoef);
                }
            }
        }
    }

    public void setIntegratorStep(double iStep) {

        LOGGER.debug("Change value of integrationStep : " + iStep);
        this.integrationStep = iStep;
    }

    @Override
    public void setSrpSwitch(final boolean srpSwitch) {

        LOGGER.debug("Change value of srpSwitch : " + srpSwitch);
        this.srpSwitch = srpSwitch;
        // Keeps the short period settings in step with the field.
        this.shortPeriodsSettings.setSrpSwitch(srpSwitch);
    }

    @Override
    public void setSunSwitch(final boolean sunSwitch) {

        LOGGER.debug("Change value of sunSwitch : " + sunSwitch);
        this.sunSwitch = sunSwitch;
        this.shortPeriodsSettings.setSunSwitch(sunSwitch);
    }

    @Override
    public void setMoonSwitch(final boolean moonSwitch) {

        LOGGER.debug("Change value of moonSwitch : " + moonSwitch);
        this.moonSwitch = moonSwitch;
        this.shortPeriodsSettings.setMoonSwitch(moonSwitch);
    }

    @Override
    public void setZonalSwitch(final boolean zonalSwitch) {

        this.zonalSwitch = zonalSwitch;
        this.shortPeriodsSettings.setZonalSwitch(zonalSwitch);
    }

    @Override
    public void setZonalOrder(final int zonalOrder) {

        this.zonalOrder = zonalOrder;
        this.shortPeriodsSettings.setZonalOrder(zonalOrder);
    }

    @Override
    public void setTesseralOrder(final int tesseralOrder) {

        this.tesseralOrder = tesseralOrder;
    }

    /**
     * Set ttMinusUT1 (TT standing for Terrestrial Time) and rebuild the Sun and the Moon accordingly.
     * 
     * @param ttMinusUT1
     *            Value to set.
     */
    @Override
    public void setTtMinusUT1(final double ttMinusUT1) {
        // The field must be set first, because setJIBXTtMinusUT1 reads it for the converter and
        // the new Sun and Moon.
        this.ttMinusUT1 = ttMinusUT1;
        // For JiBX
        this.setJIBXTtMinusUT1();
    }

    @Override
    public void setSolidTidesSwitch(final boolean solidTidesSwitch) {
        this.solidTidesSwitch = solidTidesSwitch;
    }

    @Override
    public String getAuthor() {
        return this.author;
    }

    @Override
    public String getComment() {
        return this.comment;
    }

    @Override
    public double getSimulationDuration() {
        return this.simulationDuration;
    }

    @Override
    public SpacecraftType getSpacecraftType() {
        return this.spacecraftType;
    }

    @Override
    public double getMissionDuration() {
        return this.missionDuration;
    }


    @Override
    public boolean getIterativeMode() {

        return this.iterativeMode;
    }

    @Override
    public double getEphemerisStep() {
        return this.ephemerisStep;
    }

    @Override
    public FrameTypes getExtrapolationFrame() {
        return EXTRAPOL_FRAME;
    }

    @Override
    public ShortPeriodsSettings getShortPeriodsSettings() {
        return this.shortPeriodsSettings;
    }

    @Override
    public SpaceObject getSpaceObject() {
        // The space object must be a SpaceObject, otherwise this throws ClassCastException; the
        // other accessors accept any ISpaceObject.
        return (SpaceObject) this.spaceObject;
    }

    @Override
    public IDragCoef getSpaceObjectDragCoef() {
        return this.spaceObject.getDragCoef();
    }

    @Override
    public String getSpaceObjectName() {
        return this.spaceObject.getName();
    }

    @Override
    public double getSpaceObjectMass() {
        return this.spaceObject.getMass();
    }

    @Override
    public double getSpaceObjectReflectingArea() {
        return this.spaceObject.getReflectingArea();
    }

    @Override
    public double getSpaceObjectReflectionCoef() {
        return this.spaceObject.getReflectionCoef();
    }

    @Override
    public double getSpaceObjectConstantDragCoef() throws ElibException, CommonException {

        double constantDragCoef = 0;

        // Controlling that the drag coefficient is of constant type.
        if (this.spaceObject.getDragCoef().getDragCoefType().equals(DragCoefType.CONSTANT)) {

            // Only a constant coefficient is read, with null as the argument. Any other type,
            // dispersed ones included, throws ElibException instead of returning a value.
            constantDragCoef = this.spaceObject.getDragCoef().getDragCoef(null);
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }

        return constantDragCoef;

    }

    @Override
    public double getSpaceObjectMeanArea() {
        return this.spaceObject.getDragArea();
    }

    @Override
    public double getIntegratorStep() {
        return this.integrationStep;
    }

    @Override
    public boolean getSrpSwitch() {
        return this.srpSwitch;
    }

    @Override
    public boolean getSunSwitch() {
        return this.sunSwitch;
    }

    @Override
    public boolean getMoonSwitch() {
        return this.moonSwitch;
    }

    @Override
    public boolean getZonalSwitch() {
        return this.zonalSwitch;
    }

    @Override
    public int getZonalOrder() {
        return this.zonalOrder;
    }

    @Override
    public int getTesseralOrder() {
        return this.tesseralOrder;
    }

    @Override
    public double getTtMinusUT1() {
        return this.ttMinusUT1;
    }

    @Override
    public boolean getSolidTidesSwitch() {
        return this.solidTidesSwitch;
    }

    @Override
    public Integrator getIntegrator() {
        return this.integrator;
    }

    /**
     * Return the incoherent step counter of the underlying StelaRungeKuttaIntegrator.
     * 
     * @return the incoherent step counter of the integrator
     */
    public final int getIncoherentStepCounter() {
        // Requires the integrator to be set (in this class only through the JiBX store) with a
        // StelaRungeKuttaIntegrator inside; otherwise NullPointerException or ClassCastException.
        return ((StelaRungeKuttaIntegrator) this.integrator.getIntegrator()).getIncoherentStepCounter();
    }

    @Override
    public EphemerisManager getEphemerisManager() {
        return this.ephManager;
    }

    /**
     * @return extrapolationDuration.
     */
    @Override
    public long getExtrapolationDuration() {
        return this.extrapolationDuration;
    }

    public Bulletin getInputState() {
        return this.inputState;
    }

    public void setInputState(final Bulletin inputState) {
        this.inputState = inputState;
    }

    @Override
    public void setGuiMode(final boolean guiModeFlag) {
        this.guiMode = guiModeFlag;
    }

    @Override
    public void enableWarningFlag() {
        this.warningFlag = true;
    }

    @Override
    public boolean getWarningFlag() {
        return this.warningFlag;
    }

    public String getStelaVersion() {
        return Constants.STELA_VERSION;
    }

    /**
     * The version read back is always Constants.STELA_VERSION; a value passed here is dropped.
     */
    public void setStelaVersion(final String stelaVersion) {
        // Nothing, not used
    }

    @Override
    public void setTimeDerivativesFlag(final boolean timeDerivativesFlag) {
        this.timeDerivativesFlag = timeDerivativesFlag;
    }

    @Override
    public boolean getTimeDerivativesFlag() {
        return this.timeDerivativesFlag;
    }

    // Calls for JiBX

    public void JiBX_access_store_spaceObject_1_0(final ISpaceObject value) {
        // The JiBX accessors read and write fields directly. The stores bypass the setters, so no
        // logging or short period update happens.
        this.spaceObject = value;
    }

    public EphemerisManager JiBX_access_load_ephManager_1_0() {
        return this.ephManager;
    }

    public void JiBX_access_store_ephManager_1_0(final EphemerisManager value) {
        this.ephManager = value;
    }

    public ISpaceObject JiBX_access_load_spaceObject_1_0() {
        return this.spaceObject;
    }

    public void JiBX_access_store_extrapolationDuration_1_0(final long value) {
        this.extrapolationDuration = value;
    }

    /**
     * Apart from the constructor, this is the only way to clear warningFlag; enableWarningFlag can
     * only set it.
     */
    public void JiBX_access_store_warningFlag_1_0(final boolean value) {
        this.warningFlag = value;
    }

    public Integrator JiBX_access_load_integrator_1_0() {
        return this.integrator;
    }

    public void JiBX_access_store_integrator_1_0(final Integrator value) {
        this.integrator = value;
    }

    public long JiBX_access_load_extrapolationDuration_1_0() {
        return this.extrapolationDuration;
    }

    public boolean JiBX_access_load_warningFlag_1_0() {
        return this.warningFlag;
    }

}
