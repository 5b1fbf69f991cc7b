package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.readers.VariableDragCoefReader;
import fr.dordemex.los.stela.commons.model.readers.VariableSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactoryManager;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.IIterationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.Simulation;
import fr.dordemex.los.stela.elib.business.framework.solaractivity.model.SolarActivityFactoryManager;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GTODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.LEODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.STELADiffEq;
import fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator;
import fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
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
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * LEO Simulation
 * 
 */
public class LEOSimulation extends Simulation implements IUnmarshallable, IMarshallable {

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = Logger.getLogger(LEOSimulation.class);

	/** Diff Equations */
	private STELADiffEq diffEq;

	/**
	 * Atmospheric Model
	 */
	private IAtmosphericModel atmosphericModel;

	/**
	 * Solar Activity
	 */
	private ISolarActivity solarActivity;

	/**
	 * Atmospheric Model Type
	 */
	private AtmosphericModelType atmosModel = AtmosphericModelType.MSIS00;

	/**
	 * Drag quadrature points
	 */
	private int dragQuadPoints;

	/**
	 * Solar radiation pressure quadrature points
	 */
	private Integer srpQuadPoints;

	/**
	 * Atmospheric drag recompute step
	 */
	private int atmosDragRecomputeStep;

	/**
	 * Moon and sun switch
	 */
	@Deprecated
	private boolean sunMoonSwitch;

	/**
	 * Atmospheric drag switch
	 */
	private boolean dragSwitch;

	/**
	 * Reentry altitude
	 */
	private double reentryAltitude;

	/**
	 * Earth Tesseral switch
	 */
	private boolean tesseralSwitch;

	/**
	 * Number of integration step per tesseral period (minimum)
	 */
	private double nbIntegrationStepTesseral;

	/**
	 * Required accuracy for the algorithm convergence stop, in days
	 */
	private double funcValueAccuracy;

	/**
	 * Expected duration, in years
	 */
	private double expDuration;

	/**
	 * Initial guess algorithm convergence stop Type (Ecc or Froz)
	 */
	private LEOIterationMethods iterationMethod;

	/**
	 * Flag indicating the status of the iteration
	 */
	private boolean iterationFailed;

	/**
	 * Iteration counter (number of iteration made when algorithm stops)
	 */
	private int iterCounter;

	/**
	 * Flag indicating the iteration has been cancelled
	 */
	private boolean iterationCancelled;

	/**
	 * Model Type
	 */
	private ModelType modelType;

	/**
	 * Constructor
	 * 
	 * @param author
	 *            author of the simulation
	 * @param comment
	 *            comment
	 * @param simulationDuration
	 *            duration of simulation
	 * @param solarActivity
	 *            solar activity object
	 * @param atmosphericModel
	 *            atmospheric model object
	 * @param spaceObject
	 *            space object
	 * @param ephManager
	 *            Ephemeris Manager
	 * @param ephemerisStep
	 *            ephemeris step
	 * @param integrationStep
	 *            integration step
	 * @param dragQuadPoints
	 *            drag Quadrature Points
	 * @param srpQuadPoints
	 *            srp Quadrature Points
	 * @param atmosDragRecomputeStep
	 *            atmospheric drag recompute step
	 * @param dragSwitch
	 *            atmospheric drag switch
	 * @param sunSwitch
	 *            sun switch
	 * @param moonSwitch
	 *            moon switch
	 * @param srpSwitch
	 *            solar radiation pressure switch
	 * @param ttMinusUT1
	 *            terrestrial time to universal time difference
	 * @param reentryAltitude
	 *            reentry altitude
	 * @param expDuration
	 *            expected duration
	 * @param simMinusExpDuration
	 *            simulation duration minus expected duration
	 * @param funcValueAccuracy
	 *            algorithm convergence threshold
	 * @param iterMethod
	 *            algorithm convergence stop type
	 */
	public LEOSimulation(final String author, final String comment, final double simulationDuration,
			final ISolarActivity solarActivity, final IAtmosphericModel atmosphericModel,
			final ISpaceObject spaceObject, final EphemerisManager ephManager, final double ephemerisStep, final double integrationStep,
			final int dragQuadPoints, final int srpQuadPoints, final int atmosDragRecomputeStep, final boolean dragSwitch,
			final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch, final double ttMinusUT1, final double reentryAltitude,
			final double expDuration, final double simMinusExpDuration, final double funcValueAccuracy, final LEOIterationMethods iterMethod) {
		// Short form: always LEO in the mean-of-date celestial frame. tesseralSwitch and
		// nbIntegrationStepTesseral are not assigned and keep false and 0.0.
		super(author, comment, simulationDuration, spaceObject, ephManager, ephemerisStep, ttMinusUT1, srpSwitch, sunSwitch, moonSwitch);
		this.solarActivity = solarActivity;
		this.atmosphericModel = atmosphericModel;
		this.integrationStep = integrationStep;
		this.dragQuadPoints = dragQuadPoints;
		this.srpQuadPoints = srpQuadPoints;
		this.atmosDragRecomputeStep = atmosDragRecomputeStep;
		this.reentryAltitude = reentryAltitude;
		this.dragSwitch = dragSwitch;
		this.expDuration = expDuration;
		this.simMinusExpDuration = simMinusExpDuration;
		this.funcValueAccuracy = funcValueAccuracy;
		this.iterationMethod = iterMethod;
		this.iterationFailed = false;
		this.iterCounter = 0;
		this.modelType = ModelType.LEO;
		this.extrapolFrame = FrameTypes.CELESTIAL_MEAN_OF_DATE;
		// compute difference in seconds between terrestrial and universal time
		this.setJIBXTtMinusUT1();
		this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
	}

	/**
	 * Constructor
	 * 
	 * @param author
	 *            author of the simulation
	 * @param comment
	 *            comment
	 * @param simulationDuration
	 *            duration of simulation
	 * @param solarActivity
	 *            solar activity object
	 * @param atmosphericModel
	 *            atmospheric model object
	 * @param spaceObject
	 *            space object
	 * @param ephManager
	 *            Ephemeris Manager
	 * @param ephemerisStep
	 *            ephemeris step
	 * @param integrationStep
	 *            integration step
	 * @param dragQuadPoints
	 *            drag Quadrature Points
	 * @param srpQuadPoints
	 *            srp Quadrature Points
	 * @param atmosDragRecomputeStep
	 *            atmospheric drag recompute step
	 * @param dragSwitch
	 *            atmospheric drag switch
	 * @param sunSwitch
	 *            sun switch
	 * @param moonSwitch
	 *            moon switch
	 * @param srpSwitch
	 *            solar radiation pressure switch
	 * @param ttMinusUT1
	 *            terrestrial time to universal time difference
	 * @param reentryAltitude
	 *            reentry altitude
	 * @param tesseralSwitch
	 *            tesseral switch
	 * @param nbIntegrationStepTesseral
	 *            number of integration steps per tesseral period
	 * @param nTesseralOrder
	 *            tesseral order
	 * @param nZonalOrder
	 *            zonal order
	 * @param expDuration
	 *            expected duration
	 * @param simMinusExpDuration
	 *            simulation duration minus expected duration
	 * @param funcValueAccuracy
	 *            algorithm convergence threshold
	 * @param iterMethod
	 *            algorithm convergence stop type
	 * @param simulationType
	 *            simulation Type
	 * @throws ElibException
	 *             thrown when the model type is neither LEO nor GTO
	 * @deprecated use the constructor taking a model type
	 */
	@Deprecated
	public LEOSimulation(final String author, final String comment, final double simulationDuration,
			final ISolarActivity solarActivity, final IAtmosphericModel atmosphericModel,
			final ISpaceObject spaceObject, final EphemerisManager ephManager, final double ephemerisStep, final double integrationStep,
			final int dragQuadPoints, final int srpQuadPoints, final int atmosDragRecomputeStep, final boolean dragSwitch,
			final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch, final double ttMinusUT1, final double reentryAltitude,
			final boolean tesseralSwitch, final double nbIntegrationStepTesseral, final int nTesseralOrder, final int nZonalOrder,
			final double expDuration, final double simMinusExpDuration, final double funcValueAccuracy, final LEOIterationMethods iterMethod,
			final SimulationType simulationType) throws ElibException {
		this(author, comment, simulationDuration, solarActivity, atmosphericModel, spaceObject, ephManager, ephemerisStep, integrationStep,
				dragQuadPoints, srpQuadPoints, atmosDragRecomputeStep, dragSwitch, sunSwitch, moonSwitch, srpSwitch, ttMinusUT1, reentryAltitude,
				tesseralSwitch, nbIntegrationStepTesseral, nTesseralOrder, nZonalOrder, expDuration, simMinusExpDuration, funcValueAccuracy,
				iterMethod, (simulationType == SimulationType.LEO) ? ModelType.LEO : ModelType.GTO);
	}

	/**
	 * Constructor
	 * 
	 * @param author
	 *            author of the simulation
	 * @param comment
	 *            comment
	 * @param simulationDuration
	 *            duration of simulation
	 * @param solarActivity
	 *            solar activity object
	 * @param atmosphericModel
	 *            atmospheric model object
	 * @param spaceObject
	 *            space object
	 * @param ephManager
	 *            Ephemeris Manager
	 * @param ephemerisStep
	 *            ephemeris step
	 * @param integrationStep
	 *            integration step
	 * @param dragQuadPoints
	 *            drag Quadrature Points
	 * @param srpQuadPoints
	 *            srp Quadrature Points
	 * @param atmosDragRecomputeStep
	 *            atmospheric drag recompute step
	 * @param dragSwitch
	 *            atmospheric drag switch
	 * @param sunSwitch
	 *            sun switch
	 * @param moonSwitch
	 *            moon switch
	 * @param srpSwitch
	 *            solar radiation pressure switch
	 * @param ttMinusUT1
	 *            terrestrial time to universal time difference
	 * @param reentryAltitude
	 *            reentry altitude
	 * @param tesseralSwitch
	 *            tesseral switch
	 * @param nbIntegrationStepTesseral
	 *            number of integration steps per tesseral period
	 * @param nTesseralOrder
	 *            tesseral order
	 * @param nZonalOrder
	 *            zonal order
	 * @param expDuration
	 *            expected duration
	 * @param simMinusExpDuration
	 *            simulation duration minus expected duration
	 * @param funcValueAccuracy
	 *            algorithm convergence threshold
	 * @param iterMethod
	 *            algorithm convergence stop type
	 * @param modelType
	 *            Dynamic model type
	 * @throws ElibException
	 *             thrown when the model type is neither LEO nor GTO
	 */
	public LEOSimulation(final String author, final String comment, final double simulationDuration,
			final ISolarActivity solarActivity, final IAtmosphericModel atmosphericModel,
			final ISpaceObject spaceObject, final EphemerisManager ephManager, final double ephemerisStep, final double integrationStep,
			final int dragQuadPoints, final int srpQuadPoints, final int atmosDragRecomputeStep, final boolean dragSwitch,
			final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch, final double ttMinusUT1, final double reentryAltitude,
			final boolean tesseralSwitch, final double nbIntegrationStepTesseral, final int nTesseralOrder, final int nZonalOrder,
			final double expDuration, final double simMinusExpDuration, final double funcValueAccuracy, final LEOIterationMethods iterMethod,
			final ModelType modelType) throws ElibException {
		// Full form, also used by copy().
		super(author, comment, simulationDuration, spaceObject, ephManager, ephemerisStep, ttMinusUT1, srpSwitch, sunSwitch, moonSwitch);
		this.solarActivity = solarActivity;
		this.atmosphericModel = atmosphericModel;
		this.integrationStep = integrationStep;
		this.dragQuadPoints = dragQuadPoints;
		this.srpQuadPoints = srpQuadPoints;
		this.atmosDragRecomputeStep = atmosDragRecomputeStep;
		this.reentryAltitude = reentryAltitude;
		this.tesseralSwitch = tesseralSwitch;
		this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
		this.tesseralOrder = nTesseralOrder;
		this.zonalOrder = nZonalOrder;
		this.expDuration = expDuration;
		this.simMinusExpDuration = simMinusExpDuration;
		this.funcValueAccuracy = funcValueAccuracy;
		this.dragSwitch = dragSwitch;
		this.iterationMethod = iterMethod;
		this.iterationFailed = false;
		this.iterCounter = 0;
		// Only LEO and GTO are accepted; anything else, null included, throws ElibException.
		if ((modelType != ModelType.LEO) && (modelType != ModelType.GTO)) {
			throw new ElibException(ElibMessage.wrongModelType(modelType, SimulationType.LEO));
		}
		this.modelType = modelType;
		// The frame follows the model: mean of date for LEO, CIRF for GTO. It is fixed only here;
		// the setModelType methods leave extrapolFrame unchanged.
		if (modelType == ModelType.LEO) {
			this.extrapolFrame = FrameTypes.CELESTIAL_MEAN_OF_DATE;
		} else if (modelType == ModelType.GTO) {
			this.extrapolFrame = FrameTypes.CIRF;
		}
		// compute difference in seconds between terrestrial and universal time
		this.setJIBXTtMinusUT1();
		this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
	}

