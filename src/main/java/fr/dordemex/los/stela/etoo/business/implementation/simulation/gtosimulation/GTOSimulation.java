package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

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
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinFrameConverter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Geostationary transfer orbit simulation. simulate() runs one extrapolation from the initial
 * state of the ephemeris manager, with the transition matrix when its flag is set. A GTO
 * simulation has no iteration. The Monte Carlo fields (statistical analysis, run id, file name)
 * are set by the GTO Monte Carlo. The JiBX methods at the end read and write the fields stored in a
 * simulation file.
 */
public class GTOSimulation extends AbstractSimulation implements IUnmarshallable, IMarshallable {
    private static final Logger LOGGER = Logger.getLogger(GTOSimulation.class);

    private transient DiffEq diffEq;
    private boolean dragSwitch;
    private int dragQuadPoints;
    private int atmosDragRecomputeStep;
    /** Boxed so that preget() can clear it when SRP is off. */
    private Integer srpQuadPoints;
    private double reentryAltitude;
    /**
     * Read only from older files. postset() turns it into both sunSwitch and moonSwitch and resets
     * it to false, so it is never written back as true.
     */
    @Deprecated
    private boolean sunMoonSwitch;

    // Tesseral coefficients
    private boolean tesseralSwitch;
    private double nbIntegrationStepTesseral;

    // Monte Carlo fields
    private int id;
    private boolean isStatisticalAnalysis;
    private String lastLoadedOrSavedFileName;

    /** True to compute the transition matrix along the extrapolation. */
    private transient boolean transitionMatrixFlag = AdvancedParameters.TRANSITION_MATRIX_FLAG;

    /** Dispersed or random-cycle solar activity kept while another model is selected. */
    private transient ISolarActivity bufferSolarActivity;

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
     * GTOSimulation constructor set all datas
     *
     * @param author                     The author
     * @param comment                    The comment
     * @param spaceObject                The spaceObject
     * @param simulationDuration         The simulation duration
     * @param spacecraftType             The spacecraft type
     * @param missionDuration            The mission duration
     * @param ephManager                 The ephemeris manager
     * @param ephemerisStep              The ephemeris step
     * @param integrationStep            The integration step
     * @param ttMinusUT1                 The difference between terrestrial and universal time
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
     */
    public GTOSimulation(String author, String comment, ISpaceObject spaceObject, double simulationDuration,
            SpacecraftType spacecraftType, double missionDuration, EphemerisManager ephManager, double ephemerisStep,
            double integrationStep, double ttMinusUT1, double reentryAltitude, boolean zonalSwitch, int zonalOrder,
            boolean tesseralSwitch, int tesseralOrder, double nbIntegrationStepTesseral, boolean sunSwitch,
            boolean moonSwitch, boolean dragSwitch, IAtmosphericModel atmosphericModel, ISolarActivity solarActivity,
            int dragQuadPoints, int atmosDragRecomputeStep, boolean srpSwitch, int srpQuadPoints,
            boolean solidTidesSwitch) {

        super(author, comment, simulationDuration, spacecraftType, missionDuration, spaceObject, ephManager,
                ephemerisStep, atmosphericModel, solarActivity, ttMinusUT1, srpSwitch, sunSwitch, moonSwitch,
                zonalSwitch, zonalOrder, tesseralOrder, solidTidesSwitch);

        this.integrationStep = integrationStep;
        this.reentryAltitude = reentryAltitude;
        this.tesseralSwitch = tesseralSwitch;
        this.dragSwitch = dragSwitch;
        this.dragQuadPoints = dragQuadPoints;
        this.srpQuadPoints = srpQuadPoints;
        this.atmosDragRecomputeStep = atmosDragRecomputeStep;
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;

        setJIBXTtMinusUT1();

        this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

        // Keeps the short periods settings in step with dragSwitch, as setDragSwitch() does.
        this.shortPeriodsSettings.setDragSwitch(dragSwitch);
    }

