package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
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
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import org.apache.commons.math3.analysis.solvers.BracketingNthOrderBrentSolver;
import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * A GEO simulation with two modes. simulate performs one extrapolation. iterate runs a Brent
 * search between GEO_ALTITUDE and GEO_ALTITUDE plus GEO_MIN_MAX_DELTA, with each evaluation done
 * by GEOIterFunction.
 */
public class GEOSimulation extends AbstractSimulation implements IUnmarshallable, IMarshallable {
    /**
     * Class logger
     */
    private static final Logger LOGGER = Logger.getLogger(GEOSimulation.class);
    /** differential equations used during the propagation */
    private DiffEq diffEq;

    /** guess of the quadrature points for atmosphere drag */
    private int dragQuadPoints;
    /** guess of the quadrature points for solar radiation pressure. */
    private Integer srpQuadPoints;
    /** step for recomputation of density model drag in numerical integration */
    private int atmosDragRecomputeStep;
    /** sun and moon switch */
    @Deprecated
    private boolean sunMoonSwitch;
    /** atmospheric drag switch */
    private boolean dragSwitch;
    /** has the user filled a different model than eph. for drag */
    @Deprecated
    private String modelType = null;
    /** tesseral switch*/
    private boolean tesseralSwitch;
    /** reentry altitude for drag calculation*/
    private double reentryAltitude;
    /** The buffer for the solar activity model used for simulation.*/
    private ISolarActivity bufferSolarActivity;
    /** Exclusion duration limit in years */
    private double exclusionDuration;
    /** whether the iteration failed */
    private boolean iterationFailed;
    /** Counter for the iteration */
    private int iterCounter;
    /** whether the iteration was cancelled */
    private boolean iterationCancelled;

    /* variable of IterFunction */
    /** number of integration steps in a tesseral period */
    private double nbIntegrationStepTesseral;
    /** expected accuracy on last eccentricity vector or perigee altitude */
    private double funcValueAccuracy;
    /** expected final minimum altitude of perigee */
    private double expFinalMinAlt;
    /** target for x component of eccentricity vector at end of exclusion duration */
    private double targetEccentricityX;
    /** target for y component of eccentricity vector at end of exclusion duration */
    private double targetEccentricityY;

    /** Final perigee altitude of the simulation in iterative mode */
    private double finalMinPerigee;

    /** Binding factories for XML bindings */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0Factory|fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_3_0Factory|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory|" +
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_0_0Factory|" +
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory|" +
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory|" +
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory|" +
            "fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory|" +
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory|" +
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory|" +
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory|";

    /**
     * Creates a GEO simulation.
     * @throws ElibException on error
     */
    public GEOSimulation(String author,
            String comment,
            ISpaceObject spaceObject,
            double simulationDuration,
            EphemerisManager ephManager,
            double ephemerisStep,
            double integrationStep,
            double ttMinusUT1,
            double reentryAltitude,
            boolean zonalSwitch,
            int zonalOrder,
            boolean tesseralSwitch,
            int tesseralOrder,
            double nbIntegrationStepTesseral,
            boolean sunSwitch,
            boolean moonSwitch,
            boolean dragSwitch,
            IAtmosphericModel atmosphericModel,
            ISolarActivity solarActivity,
            int dragQuadPoints,
            int atmosDragRecomputeStep,
            boolean srpSwitch,
            int srpQuadPoints,
            boolean solidTidesSwitch,
            double excDuration,
            double expFinalMinAlt,
            double funcValueAccuracy,
            double targetEccentricityX,
            double targetEccentricityY) throws ElibException {
        // Spacecraft type is not used
        super(author, comment, simulationDuration, SpacecraftType.UNDEFINED, 0., spaceObject, ephManager, ephemerisStep, atmosphericModel, solarActivity, ttMinusUT1, srpSwitch, sunSwitch, moonSwitch, zonalSwitch,
                zonalOrder, tesseralOrder, solidTidesSwitch);
        this.integrationStep = integrationStep;
        this.reentryAltitude = reentryAltitude;
        this.tesseralSwitch = tesseralSwitch;
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
        this.dragSwitch = dragSwitch;
        this.dragQuadPoints = dragQuadPoints;
        this.atmosDragRecomputeStep = atmosDragRecomputeStep;
        this.srpQuadPoints = srpQuadPoints;
        this.exclusionDuration = excDuration;
        this.expFinalMinAlt = expFinalMinAlt;
        this.funcValueAccuracy = funcValueAccuracy;
        this.targetEccentricityX = targetEccentricityX;
        this.targetEccentricityY = targetEccentricityY;
        this.iterationFailed = false;
        setJIBXTtMinusUT1();
        logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
        // This keeps the short-period settings in line with the drag switch given to this
        // constructor.
        shortPeriodsSettings.setDragSwitch(dragSwitch);
    }