	/***
	 * Control input data
	 */
	@Override
	protected void controlValidityWarning() {
		// generic warnings :
		this.commonControlValidityWarning();

		// check if bulletin is physical
		AbstractPosVel posVel = (AbstractPosVel) this.inputState.getPosVel();
		// Collects warnings in parameter; none of these checks stops a run. The orbit checks need
		// the input in type 0 (perigee, apogee) and type 2 (eccentricity, inclination). If either
		// conversion fails, one "not physical" entry is added and every orbit-based check is
		// skipped, including the iterative-mode ones.
		String years = "years";
		String inclString = "Computed Inclination";
		String inclUnit = "degree(s)";
		boolean isPhysical = true;
		Type0PosVel pvT0 = null;
		Type2PosVel pvT2 = null;
		try {
			pvT0 = BulletinTypeConverter.toType0(posVel);
			pvT2 = BulletinTypeConverter.toType2(posVel);
		} catch (ProcessingException e) {
			this.parameter.add("Input bulletin is not physical.");
			isPhysical = false;
		} catch (CommonException e) {
			this.parameter.add("Input bulletin is not physical.");
			isPhysical = false;
		}
		// pvT0 and pvT2 are non-null only when both conversions succeeded, so every use of them
		// must stay under isPhysical.
		if (isPhysical) {
			double incl = pvT2.getInclinationInDegrees();
			// A perigee below the reentry altitude (both in km) is only a warning here. The apogee
			// is also checked against the perigee, so an inverted pair is flagged.
			this.testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), this.getReentryAltitudeInKiloMeters(), "Computed Perigee altitude",
					CompareType.MinInc, "km", CompareLevelType.WARNING);
			this.testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), InternalConstants.WARN_LEO_PERIGEE_ALT_MAX, "Computed Perigee altitude",
					CompareType.MaxInc, "km", CompareLevelType.WARNING);
			this.testParameter(pvT0.getApogeeAltitudeInKiloMeters(), pvT0.getPerigeeAltitudeInKiloMeters(), "Computed Apogee altitude",
					CompareType.MinInc, "km", CompareLevelType.WARNING);
			this.testParameter(pvT0.getApogeeAltitudeInKiloMeters(), InternalConstants.WARN_LEO_APOGEE_ALT_MAX, "Computed Apogee altitude",
					CompareType.MaxInc, "km", CompareLevelType.WARNING);
			this.testParameter(pvT2.getEccentricity(), InternalConstants.WARN_LEO_ECCENTRICITY_MIN, "Computed Eccentricity", CompareType.MinInc,
					CompareLevelType.WARNING);
			this.testParameter(pvT2.getEccentricity(), InternalConstants.WARN_LEO_ECCENTRICITY_MAX, "Computed Eccentricity", CompareType.MaxInc,
					CompareLevelType.WARNING);
			// Each [min, max] pair is closed at both ends. A hit goes to the GUI logger rather
			// than to parameter, once per matching pair.
			for (int i = 0; i < InternalConstants.WARN_LEO_INCL_LIST.size(); i++) {
				double inclMin = InternalConstants.WARN_LEO_INCL_LIST.get(i)[0];
				double inclMax = InternalConstants.WARN_LEO_INCL_LIST.get(i)[1];
				if ((incl >= inclMin) && (incl <= inclMax)) {
					fr.dordemex.los.stela.commons.logic.log.service.Logger guiLogger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
					guiLogger.log(ElibMessage.leoCriticalInclination());
				}
			}
			if (this.modelType == ModelType.LEO) {
				this.testParameter(incl, InternalConstants.WARN_LEO_INCLINATION_MIN, "Computed Inclination", CompareType.MinInc, inclUnit,
						CompareLevelType.WARNING);
				this.testParameter(incl, InternalConstants.WARN_LEO_INCLINATION_MAX, "Computed Inclination", CompareType.MaxInc, inclUnit,
						CompareLevelType.WARNING);
				controlValidityWarningIntegrationStepLEO(incl);
			} else if (this.modelType == ModelType.GTO) {
				// For GTO only the outer limits are checked: the lower limit of range 1 and the
				// upper limit of range 3.
				this.testParameter(incl, InternalConstants.WARN_GTO_INCL_RANGE1_MIN, inclString, CompareType.MinInc, inclUnit,
						CompareLevelType.WARNING);
				this.testParameter(incl, InternalConstants.WARN_GTO_INCL_RANGE3_MAX, inclString, CompareType.MaxInc, inclUnit,
						CompareLevelType.WARNING);
				// integrationStep is in seconds and the limit in hours, hence SECONDS_IN_HOUR. The
				// inclination band is open at both ends.
				if ((this.integrationStep > InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR)
						&& (incl > InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP)
						&& (incl < InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP)) {
					this.parameter.add("Integration step should be smaller than " + InternalConstants.WARN_GTO_INTEGRATION_STEP_MAX
							+ "h when the inclination is within [" + InternalConstants.WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP + "°; "
							+ InternalConstants.WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP + "°]");
				}
			}
		}
		// srp & drag
		this.controlValidityWarningSRPDrag();
		// iterative mode
		if (this.getIterativeMode() && isPhysical) {
			// The iterative checks need the inclination, so a non-physical bulletin in iterative
			// mode falls through to the plain duration checks.
			this.controlValidityWarningIterativeMode(pvT2.getInclinationInDegrees());
		} else {
			// Duration in years: lower bound exclusive, upper bound inclusive.
			this.testParameter(this.getSimulationDuration(), InternalConstants.WARN_LEO_EXTRAP_DURATION_MIN, "Extrapolation duration",
					CompareType.MinExc, years, CompareLevelType.WARNING);
			this.testParameter(this.getSimulationDuration(), InternalConstants.WARN_LEO_EXTRAP_DURATION_MAX, "Extrapolation duration",
					CompareType.MaxInc, years, CompareLevelType.WARNING);
		}
		// Compared in km, although the field is stored in metres.
		this.testParameter(this.getReentryAltitudeInKiloMeters(), InternalConstants.WARN_LEO_REENTRY_ALT_MIN, "Reentry altitude",
				CompareType.MinInc, "km", CompareLevelType.WARNING);
		// check static memory
		this.controlStaticMemory();
	}

	/**
	 * Control SRP & drag input data
	 */
	private void controlValidityWarningSRPDrag() {

		// SRP & drag
		if (this.dragSwitch) {
			// Area-to-mass ratios are checked only for the active force: mean area for drag,
			// reflecting area for SRP. Lower bound exclusive, upper bound inclusive.
			this.testParameter(this.getSpaceObjectMeanArea() / this.getSpaceObjectMass(), InternalConstants.WARN_LEO_SM_RATIO_MIN,
					"Ratio in drag area and object mass", CompareType.MinExc, CompareLevelType.WARNING);
			this.testParameter(this.getSpaceObjectMeanArea() / this.getSpaceObjectMass(), InternalConstants.WARN_LEO_SM_RATIO_MAX,
					"Ratio in drag area and object mass", CompareType.MaxInc, CompareLevelType.WARNING);
		}
		if (this.srpSwitch) {
			this.testParameter(this.getSpaceObjectReflectingArea() / this.getSpaceObjectMass(), InternalConstants.WARN_LEO_SMASS_RATIO_MIN,
					"Ratio in reflecting area and object mass", CompareType.MinExc, CompareLevelType.WARNING);
			this.testParameter(this.getSpaceObjectReflectingArea() / this.getSpaceObjectMass(), InternalConstants.WARN_LEO_SMASS_RATIO_MAX,
					"Ratio in reflecting area and object mass", CompareType.MaxInc, CompareLevelType.WARNING);
		}
	}

	/**
	 * @param incl
	 *            inclination of the object
	 */
	private void controlValidityWarningIntegrationStepLEO(final double incl) {
		// Two inclination bands, each open at both ends, share one step limit given in hours,
		// while integrationStep is in seconds. Each band that matches adds its own message.
		boolean range1 = (incl > InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP1)
				&& (incl < InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP1);
		boolean range2 = (incl > InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP2)
				&& (incl < InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP2);
		if ((this.integrationStep > InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR) && range1) {
			this.parameter.add("Integration step should be smaller than " + InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX
					+ "h when the inclination is within [" + InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP1 + "°; "
					+ InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP1 + "°]");
		}
		if ((this.integrationStep > InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX * InternalConstants.SECONDS_IN_HOUR) && range2) {
			this.parameter.add("Integration step should be smaller than " + InternalConstants.WARN_LEO_INTEGRATION_STEP_MAX
					+ "h when the inclination is within [" + InternalConstants.WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP2 + "°; "
					+ InternalConstants.WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP2 + "°]");
		}
	}

	/**
	 * @param incl
	 *            inclination of the object
	 */
	private void controlValidityWarningIterativeMode(final double incl) {
		String years = "years";
		// Expected lifetime in years: lower bound exclusive, upper bound inclusive.
		this.testParameter(this.getExpDuration(), InternalConstants.WARN_LEO_EXP_LIFETIME_MIN, "Expected Lifetime", CompareType.MinExc, years,
				CompareLevelType.WARNING);
		this.testParameter(this.getExpDuration(), InternalConstants.WARN_LEO_EXP_LIFETIME_MAX, "Expected Lifetime", CompareType.MaxInc, years,
				CompareLevelType.WARNING);
		this.testParameter(this.getSimMinusExpDuration(), "SimMinusExpDurationLeoW_min", "Simulation duration minus expected duration",
				CompareType.MinInc, CompareLevelType.WARNING);
		// The upper bound is the configured maximum minus expDuration, which caps the whole
		// extrapolated span expDuration + simMinusExpDuration. With a maximum of 100 and
		// expDuration 25, simMinusExpDuration may reach 75.
		this.testParameter(this.getSimMinusExpDuration(),
				InternalConstants.getDouble("SimMinusExpDurationLeoW_max") - this.getExpDuration(),
				"Simulation duration minus expected duration", CompareType.MaxInc, CompareLevelType.WARNING);

		// param not between [58.5 and 68.3] and [111.6 and 121.4] when frozen
		if (this.iterationMethod == LEOIterationMethods.FrozenOrbit) {
			// A value outside [RANGE1_MIN, RANGE3_MAX], or inside one of the two gaps between
			// ranges, gets the same message. The gaps are open intervals, so a value equal to a
			// range limit passes. eps also lets values within 1e-12 below RANGE2_MIN pass.
			double eps = 1E-12;
			if ((incl < InternalConstants.WARN_LEO_INCL_RANGE1_MIN) || (incl > InternalConstants.WARN_LEO_INCL_RANGE3_MAX)) {
				// The range text is written out literally and is not built from the constants.
				this.parameter.add("Inclination should be in the range " + "[0.5; 58.4] U [68.4; 111.5] U [121.5; 179.5]" + " degrees");
			} else if (((incl > InternalConstants.WARN_LEO_INCL_RANGE1_MAX) && (incl < InternalConstants.WARN_LEO_INCL_RANGE2_MIN - eps))
					|| ((incl > InternalConstants.WARN_LEO_INCL_RANGE2_MAX) && (incl < InternalConstants.WARN_LEO_INCL_RANGE3_MIN))) {
				this.parameter.add("Inclination should be in the range " + "[0.5; 58.4] U [68.4; 111.5] U [121.5; 179.5]" + " degrees");
			}
		}

	}

	/**
	 * Control Errors in input data
	 */
	@Override
	protected void controlValidityError() {

		// common control :
		double tmp = 0.0;
		// Adds blocking errors to parameter. Drag, SRP and tesseral checks run only when their
		// switch is on, and the last group only in iterative mode.
		this.commonControlValidityError();

		// Check dragSwitch if true
		if (this.dragSwitch) {
			// drag surface
			this.testParameter(this.getSpaceObjectMeanArea(), InternalConstants.ERROR_LEO_DRAG_AREA_MIN, "Drag area", CompareType.MinExc, "m^2",
					CompareLevelType.ERROR);
		}
		// solar activity constant
		try {
			// getConstantSolarActivity throws unless the activity is CONSTANT. For a variable or
			// LoS activity the flux, Ap and drag-coefficient checks are therefore all skipped. A
			// CommonException raised anywhere in the block also ends it.
			if (this.dragSwitch) {
				// Index 0 holds the flux and index 2 the Ap value.
				tmp = this.getConstantSolarActivity()[0];
				this.testParameter(tmp, InternalConstants.ERROR_LEO_ACTSOL_CST_FLUX_MIN, "Activity Solar Flux Constant", CompareType.MinInc,
						CompareLevelType.ERROR);
				tmp = this.getConstantSolarActivity()[2];
				this.testParameter(tmp, InternalConstants.ERROR_LEO_ACTSOL_CST_AP_MIN, "Activity Solar Ap Constant", CompareType.MinInc,
						CompareLevelType.ERROR);
				// drag coefficient
				tmp = this.getSpaceObjectConstantDragCoef();
				this.testParameter(tmp, InternalConstants.ERROR_LEO_DRAG_COEF_CST_MIN, "Drag Coefficient Constant", CompareType.MinInc,
						CompareLevelType.ERROR);
			}
		} catch (ElibException e) {
			// no constant solar activity
			tmp = 0.0;
		} catch (CommonException e) {
			// no constant solar activity
			tmp = 0.0;
		}
		// drag
		if (this.dragSwitch) {
			// Copied into a double only for the parity test. The count must be odd: 5 passes and 6
			// is rejected.
			tmp = this.dragQuadPoints;
			this.testParameter(this.dragQuadPoints, InternalConstants.ERROR_LEO_DRAG_QUAD_POINTS_MIN, "Drag Quadrature points",
					CompareType.MinInc, CompareLevelType.ERROR);
			if (tmp % 2 == 0) {
				this.parameter.add("Drag Quadrature points must be uneven");
			}

			this.testParameter(this.atmosDragRecomputeStep, InternalConstants.ERROR_LEO_DRAG_STEP_MIN, "Atmospheric drag recompute step",
					CompareType.MinInc, CompareLevelType.ERROR);
		}

		// Same odd-count rule for the SRP quadrature.
		if (this.srpSwitch) {
			// srp
			this.testParameter(this.srpQuadPoints.intValue(), InternalConstants.ERROR_LEO_SRP_QUAD_POINTS_MIN, "SRP Quadrature points",
					CompareType.MinInc, CompareLevelType.ERROR);
			if (this.srpQuadPoints.intValue() % 2 == 0) {
				this.parameter.add("SRP Quadrature points must be uneven");
			}
		}
		// reentry altitude
		this.testParameter(this.reentryAltitude, InternalConstants.ERROR_LEO_REENTRY_ALT_MIN, "Reentry altitude", CompareType.MinInc,
				CompareLevelType.ERROR);
		// Zonal order is checked whatever the switches.
		this.testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MIN, "Earth zonal order", CompareType.MinInc,
				CompareLevelType.ERROR);
		this.testParameter(this.zonalOrder, InternalConstants.ERROR_ZONAL_ORDER_MAX, "Earth zonal order", CompareType.MaxInc,
				CompareLevelType.ERROR);
		if (this.tesseralSwitch) {

			this.testParameter(this.tesseralOrder, InternalConstants.ERROR_TESSERAL_ORDER_MIN, "Earth tesseral order", CompareType.MinInc,
					CompareLevelType.ERROR);

			// The tesseral limit is the smaller of the highest degree key in TESSERAL_COEF and the
			// highest order key stored under that degree, both read with lastKey. With degrees up
			// to 10 and orders up to 8 under degree 10, the limit is 8.
			int maxTesseral1 = PhysicalConstants.TESSERAL_COEF.lastKey();
			int maxTesseral2 = PhysicalConstants.TESSERAL_COEF.get(maxTesseral1).lastKey();
			this.testParameter(this.tesseralOrder, JavaMathAdapter.min(maxTesseral1, maxTesseral2), "Earth tesseral order", CompareType.MaxInc,
					CompareLevelType.ERROR);
			// Minimum number of steps per tesseral period; the same GTO constant applies whatever
			// the model type.
			this.testParameter(this.getNbIntegrationStepTesseral(), InternalConstants.ERROR_GTO_TESSERAL_PERIOD, "Tesseral minimum period",
					CompareType.MinInc, " steps", CompareLevelType.ERROR);
		}
		// simulation specific
		if (this.getIterativeMode()) {
			// error for expected duration, for algom convergence threshold and for simulation duration minus expected
			// duration
			this.testParameter(this.getExpDuration(), InternalConstants.ERROR_LEO_EXP_LIFETIME_MIN, "Expected Lifetime Duration",
					CompareType.MinExc, "years", CompareLevelType.ERROR);
			// funcValueAccuracy is in days and is divided by DAYS_IN_YEAR to compare it with
			// years.
			this.testParameter(this.getFuncValueAccuracy() / InternalConstants.DAYS_IN_YEAR, "AlgomConvThresholdLeoE_min",
					"Algorithm convergence threshold", CompareType.MinExc, CompareLevelType.ERROR);
			// The threshold must be strictly below the expected lifetime. A 10-day threshold on a
			// 25-year lifetime gives 10 / DAYS_IN_YEAR years, well under 25.
			this.testParameter(this.getFuncValueAccuracy() / InternalConstants.DAYS_IN_YEAR, this.getExpDuration(),
					"Algorithm convergence threshold", CompareType.MaxExc, CompareLevelType.ERROR);
			this.testParameter(this.getSimMinusExpDuration(), "SimMinusExpDurationE_min", "Simulation duration minus expected duration",
					CompareType.MinExc, CompareLevelType.ERROR);
		}

	}

	/**
	 * Start integration
	 * 
	 * @param feedee
	 *            Observer holding the callback function for feedback
	 * @return boolean
	 * @throws ElibException
	 *             program error
	 */

	@Override
	public boolean extrapolate(final IExtrapolationFeedback feedee) throws ElibException {
		// Runs one extrapolation. Outside iterative mode it starts from the manager's initial
		// state; in iterative mode it starts from the inputState already held. Returns true on
		// failure. ElibException, ProcessingException, CommonException and RuntimeException are
		// all turned into a failed result with an emptied ephemeris list and a null final state.
		boolean extFailed = false;

		// init.
		this.extrapolationDuration = 0;
		// Cancel state is reset at the start, so a cancel from an earlier run does not stop this
		// one.
		this.extrapolationCancelled = false;
		try {
			// input state
			if (!this.iterativeMode) {
				// Rounding and conversions below act on the bulletin returned by clone(), not on
				// the manager's stored initial state.
				this.inputState = this.ephManager.getInitialState().clone();
				// do some rounding if running from GUI
				if (this.guiMode) {
					this.inputState.getPosVel().roundParams();
				}

				// to force the solar activity to be read again at each
				// extrapolation
				VariableSolarActivityReader.setForceReload(true);
				// to force the drag coefficient to be read again at each
				// extrapolation
				VariableDragCoefReader.setForceReload(true);
			}
			// Prepare FrameMatrix for GTO
			if (this.modelType == ModelType.GTO) {
				// For GTO the frame matrix is told the integration started at the input date,
				// before any conversion. It is reset after the try block whatever the outcome,
				// since all four exception types are caught there.
				FrameMatrix.setIntegrationStarted(true, this.inputState.getDate());
			}

			// controls
			if (!this.iterativeMode) {
				// Validation is skipped in iterative mode because iterate has already run it once
				// before the search. Sun and moon are then placed at the input date before
				// convertInitialState, because the conversion to mean nature uses them.
				this.controlValidity();
			}

			// update sun and moon if needed
			this.updateSunAndMoonPos(this.inputState.getDate());
			// conversions of the input state
			this.convertInitialState();

			// LoS solar activity
			if (this.dragSwitch && (this.solarActivity.getSolActType() == SolarActType.MEAN_CONSTANT)) {
				((LosSolarActivity) this.solarActivity).updateF107(this.spaceObject, this.inputState, this.modelType, this.ttMinusUT1,
						this.sunSwitch, this.moonSwitch, this.srpSwitch, this.zonalOrder);
				// With drag on and a MEAN_CONSTANT activity, the activity is cast to
				// LosSolarActivity and its F10.7 is updated from the converted input state. The
				// feedback lets a GUI refresh after that change; feedee may be null.
				if (feedee != null) {
					feedee.simulationUpdatedForGUI();
				}
			}
			// clear and init the ephemeris list
			this.getEphemerisManager().emptyEphemerisList();
			// The list starts with the input state, already in the extrapolation type, frame and
			// mean nature. handleExtrapolationEnd counts on at least this entry being present
			// after a normal run.
			this.ephManager.addToEphemerisList(this.inputState.clone());

			// create diff eq
			this.createDiffEq(this.inputState);
			// create integrator
			if (this.modelType == ModelType.LEO) {
				// The diff-eq cast matches the class createDiffEq built for the same modelType.
				// For any other model type no integrator is created here.
				this.integrator = new LEOIntegrator(this, (LEODiffEq) this.diffEq, this.inputState, this.integrationStep,
						this.simulationDuration, this.ephemerisStep, this.atmosDragRecomputeStep, this.reentryAltitude, feedee);
			} else if (this.modelType == ModelType.GTO) {
				this.integrator = new GTOIntegrator(this, (GTODiffEq) this.diffEq, this.inputState, this.integrationStep, this.simulationDuration,
						this.ephemerisStep, this.atmosDragRecomputeStep, this.reentryAltitude, feedee);
			}
			// start integration
			long before = System.currentTimeMillis();
			if (!this.iterativeMode) {
				// Start and end messages appear only for direct runs, so the repeated
				// extrapolations of an iteration do not flood the log.
				this.logger.log(ElibMessage.startExtrapolation());
			}
			// computing integration
			this.integrator.integrate();
			// compute comment sun moon criterion
			this.integrator.computeCommentCriteria();
			// Wall-clock milliseconds covering integration and criteria, not the setup above.
			extrapolationDuration = System.currentTimeMillis() - before;

			// Must come after integrate: it reads the cancel flag and the last ephemeris entry
			// produced by the run.
			this.handleExtrapolationEnd();

		} catch (ElibException e) {
			// process error
			extFailed = this.processExtrapolationEnd();
		} catch (ProcessingException e) {
			extFailed = this.processExtrapolationEnd();
		} catch (CommonException e) {
			extFailed = this.processExtrapolationEnd();
		} catch (RuntimeException re) {
			// process error
			extFailed = this.processExtrapolationEnd();
		}

		// Clean FrameMatrix for GTO
		if (this.modelType == ModelType.GTO) {
			// Runs after both success and failure; an Error thrown in the try block skips it.
			FrameMatrix.setIntegrationStarted(false, new StelaDate());
		}

		return extFailed;
	}

	/**
	 * Convert initial state
	 * 
	 * @throws ProcessingException
	 *             can't convert bulletin
	 * @throws CommonException
	 *             can't convert bulletin
	 */
	private void convertInitialState() throws ProcessingException, CommonException {
		// Brings inputState into the integrator's form: type 6 for LEO or type 8 for GTO, then
		// extrapolFrame, then mean nature. The nature step runs last, on a bulletin already in the
		// target type and frame, and uses the sun and moon the caller placed beforehand.
		if (this.modelType == ModelType.LEO) {
			if (!this.inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type6PosVel)) {
				BulletinTypeConverter.toType6(this.inputState);
			}
		} else if (this.modelType == ModelType.GTO) {
			if (!this.inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
				BulletinTypeConverter.toType8(this.inputState);
			}
		}
		if (!this.inputState.getPosVel().getFrameType().equals(this.extrapolFrame)) {
			BulletinFrameConverter.toFrame(this.extrapolFrame, this.inputState);
		}
		if (!this.inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
			BulletinNatureConverter.toNature(this.inputState, NatureTypes.MEAN, this.modelType, this.getMoon(), this.getSun(),
					this.spaceObject, this.sunSwitch, this.moonSwitch, this.srpSwitch, this.zonalOrder);
		}
	}

	/**
	 * Set final state or break extrapolation
	 * 
	 * @throws CommonException
	 *             null initial state
	 */
	private void handleExtrapolationEnd() throws CommonException {
		// Cancelled run: ephemerides are dropped and the final state cleared. In iterative mode
		// only the flag is raised, and iterate reports the cancellation itself.
		if (this.extrapolationCancelled) {
			this.getEphemerisManager().emptyEphemerisList();
			this.getEphemerisManager().setFinalState(null, null, null, null, null, this.sunSwitch, this.moonSwitch, this.srpSwitch,
					this.zonalOrder);
			if (this.iterativeMode) {
				// Iterative mode
				this.setIterationCancelled(true);
			} else {
				// Cancelled
				this.logger.log(ElibMessage.cancelExtrapolation((int) (extrapolationDuration / InternalConstants.SEC_TO_MSEC)));
			}
		} else {
			// Get final state
			int size = this.getEphemerisManager().getEphemerisList().size();

			// The list was seeded with the input state before integrating, so an empty list is not
			// an outcome of a completed run and is treated as fatal.
			if (size < 1) {
				throw new StelaRuntimeException(CommonMessage.fatalErrorIn("LEOSimulation.extrapolate"));
			}
			// The final state is built from a clone of the last entry. Sun and moon are first
			// moved to that entry's date, since setFinalState receives them.
			Bulletin last = this.getEphemerisManager().getEphemerisList().get(size - 1).clone();
			// update of sun and moon positions for last date
			this.updateSunAndMoonPos(last.getDate());
			this.getEphemerisManager().setFinalState(last, this.modelType, this.getMoon(), this.getSun(), this.spaceObject, this.sunSwitch,
					this.moonSwitch, this.srpSwitch, this.zonalOrder);

			// Compute duration in seconds.
			if (!this.iterativeMode) {
				// Sucess
				int endTime = (int) JavaMathAdapter.round(extrapolationDuration / InternalConstants.SEC_TO_MSEC);
				// Rounded to whole seconds here, while the cancel message truncates. A run of 12.6
				// s logs 13 here and would log 12 if cancelled.
				this.logger.log(ElibMessage.endExtrapolation(endTime));
			}
		}
	}

	/**
	 * Process the extrapolation end
	 * 
	 * @return extrapolation failed
	 */
	private boolean processExtrapolationEnd() {
		// process error
		this.getEphemerisManager().emptyEphemerisList();
		// Same clearing as a cancelled run, but always logged and returned as a failure.
		this.getEphemerisManager().setFinalState(null, null, null, null, null, this.sunSwitch, this.moonSwitch, this.srpSwitch, this.zonalOrder);

		this.logger.log(ElibMessage.extrapolationFailed());
		return true;
	}

	/**
	 * Start iteration
	 * 
	 * @param feedee
	 *            Observer holding the callback function for feedback
	 * @return boolean
	 * @throws ElibException
	 *             program error
	 */

	@Override
	public boolean iterate(final IIterationFeedback feedee) throws ElibException {
		// Searches with a Brent root finder for the initial perigee altitude or semi-major axis
		// that gives the expected lifetime, and returns true on failure. A cancelled search is not
		// a failure: it returns false with iterationCancelled set. On failure the ephemeris list
		// is emptied and the final state cleared. In every case simulationDuration, the manager's
		// initial state and the integrator are reset before returning.
		long iterDuration = 0;
		long before = System.currentTimeMillis();
		this.iterationCancelled = false;
		this.iterationFailed = false;
		double[] minMax;
		double simulationDurationCopy;
		BracketingNthOrderBrentSolver brentSolver;
		UnivariateFunction leoIterFunction = null;
		this.iterCounter = 0;

		// the simulation duration is recorded
		simulationDurationCopy = this.simulationDuration;

		// to force the solar activity to be read again at each extrapolation
		VariableSolarActivityReader.setForceReload(true);
		// to force the drag coefficient to be read again at each extrapolation
		VariableDragCoefReader.setForceReload(true);
		// inputState = initial state read in ephManager
		this.inputState = this.ephManager.getInitialState().clone();
		// do some rounding if running from GUI
		if (this.guiMode) {
			this.inputState.getPosVel().roundParams();
		}

		// controls
		this.controlValidity();

		// From here simulationDuration is expDuration + simMinusExpDuration; the caller's value,
		// saved above, is put back at the end. Half of funcValueAccuracy becomes the solver's
		// function-value accuracy, with a maximal order of 2.
		this.logger.log(ElibMessage.startIteration());
		// Extrapolation duration
		this.simulationDuration = this.expDuration + this.simMinusExpDuration;
		// Brent Solver
		brentSolver = new BracketingNthOrderBrentSolver(InternalConstants.BRENT_REL_ACCURACY, InternalConstants.BRENT_ABS_ACCURACY,
				this.funcValueAccuracy / 2, 2);
		// Taken fresh from the manager rather than from inputState, so it is neither rounded nor
		// converted. iterEndProcess converts back to its type, frame and nature, and it is handed
		// back to the manager at the end.
		Bulletin initialStateCopy = this.ephManager.getInitialState().clone();
		/*
		 * Compute specific cnes julian date final for given expected duration
		 */
		StelaDate date = new StelaDate(initialStateCopy.getDate());
		// Target date is the start date moved by the whole years of expDuration, then by the
		// fractional part times DAYS_IN_YEAR days. For expDuration = 2.5 the year goes up by 2 and
		// the julian day value by 0.5 × DAYS_IN_YEAR.
		date.setYear(date.getYear() + (int) this.expDuration);
		date.setCnesJulianDay(date.getCnesJulianDate() + InternalConstants.DAYS_IN_YEAR * (this.expDuration - JavaMathAdapter.floor(this.expDuration)));
		/*
		 * Inputs modifications depending on the iteration type
		 */
		// used for the modification of initial state for frozen method
		Bulletin initialStateCopy2 = this.ephManager.getInitialState().clone();

		// A separate clone, initialStateCopy2, is used to read the bounds, so initialStateCopy is
		// kept for the restore step. Both bound methods return {lower, upper}, and each function
		// object gets the target date and the start date as julian day values.
		try {
			// 1) Initial guess for inputState (ecc or froz)
			switch (this.iterationMethod) {
			// Eccentric method: the unknown is the initial perigee altitude, bracketed between the
			// reentry altitude and the current perigee.
			case EccentricOrbit:
				// modifications of initialStateCopy z for intermediate and final elements
				leoIterFunction = new LEOIterEccOrbFunction(this, date.getCnesJulianDate(), initialStateCopy.getDate().getCnesJulianDate(), feedee);
				minMax = this.iterateEccOrb(initialStateCopy2);
				break;
			// Frozen method: the unknown is the semi-major axis, bracketed between reentry
			// altitude + Earth radius and the current value.
			case FrozenOrbit:
				// modifications of initialSMA for intermediate and final elements
				leoIterFunction = new LEOIterFrozenOrbFunction(this, date.getCnesJulianDate(), initialStateCopy.getDate().getCnesJulianDate(),
						feedee);
				minMax = this.iterateFrozOrb(initialStateCopy2);
				break;
			// Reached only for a constant other than the two handled ones. A null iterationMethod
			// throws a NullPointerException at the switch instead, and the RuntimeException
			// handler below treats that as a failure.
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
			}

			// 2) solving the problem
			try {
				// When the function has the same sign at both bounds, or the lower bound is not
				// below the upper one, the solver throws an IllegalArgumentException subtype. That
				// case is reported as a failed iteration with a hint. Going past
				// BRENT_MAX_ITERATIONS raises an IllegalStateException subtype instead, which
				// reaches the RuntimeException handler.
				brentSolver.solve(InternalConstants.BRENT_MAX_ITERATIONS, leoIterFunction, minMax[0], minMax[1]);
			} catch (IllegalArgumentException e) {
				this.logger.log(ElibMessage.iterationFailed());
				this.logger.log(ElibMessage.mightBeIn());
				this.iterationFailed = true;
			}
		} catch (RuntimeException re) {
			// Catch the program error and cancellation of iteration
			iterDuration = System.currentTimeMillis() - before;
			// Every RuntimeException lands here, including the one that ends a cancelled run.
			// iterationCancelled decides whether it is logged as a cancellation or counted as a
			// failure.
			this.iterExceptionCaught(this.iterationCancelled, iterDuration);
		} catch (ProcessingException e) {
			this.logger.log(ElibMessage.iterationFailed(), e);
			this.iterationFailed = true;
		} catch (CommonException e) {
			this.logger.log(ElibMessage.iterationFailed(), e);
			this.iterationFailed = true;
		}
		// Values are converted back only after a clean search. A cancelled search leaves the final
		// state as it is and returns false.
		if (!this.iterationCancelled && !this.iterationFailed) {
			// if everything went right, reconvert the final values back into the original type, nature and frame
			try {
				this.iterEndProcess(initialStateCopy);
				// Timed after the back conversion, so the logged duration includes it. Integer
				// division of milliseconds by SEC_TO_MSEC truncates to whole seconds.
				iterDuration = System.currentTimeMillis() - before;
				this.logger.log(ElibMessage.endIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));

			} catch (ProcessingException e) {
				this.iterationFailed = true;
				this.logger.log(ElibMessage.iterationFailed(), e);
			} catch (CommonException e) {
				this.iterationFailed = true;
				this.logger.log(ElibMessage.iterationFailed(), e);
			}
		}
		// Also covers a bracketing failure from the solver and a failed back conversion, not only
		// exceptions from the search.
		if (this.iterationFailed) {
			this.getEphemerisManager().emptyEphemerisList();
			this.getEphemerisManager().setFinalState(null, null, null, null, null, this.sunSwitch, this.moonSwitch, this.srpSwitch, this.zonalOrder);
		}
		// ResetIntegrator
		this.simulationDuration = simulationDurationCopy;
		// The manager gets back the clone taken before the search, so the next run starts from the
		// original bulletin.
		this.ephManager.setInitialState(initialStateCopy);
		// With no integrator, getInformations shows no final state or criteria after an iteration,
		// and cancelExtrapolation does nothing until the next extrapolate.
		this.integrator = null;
		return this.iterationFailed;
	}

	/**
	 * Process exception
	 * 
	 * @param iterCancelled
	 *            iteration cancelled
	 * @param iterDuration
	 *            iteration duration
	 */
	private void iterExceptionCaught(final boolean iterCancelled, final long iterDuration) {
		// Catch the program error and cancellation of iteration
		if (!iterCancelled) {
			this.iterationFailed = true;
			this.logger.log(ElibMessage.iterationFailed());
		} else {
			// A cancellation keeps iterationFailed false, so iterate returns false for a cancelled
			// run.
			this.logger.log(ElibMessage.cancelIteration((int) (iterDuration / InternalConstants.SEC_TO_MSEC)));
		}
	}

	/**
	 * Convert back result into original input state
	 * 
	 * @param initialStateCopy
	 *            input bulletin
	 * @throws ProcessingException
	 *             can't convert bulletin
	 * @throws CommonException
	 *             bulletin error
	 */
    private void iterEndProcess(final Bulletin initialStateCopy) throws ProcessingException, CommonException {

        // The same sequence runs for inputState and then for the manager's final state: type
        // first, then frame, then nature. Each step runs only when that attribute differs from the
        // original bulletin. The nature step needs sun and moon positions at the bulletin's own
        // date, so they are recomputed just before it.
        if (!this.inputState.getPosVel().getPosVelType().equals(initialStateCopy.getPosVel().getPosVelType())) {
            BulletinTypeConverter.toType(this.inputState, initialStateCopy.getPosVel().getPosVelType());
        }
        if (!this.inputState.getPosVel().getFrameType().equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(), this.inputState);
        }
        if (!this.inputState.getPosVel().getNatureType().equals(initialStateCopy.getPosVel().getNatureType())) {
            // update sun and moon
            try {
                // A CommonException from positioning sun and moon is rethrown as a conversion
                // ProcessingException.
                this.updateSunAndMoonPos(this.inputState.getDate());
            } catch (CommonException e) {
                // this should never happen, excepted initial state null
                throw new ProcessingException(ProcessingMessage.conversionError());
            }
            BulletinNatureConverter.toNature(this.inputState, initialStateCopy.getPosVel().getNatureType(), this.modelType, this.getMoon(),
                    this.getSun(), this.spaceObject, this.sunSwitch, this.moonSwitch, this.srpSwitch, this.zonalOrder);
        }

        // The final state is converted through the reference the manager returns. After a
        // successful iteration the stored final state is therefore expressed like the input
        // bulletin.
        if (!this.ephManager.getFinalState().getPosVel().getPosVelType().equals(initialStateCopy.getPosVel().getPosVelType())) {
            BulletinTypeConverter.toType(this.ephManager.getFinalState(), initialStateCopy.getPosVel().getPosVelType());
        }
        if (!this.ephManager.getFinalState().getPosVel().getFrameType().equals(initialStateCopy.getPosVel().getFrameType())) {
            BulletinFrameConverter.toFrame(initialStateCopy.getPosVel().getFrameType(), this.ephManager.getFinalState());
        }
        if (!this.ephManager.getFinalState().getPosVel().getNatureType().equals(initialStateCopy.getPosVel().getNatureType())) {
            // update sun and moon
            try {
                // Sun and moon end up at the final date, not at the start date, once this block
                // has run.
                this.updateSunAndMoonPos(this.ephManager.getFinalState().getDate());
            } catch (CommonException e) {
                // this should never happen, excepted initial state null
                throw new ProcessingException(ProcessingMessage.conversionError());
            }
            BulletinNatureConverter.toNature(this.ephManager.getFinalState(), initialStateCopy.getPosVel().getNatureType(), this.modelType,
                    this.getMoon(), this.getSun(), this.spaceObject, this.sunSwitch, this.moonSwitch, this.srpSwitch, this.zonalOrder);
        }
    }

	/**
	 * Iteration for eccentric method
	 * 
	 * @param initialStateCopy
	 *            initial state
	 * @return iteration result
	 * @throws ProcessingException
	 *             bulletin error
	 * @throws CommonException
	 *             bulletin error
	 */
	private double[] iterateEccOrb(final Bulletin initialStateCopy) throws ProcessingException, CommonException {
		/*
		 * Modifications of initial state for the iteration Given method : the initial bulletin is unchanged, and only the
		 * left bound of the interval (initial perigee) is modified in order for the perigee to be within the atmosphere
		 */
		// get the mean PARI coordinates for the initial guess bounds
		double initialZp = BulletinTypeConverter.toType0(initialStateCopy.getPosVel()).getPerigeeAltitude();
		// left bound of the interval for the initial guess is the reentry altitude
		double minZp = this.reentryAltitude;
		// Lower bound is reentryAltitude and upper bound is the initial perigee altitude from the
		// type-0 form. A perigee at or below the reentry altitude gives an interval the solver
		// rejects, which iterate reports as a failed iteration.
		double[] res = { minZp, initialZp };
		return res;
	}

	/**
	 * Iteration for froze method
	 * 
	 * @param initialStateCopy
	 *            initial state
	 * @return iteration result
	 * @throws ProcessingException
	 *             bulletin error
	 * @throws CommonException
	 *             bulletin error
	 */
	private double[] iterateFrozOrb(final Bulletin initialStateCopy) throws ProcessingException, CommonException {
		/*
		 * Modifications of initial state for the iteration Given method : the initial bulletin is unchanged, and only the
		 * left bound of the interval (initial Semi Major Axis) is modified in order for the perigee to be within the
		 * atmosphere
		 */
		// get the mean PARI coordinates for the initial guess bounds
		double initialSMA = BulletinTypeConverter.toType2(initialStateCopy.getPosVel()).getSemiMajorAxis();
		// minimum SMA is the sma corresponding to the reentry altitude
		double minSMA = this.reentryAltitude + PhysicalConstants.EARTH_RADIUS;
		// Lower bound is reentryAltitude + EARTH_RADIUS, the semi-major axis of a circular orbit
		// at the reentry altitude. Upper bound is the current semi-major axis. A current value at
		// or below the lower bound gives an interval the solver rejects.
		double[] res = { minSMA, initialSMA };
		return res;
	}

	/**
	 * Cancel extrapolation
	 */
	@Override
	public void cancelExtrapolation() {
		// Before the first extrapolation, and after iterate or a JiBX load, there is no
		// integrator. The call then has no effect and the flag stays false.
		if (this.integrator != null) {
			this.integrator.cancel();
			// handleExtrapolationEnd reads this flag once integrate returns.
			this.extrapolationCancelled = true;
		}
	}

	/**
	 * Create DiffEq object
	 * 
	 * @param inputState
	 *            input bulletin
	 * @throws ElibException
	 *             elib error
	 * @throws ProcessingException
	 *             bulletin error
	 * @throws CommonException
	 *             bulletin error
	 */
	private void createDiffEq(final Bulletin inputState) throws ElibException, ProcessingException, CommonException {
		// LEO gets a LEODiffEq built here, and GTO goes through createGTODiffEq with the tesseral
		// settings. For any other model type diffEq keeps its previous value.
		if (this.modelType == ModelType.LEO) {
			this.diffEq = new LEODiffEq(inputState, this.spaceObject, this.getSun(), this.getMoon(), this.dragSwitch, this.srpSwitch,
					this.sunSwitch, this.moonSwitch, this.zonalOrder, this.atmosphericModel, this.dragQuadPoints, this.solarActivity,
					this.srpQuadPoints);
		} else if (this.modelType == ModelType.GTO) {
			this.diffEq = this.createGTODiffEq(this.zonalOrder, this.tesseralSwitch, this.nbIntegrationStepTesseral, this.tesseralOrder,
					this.dragSwitch, this.dragQuadPoints, this.atmosphericModel, this.solarActivity, this.srpQuadPoints);
		}
	}

	/**
	 * Set the atmosphere model
	 * 
	 * @param atmosModel
	 *            atmospheric model
	 */
	@Override
	public void setAtmosModel(final IAtmosphericModel atmosModel) {
		this.atmosphericModel = atmosModel;
	}

	/**
	 * @param type
	 *            the type of atmosphere model
	 */
	@Override
	public void setAtmosModel(final AtmosphericModelType type) {
		// Only MSIS00 is acted on; other types leave the model unchanged. Unlike
		// setAtmosModelType, the serialised atmosModel field is not updated.
		if (type.equals(AtmosphericModelType.MSIS00)) {
			this.atmosphericModel = AtmosModelFactoryManager.getFactory(AtmosphericModelType.MSIS00).createAtmosphericModel();
		}
	}

	/**
	 * @param type
	 *            atmos type
	 */
	public void setAtmosModelType(final AtmosphericModelType type) {
		// Keeps the serialised type and the live model in step.
		this.atmosModel = type;
		this.atmosphericModel = AtmosModelFactoryManager.getFactory(type).createAtmosphericModel();
	}

	/**
	 * Set Solar Activity
	 * 
	 * @param solarActivity
	 *            solar activity
	 */
	@Override
	public void setSolarActivity(final ISolarActivity solarActivity) {
		this.solarActivity = solarActivity;
	}

	/**
	 * @param apCoef
	 *            ap coef
	 * @param f107
	 *            f107 value
	 */
	@Override
	public void setConstantSolarActivity(final double apCoef, final double f107) {
		// Switches to a constant activity first, so both values land on a CONSTANT object. A
		// CommonException from the setters becomes a runtime error.
		this.setConstantSolarActivity();
		try {
			this.solarActivity.setConstantAP(apCoef);
			this.solarActivity.setConstantF107(f107);
		} catch (CommonException e) {
			throw new StelaRuntimeException(CommonMessage.fatalError(), e);
		}
	}

	/**
	 * Set Constant Solar Activity
	 */
	@Override
	public void setConstantSolarActivity() {
		// A current constant activity is kept along with its values; only a different type is
		// replaced by a fresh factory object.
		if (!this.solarActivity.getSolActType().equals(SolarActType.CONSTANT)) {
			this.solarActivity = SolarActivityFactoryManager.getFactory(SolarActType.CONSTANT).createSolarActivity();
		}
	}

	/**
	 * Set Variable Solar Activity
	 */
	@Override
	public void setVariableSolarActivity() {
		// Same rule: an activity that is already variable is kept as it is.
		if (!this.solarActivity.getSolActType().equals(SolarActType.VARIABLE)) {
			this.solarActivity = SolarActivityFactoryManager.getFactory(SolarActType.VARIABLE).createSolarActivity();
		}

	}

	/**
	 * Set LoSSolar Activity
	 */
	@Override
	public void setLosSolarActivity() {
		if (!this.solarActivity.getSolActType().equals(SolarActType.MEAN_CONSTANT)) {
			this.solarActivity = SolarActivityFactoryManager.getFactory(SolarActType.MEAN_CONSTANT).createSolarActivity();
		}
	}

	/**
	 * @param apCoef
	 *            ap coef
	 * @throws ElibException
	 *             elib error
	 */
	@Override
	public void setLosSolarActivity(final double apCoef) throws ElibException {
		// Only the Ap constant is set here. The F10.7 of a LoS activity is updated by updateF107
		// during extrapolate when drag is on.
		this.setLosSolarActivity();
		try {
			this.solarActivity.setConstantAP(apCoef);
		} catch (CommonException e) {
			throw new StelaRuntimeException(CommonMessage.fatalError(), e);
		}
	}

	/**
	 * Sets the atmospheric drag recompute step
	 * 
	 * @param nbSteps
	 *            number of integration steps
	 */
	public void setAtmosRecomputeSteps(final int nbSteps) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("setAtmosRecomputeSteps(" + nbSteps + ")");
		}
		this.atmosDragRecomputeStep = nbSteps;
	}

	/**
	 * Sets the atmospheric drag switch
	 * 
	 * @param dragSwitch
	 *            add or not the drag
	 */
	public void setDragSwitch(final boolean dragSwitch) {
		LOGGER.debug("Change value of dragSwitch in : " + dragSwitch);
		this.dragSwitch = dragSwitch;
	}

	/**
	 * Sets The drag quadrature points
	 * 
	 * @param quadPoints
	 *            quadrature points
	 */
	public void setDragQuadraturePoints(final int quadPoints) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("setDragQuadraturePoints(" + quadPoints + ")");
		}
		this.dragQuadPoints = quadPoints;
	}

	/**
	 * Sets The srp quadrature points
	 * 
	 * @param quadPoints
	 *            quadrature points
	 */
	public void setSrpQuadraturePoints(final int quadPoints) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("setterSrpQuadraturePoints(" + quadPoints + ")");
		}
		// Any call replaces a null left by preget.
		this.srpQuadPoints = quadPoints;
	}

	/**
	 * Set the reentry altitude
	 * 
	 * @param reentryAltitude
	 *            reentry altitude in m
	 */
	public void setReentryAltitude(final double reentryAltitude) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("setReentryAltitude(" + reentryAltitude + ")");
		}
		this.reentryAltitude = reentryAltitude;
	}

	/**
	 * Set leo tesseral switch
	 * 
	 * @param tesseralSwitch
	 *            the tesseral switch to set
	 */
	public void setTesseralSwitch(final boolean tesseralSwitch) {
		this.tesseralSwitch = tesseralSwitch;
	}

	/**
	 * Set the number of integration steps per tesseral period
	 * 
	 * @param nbIntegrationStepTesseral
	 *            the number of integration steps to set
	 */
	public void setNbIntegrationStepTesseral(final double nbIntegrationStepTesseral) {
		this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
	}

	/**
	 * Set Model Type
	 * 
	 * @param simulationType
	 *            model type to set
	 * @deprecated use {@link #setModelType(ModelType)}
	 */
	@Deprecated
	public void setModelType(final SimulationType simulationType) {
		// Every type other than LEO and GTO maps to GEO.
		switch (simulationType) {
		case LEO:
			this.modelType = ModelType.LEO;
			break;
		case GTO:
			this.modelType = ModelType.GTO;
			break;
		default:
			this.modelType = ModelType.GEO;
			break;
		}
	}

	/**
	 * Set Model Type
	 * 
	 * @param modelType
	 *            model type to be set
	 */
	public void setModelType(final ModelType modelType) {
		this.modelType = modelType;
	}

	/**
	 * @return the tesseralSwitch
	 */
	public boolean isTesseralSwitch() {
		return this.tesseralSwitch;
	}

	/**
	 * @return the number of integration steps per tesseral period
	 */
	public double getNbIntegrationStepTesseral() {
		return this.nbIntegrationStepTesseral;
	}

	/**
	 * Get Atmosphere Model
	 * 
	 * @return atmosphere model.
	 */
	@Override
	public IAtmosphericModel getAtmosModel() {
		return this.atmosphericModel;
	}

	/**
	 * Get the solar Activity
	 * 
	 * @return solar activity
	 */
	@Override
	public ISolarActivity getSolarActivity() {
		return this.solarActivity;
	}

	/**
	 * Return Constant Solar Activity
	 * 
	 * @return Constant Solar Activity
	 * @throws ElibException
	 *             elib error
	 */
	@Override
	public double[] getConstantSolarActivity() throws ElibException {
		// Throws ElibException for any non-constant type, and controlValidityError relies on that
		// to skip its constant checks. The null date is passed because a constant activity needs
		// no date.
		double[] constantSolarActivity = null;
		if (this.solarActivity.getSolActType().equals(SolarActType.CONSTANT)) {
			try {
				constantSolarActivity = this.solarActivity.getSolarActivity(null);
			} catch (CommonException e) {
				// should never happen, no bulletin to read.
				throw new StelaRuntimeException(CommonMessage.fatalErrorIn("getConstantSolarActivity"), e);
			}
		} else {
			throw new ElibException(ElibMessage.inconsistentStatus());
		}

		return constantSolarActivity;
	}

	/**
	 * Return Variable Solar Activity
	 * 
	 * @param date
	 *            date
	 * @return Variable Solar Activity
	 * @throws ElibException
	 *             elib error
	 * @throws CommonException
	 *             elib error
	 */
	@Override
	public double[] getVariableSolarActivity(final StelaDate date) throws ElibException, CommonException {
		// Unlike the constant and LoS getters, the date matters here, and a CommonException from
		// reading is passed to the caller.
		double[] variableSolarActivity = null;
		if (this.solarActivity.getSolActType().equals(SolarActType.VARIABLE)) {
			variableSolarActivity = this.solarActivity.getSolarActivity(date);
		} else {
			throw new ElibException(ElibMessage.inconsistentStatus());
		}

		return variableSolarActivity;
	}

	/**
	 * Return LoS Solar Activity
	 * 
	 * @return LoS Solar Activity
	 * @throws ElibException
	 *             elib error
	 */
	@Override
	public double[] getLosSolarActivity() throws ElibException {
		double[] losSolarActivity;
		// Same pattern as the constant getter: null date, ElibException for any other type.
		if (this.solarActivity.getSolActType().equals(SolarActType.MEAN_CONSTANT)) {
			try {
				losSolarActivity = this.solarActivity.getSolarActivity(null);
			} catch (CommonException e) {
				// should never happen, no bulletin to read.
				throw new StelaRuntimeException(CommonMessage.fatalErrorIn("getLosSolarActivity"), e);
			}
		} else {
			throw new ElibException(ElibMessage.inconsistentStatus());
		}

		return losSolarActivity;
	}

	/**
	 * Returns the atmospheric drag recompute step
	 * 
	 * @return atmosphere drag recompute step
	 */

	public int getAtmosRecomputeSteps() {
		return this.atmosDragRecomputeStep;
	}

	/**
	 * Returns the drag quadrature points
	 * 
	 * @return drag Quadrature Points
	 */
	public int getDragQuadraturePoints() {
		return this.dragQuadPoints;
	}

	/**
	 * Returns the srp quadrature points
	 * 
	 * @return srp Quadrature Points
	 */
	public int getSrpQuadraturePoints() {
		return this.srpQuadPoints;
	}

	/**
	 * Get the status of drag for the calculation
	 * 
	 * @return true if drag is selected for the extrapolation
	 */
	@Override
	public boolean getDragSwitch() {
		return this.dragSwitch;
	}

	/**
	 * Get the reentry altitude
	 * 
	 * @return reentry altitude
	 */
	public double getReentryAltitude() {
		return this.reentryAltitude;
	}

	/**
	 * @return reentry Altitude in kilometers
	 */
	public double getReentryAltitudeInKiloMeters() {
		// reentryAltitude is stored in metres, so 120 000 gives 120 km.
		return this.reentryAltitude / InternalConstants.KM_TO_M;
	}

	/**
	 * @return The model type
	 */
	@Override
	public ModelType getDynamicModelType() {
		return this.modelType;
	}

	/**
	 * @deprecated this method returns a hardcoded value, use {@link #getDynamicModelType()}
	 * @return The model type
	 */
	@Deprecated
	@Override
	public SimulationType getModelType() {
		return SimulationType.GEO;
	}

	/**
	 * @return The simulation type
	 */
	@Override
	public SimulationType getSimulationType() {
		// Always LEO, even when the dynamic model is GTO; getDynamicModelType gives the model.
		return SimulationType.LEO;
	}

	/**
	 * @return external informations
	 */
	@Override
	public String getInformations() {
		StringBuilder result = new StringBuilder();
		// Header
		result.append("#CNES - STELA VERSION: " + Constants.STELA_VERSION + Simulation.CR);
		result.append("#LEO Simulation Report " + Simulation.CR);
		// General information
		result.append(this.getGeneralInformation() + " " + Simulation.CR);
		// Space Object
		result.append(this.spaceObject.getInformations(this.dragSwitch, this.srpSwitch) + " " + Simulation.CR);

		// drag parameters
		if (this.dragSwitch) {
			result.append("[ Atmospheric Model ]" + Simulation.CR);
			// name
			result.append(" Atmospheric model : NRLMSISE-00" + Simulation.CR);
			// empty line
			result.append(Simulation.CR);

			// solar activity
			result.append(this.solarActivity.getInformations() + " " + Simulation.CR);
		}

		// initial and final states
		// Initial state
		result.append(this.ephManager.getInitialState().getInformations("Initial") + " " + Simulation.CR);

		// integrator is set only by extrapolate and cleared by iterate and postset. The final
		// state and criteria are therefore reported only after a direct extrapolation.
		if (this.integrator != null) {

			if (this.ephManager.getFinalState() != null) {

				// Final state
				Bulletin bulletinTmp = this.ephManager.getFinalState().clone();

				try {
					// The final state is reported in the initial state's type, on a clone, so the
					// stored final state keeps its own type. If the conversion fails, the Final
					// block is skipped but the criteria are still added.
					BulletinTypeConverter.toType(bulletinTmp, this.ephManager.getInitialState().getPosVel().getPosVelType());
					result.append(bulletinTmp.getInformations("Final") + " " + Simulation.CR);
				} catch (ProcessingException e) {
					// should not occur, bulletin is not null
					this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
				} catch (CommonException e) {
					this.logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
				}
				
				// Criteria
				result.append(this.integrator.getInformations() + " " + Simulation.CR);
			}

		}
		return result.toString();
	}

	/**
	 * @return information in string format, depending on what is switched on and off
	 */
	private String getGeneralInformation() {
		// Drag, SRP and tesseral parameters appear only when their switch is on.
		StringBuilder result = new StringBuilder();

		result.append("[ General ]" + Simulation.CR);

		// model
		result.append(" Model : " + this.modelType + Simulation.CR);

		// author
		result.append(" Author : " + this.author + Simulation.CR);

		// comment
		result.append(" Comment : " + this.comment + Simulation.CR);

		// Simulation duration
		result.append(" Simulation duration : " + this.simulationDuration + " years" + Simulation.CR);

		// Step for the generation of the ephemeris
		result.append(" Ephemeris step : " + this.ephemerisStep + " s" + Simulation.CR);

		// Difference between terrestrial time and universal time
		result.append(" Difference between terrestrial and universal time : " + this.ttMinusUT1 + " s" + Simulation.CR);

		// Integration step
		result.append(" Integration Step : " + this.integrationStep + " s" + Simulation.CR);

		// Atmospheric drag Switch
		result.append(" Atmospheric drag switch : " + this.dragSwitch + Simulation.CR);

		if (this.dragSwitch) {
			// Quadrature Points
			result.append(" Drag quadrature Points : " + this.dragQuadPoints + Simulation.CR);
			// Atmospheric Drag Recompute Step
			result.append(" Atmospheric Drag Recompute step : " + this.atmosDragRecomputeStep + " steps" + Simulation.CR);
		}

		// Solar radiation pressure Switch
		result.append(" Solar radiation pressure switch : " + this.srpSwitch + Simulation.CR);
		if (this.srpSwitch) {
			// Quadrature Points
			result.append(" Solar radiation pressure quadrature Points : " + this.srpQuadPoints + Simulation.CR);
		}
		// Sun and Moon
		result.append(" Sun switch : " + this.sunSwitch + Simulation.CR);
		result.append(" Moon switch : " + this.moonSwitch + Simulation.CR);
		result.append(" Zonal order : " + this.zonalOrder + Simulation.CR);
		
		result.append(" Earth Tesseral switch : " + this.tesseralSwitch + Simulation.CR);
		if (this.tesseralSwitch) {
			// tesseral order
			result.append(" Tesseral order : " + this.tesseralOrder + Simulation.CR);
			// minimum number of integration steps per tesseral period
			result.append(" Tesseral min period : " + this.nbIntegrationStepTesseral + " steps" + Simulation.CR);
		}

		result.append(" Reentry Altitude : " + this.getReentryAltitudeInKiloMeters() + " km" + Simulation.CR);

		return result.toString();
	}

	/**
	 * @return the funcValueAccuracy
	 */
	public double getFuncValueAccuracy() {
		return this.funcValueAccuracy;
	}

	/**
	 * @param funcValueAccuracy
	 *            the funcValueAccuracy to set
	 */
	public void setFuncValueAccuracy(final double funcValueAccuracy) {
		this.funcValueAccuracy = funcValueAccuracy;
	}

	/**
	 * @return the expDuration
	 */
	public double getExpDuration() {
		return this.expDuration;
	}

	/**
	 * @param expDuration
	 *            the expDuration to set
	 */
	public void setExpDuration(final double expDuration) {
		this.expDuration = expDuration;
	}

	/**
	 * @param iterationFailed
	 *            the iterationFailed to set
	 */
	public void setIterationFailed(final boolean iterationFailed) {
		this.iterationFailed = iterationFailed;
	}

	/**
	 * @return the iterationFailed
	 */
	public boolean isIterationFailed() {
		return this.iterationFailed;
	}

	/**
	 * @return the iterationMethod
	 */
	public LEOIterationMethods getIterationMethod() {
		return this.iterationMethod;
	}

	/**
	 * @param method
	 *            the iterationMethod to set
	 */
	public void setIterationMethod(final LEOIterationMethods method) {
		this.iterationMethod = method;
	}

	/**
	 * @param iterCounter
	 *            the iterCounter to set
	 */
	public void setIterCounter(final int iterCounter) {
		this.iterCounter = iterCounter;
	}

	/**
	 * @return the iterCounter
	 */
	public int getIterCounter() {
		return this.iterCounter;
	}

	/**
	 * @param iterationCancelled
	 *            the iterationCancelled to set
	 */
	public void setIterationCancelled(final boolean iterationCancelled) {
		this.iterationCancelled = iterationCancelled;
	}

	/**
	 * @return the iterationCancelled
	 */
	public boolean isIterationCancelled() {
		return this.iterationCancelled;
	}

	/**
	 * @return the simMinusExpDuration
	 */
	public double getSimMinusExpDuration() {
		return this.simMinusExpDuration;
	}

	/**
	 * @param simMinusExpDuration
	 *            the simMinusExpDuration to set
	 */
	public void setSimMinusExpDuration(final double simMinusExpDuration) {
		this.simMinusExpDuration = simMinusExpDuration;
	}

	/**
	 * @return the extrapolationFrame
	 */
	@Override
	public FrameTypes getExtrapolationFrame() {
		return this.extrapolFrame;
	}

	/******************** JiBX binding ***********************/

	/**
	 * preget method. -no drag : dragQuadPoints and atmosDragRecomputeStep are set to zero -no srp : quadrature points
	 * are set to null, and reflecting area and reflection coefficient are deleted
	 * 
	 */
	public void preget() {
		// Called by the marshalAttr methods of the 2.2.0 and later formats before any body is
		// written; marshal puts back what it clears. With drag off, both drag counts become 0. With SRP
		// off, srpQuadPoints becomes null and the space object's reflecting area and reflection
		// coefficient are cleared. The marshal methods then leave out these zero or null values.
		LOGGER.debug("PREGET in jibx");

		if (!this.dragSwitch) {
			this.dragQuadPoints = 0;
			this.atmosDragRecomputeStep = 0;
		}

		if (!this.srpSwitch) {
			this.srpQuadPoints = null;
			this.spaceObject.setReflectingArea(null);
			this.spaceObject.setReflectionCoef(null);
		}

	}

	/**
	 * postset method.
	 * 
	 * If the deprecated sunMoonSwitch attribute is true, both sunSwitch and moonSwitch are set to true
	 * (sunMoonSwitch can be not set in the file, which will be set to false).
	 * 
	 * Resets the integrator
	 */
	public void postset() {
		LOGGER.debug("POSTSET in jibx");
		LOGGER.debug("sunmoonswitch is :" + this.sunMoonSwitch);

		// The old combined flag turns on both switches and is then cleared. Formats that write it
		// only when true therefore do not write it back.
		if (this.sunMoonSwitch) {
			this.sunSwitch = true;
			this.moonSwitch = true;
			this.sunMoonSwitch = false;
		}

		// Any run from before loading is dropped, so getInformations and cancelExtrapolation
		// behave as if nothing had run yet.
		this.integrator = null;

		// compute difference in seconds between terrestrial and universal time
		this.setJIBXTtMinusUT1();
	}

	@Override
	public LEOSimulation copy() throws CommonException, ElibException {

		// Goes through the full constructor with the results of the copy() calls on solar
		// activity, atmosphere, space object and ephemeris manager. Iteration flags and the
		// counter start fresh, and the model type is checked again. atmosModel is not passed, so
		// the copy holds the MSIS00 field default.
		LEOSimulation copy = new LEOSimulation(this.author, this.comment, this.simulationDuration, this.solarActivity.copy(),
				this.atmosphericModel.copy(), this.spaceObject.copy(), this.ephManager.copy(), this.ephemerisStep, this.integrationStep,
				this.dragQuadPoints, (this.srpQuadPoints == null) ? 0 : this.srpQuadPoints.intValue(), this.atmosDragRecomputeStep, this.dragSwitch, this.sunSwitch, this.moonSwitch,
				this.srpSwitch, this.ttMinusUT1, this.reentryAltitude, this.tesseralSwitch, this.nbIntegrationStepTesseral, this.tesseralOrder,
				this.zonalOrder, this.expDuration, this.simMinusExpDuration, this.funcValueAccuracy, this.iterationMethod, this.modelType);
		return copy;
	}

	/******************** JiBX binding ***********************/
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"
			+ "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory"
			+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory"
			+ "|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory"
			+ "|fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory"
			+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory"
			+ "|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory"
			+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"
			+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"
			+ "|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory"
			+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory" + "|";

	public static LEOSimulation JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException, ElibException {
		LEOSimulation inst = instance;
		if (inst == null) {
			// The instance JiBX supplies is reused; a new one is built through
			// LEOSimulationBuilder only when none is given.
			inst = (LEOSimulation) LEOSimulationBuilder.jibxBuildSimulation();
		}
		return inst;
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		// The version attribute must be present and exactly 2.3.0; anything else raises a
		// JiBXException through throwException.
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("2.3.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.3.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(final LEOSimulation instance, final UnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushObject(instance);
		// Reads the superclass elements first, then this class's elements in fixed document order,
		// which must stay in step with the 2.3.0 marshal method. postset runs last.
		Simulation.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(instance, ctx);
		// text value (pre unmarshal) element field atmosModel
		String atmosModel_tmp = _ictx.parseElementText(null, "atmosModel", null);
		// An absent atmosModel gives null, not the MSIS00 default.
		instance.atmosModel = atmosModel_tmp == null ? null : AtmosphericModelType.jibxDeserialise(atmosModel_tmp);
		// object field solarActivity (polymorphic)
		instance.solarActivity = _ictx.isEnd() ? null : (ISolarActivity) _ictx.unmarshalElement();
		// attr. value check (pre unmarshal) element field integrationStep
		_ictx.parseToStartTag(null, "integrationStep");
		// The unit attribute may be left out; when present it must be "s".
		String integrationStep_tmp = _ictx.attributeText(null, "unit", null);
		if (integrationStep_tmp != null && !integrationStep_tmp.equals("s")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("s").append("\", found \"").append(integrationStep_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "integrationStep");
		instance.integrationStep = Utility.parseDouble(_ictx.parseContentText());
		_ictx.parsePastCurrentEndTag(null, "integrationStep");
		// boolean field dragSwitch
		instance.dragSwitch = _ictx.parseElementBoolean(null, "dragSwitch");
		// int field dragQuadPoints
		instance.dragQuadPoints = _ictx.parseElementInt(null, "dragQuadPoints", 0);
		// int field atmosDragRecomputeStep
		instance.atmosDragRecomputeStep = _ictx.parseElementInt(null, "atmosDragRecomputeStep", 0);
		// polymorphic check before unmarshalling optional value object
		// value object field srpQuadPoints
		String srpQuadPoints_tmp = _ictx.parseElementText(null, "srpQuadPoints", null);
		// An absent srpQuadPoints gives null, and non-numeric text throws NumberFormatException.
		instance.srpQuadPoints = srpQuadPoints_tmp == null ? null : new Integer(srpQuadPoints_tmp);
		// attr. value check (pre unmarshal) element field reentryAltitude
		_ictx.parseToStartTag(null, "reentryAltitude");
		String reentryAltitude_tmp = _ictx.attributeText(null, "unit", null);
		// Only "m" is accepted, or no unit at all.
		if (reentryAltitude_tmp != null && !reentryAltitude_tmp.equals("m")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("m").append("\", found \"").append(reentryAltitude_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "reentryAltitude");
		instance.reentryAltitude = (double) (Utility.parseDouble(_ictx.parseContentText()));
		_ictx.parsePastCurrentEndTag(null, "reentryAltitude");
		// The whole iterationData block is optional; when it is absent, the four iteration fields
		// keep the values the instance already had. Inside the block the unit attributes are
		// mandatory, unlike the ones above.
		if (_ictx.isAt(null, "iterationData")) {
			// empty tag check for structure value field iterationData
			_ictx.parsePastStartTag(null, "iterationData");
			// attr. value check (pre unmarshal) element field funcValueAccuracy
			_ictx.parseToStartTag(null, "funcValueAccuracy");
			String funcValueAccuracy_tmp = _ictx.attributeText(null, "unit");
			if (!funcValueAccuracy_tmp.equals("days")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("days").append("\", found \"").append(funcValueAccuracy_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "funcValueAccuracy");
			instance.funcValueAccuracy = Utility.parseDouble(_ictx.parseContentText());
			_ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			// attr. value check (pre unmarshal) element field expDuration
			_ictx.parseToStartTag(null, "expDuration");
			String expDuration_tmp = _ictx.attributeText(null, "unit");
			if (!expDuration_tmp.equals("years")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(expDuration_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "expDuration");
			instance.expDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "expDuration");
			// attr. value check (pre unmarshal) element field simMinusExpDuration
			_ictx.parseToStartTag(null, "simMinusExpDuration");
			String simMinusExpDuration_tmp = _ictx.attributeText(null, "unit");
			if (!simMinusExpDuration_tmp.equals("years")) {
				_ictx.throwException(new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(simMinusExpDuration_tmp)
						.append("\"").toString());
			}
			_ictx.parsePastStartTag(null, "simMinusExpDuration");
			instance.simMinusExpDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");
			// object field iterationMethod
			String iterationMethod_tmp = _ictx.parseElementText(null, "iterationMethod");
			// An unknown method name makes valueOf throw IllegalArgumentException.
			instance.iterationMethod = iterationMethod_tmp == null ? null : LEOIterationMethods.valueOf(iterationMethod_tmp);
			_ictx.parsePastCurrentEndTag(null, "iterationData");
		}
		// boolean field sunMoonSwitch
		instance.sunMoonSwitch = _ictx.parseElementBoolean(null, "sunMoonSwitch", false);
		_ictx.popObject();
		// postset turns a true sunMoonSwitch into the sun and moon switches and recomputes
		// ttMinusUT1.
		instance.postset();
		return instance;
	}

	@Override
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// Marshaller and unmarshaller are looked up by this fully qualified name, which must match
		// JiBX_getName.
		ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation").unmarshal(this,
				ctx);
	}

	@Override
	public String JiBX_getName() {
		return "fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation";

	}

	public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		// preget must run before the body is written, since it sets to zero or null the values the
		// body then leaves out.
		instance.preget();
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.3.0");
		_mctx.popObject();
	}

	public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(final LEOSimulation instance, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		MarshallingContext subctx = _mctx;
		// Writes in the order the 2.3.0 reader expects. Zero drag counts and a null srpQuadPoints
		// are left out and read back as 0 and null.
		Simulation.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(instance, ctx);
		// text value field atmosModel
		if (instance.atmosModel != null) {
			subctx = subctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(instance.atmosModel));
		}
		// object field solarActivity (polymorphic)
		ISolarActivity solarActivity_tmp = instance.solarActivity;
		if (solarActivity_tmp != null) {
			((IMarshallable) solarActivity_tmp).marshal(ctx);
		}
		// direct value field integrationStep
		_mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
		// direct value field dragSwitch
		subctx = subctx.element(0, "dragSwitch", Utility.serializeBoolean(instance.dragSwitch));
		// int field dragQuadPoints
		int dragQuadPoints_tmp = instance.dragQuadPoints;
		if (dragQuadPoints_tmp != 0) {
			subctx = subctx.element(0, "dragQuadPoints", Utility.serializeInt(dragQuadPoints_tmp));
		}
		// int field atmosDragRecomputeStep
		int atmosDragRecomputeStep_tmp = instance.atmosDragRecomputeStep;
		if (atmosDragRecomputeStep_tmp != 0) {
			subctx = subctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(atmosDragRecomputeStep_tmp));
		}
		// value object field srpQuadPoints
		if (instance.srpQuadPoints != null) {
			subctx = subctx.element(0, "srpQuadPoints", instance.srpQuadPoints.toString());
		}
		// direct value field reentryAltitude
		_mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.reentryAltitude)).endTag(0, "reentryAltitude");
		// iterationData is always written, even outside iterative mode.
		MarshallingContext subctx2 = _mctx.startTag(0, "iterationData");
		_mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.funcValueAccuracy)).endTag(0, "funcValueAccuracy");
		_mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.expDuration)).endTag(0, "expDuration");
		_mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.simMinusExpDuration)).endTag(0, "simMinusExpDuration");
		subctx2.element(0, "iterationMethod", instance.iterationMethod.name()).endTag(0, "iterationData");
		// boolean field sunMoonSwitch
		boolean sunMoonSwitch_tmp = instance.sunMoonSwitch;
		// Written only when true. postset clears it on load, so it normally does not appear.
		if (sunMoonSwitch_tmp) {
			subctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(sunMoonSwitch_tmp));
		}
		_mctx.popObject();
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
			ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation").marshal(this, ctx);
		} finally {
			spaceObject = object;
			dragQuadPoints = dragPoints;
			atmosDragRecomputeStep = dragStep;
			srpQuadPoints = srpPoints;
		}
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		// Exact match on 2.2.0, as in the 2.3.0 reader.
		if (!attr.equals("2.2.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.2.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_2_0_unmarshal_2_0(final LEOSimulation instance, final UnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushObject(instance);
		// Same layout as 2.3.0; only the superclass part and the version value differ.
		Simulation.JiBX_STELA_elib_binding_2_2_0_unmarshal_1_0(instance, ctx);
		// text value (pre unmarshal) element field atmosModel
		String atmosModel_tmp = _ictx.parseElementText(null, "atmosModel", null);
		instance.atmosModel = atmosModel_tmp == null ? null : AtmosphericModelType.jibxDeserialise(atmosModel_tmp);
		// object field solarActivity (polymorphic)
		instance.solarActivity = _ictx.isEnd() ? null : (ISolarActivity) _ictx.unmarshalElement();
		// attr. value check (pre unmarshal) element field integrationStep
		_ictx.parseToStartTag(null, "integrationStep");
		String integrationStep_tmp = _ictx.attributeText(null, "unit", null);
		if (integrationStep_tmp != null && !integrationStep_tmp.equals("s")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("s").append("\", found \"").append(integrationStep_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "integrationStep");
		instance.integrationStep = Utility.parseDouble(_ictx.parseContentText());
		_ictx.parsePastCurrentEndTag(null, "integrationStep");
		// boolean field dragSwitch
		instance.dragSwitch = _ictx.parseElementBoolean(null, "dragSwitch");
		// int field dragQuadPoints
		instance.dragQuadPoints = _ictx.parseElementInt(null, "dragQuadPoints", 0);
		// int field atmosDragRecomputeStep
		instance.atmosDragRecomputeStep = _ictx.parseElementInt(null, "atmosDragRecomputeStep", 0);
		// polymorphic check before unmarshalling optional value object
		// value object field srpQuadPoints
		String srpQuadPoints_tmp = _ictx.parseElementText(null, "srpQuadPoints", null);
		instance.srpQuadPoints = srpQuadPoints_tmp == null ? null : new Integer(srpQuadPoints_tmp);
		// attr. value check (pre unmarshal) element field reentryAltitude
		_ictx.parseToStartTag(null, "reentryAltitude");
		String reentryAltitude_tmp = _ictx.attributeText(null, "unit", null);
		if (reentryAltitude_tmp != null && !reentryAltitude_tmp.equals("m")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("m").append("\", found \"").append(reentryAltitude_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "reentryAltitude");
		instance.reentryAltitude = (double) (Utility.parseDouble(_ictx.parseContentText()));
		_ictx.parsePastCurrentEndTag(null, "reentryAltitude");
		if (_ictx.isAt(null, "iterationData")) {
			// empty tag check for structure value field iterationData
			_ictx.parsePastStartTag(null, "iterationData");
			// attr. value check (pre unmarshal) element field funcValueAccuracy
			_ictx.parseToStartTag(null, "funcValueAccuracy");
			String funcValueAccuracy_tmp = _ictx.attributeText(null, "unit");
			if (!funcValueAccuracy_tmp.equals("days")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("days").append("\", found \"").append(funcValueAccuracy_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "funcValueAccuracy");
			instance.funcValueAccuracy = Utility.parseDouble(_ictx.parseContentText());
			_ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			// attr. value check (pre unmarshal) element field expDuration
			_ictx.parseToStartTag(null, "expDuration");
			String expDuration_tmp = _ictx.attributeText(null, "unit");
			if (!expDuration_tmp.equals("years")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(expDuration_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "expDuration");
			instance.expDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "expDuration");
			// attr. value check (pre unmarshal) element field simMinusExpDuration
			_ictx.parseToStartTag(null, "simMinusExpDuration");
			String simMinusExpDuration_tmp = _ictx.attributeText(null, "unit");
			if (!simMinusExpDuration_tmp.equals("years")) {
				_ictx.throwException(new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(simMinusExpDuration_tmp)
						.append("\"").toString());
			}
			_ictx.parsePastStartTag(null, "simMinusExpDuration");
			instance.simMinusExpDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");
			// object field iterationMethod
			String iterationMethod_tmp = _ictx.parseElementText(null, "iterationMethod");
			instance.iterationMethod = iterationMethod_tmp == null ? null : LEOIterationMethods.valueOf(iterationMethod_tmp);
			_ictx.parsePastCurrentEndTag(null, "iterationData");
		}
		// boolean field sunMoonSwitch
		instance.sunMoonSwitch = _ictx.parseElementBoolean(null, "sunMoonSwitch", false);
		_ictx.popObject();
		instance.postset();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		instance.preget();
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.2.0");
		_mctx.popObject();
	}

	public static void JiBX_STELA_elib_binding_2_2_0_marshal_2_0(final LEOSimulation instance, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		MarshallingContext subctx = _mctx;
		Simulation.JiBX_STELA_elib_binding_2_2_0_marshal_1_0(instance, ctx);
		// text value field atmosModel
		if (instance.atmosModel != null) {
			subctx = subctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(instance.atmosModel));
		}
		// object field solarActivity (polymorphic)
		ISolarActivity solarActivity_tmp = instance.solarActivity;
		if (solarActivity_tmp != null) {
			((IMarshallable) solarActivity_tmp).marshal(ctx);
		}
		// direct value field integrationStep
		_mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
		// direct value field dragSwitch
		subctx = subctx.element(0, "dragSwitch", Utility.serializeBoolean(instance.dragSwitch));
		// int field dragQuadPoints
		int dragQuadPoints_tmp = instance.dragQuadPoints;
		if (dragQuadPoints_tmp != 0) {
			subctx = subctx.element(0, "dragQuadPoints", Utility.serializeInt(dragQuadPoints_tmp));
		}
		// int field atmosDragRecomputeStep
		int atmosDragRecomputeStep_tmp = instance.atmosDragRecomputeStep;
		if (atmosDragRecomputeStep_tmp != 0) {
			subctx = subctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(atmosDragRecomputeStep_tmp));
		}
		// value object field srpQuadPoints
		if (instance.srpQuadPoints != null) {
			subctx = subctx.element(0, "srpQuadPoints", instance.srpQuadPoints.toString());
		}
		// direct value field reentryAltitude
		_mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.reentryAltitude)).endTag(0, "reentryAltitude");
		MarshallingContext subctx2 = _mctx.startTag(0, "iterationData");
		_mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.funcValueAccuracy)).endTag(0, "funcValueAccuracy");
		_mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.expDuration)).endTag(0, "expDuration");
		_mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.simMinusExpDuration)).endTag(0, "simMinusExpDuration");
		subctx2.element(0, "iterationMethod", instance.iterationMethod.name()).endTag(0, "iterationData");
		// boolean field sunMoonSwitch
		boolean sunMoonSwitch_tmp = instance.sunMoonSwitch;
		if (sunMoonSwitch_tmp) {
			subctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(sunMoonSwitch_tmp));
		}
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		// Exact match on 2.3.1.
		if (!attr.equals("2.3.1")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.3.1").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(final LEOSimulation instance, final UnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushObject(instance);
		// Same layout as 2.3.0, with the 2.3.1 superclass part.
		Simulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(instance, ctx);
		// text value (pre unmarshal) element field atmosModel
		String atmosModel_tmp = _ictx.parseElementText(null, "atmosModel", null);
		instance.atmosModel = atmosModel_tmp == null ? null : AtmosphericModelType.jibxDeserialise(atmosModel_tmp);
		// object field solarActivity (polymorphic)
		instance.solarActivity = _ictx.isEnd() ? null : (ISolarActivity) _ictx.unmarshalElement();
		// attr. value check (pre unmarshal) element field integrationStep
		_ictx.parseToStartTag(null, "integrationStep");
		String integrationStep_tmp = _ictx.attributeText(null, "unit", null);
		if (integrationStep_tmp != null && !integrationStep_tmp.equals("s")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("s").append("\", found \"").append(integrationStep_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "integrationStep");
		instance.integrationStep = Utility.parseDouble(_ictx.parseContentText());
		_ictx.parsePastCurrentEndTag(null, "integrationStep");
		// boolean field dragSwitch
		instance.dragSwitch = _ictx.parseElementBoolean(null, "dragSwitch");
		// int field dragQuadPoints
		instance.dragQuadPoints = _ictx.parseElementInt(null, "dragQuadPoints", 0);
		// int field atmosDragRecomputeStep
		instance.atmosDragRecomputeStep = _ictx.parseElementInt(null, "atmosDragRecomputeStep", 0);
		// polymorphic check before unmarshalling optional value object
		// value object field srpQuadPoints
		String srpQuadPoints_tmp = _ictx.parseElementText(null, "srpQuadPoints", null);
		instance.srpQuadPoints = srpQuadPoints_tmp == null ? null : new Integer(srpQuadPoints_tmp);
		// attr. value check (pre unmarshal) element field reentryAltitude
		_ictx.parseToStartTag(null, "reentryAltitude");
		String reentryAltitude_tmp = _ictx.attributeText(null, "unit", null);
		if (reentryAltitude_tmp != null && !reentryAltitude_tmp.equals("m")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("m").append("\", found \"").append(reentryAltitude_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "reentryAltitude");
		instance.reentryAltitude = (double) (Utility.parseDouble(_ictx.parseContentText()));
		_ictx.parsePastCurrentEndTag(null, "reentryAltitude");
		if (_ictx.isAt(null, "iterationData")) {
			// empty tag check for structure value field iterationData
			_ictx.parsePastStartTag(null, "iterationData");
			// attr. value check (pre unmarshal) element field funcValueAccuracy
			_ictx.parseToStartTag(null, "funcValueAccuracy");
			String funcValueAccuracy_tmp = _ictx.attributeText(null, "unit");
			if (!funcValueAccuracy_tmp.equals("days")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("days").append("\", found \"").append(funcValueAccuracy_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "funcValueAccuracy");
			instance.funcValueAccuracy = Utility.parseDouble(_ictx.parseContentText());
			_ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			// attr. value check (pre unmarshal) element field expDuration
			_ictx.parseToStartTag(null, "expDuration");
			String expDuration_tmp = _ictx.attributeText(null, "unit");
			if (!expDuration_tmp.equals("years")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(expDuration_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "expDuration");
			instance.expDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "expDuration");
			// attr. value check (pre unmarshal) element field simMinusExpDuration
			_ictx.parseToStartTag(null, "simMinusExpDuration");
			String simMinusExpDuration_tmp = _ictx.attributeText(null, "unit");
			if (!simMinusExpDuration_tmp.equals("years")) {
				_ictx.throwException(new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(simMinusExpDuration_tmp)
						.append("\"").toString());
			}
			_ictx.parsePastStartTag(null, "simMinusExpDuration");
			instance.simMinusExpDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");
			// object field iterationMethod
			String iterationMethod_tmp = _ictx.parseElementText(null, "iterationMethod");
			instance.iterationMethod = iterationMethod_tmp == null ? null : LEOIterationMethods.valueOf(iterationMethod_tmp);
			_ictx.parsePastCurrentEndTag(null, "iterationData");
		}
		// boolean field sunMoonSwitch
		instance.sunMoonSwitch = _ictx.parseElementBoolean(null, "sunMoonSwitch", false);
		_ictx.popObject();
		instance.postset();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		instance.preget();
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.3.1");
		_mctx.popObject();
	}

	public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(final LEOSimulation instance, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		MarshallingContext subctx = _mctx;
		Simulation.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(instance, ctx);
		// text value field atmosModel
		if (instance.atmosModel != null) {
			subctx = subctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(instance.atmosModel));
		}
		// object field solarActivity (polymorphic)
		ISolarActivity solarActivity_tmp = instance.solarActivity;
		if (solarActivity_tmp != null) {
			((IMarshallable) solarActivity_tmp).marshal(ctx);
		}
		// direct value field integrationStep
		_mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
		// direct value field dragSwitch
		subctx = subctx.element(0, "dragSwitch", Utility.serializeBoolean(instance.dragSwitch));
		// int field dragQuadPoints
		int dragQuadPoints_tmp = instance.dragQuadPoints;
		if (dragQuadPoints_tmp != 0) {
			subctx = subctx.element(0, "dragQuadPoints", Utility.serializeInt(dragQuadPoints_tmp));
		}
		// int field atmosDragRecomputeStep
		int atmosDragRecomputeStep_tmp = instance.atmosDragRecomputeStep;
		if (atmosDragRecomputeStep_tmp != 0) {
			subctx = subctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(atmosDragRecomputeStep_tmp));
		}
		// value object field srpQuadPoints
		if (instance.srpQuadPoints != null) {
			subctx = subctx.element(0, "srpQuadPoints", instance.srpQuadPoints.toString());
		}
		// direct value field reentryAltitude
		_mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.reentryAltitude)).endTag(0, "reentryAltitude");
		MarshallingContext subctx2 = _mctx.startTag(0, "iterationData");
		_mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.funcValueAccuracy)).endTag(0, "funcValueAccuracy");
		_mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.expDuration)).endTag(0, "expDuration");
		_mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.simMinusExpDuration)).endTag(0, "simMinusExpDuration");
		subctx2.element(0, "iterationMethod", instance.iterationMethod.name()).endTag(0, "iterationData");
		// boolean field sunMoonSwitch
		boolean sunMoonSwitch_tmp = instance.sunMoonSwitch;
		if (sunMoonSwitch_tmp) {
			subctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(sunMoonSwitch_tmp));
		}
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("2.0.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.0.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_0_0_unmarshal_2_0(final LEOSimulation instance, final UnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushObject(instance);
		// 2.0.0 layout. atmosModel, if present, must be the literal NRLMSISE-00 and is not stored.
		// solarActivity, both drag counts, srpQuadPoints, srpSwitch and sunMoonSwitch are
		// required. dragSwitch is not read and keeps the instance's value.
		Simulation.JiBX_STELA_elib_binding_2_0_0_unmarshal_1_0(instance, ctx);
		// text value (pre unmarshal) element field atmosModel
		String atmosModel_tmp = _ictx.parseElementText(null, "atmosModel", null);
		if (atmosModel_tmp != null && !atmosModel_tmp.equals("NRLMSISE-00")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("NRLMSISE-00").append("\", found \"").append(atmosModel_tmp)
					.append("\"").toString());
		}
		// object field solarActivity (polymorphic)
		instance.solarActivity = (ISolarActivity) _ictx.unmarshalElement();
		// attr. value check (pre unmarshal) element field integrationStep
		_ictx.parseToStartTag(null, "integrationStep");
		String integrationStep_tmp = _ictx.attributeText(null, "unit", null);
		if (integrationStep_tmp != null && !integrationStep_tmp.equals("s")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("s").append("\", found \"").append(integrationStep_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "integrationStep");
		instance.integrationStep = Utility.parseDouble(_ictx.parseContentText());
		_ictx.parsePastCurrentEndTag(null, "integrationStep");
		// int field dragQuadPoints
		instance.dragQuadPoints = _ictx.parseElementInt(null, "dragQuadPoints");
		// int field atmosDragRecomputeStep
		instance.atmosDragRecomputeStep = _ictx.parseElementInt(null, "atmosDragRecomputeStep");
		// value object field srpQuadPoints
		String srpQuadPoints_tmp = _ictx.parseElementText(null, "srpQuadPoints");
		instance.srpQuadPoints = srpQuadPoints_tmp == null ? null : new Integer(srpQuadPoints_tmp);
		// boolean field srpSwitch
		instance.srpSwitch = _ictx.parseElementBoolean(null, "srpSwitch");
		// boolean field sunMoonSwitch
		instance.sunMoonSwitch = _ictx.parseElementBoolean(null, "sunMoonSwitch");
		// attr. value check (pre unmarshal) element field reentryAltitude
		_ictx.parseToStartTag(null, "reentryAltitude");
		String reentryAltitude_tmp = _ictx.attributeText(null, "unit", null);
		if (reentryAltitude_tmp != null && !reentryAltitude_tmp.equals("m")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("m").append("\", found \"").append(reentryAltitude_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "reentryAltitude");
		instance.reentryAltitude = (double) (Utility.parseDouble(_ictx.parseContentText()));
		_ictx.parsePastCurrentEndTag(null, "reentryAltitude");
		if (_ictx.isAt(null, "iterationData")) {
			// empty tag check for structure value field iterationData
			_ictx.parsePastStartTag(null, "iterationData");
			// attr. value check (pre unmarshal) element field funcValueAccuracy
			_ictx.parseToStartTag(null, "funcValueAccuracy");
			String funcValueAccuracy_tmp = _ictx.attributeText(null, "unit");
			if (!funcValueAccuracy_tmp.equals("days")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("days").append("\", found \"").append(funcValueAccuracy_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "funcValueAccuracy");
			instance.funcValueAccuracy = Utility.parseDouble(_ictx.parseContentText());
			_ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			// attr. value check (pre unmarshal) element field expDuration
			_ictx.parseToStartTag(null, "expDuration");
			String expDuration_tmp = _ictx.attributeText(null, "unit");
			if (!expDuration_tmp.equals("years")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(expDuration_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "expDuration");
			instance.expDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "expDuration");
			// attr. value check (pre unmarshal) element field simMinusExpDuration
			_ictx.parseToStartTag(null, "simMinusExpDuration");
			String simMinusExpDuration_tmp = _ictx.attributeText(null, "unit");
			if (!simMinusExpDuration_tmp.equals("years")) {
				_ictx.throwException(new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(simMinusExpDuration_tmp)
						.append("\"").toString());
			}
			_ictx.parsePastStartTag(null, "simMinusExpDuration");
			instance.simMinusExpDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");
			// object field iterationMethod
			String iterationMethod_tmp = _ictx.parseElementText(null, "iterationMethod");
			instance.iterationMethod = iterationMethod_tmp == null ? null : LEOIterationMethods.valueOf(iterationMethod_tmp);
			_ictx.parsePastCurrentEndTag(null, "iterationData");
		}
		_ictx.popObject();
		instance.postset();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_2_0_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		// No preget for this format. Its body writes srpQuadPoints unconditionally, and preget
		// would set it to null when SRP is off.
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.0.0");
		_mctx.popObject();
	}

	public static void JiBX_STELA_elib_binding_2_0_0_marshal_2_0(final LEOSimulation instance, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		MarshallingContext subctx = _mctx;
		// Every field is written, zero values included, and atmosModel is always the literal
		// NRLMSISE-00.
		Simulation.JiBX_STELA_elib_binding_2_0_0_marshal_1_0(instance, ctx);
		// text value field atmosModel
		subctx = subctx.element(0, "atmosModel", "NRLMSISE-00");
		// object field solarActivity (polymorphic)
		ISolarActivity solarActivity_tmp = instance.solarActivity;
		((IMarshallable) solarActivity_tmp).marshal(ctx);
		// direct value field integrationStep
		_mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
		// int field dragQuadPoints
		subctx = subctx.element(0, "dragQuadPoints", Utility.serializeInt(instance.dragQuadPoints));
		// int field atmosDragRecomputeStep
		subctx = subctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(instance.atmosDragRecomputeStep));
		// value object field srpQuadPoints
		subctx = subctx.element(0, "srpQuadPoints", instance.srpQuadPoints.toString());
		// direct value field srpSwitch
		subctx = subctx.element(0, "srpSwitch", Utility.serializeBoolean(instance.srpSwitch));
		// direct value field sunMoonSwitch
		subctx = subctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(instance.sunMoonSwitch));
		// direct value field reentryAltitude
		_mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.reentryAltitude)).endTag(0, "reentryAltitude");
		MarshallingContext subctx2 = _mctx.startTag(0, "iterationData");
		_mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.funcValueAccuracy)).endTag(0, "funcValueAccuracy");
		_mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.expDuration)).endTag(0, "expDuration");
		_mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.simMinusExpDuration)).endTag(0, "simMinusExpDuration");
		subctx2.element(0, "iterationMethod", instance.iterationMethod.name()).endTag(0, "iterationData");
		_mctx.popObject();
	}

    public static LEOSimulation JiBX_STELA_elib_binding_unmarshal_2_0(final LEOSimulation instance, final UnmarshallingContext ctx) throws JiBXException {
        UnmarshallingContext _ictx = ctx;
        _ictx.pushTrackedObject(instance);
        // Oldest layout, with no version attribute. dragQuadPoints is stored as squaringPoints and
        // sunMoonSwitch as solarMoonSwitcher. There is no iterationData, srpQuadPoints, srpSwitch
        // or dragSwitch, so those fields keep the instance's values.
        Simulation.JiBX_STELA_elib_binding_unmarshal_1_0(instance, ctx);
        // object field solarActivity (polymorphic)
        instance.solarActivity = (ISolarActivity) _ictx.unmarshalElement();
        // attr. value check (pre unmarshal) element field integrationStep
        _ictx.parseToStartTag(null, "integrationStep");
        String integrationStep_tmp = _ictx.attributeText(null, "unit", null);
        if (integrationStep_tmp != null && !integrationStep_tmp.equals("s")) {
            _ictx.throwException(
                    new StringBuffer("Expected constant value \"").append("s").append("\", found \"").append(integrationStep_tmp).append("\"")
                            .toString());
        }
        _ictx.parsePastStartTag(null, "integrationStep");
        instance.integrationStep = Utility.parseDouble(_ictx.parseContentText());
        _ictx.parsePastCurrentEndTag(null, "integrationStep");
        // int field dragQuadPoints
        instance.dragQuadPoints = _ictx.parseElementInt(null, "squaringPoints");
        // int field atmosDragRecomputeStep
        instance.atmosDragRecomputeStep = _ictx.parseElementInt(null, "atmosDragRecomputeStep");
        // boolean field sunMoonSwitch
        instance.sunMoonSwitch = _ictx.parseElementBoolean(null, "solarMoonSwitcher");
        // attr. value check (pre unmarshal) element field reentryAltitude
        _ictx.parseToStartTag(null, "reentryAltitude");
        String reentryAltitude_tmp = _ictx.attributeText(null, "unit", null);
        if (reentryAltitude_tmp != null && !reentryAltitude_tmp.equals("m")) {
            _ictx.throwException(
                    new StringBuffer("Expected constant value \"").append("m").append("\", found \"").append(reentryAltitude_tmp).append("\"")
                            .toString());
        }
        _ictx.parsePastStartTag(null, "reentryAltitude");
        instance.reentryAltitude = (double) (Utility.parseDouble(_ictx.parseContentText()));
        _ictx.parsePastCurrentEndTag(null, "reentryAltitude");
        _ictx.popObject();
        instance.postset();
        return instance;
    }

	public static void JiBX_STELA_elib_binding_marshal_2_0(final LEOSimulation instance, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		MarshallingContext subctx = _mctx;
		// Uses the same element names as the reader above.
		Simulation.JiBX_STELA_elib_binding_marshal_1_0(instance, ctx);
		// object field solarActivity (polymorphic)
		ISolarActivity solarActivity_tmp = instance.solarActivity;
		((IMarshallable) solarActivity_tmp).marshal(ctx);
		// direct value field integrationStep
		_mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
		// int field dragQuadPoints
		subctx = subctx.element(0, "squaringPoints", Utility.serializeInt(instance.dragQuadPoints));
		// int field atmosDragRecomputeStep
		subctx = subctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(instance.atmosDragRecomputeStep));
		// direct value field sunMoonSwitch
		subctx = subctx.element(0, "solarMoonSwitcher", Utility.serializeBoolean(instance.sunMoonSwitch));
		// direct value field reentryAltitude
		_mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.reentryAltitude)).endTag(0, "reentryAltitude");
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("2.4.1")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.4.1").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		// preget first, as for every format from 2.2.0 on.
		instance.preget();
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.4.1");
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_1_3_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("1.3.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("1.3.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_1_3_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		// No preget for this format.
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "1.3.0");
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("2.6.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.6.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(final LEOSimulation instance, final UnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushObject(instance);
		// 2.6.0 reuses the 2.3.1 superclass part and adds modelType first. It then adds the
		// tesseral and zonal settings at the end, which default to false or 0 when absent.
		Simulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(instance, ctx);
		// object field modelType
		String modelType_tmp = _ictx.parseElementText(null, "modelType");
		// modelType is a required element and must be an exact enum constant name.
		instance.modelType = modelType_tmp == null ? null : ModelType.valueOf(modelType_tmp);
		// text value (pre unmarshal) element field atmosModel
		String atmosModel_tmp = _ictx.parseElementText(null, "atmosModel", null);
		instance.atmosModel = atmosModel_tmp == null ? null : AtmosphericModelType.jibxDeserialise(atmosModel_tmp);
		// object field solarActivity (polymorphic)
		instance.solarActivity = _ictx.isEnd() ? null : (ISolarActivity) _ictx.unmarshalElement();
		// attr. value check (pre unmarshal) element field integrationStep
		_ictx.parseToStartTag(null, "integrationStep");
		String integrationStep_tmp = _ictx.attributeText(null, "unit", null);
		if (integrationStep_tmp != null && !integrationStep_tmp.equals("s")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("s").append("\", found \"").append(integrationStep_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "integrationStep");
		instance.integrationStep = Utility.parseDouble(_ictx.parseContentText());
		_ictx.parsePastCurrentEndTag(null, "integrationStep");
		// boolean field dragSwitch
		instance.dragSwitch = _ictx.parseElementBoolean(null, "dragSwitch");
		// int field dragQuadPoints
		instance.dragQuadPoints = _ictx.parseElementInt(null, "dragQuadPoints", 0);
		// int field atmosDragRecomputeStep
		instance.atmosDragRecomputeStep = _ictx.parseElementInt(null, "atmosDragRecomputeStep", 0);
		// polymorphic check before unmarshalling optional value object
		// value object field srpQuadPoints
		String srpQuadPoints_tmp = _ictx.parseElementText(null, "srpQuadPoints", null);
		instance.srpQuadPoints = srpQuadPoints_tmp == null ? null : new Integer(srpQuadPoints_tmp);
		// attr. value check (pre unmarshal) element field reentryAltitude
		_ictx.parseToStartTag(null, "reentryAltitude");
		String reentryAltitude_tmp = _ictx.attributeText(null, "unit", null);
		if (reentryAltitude_tmp != null && !reentryAltitude_tmp.equals("m")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("m").append("\", found \"").append(reentryAltitude_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "reentryAltitude");
		instance.reentryAltitude = (double) (Utility.parseDouble(_ictx.parseContentText()));
		_ictx.parsePastCurrentEndTag(null, "reentryAltitude");
		if (_ictx.isAt(null, "iterationData")) {
			// empty tag check for structure value field iterationData
			_ictx.parsePastStartTag(null, "iterationData");
			// attr. value check (pre unmarshal) element field funcValueAccuracy
			_ictx.parseToStartTag(null, "funcValueAccuracy");
			String funcValueAccuracy_tmp = _ictx.attributeText(null, "unit");
			if (!funcValueAccuracy_tmp.equals("days")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("days").append("\", found \"").append(funcValueAccuracy_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "funcValueAccuracy");
			instance.funcValueAccuracy = Utility.parseDouble(_ictx.parseContentText());
			_ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			// attr. value check (pre unmarshal) element field expDuration
			_ictx.parseToStartTag(null, "expDuration");
			String expDuration_tmp = _ictx.attributeText(null, "unit");
			if (!expDuration_tmp.equals("years")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(expDuration_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "expDuration");
			instance.expDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "expDuration");
			// attr. value check (pre unmarshal) element field simMinusExpDuration
			_ictx.parseToStartTag(null, "simMinusExpDuration");
			String simMinusExpDuration_tmp = _ictx.attributeText(null, "unit");
			if (!simMinusExpDuration_tmp.equals("years")) {
				_ictx.throwException(new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(simMinusExpDuration_tmp)
						.append("\"").toString());
			}
			_ictx.parsePastStartTag(null, "simMinusExpDuration");
			instance.simMinusExpDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");
			// object field iterationMethod
			String iterationMethod_tmp = _ictx.parseElementText(null, "iterationMethod");
			instance.iterationMethod = iterationMethod_tmp == null ? null : LEOIterationMethods.valueOf(iterationMethod_tmp);
			_ictx.parsePastCurrentEndTag(null, "iterationData");
		}
		// boolean field sunMoonSwitch
		instance.sunMoonSwitch = _ictx.parseElementBoolean(null, "sunMoonSwitch", false);
		// boolean field tesseralSwitch
		instance.tesseralSwitch = _ictx.parseElementBoolean(null, "tesseralSwitch", false);
		// double field nbIntegrationStepTesseral
		instance.nbIntegrationStepTesseral = (double) _ictx.parseElementDouble(null, "nbIntegrationStepTesseral", 0.0);
		// int field tesseralOrder
		instance.tesseralOrder = _ictx.parseElementInt(null, "tesseralOrder", 0);
		// int field zonalOrder
		instance.zonalOrder = _ictx.parseElementInt(null, "zonalOrder", 0);
		_ictx.popObject();
		instance.postset();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		instance.preget();
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.6.0");
		_mctx.popObject();
	}

	public static void JiBX_STELA_elib_binding_2_6_0_marshal_2_0(final LEOSimulation instance, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		MarshallingContext subctx = _mctx;
		// Mirrors the 2.6.0 reader. Tesseral and zonal values are left out when false or zero and
		// are read back as such.
		Simulation.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(instance, ctx);
		// direct value field modelType
		subctx = subctx.element(0, "modelType", instance.modelType.name());
		// text value field atmosModel
		if (instance.atmosModel != null) {
			subctx = subctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(instance.atmosModel));
		}
		// object field solarActivity (polymorphic)
		ISolarActivity solarActivity_tmp = instance.solarActivity;
		if (solarActivity_tmp != null) {
			((IMarshallable) solarActivity_tmp).marshal(ctx);
		}
		// direct value field integrationStep
		_mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
		// direct value field dragSwitch
		subctx = subctx.element(0, "dragSwitch", Utility.serializeBoolean(instance.dragSwitch));
		// int field dragQuadPoints
		int dragQuadPoints_tmp = instance.dragQuadPoints;
		if (dragQuadPoints_tmp != 0) {
			subctx = subctx.element(0, "dragQuadPoints", Utility.serializeInt(dragQuadPoints_tmp));
		}
		// int field atmosDragRecomputeStep
		int atmosDragRecomputeStep_tmp = instance.atmosDragRecomputeStep;
		if (atmosDragRecomputeStep_tmp != 0) {
			subctx = subctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(atmosDragRecomputeStep_tmp));
		}
		// value object field srpQuadPoints
		if (instance.srpQuadPoints != null) {
			subctx = subctx.element(0, "srpQuadPoints", instance.srpQuadPoints.toString());
		}
		// direct value field reentryAltitude
		_mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.reentryAltitude)).endTag(0, "reentryAltitude");
		MarshallingContext subctx2 = _mctx.startTag(0, "iterationData");
		_mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.funcValueAccuracy)).endTag(0, "funcValueAccuracy");
		_mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.expDuration)).endTag(0, "expDuration");
		_mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.simMinusExpDuration)).endTag(0, "simMinusExpDuration");
		subctx2.element(0, "iterationMethod", instance.iterationMethod.name()).endTag(0, "iterationData");
		// boolean field sunMoonSwitch
		boolean sunMoonSwitch_tmp = instance.sunMoonSwitch;
		if (sunMoonSwitch_tmp) {
			subctx = subctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(sunMoonSwitch_tmp));
		}
		// boolean field tesseralSwitch
		boolean tesseralSwitch_tmp = instance.tesseralSwitch;
		if (tesseralSwitch_tmp) {
			subctx = subctx.element(0, "tesseralSwitch", Utility.serializeBoolean(tesseralSwitch_tmp));
		}
		// double field nbIntegrationStepTesseral
		double nbIntegrationStepTesseral_tmp = instance.nbIntegrationStepTesseral;
		if (nbIntegrationStepTesseral_tmp != 0.0) {
			subctx = subctx.element(0, "nbIntegrationStepTesseral", Utility.serializeDouble(nbIntegrationStepTesseral_tmp));
		}
		// int field tesseralOrder
		int tesseralOrder_tmp = instance.tesseralOrder;
		if (tesseralOrder_tmp != 0) {
			subctx = subctx.element(0, "tesseralOrder", Utility.serializeInt(tesseralOrder_tmp));
		}
		// int field zonalOrder
		int zonalOrder_tmp = instance.zonalOrder;
		if (zonalOrder_tmp != 0) {
			subctx.element(0, "zonalOrder", Utility.serializeInt(zonalOrder_tmp));
		}
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("2.5.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.5.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		instance.preget();
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.5.0");
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_1_0_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("1.0.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("1.0.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static LEOSimulation JiBX_STELA_elib_binding_1_0_0_unmarshal_2_0(final LEOSimulation instance, final UnmarshallingContext ctx) throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushObject(instance);
		// 1.0.0 uses the 2.0.0 superclass part. squaringPoints holds dragQuadPoints, sunMoonSwitch
		// keeps its own name, and iterationData is optional.
		Simulation.JiBX_STELA_elib_binding_2_0_0_unmarshal_1_0(instance, ctx);
		// text value (pre unmarshal) element field atmosModel
		String atmosModel_tmp = _ictx.parseElementText(null, "atmosModel", null);
		if (atmosModel_tmp != null && !atmosModel_tmp.equals("NRLMSISE-00")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("NRLMSISE-00").append("\", found \"").append(atmosModel_tmp)
					.append("\"").toString());
		}
		// object field solarActivity (polymorphic)
		instance.solarActivity = (ISolarActivity) _ictx.unmarshalElement();
		// attr. value check (pre unmarshal) element field integrationStep
		_ictx.parseToStartTag(null, "integrationStep");
		String integrationStep_tmp = _ictx.attributeText(null, "unit", null);
		if (integrationStep_tmp != null && !integrationStep_tmp.equals("s")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("s").append("\", found \"").append(integrationStep_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "integrationStep");
		instance.integrationStep = Utility.parseDouble(_ictx.parseContentText());
		_ictx.parsePastCurrentEndTag(null, "integrationStep");
		// int field dragQuadPoints
		instance.dragQuadPoints = _ictx.parseElementInt(null, "squaringPoints");
		// int field atmosDragRecomputeStep
		instance.atmosDragRecomputeStep = _ictx.parseElementInt(null, "atmosDragRecomputeStep");
		// boolean field sunMoonSwitch
		instance.sunMoonSwitch = _ictx.parseElementBoolean(null, "sunMoonSwitch");
		// attr. value check (pre unmarshal) element field reentryAltitude
		_ictx.parseToStartTag(null, "reentryAltitude");
		String reentryAltitude_tmp = _ictx.attributeText(null, "unit", null);
		if (reentryAltitude_tmp != null && !reentryAltitude_tmp.equals("m")) {
			_ictx.throwException(
					new StringBuffer("Expected constant value \"").append("m").append("\", found \"").append(reentryAltitude_tmp).append("\"")
							.toString());
		}
		_ictx.parsePastStartTag(null, "reentryAltitude");
		instance.reentryAltitude = (double) (Utility.parseDouble(_ictx.parseContentText()));
		_ictx.parsePastCurrentEndTag(null, "reentryAltitude");
		if (_ictx.isAt(null, "iterationData")) {
			// empty tag check for structure value field iterationData
			_ictx.parsePastStartTag(null, "iterationData");
			// attr. value check (pre unmarshal) element field funcValueAccuracy
			_ictx.parseToStartTag(null, "funcValueAccuracy");
			String funcValueAccuracy_tmp = _ictx.attributeText(null, "unit");
			if (!funcValueAccuracy_tmp.equals("days")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("days").append("\", found \"").append(funcValueAccuracy_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "funcValueAccuracy");
			instance.funcValueAccuracy = Utility.parseDouble(_ictx.parseContentText());
			_ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			// attr. value check (pre unmarshal) element field expDuration
			_ictx.parseToStartTag(null, "expDuration");
			String expDuration_tmp = _ictx.attributeText(null, "unit");
			if (!expDuration_tmp.equals("years")) {
				_ictx.throwException(
						new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(expDuration_tmp).append("\"")
								.toString());
			}
			_ictx.parsePastStartTag(null, "expDuration");
			instance.expDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "expDuration");
			// attr. value check (pre unmarshal) element field simMinusExpDuration
			_ictx.parseToStartTag(null, "simMinusExpDuration");
			String simMinusExpDuration_tmp = _ictx.attributeText(null, "unit");
			if (!simMinusExpDuration_tmp.equals("years")) {
				_ictx.throwException(new StringBuffer("Expected constant value \"").append("years").append("\", found \"").append(simMinusExpDuration_tmp)
						.append("\"").toString());
			}
			_ictx.parsePastStartTag(null, "simMinusExpDuration");
			instance.simMinusExpDuration = (double) (Utility.parseDouble(_ictx.parseContentText()));
			_ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");
			// object field iterationMethod
			String iterationMethod_tmp = _ictx.parseElementText(null, "iterationMethod");
			instance.iterationMethod = iterationMethod_tmp == null ? null : LEOIterationMethods.valueOf(iterationMethod_tmp);
			_ictx.parsePastCurrentEndTag(null, "iterationData");
		}
		_ictx.popObject();
		instance.postset();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_1_0_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "1.0.0");
		_mctx.popObject();
	}

	public static void JiBX_STELA_elib_binding_1_0_0_marshal_2_0(final LEOSimulation instance, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		MarshallingContext subctx = _mctx;
		// No preget for this format; every value is written, zero values included.
		Simulation.JiBX_STELA_elib_binding_2_0_0_marshal_1_0(instance, ctx);
		// text value field atmosModel
		subctx = subctx.element(0, "atmosModel", "NRLMSISE-00");
		// object field solarActivity (polymorphic)
		ISolarActivity solarActivity_tmp = instance.solarActivity;
		((IMarshallable) solarActivity_tmp).marshal(ctx);
		// direct value field integrationStep
		_mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
		// int field dragQuadPoints
		subctx = subctx.element(0, "squaringPoints", Utility.serializeInt(instance.dragQuadPoints));
		// int field atmosDragRecomputeStep
		subctx = subctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(instance.atmosDragRecomputeStep));
		// direct value field sunMoonSwitch
		subctx = subctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(instance.sunMoonSwitch));
		// direct value field reentryAltitude
		_mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.reentryAltitude)).endTag(0, "reentryAltitude");
		MarshallingContext subctx2 = _mctx.startTag(0, "iterationData");
		_mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.funcValueAccuracy)).endTag(0, "funcValueAccuracy");
		_mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.expDuration)).endTag(0, "expDuration");
		_mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(instance.simMinusExpDuration)).endTag(0, "simMinusExpDuration");
		subctx2.element(0, "iterationMethod", instance.iterationMethod.name()).endTag(0, "iterationData");
		_mctx.popObject();
	}

	public static LEOSimulation JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(final LEOSimulation instance, final UnmarshallingContext ctx)
			throws JiBXException {
		UnmarshallingContext _ictx = ctx;
		_ictx.pushTrackedObject(instance);
		String attr = _ictx.attributeText(null, "version");
		if (!attr.equals("2.4.0")) {
			_ictx.throwException(new StringBuffer("Expected constant value \"").append("2.4.0").append("\", found \"").append(attr).append("\"")
					.toString());
		}
		_ictx.popObject();
		return instance;
	}

	public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(final LEOSimulation instance, final MarshallingContext ctx)
			throws JiBXException {
		instance.preget();
		MarshallingContext _mctx = ctx;
		_mctx.pushObject(instance);
		_mctx.attribute(0, "version", "2.4.0");
		_mctx.popObject();
	}
}