    @Override
    protected void controlValidityWarning() {
        commonControlValidityWarning();

        final AbstractPosVel posVel = (AbstractPosVel) inputState.getPosVel();
        final String years = "years";
        final String inclString = "Computed Inclination";
        final String inclUnit = "degree(s)";
        boolean isPhysical = true;
        Type0PosVel pvT0 = null;
        Type2PosVel pvT2 = null;

        // If either conversion fails, the bulletin is reported as not physical and every
        // orbit-based check below is skipped.
        try {
            pvT0 = posVel.toType0();
            pvT2 = posVel.toType2();
        } catch (final CommonException e) {
            parameter.add("Input bulletin is not physical.");
            isPhysical = false;
        }

        if (isPhysical) {
            final double incl = pvT2.getInclinationInDegrees();
            testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), getReentryAltitudeInKiloMeters(),
                    "Computed Perigee altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT0.getApogeeAltitudeInKiloMeters(), pvT0.getPerigeeAltitudeInKiloMeters(),
                    "Computed Apogee altitude", CompareType.MinInc, "km", CompareLevelType.WARNING);
            testParameter(pvT2.getSemiMajorAxis() / InternalConstants.KM_TO_M, InternalConstants.WARN_GTO_SMA_MAX,
                    "Computed Semi major axis", CompareType.MaxInc, "km", CompareLevelType.WARNING);
            testParameter(incl, InternalConstants.WARN_GTO_INCL_RANGE1_MIN, inclString, CompareType.MinInc, inclUnit,
                    CompareLevelType.WARNING);
            testParameter(incl, InternalConstants.WARN_GTO_INCL_RANGE3_MAX, inclString, CompareType.MaxInc, inclUnit,
                    CompareLevelType.WARNING);
            // The ranges leave two gaps of inclinations around the critical ones.
            if ((incl > InternalConstants.WARN_GTO_INCL_RANGE1_MAX && incl < InternalConstants.WARN_GTO_INCL_RANGE2_MIN)
                    || (incl > InternalConstants.WARN_GTO_INCL_RANGE2_MAX
                    && incl < InternalConstants.WARN_GTO_INCL_RANGE3_MIN)) {
                this.parameter.add("Inclination should be in the range [" + InternalConstants.WARN_GTO_INCL_RANGE1_MIN
                        + "; " + InternalConstants.WARN_GTO_INCL_RANGE1_MAX + "] U ["
                        + InternalConstants.WARN_GTO_INCL_RANGE2_MIN + "; " + InternalConstants.WARN_GTO_INCL_RANGE2_MAX
                        + "] U [" + InternalConstants.WARN_GTO_INCL_RANGE3_MIN + "; "
                        + InternalConstants.WARN_GTO_INCL_RANGE3_MAX + "] degrees");
            }
            // integrationStep is in seconds while the limit is in hours. Both inclination bounds
            // are exclusive.
            if (integrationStep > InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR
                    && incl > InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP
                    && incl < InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP) {
                this.parameter.add("Integration step should be smaller than "
                        + InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX + "h when the inclination is within ["
                        + InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP + "\u00b0" + "; "
                        + InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP + "\u00b0]");
            }
        }

        if (this.dragSwitch) {
            testParameter(this.getSpaceObjectMeanArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_GTO_SM_RATIO_MIN, "Ratio in drag area and object mass", CompareType.MinExc,
                    CompareLevelType.WARNING);
            testParameter(this.getSpaceObjectMeanArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_GTO_SM_RATIO_MAX, "Ratio in drag area and object mass", CompareType.MaxInc,
                    CompareLevelType.WARNING);
        }
        if (this.srpSwitch) {
            testParameter(this.getSpaceObjectReflectingArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_GTO_SMASS_RATIO_MIN, "Ratio in reflecting area and object mass",
                    CompareType.MinExc, CompareLevelType.WARNING);
            testParameter(this.getSpaceObjectReflectingArea() / this.getSpaceObjectMass(),
                    InternalConstants.WARN_GTO_SMASS_RATIO_MAX, "Ratio in reflecting area and object mass",
                    CompareType.MaxInc, CompareLevelType.WARNING);
        }

        testParameter(getSimulationDuration(), InternalConstants.WARN_GTO_EXTRAP_DURATION_MIN, "Extrapolation duration",
                CompareType.MinExc, years, CompareLevelType.WARNING);
        testParameter(getSimulationDuration(), InternalConstants.WARN_GTO_EXTRAP_DURATION_MAX, "Extrapolation duration",
                CompareType.MaxInc, years, CompareLevelType.WARNING);
        testParameter(getReentryAltitudeInKiloMeters(), InternalConstants.WARN_GTO_REENTRY_ALT_MIN, "Reentry altitude",
                CompareType.MinInc, "km", CompareLevelType.WARNING);

        // Static memory control
        controlStaticMemory();
    }

    @Override
    protected void controlValidityError() {
        // used to store intermediate values in order to check the error computation
        double tmp = 0.;

        commonControlValidityError();

        if (this.dragSwitch) {
            testParameter(this.getSpaceObjectMeanArea(), InternalConstants.ERROR_GTO_DRAG_AREA_MIN, "Drag area",
                    CompareType.MinExc, "m^2", CompareLevelType.ERROR);
            testParameter(AdvancedParameters.SP_DRAG_ORDER_FS, InternalConstants.ERROR_SP_DRAG_ORDER_FS_MIN,
                    "SP Drag Fourier Series order", CompareType.MinInc, CompareLevelType.ERROR);
        }

        try {
            // The ElibException from getConstantSolarActivity() for a non-constant model skips the
            // flux, Ap and drag coefficient checks together.
            if (this.dragSwitch) {
                tmp = this.getConstantSolarActivity()[0];
                testParameter(tmp, InternalConstants.ERROR_GTO_ACTSOL_CST_FLUX_MIN, "Activity Solar Flux Constant",
                        CompareType.MinInc, CompareLevelType.ERROR);
                tmp = this.getConstantSolarActivity()[2];
                testParameter(tmp, InternalConstants.ERROR_GTO_ACTSOL_CST_AP_MIN, "Activity Solar Ap Constant",
                        CompareType.MinInc, CompareLevelType.ERROR);
                tmp = this.getSpaceObjectConstantDragCoef();
                testParameter(tmp, InternalConstants.ERROR_GTO_DRAG_COEF_CST_MIN, "Drag Coefficient Constant",
                        CompareType.MinInc, CompareLevelType.ERROR);
            }
        } catch (final ElibException e) {
            // Only checking: a model that is not constant has no constant value to check
            tmp = 0;
        } catch (final CommonException e) {
            tmp = 0;
        }

        if (this.dragSwitch) {
            testParameter(this.dragQuadPoints, InternalConstants.ERROR_GTO_DRAG_QUAD_POINTS_MIN,
                    "Drag Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);
            // Quadrature point counts must be odd.
            if (this.dragQuadPoints % 2 == 0) {
                this.parameter.add("Drag Quadrature points must be uneven");
            }
            testParameter(this.atmosDragRecomputeStep, InternalConstants.ERROR_GTO_DRAG_STEP_MIN,
                    "Atmospheric drag recompute step", CompareType.MinInc, CompareLevelType.ERROR);
        }

        if (this.srpSwitch) {
            testParameter(this.srpQuadPoints, InternalConstants.ERROR_GTO_SRP_QUAD_POINTS_MIN,
                    "SRP Quadrature points", CompareType.MinInc, CompareLevelType.ERROR);
            if (srpQuadPoints % 2 == 0) {
                this.parameter.add("SRP Quadrature points must be uneven");
            }
        }

        testParameter(this.reentryAltitude, InternalConstants.ERROR_GTO_REENTRY_ALT_MIN, "Reentry altitude",
                CompareType.MinInc, CompareLevelType.ERROR);

        if (this.zonalSwitch) {
            final String earthZonalOrderString = "Earth zonal order";
            testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MIN, earthZonalOrderString,
                    CompareType.MinInc, CompareLevelType.ERROR);
            // Without the recurrence formulation the internal table bounds the order, with it the
            // input table does.
            if (!AdvancedParameters.ZONAL_RECURRENCE_FORMULATION) {
                testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MAX, earthZonalOrderString,
                        CompareType.MaxInc, CompareLevelType.ERROR);
            } else if (this.zonalOrder > PhysicalConstants.getMaxZonalCoefficient()) {
                testParameter(this.zonalOrder, PhysicalConstants.getMaxZonalCoefficient(), earthZonalOrderString,
                        CompareType.MaxInc, CompareLevelType.ERROR);
            }
        }

        if (this.tesseralSwitch) {
            testParameter(this.tesseralOrder, InternalConstants.ERROR_TESSERAL_ORDER_MIN, "Earth tesseral order",
                    CompareType.MinInc, CompareLevelType.ERROR);
            final int maxTesseral1 = PhysicalConstants.TESSERAL_COEF.lastKey();
            final int maxTesseral2 = PhysicalConstants.TESSERAL_COEF.get(maxTesseral1).lastKey();
            testParameter(this.tesseralOrder, JavaMathAdapter.min(maxTesseral1, maxTesseral2), "Earth tesseral order",
                    CompareType.MaxInc, CompareLevelType.ERROR);
            testParameter(this.getNbIntegrationStepTesseral(), InternalConstants.ERROR_GTO_TESSERAL_PERIOD,
                    "Tesseral minimum period", CompareType.MinInc, " steps", CompareLevelType.ERROR);
        }
    }

    /**
     * Launch the extrapolation
     */
    @Override
    public boolean simulate(IExtrapolationFeedback feedee) throws ElibException {
        // Becomes true only when an exception is caught.
        boolean extFailed = false;

        this.extrapolationDuration = 0;
        this.extrapolationCancelled = false;

        try {
            this.inputState = ephManager.getInitialState().clone(); // NOSONAR : No dependency to the clone
            // Roundparams only on gui mode, no effects in others modes
            if (guiMode) {
                this.inputState.getPosVel().roundParams();
            }

            // The solar activity and drag coefficient files are read afresh for this run.
            VariableSolarActivityReader.setForceReload(true);
            VariableDragCoefReader.setForceReload(true);

            // Compute the constant frame matrix
            FrameMatrix.setIntegrationStarted(true, inputState.getDate(), this.ttMinusUT1);

            // Test the validity
            this.controlValidity();

            // Sun and Moon must be at the initial date before the conversion to mean nature.
            updateSunAndMoonPos(this.inputState.getDate());

            // Convert the initial state to Type8, extrapolation frame and mean nature
            this.diffEq = null;
            convertInitialState();

            // Put initial state to the ephemeris list
            this.getEphemerisManager().emptyEphemerisList();
            ephManager.addToEphemerisList(this.inputState.clone());

            BulletinNatureConverter.resetCache();

            // Initialization of Diff Eq, with the transition matrix models when asked for
            if (this.transitionMatrixFlag) {
                this.diffEq = this.createDiffEqTMat(this.tesseralSwitch, this.nbIntegrationStepTesseral,
                        this.tesseralOrder, this.dragSwitch, this.dragQuadPoints, this.solarActivity,
                        this.srpQuadPoints, true, AdvancedParameters.TRANSITION_DRAG_SWITCH,
                        AdvancedParameters.TRANSITION_ZONAL_SWITCH, AdvancedParameters.TRANSITION_MOON_SWITCH,
                        AdvancedParameters.TRANSITION_SUN_SWITCH, AdvancedParameters.TRANSITION_SRP_SWITCH,
                        AdvancedParameters.TRANSITION_ZONAL_ORDER, AdvancedParameters.TRANSITION_MOON_ORDER,
                        AdvancedParameters.TRANSITION_SUN_ORDER);
            } else {
                this.diffEq = this.createDiffEq(this.tesseralSwitch, this.nbIntegrationStepTesseral,
                        this.tesseralOrder, this.dragSwitch, this.dragQuadPoints, this.solarActivity,
                        this.srpQuadPoints);
            }

            // Initialization of the integrator
            this.integrator = new Integrator(AdvancedParameters.INTEGRATOR, this.getSimulationType(), ephManager,
                    diffEq, this.inputState, integrationStep, simulationDuration, ephemerisStep,
                    atmosDragRecomputeStep, reentryAltitude, feedee, this.ttMinusUT1, this.shortPeriodsSettings,
                    this.getTimeDerivativesFlag(), this.iterativeMode, this.spacecraftType, this.missionDuration);

            final long before = System.currentTimeMillis();

            // The Monte Carlo runs log their own start and end.
            if (!this.isStatisticalAnalysis) {
                this.logger.log(ElibMessage.startExtrapolation());
            }

            this.integrator.integrate();
            this.integrator.computeCommentCriteria();
            extrapolationDuration = System.currentTimeMillis() - before;

            handleExtrapolationEnd();
        } catch (final ElibException e) {
            extFailed = processExtrapolationEnd();
        } catch (final ProcessingException e) {
            extFailed = processExtrapolationEnd();
        } catch (final CommonException e) {
            extFailed = processExtrapolationEnd();
        } catch (final RuntimeException re) {
            extFailed = processExtrapolationEnd();
        }

        // Close the Frame matrices for this state
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0d);

        return extFailed;
    }

    /**
     * Convert the initial state to Type8 pos vel with the right frame and nature
     *
     * @throws ProcessingException
     * @throws CommonException
     * @throws ElibException
     */
    private void convertInitialState() throws ProcessingException, CommonException, ElibException {
        if (!this.inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
            this.inputState.setPosVel(this.inputState.getPosVel().toType8());
        }
        if (!this.inputState.getPosVel().getFrameType().equals(EXTRAPOL_FRAME)) {
            BulletinFrameConverter.toFrame(EXTRAPOL_FRAME, inputState);
        }
        if (!this.inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
            final DiffEq diffEquations = this.getDiffEq();
            BulletinNatureConverter.toNature(this.inputState, NatureTypes.MEAN, this.getMoon(), this.getSun(),
                    diffEquations.getAtmosphericDragAcc(), diffEquations.getSRPAcc(), this.shortPeriodsSettings);
        }
    }

    /**
     * Last step during the extrapolation
     *
     * @throws CommonException
     */
    private void handleExtrapolationEnd() throws CommonException {
        if (this.extrapolationCancelled) {
            this.getEphemerisManager().emptyEphemerisList();
            this.getEphemerisManager().setFinalState(null, null, null, null, null, this.shortPeriodsSettings);
            this.diffEq = null;
            this.logger.log(ElibMessage.cancelExtrapolation((int) (this.extrapolationDuration
                    / InternalConstants.SEC_TO_MSEC)));
        } else {
            final int size = this.getEphemerisManager().getEphemerisList().size();
            // simulate() adds the initial state before integrating, so at least one entry is
            // expected here.
            if (size < 1) {
                throw new SuperRuntimeException(CommonMessage.fatalErrorIn("GTOSimulation.simulate"));
            }
            final Bulletin last = this.getEphemerisManager().getEphemerisList().get(size - 1).clone();
            updateSunAndMoonPos(last.getDate());
            this.getEphemerisManager().setFinalState(last, this.getMoon(), this.getSun(),
                    this.diffEq.getAtmosphericDragAcc(), this.diffEq.getSRPAcc(), this.shortPeriodsSettings);
            if (!this.isStatisticalAnalysis) {
                final int endTime = (int) JavaMathAdapter.round(this.extrapolationDuration
                        / InternalConstants.SEC_TO_MSEC);
                this.logger.log(ElibMessage.endExtrapolation(endTime));
            }
        }
    }

    /**
     * An exception has been caught while extrapolating: cleanup and return true.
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
     * A GTO simulation has no iteration.
     *
     * @throws ElibException
     *             always
     */
    @Override
    public boolean iterate(IIterationFeedback feedee) throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    @Override
    public void cancelExtrapolation() {
        if (this.integrator != null) {
            this.integrator.cancel();
            this.extrapolationCancelled = true;
        }
    }

    /**
     * Sets the solar activity; a dispersed or random-cycle model that is replaced is kept so that
     * setVariableSolarActivity can bring it back.
     *
     * @param solarActivity
     *            the solar activity
     */
    @Override
    public void setSolarActivity(ISolarActivity solarActivity) {
        bufferOutgoingSolarActivity();
        this.solarActivity = solarActivity;
    }

    /**
     * Keeps a copy of the current solar activity if it is dispersed or random-cycle.
     */
    private void bufferOutgoingSolarActivity() {
        final SolarActType type = this.solarActivity.getSolActType();
        if (type.equals(SolarActType.VARIABLE_DISPERSED) || type.equals(SolarActType.RANDOM_CYCLES)) {
            bufferSolarActivity = this.solarActivity.copy();
        } else {
            bufferSolarActivity = null;
        }
    }

    @Override
    public void setConstantSolarActivity() {
        if (!this.solarActivity.getSolActType().equals(SolarActType.CONSTANT)) {
            bufferOutgoingSolarActivity();
            this.solarActivity = new ConstantSolarActivity();
        }
    }

    @Override
    public void setConstantSolarActivity(double apCoef, double f107) {
        setConstantSolarActivity();
        try {
            solarActivity.setConstantAP(apCoef);
            solarActivity.setConstantF107(f107);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.fatalError(), e);
        }
    }

    @Override
    public void setVariableSolarActivity() {
        if (!this.solarActivity.getSolActType().equals(SolarActType.VARIABLE)) {
            // The buffered model is copied rather than handed over, so it can be restored again.
            if (bufferSolarActivity != null) {
                this.solarActivity = bufferSolarActivity.copy();
            } else {
                this.solarActivity = new VariableSolarActivity();
            }
        }
    }

    /**
     * The LOS solar activity cannot be selected for a GTO simulation.
     *
     * @throws ElibException
     *             always
     */
    @Override
    public void setLosSolarActivity() throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    /**
     * The LOS solar activity cannot be selected for a GTO simulation.
     *
     * @throws ElibException
     *             always
     */
    @Override
    public void setLosSolarActivity(double apCoef) throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    @Override
    public ISolarActivity getSolarActivity() {
        return this.solarActivity;
    }

    @Override
    public double[] getConstantSolarActivity() throws ElibException {
        if (!this.solarActivity.getSolActType().equals(SolarActType.CONSTANT)) {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }
        try {
            return solarActivity.getSolarActivity(null);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.fatalErrorIn("getConstantSolarActivity"), e);
        }
    }

    @Override
    public double[] getVariableSolarActivity(StelaDate date) throws ElibException, CommonException {
        if (!this.solarActivity.getSolActType().equals(SolarActType.VARIABLE)) {
            throw new ElibException(ElibMessage.inconsistentStatus());
        }
        return solarActivity.getSolarActivity(date);
    }

    /**
     * A GTO simulation has no LOS solar activity.
     *
     * @throws ElibException
     *             always
     */
    @Override
    public double[] getLosSolarActivity() throws ElibException {
        throw new ElibException(ElibMessage.inconsistentStatus());
    }

    @Override
    public IAtmosphericModel getAtmosModel() {
        return this.atmosphericModel;
    }

    /**
     * Returns the Diff Equations used for the integration, created on the state being extrapolated if not
     * available yet
     *
     * @return the DiffEq
     * @throws ElibException
     * @throws CommonException
     * @throws ProcessingException
     */
    @Override
    public DiffEq getDiffEq() throws ElibException, ProcessingException, CommonException {
        DiffEq res = this.diffEq;
        if (res == null) {
            if (this.inputState == null) {
                this.inputState = ephManager.getInitialState().clone();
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
        this.shortPeriodsSettings = new ShortPeriodsSettings(this.zonalSwitch, this.zonalOrder, this.sunSwitch,
                this.moonSwitch, this.dragSwitch, AdvancedParameters.SP_DRAG_ORDER_FS, this.srpSwitch,
                AdvancedParameters.SP_SRP_ORDER_FS);
    }

    /**
     * Set the recompute step for the atmospheric drag acceleration
     *
     * @param nbSteps
     */
    public void setAtmosRecomputeSteps(int nbSteps) {
        this.atmosDragRecomputeStep = nbSteps;
    }

    /**
     * @return the atmosphere recompute steps
     */
    public int getAtmosRecomputeSteps() {
        return this.atmosDragRecomputeStep;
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

    @Override
    public boolean getDragSwitch() {
        return this.dragSwitch;
    }

    /**
     * @param quadPoints the drag quadrature points
     */
    public void setDragQuadraturePoints(int quadPoints) {
        this.dragQuadPoints = quadPoints;
    }

    /**
     * @param quadPoints the SRP quadrature points
     */
    public void setSrpQuadraturePoints(int quadPoints) {
        this.srpQuadPoints = quadPoints;
    }

    /**
     * @param reentryAltitude the reentry altitude
     */
    public void setReentryAltitude(double reentryAltitude) {
        this.reentryAltitude = reentryAltitude;
    }

    /**
     * @return the reentry altitude
     */
    public double getReentryAltitude() {
        return this.reentryAltitude;
    }

    /**
     * @return the reentry altitude in kilometers
     */
    public double getReentryAltitudeInKiloMeters() {
        return this.reentryAltitude / InternalConstants.KM_TO_M;
    }

    /**
     * @param tesseralSwitch the tesseral switch
     */
    public void setTesseralSwitch(boolean tesseralSwitch) {
        this.tesseralSwitch = tesseralSwitch;
    }

    /**
     * @param nbIntegrationStepTesseral number of steps to get the minimum tesseral period
     */
    public void setNbIntegrationStepTesseral(double nbIntegrationStepTesseral) {
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
    }

    /**
     * @return the number of steps to get the minimum tesseral period
     */
    public double getNbIntegrationStepTesseral() {
        return this.nbIntegrationStepTesseral;
    }

    /**
     * @param transitionMatrixFlag true to compute the transition matrix
     */
    public void setTransitionMatrixFlag(boolean transitionMatrixFlag) {
        this.transitionMatrixFlag = transitionMatrixFlag;
    }

    /**
     * @return true if the transition matrix is computed
     */
    public boolean getTransMatFlag() {
        return this.transitionMatrixFlag;
    }

    /**
     * @param statisticalAnalysis true when the simulation is a run of a Monte Carlo
     */
    public void setStatisticalAnalysis(boolean statisticalAnalysis) {
        this.isStatisticalAnalysis = statisticalAnalysis;
    }

    /**
     * @param simulationID the run number in the Monte Carlo
     */
    public void setSimulationID(int simulationID) {
        this.id = simulationID;
    }

    /**
     * @param fileName the name of the file the simulation was last loaded from or saved to
     */
    public void setLastLoadedOrSavedFileName(String fileName) {
        this.lastLoadedOrSavedFileName = fileName;
    }

    @Override
    public SimulationType getSimulationType() {
        return SimulationType.GTO;
    }

    @Override
    public String getInformations() {
        final StringBuilder result = new StringBuilder();

        result.append("#CNES - STELA VERSION: ").append(Constants.STELA_VERSION).append(CR);
        result.append("#GTO Simulation Report").append(' ').append(CR);
        result.append(getGeneralInformation());
        result.append(' ').append(CR);
        result.append(getOtherGeneralInformation());

        // The final state section needs an integrator; it is expressed in the pos vel type of
        // the initial state.
        if (this.integrator != null && this.ephManager.getFinalState() != null) {
            final Bulletin bulletinTmp = this.ephManager.getFinalState().clone();
            try {
                final PosVelTypes posVelTemp = this.ephManager.getInitialState().getPosVel().getPosVelType();
                bulletinTmp.setPosVel(bulletinTmp.getPosVel().toType(posVelTemp));
                result.append(bulletinTmp.getInformations("Final"));
                result.append(' ').append(CR);
            } catch (final CommonException e) {
                // The final state is left out of the report
                this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
                this.logger.log(ProcessingMessage.conversionError(), e);
            }
            result.append(this.integrator.getInformations());
            result.append(' ').append(CR);
        }

        return result.toString();
    }

    /**
     * Return the general settings of the simulation
     *
     * @return the general settings of the simulation
     */
    public String getGeneralInformation() {
        final StringBuilder result = new StringBuilder();

        result.append("[ General ]").append(CR);
        result.append(" Author : ").append(this.author).append(CR);
        result.append(" Comment : ").append(this.comment).append(CR);
        result.append(" Simulation duration : ").append(this.simulationDuration).append(" years").append(CR);
        result.append(" Spacecraft type : ").append(this.spacecraftType).append(CR);
        if (this.spacecraftType == SpacecraftType.PAYLOAD) {
            result.append(" Mission duration : ").append(this.missionDuration).append(" years").append(CR);
        }
        result.append(" Ephemeris step : ").append(this.ephemerisStep).append(" s").append(CR);
        result.append(" Difference between terrestrial and universal time : ").append(this.ttMinusUT1).append(" s")
                .append(CR);
        result.append(" Integration Step : ").append(this.integrationStep).append(" s").append(CR);

        result.append(" Atmospheric drag switch : ").append(this.dragSwitch).append(CR);
        if (this.dragSwitch) {
            result.append(" Drag quadrature Points : ").append(this.dragQuadPoints).append(CR);
            result.append(" Atmospheric Drag Recompute step : ").append(this.atmosDragRecomputeStep)
                    .append(" steps").append(CR);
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
            result.append(" Tesseral min period : ").append(this.nbIntegrationStepTesseral).append(" steps")
                    .append(CR);
        }
        result.append(" Reentry Altitude : ").append(this.getReentryAltitudeInKiloMeters()).append(" km")
                .append(CR);
        return result.toString();
    }

    /**
     * Return the space object, the atmospheric model, the solar activity and the initial state
     *
     * @return the other general settings of the simulation
     */
    public String getOtherGeneralInformation() {
        final StringBuilder result = new StringBuilder();

        result.append(this.spaceObject.getInformations(this.dragSwitch, this.srpSwitch));
        result.append(' ').append(CR);
        if (this.dragSwitch) {
            result.append("[ Atmospheric Model ]").append(CR);
            result.append(" Atmospheric model : ").append(this.atmosphericModel.getAtmosphericModelType())
                    .append(CR);
            result.append(CR);
            // Solar activity details are written only with an atmosphere other than US76.
            if (this.atmosphericModel.getAtmosphericModelType() != AtmosphericModelType.US76) {
                result.append(this.solarActivity.getInformations());
                result.append(' ').append(CR);
            }
        }
        result.append(this.ephManager.getInitialState().getInformations("Initial"));
        result.append(' ').append(CR);
        return result.toString();
    }

    /**
     * Prepare the simulation before its marshalling by JiBX
     */
    public void preget() {
        // Settings of inactive forces are cleared before writing; marshal puts them back afterwards.
        if (!dragSwitch) {
            dragQuadPoints = 0;
            atmosDragRecomputeStep = 0;
        }
        if (!srpSwitch) {
            srpQuadPoints = null;
            this.spaceObject.setReflectingArea(null);
            this.spaceObject.setReflectionCoef(null);
        }
    }

    /**
     * Finish the creation of the simulation after its unmarshalling by JiBX: the unique sun/moon
     * switch of older files, TT - UT1, the short periods settings and the atmospheric model.
     */
    @SuppressWarnings({"deprecation"})
    public void postset() {
        if (sunMoonSwitch) {
            this.sunSwitch = true;
            this.moonSwitch = true;
            sunMoonSwitch = false;
        }
        // The integrator read with a simulated run is kept: the Monte Carlo reads its criteria.
        setJIBXTtMinusUT1();
        setShortPeriodsSettings();
        setAtmosModel(atmosModel);
    }

    /**
     * Get the deep copy of the current object
     *
     * @return the deep copy of the current object
     */
    @Override
    public GTOSimulation copy() throws CommonException, ElibException {
        // The statistical fields are set again by the Monte Carlo.
        final GTOSimulation sim = new GTOSimulation(author, comment, spaceObject.copy(), simulationDuration,
                spacecraftType, missionDuration, ephManager.copy(), ephemerisStep, integrationStep, ttMinusUT1,
                reentryAltitude, zonalSwitch, zonalOrder, tesseralSwitch, tesseralOrder, nbIntegrationStepTesseral,
                sunSwitch, moonSwitch, dragSwitch, atmosphericModel.copy(), solarActivity.copy(), dragQuadPoints,
                atmosDragRecomputeStep, srpSwitch, srpQuadPoints, solidTidesSwitch);
        sim.setGuiMode(false);
        sim.transitionMatrixFlag = this.transitionMatrixFlag;
        if (bufferSolarActivity != null) {
            sim.bufferSolarActivity = bufferSolarActivity.copy();
        }
        return sim;
    }

    /* JiBX: the binding code calls these accessors by name. */

    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller(JiBX_className()).unmarshal(this, context);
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
            context.getMarshaller(JiBX_className()).marshal(this, context);
        } finally {
            spaceObject = object;
            dragQuadPoints = dragPoints;
            atmosDragRecomputeStep = dragStep;
            srpQuadPoints = srpPoints;
        }
    }

    public String JiBX_getName() {
        return JiBX_className();
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation";
    }

    public void JiBX_access_store_dragSwitch_2_0(boolean value) {
        dragSwitch = value;
    }

    public boolean JiBX_access_load_dragSwitch_2_0() {
        return this.dragSwitch;
    }

    public void JiBX_access_store_dragQuadPoints_2_0(int value) {
        dragQuadPoints = value;
    }

    public int JiBX_access_load_dragQuadPoints_2_0() {
        return this.dragQuadPoints;
    }

    public void JiBX_access_store_atmosDragRecomputeStep_2_0(int value) {
        atmosDragRecomputeStep = value;
    }

    public int JiBX_access_load_atmosDragRecomputeStep_2_0() {
        return this.atmosDragRecomputeStep;
    }

    public void JiBX_access_store_srpQuadPoints_2_0(Integer value) {
        srpQuadPoints = value;
    }

    public Integer JiBX_access_load_srpQuadPoints_2_0() {
        return this.srpQuadPoints;
    }

    public void JiBX_access_store_reentryAltitude_2_0(double value) {
        reentryAltitude = value;
    }

    public double JiBX_access_load_reentryAltitude_2_0() {
        return this.reentryAltitude;
    }

    public void JiBX_access_store_sunMoonSwitch_2_0(boolean value) {
        sunMoonSwitch = value;
    }

    public boolean JiBX_access_load_sunMoonSwitch_2_0() {
        return this.sunMoonSwitch;
    }

    public void JiBX_access_store_tesseralSwitch_2_0(boolean value) {
        tesseralSwitch = value;
    }

    public boolean JiBX_access_load_tesseralSwitch_2_0() {
        return this.tesseralSwitch;
    }

    public void JiBX_access_store_nbIntegrationStepTesseral_2_0(double value) {
        nbIntegrationStepTesseral = value;
    }

    public double JiBX_access_load_nbIntegrationStepTesseral_2_0() {
        return this.nbIntegrationStepTesseral;
    }

    public void JiBX_access_store_isStatisticalAnalysis_2_0(boolean value) {
        isStatisticalAnalysis = value;
    }

    public boolean JiBX_access_load_isStatisticalAnalysis_2_0() {
        return this.isStatisticalAnalysis;
    }

    public void JiBX_access_store_id_2_0(int value) {
        id = value;
    }

    public int JiBX_access_load_id_2_0() {
        return this.id;
    }

    public void JiBX_access_store_lastLoadedOrSavedFileName_2_0(String value) {
        lastLoadedOrSavedFileName = value;
    }

    public String JiBX_access_load_lastLoadedOrSavedFileName_2_0() {
        return this.lastLoadedOrSavedFileName;
    }
}