    /**
     * Controls the validity of warning parameters.
     */
    @Override
    protected void controlValidityWarning() {
        // Common control

        commonControlValidityWarning();

        // Control on input parameters

        final AbstractPosVel posVel = (AbstractPosVel) inputState.getPosVel();
        final String years = "years";
        boolean isPhysical = true;
        Type0PosVel pvT0 = null;
        Type2PosVel pvT2 = null;
        // Check if initial is physical
        try {
            // Either conversion throws CommonException for a non-physical bulletin. In that case
            // every orbital check below is skipped and a single message is recorded instead.
            pvT0 = posVel.toType0();
            pvT2 = posVel.toType2();
        } catch (final CommonException e) {
            parameter.add("Input bulletin is not physical.");
            isPhysical = false;
        }
        // Control on perigee/apogee altitude
        if (isPhysical) {
            final double incl = pvT2.getInclinationInDegrees();
            // GEO_ALTITUDE is in metres and the threshold is in kilometres, so the altitude is
            // divided by KM_TO_M first. Perigee must lie within the threshold on either side of
            // GEO altitude.
            testParameter(pvT0.getPerigeeAltitudeInKiloMeters(),
                    (InternalConstants.GEO_ALTITUDE / InternalConstants.KM_TO_M) - InternalConstants.WARN_GEO_ALTITUDE_THRESHOLD, "Computed Perigee altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT0.getPerigeeAltitudeInKiloMeters(),
                    (InternalConstants.GEO_ALTITUDE / InternalConstants.KM_TO_M) + InternalConstants.WARN_GEO_ALTITUDE_THRESHOLD, "Computed Perigee altitude", CompareType.MaxInc, "km", CompareLevelType.WARNING);
            // Apogee is only required to be at least the perigee, and at most the upper end of the
            // GEO window.
            testParameter(pvT0.getApogeeAltitudeInKiloMeters(), pvT0.getPerigeeAltitudeInKiloMeters(), "Computed Apogee altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT0.getApogeeAltitudeInKiloMeters(),
                    (InternalConstants.GEO_ALTITUDE / InternalConstants.KM_TO_M) + InternalConstants.WARN_GEO_ALTITUDE_THRESHOLD, "Computed Apogee altitude", CompareType.MaxInc, "km", CompareLevelType.WARNING);
            testParameter(pvT2.getEccentricity(), InternalConstants.WARN_GEO_ECCENTRICITY_MIN, "Computed Eccentricity", CompareType.MinInc, CompareLevelType.WARNING);
            testParameter(pvT2.getEccentricity(), InternalConstants.WARN_GEO_ECCENTRICITY_MAX, "Computed Eccentricity", CompareType.MaxInc, CompareLevelType.WARNING);
            testParameter(pvT2.getInclinationInDegrees(), InternalConstants.WARN_GEO_INCLINATION_MIN, "Computed Inclination", CompareType.MinInc, "degree(s)", CompareLevelType.WARNING);
            testParameter(pvT2.getInclinationInDegrees(), InternalConstants.WARN_GEO_INCLINATION_MAX, "Computed Inclination", CompareType.MaxInc, "degree(s)", CompareLevelType.WARNING);
            // Check integration step magnitude
            if (this.integrationStep > (InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR) && incl > InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP && incl < InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP) {
                parameter.add("Integration step should be smaller than " + InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX + "h when the inclination is within [" + InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP + "°; "
                        + InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP + "°]");
            }
        }
        // check "ratio in atmospheric drag area and object mass" if it matters
        if (dragSwitch) {
            // These are double divisions. A zero mass gives Infinity (or NaN when the area is also
            // zero) and does not throw.
            testParameter(getSpaceObjectMeanArea() / getSpaceObjectMass(), InternalConstants.WARN_GTO_SM_RATIO_MIN, "Ratio in drag area and object mass", CompareType.MinExc, CompareLevelType.WARNING);
            testParameter(getSpaceObjectMeanArea() / getSpaceObjectMass(), InternalConstants.WARN_GTO_SM_RATIO_MAX, "Ratio in drag area and object mass", CompareType.MaxInc, CompareLevelType.WARNING);
        }
        // check "ratio of reflecting area and object mass" if it matters
        if (srpSwitch) {
            testParameter(getSpaceObjectReflectingArea() / getSpaceObjectMass(), InternalConstants.WARN_GEO_SMASS_RATIO_MIN, "Ratio of reflecting area and object mass", CompareType.MinExc, CompareLevelType.WARNING);
            testParameter(getSpaceObjectReflectingArea() / getSpaceObjectMass(), InternalConstants.WARN_GEO_SMASS_RATIO_MAX, "Ratio of reflecting area and object mass", CompareType.MaxInc, CompareLevelType.WARNING);
        }
        // check reentry altitude
        testParameter(getReentryAltitudeInKiloMeters(), InternalConstants.WARN_GTO_REENTRY_ALT_MIN, "Reentry altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
        if (getIterativeMode()) {
            testParameter(getExclusionDuration(), InternalConstants.WARN_GEO_EXP_EXCL_DURATION_MIN, "Exclusion Lifetime", CompareType.MinExc, years, CompareLevelType.WARNING);
            testParameter(getExclusionDuration(), InternalConstants.WARN_GEO_EXP_EXCL_DURATION_MAX, "Exclusion Lifetime", CompareType.MaxInc, years, CompareLevelType.WARNING);
            testParameter(getExpFinalMinAltInKilometers(), InternalConstants.WARN_GEO_EXP_FINAL_ALT_MIN, "Perigee altitude minus GEO altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(getExpFinalMinAltInKilometers(), InternalConstants.WARN_GEO_EXP_FINAL_ALT_MAX, "Perigee altitude minus GEO altitude", CompareType.MaxInc, "km", CompareLevelType.WARNING);
            testParameter(getFuncValueAccuracyInKilometers(), "AlgomConvThresholdGeoW_min", "Algorithm convergence threshold", CompareType.MinExc, CompareLevelType.WARNING);
            // The upper convergence threshold depends on the expected final altitude. Both terms
            // are in km, so a 50 km bound with a 20 km expected altitude allows at most 30 km.
            testParameter(getFuncValueAccuracyInKilometers(), InternalConstants.getDouble("AlgomConvThresholdGeoW_max") - getExpFinalMinAltInKilometers(), "Algorithm convergence threshold", CompareType.MaxInc, "km", CompareLevelType.WARNING);
        } else {
            testParameter(getSimulationDuration(), InternalConstants.WARN_GEO_EXTRAP_DURATION_MIN, "Extrapolation duration", CompareType.MinExc, years, CompareLevelType.WARNING);
            testParameter(getSimulationDuration(), InternalConstants.WARN_GEO_EXTRAP_DURATION_MAX, "Extrapolation duration", CompareType.MaxInc, years, CompareLevelType.WARNING);
        }
        // Check static memory
        controlStaticMemory();
    }

    /**
     * Controls the validity of error parameters.
     */
    @Override
    protected void controlValidityError() {
        double tmp = 0;
        // Common control
        commonControlValidityError();
        // control on atmospheric drag parameters
        if (dragSwitch) {
            testParameter(getSpaceObjectMeanArea(), InternalConstants.ERROR_GTO_DRAG_AREA_MIN, "Drag area", CompareType.MinExc, "m^2", CompareLevelType.ERROR);
            // This is a global advanced parameter, yet it is checked only when drag is on.
            testParameter(AdvancedParameters.SP_DRAG_ORDER_FS, InternalConstants.ERROR_SP_DRAG_ORDER_FS_MIN, "SP Drag Fourier Series order", CompareType.MinInc, CompareLevelType.ERROR);
        }
        try {
            // Control on constant solar activity and drag coefficient
            if (dragSwitch) {
                // Index 0 holds the flux and index 2 the Ap value of the constant activity array.
                // getConstantSolarActivity throws ElibException when the model is not constant.
                tmp = getConstantSolarActivity()[0];
                testParameter(tmp, InternalConstants.ERROR_GTO_ACTSOL_CST_FLUX_MIN, "Activity Solar Flux Constant", CompareType.MinInc, CompareLevelType.ERROR);

                tmp = getConstantSolarActivity()[2];
                testParameter(tmp, InternalConstants.ERROR_GTO_ACTSOL_CST_AP_MIN, "Activity Solar Ap Constant", CompareType.MinInc, CompareLevelType.ERROR);

                tmp = getSpaceObjectConstantDragCoef();
                testParameter(tmp, InternalConstants.ERROR_GTO_DRAG_COEF_CST_MIN, "Drag Coefficient Constant", CompareType.MinInc, CompareLevelType.ERROR);
            }
        } catch (final ElibException e) { // Should never occur !
            tmp = 0;
        } catch (final CommonException e) { // Should never occur !
            tmp = 0;
        }
        if (dragSwitch) {
            tmp = this.dragQuadPoints;
            testParameter(this.dragQuadPoints, InternalConstants.ERROR_GTO_DRAG_QUAD_POINTS_MIN, "Drag Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);
            // Quadrature point counts must be odd. A negative odd value gives -1 here and is
            // caught by the minimum check instead.
            if (tmp % 2 == 0) {
                parameter.add("Drag Quadrature points must be uneven");
            }
            testParameter(this.atmosDragRecomputeStep, InternalConstants.ERROR_GTO_DRAG_STEP_MIN, "Atmospheric drag recompute step", CompareType.MinInc, CompareLevelType.ERROR);
        }
        if (srpSwitch) {
            // srpQuadPoints is unboxed here, so it must be non-null whenever srpSwitch is set.
            // preget nulls it when SRP is off.
            testParameter(this.srpQuadPoints, InternalConstants.ERROR_GTO_SRP_QUAD_POINTS_MIN, "SRP Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);
            if (this.srpQuadPoints % 2 == 0) {
                parameter.add("SRP Quadrature points must be uneven");
            }
        }
        // Check reentry altitude
        testParameter(this.reentryAltitude, InternalConstants.ERROR_GTO_REENTRY_ALT_MIN, "Reentry altitude", CompareType.MinInc, CompareLevelType.ERROR);
        // Check earth zonal order
        if (zonalSwitch) {
            final String earthZonalOrderString = "Earth zonal order";
            testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MIN, earthZonalOrderString, CompareType.MinInc, CompareLevelType.ERROR);
            // With the recurrence formulation, the upper bound is the number of zonal coefficients
            // available. Otherwise it is a fixed constant.
            if (AdvancedParameters.ZONAL_RECURRENCE_FORMULATION) {
                if (zonalOrder > PhysicalConstants.getMaxZonalCoefficient()) {
                    testParameter(zonalOrder, PhysicalConstants.getMaxZonalCoefficient(), earthZonalOrderString, CompareType.MaxInc, CompareLevelType.ERROR);
                }
            } else {
                testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MAX, earthZonalOrderString, CompareType.MaxInc, CompareLevelType.ERROR);
            }
        }
        // Check earth tesseral order and period
        if (tesseralSwitch) {
            testParameter(this.tesseralOrder, InternalConstants.ERROR_TESSERAL_ORDER_MIN, "Earth tesseral order", CompareType.MinInc, CompareLevelType.ERROR);
            // The tesseral bound is the smaller of the highest first-level key and the highest key
            // inside that entry. For example, keys ending at 8 with an inner map ending at 6 give
            // 6. An empty map makes lastKey throw NoSuchElementException.
            final int maxTesseral1 = PhysicalConstants.TESSERAL_COEF.lastKey();
            final int maxTesseral2 = PhysicalConstants.TESSERAL_COEF.get(maxTesseral1).lastKey();
            testParameter(this.tesseralOrder, JavaMathAdapter.min(maxTesseral1, maxTesseral2), "Earth tesseral order", CompareType.MaxInc, CompareLevelType.ERROR);
            testParameter(getNbIntegrationStepTesseral(), InternalConstants.ERROR_GTO_TESSERAL_PERIOD, "Tesseral minimum period", CompareType.MinInc, " steps", CompareLevelType.ERROR);
        }
        // Check the GEO part
        if (getIterativeMode()) {
            testParameter(getExclusionDuration(), InternalConstants.ERROR_GEO_EXP_EXCL_DUR_MIN, "Expected Exclusion Duration", CompareType.MinExc, CompareLevelType.ERROR);
            testParameter(getFuncValueAccuracy(), "AlgomConvThresholdGeoE_min", "Algorithm convergence threshold", CompareType.MinExc, CompareLevelType.ERROR);
            testParameter(getExpFinalMinAltInKilometers(), "ExpFinalMinAltGeoE_min", "Min Perigee Altitude Minus GEO Altitude", CompareType.MinInc, CompareLevelType.ERROR);
        }

    }

    /**
     * Performs orbital extrapolation on the simulated orbit.
     * @param feedee a feedback that can be stopped and provides access to actual
     * step
     * @return true if the extrapolation failed
     */
    @Override
    public boolean simulate(IExtrapolationFeedback feedee) throws ElibException {
        boolean extFailed = false;
        this.extrapolationDuration = 0L;
        // Reset for each run. cancelExtrapolation only sets this flag while an integrator exists,
        // so the flag describes the current run only.
        this.extrapolationCancelled = false;
        try {

            // if not in iterative mode
            if (!iterativeMode) {
                // get the input on Etoo
                this.inputState = this.ephManager.getInitialState().clone();
                // In GUI mode the state is rounded the same way in iterate and getDiffEq, so all
                // three start from identical inputs.
                if (guiMode) {
                    // in GuiMode round the input state...
                    this.inputState.getPosVel().roundParams();
                }
            }

            // Set the transform computations state
            FrameMatrix.setIntegrationStarted(true, inputState.getDate(), ttMinusUT1);

            // controlling validity
            if (!iterativeMode) {
                // In iterative mode validity was already checked once in iterate, so the inner
                // runs skip it.
                controlValidity();
            }

            // update the sun and moon position vectors for the corresponding switches
            updateSunAndMoonPos(this.inputState.getDate());

            // Convert the initial state into Type 8
            convertInitialState();

            // The list is emptied and seeded with the initial state, so the last entry is never
            // older than this run. A clone is stored so that later changes to inputState do not
            // alter the first ephemeris point.
            getEphemerisManager().emptyEphemerisList();
            ephManager.addToEphemerisList(this.inputState.clone());

            // Reset nature conversion cache
            BulletinNatureConverter.resetCache();

            // create the diffEq used during the propagation
            this.diffEq = createDiffEq(this.tesseralSwitch, this.nbIntegrationStepTesseral, this.tesseralOrder, this.dragSwitch, this.dragQuadPoints, this.solarActivity, this.srpQuadPoints);

            // integration
            this.integrator = new Integrator(AdvancedParameters.INTEGRATOR, getSimulationType(), ephManager, this.diffEq, this.inputState, this.integrationStep, this.simulationDuration, this.ephemerisStep,
                    this.atmosDragRecomputeStep, this.reentryAltitude, feedee, this.ttMinusUT1, this.shortPeriodsSettings, getTimeDerivativesFlag(), this.iterativeMode, spacecraftType, missionDuration);

            // integrate
            final long before = System.currentTimeMillis();
            // message only if extrapolation mode (not iterative mode)
            if (!iterativeMode) {
                logger.log(ElibMessage.startExtrapolation());
            }
            this.integrator.integrate();
            // compute comment criteria
            this.integrator.computeCommentCriteria();
            // get execution duration
            final long after = System.currentTimeMillis();
            this.extrapolationDuration = after - before;

            // final bulletin computation
            if (extrapolationCancelled) {
                getEphemerisManager().emptyEphemerisList();
                getEphemerisManager().setFinalState(null, null, null, null, null, this.shortPeriodsSettings);
                if (iterativeMode) {
                    // Cancellation inside an inner run of iterate is passed up through this flag.
                    // iterate then logs a cancellation instead of a failure.
                    setIterationCancelled(true);
                } else {
                    // The cancel message truncates the seconds with an int cast, while the end
                    // message at line 403 rounds them. The same duration can therefore differ by
                    // one second between the two messages.
                    logger.log(ElibMessage.cancelExtrapolation((int) (this.extrapolationDuration / InternalConstants.SEC_TO_MSEC)));
                }
            } else {
                // Set the final state
                final int size = getEphemerisManager().getEphemerisList().size();
                // The list was seeded with one bulletin at line 357, so it is empty only if
                // something cleared it during integration. That case is fatal rather than leaving
                // a null final state.
                if (size < 1) {
                    throw new SuperRuntimeException(CommonMessage.fatalErrorIn("GEOSimulation.extrapolate"));
                }
                Bulletin last = getEphemerisManager().getEphemerisList().get(size - 1).clone();
                // Compute sun and moon positions and add them to the final state
                updateSunAndMoonPos(last.getDate());
                getEphemerisManager().setFinalState(last, getMoon(), getSun(), getDiffEq().getAtmosphericDragAcc(), getDiffEq().getSRPAcc(), shortPeriodsSettings);
                // message only if extrapolation mode (not iterative mode)
                if (!iterativeMode) {
                    logger.log(ElibMessage.endExtrapolation((int) JavaMathAdapter.round(this.extrapolationDuration / InternalConstants.SEC_TO_MSEC)));
                }
            }
        } catch (final ElibException e) {
            extFailed = processExtrapolationEnd();
        } catch (final ProcessingException e) {
            extFailed = processExtrapolationEnd();
        } catch (final CommonException e) {
            extFailed = processExtrapolationEnd();
        } catch (final RuntimeException re) {
            extFailed = processExtrapolationEnd();
        }
        // Blocking the Transform computations
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);

        return extFailed;
    }

    /**
     * Convert the updated GEO inputState into Bulletin<Type8PosVel>. Ephemeris
     * computation Use etoo inputState.
     * @throws ProcessingException
     * @throws CommonException
     * @throws ElibException
     */

    private void convertInitialState() throws ProcessingException, CommonException, ElibException {
        // Initial conversion of the initial state into Type8PosVel 
        if (!this.inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
            this.inputState.setPosVel(this.inputState.getPosVel().toType8());
        }
        // Initial conversion of the initial state into the extrapolation frame
        if (!this.inputState.getPosVel().getFrameType().equals(EXTRAPOL_FRAME)) {
            BulletinFrameConverter.toFrame(EXTRAPOL_FRAME, inputState);
        }
        // Initial conversion of the initial state into mean
        if (!this.inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
            // getDiffEq uses the DiffEq left by a previous run if there is one. Otherwise it
            // builds a temporary one from the current switches.
            final AtmosphericDragAcc atmosphericDrag = this.getDiffEq().getAtmosphericDragAcc();
            final SRPAcc srp = this.getDiffEq().getSRPAcc();
            BulletinNatureConverter.toNature(inputState, NatureTypes.MEAN, getMoon(), getSun(), atmosphericDrag, srp, shortPeriodsSettings);
        }
    }

    /**
     * Extrapolation process error management
     * @return On false process failure management : true (extFailed)
     */
    private boolean processExtrapolationEnd() {
        // After a failure, no partial ephemeris or final state is kept. The return value true is
        // the extrapolation-failed flag.
        this.getEphemerisManager().emptyEphemerisList();
        this.getEphemerisManager().setFinalState(null, null, null, null, null, this.shortPeriodsSettings);
        logger.log(ElibMessage.extrapolationFailed());
        return true;
    }

    /**
     * Performs orbital extrapolation on all simulated orbits.
     * @param feedee a feedback that can be stopped and provides access to actual
     * step
     * @return true if the iteration failed
     */
    @Override
    public boolean iterate(IIterationFeedback feedee) throws ElibException {
        long iterDuration = 0L;
        final long before = System.currentTimeMillis();
        logger.log(ElibMessage.startIteration());
        this.iterationCancelled = false;
        this.iterationFailed = false;
        this.iterCounter = 0;

        // get the input on Etoo
        this.inputState = this.ephManager.getInitialState().clone();
        if (guiMode) {
            // in GuiMode round the input state...
            this.inputState.getPosVel().roundParams();
        }
        // control validity on update state
        controlValidity();
        GEOIterFunction geoIterFunction = null;
        // store the simulation duration for the iteration process
        final double simulationDurationCopy = this.simulationDuration;
        // replace simulation duration with exclusion duration in iterative mode 
        this.simulationDuration = this.exclusionDuration;
        // initialize the solver
        final BracketingNthOrderBrentSolver brentSolver = new BracketingNthOrderBrentSolver(InternalConstants.BRENT_REL_ACCURACY, InternalConstants.BRENT_ABS_ACCURACY, this.funcValueAccuracy / 2., 2);
        // create a copy of the initial input in case the GEOIterFunction fails
        final Bulletin initialStateCopy = this.ephManager.getInitialState().clone();
        // create a copy of the initial input dedicated to the retrieval of information
        final Bulletin initialStateCopy2 = initialStateCopy.clone();
        try {
            // function to iterate
            geoIterFunction = new GEOIterFunction(this, expFinalMinAlt, targetEccentricityX, targetEccentricityY, feedee);
            // Initial conversion of the initial state into Type0PosVel
            if (!initialStateCopy2.getPosVel().getPosVelType().equals(PosVelTypes.Type0PosVel)) {
                // The conversion to Type0 is applied to the second copy only. The first copy stays
                // in the user's representation.
                initialStateCopy2.setPosVel(initialStateCopy2.getPosVel().toType0());
            }
            // boundaries in which the value is searched
            final double minValue = InternalConstants.GEO_ALTITUDE;
            final double maxValue = minValue + InternalConstants.GEO_MIN_MAX_DELTA;
            // checking that the values are different otherwise the algorithm will fail
            if (Double.compare(minValue, maxValue) != 0) {
                try {
                    // find a root
                    brentSolver.solve(InternalConstants.BRENT_MAX_ITERATIONS, geoIterFunction, minValue, maxValue);
                } catch (final IllegalArgumentException e) {
                    if (LOGGER.isDebugEnabled()) { LOGGER.debug(e); }
                    logger.log(ElibMessage.iterationFailed());
                    this.iterationFailed = true;
                }
            }
        } catch (final RuntimeException re) {
            iterDuration = System.currentTimeMillis() - before;
            iterExceptionCaught(this.iterationCancelled, iterDuration);

        } catch (final ProcessingException e) {
            iterDuration = System.currentTimeMillis() - before;
            iterExceptionCaught(this.iterationCancelled, iterDuration);

        } catch (final CommonException e) {
            iterDuration = System.currentTimeMillis() - before;
            iterExceptionCaught(this.iterationCancelled, iterDuration);
        }
        // get execution time if success
        if ((!this.iterationCancelled) && (!this.iterationFailed)) {
            try {
                iterEndProcess(initialStateCopy);
                iterDuration = System.currentTimeMillis() - before;
                // geoIterFunction is non-null here. Any exception thrown before it is built sets
                // either iterationFailed or iterationCancelled, and either flag skips this block.
                this.finalMinPerigee = geoIterFunction.getCurMinPerigeeInKm();
                logger.log(ElibMessage.endIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));
            } catch (final ProcessingException e) {
                logger.log(ElibMessage.iterationFailed());
                this.iterationFailed = true;
            } catch (final CommonException e) {
                logger.log(ElibMessage.iterationFailed());
                this.iterationFailed = true;
            }
        }
        if (this.iterationFailed) {
            // Reset the final state
            getEphemerisManager().emptyEphemerisList();
            getEphemerisManager().setFinalState(null, null, null, null, null, this.shortPeriodsSettings);
        }
        this.simulationDuration = simulationDurationCopy;
        // The ephemeris manager gets back the untouched initial state, so a later simulate or
        // iterate starts from the user's input rather than from the last state the solver tried.
        ephManager.setInitialState(initialStateCopy);
        return this.iterationFailed;
    }

