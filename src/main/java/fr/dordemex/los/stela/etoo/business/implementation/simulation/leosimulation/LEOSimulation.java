package fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.readers.VariableDragCoefReader;
import fr.dordemex.los.stela.commons.model.readers.VariableSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.IIterationFeedback;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinFrameConverter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.solvers.BracketingNthOrderBrentSolver;
import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Low Earth orbit simulation. simulate() runs one extrapolation from the initial state of the
 * ephemeris manager. iterate() uses a Brent solver to search for a perigee altitude (eccentric
 * orbit) or semi-major axis (frozen orbit) between the reentry bound and the initial value, with
 * the expected lifetime as target. The JiBX methods at the end read and write the fields stored in
 * a simulation file.
 */
public class LEOSimulation extends AbstractSimulation implements IUnmarshallable, IMarshallable {
    private static final Logger LOGGER = Logger.getLogger(LEOSimulation.class);

    private DiffEq diffEq;
    private int dragQuadPoints;
    /**
     * Boxed so that preget() can clear it when SRP is off. controlValidityError() and copy() unbox
     * it, so it must hold a value whenever SRP is on and before copy() is called.
     */
    private Integer srpQuadPoints;
    private int atmosDragRecomputeStep;
    /**
     * Read only from older files. postset() turns it into both sunSwitch and moonSwitch and resets
     * it to false, so it is never written back as true.
     */
    @Deprecated
    private boolean sunMoonSwitch;
    private boolean dragSwitch;
    private double reentryAltitude;

    // Tesseral coefficients
    private boolean tesseralSwitch;
    /**
     * Validated as a minimum number of steps, only when the tesseral switch is on.
     */
    private double nbIntegrationStepTesseral;

    // Fields for iterations
    private double funcValueAccuracy;
    /**
     * In years. iterate() adds simMinusExpDuration to it to get the simulation duration of each
     * trial.
     */
    private double expDuration;
    private LEOIterationMethods iterationMethod;
    /**
     * iterationFailed, iterCounter and iterationCancelled are reset at the start of every
     * iterate(). A cancel seen during a trial sets iterationCancelled through
     * setIterationCancelled().
     */
    private boolean iterationFailed;
    private int iterCounter;
    private boolean iterationCancelled;

    /**
     * Legacy model type field, kept for the JiBX bindings
     */
    @Deprecated
    private String modelType = null;

    /**
     * Binding factory class names, each preceded by '|', with the list closed by a trailing '|'.
     * JiBX looks this constant up, so entries must stay fully qualified class names.
     */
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
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory"
            + '|';

    /**
     * LEOSimulation constructor set all datas
     *
     * @param author                     The author <br>
     * @param comment                    The comment<br>
     * @param spaceObject                The spaceObject<br>
     * @param simulationDuration         The simulation duration<br>
     * @param spacecraftType             The spacecraft type
     * @param missionDuration            The mission duration
     * @param ephManager                 The ephemeris manager
     * @param ephemerisStep              The ephemeris step
     * @param integrationStep            The integration step
     * @param ttMinusUT1                 The difference between terrestrial and
     *                                   universal time
     * @param reentryAltitude            The reentry altitude
     * @param zonalSwitch                The zonal switch
     * @param zonalOrder                 The zonal order
     * @param tesseralSwitch             The tesseral switch
     * @param tesseralOrder              The tesseral order
     * @param nbIntegrationStepTesseral  Number of steps to get the minimum tesseral period
     * @param sunSwitch                  The sun switch
     * @param moonSwitch                 The moon switch
     * @param dragSwitch                 The drag switch
     * @param atmosphericModel           The atmospheric model
     * @param solarActivity              The solar activity
     * @param dragQuadPoints             The drag Quadrature points
     * @param atmosDragRecomputeStep     The drag recompute step
     * @param srpSwitch                  The SRP switch
     * @param srpQuadPoints              The srp Quadrature points
     * @param solidTidesSwitch           The solid tides switch
     * @param expDuration                The expected lifetime duration
     * @param simMinusExpDuration        The safe margin duration
     * @param funcValueAccuracy          The algorithm convergence threshold <br>
     * @param iterMethod                 The Iteration method <br>
     * @throws ElibException <br>
     */
    public LEOSimulation(String author, String comment, ISpaceObject spaceObject, double simulationDuration,
                         SpacecraftType spacecraftType, double missionDuration, EphemerisManager ephManager, double ephemerisStep,
                         double integrationStep,

                         double ttMinusUT1, double reentryAltitude,

                         boolean zonalSwitch, int zonalOrder, boolean tesseralSwitch, int tesseralOrder,

                         double nbIntegrationStepTesseral, boolean sunSwitch, boolean moonSwitch, boolean dragSwitch,
                         IAtmosphericModel atmosphericModel, ISolarActivity solarActivity, int dragQuadPoints,
                         int atmosDragRecomputeStep, boolean srpSwitch, int srpQuadPoints, boolean solidTidesSwitch,

                         double expDuration, double simMinusExpDuration, double funcValueAccuracy,
                         LEOIterationMethods iterMethod) throws ElibException {

        super(author, comment, simulationDuration, spacecraftType, missionDuration, spaceObject, ephManager, ephemerisStep,
                atmosphericModel, solarActivity, ttMinusUT1, srpSwitch, sunSwitch, moonSwitch, zonalSwitch, zonalOrder, tesseralOrder,
                solidTidesSwitch);

        this.integrationStep = integrationStep;
        this.reentryAltitude = reentryAltitude;
        this.tesseralSwitch = tesseralSwitch;
        this.dragSwitch = dragSwitch;
        this.dragQuadPoints = dragQuadPoints;
        this.srpQuadPoints = srpQuadPoints;
        this.atmosDragRecomputeStep = atmosDragRecomputeStep;
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
        this.expDuration = expDuration;
        this.simMinusExpDuration = simMinusExpDuration;
        this.funcValueAccuracy = funcValueAccuracy;

        // Iterations parameters
        this.iterationMethod = iterMethod;
        this.iterationFailed = false;
        this.iterCounter = 0;

        setJIBXTtMinusUT1();

        this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

        // Keeps the short periods settings in step with dragSwitch. setDragSwitch() does the same,
        // so a drag toggle must go through it.
        this.shortPeriodsSettings.setDragSwitch(dragSwitch);
    }