    public double getFinalMinPerigee() {
        return finalMinPerigee;
    }

    /**
     * A cancellation is logged with its duration and is not counted as a failure. Any other
     * exception marks the iteration as failed.
     */
    private void iterExceptionCaught(boolean iterCancelled, long iterDuration) {
        if (!iterCancelled) {
            this.iterationFailed = true;
            logger.log(ElibMessage.iterationFailed());
        } else {
            logger.log(ElibMessage.cancelIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));
        }
    }

    /**
     * Both the returned input state and the final state are converted back to the user's input
     * representation. The order is pos-vel type, then frame, then nature. Before each nature
     * conversion the sun and moon are moved to that state's date.
     */
    private void iterEndProcess(Bulletin initialStateCopy) throws ProcessingException, CommonException, ElibException {
        // Type of the initial state that can be an input can be different from the type of the state return for the exploration
        // We have to return the final state with the type of its initial state
        if (!this.inputState.getPosVel().getPosVelType().equals(initialStateCopy.getPosVel().getPosVelType())) {
            final PosVelTypes posvelTemp = initialStateCopy.getPosVel().getPosVelType();
            this.inputState.setPosVel(this.inputState.getPosVel().toType(posvelTemp));
        }
        // Same thing with the frame type
        if (!this.inputState.getPosVel().getFrameType().equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(), inputState);
        }
        // Same thing with the nature type
        if (!this.inputState.getPosVel().getNatureType().equals(initialStateCopy.getPosVel().getNatureType())) {
            // update the sun and moon position vectors for the corresponding switches
            try {
                updateSunAndMoonPos(inputState.getDate());
            } catch (final CommonException e) {
                // Wrapped as ProcessingException so that the caller's handler at line 531 treats
                // it as a failed iteration.
                throw new ProcessingException(ProcessingMessage.conversionError(), e);
            }
            final AtmosphericDragAcc atmosphericDrag = this.getDiffEq().getAtmosphericDragAcc();
            final SRPAcc srp = this.getDiffEq().getSRPAcc();
            BulletinNatureConverter.toNature(inputState, initialStateCopy.getPosVel().getNatureType(), getMoon(), getSun(), atmosphericDrag, srp, shortPeriodsSettings);
        }
        // Same thing for the final State
        if (!ephManager.getFinalState().getPosVel().getPosVelType().equals(initialStateCopy.getPosVel().getPosVelType())) {
            final PosVelTypes posVelTypeTemp = initialStateCopy.getPosVel().getPosVelType();
            ephManager.getFinalState().setPosVel(ephManager.getFinalState().getPosVel().toType(posVelTypeTemp));
        }
        // Same thing with the frame type
        if (!ephManager.getFinalState().getPosVel().getFrameType().equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(), ephManager.getFinalState());
        }
        // Same thing with the nature type
        if (!ephManager.getFinalState().getPosVel().getNatureType().equals(initialStateCopy.getPosVel().getNatureType())) {
            // update the sun and moon position vectors for the corresponding switches
            try {
                updateSunAndMoonPos(ephManager.getFinalState().getDate());
            } catch (final CommonException e) {
                throw new ProcessingException(ProcessingMessage.conversionError(), e);
            }
            final AtmosphericDragAcc atmosphericDrag = this.getDiffEq().getAtmosphericDragAcc();
            final SRPAcc srp = this.getDiffEq().getSRPAcc();
            BulletinNatureConverter.toNature(ephManager.getFinalState(), initialStateCopy.getPosVel().getNatureType(), getMoon(), getSun(), atmosphericDrag, srp, shortPeriodsSettings);
        }
    }

    /**
     * Cancel the extrapolation.
     */
    @Override
    public void cancelExtrapolation() {
        // Before the first simulate there is no integrator, and the call has no effect.
        if (this.integrator != null) {
            this.integrator.cancel();
            extrapolationCancelled = true;
        }

    }

    /**
     * Set the solar activity model to constant.
     */
    @Override
    public void setConstantSolarActivity() {
        final SolarActType type = solarActivity.getSolActType();
        // An already-constant model is left unchanged and the buffer is kept. Dispersed and
        // random-cycle models are buffered so that setVariableSolarActivity can bring them back. A
        // plain variable model is not buffered; it is rebuilt new when switched back.
        if (!type.equals(SolarActType.CONSTANT)) {
            if (type.equals(SolarActType.VARIABLE_DISPERSED) || type.equals(SolarActType.RANDOM_CYCLES)) {
                bufferSolarActivity = solarActivity.copy();
            } else {
                bufferSolarActivity = null;
            }
            solarActivity = new ConstantSolarActivity();
        }
    }

    /**
     * Set the solar activity model to constant with data.
     * @param apCoef Ap coef
     * @param f107 F10.7
     */
    @Override
    public void setConstantSolarActivity(double apCoef, double f107) {
        // The model must be switched to constant first, so that the AP and F10.7 setters act on
        // the constant model.
        setConstantSolarActivity();
        try {
            solarActivity.setConstantAP(apCoef);
            solarActivity.setConstantF107(f107);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.fatalError(), e);
        }
    }

    /**
     * Set the solar activity model to lifetime and space operational standards.
     */
    @Override
    public void setLosSolarActivity() throws ElibException {
        // LOS solar activity cannot be selected for a GEO simulation.
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * Set the solar activity model to lifetime and space operational standards
     * with data.
     * @param apCoef Ap coef
     */
    @Override
    public void setLosSolarActivity(double apCoef) throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * setter of solarActivity.
     * @param solarActivity the new solarActivity to set
     */
    @Override
    public void setSolarActivity(ISolarActivity solarActivity) {
        // The outgoing model is buffered with the same rule as setConstantSolarActivity.
        final SolarActType type = this.solarActivity.getSolActType();
        if (type.equals(SolarActType.VARIABLE_DISPERSED) || type.equals(SolarActType.RANDOM_CYCLES)) {
            bufferSolarActivity = this.solarActivity.copy();
        } else {
            bufferSolarActivity = null;
        }
        this.solarActivity = solarActivity;
    }

    /**
     * Set the solar activity model to variable.
     */
    @Override
    public void setVariableSolarActivity() {
        final SolarActType type = solarActivity.getSolActType();
        if (!type.equals(SolarActType.VARIABLE)) {
            // The buffered model is copied rather than handed over, so it can be restored again.
            // It may be a dispersed or random-cycle model, so the result is not always of type
            // VARIABLE.
            if (bufferSolarActivity != null) {
                solarActivity = bufferSolarActivity.copy();
            } else {
                // Solar model file does not exist.
                solarActivity = new VariableSolarActivity();
            }
        }
    }

    /**
     * Setter for the integration step.
     * @param intStep new value
     */
    @Override
    public void setIntegratorStep(double intStep) {
        this.integrationStep = intStep;
    }

    /**
     * @param funcValueAccuracy the accuracy of the function value to set
     */
    public void setFuncValueAccuracy(double funcValueAccuracy) {
        this.funcValueAccuracy = funcValueAccuracy;
    }

    /**
     * @param exclusionDuration the exclusionDuration to set
     */
    public void setExclusionDuration(double exclusionDuration) {
        this.exclusionDuration = exclusionDuration;
    }

    /**
     * @param iterationFailed the iterationFailed to set
     */
    public void setIterationFailed(boolean iterationFailed) {
        this.iterationFailed = iterationFailed;
    }

    /**
     * @param iterCounter the iterCounter to set
     */
    public void setIterCounter(int iterCounter) {
        this.iterCounter = iterCounter;
    }

    /**
     * @param iterationCancelled the iterationCancelled to set
     */
    public void setIterationCancelled(boolean iterationCancelled) {
        this.iterationCancelled = iterationCancelled;
    }

    /**
     * @param targetEccentricityX the targetEccentricityX to set
     */
    public void setTargetEccentricityX(double targetEccentricityX) {
        this.targetEccentricityX = targetEccentricityX;
    }

    /**
     * @param targetEccentricityY the targetEccentricityY to set
     */
    public void setTargetEccentricityY(double targetEccentricityY) {
        this.targetEccentricityY = targetEccentricityY;
    }

    /**
     * @param expFinalMinAlt the expFinalMinAlt to set
     */
    public void setExpFinalMinAlt(double expFinalMinAlt) {
        this.expFinalMinAlt = expFinalMinAlt;
    }

    /**
     * @param expFinalMinAltKm the expFinalMinAlt (in Km) to set
     */
    public void setExpFinalMinAltInKilometers(double expFinalMinAltKm) {
        // The value is stored in metres. 300 km is stored as 300 × KM_TO_M.
        expFinalMinAlt = expFinalMinAltKm * InternalConstants.KM_TO_M;
    }

    /**
     * Set the drag switch.
     * @param dragSwitch the new switch value
     */
    public void setDragSwitch(boolean dragSwitch) {
        // The short-period settings hold their own drag switch and must follow this field.
        this.dragSwitch = dragSwitch;
        this.shortPeriodsSettings.setDragSwitch(dragSwitch);
    }

    /**
     * @param dragQuadPoints the dragQuadPoints to set
     */
    public void setDragQuadPoints(int dragQuadPoints) {
        this.dragQuadPoints = dragQuadPoints;
    }

    /**
     * @param atmosDragRecomputeStep the atmosDragRecomputeStep to set
     */
    public void setAtmosDragRecomputeStep(int atmosDragRecomputeStep) {
        this.atmosDragRecomputeStep = atmosDragRecomputeStep;
    }

    /**
     * @param srpQuadPoints the srpQuadPoints to set
     */
    public void setSrpQuadPoints(final Integer srpQuadPoints) {
        this.srpQuadPoints = srpQuadPoints;
    }

    /**
     * Set the tesseral switch.
     * @param tesseralSwitch the new switch value
     */
    public void setTesseralSwitch(boolean tesseralSwitch) {
        this.tesseralSwitch = tesseralSwitch;
    }

    /**
     * Set the nb integration steps in a tesseral period.
     * @param nbIntegrationStepTesseral new value
     */
    public void setNbIntegrationStepTesseral(double nbIntegrationStepTesseral) {
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
    }

    /**
     * Initialize short periods settings in superclass
     */
    private void setShortPeriodsSettings() {
        // The Fourier orders come from the advanced parameters, not from this instance.
        this.shortPeriodsSettings = new ShortPeriodsSettings(this.zonalSwitch, this.zonalOrder, this.sunSwitch, this.moonSwitch, this.dragSwitch, AdvancedParameters.SP_DRAG_ORDER_FS, this.srpSwitch,
                AdvancedParameters.SP_SRP_ORDER_FS);
    }

    /**
     * Set the spacecraft type.
     * @param spacecraftType the new spacecraft type
     */
    @Override
    public void setSpacecraftType(SpacecraftType spacecraftType) throws ElibException {
        // The constructor fixes the spacecraft type to UNDEFINED and the mission duration to 0.
        // Both setters reject changes.
        throw new ElibException("Cannot set a spacecraft type for a GEO simulation");
    }

    /**
     * Set the mission duration.
     * @param missionDuration the new mission duration
     */
    @Override
    public void setMissionDuration(double missionDuration) throws ElibException {
        throw new ElibException("Cannot set a mission duration for a GEO simulation");

    }

    /**
     * Return the atmospheric model of the simulation.
     * @return the atmospheric model of the simulation
     */
    @Override
    public IAtmosphericModel getAtmosModel() {
        return this.atmosphericModel;
    }

    /**
     * Getter of the constant solar activity values.
     * @return the constant solar activity values
     * @throws ElibException if the solar activity is not constant
     */
    @Override
    public double[] getConstantSolarActivity() throws ElibException {
        // If not constant, throw exception
        double[] constantSolarActivity = null;
        if (solarActivity.getSolActType().equals(SolarActType.CONSTANT)) {
            try {
                constantSolarActivity = solarActivity.getSolarActivity(null);
            } catch (final CommonException e) {
                // The constant model is queried with a null date. A CommonException here is turned
                // into an unchecked exception.
                throw new SuperRuntimeException(CommonMessage.fatalErrorIn("getConstantSolarActivity"), e);
            }
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }
        return constantSolarActivity;
    }

    /**
     * Getter of the solar activity model.
     * @return the solar activity model
     */
    @Override
    public ISolarActivity getSolarActivity() {
        return solarActivity;
    }

    /**
     * Getter of the variable solar activity values at a date.
     * @return the solar activity values at the given date
     * @throws ElibException if the solar activity is not variable
     */
    @Override
    public double[] getVariableSolarActivity(final StelaDate date) throws ElibException, CommonException {
        // If not variable, throw exception

        if (SolarActType.VARIABLE.equals(solarActivity.getSolActType()) || SolarActType.RANDOM_CYCLES.equals(solarActivity.getSolActType()) || SolarActType.VARIABLE_DISPERSED.equals(solarActivity.getSolActType())) {
            // Variable, random-cycle and dispersed models are all accepted, and each answers for
            // the given date.
            return solarActivity.getSolarActivity(date);
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }
    }

    /**
     * Getter of the LOS solar activity values.
     * @return the LOS solar activity values
     * @throws ElibException if the solar activity is not LOS
     */
    @Override
    public double[] getLosSolarActivity() throws ElibException {
        // If not Los, throw exception
        if (solarActivity.getSolActType().equals(SolarActType.MEAN_CONSTANT)) {
            try {
                return solarActivity.getSolarActivity(null);
            } catch (final CommonException e) {
                throw new SuperRuntimeException(CommonMessage.fatalErrorIn("getLosSolarActivity"), e);
            }
        } else {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }
    }

    /**
     * Gets a value of the integration step.
     * @return a value of the integration step
     */
    @Override
    public double getIntegratorStep() {
        return this.integrationStep;
    }

    /**
     * @return rentryAltitude (m)
     */
    public double getReentryAltitude() {
        return reentryAltitude;
    }

    /**
     * @param alt the reentry altitude (m) to set
     */
    public void setReentryAltitude(double alt) {
        reentryAltitude = alt;
    }

    /**
     * @return the reentry altitude (km)
     */
    public double getReentryAltitudeInKiloMeters() {
        // The reentry altitude is stored in metres. The error check uses metres and the warning
        // check uses kilometres.
        return (reentryAltitude / InternalConstants.KM_TO_M);
    }

    /**
     * @return the accuracy (m)
     */
    public double getFuncValueAccuracy() {
        return funcValueAccuracy;
    }

    /**
     * @return the accuracy (km)
     */
    public double getFuncValueAccuracyInKilometers() {
        // This is the kilometre form of the accuracy. The solver itself uses the metre value.
        return funcValueAccuracy / InternalConstants.KM_TO_M;
    }

    /**
     * @return the exclusionDuration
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
     * @return the target eccentricity X
     */
    public double getTargetEccentricityX() {
        return targetEccentricityX;
    }

    /**
     * @return the target eccentricity Y
     */
    public double getTargetEccentricityY() {
        return targetEccentricityY;
    }

    /**
     * @return the expFinalMinAlt
     */
    public double getExpFinalMinAlt() {
        return expFinalMinAlt;
    }

    /**
     * @return the expFinalMinAlt (km)
     */
    public double getExpFinalMinAltInKilometers() {
        // This is the kilometre form of a value stored in metres, used by the warning checks.
        return expFinalMinAlt / InternalConstants.KM_TO_M;
    }

    /**
     * Getter of the drag switch.
     * @return the drag switch
     */
    @Override
    public boolean getDragSwitch() {
        return dragSwitch;
    }

    /**
     * @return the dragQuadPoints
     */
    public int getDragQuadPoints() {
        return dragQuadPoints;
    }

    /**
     * @return atmosDragRecomputeStep
     */
    public int getAtmosDragRecomputeStep() {
        return atmosDragRecomputeStep;
    }

    /**
     * @return the srpQuadPoints
     */
    public Integer getSrpQuadPoints() {
        return srpQuadPoints;
    }

    /**
     * Getter of the tesseral switch.
     * @return the tesseral switch
     */
    public boolean getTesseralSwitch() {
        return tesseralSwitch;
    }

    /**
     * Get the number of integration steps for the tesseral period.
     * @return number of steps in the tesseral period
     */
    public double getNbIntegrationStepTesseral() {
        return nbIntegrationStepTesseral;
    }

    /**
     * Return the DiffEq.
     * @return the DiffEq
     */
    @Override
    public DiffEq getDiffEq() throws ElibException, ProcessingException, CommonException {
        DiffEq res = this.diffEq;
        // When no DiffEq has been built yet, this call builds one on the state being extrapolated
        // (or a clone of the initial state when there is none yet). That DiffEq is not stored;
        // only simulate assigns the field.
        if (res == null) {
            if (this.inputState == null) {
                this.inputState = this.ephManager.getInitialState().clone();
                if (guiMode) {
                    // if in guimode round input state
                    this.inputState.getPosVel().roundParams();
                }
            }
            res = createDiffEq(this.tesseralSwitch, this.nbIntegrationStepTesseral, this.tesseralOrder, this.dragSwitch, this.dragQuadPoints, this.solarActivity, this.srpQuadPoints);
        }
        return res;
    }

    @Override
    public SimulationType getSimulationType() {
        return SimulationType.GEO;
    }

    /**
     * Returns a string containing informations specific to this simulation. For
     * GUI purpose only.
     * @return String containing informations.
     */
    @Override
    public String getInformations() {
        final StringBuilder result = new StringBuilder();
        // Header
        result.append("#CNES - STELA VERSION: " + Constants.STELA_VERSION + CR);
        result.append("#GEO Simulation Report" + CR);
        result.append(getGeneralInformation() + CR);
        result.append(getOtherGeneralInformation());

        // There is a final-state section only after a run has built an integrator and left a final
        // state.
        if (this.integrator != null && this.ephManager.getFinalState() != null) {
            // Final state
            final Bulletin bulletinTmp = this.ephManager.getFinalState().clone();
            try {
                final PosVelTypes posvelTemp = this.ephManager.getInitialState().getPosVel().getPosVelType();
                bulletinTmp.setPosVel(bulletinTmp.getPosVel().toType(posvelTemp));
                result.append(bulletinTmp.getInformations("Final") + CR);
            } catch (final CommonException e) {
                logger.log(ProcessingMessage.conversionError(), e);
            }

            // Numeric integrator
            result.append(this.integrator.getInformations() + CR);

        }

        return result.toString();
    }

    public String getOtherGeneralInformation() {
        final StringBuilder result = new StringBuilder();
        // The space object prints only the fields that the active drag and SRP switches need.
        result.append(this.spaceObject.getInformations(this.dragSwitch, this.srpSwitch) + " " + CR);
        if (dragSwitch) {
            result.append("[ Atmospheric Model ]" + CR);
            result.append(" Atmospheric model : " + this.atmosphericModel.getAtmosphericModelType() + CR);
            result.append(CR);
            // Solar activity is printed only when the atmospheric model is not US76.
            if (this.atmosphericModel.getAtmosphericModelType() != AtmosphericModelType.US76) {
                // Solar activity
                result.append(this.solarActivity.getInformations() + " " + CR);
            }
        }
        // Initial state
        result.append(this.ephManager.getInitialState().getInformations("Initial") + " " + CR);

        return result.toString();
    }

    /**
     * Returns a string containing general information for GUI PURPOSE ONLY.
     * @return String containing informations.
     */
    private String getGeneralInformation() {
        final StringBuilder result = new StringBuilder();
        result.append("[ General ]" + CR);
        result.append(" Author : " + author + CR);
        result.append(" Comment : " + comment + CR);
        result.append(" Simulation duration : " + this.simulationDuration + " years" + CR);
        result.append(" Ephemeris step : " + this.ephemerisStep + " s" + CR);
        result.append(" Difference between terrestrial and universal time : " + ttMinusUT1 + " s" + CR);
        result.append(" Integration Step : " + this.integrationStep + " s" + CR);
        result.append(" Atmospheric drag switch : " + this.dragSwitch + CR);
        if (dragSwitch) {
            result.append(" Drag quadrature Points : " + this.dragQuadPoints + CR);
            result.append(" Atmospheric Drag Recompute step : " + this.atmosDragRecomputeStep + " steps" + CR);
        }
        result.append(" Solar radiation pressure switch : " + this.srpSwitch + CR);
        if (this.srpSwitch) {
            result.append(" Solar radiation pressure quadrature Points : " + this.srpQuadPoints + CR);
        }
        result.append(" Sun switch : " + this.sunSwitch + CR);
        result.append(" Moon switch : " + this.moonSwitch + CR);
        result.append(" Earth Zonal switch : " + this.zonalSwitch + CR);
        if (zonalSwitch) {
            result.append(" Zonal order : " + this.zonalOrder + CR);
        }
        result.append(" Earth Tesseral switch : " + this.tesseralSwitch + CR);
        if (tesseralSwitch) {
            result.append(" Tesseral order : " + this.tesseralOrder + CR);
            result.append(" Tesseral min period : " + (this.nbIntegrationStepTesseral) + " steps" + CR);
        }
        result.append(" Reentry Altitude : " + getReentryAltitudeInKiloMeters() + " km" + CR);
        return result.toString();
    }

    /**
     * Preget function for JiBX class. Called by JiBX before marshalling to clean
     * the unused fields of the instance.
     */
    public void preget() {
        LOGGER.debug("PREGET in jibx");
        // The SRP fields of the space object being written are cleared as well. marshal puts
        // every cleared setting back after writing.
        if (!this.dragSwitch) {
            // Zero is written for the drag parameters when drag is off. The validity checks run
            // only when drag is on, so the zeros are not checked.
            this.dragQuadPoints = 0;
            this.atmosDragRecomputeStep = 0;
        }

        if (!this.srpSwitch) {
            // A file written with SRP off therefore loads with no point count.
            this.srpQuadPoints = null;
            this.spaceObject.setReflectingArea(null);
            this.spaceObject.setReflectionCoef(null);
        }

        // the deprecated model type is not written
        modelType = null;
    }

    /***
     * Postset for JiBX classes. Call by Jibx after unmarshalling.
     */
    public void postset() {
        LOGGER.debug("POSTSET in jibx");

        // when building the object. We have to override the integrator transient field.
        this.integrator = null;

        // the deprecated combined switch sets both the sun and the moon switches
        LOGGER.debug("sunmoonswitch is :" + sunMoonSwitch);
        // The old combined switch turns on both the sun and the moon. It is then cleared, so it is
        // written back as false.
        if (sunMoonSwitch) {
            this.sunSwitch = true;
            this.moonSwitch = true;
            // The field is cleared after its effect has been applied to the separate switches.
            sunMoonSwitch = false;
        }
        // Computing Ut1 field
        setJIBXTtMinusUT1();
        // When building short periods settings set
        setShortPeriodsSettings();
        // Restore the models
        setAtmosModel(this.atmosModel);
    }

    @Override
    public GEOSimulation copy() throws CommonException, ElibException {

        // srpQuadPoints is null when loaded from a file written with SRP off. The constructor takes
        // an int, so the default is used in that case.
        int newSrpQuadPoints = DefaultValues.GEO_SRP_QUADRATURE_POINTS;
        if (this.srpQuadPoints != null) {
            newSrpQuadPoints = this.srpQuadPoints;
        }
        // The space object, ephemeris manager and solar activity are passed through copy(). The
        // atmospheric model is passed without calling copy().
        final GEOSimulation sim = new GEOSimulation(this.author, this.comment, this.spaceObject.copy(), this.simulationDuration, this.ephManager.copy(), this.ephemerisStep, this.integrationStep, this.ttMinusUT1,
                this.reentryAltitude, this.zonalSwitch, this.zonalOrder, this.tesseralSwitch, this.tesseralOrder, this.nbIntegrationStepTesseral, this.sunSwitch, this.moonSwitch, this.dragSwitch, this.atmosphericModel,
                this.solarActivity.copy(), this.dragQuadPoints, this.atmosDragRecomputeStep, this.srpSwitch, newSrpQuadPoints, this.solidTidesSwitch, this.exclusionDuration, this.expFinalMinAlt, this.funcValueAccuracy,
                this.targetEccentricityX, this.targetEccentricityY);
        // The copy never rounds its input state, whatever the GUI mode of this instance.
        sim.setGuiMode(false);

        // The buffer is copied so the two simulations do not share a restorable model.
        if (bufferSolarActivity != null) {
            sim.bufferSolarActivity = bufferSolarActivity.copy();
        }
        return sim;
    }

    /**
     * Direct field accessors for the XML binding. They bypass the setters, so, for example,
     * storing dragSwitch here does not update shortPeriodsSettings; postset rebuilds them.
     */
    public void JiBX_access_store_funcValueAccuracy_2_0(double value) {
        funcValueAccuracy = value;
    }

    public void JiBX_access_store_exclusionDuration_2_0(double value) {
        exclusionDuration = value;
    }

    public void JiBX_access_store_targetEccentricityX_2_0(double value) {
        targetEccentricityX = value;
    }

    public void JiBX_access_store_targetEccentricityY_2_0(double value) {
        targetEccentricityY = value;
    }

    public void JiBX_access_store_expFinalMinAlt_2_0(double value) {
        expFinalMinAlt = value;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation";
    }

    public double JiBX_access_load_funcValueAccuracy_2_0() {
        return funcValueAccuracy;
    }

    public double JiBX_access_load_exclusionDuration_2_0() {
        return exclusionDuration;
    }

    public double JiBX_access_load_targetEccentricityX_2_0() {
        return targetEccentricityX;
    }

    public double JiBX_access_load_targetEccentricityY_2_0() {
        return targetEccentricityY;
    }

    public double JiBX_access_load_expFinalMinAlt_2_0() {
        return expFinalMinAlt;
    }

    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        // preget clears the settings of the inactive forces for the file only: the simulation keeps them.
        final ISpaceObject object = spaceObject;
        final int dragPoints = dragQuadPoints;
        final int dragStep = atmosDragRecomputeStep;
        final Integer srpPoints = srpQuadPoints;
        spaceObject = object.copy();
        try {
            ctx.getMarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").marshal(this, ctx);
        } finally {
            spaceObject = object;
            dragQuadPoints = dragPoints;
            atmosDragRecomputeStep = dragStep;
            srpQuadPoints = srpPoints;
        }
    }

    public void JiBX_access_store_modelType_2_0(String value) {
        modelType = value;
    }

    public void JiBX_access_store_dragSwitch_2_0(boolean value) {
        dragSwitch = value;
    }

    public void JiBX_access_store_dragQuadPoints_2_0(int value) {
        dragQuadPoints = value;
    }

    public void JiBX_access_store_atmosDragRecomputeStep_2_0(int value) {
        atmosDragRecomputeStep = value;
    }

    public void JiBX_access_store_srpQuadPoints_2_0(Integer value) {
        srpQuadPoints = value;
    }

    public void JiBX_access_store_reentryAltitude_2_0(double value) {
        reentryAltitude = value;
    }

    public void JiBX_access_store_sunMoonSwitch_2_0(boolean value) {
        sunMoonSwitch = value;
    }

    public void JiBX_access_store_tesseralSwitch_2_0(boolean value) {
        tesseralSwitch = value;
    }

    public void JiBX_access_store_nbIntegrationStepTesseral_2_0(double value) {
        nbIntegrationStepTesseral = value;
    }

    public String JiBX_access_load_modelType_2_0() {
        return modelType;
    }

    public boolean JiBX_access_load_dragSwitch_2_0() {
        return dragSwitch;
    }

    public int JiBX_access_load_dragQuadPoints_2_0() {
        return dragQuadPoints;
    }

    public int JiBX_access_load_atmosDragRecomputeStep_2_0() {
        return atmosDragRecomputeStep;
    }

    public Integer JiBX_access_load_srpQuadPoints_2_0() {
        return srpQuadPoints;
    }

    public double JiBX_access_load_reentryAltitude_2_0() {
        return reentryAltitude;
    }

    public boolean JiBX_access_load_sunMoonSwitch_2_0() {
        return sunMoonSwitch;
    }

    public boolean JiBX_access_load_tesseralSwitch_2_0() {
        return tesseralSwitch;
    }

    public double JiBX_access_load_nbIntegrationStepTesseral_2_0() {
        return nbIntegrationStepTesseral;
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation";
    }
}