    @Override
    protected void controlValidityWarning() {
        commonControlValidityWarning();

        AbstractPosVel posVel = (AbstractPosVel) inputState.getPosVel();

        String years = "years"; // NOSONAR First occurrence of unit

        // Check if the initial state is in the range of validity
        String inclString = "Computed Inclination";
        String inclUnit = "degree(s)";

        boolean isPhysical = true;

        Type0PosVel pvT0 = null;
        Type2PosVel pvT2 = null;

        // If either conversion fails, the bulletin is reported as not physical and pvT0 and pvT2
        // stay null. Every orbit-based check below is then skipped.
        try {
            pvT0 = posVel.toType0();
            pvT2 = posVel.toType2();
        } catch (CommonException e) {
            parameter.add("Input bulletin is not physical.");

            isPhysical = false;
        }

        if (isPhysical) {
            double incl = pvT2.getInclinationInDegrees();

            String msg = "Computed Perigee altitude";

            // The perigee must not be below the reentry altitude; both values are in km.
            testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), getReentryAltitudeInKiloMeters(), msg,
                    CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), InternalConstants.WARN_LEO_PERIGEE_ALT_MAX, msg,
                    CompareType.MaxInc, "km", CompareLevelType.WARNING);

            msg = "Computed Apogee altitude";
            // The apogee is tested against the perigee, so an apogee below the perigee gives a
            // warning.
            testParameter(pvT0.getApogeeAltitudeInKiloMeters(), pvT0.getPerigeeAltitudeInKiloMeters(), msg,
                    CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT0.getApogeeAltitudeInKiloMeters(), InternalConstants.WARN_LEO_APOGEE_ALT_MAX, msg,
                    CompareType.MaxInc, "km", CompareLevelType.WARNING);

            msg = "Computed Eccentricity";
            testParameter(pvT2.getEccentricity(), InternalConstants.WARN_LEO_ECCENTRICITY_MIN, msg,
                    CompareType.MinInc, CompareLevelType.WARNING);
            testParameter(pvT2.getEccentricity(), InternalConstants.WARN_LEO_ECCENTRICITY_MAX, msg,
                    CompareType.MaxInc, CompareLevelType.WARNING);

            //specific log for critical inclinations
            for (int i = 0; i < InternalConstants.WARN_LEO_INCL_LIST.size(); i++) {
                // Each entry is a closed interval [min, max] in degrees. An inclination inside
                // several intervals logs the critical-inclination message once per interval.
                double inclMin = InternalConstants.WARN_LEO_INCL_LIST.get(i)[0];
                double inclMax = InternalConstants.WARN_LEO_INCL_LIST.get(i)[1];
                if (incl >= inclMin && incl <= inclMax) {
                    fr.dordemex.los.stela.commons.logic.log.service.Logger guiLogger = LoggerAgentFactory.getLoggerAgent()
                            .getDefaultLogger();
                    guiLogger.log(ElibMessage.leoCriticalInclination());
                }
            }
            testParameter(incl, InternalConstants.WARN_LEO_INCLINATION_MIN, inclString, CompareType.MinInc, inclUnit,
                    CompareLevelType.WARNING);
            testParameter(incl, InternalConstants.WARN_LEO_INCLINATION_MAX, inclString, CompareType.MaxInc, inclUnit,
                    CompareLevelType.WARNING);

            controlValidityWarningIntegrationStepLEO(incl);

            testParameter(incl, InternalConstants.WARN_GTO_INCL_RANGE1_MIN, inclString, CompareType.MinInc, inclUnit,
                    CompareLevelType.WARNING);
            testParameter(incl, InternalConstants.WARN_GTO_INCL_RANGE3_MAX, inclString, CompareType.MaxInc, inclUnit,
                    CompareLevelType.WARNING);

            // integrationStep is in seconds while the limit is in hours, so a 2 h limit means 7200
            // s. Both inclination bounds are exclusive.
            if (integrationStep > InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR
                    && incl > InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP
                    && incl < InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP) {
                this.parameter.add("Integration step should be smaller than "
                        + InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX + "h when the inclination is within ["
                        + InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP + "\u00b0" + "; "
                        + InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP + "\u00b0]");
            }
        }
        controlValidityWarningSRPDrag();

        // Without a physical bulletin pvT2 is null. So even in iterative mode the plain
        // extrapolation duration checks run instead of the iterative ones, which need the
        // inclination.
        if (!getIterativeMode() || !isPhysical) {
            String msg = "Extrapolation duration";
            testParameter(getSimulationDuration(), InternalConstants.WARN_LEO_EXTRAP_DURATION_MIN,
                    "Extrapolation duration", CompareType.MinExc, years, CompareLevelType.WARNING);
            testParameter(getSimulationDuration(), InternalConstants.WARN_LEO_EXTRAP_DURATION_MAX,
                    "Extrapolation duration", CompareType.MaxInc, years, CompareLevelType.WARNING);
        } else {
            controlValidityWarningIterativeMode(pvT2.getInclinationInDegrees());
        }
        // Checked in every mode, whether or not the bulletin is physical.
        testParameter(getReentryAltitudeInKiloMeters(), InternalConstants.WARN_LEO_REENTRY_ALT_MIN, "Reentry altitude",
                CompareType.MinInc, "km", CompareLevelType.WARNING);

        // Static memory control
        controlStaticMemory();
    }

    /**
     * The drag ratio uses the mean area and the SRP ratio the reflecting area. Each is checked
     * only when its force is on, whether or not the bulletin is physical.
     */
    private void controlValidityWarningSRPDrag() {
        if (this.dragSwitch) {
            testParameter(this.getSpaceObjectMeanArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_LEO_SM_RATIO_MIN, "Ratio in drag area and object mass", CompareType.MinExc,
                    CompareLevelType.WARNING);
            testParameter(this.getSpaceObjectMeanArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_LEO_SM_RATIO_MAX, "Ratio in drag area and object mass", CompareType.MaxInc,
                    CompareLevelType.WARNING);
        }
        if (this.srpSwitch) {
            testParameter(this.getSpaceObjectReflectingArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_LEO_SMASS_RATIO_MIN, "Ratio in reflecting area and object mass",
                    CompareType.MinExc, CompareLevelType.WARNING);
            testParameter(this.getSpaceObjectReflectingArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_LEO_SMASS_RATIO_MAX, "Ratio in reflecting area and object mass",
                    CompareType.MaxInc, CompareLevelType.WARNING);
        }
    }

    private void controlValidityWarningIntegrationStepLEO(double incl) {
        // Both bounds are exclusive. The two ranges are tested separately, so an inclination
        // inside both gives two messages.
        boolean range1 = (incl > InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP1
                && incl < InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP1);
        boolean range2 = (incl > InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP2
                && incl < InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP2);

        if (integrationStep > InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR
                && range1) {
            this.parameter.add("Integration step should be smaller than "
                    + InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX + "h when the inclination is within ["
                    + InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP1 + "deg" + "; "
                    + InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP1 + "deg]");
        }

        if (integrationStep > InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR
                && range2) {
            this.parameter.add("Integration step should be smaller than "
                    + InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX + "h when the inclination is within ["
                    + InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP2 + "deg" + "; "
                    + InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP2 + "deg]");
        }
    }

    private void controlValidityWarningIterativeMode(double incl) {
        String years = "years"; // NOSONAR First occurrence of unit

        testParameter(getExpDuration(), InternalConstants.WARN_LEO_EXP_LIFETIME_MIN, "Expected Lifetime",
                CompareType.MinExc, years, CompareLevelType.WARNING);
        testParameter(getExpDuration(), InternalConstants.WARN_LEO_EXP_LIFETIME_MAX, "Expected Lifetime",
                CompareType.MaxInc, years, CompareLevelType.WARNING);

        testParameter(getSimMinusExpDuration(), "SimMinusExpDurationLeoW_min",
                "Simulation duration minus expected duration", CompareType.MinInc, CompareLevelType.WARNING);
        // The upper bound is the named total minus the expected lifetime, which caps expDuration +
        // simMinusExpDuration, the duration iterate() extrapolates over. With a total of 100 years
        // and a lifetime of 25, the margin may reach 75.
        testParameter(getSimMinusExpDuration(),
                InternalConstants.getDouble("SimMinusExpDurationLeoW_max") - getExpDuration(),
                "Simulation duration minus expected duration", CompareType.MaxInc, CompareLevelType.WARNING);

        if (iterationMethod == LEOIterationMethods.FrozenOrbit) {
            // eps ends the first gap just below RANGE2_MIN, so an inclination within 1e-12 of that
            // bound is not reported.
            final double eps = 1.e-12; // NOSONAR
            // The first test catches values outside the whole allowed span, the second values
            // inside one of the two gaps. Both add the same message.
            if (incl < InternalConstants.WARN_LEO_INCL_RANGE1_MIN || incl > InternalConstants.WARN_LEO_INCL_RANGE3_MAX) {
                this.parameter.add(
                        "Inclination should be in the range [0.5; 58.4] U [68.4; 111.5] U [121.5; 179.5] degrees");
            } else if ((incl > InternalConstants.WARN_LEO_INCL_RANGE1_MAX
                    && incl < InternalConstants.WARN_LEO_INCL_RANGE2_MIN - eps)
                    || (incl > InternalConstants.WARN_LEO_INCL_RANGE2_MAX
                    && incl < InternalConstants.WARN_LEO_INCL_RANGE3_MIN)) {
                this.parameter.add(
                        "Inclination should be in the range [0.5; 58.4] U [68.4; 111.5] U [121.5; 179.5] degrees");
            }
        }
    }

    @Override
    protected void controlValidityError() {
        // used to store intermediate values in order to check the error
        // computation
        double tmp = 0.;

        commonControlValidityError();

        if (this.dragSwitch) {
            testParameter(this.getSpaceObjectMeanArea(), InternalConstants.ERROR_LEO_DRAG_AREA_MIN, "Drag area",
                    CompareType.MinExc, "m^2", CompareLevelType.ERROR);
            testParameter(AdvancedParameters.SP_DRAG_ORDER_FS, InternalConstants.ERROR_SP_DRAG_ORDER_FS_MIN,
                    "SP Drag Fourier Series order", CompareType.MinInc, CompareLevelType.ERROR);
        }

        // A tmp added to manage error in assignation cases
        try {
            // The ElibException from getConstantSolarActivity() for a non-constant model skips the
            // flux, Ap and drag coefficient checks together. Indices 0 and 2 are flux and Ap, as
            // the labels say.
            if (this.dragSwitch) {
                tmp = this.getConstantSolarActivity()[0];
                testParameter(tmp, InternalConstants.ERROR_LEO_ACTSOL_CST_FLUX_MIN, "Activity Solar Flux Constant",
                        CompareType.MinInc, CompareLevelType.ERROR);
                tmp = this.getConstantSolarActivity()[2];
                testParameter(tmp, InternalConstants.ERROR_LEO_ACTSOL_CST_AP_MIN, "Activity Solar Ap Constant",
                        CompareType.MinInc, CompareLevelType.ERROR);
                tmp = this.getSpaceObjectConstantDragCoef();
                testParameter(tmp, InternalConstants.ERROR_LEO_DRAG_COEF_CST_MIN, "Drag Coefficient Constant",
                        CompareType.MinInc, CompareLevelType.ERROR);
            }
        } catch (final ElibException e) {
            // Don't do anything here, because an
            // exception could be thrown but
            // we are just checking if there is an error
            // on the drag coefficient or the atmosphere
            tmp = 0;
        } catch (final CommonException e) {
            // Don't do anything here, because an
            // exception could be thrown but
            // we are just checking if there is an error
            // on the drag coefficient or the atmosphere
            tmp = 0;
        }

        if (this.dragSwitch) {
            // tmp holds the drag quadrature count for the parity test below.
            tmp = this.dragQuadPoints;
            testParameter(this.dragQuadPoints, InternalConstants.ERROR_LEO_DRAG_QUAD_POINTS_MIN,
                    "Drag Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);

            // Quadrature point counts must be odd, so an even count is an error even when it
            // passes the minimum. A negative odd count gives -1 here and is left to the minimum
            // test.
            if (tmp % 2 == 0) {
                this.parameter.add("Drag Quadrature points must be uneven");
            }
            testParameter(this.atmosDragRecomputeStep, InternalConstants.ERROR_LEO_DRAG_STEP_MIN,
                    "Atmospheric drag recompute step", CompareType.MinInc, CompareLevelType.ERROR);
        }

        if (this.srpSwitch) {
            testParameter(this.srpQuadPoints, InternalConstants.ERROR_LEO_SRP_QUAD_POINTS_MIN,
                    "SRP Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);

            if (srpQuadPoints % 2 == 0) {
                this.parameter.add("SRP Quadrature points must be uneven");
            }
        }

        testParameter(this.reentryAltitude, InternalConstants.ERROR_LEO_REENTRY_ALT_MIN, "Reentry altitude",
                CompareType.MinInc, CompareLevelType.ERROR);

        if (this.zonalSwitch) {
            final String earthZonalOrderString = "Earth zonal order";
            testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MIN, earthZonalOrderString,
                    CompareType.MinInc, CompareLevelType.ERROR);

            // Test if the zonal order is :
            // - above the maximum order of the internal coefficients table if
            // the zonal recurrence formulation is not used
            // - above the maximum order of the input table
            // if the zonal recurrence formulation is used
            if (!AdvancedParameters.ZONAL_RECURRENCE_FORMULATION) {
                testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MAX, earthZonalOrderString,
                        CompareType.MaxInc, CompareLevelType.ERROR);
            } else {
                if (this.zonalOrder > PhysicalConstants.getMaxZonalCoefficient()) {
                    testParameter(this.zonalOrder, PhysicalConstants.getMaxZonalCoefficient(), earthZonalOrderString,
                            CompareType.MaxInc, CompareLevelType.ERROR);
                }
            }
        }

        if (this.tesseralSwitch) {
            testParameter(this.tesseralOrder, InternalConstants.ERROR_TESSERAL_ORDER_MIN, "Earth tesseral order",
                    CompareType.MinInc, CompareLevelType.ERROR);

            // The limit is the smaller of the highest first-level key and the highest second-level
            // key stored under it. With a top key of 30 whose inner keys stop at 28, the limit is
            // 28.
            final int maxTesseral1 = PhysicalConstants.TESSERAL_COEF.lastKey();
            final int maxTesseral2 = PhysicalConstants.TESSERAL_COEF.get(maxTesseral1).lastKey();

            testParameter(this.tesseralOrder, JavaMathAdapter.min(maxTesseral1, maxTesseral2), "Earth tesseral order",
                    CompareType.MaxInc, CompareLevelType.ERROR);

            testParameter(this.getNbIntegrationStepTesseral(), InternalConstants.ERROR_GTO_TESSERAL_PERIOD,
                    "Tesseral minimum period", CompareType.MinInc, " steps", CompareLevelType.ERROR);
        }

        // Iterations validity

        if (this.getIterativeMode()) {
            // These errors apply only in iterative mode. The expected lifetime must be strictly
            // above its minimum.
            testParameter(this.getExpDuration(), InternalConstants.ERROR_LEO_EXP_LIFETIME_MIN,
                    "Expected Lifetime Duration", CompareType.MinExc, "years", CompareLevelType.ERROR);

            // Dividing by DAYS_IN_YEAR reads the threshold as days and compares it in years. It
            // must lie above the named minimum and strictly below the expected lifetime.
            testParameter(this.getFuncValueAccuracy() / InternalConstants.DAYS_IN_YEAR, "AlgomConvThresholdLeoE_min",
                    "Algorithm convergence threshold", CompareType.MinExc, CompareLevelType.ERROR);
            testParameter(this.getFuncValueAccuracy() / InternalConstants.DAYS_IN_YEAR, this.getExpDuration(),
                    "Algorithm convergence threshold", CompareType.MaxExc, CompareLevelType.ERROR);

            testParameter(this.getSimMinusExpDuration(), "SimMinusExpDurationE_min",
                    "Simulation duration minus expected duration", CompareType.MinExc, CompareLevelType.ERROR);
        }
    }

    /**
     * Launch the extrapolation
     */
    @Override
    public boolean simulate(IExtrapolationFeedback feedee) throws ElibException {
        // Becomes true only when an exception is caught. A cancelled extrapolation also returns
        // false and shows only through extrapolationCancelled.
        boolean extFailed = false;

        // initialization of run time
        this.extrapolationDuration = 0;
        this.extrapolationCancelled = false;

        /*
         * Creating diff equations and integrator
		 */
        try {
            // In iterative mode the inputState already held is used as it is. It is neither
            // reloaded from the ephemeris manager nor validated again, because iterate() has
            // validated it before the trials.
            if (!this.iterativeMode) {
                this.inputState = ephManager.getInitialState().clone(); // NOSONAR : No dependency to the clone
                // Roundparams only on gui mode, no effects in others modes
                if (guiMode) {
                    this.inputState.getPosVel().roundParams();
                }

                // On veut que le statut du fichier F107 soit à jour pour la suite
                VariableSolarActivityReader.setForceReload(true);
                // Both readers are flagged to reload, so the solar activity and drag coefficient
                // files are read afresh for this run.
                VariableDragCoefReader.setForceReload(true);
            }
            // Compute the constant frame matrix
            FrameMatrix.setIntegrationStarted(true, inputState.getDate(), this.ttMinusUT1);


            // Validation runs after the frame matrix is set up for the initial date and before any
            // conversion of the initial state.
            if (!this.iterativeMode) {
                // Test the validity
                this.controlValidity();
            }

            // Sun and Moon must be at the initial date before the conversion to mean nature, which
            // takes getMoon() and getSun().
            updateSunAndMoonPos(this.inputState.getDate());

            // Convert the initial state to Type8, extrapolation frame and mean nature
            this.diffEq = null;
            convertInitialState();

            // cas ou l'on calcule la F107 moyenne dans la loi MEAN_CONSTANT
            if (this.dragSwitch && (this.atmosphericModel.getAtmosphericModelType() != AtmosphericModelType.US76)
                    && (this.solarActivity.getSolActType() == SolarActType.MEAN_CONSTANT)) {
                // on met a jour l'activite solaire
                ((LosSolarActivity) this.solarActivity).updateF107(this.spaceObject, this.inputState, this.ttMinusUT1,
                        this.getDiffEq().getAtmosphericDragAcc(), this.getDiffEq().getSRPAcc(),
                        this.shortPeriodsSettings);

                // On lance une notification
                if (feedee != null) {
                    // This update runs after the conversion to mean nature, and only with drag on
                    // and an atmosphere other than US76. The cast requires the MEAN_CONSTANT model
                    // to be a LosSolarActivity, as setLosSolarActivity() installs.
                    feedee.simulationUpdatedForGUI();
                }
            }

            // Put initial state to the ephemeris list
            this.getEphemerisManager().emptyEphemerisList();
            // The list is emptied first so no bulletin from an earlier run remains; the initial
            // state becomes its first entry.
            ephManager.addToEphemerisList(this.inputState.clone());

            BulletinNatureConverter.resetCache();

            // Initialization of Diff Eq
            this.diffEq = this.createDiffEq(this.tesseralSwitch, this.nbIntegrationStepTesseral, this.tesseralOrder,
                    this.dragSwitch, this.dragQuadPoints, this.solarActivity, this.srpQuadPoints);

            // Initialization of the integrator
            this.integrator = new Integrator(AdvancedParameters.INTEGRATOR, this.getSimulationType(),
                    ephManager, diffEq, this.inputState,
                    integrationStep, simulationDuration, ephemerisStep, atmosDragRecomputeStep, reentryAltitude, feedee,
                    this.ttMinusUT1, this.shortPeriodsSettings, this.getTimeDerivativesFlag(), this.iterativeMode,
                    this.spacecraftType, this.missionDuration);

            final long before = System.currentTimeMillis();

            // "Start of extrapolation" log
            if (!this.iterativeMode) {
                this.logger.log(ElibMessage.startExtrapolation());
            }

            // extrapolationDuration, in milliseconds, covers integrate() and
            // computeCommentCriteria() only.
            this.integrator.integrate();

            this.integrator.computeCommentCriteria();
            // Compute run time
            extrapolationDuration = System.currentTimeMillis() - before;

            // Runs inside the try, so a CommonException while building the final state also ends
            // as a failed extrapolation.
            handleExtrapolationEnd();
        } catch (final ElibException e) {
            // Every caught type ends the same way: empty ephemeris, null final state, a failure
            // log and a return of true.
            extFailed = processExtrapolationEnd();
        } catch (final ProcessingException e) {
            // When iterating, this exception can be thrown from an iterative
            // trial :
            // for example, thrown by getDiffEq when creating
            // AtmosphericDragAcc.
            // This should not throw an exception from Iterate method, but
            // be reported as a failure.
            extFailed = processExtrapolationEnd();
        } catch (final CommonException e) {
            // processExtrapolationEnd
            // see previous comment
            extFailed = processExtrapolationEnd();
        } catch (final RuntimeException re) {
            // processExtrapolationEnd
            // see previous comment
            extFailed = processExtrapolationEnd();
        }

        //Close the Frame matrices for this state
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0d);

        // The frame matrix is released above both on success and after every caught exception.
        return extFailed;
    }

    /**
     * Convert the initial state to Type8 pos vel with the right frame and
     * nature
     *
     * @throws ProcessingException
     * @throws CommonException
     * @throws ElibException
     */
    private void convertInitialState() throws ProcessingException, CommonException, ElibException {
        // convert into Type8
        if (!this.inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
            this.inputState.setPosVel(this.inputState.getPosVel().toType8());
        }

        if (!this.inputState.getPosVel().getFrameType().equals(EXTRAPOL_FRAME)) {
            BulletinFrameConverter.toFrame(EXTRAPOL_FRAME, inputState);
        }
        if (!this.inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
            final DiffEq diffEquations = this.getDiffEq();
            final AtmosphericDragAcc atmosphericDrag = diffEquations.getAtmosphericDragAcc();
            final SRPAcc srp = diffEquations.getSRPAcc();
            BulletinNatureConverter.toNature(this.inputState, NatureTypes.MEAN, this.getMoon(), this.getSun(),
                    atmosphericDrag, srp, this.shortPeriodsSettings);
        }
    }

    /**
     * Last step during the extrapolation
     *
     * @throws CommonException
     */
    private void handleExtrapolationEnd() throws CommonException {
        // the extrapolation has been cancelled
        if (this.extrapolationCancelled) {
            this.getEphemerisManager().emptyEphemerisList();
            this.getEphemerisManager().setFinalState(null, null, null, null, null, this.shortPeriodsSettings);
            // Dropping diffEq makes the next getDiffEq() or simulate() build a new one.
            this.diffEq = null;

            if (this.iterativeMode) {
                // In iterative mode the cancel is recorded, so iterate() logs a cancellation
                // instead of a failure.
                this.setIterationCancelled(true);
            } else {
                // "End of extrapolation" log
                this.logger.log(ElibMessage.cancelExtrapolation((int) (this.extrapolationDuration / InternalConstants.SEC_TO_MSEC)));
            }

            // normal end
        } else {
            final int size = this.getEphemerisManager().getEphemerisList().size();

            // check that we have at least one bulletin in the ephemeris list

            if (size < 1) {
                // simulate() adds the initial state before integrating, so at least one entry is
                // expected here.
                throw new SuperRuntimeException(CommonMessage.fatalErrorIn("LEOSimulation.extrapolate"));
            }

            // get the last bulletin of the ephemeris list
            final Bulletin last = this.getEphemerisManager().getEphemerisList().get(size - 1).clone();

            // Final sun and moon position
            updateSunAndMoonPos(last.getDate());

            // Sun and Moon are moved to the last bulletin's date first, because setFinalState()
            // takes them together with the drag and SRP forces of the current diffEq.
            this.getEphemerisManager().setFinalState(last, this.getMoon(), this.getSun(), this.diffEq.getAtmosphericDragAcc(),
                    this.diffEq.getSRPAcc(), this.shortPeriodsSettings);

            if (!this.iterativeMode) {
                // "End of extrapolation" log
                final int endTime = (int) JavaMathAdapter.round(this.extrapolationDuration / InternalConstants.SEC_TO_MSEC);
                this.logger.log(ElibMessage.endExtrapolation(endTime));
            }
        }
    }

    /**
     * An exception has been caught while extrapolating: cleanup and return
     * true.
     *
     * @return true
     */
    private boolean processExtrapolationEnd() {
        this.getEphemerisManager().emptyEphemerisList();
        this.getEphemerisManager().setFinalState(null, null, null, null, null, this.shortPeriodsSettings);
        this.logger.log(ElibMessage.extrapolationFailed());
        return true;
    }

    /**
     * Launch the iterations
     *
     * @param feedee
     * @return a boolean set to true if the iterations failed, else set to false
     * @throws ElibException
     */
    @Override
    public boolean iterate(IIterationFeedback feedee) throws ElibException {
        long iterDuration = 0;
        // Start time of the whole iteration, used for the end and cancel logs.
        final long before = System.currentTimeMillis();

        // Set boolean values
        // indicates if the iterations have been cancelled by user or not
        this.iterationCancelled = false;

        // Set iteration failed to false, it will be true in case of exception
        this.iterationFailed = false;

        // Set iteration counter to 0
        this.iterCounter = 0;

        // On veut que le statut du fichier F107 soit à jour pour la suite
        VariableSolarActivityReader.setForceReload(true);

        VariableDragCoefReader.setForceReload(true);

        // Store the initial state
        this.inputState = ephManager.getInitialState().clone();

        // Roundparams only on gui mode, no effects in others modes
        if (guiMode) {
            this.inputState.getPosVel().roundParams();
        }

        // Test the validity
        this.controlValidity();

        // Logged only after validation has passed.
        this.logger.log(ElibMessage.startIteration());

        // Replaced by the bracket of the chosen iteration method.
        double[] minMax = new double[2];

        // Saving original simulationDuration before adjusting it
        final double simulationDurationCopy = simulationDuration;
        // Simulation duration covers the expected duration plus the safety margin
        simulationDuration = this.expDuration + this.simMinusExpDuration;

        // "Solveur BRENT avec en entrée FuncValueAccuracy/2"
        final BracketingNthOrderBrentSolver brentSolver = new BracketingNthOrderBrentSolver(
                InternalConstants.BRENT_REL_ACCURACY, InternalConstants.BRENT_ABS_ACCURACY,
                this.funcValueAccuracy / 2., 2);

        // The solver above uses half the convergence threshold as its function value accuracy and
        // a maximal order of 2.
        UnivariateFunction leoIterFunction = null;

        // Backup of the original initial state, restored at the end
        final Bulletin initialStateCopy = ephManager.getInitialState().clone();

        // Date at the end of the expected lifetime
        final StelaDate date = new StelaDate(initialStateCopy.getDate());
        // The whole years go onto the calendar year and the fraction is added as days. An expected
        // lifetime of 25.5 years gives 25 years plus 0.5 × DAYS_IN_YEAR days.
        date.setYear(date.getYear() + (int) this.expDuration);
        date.setCnesJulianDay(date.getCnesJulianDate() + InternalConstants.DAYS_IN_YEAR
                * (this.expDuration - JavaMathAdapter.floor(this.expDuration)));

        // A second clone feeds the bracket computation, so initialStateCopy stays the backup that
        // is restored at the end.
        final Bulletin initialStateCopy2 = ephManager.getInitialState().clone();

        try {
            switch (this.iterationMethod) {
                case EccentricOrbit:
                    // The function receives the target end date and the initial date as CNES
                    // Julian dates.
                    leoIterFunction = new LEOIterEccOrbFunction(this, date.getCnesJulianDate(),
                            initialStateCopy.getDate().getCnesJulianDate(), feedee);

                    // Bracket from the reentry altitude up to the initial perigee altitude.
                    minMax = iterateEccOrb(initialStateCopy2);

                    break;

                case FrozenOrbit:
                    leoIterFunction = new LEOIterFrozenOrbFunction(this, date.getCnesJulianDate(),
                            initialStateCopy.getDate().getCnesJulianDate(), feedee);

                    // Bracket from the reentry radius up to the initial semi-major axis.
                    minMax = iterateFrozOrb(initialStateCopy2);

                    break;

                // Only the two methods above are supported. A null iterationMethod throws
                // NullPointerException from the switch, caught below as a failure.
                default:
                    // unexpected situation: raise an error
                    throw new SuperRuntimeException(CommonMessage.codingError());
            }

            // "Ajustement des  rayons périgée programmés"
            try {
                // Commons Math needs minMax[0] below minMax[1] and function values of opposite
                // sign at the two ends. Otherwise it throws a subtype of IllegalArgumentException,
                // which is caught just below as a failed iteration. An initial perigee below the
                // reentry altitude, for example, gives a reversed bracket.
                brentSolver.solve(InternalConstants.BRENT_MAX_ITERATIONS, leoIterFunction,
                        minMax[0], minMax[1]);
            } catch (final IllegalArgumentException e) {
                this.logger.log(ElibMessage.iterationFailed());
                this.logger.log(ElibMessage.mightBeIn());
                this.iterationFailed = true;
            }

        } catch (final RuntimeException re) {
            // Also reached when the solver exceeds BRENT_MAX_ITERATIONS, which Commons Math
            // reports with a subtype of IllegalStateException, and when a trial throws after a
            // cancel. iterationCancelled tells a cancel from a failure.
            iterDuration = System.currentTimeMillis() - before;

            // Distinguish a failure from a cancellation of the iterations
            iterExceptionCaught(this.iterationCancelled, iterDuration);

        } catch (final ProcessingException e) {
            this.logger.log(ElibMessage.iterationFailed(), e);
            this.iterationFailed = true;

        } catch (final CommonException e) {
            this.logger.log(ElibMessage.iterationFailed(), e);
            this.iterationFailed = true;
        }

        // The initial and final states are converted back only after a successful search.
        if (!this.iterationCancelled && !this.iterationFailed) {
            try {
                iterEndProcess(initialStateCopy);

                iterDuration = System.currentTimeMillis() - before;

                this.logger.log(ElibMessage.endIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));
            } catch (final ProcessingException e) {
                this.iterationFailed = true;
                this.logger.log(ElibMessage.iterationFailed(), e);

            } catch (final CommonException e) {
                this.iterationFailed = true;
                this.logger.log(ElibMessage.iterationFailed(), e);
            }
        }

        // Any failure, including one in the conversions just above, leaves no ephemeris and no
        // final state.
        if (this.iterationFailed) {
            this.getEphemerisManager().emptyEphemerisList();
            this.getEphemerisManager().setFinalState(null, null, null, null, null, this.shortPeriodsSettings);
        }

        // Set duration back to its original value (value set by the user)
        simulationDuration = simulationDurationCopy;

        // Bulletins back to their original instant
        ephManager.setInitialState(initialStateCopy);

        // Duration and initial state are restored in every outcome. Without an integrator,
        // cancelExtrapolation() does nothing and getInformations() leaves out the final state
        // until the next simulate().
        this.integrator = null;

        // True only on failure. A cancellation returns false, with isIterationCancelled() true.
        return this.iterationFailed;
    }

    /**
     * A cancel logs the elapsed time in whole seconds. Anything else marks the iteration as
     * failed.
     */
    private void iterExceptionCaught(boolean iterCancelled, long iterDuration) {
        if (!iterCancelled) {
            this.iterationFailed = true;
            this.logger.log(ElibMessage.iterationFailed());
        } else {
            this.logger.log(ElibMessage.cancelIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));
        }
    }

    /**
     * Last step during the iterations, when no exception raised or cancel
     * called
     */
    private void iterEndProcess(Bulletin initialStateCopy) throws ProcessingException, CommonException, ElibException {
        // We set back the initial state to its original
        // PosVel type
        if (!this.inputState.getPosVel().getPosVelType()
                .equals(initialStateCopy.getPosVel().getPosVelType())) {
            // Same order as convertInitialState(): type, then frame, then nature. Each step is
            // skipped when the type already matches the backup.
            final PosVelTypes posVelTemp = initialStateCopy.getPosVel().getPosVelType();
            this.inputState.setPosVel(this.inputState.getPosVel().toType(posVelTemp));
        }

        // We set back the initial state to its original
        // Frame type
        if (!this.inputState.getPosVel().getFrameType()
                .equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(), inputState);
        }

        // We set back the initial state to its original
        // Nature type
        if (!this.inputState.getPosVel().getNatureType()
                .equals(initialStateCopy.getPosVel().getNatureType())) {
            try {
                // The nature conversion uses Sun and Moon at the converted state's date. A failure
                // while moving them is rethrown as a conversion error.
                updateSunAndMoonPos(this.inputState.getDate());
            } catch (final CommonException e) {
                throw new ProcessingException(ProcessingMessage.conversionError(), e);
            }
            final AtmosphericDragAcc atmosphericDrag = this.getDiffEq().getAtmosphericDragAcc();
            final SRPAcc srp = this.getDiffEq().getSRPAcc();
            BulletinNatureConverter.toNature(this.inputState, initialStateCopy.getPosVel().getNatureType(), this.getMoon(),
                    this.getSun(), atmosphericDrag, srp, this.shortPeriodsSettings);
        }

        // PosVelType could be incorrectly managed: we put back
        // initial type
        if (!this.ephManager.getFinalState().getPosVel().getPosVelType()
                .equals(initialStateCopy.getPosVel().getPosVelType())) {
            // The manager's final state is converted in place, so later readers see it in the
            // initial state's type, frame and nature.
            final PosVelTypes posVelTypeTemp = initialStateCopy.getPosVel().getPosVelType();
            this.ephManager.getFinalState().setPosVel(this.ephManager.getFinalState().getPosVel().toType(posVelTypeTemp));
        }
        // the same condition could be raised with Frame type
        if (!this.ephManager.getFinalState().getPosVel().getFrameType()
                .equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(), this.ephManager.getFinalState());
        }
        // the same condition could be raised with Nature
        if (!this.ephManager.getFinalState().getPosVel().getNatureType()
                .equals(initialStateCopy.getPosVel().getNatureType())) {
            try {
                updateSunAndMoonPos(this.ephManager.getFinalState().getDate());
            } catch (final CommonException e) {
                throw new ProcessingException(ProcessingMessage.conversionError(), e);
            }
            final AtmosphericDragAcc atmosphericDrag = this.getDiffEq().getAtmosphericDragAcc();
            final SRPAcc srp = this.getDiffEq().getSRPAcc();
            BulletinNatureConverter.toNature(this.ephManager.getFinalState(), initialStateCopy.getPosVel().getNatureType(),
                    this.getMoon(), this.getSun(), atmosphericDrag, srp, this.shortPeriodsSettings);
        }
    }

    /**
     * Returns {reentryAltitude, initial perigee altitude} as the solver bracket. reentryAltitude
     * is in the unit that getReentryAltitudeInKiloMeters() divides by KM_TO_M, and the perigee
     * altitude is taken in the same unit.
     */
    private double[] iterateEccOrb(Bulletin initialStateCopy) throws ProcessingException, CommonException {
        // Type0 is needed to get the perigee
        // altitude
        final double initialZp = initialStateCopy.getPosVel().toType0()
                .getPerigeeAltitude();

        final double minZp = this.reentryAltitude;

        final double[] res = {minZp, initialZp};
        return res;
    }

    private double[] iterateFrozOrb(Bulletin initialStateCopy) throws ProcessingException, CommonException {
        // Type2 is needed to get the
        // sma
        final double initialSMA = initialStateCopy.getPosVel().toType2()
                .getSemiMajorAxis();

        // Adding the Earth radius turns the reentry altitude into a radius, so it can be compared
        // with a semi-major axis.
        final double minSMA = this.reentryAltitude + PhysicalConstants.EARTH_RADIUS;

        final double[] res = {minSMA, initialSMA};

        return res;
    }

    /**
     * Cancel the running extrapolation, if any
     */
    @Override
    public void cancelExtrapolation() {
        // Without an integrator nothing happens and extrapolationCancelled keeps its value.
        if (this.integrator != null) {
            this.integrator.cancel();
            this.extrapolationCancelled = true;
        }
    }

    /**
     * Set the solar activity model
     *
     * @param solarActivity
     */
    @Override
    public void setSolarActivity(ISolarActivity solarActivity) {
        this.solarActivity = solarActivity;
    }

    @Override
    public void setConstantSolarActivity(double apCoef, double f107) {
        // Installs a constant model if needed, then sets both values. A CommonException is
        // rethrown unchecked.
        setConstantSolarActivity();

        try {
            solarActivity.setConstantAP(apCoef);
            solarActivity.setConstantF107(f107);
        } catch (CommonException e) {
            throw new SuperRuntimeException(CommonMessage.fatalError(), e);
        }
    }

    @Override
    public void setConstantSolarActivity() {
        // A model already of the requested type is kept with its settings. The two methods below
        // follow the same rule.
        if (!this.solarActivity.getSolActType()
                .equals(SolarActType.CONSTANT)) {
            this.solarActivity = new ConstantSolarActivity();
        }
    }

    @Override
    public void setVariableSolarActivity() {
        if (!this.solarActivity.getSolActType()
                .equals(SolarActType.VARIABLE)) {
            this.solarActivity = new VariableSolarActivity();
        }
    }

    @Override
    public void setLosSolarActivity() {
        if (!this.solarActivity.getSolActType()
                .equals(SolarActType.MEAN_CONSTANT)) {
            this.solarActivity = new LosSolarActivity();
        }
    }

    @Override
    public void setLosSolarActivity(double apCoef) throws ElibException {
        setLosSolarActivity();
        try {
            solarActivity.setConstantAP(apCoef);
        } catch (CommonException e) {
            throw new SuperRuntimeException(CommonMessage.fatalError(), e);
        }
    }

    /**
     * Set the recompute step for the atmospheric drag acceleration
     *
     * @param nbSteps
     */
    public void setAtmosRecomputeSteps(int nbSteps) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("setAtmosRecomputeSteps(" + nbSteps + ")");
        }
        this.atmosDragRecomputeStep = nbSteps;
    }

    /**
     * Set the atmosphericDrag switch
     *
     * @param dragSwitch
     */
    public void setDragSwitch(boolean dragSwitch) {
        LOGGER.debug("Change value of dragSwitch in : " + dragSwitch);
        this.dragSwitch = dragSwitch;
        this.shortPeriodsSettings.setDragSwitch(dragSwitch);
    }

    /**
     * Set the drag quadrature points
     *
     * @param quadPoints
     */
    public void setDragQuadraturePoints(int quadPoints) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("setDragQuadraturePoints(" + quadPoints + ")");
        }
        this.dragQuadPoints = quadPoints;
    }

    /**
     * Set the srp quadrature points
     *
     * @param quadPoints
     */
    public void setSrpQuadraturePoints(int quadPoints) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("setterSrpQuadraturePoints(" + quadPoints + ")");
        }
        this.srpQuadPoints = quadPoints;
    }

    /**
     * set the reEntryAltitude
     *
     * @param reentryAltitude
     */
    public void setReentryAltitude(double reentryAltitude) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("setReentryAltitude(" + reentryAltitude + ")");
        }
        this.reentryAltitude = reentryAltitude;
    }

    public void setTesseralSwitch(boolean tesseralSwitch) {
        this.tesseralSwitch = tesseralSwitch;
    }

    public void setNbIntegrationStepTesseral(double nbIntegrationStepTesseral) {
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
    }

    /**
     * Returns the Diff Equations used for the integration, created from the
     * initial state if not available yet
     *
     * @return the DiffEq
     * @throws ElibException
     * @throws CommonException
     * @throws ProcessingException
     */
    @Override
    public DiffEq getDiffEq() throws ElibException, ProcessingException, CommonException {
        DiffEq res = this.diffEq;

        // Re-compute diffEq in case it is useful for somebody else than
        // integrator
        if (res == null) {
            // Without a cached diffEq a new DiffEq is built from the current settings, on the state
            // being extrapolated (or a clone of the initial state when there is none yet). The
            // result is not stored, so each call builds another one until simulate() assigns it.
            if (this.inputState == null) {
                this.inputState = ephManager.getInitialState().clone();

                // Roundparams only on gui mode, no effects in others modes
                if (guiMode) {
                    this.inputState.getPosVel().roundParams();
                }
            }

            res = this.createDiffEq(this.tesseralSwitch, this.nbIntegrationStepTesseral, this.tesseralOrder,
                    this.dragSwitch, this.dragQuadPoints, this.solarActivity, this.srpQuadPoints);
        }
        return res;
    }

    private void setShortPeriodsSettings() {

        // Built from the switches and orders read from the file, with the Fourier series orders
        // taken from AdvancedParameters.
        this.shortPeriodsSettings = new ShortPeriodsSettings(
                this.zonalSwitch, this.zonalOrder,
                this.sunSwitch, this.moonSwitch,
                this.dragSwitch, AdvancedParameters.SP_DRAG_ORDER_FS,
                this.srpSwitch, AdvancedParameters.SP_SRP_ORDER_FS);

    }

    /**
     * Returns the tesseral switch
     *
     * @return the tesseral switch
     */
    public boolean getTesseralSwitch() {
        return this.tesseralSwitch;
    }

    /**
     * Returns the number of steps to get the minimum tesseral period
     *
     * @return the number of steps to get the minimum tesseral period
     */
    public double getNbIntegrationStepTesseral() {
        return this.nbIntegrationStepTesseral;
    }

    /**
     * Returns the atmospheric model used
     *
     * @return the atmospheric model used
     */
    @Override
    public IAtmosphericModel getAtmosModel() {
        return this.atmosphericModel;
    }

    /**
     * Returns the solar activity used
     *
     * @return the solar activity used
     */
    @Override
    public ISolarActivity getSolarActivity() {
        return this.solarActivity;
    }

    @Override
    public double[] getConstantSolarActivity() throws ElibException {
        double[] constantSolarActivity = null;

        // Only a CONSTANT model is read, and no date is passed. Any other type throws
        // ElibException, which controlValidityError() relies on to skip its constant-value checks.
        if (this.solarActivity.getSolActType().equals(SolarActType.CONSTANT)) {

            try {
                constantSolarActivity = solarActivity.getSolarActivity(null);

            } catch (final CommonException e) {
                throw new SuperRuntimeException(
                        CommonMessage.fatalErrorIn("getConstantSolarActivity"), e);
            }
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }

        return constantSolarActivity;
    }

    @Override
    public double[] getVariableSolarActivity(StelaDate date)
            throws ElibException, CommonException {
        double[] variableSolarActivity = null;

        if (this.solarActivity.getSolActType().equals(SolarActType.VARIABLE)) {
            variableSolarActivity = solarActivity.getSolarActivity(date);
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }

        return variableSolarActivity;
    }

    @Override
    public double[] getLosSolarActivity() throws ElibException {
        double[] losSolarActivity;
        if (this.solarActivity.getSolActType()
                .equals(SolarActType.MEAN_CONSTANT)) {
            try {
                losSolarActivity = solarActivity.getSolarActivity(null);
            } catch (final CommonException e) {
                throw new SuperRuntimeException(
                        CommonMessage.fatalErrorIn("getLosSolarActivity"), e);
            }

        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }

        return losSolarActivity;
    }

    /**
     * Get the atmosphere recompute steps
     *
     * @return the atmosphere recompute steps
     */
    public int getAtmosRecomputeSteps() {
        return this.atmosDragRecomputeStep;
    }

    /**
     * Get the drag quadrature points
     *
     * @return the drag quadrature points
     */
    public int getDragQuadraturePoints() {
        return this.dragQuadPoints;
    }

    /**
     * Get the SRP quadrature points
     *
     * @return the SRP quadrature points
     */
    public int getSrpQuadraturePoints() {
        return this.srpQuadPoints;
    }

    /**
     * Returns the atmospheric drag switch
     *
     * @return the atmospheric drag switch
     */
    @Override
    public boolean getDragSwitch() {
        return this.dragSwitch;
    }

    /**
     * Get the reentry altitude
     *
     * @return the reentry altitude
     */
    public double getReentryAltitude() {
        return this.reentryAltitude;
    }

    /**
     * Get the reentry altitude in kilometers
     *
     * @return the reentry altitude in kilometers
     */
    public double getReentryAltitudeInKiloMeters() {
        // The warnings compare this km value, while the error check uses reentryAltitude
        // unconverted.
        return this.reentryAltitude / InternalConstants.KM_TO_M;
    }

    /**
     * Returns the type of the simulation
     *
     * @return the type of the simulation (LEO)
     */
    @Override
    public SimulationType getSimulationType() {
        return SimulationType.LEO;
    }

    /**
     * Return an object that contains all informations relative to the
     * simulation
     *
     * @return an object that contains all informations relative to the
     * simulation
     */
    @Override
    public String getInformations() {
        final StringBuilder result = new StringBuilder();

        result.append("#CNES - STELA VERSION: ").append(Constants.STELA_VERSION).append(CR);

        result.append("#LEO Simulation Report").append(' ').append(CR);
        result.append(getGeneralInformation());
        result.append(' ').append(CR);
        result.append(this.spaceObject.getInformations(this.dragSwitch, this.srpSwitch));
        result.append(' ').append(CR);
        if (this.dragSwitch) {
            result.append("[ Atmospheric Model ]").append(CR);
            result.append(" Atmospheric model : ").append(this.atmosphericModel.getAtmosphericModelType()).append(
                    CR);
            result.append(CR);

            // Solar activity details are written only with drag on and an atmosphere other than
            // US76.
            if (this.atmosphericModel
                    .getAtmosphericModelType() != AtmosphericModelType.US76) {
                result.append(this.solarActivity.getInformations());
                result.append(' ').append(CR);
            }
        }

        // Informations about the initial state
        result.append(this.ephManager.getInitialState().getInformations("Initial"));
        result.append(' ').append(CR);

        // The final state section needs an integrator, so it is missing after iterate(). The clone
        // is converted to the initial state's type, so the manager's final state keeps its own
        // type.
        if (this.integrator != null && this.ephManager.getFinalState() != null) {
            // Informations about the final state, expressed in the same
            // pos vel type as the initial state
            final Bulletin bulletinTmp = this.ephManager.getFinalState().clone();
            try {
                final PosVelTypes posVelTemp = this.ephManager.getInitialState().getPosVel()
                        .getPosVelType();
                bulletinTmp.setPosVel(bulletinTmp.getPosVel().toType(posVelTemp));
                result.append(bulletinTmp.getInformations("Final"));
                result.append(' ').append(CR);
            } catch (final CommonException e) {
                // The final state is left out of the report: do not
                // throw a runtime exception
                this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
                this.logger.log(ProcessingMessage.conversionError(), e);
            }

            // Written even when the final state could not be converted.
            result.append(this.integrator.getInformations());
            result.append(' ').append(CR);
        }

        return result.toString();
    }

    /**
     * Return an object that contains all general informations relative to the
     * simulation
     *
     * @return an object that contains all general informations relative to the
     * simulation
     */
    private String getGeneralInformation() {
        final StringBuilder result = new StringBuilder();

        result.append("[ General ]").append(CR);
        result.append(" Author : ").append(this.author).append(CR);
        result.append(" Comment : ").append(this.comment).append(CR);
        result.append(" Simulation duration : ").append(this.simulationDuration).append(" years").append(CR);
        result.append(" Spacecraft type : ").append(this.spacecraftType).append(CR);
        // The mission duration is reported only for payloads.
        if (this.spacecraftType == SpacecraftType.PAYLOAD) {
            result.append(" Mission duration : ").append(this.missionDuration).append(" years").append(CR);
        }
        result.append(" Ephemeris step : ").append(this.ephemerisStep).append(" s").append(CR);
        result.append(" Difference between terrestrial and universal time : ").append(this.ttMinusUT1).append(" s").append(CR);
        result.append(" Integration Step : ").append(this.integrationStep).append(" s").append(CR);

        result.append(" Atmospheric drag switch : ").append(this.dragSwitch).append(CR);
        if (this.dragSwitch) {
            result.append(" Drag quadrature Points : ").append(this.dragQuadPoints).append(CR);
            result.append(" Atmospheric Drag Recompute step : ").append(this.atmosDragRecomputeStep).append(" steps").append(CR);
        }

        result.append(" Solar radiation pressure switch : ").append(this.srpSwitch).append(CR);
        if (this.srpSwitch) {
            result.append(" Solar radiation pressure quadrature Points : ").append(this.srpQuadPoints).append(CR);
        }

        result.append(" Sun switch : ").append(this.sunSwitch).append(CR);
        result.append(" Moon switch : ").append(this.moonSwitch).append(CR);

        result.append(" Earth Zonal switch : ").append(this.zonalSwitch).append(CR);
        if (this.zonalSwitch) {
            result.append(" Zonal order : ").append(this.zonalOrder).append(CR);
        }

        result.append(" Earth Tesseral switch : ").append(this.tesseralSwitch).append(CR);
        if (this.tesseralSwitch) {
            result.append(" Tesseral order : ").append(this.tesseralOrder).append(CR);
            result.append(" Tesseral min period : ").append(this.nbIntegrationStepTesseral).append(" steps").append(CR);
        }

        result.append(" Reentry Altitude : ").append(this.getReentryAltitudeInKiloMeters()).append(" km").append(CR);
        return result.toString();
    }

    /**
     * Get the algorithm convergence threshold
     *
     * @return The algorithm convergence threshold
     */
    public double getFuncValueAccuracy() {
        return this.funcValueAccuracy;
    }

    /**
     * Set the algorithm convergence threshold
     *
     * @param funcValueAccuracy
     */
    public void setFuncValueAccuracy(double funcValueAccuracy) {
        this.funcValueAccuracy = funcValueAccuracy;

    }

    /**
     * get the expected lifetime duration
     *
     * @return the expected lifetime duration [years]
     */
    public double getExpDuration() {
        return this.expDuration;
    }

    /**
     * Set the expected lifetime duration
     *
     * @param expDuration
     */
    public void setExpDuration(double expDuration) {
        this.expDuration = expDuration;
    }

    /**
     * Sets the field iterationFailed. Allows to reset it to false
     *
     * @param iterationFailed
     */
    public void setIterationFailed(boolean iterationFailed) {
        this.iterationFailed = iterationFailed;
    }

    /**
     * Provides information is last iterations failed or not
     *
     * @return the attribute iterationFailed
     */
    public boolean isIterationFailed() {
        return this.iterationFailed;
    }

    public LEOIterationMethods getIterationMethod() {
        return this.iterationMethod;
    }

    public void setIterationMethod(LEOIterationMethods method) {
        this.iterationMethod = method;
    }

    public void setIterCounter(int iterCounter) {
        this.iterCounter = iterCounter;
    }

    public int getIterCounter() {
        return this.iterCounter;
    }

    /**
     * Sets the field iterationCancelled to the boolean given as a parameter.
     *
     * @param iterationCancelled
     */
    public void setIterationCancelled(boolean iterationCancelled) {
        this.iterationCancelled = iterationCancelled;
    }

    public boolean isIterationCancelled() {
        return this.iterationCancelled;
    }

    public double getSimMinusExpDuration() {
        return simMinusExpDuration;
    }

    public void setSimMinusExpDuration(double simMinusExpDuration) {
        this.simMinusExpDuration = simMinusExpDuration;
    }

    /**
     * Prepare the simulation before its marshalling by JiBX
     */
    public void preget() {
        LOGGER.debug("PREGET in jibx");

        // Reset the settings of the inactive forces
        if (!dragSwitch) {
            // Settings of inactive forces are cleared before writing, so the file does not carry
            // them. The SRP branch clears the reflecting area and coefficient on the space object
            // being written; marshal puts every cleared setting back afterwards.
            dragQuadPoints = 0;
            atmosDragRecomputeStep = 0;
        }

        if (!srpSwitch) {
            srpQuadPoints = null;
            this.spaceObject.setReflectingArea(null);
            this.spaceObject.setReflectionCoef(null);
        }

        // modelType is never written back.
        modelType = null;
    }

    /**
     * Finish the creation of the simulation
     * <p>
     * JiBX compatibility:
     * <p>
     * This method is to be called by jibX bindings, after mapping of LEO sim
     * fields it deals with <br>
     * -modification of sun and moon switches (on a unique one named SunMoon)
     */
    @SuppressWarnings({"deprecation"})
    public void postset() {
        LOGGER.debug("POSTSET in jibx");
        LOGGER.debug("sunmoonswitch is :" + sunMoonSwitch);

        // manage an unique sun/moon switch
        if (sunMoonSwitch) {
            this.sunSwitch = true;
            this.moonSwitch = true;
            sunMoonSwitch = false;
        }

        // A loaded simulation has no integrator until simulate() runs.
        this.integrator = null;

        // Retrieve the TT-UT1 value read by JiBX
        setJIBXTtMinusUT1();

        // Rebuild the short periods settings from the read switches
        setShortPeriodsSettings();

        // Apply the atmospheric model read by JiBX
        setAtmosModel(atmosModel);
    }

    /**
     * Get the deep copy of the current object
     *
     * @return the deep copy of the current object
     */
    @Override
    public LEOSimulation copy() throws CommonException, ElibException {
        // Deep copies of the space object, ephemeris manager, atmosphere and solar activity are
        // passed on. Iteration state (failed, cancelled, counter) restarts from the constructor
        // defaults.
        return new LEOSimulation(author, comment, spaceObject.copy(), simulationDuration,
                spacecraftType, missionDuration, ephManager.copy(), ephemerisStep,
                integrationStep, ttMinusUT1, reentryAltitude, zonalSwitch,
                zonalOrder, tesseralSwitch, tesseralOrder, nbIntegrationStepTesseral,
                sunSwitch, moonSwitch, dragSwitch, atmosphericModel.copy(),
                solarActivity.copy(), dragQuadPoints, atmosDragRecomputeStep,
                srpSwitch, srpQuadPoints, solidTidesSwitch, expDuration, simMinusExpDuration, funcValueAccuracy,
                iterationMethod);
    }

    /**
     * The JiBX binding code calls these accessors by name, so their names must match the binding.
     */
    public void JiBX_access_store_dragQuadPoints_2_0(int value) {
        dragQuadPoints = value;
    }

    public void JiBX_access_store_atmosDragRecomputeStep_2_0(int value) {
        atmosDragRecomputeStep = value;
    }

    public void JiBX_access_store_srpQuadPoints_2_0(Integer value) {
        srpQuadPoints = value;
    }

    public void JiBX_access_store_sunMoonSwitch_2_0(boolean value) {
        sunMoonSwitch = value;
    }

    public void JiBX_access_store_reentryAltitude_2_0(double value) {
        reentryAltitude = value;
    }

    public void JiBX_access_store_funcValueAccuracy_2_0(double value) {
        funcValueAccuracy = value;
    }

    public void JiBX_access_store_expDuration_2_0(double value) {
        expDuration = value;
    }

    public void JiBX_access_store_simMinusExpDuration_2_0(double value) {
        simMinusExpDuration = value;
    }

    public void JiBX_access_store_iterationMethod_2_0(LEOIterationMethods value) {
        iterationMethod = value;
    }

    /**
     * Looks up the unmarshaller registered under the class name, the same string JiBX_getName()
     * returns.
     */
    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").unmarshal(this, context);
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation";
    }

    public int JiBX_access_load_dragQuadPoints_2_0() {
        return this.dragQuadPoints;
    }

    public int JiBX_access_load_atmosDragRecomputeStep_2_0() {
        return this.atmosDragRecomputeStep;
    }

    public Integer JiBX_access_load_srpQuadPoints_2_0() {
        return this.srpQuadPoints;
    }

    public boolean JiBX_access_load_sunMoonSwitch_2_0() {
        return this.sunMoonSwitch;
    }

    public double JiBX_access_load_reentryAltitude_2_0() {
        return this.reentryAltitude;
    }

    public double JiBX_access_load_funcValueAccuracy_2_0() {
        return this.funcValueAccuracy;
    }

    public double JiBX_access_load_expDuration_2_0() {
        return this.expDuration;
    }

    public double JiBX_access_load_simMinusExpDuration_2_0() {
        return this.simMinusExpDuration;
    }

    public LEOIterationMethods JiBX_access_load_iterationMethod_2_0() {
        return this.iterationMethod;
    }

    @Override
    public void marshal(IMarshallingContext context) throws JiBXException {
        // preget clears the settings of the inactive forces for the file only: the simulation keeps them.
        final ISpaceObject object = spaceObject;
        final int dragPoints = dragQuadPoints;
        final int dragStep = atmosDragRecomputeStep;
        final Integer srpPoints = srpQuadPoints;
        spaceObject = object.copy();
        try {
            context.getMarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").marshal(this, context);
        } finally {
            spaceObject = object;
            dragQuadPoints = dragPoints;
            atmosDragRecomputeStep = dragStep;
            srpQuadPoints = srpPoints;
        }
    }

    public void JiBX_access_store_dragSwitch_2_0(boolean value) {
        dragSwitch = value;
    }

    public boolean JiBX_access_load_dragSwitch_2_0() {
        return this.dragSwitch;
    }

    public void JiBX_access_store_modelType_2_0(String value) {
        modelType = value;
    }

    public void JiBX_access_store_tesseralSwitch_2_0(boolean value) {
        tesseralSwitch = value;
    }

    public void JiBX_access_store_nbIntegrationStepTesseral_2_0(double value) {
        nbIntegrationStepTesseral = value;
    }

    public String JiBX_access_load_modelType_2_0() {
        return this.modelType;
    }

    public boolean JiBX_access_load_tesseralSwitch_2_0() {
        return this.tesseralSwitch;
    }

    public double JiBX_access_load_nbIntegrationStepTesseral_2_0() {
        return this.nbIntegrationStepTesseral;
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation";
    }
}
