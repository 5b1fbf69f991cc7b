/*
 * Holds the settings of one orbit extrapolation: the duration, the ephemeris and integration
 * steps, the force-model switches, the space object, the initial bulletin, the ephemeris manager
 * and the integrator. Subclasses use it to check those settings and to build the differential
 * equation from the selected force models. It also reads and writes its fields as XML through
 * static JiBX methods. controlValidity resets the shared `parameter` list and runs the subclass
 * error checks and then the warning checks; both pass through testParameter, which appends one
 * message per failed rule to that list. The Sun and Moon models are built only by
 * setJIBXTtMinusUT1, which setTtMinusUT1 and every unmarshal method call, so they stay null after
 * the constructor alone. bufferDragCoef keeps a dispersed drag coefficient while a constant one is
 * in use, so a later switch back can restore it.
 */
package fr.dordemex.los.stela.elib.business.framework.simulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefTyp;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDrag;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GTODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GTODiffEqPD;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.TesseralHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.ZonalHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Stela6RungeKuttaIntegrator;
import fr.dordemex.los.stela.elib.business.implementation.noninertial.NonInertialContribution;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.GTOSolarRadiationPressure;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyPerturbation;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMDrag;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMSolarRadiationPressure;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMThirdBodyPerturbation;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.TMZonalHarmonics;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * This class represents the guidance of an extrapolation.
 * 
 *
 */
public abstract class Simulation implements ISimulation{

	/** Carriage return */
    protected static final String CR = System.getProperty("line.separator");

	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(Simulation.class);

	/** Recommended number of points */
	private static final double MAX_POINTS = 146100.0;

	/** Infinity String */
	private static final String INFINITY = "Infinity";

	/** Author. */
	protected String author;

	/** Comment. */
	protected String comment;

	/** Duration of extrapolation (years). */
	protected double simulationDuration;

	/** Flag for the charge mode **/
	protected boolean iterativeMode;

	/** Space object */
	protected ISpaceObject spaceObject;

	/** extrapolation frame (EME2000 for instance) */
	protected FrameTypes extrapolFrame;

	/** Ephemeris Step (s). */
	protected double ephemerisStep;

	/** Integrator Step (s). */
	protected double integrationStep;

	/** Switch using the solar radiation pressure. */
	protected boolean srpSwitch;

	/** Switch using the SUN. */
	protected boolean sunSwitch;

	/** Switch using MOON. */
	protected boolean moonSwitch;

	/** TT-UT1 for preloaded CIRF-TIRF transformation */
	protected double ttMinusUT1;

	/** Tesseral Order. */
	protected int tesseralOrder;

	/** Zonal Order. */
	protected int zonalOrder;

	/** Logger. */
	protected fr.dordemex.los.stela.commons.logic.log.service.Logger logger;

	/** Bulletin initial. */
	protected Bulletin inputState;

	/** Ephemeris Manager. */
	protected EphemerisManager ephManager;

	/** Integrator */
	protected Integrator integrator;

	/** Duration of extrapolation (ms). */
	protected long extrapolationDuration;

	/** Extrapolation cancelled flag. */
	protected boolean extrapolationCancelled;

	/** Array of incorrect value. */
	protected ArrayList<String> parameter = new ArrayList<String>();

	/** Detect that we are in GUI mode or not. */
	protected boolean guiMode = false;

	/** Flag to detect that the Simulation duration is different from the real Extrapolation duration. */
	protected double simMinusExpDuration;

	/** SUN */
	protected IThirdBody sun;

	/** MOON */
	protected IThirdBody moon;

	/** Buffer to store last drag coefficient */
	private IDragCoef bufferDragCoef;

	/** Warning flag */
	private boolean warningFlag;

	/** Flag to activate time derivatives computations */
	private boolean timeDerivativesFlag = false;

	/** Enum to indicate if the error/warning carried by a parameter display a MAX, MIN, ... limit. */
	protected enum CompareType {
		/**
		 * In testParameter each constant picks the rule the value must meet to pass: MinInc means
		 * value >= reference, MinExc means value > reference, MaxInc means value <= reference and
		 * MaxExc means value < reference. A value that fails the rule adds a message naming the
		 * operator and the reference.
		 */
		MinInc, MaxInc, MinExc, MaxExc;
	}

	/** Enum to indicate if the compareLevelType is a "must" or a "should" */
	protected enum CompareLevelType {
		/**
		 * testParameter turns WARNING into the word "should" and ERROR into "must" in the message.
		 * The level changes only the wording; whether the message blocks the run depends on which
		 * pass of controlValidity produced it.
		 */
		WARNING, ERROR;
	}

	/**
	 * Constructor.
	 * 
	 * @param author
	 *            : author
	 * @param comment
	 *            : comment
	 * @param simulationDuration
	 *            : simulation duration
	 * @param spaceObject
	 *            : space object
	 * @param ephManager
	 *            : ephemeris manager
	 * @param ephemerisStep
	 *            : ephemeris step
	 * @param ttMinusUT1
	 *            : TTmUT1
	 * @param srpSwitch
	 *            : srp option activation status
	 * @param sunSwitch
	 *            : SUN option activation status
	 * @param moonSwitch
	 *            : MOON option activation status
	 */
	public Simulation(final String author, final String comment, final double simulationDuration, final ISpaceObject spaceObject,
			final EphemerisManager ephManager, final double ephemerisStep,
			final double ttMinusUT1, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch) {
		// Make compatible with deleted specials characters
		this.author = author.replaceAll("\u221e", INFINITY);
		// The comment gets the same rewrite of the infinity sign into INFINITY as the author, so
		// text given here matches text given through setAuthor and setComment.
		this.comment = comment.replaceAll("\u221e", INFINITY);
		this.simulationDuration = simulationDuration;
		this.spaceObject = spaceObject;
		this.ephManager = ephManager;
		this.ephemerisStep = ephemerisStep;
		this.ttMinusUT1 = ttMinusUT1;
		this.srpSwitch = srpSwitch;
		this.sunSwitch = sunSwitch;
		this.moonSwitch = moonSwitch;
		// With iterative mode off, commonControlValidityError also checks the extrapolation
		// duration and the ephemeris step; setIterativeMode or an unmarshal can change this later.
		// integrationStep is not a constructor argument and stays 0.0 until setIntegratorStep is
		// called.
		this.iterativeMode = false;
		// The warning flag starts cleared and only enableWarningFlag or the 2.3.1 unmarshal sets
		// it here.
		this.warningFlag = false;
	}

	/**
	 * Method setJIBXTtMinusUT1.
	 */
	protected void setJIBXTtMinusUT1() {
		// The offset goes to StelaVectorConverter through a static call, so it is held outside
		// this instance as well as in the ttMinusUT1 field.
		StelaVectorConverter.setTtMinusUt1(this.ttMinusUT1);
		// Each call builds fresh Sun and Moon models from the current ttMinusUT1 and
		// extrapolFrame, replacing any earlier ones. Positions set earlier by updateSunAndMoonPos
		// are therefore not carried over, and createGTODiffEqPD passes whichever objects exist at
		// the time it runs.
		this.sun = new SunOrbit(this.ttMinusUT1, this.extrapolFrame);
		// The Moon is built the same way as the Sun, so both share the same time offset and frame.
		this.moon = new MoonOrbit(this.ttMinusUT1, this.extrapolFrame);
	}

	/** {@inheritDoc} */
	@Override
	public void controlValidity() throws ElibException {
		// Validation messages go to the default logger from LoggerAgentFactory, not to the
		// `logger` field.
		final fr.dordemex.los.stela.commons.logic.log.service.Logger guiLogger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
		// A fresh list keeps messages from an earlier call out of this check; subclasses must add
		// their error messages to `parameter` during controlValidityError.
		this.parameter = new ArrayList<String>();
		// Errors are checked first. Any error message logs the list and throws an ElibException,
		// so the warning pass does not run when an error is found.
		this.controlValidityError();
		// An empty list means no error rule failed, and control moves on to the warning pass.
		if (!this.parameter.isEmpty()) {
			guiLogger.log(ElibMessage.validityParameterError(this.parameter));
			throw new ElibException(ElibMessage.validityParameterError(this.parameter));
		}

		// The warning pass starts with a new list, so error and warning messages never mix in one
		// report.
		this.parameter = new ArrayList<String>();
		this.controlValidityWarning();
		// Warnings are only logged and never stop the run; after return, `parameter` still holds
		// them for callers that read it.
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
	 * Method commonControlValidityWarning.
	 */
	protected void commonControlValidityWarning() {
		// WARNING : Integrator Step
		this.testParameter((this.integrationStep / InternalConstants.SECONDS_IN_HOUR), InternalConstants.WARNING_INTEGRATOR_STEP_MAX,
				"Integrator step", Simulation.CompareType.MaxInc, "h", Simulation.CompareLevelType.WARNING);

		// WARNING : reflectivity coef
		if (this.srpSwitch) {
			// The lower bound is inclusive: a coefficient equal to WARN_REFLECTIVITY_COEF_MIN
			// raises no warning. Both reflectivity checks run only when solar radiation pressure
			// is on.
			this.testParameter(this.getSpaceObjectReflectionCoef(), InternalConstants.WARN_REFLECTIVITY_COEF_MIN,
					"Reflectivity coef", Simulation.CompareType.MinInc, Simulation.CompareLevelType.WARNING);
			// Together with the previous check, this keeps the coefficient inside
			// [WARN_REFLECTIVITY_COEF_MIN, WARN_REFLECTIVITY_COEF_MAX]. A value outside adds one
			// warning, because the two bounds cannot both fail.
			this.testParameter(this.getSpaceObjectReflectionCoef(), InternalConstants.WARN_REFLECTIVITY_COEF_MAX,
					"Reflectivity coef", Simulation.CompareType.MaxInc, Simulation.CompareLevelType.WARNING);
		}
	}

	/**
	 * Method commonControlValidityError.
	 */
	protected void commonControlValidityError() {
		// Test ERROR parameters
		final AbstractPosVel posVel = (AbstractPosVel) this.inputState.getPosVel();
		// Stays true only if both conversions below succeed; the orbit checks that read pvT0 and
		// pvT2 run only in that case.
		boolean isPhysical = true;
		// Both holders start null and are used only when isPhysical is still true, so they are
		// never read after a failed conversion.
		Type0PosVel pvT0 = null;
		Type2PosVel pvT2 = null;

		// Test if the input bulletin is valid (no error)

		try {
			// The bulletin is converted into the form that gives perigee and apogee altitudes and
			// the form that gives eccentricity. If the first conversion throws, the second is not
			// attempted.
			pvT0 = BulletinTypeConverter.toType0(posVel);
			pvT2 = BulletinTypeConverter.toType2(posVel);
		} catch (ProcessingException e) {
			// A ProcessingException from either conversion adds one error message and skips the
			// perigee, apogee and eccentricity checks.
			this.parameter.add("Input bulletin is not physical.");
			isPhysical = false;
		} catch (CommonException e) {
			// A CommonException is handled exactly like a ProcessingException, with the same
			// single message.
			this.parameter.add("Input bulletin is not physical.");
			isPhysical = false;
		}

		// The orbit checks run only for a bulletin that converted without an exception.
		if (isPhysical) {
			// The perigee must be strictly above ERROR_PERIGEE_ALT_MIN km; equality fails because
			// the rule is MinExc.
			this.testParameter(pvT0.getPerigeeAltitudeInKiloMeters(), InternalConstants.ERROR_PERIGEE_ALT_MIN,
					"Computed Perigee altitude", Simulation.CompareType.MinExc, "km", Simulation.CompareLevelType.ERROR);
			// The reference here is the perigee of the same orbit, not a constant. The apogee must
			// be at least the perigee, and on failure the message quotes the perigee value in km.
			this.testParameter(pvT0.getApogeeAltitudeInKiloMeters(), pvT0.getPerigeeAltitudeInKiloMeters(),
					"Computed Apogee altitude", Simulation.CompareType.MinInc, "km", Simulation.CompareLevelType.ERROR);
			// Eccentricity must be at least ERROR_ECCENTRICITY_MIN; the lower bound is inclusive.
			this.testParameter(pvT2.getEccentricity(), InternalConstants.ERROR_ECCENTRICITY_MIN, "Computed Eccentricity",
					Simulation.CompareType.MinInc,
					Simulation.CompareLevelType.ERROR);
			// The upper bound is exclusive. With e equal to ERROR_ECCENTRICITY_MAX, !(e >= max) is
			// false, so "Computed Eccentricity must be < max" is added.
			this.testParameter(pvT2.getEccentricity(), InternalConstants.ERROR_ECCENTRICITY_MAX, "Computed Eccentricity",
					Simulation.CompareType.MaxExc,
					Simulation.CompareLevelType.ERROR);
		}

		// ERROR : satellite mass
		this.testParameter(this.spaceObject.getMass(), InternalConstants.ERROR_SPACEOBJECT_MASS_MIN, "Mass object",
				Simulation.CompareType.MinExc, "kg", Simulation.CompareLevelType.ERROR);

		// ERROR : reflectivity parameters
		if (this.srpSwitch) {
			// The area check (strictly above the minimum, in m^2) and the coefficient check run
			// only with solar radiation pressure on; with it off, both values are ignored.
			this.testParameter(this.getSpaceObjectReflectingArea(), InternalConstants.ERROR_REFERENCE_AREA_MIN, "Reflecting area",
					Simulation.CompareType.MinExc, "m^2", Simulation.CompareLevelType.ERROR);
			// The coefficient may equal ERROR_REFLECTIVITY_COEF_MIN. Only values below it are
			// errors, unlike the area, where equality also fails.
			this.testParameter(this.getSpaceObjectReflectionCoef(), InternalConstants.ERROR_REFLECTIVITY_COEF_MIN,
					"Reflectivity coef",
					Simulation.CompareType.MinInc,
					Simulation.CompareLevelType.ERROR);
		}
		// Iterative mode skips the duration and ephemeris-step checks, but the integration-step
		// check below always runs. The ephemeris-step label embeds the current ratio: with
		// ephemerisStep 86400 and integrationStep 43200 it reads "Ephemeris step / Integrator step
		// = 2.0".
		if (!this.getIterativeMode()) {

			// ERROR : extrapolation duration
			this.testParameter(this.simulationDuration, InternalConstants.ERROR_EXTRAPOLATION_DURATION_MIN,
					"Extrapolation duration",
					Simulation.CompareType.MinInc,
					"years", Simulation.CompareLevelType.ERROR);

			// ERROR: check the ephemeris step
			this.testParameter(this.getEphemerisStep(), InternalConstants.ERROR_EPHEMERIS_STEP_MIN, "Ephemeris step / Integrator step = "
					+ (this.getEphemerisStep() / this.integrationStep), Simulation.CompareType.MinExc, Simulation.CompareLevelType.ERROR);
		}
		// ERROR: check the integrator step
		this.testParameter((this.integrationStep / InternalConstants.SECONDS_IN_HOUR), InternalConstants.ERROR_INTEGRATOR_STEP_MIN,
				"Integration step",
				Simulation.CompareType.MinExc, "h", Simulation.CompareLevelType.ERROR);
	}

	/**
	 * Method controlStaticMemory.
	 */
	protected void controlStaticMemory() {
		// Counts the ephemeris points as the duration in days divided by the step in days. For
		// example, 10 years with a step of one day (ephemerisStep equal to SECONDS_IN_DAY) gives
		// 10 × DAYS_IN_YEAR points. A zero step with a positive duration divides to infinity and
		// so exceeds the limit.
		final double nbMaxPointsEphemeris = this.getSimulationDuration() * InternalConstants.DAYS_IN_YEAR
				/ (this.ephemerisStep / InternalConstants.SECONDS_IN_DAY);
		// The limit is MAX_POINTS. The method only appends to `parameter`, so the message counts
		// as an error or a warning according to which control pass calls it.
		if (nbMaxPointsEphemeris > Simulation.MAX_POINTS) {
			// The message carries no count or limit value, only the fixed text.
			this.parameter.add("The number of computed points is above recommendations.");
		}
	}

	/**
	 * Method testParameter.
	 * 
	 * @param value
	 *            parameter value
	 * @param valueRef
	 *            reference value
	 * @param startErrorMes
	 *            prefix for message error
	 * @param comparisonType
	 *            type of comparison
	 * @param unit
	 *            unit of the parameter value
	 * @param levelType
	 *            {@link CompareLevelType}
	 */
	protected void testParameter(final double value, final double valueRef, final String startErrorMes,
			final Simulation.CompareType comparisonType, final String unit,
			final Simulation.CompareLevelType levelType) {
		// The message pieces are built in two steps: the level gives the verb and the comparison
		// type gives the operator.
		String middleMess = null;
		boolean controlParameter = false;
		String name = "";
		// Turns the level into "should" for a warning and "must" for an error. That word is the
		// only effect of the level inside this method.
		switch (levelType) {
		case WARNING:
			name = "should";
			break;
		case ERROR:
			name = "must";
			break;
		default:
			// Reached only by an enum constant that has no case above; it throws instead of
			// building a message without a verb.
			throw new StelaRuntimeException(CommonMessage.switchDefault());
		}
		// Each case stores whether the value passes, written as the negation of the failing
		// comparison, and the matching operator text for the message.
		switch (comparisonType) {
		case MinExc: // >
			// For example, with value 5 and reference 5, !(5 <= 5) is false, so a MinExc rule
			// fails when the value equals the reference.
			controlParameter = !(value <= valueRef);
			middleMess = " " + name + " be > ";
			break;
		case MinInc: // >=
			// Here equality passes: !(5 < 5) is true, so only values below the reference fail.
			controlParameter = !(value < valueRef);
			middleMess = " " + name + " be >= ";
			break;
		case MaxExc: // <
			// MaxExc fails on equality: a value equal to the reference makes value >= valueRef
			// true.
			controlParameter = !(value >= valueRef);
			middleMess = " " + name + " be < ";
			break;
		case MaxInc: // <=
			// MaxInc lets equality pass; only values strictly above the reference fail.
			controlParameter = !(value > valueRef);
			middleMess = " " + name + " be <= ";
			break;
		default:
			throw new StelaRuntimeException(CommonMessage.switchDefault());
		}

		// Only a failed rule produces text, and each call adds at most one message.
		if (!controlParameter) {
			// The overloads without a unit pass "", which avoids a trailing space. For example,
			// "Mass object" with MinExc, reference 0.5, unit "kg" and ERROR gives "Mass object
			// must be > 0.5 kg".
			if (unit.isEmpty()) {
				// Reference value is written in the error message if the value is incorrect
				this.parameter.add(startErrorMes + middleMess + valueRef);
			} else {
				// The reference is appended with Java's double-to-string rule, so 1 prints as
				// "1.0", followed by a space and the unit.
				this.parameter.add(startErrorMes + middleMess + valueRef + " " + unit);
			}
		}
	}

	/**
	 * Method testParameter with empty unit.
	 * 
	 * @param value
	 *            parameter value
	 * @param valueRef
	 *            reference value
	 * @param startErrorMes
	 *            prefix for message error
	 * @param comparisonType
	 *            type of comparison
	 * @param levelType
	 *            {@link CompareLevelType}
	 */
	protected void testParameter(final double value, final double valueRef, final String startErrorMes,
			final Simulation.CompareType comparisonType,
			final Simulation.CompareLevelType levelType) {
		// Passes an empty unit, so the message ends right after the reference value.
		this.testParameter(value, valueRef, startErrorMes, comparisonType, "", levelType);
	}

	/**
	 * Method testParameter with empty unit and {@link String} reference value.
	 * 
	 * @param value
	 *            parameter value
	 * @param valueRef
	 *            reference value
	 * @param startErrorMes
	 *            prefix for message error
	 * @param comparisonType
	 *            type of comparison
	 * @param levelType
	 *            {@link CompareLevelType}
	 */
	protected void testParameter(final double value, final String valueRef, final String startErrorMes,
			final Simulation.CompareType comparisonType,
			final Simulation.CompareLevelType levelType) {
		// The reference is given as text and turned into a double by InternalConstants.getDouble
		// before the numeric overload runs.
		this.testParameter(value, InternalConstants.getDouble(valueRef), startErrorMes, comparisonType, levelType);
	}

	/**
	 * Method getSun.
	 * 
	 * @return IThirdBody
	 */
	protected IThirdBody getSun() {
		// Returns the object built by the last setJIBXTtMinusUT1 call; null if none has run yet.
		return this.sun;
	}

	/**
	 * Method getMoon.
	 * 
	 * @return IThirdBody
	 */
	protected IThirdBody getMoon() {
		// Same lifecycle as getSun: null until setJIBXTtMinusUT1 has built the Moon model.
		return this.moon;
	}

	/**
	 * Method updateSunAndMoonPos.
	 * 
	 * @param date
	 *            StelaDate
	 * @throws CommonException
	 *             if a computation goes wrong in Third Body
	 */
	protected void updateSunAndMoonPos(final StelaDate date) throws CommonException {
		// Moves both bodies to the given date, the Moon first. Both models must already exist,
		// since setJIBXTtMinusUT1 is their only builder here.
		this.moon.updatePosition(date);
		this.sun.updatePosition(date);
	}

	/**
	 * Method createGTODiffEq.
	 * 
	 * @param zonalOrderIn
	 *            int
	 * @param tesseralSwitch
	 *            boolean
	 * @param nbIntegrationStepTesseral
	 *            double
	 * @param tesseralOrderIn
	 *            int
	 * @param dragSwitch
	 *            boolean
	 * @param dragQuadPoints
	 *            int
	 * @param atmosphericModel
	 *            IAtmosphericModel
	 * @param solarActivity
	 *            ISolarActivity
	 * @param srpQuadPoints
	 *            Integer
	 * @return GTODiffEq
	 * @throws ElibException
	 *             if a problem occurs in ephemeris creation
	 * @throws ProcessingException
	 *             if gravity constants cannot be retrieved
	 * @throws CommonException
	 *             if a computation goes wrong in Third Body
	 */
	protected GTODiffEq createGTODiffEq(final int zonalOrderIn, final boolean tesseralSwitch,
			final double nbIntegrationStepTesseral,
			final int tesseralOrderIn, final boolean dragSwitch, final int dragQuadPoints,
			final IAtmosphericModel atmosphericModel,
			final ISolarActivity solarActivity,
			final Integer srpQuadPoints) throws ElibException, ProcessingException, CommonException {
		// Asks for the plain equation: transitionMatrixFlag false, every transition-matrix switch
		// false and every order 0. The result is therefore always a GTODiffEq built without
		// transition-matrix parts.
		return this.createGTODiffEqPD(zonalOrderIn, tesseralSwitch, nbIntegrationStepTesseral, tesseralOrderIn, dragSwitch, dragQuadPoints,
				atmosphericModel, solarActivity, srpQuadPoints, false, false, false, false, false, false, 0, 0, 0);
	}

	/**
	 * Method createGTODiffEqPD.
	 * 
	 * @param zonalOrderIn
	 *            int
	 * @param tesseralSwitch
	 *            boolean
	 * @param nbIntegrationStepTesseral
	 *            double
	 * @param tesseralOrderIn
	 *            int
	 * @param dragSwitch
	 *            boolean
	 * @param dragQuadPoints
	 *            int
	 * @param atmosphericModel
	 *            IAtmosphericModel
	 * @param solarActivity
	 *            ISolarActivity
	 * @param srpQuadPoints
	 *            Integer
	 * @param transitionMatrixFlag
	 *            boolean
	 * @param tMDragSwitch
	 *            boolean
	 * @param tMZonalSwitch
	 *            boolean
	 * @param tMMoonSwitch
	 *            boolean
	 * @param tMSunSwitch
	 *            boolean
	 * @param tMSRPSwitch
	 *            boolean
	 * @param tMZonalOrder
	 *            int
	 * @param tMMoonOrder
	 *            int
	 * @param tMSunOrder
	 *            int
	 * @return GTODiffEq
	 * @throws ElibException
	 *             if a problem occurs in ephemeris creation
	 * @throws ProcessingException
	 *             if gravity constants cannot be retrieved
	 * @throws CommonException
	 *             if a computation goes wrong in Third Body
	 */
	protected GTODiffEq createGTODiffEqPD(final int zonalOrderIn, final boolean tesseralSwitch,
			final double nbIntegrationStepTesseral, final int tesseralOrderIn, final boolean dragSwitch,
			final int dragQuadPoints, final IAtmosphericModel atmosphericModel,
			final ISolarActivity solarActivity, final Integer srpQuadPoints, final boolean transitionMatrixFlag, final boolean tMDragSwitch,
			final boolean tMZonalSwitch, final boolean tMMoonSwitch, final boolean tMSunSwitch, final boolean tMSRPSwitch,
			final int tMZonalOrder,
			final int tMMoonOrder, final int tMSunOrder)
					throws ElibException, ProcessingException, CommonException {
		// Earth zonal
		ZonalHarmonics zonalHarmonics = null;
		// A zonal order of zero or less leaves the zonal model null, so Earth zonal terms are left
		// out of the equation.
		if (zonalOrderIn > 0) {
			// The zonal model is created with the requested order and a fixed true flag.
			zonalHarmonics = new ZonalHarmonics(zonalOrderIn, true);
		}

		// Earth tesseral
		TesseralHarmonics tesseralHarmonics = null;
		// The tesseral model is built only when asked for. It takes this.integrationStep, so
		// setIntegratorStep must run before this method.
		if (tesseralSwitch) {
			// The tesseral model gets both the integration step and the number of integration
			// steps, which it needs together with its order.
			tesseralHarmonics = new TesseralHarmonics(this.integrationStep, nbIntegrationStepTesseral, tesseralOrderIn);
		}

		// Compute Sun perturbations
		ThirdBodyPerturbation sunPerturbation = null;
		// The Sun and Moon perturbations read the instance switches, not arguments, and both use
		// the same potential degree THIRD_BODY_POT_DEGREE_GTO.
		if (this.sunSwitch) {
			sunPerturbation = new ThirdBodyPerturbation(AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO);
		}

		// Compute Moon perturbations
		ThirdBodyPerturbation moonPerturbation = null;
		// The Moon perturbation mirrors the Sun one; a false switch leaves it null.
		if (this.moonSwitch) {
			moonPerturbation = new ThirdBodyPerturbation(AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO);
		}

		// Compute DragPerturbation
		AtmosphericDrag atmosphericDrag = null;
		// The drag switch comes in as an argument, unlike the Sun, Moon and radiation-pressure
		// switches. The drag model gets the space object, the quadrature count, the atmosphere
		// model and the solar activity.
		if (dragSwitch) {
			atmosphericDrag = new AtmosphericDrag(this.spaceObject, dragQuadPoints, atmosphericModel, solarActivity);
		}

		// Compute SolarRadPerturbations
		GTOSolarRadiationPressure srp = null;
		// The radiation-pressure model reads the same space object whose area and coefficient the
		// validation checks test.
		if (this.srpSwitch) {
			srp = new GTOSolarRadiationPressure(this.spaceObject, srpQuadPoints);
		}

		// Non inertial
		final NonInertialContribution nonInertialPerturbation = new NonInertialContribution(
				AdvancedParameters.COMPL_ACC_QUADRATURE_POINTS, FrameTypes.CIRF, AdvancedParameters.REFERENCE_SYSTEM);

		// Set by exactly one branch below; the transition-matrix flag decides between the plain
		// equation and the one with partial derivatives.
		GTODiffEq diffEq;

		// Without the flag the equation holds only the force models built above, and no
		// transition-matrix part is created.
		if (!transitionMatrixFlag) {

			// The sun and moon passed here are the objects from setJIBXTtMinusUT1, which the
			// equation receives as they are at this moment.
			diffEq = new GTODiffEq(this.inputState, this.getSun(), this.getMoon(), zonalHarmonics, tesseralHarmonics,
					sunPerturbation, moonPerturbation, atmosphericDrag, srp, nonInertialPerturbation);

		} else {

			// Zonal for State Time Derivatives

			TMZonalHarmonics zonalHarmonicsTM = null;
			// The transition-matrix zonal part depends on the global AdvancedParameters switch,
			// not on the tMZonalSwitch argument. Its order is capped: for example, zonalOrderIn 7
			// with TRANSITION_ZONAL_ORDER 4 gives order 4.
			if (AdvancedParameters.TRANSITION_ZONAL_SWITCH) {
				zonalHarmonicsTM = new TMZonalHarmonics(JavaMathAdapter.min(zonalOrderIn, AdvancedParameters.TRANSITION_ZONAL_ORDER));

				// Sets a transition-matrix order on the zonal model itself from tMZonalOrder,
				// capped by zonalOrderIn. This can differ from the order given to
				// TMZonalHarmonics. It relies on the zonal model built above, which exists only
				// when zonalOrderIn > 0.
				zonalHarmonics.setTMOrder(JavaMathAdapter.min(zonalOrderIn, tMZonalOrder));

			}

			// Sun perturbations State Transition matrix

			TMThirdBodyPerturbation sunPerturbationTM = null;
			// The Sun part needs both the instance switch and the global switch. Its degree is the
			// smaller of TRANSITION_SUN_ORDER and the degree of the Sun perturbation itself, so it
			// never exceeds that degree.
			if ((this.sunSwitch) && (AdvancedParameters.TRANSITION_SUN_SWITCH)) {
				sunPerturbationTM = new TMThirdBodyPerturbation(
						JavaMathAdapter.min(AdvancedParameters.TRANSITION_SUN_ORDER, AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO));

			}

			// Moon perturbations State Transition matrix

			TMThirdBodyPerturbation moonPerturbationTM = null;
			// Built like the Sun part, with TRANSITION_MOON_ORDER capped by the same potential
			// degree.
			if ((this.moonSwitch) && (AdvancedParameters.TRANSITION_MOON_SWITCH)) {
				moonPerturbationTM = new TMThirdBodyPerturbation(
						JavaMathAdapter.min(AdvancedParameters.TRANSITION_MOON_ORDER, AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO));
			}

			// Solar radiation pressure State Transition matrix

			TMSolarRadiationPressure srpPerturbationTM = null;
			// The radiation-pressure part takes only the space object; it needs both srpSwitch and
			// TRANSITION_SRP_SWITCH.
			if ((this.srpSwitch) && (AdvancedParameters.TRANSITION_SRP_SWITCH)) {
				// Compute SolarRadPerturbations

				srpPerturbationTM = new TMSolarRadiationPressure(this.spaceObject);
			}

			// Drag State Transition matrix

			TMDrag dragPerturbationTM = null;
			// The drag part needs no model data and depends on the dragSwitch argument together
			// with TRANSITION_DRAG_SWITCH.
			if ((dragSwitch) && (AdvancedParameters.TRANSITION_DRAG_SWITCH)) {
				// Compute DragPerturbation

				dragPerturbationTM = new TMDrag();
			}

			// Transition Matrix : GTODiffEqPD
			diffEq = new GTODiffEqPD(this.inputState, this.sun, this.moon, zonalHarmonics, tesseralHarmonics,
					sunPerturbation, moonPerturbation, atmosphericDrag, srp, nonInertialPerturbation, zonalHarmonicsTM, sunPerturbationTM,
					moonPerturbationTM, srpPerturbationTM, dragPerturbationTM);

		}

		// Returns a GTODiffEq or a GTODiffEqPD. Any part whose switch was off is passed as null to
		// the constructor.
		return diffEq;

	}

	/**
	 * Set author.
	 * 
	 * @param author
	 *            : author
	 */
	@Override
	public void setAuthor(final String author) {
		// The infinity sign is replaced as in the constructor, so every way of setting the author
		// stores the same text.
		this.author = author.replaceAll("\u221e", INFINITY);
	}

	/**
	 * Set comment.
	 * 
	 * @param comment
	 *            : comment
	 */
	@Override
	public void setComment(final String comment) {
		// Same rewrite as setAuthor, applied to the comment.
		this.comment = comment.replaceAll("\u221e", INFINITY);
	}

	/**
	 * Set simulationDuration.
	 * 
	 * @param simulationDuration
	 *            : simulation duration
	 */
	@Override
	public void setSimulationDuration(final double simulationDuration) {
		// The new duration in years feeds both the duration error check and the point count in
		// controlStaticMemory.
		this.simulationDuration = simulationDuration;
	}

	/**
	 * Set iterative mode.
	 * 
	 * @param iterativeMode
	 *            iterative mode
	 */
	@Override
	public void setIterativeMode(final boolean iterativeMode) {
		// Iterative mode turns off the duration and ephemeris-step error checks; most bindings
		// also write it to XML.
		this.iterativeMode = iterativeMode;
		LOGGER.debug("setIterativeMode(" + iterativeMode + ")");
	}

	/**
	 * Set ephemeris step.
	 * 
	 * @param step
	 *            : ephemeris step
	 */
	@Override
	public void setEphemerisStep(final double step) {
		// The step in seconds is used by controlStaticMemory and by the ephemeris-step check.
		this.ephemerisStep = step;
	}

	/**
	 * Set space object name.
	 * 
	 * @param name
	 *            name of the space object
	 */
	@Override
	public void setSpaceObjectName(final String name) {
		// The name is rewritten before storage, and the same rewrite is repeated for the debug
		// log, so the log shows the stored form.
		this.spaceObject.setName(name.replaceAll("\u221e", INFINITY));
		LOGGER.debug("setSpaceObjectName(" + name.replaceAll("\u221e", INFINITY) + ")");
	}

	/**
	 * Set space object mass.
	 * 
	 * @param mass
	 *            : space object mass
	 */
	@Override
	public void setSpaceObjectMass(final double mass) {
		// The mass goes straight to the space object and is checked against
		// ERROR_SPACEOBJECT_MASS_MIN only when controlValidity runs.
		this.spaceObject.setMass(mass);
		LOGGER.debug("setSpaceObjectMass(" + mass + ")");
	}

	/**
	 * Set space object reflecting area.
	 * 
	 * @param reflectingArea
	 *            : space object reflecting area
	 */
	@Override
	public void setSpaceObjectReflectingArea(final double reflectingArea) {
		this.spaceObject.setReflectingArea(reflectingArea);
		LOGGER.debug("setSpaceObjectReflectingArea(" + reflectingArea + ")");
	}

	/**
	 * Set space object reflection coefficient.
	 * 
	 * @param reflectionCoef
	 *            : space object reflection coef
	 */
	@Override
	public void setSpaceObjectReflectionCoef(final double reflectionCoef) {
		this.spaceObject.setReflectionCoef(reflectionCoef);
		LOGGER.debug("setSpaceObjectReflectionCoef(" + reflectionCoef + ")");
	}

	/**
	 * Set space object drag area.
	 * 
	 * @param dragArea
	 *            : space object drag area
	 */
	@Override
	public void setSpaceObjectDragArea(final Double dragArea) {
		// Stored through setMeanArea, while getSpaceObjectMeanArea reads it back through
		// getDragArea.
		this.spaceObject.setMeanArea(dragArea);
		LOGGER.debug("setSpaceObjectDragArea(" + dragArea + ")");
	}

	/**
	 * Sets the space object.
	 * 
	 * @param spaceObject
	 *            space object
	 */
	@Override
	public void setSpaceObject(final ISpaceObject spaceObject) {
		// Replaces the whole object. bufferDragCoef is not reset and may still hold a coefficient
		// copied from the previous object.
		this.spaceObject = spaceObject;
	}

	/**
	 * Sets the space object constant drag coef.
	 */
	@Override
	public void setSpaceObjectConstantDragCoef() {
		// Uses DefaultValues.CONSTANT_DRAG_COEFFICIENT, with the same buffering as the overload
		// below.
		this.setSpaceObjectConstantDragCoef(DefaultValues.CONSTANT_DRAG_COEFFICIENT);
	}

	/**
	 * Sets the space object constant drag coef.
	 * 
	 * @param dragCoef
	 *            drag coefficient
	 */
	@Override
	public void setSpaceObjectConstantDragCoef(final double dragCoef) {

		// Copy drag coefficient if defined for future exchange
		final DragCoefTyp type = this.spaceObject.getDragCoef().getDragCoefType();

		// Only a dispersed variable or dispersed Cook coefficient is copied into the buffer before
		// it is replaced. Any other type leaves the buffer as it was. For example, a
		// COOK_DISPERSED coefficient is kept, so a later setSpaceObjectCookDragCoef call restores
		// it.
		if (DragCoefTyp.VARIABLE_DISPERSED.equals(type) || DragCoefTyp.COOK_DISPERSED.equals(type)) {
			// A copy is buffered, so the buffered value keeps the settings it had at this point.
			this.bufferDragCoef = this.spaceObject.getDragCoef().copy();
		}

		// New value is constant
		this.spaceObject.setDragCoef(new ConstantDragCoef(dragCoef));
	}

	/**
	 * Sets the space object variable drag coef.
	 */
	@Override
	public void setSpaceObjectVariableDragCoef() {

		// Use a new dragCoef, or the buffered one if it has the matching type
		final DragCoefTyp type = this.spaceObject.getDragCoef().getDragCoefType();

		// Changes the coefficient only when the current type is CONSTANT or COOK; a variable or
		// dispersed coefficient is left as it is.
		if (DragCoefTyp.CONSTANT.equals(type) || DragCoefTyp.COOK.equals(type)) {
			// The buffer is reused only if it holds a VARIABLE_DISPERSED coefficient; a missing
			// buffer or one of another type gives a new VariableDragCoef.
			if (this.bufferDragCoef == null || !DragCoefTyp.VARIABLE_DISPERSED.equals(this.bufferDragCoef.getDragCoefType())) {
				this.spaceObject.setDragCoef(new VariableDragCoef());
			} else {
				// The buffered object itself is installed, not a new copy, and the buffer field
				// still refers to it.
				this.spaceObject.setDragCoef(this.bufferDragCoef);
			}
		}

	}

	/**
	 * Sets the space object cook drag coef.
	 */
	@Override
	public void setSpaceObjectCookDragCoef() {

		// Use a new dragCoef, or the buffered one if it has the matching type
		final DragCoefTyp type = this.spaceObject.getDragCoef().getDragCoefType();

		// Mirror of the variable case: it acts only from CONSTANT or VARIABLE, so a COOK or any
		// dispersed coefficient is left untouched.
		if (DragCoefTyp.CONSTANT.equals(type) || DragCoefTyp.VARIABLE.equals(type)) {
			// Restores the buffer only when it holds a COOK_DISPERSED coefficient; otherwise a new
			// CookDragCoef is used.
			if (this.bufferDragCoef == null || !DragCoefTyp.COOK_DISPERSED.equals(this.bufferDragCoef.getDragCoefType())) {
				this.spaceObject.setDragCoef(new CookDragCoef());
			} else {
				// As with the variable case, the buffered reference is installed directly.
				this.spaceObject.setDragCoef(this.bufferDragCoef);
			}
		}

	}

	/**
	 * setIntegratorStep.
	 * 
	 * @param iStep
	 *            double
	 */
	public void setIntegratorStep(final double iStep) {
		LOGGER.debug("Change value of integrationStep : " + iStep);
		// The step in seconds is read by the tesseral model in createGTODiffEqPD and by the
		// integrator-step checks, which convert it to hours.
		this.integrationStep = iStep;
	}

	/**
	 * setSrpSwitch.
	 * 
	 * @param srpSwitch
	 *            boolean
	 */
	@Override
	public void setSrpSwitch(final boolean srpSwitch) {
		LOGGER.debug("Change value of srpSwitch : " + srpSwitch);
		this.srpSwitch = srpSwitch;
	}

	/**
	 * setSunSwitch.
	 * 
	 * @param sunSwitch
	 *            boolean
	 */
	@Override
	public void setSunSwitch(final boolean sunSwitch) {
		LOGGER.debug("Change value of sunSwitch : " + sunSwitch);
		this.sunSwitch = sunSwitch;
	}

	/**
	 * setMoonSwitch.
	 * 
	 * @param moonSwitch
	 *            boolean
	 */
	@Override
	public void setMoonSwitch(final boolean moonSwitch) {
		LOGGER.debug("Change value of moonSwitch : " + moonSwitch);
		this.moonSwitch = moonSwitch;
	}

	/**
	 * setZonalOrder.
	 * 
	 * @param zonalOrder
	 *            int
	 */
	@Override
	public void setZonalOrder(final int zonalOrder) {
		this.zonalOrder = zonalOrder;
	}

	/**
	 * setTesseralOrder.
	 * 
	 * @param tesseralOrder
	 *            int
	 */
	@Override
	public void setTesseralOrder(final int tesseralOrder) {
		this.tesseralOrder = tesseralOrder;
	}

	/**
	 * setTtMinusUT1.
	 * 
	 * @param ttMinusUT1
	 *            double
	 */
	@Override
	public void setTtMinusUT1(final double ttMinusUT1) {
		this.ttMinusUT1 = ttMinusUT1;
		// After storing the offset, the Sun and Moon models are rebuilt, so their earlier
		// positions are dropped.
		this.setJIBXTtMinusUT1();
	}

	/**
	 * Get author.
	 * 
	 * @return the author : author
	 */
	@Override
	public String getAuthor() {
		return this.author;
	}

	/**
	 * Get the comment.
	 * 
	 * @return the comment
	 */
	@Override
	public String getComment() {
		return this.comment;
	}

	/**
	 * Get simulationDuration.
	 * 
	 * @return the simulationDuration
	 */
	@Override
	public double getSimulationDuration() {
		return this.simulationDuration;
	}

	/**
	 * Get iterative mode.
	 * 
	 * @return iterative mode
	 */
	@Override
	public boolean getIterativeMode() {
		return this.iterativeMode;
	}

	/**
	 * Get ephemerisStep.
	 * 
	 * @return ephemeris step
	 */
	@Override
	public double getEphemerisStep() {
		return this.ephemerisStep;
	}

	/**
	 * Gets the space object.
	 * 
	 * @return the space object
	 */
	@Override
	public SpaceObject getSpaceObject() {
		// Narrows the stored interface to SpaceObject; a space object of another implementation
		// makes this cast throw ClassCastException.
		return (SpaceObject) this.spaceObject;
	}
	
	/**
	 * Gets the space object drag coef.
	 * 
	 * @return the space object drag coef
	 */
	@Override
	public IDragCoef getSpaceObjectDragCoef() {
		// Returns the space object's coefficient object itself, of any type.
		return this.spaceObject.getDragCoef();
	}

	/**
	 * Gets the space object name.
	 * 
	 * @return the space object name
	 */
	@Override
	public String getSpaceObjectName() {
		return this.spaceObject.getName();
	}

	/**
	 * Gets the space object mass.
	 * 
	 * @return the space object mass
	 */
	@Override
	public double getSpaceObjectMass() {
		return this.spaceObject.getMass();
	}

	/**
	 * Get space object reflecting area.
	 * 
	 * @return space object reflecting area
	 */
	@Override
	public double getSpaceObjectReflectingArea() {
		return this.spaceObject.getReflectingArea();
	}

	/**
	 * Get space object reflection coef.
	 * 
	 * @return space object reflection coef
	 */
	@Override
	public double getSpaceObjectReflectionCoef() {
		return this.spaceObject.getReflectionCoef();
	}

	/**
	 * Gets the space object constant drag coef.
	 * 
	 * @return the space object constant drag coef
	 * @throws ElibException
	 *             if dragCoef is not Constant
	 * @throws CommonException if an error occurs with dragCoefficient
	 */
	@Override
	public double getSpaceObjectConstantDragCoef() throws ElibException, CommonException {
		double constantDragCoef = 0d;
		// Only a CONSTANT coefficient gives a value. Any other type, dispersed ones included,
		// throws the inconsistent-status exception.
		if (this.spaceObject.getDragCoef().getDragCoefType().equals(DragCoefTyp.CONSTANT)) {
			// A constant coefficient is read with a null argument, since this method has no state
			// to pass in.
			constantDragCoef = this.spaceObject.getDragCoef().getDragCoef(null);
		} else {
			// The caller must switch to a constant coefficient first, for example with
			// setSpaceObjectConstantDragCoef.
			throw new ElibException(ElibMessage.inconsistentStatus());
		}

		return constantDragCoef;
	}

	/**
	 * Gets the space object mean area.
	 * 
	 * @return the space object mean area
	 */
	@Override
	public double getSpaceObjectMeanArea() {
		// Reads the area through getDragArea, the counterpart of setMeanArea in
		// setSpaceObjectDragArea.
		return this.spaceObject.getDragArea();
	}

	/**
	 * getIntegratorStep.
	 * 
	 * @return double
	 */
	@Override
	public double getIntegratorStep() {
		// The step in seconds, 0.0 until setIntegratorStep is called.
		return this.integrationStep;
	}

	/**
	 * getSrpSwitch.
	 * 
	 * @return boolean : boolean
	 */
	@Override
	public boolean getSrpSwitch() {
		return this.srpSwitch;
	}

	/**
	 * getSunSwitch.
	 * 
	 * @return boolean : boolean
	 */
	@Override
	public boolean getSunSwitch() {
		return this.sunSwitch;
	}

	/**
	 * getMoonSwitch.
	 * 
	 * @return boolean : boolean
	 */
	@Override
	public boolean getMoonSwitch() {
		return this.moonSwitch;
	}

	/**
	 * getZonalOrder.
	 * 
	 * @return int : int
	 */
	@Override
	public int getZonalOrder() {
		return this.zonalOrder;
	}

	/**
	 * getTesseralOrder.
	 * 
	 * @return int : int
	 */
	@Override
	public int getTesseralOrder() {
		return this.tesseralOrder;
	}

	/**
	 * getTtMinusUT1.
	 * 
	 * @return double : double
	 */
	@Override
	public double getTtMinusUT1() {
		return this.ttMinusUT1;
	}

	/**
	 * getIntegrator.
	 * 
	 * @return Integrator
	 */
	@Override
	public Integrator getIntegrator() {
		return this.integrator;
	}

	/**
	 * getIncoherentStepCounter.
	 * 
	 * @return int
	 */
	public final int getIncoherentStepCounter() {
		// Assumes the integrator exists and wraps a Stela6RungeKuttaIntegrator; otherwise the cast
		// or the call fails.
		return ((Stela6RungeKuttaIntegrator) this.integrator.getIntegrator()).getIncoherentStepCounter();
	}

	/**
	 * Get ephemeris manager.
	 * 
	 * @return Ephemeris manager.
	 */
	@Override
	public EphemerisManager getEphemerisManager() {
		// Returns the manager given to the constructor or read by an unmarshal method.
		return this.ephManager;
	}

	/**
	 * Get extrapolation duration.
	 * 
	 * @return Extrapolation duration.
	 */
	@Override
	public long getExtrapolationDuration() {
		// Reported in milliseconds; the 2.3.0 and 2.3.1 bindings read and write it, and other code
		// here never sets it.
		return this.extrapolationDuration;
	}

	/**
	 * Get inputState.
	 * 
	 * @return Bulletin input
	 */
	public Bulletin getInputState() {
		return this.inputState;
	}

	/**
	 * Set inputState.
	 * 
	 * @param inputState
	 *            : Bulletin input simulation
	 */
	public void setInputState(final Bulletin inputState) {
		// The bulletin set here is what commonControlValidityError converts and what
		// createGTODiffEqPD hands to the equation, so it must be set before either runs.
		this.inputState = inputState;
	}

	/**
	 * Set the guiMode flag.
	 * 
	 * @param guiMode
	 *            : set to true if GUI mode is detected else false.
	 */
	@Override
	public void setGuiMode(final boolean guiMode) {
		// Stored for subclasses; nothing in this class reads it.
		this.guiMode = guiMode;
	}

	/**
	 * Enable warning flag.
	 */
	@Override
	public void enableWarningFlag() {
		// Once set, the flag stays on. Only the 2.3.1 unmarshal can give it another value, by
		// reading the warningFlag element.
		this.warningFlag = true;
	}

	/**
	 * Get warning flag.
	 * 
	 * @return warning flag
	 */
	@Override
	public boolean getWarningFlag() {
		// Read by the 2.3.1 marshal, which writes it as the warningFlag element.
		return this.warningFlag;
	}

	/**
	 * Get STELA version.
	 * 
	 * @return STELA version
	 */
	public String getStelaVersion() {
		// Always returns Constants.STELA_VERSION, never a version read from XML, so every marshal
		// writes the running version.
		return Constants.STELA_VERSION;
	}

	/**
	 * Set STELA version.
	 * 
	 * @param stelaVersion
	 *            STELA version
	 */
	public void setStelaVersion(final String stelaVersion) {
		// Not used
	}

	/**
	 * Sets the time derivative flag
	 * 
	 * @param timeDerivativesFlag
	 *            time derivative flag
	 */
	@Override
	public void setTimeDerivativesFlag(final boolean timeDerivativesFlag) {
		// Stored and returned as is; nothing in this class reads it.
		this.timeDerivativesFlag = timeDerivativesFlag;
	}

	/**
	 * Get time derivative flag
	 * 
	 * @return time derivative flag
	 */
	@Override
	public boolean getTimeDerivativesFlag() {
		// Returns false unless setTimeDerivativesFlag set it.
		return this.timeDerivativesFlag;
	}

	/*************************************************************************************************/
	/************************************** JIBX MARSHALLING *****************************************/
	/*************************************************************************************************/

	/**
	 * Binding names
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	/**
	 * unmarshal Simulation, binding 2.3.0
	 *
	 */
	public static Simulation JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(final Simulation s,
			final UnmarshallingContext ctx) throws JiBXException {
		// Makes s the tracked current object for nested unmarshallers until popObject. Elements
		// are read in a fixed order and must appear in that order.
		ctx.pushTrackedObject(s);
		// STELAVersion is optional (default null), and setStelaVersion discards the value.
		s.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
		// The next element is read with the unmarshaller mapped to its name, so any mapped
		// space-object type is accepted as long as it implements ISpaceObject.
		s.spaceObject = (ISpaceObject) ctx.unmarshalElement();
		// The existing manager is passed in, so the manager's unmarshaller can fill it rather than
		// build a new one.
		s.ephManager = (EphemerisManager) ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").unmarshal(s.ephManager,
				ctx);
		// Author and comment are required elements and are stored raw, without the infinity
		// rewrite that setAuthor and setComment apply.
		s.author = ctx.parseElementText(null, "author");
		s.comment = ctx.parseElementText(null, "comment");
		ctx.parseToStartTag(null, "simulationDuration");
		// The unit attribute is optional: if it is missing, "years" is assumed; any other value
		// throws a JiBXException.
		String attrValue = ctx.attributeText(null, "unit", null);
		// The check only guards the unit, and no conversion is done, so a file in another unit is
		// rejected rather than rescaled.
		if (attrValue != null && !attrValue.equals("years")) {
			ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(attrValue)
					.append("\"").toString());
		}
		// The attribute check must happen at the start tag, before parsing moves into the content.
		ctx.parsePastStartTag(null, "simulationDuration");
		// The text is parsed as a double in years; a non-numeric value makes the parse fail.
		s.simulationDuration = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "simulationDuration");
		ctx.parseToStartTag(null, "ephemerisStep");
		attrValue = ctx.attributeText(null, "unit", null);
		if (attrValue != null && !attrValue.equals("s")) {
			ctx.throwException(
					new StringBuffer("Expected constant value \"s\", found \"").append(attrValue).append("\"")
							.toString());
		}
		ctx.parsePastStartTag(null, "ephemerisStep");
		s.ephemerisStep = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "ephemerisStep");
		ctx.parseToStartTag(null, "ttMinusUT1");
		attrValue = ctx.attributeText(null, "unit", null);
		if (attrValue != null && !attrValue.equals("s")) {
			ctx.throwException(
					new StringBuffer("Expected constant value \"s\", found \"").append(attrValue).append("\"")
							.toString());
		}
		ctx.parsePastStartTag(null, "ttMinusUT1");
		s.ttMinusUT1 = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "ttMinusUT1");
		// The three switches are required booleans in this fixed order.
		s.srpSwitch = ctx.parseElementBoolean(null, "srpSwitch");
		s.sunSwitch = ctx.parseElementBoolean(null, "sunSwitch");
		s.moonSwitch = ctx.parseElementBoolean(null, "moonSwitch");
		// Optional with default 0, the counterpart of the marshal method leaving the element out
		// when the value is 0.
		s.extrapolationDuration = ctx.parseElementLong(null, "extrapolationDuration", 0L);
		s.iterativeMode = ctx.parseElementBoolean(null, "iterativeMode");
		// The integrator is optional. The check looks at the next element through the Integrator
		// unmarshaller before reading anything.
		final boolean integratorPresent = ctx
				.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
				.isPresent(ctx);
		Integrator currentIntegrator;
		Integrator integrator;
		// When no integrator element follows, the field is set to null, discarding any integrator
		// s already held.
		if (!integratorPresent) {
			integrator = null;
		} else {
			// An existing integrator is handed to the unmarshaller, so it can be filled rather
			// than replaced.
			currentIntegrator = s.integrator;
			integrator = (Integrator) ctx
					.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
					.unmarshal(currentIntegrator, ctx);
		}
		// Assigned in both branches, so after this call the integrator always reflects the XML.
		s.integrator = integrator;
		// The tracked object is released first. Then the Sun and Moon are rebuilt from the
		// ttMinusUT1 just read and the current extrapolFrame of s.
		ctx.popObject();
		// Set JIBX attributes
		s.setJIBXTtMinusUT1();
		// The same instance that was passed in is returned, now filled.
		return s;
	}

	/**
	 * marshal Simulation, binding 2.3.0
	 *
	 */
	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(final Simulation s, final MarshallingContext ctx)
			throws JiBXException {
		// Writes the elements in the order that the matching unmarshal reads them; changing one
		// side requires changing the other.
		ctx.pushObject(s);
		MarshallingContext element = ctx;
		// getStelaVersion always returns the running version constant, so the optional
		// STELAVersion element is written whenever that constant is not null.
		if (s.getStelaVersion() != null) {
			final String stelaVersion = s.getStelaVersion();
			element = element.element(0, "STELAVersion", stelaVersion);
		}
		((IMarshallable) s.spaceObject).marshal(ctx);
		// The space object marshals itself first, then the manager is written through its mapped
		// marshaller, matching the read order.
		ctx.getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
				.marshal(s.ephManager, ctx);
		final String simulationDurationTag = "simulationDuration";
		// Author and comment are written as stored, in the fixed order the reader expects.
		element = element.element(0, "author", s.author).element(0, "comment", s.comment);
		// Each value gets a constant unit attribute, "years" here, which the reader checks.
		ctx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years")
				.closeStartContent().writeContent(Utility.serializeDouble(s.simulationDuration))
				.endTag(0, simulationDurationTag);
		final String ephemerisStepTag = "ephemerisStep";
		ctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(s.ephemerisStep)).endTag(0, ephemerisStepTag);
		final String ttMinusUT1Tag = "ttMinusUT1";
		ctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(s.ttMinusUT1)).endTag(0, ttMinusUT1Tag);
		element = element.element(0, "srpSwitch", Utility.serializeBoolean(s.srpSwitch))
				.element(0, "sunSwitch", Utility.serializeBoolean(s.sunSwitch))
				.element(0, "moonSwitch", Utility.serializeBoolean(s.moonSwitch));
		// A zero duration is left out, and the reader's default of 0 brings it back, so a round
		// trip keeps the value.
		if (s.extrapolationDuration != 0L) {
			final long duration = s.extrapolationDuration;
			element = element.element(0, "extrapolationDuration", Utility.serializeLong(duration));
		}
		// iterativeMode is always written, last among the simple elements.
		final boolean iterative = s.iterativeMode;
		element.element(0, "iterativeMode", Utility.serializeBoolean(iterative));
		// The integrator goes through the abstract marshaller's baseMarshal, which writes the
		// concrete integrator type; a null integrator writes nothing, and the reader then sets
		// null.
		if (s.integrator != null) {
			final Integrator currentIntegrator = s.integrator;

			((IAbstractMarshaller) ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"))
			.baseMarshal(currentIntegrator, ctx);
		}
		// Releases s from the marshalling stack, matching pushObject at the start.
		ctx.popObject();
	}

	/**
	 * New instance, binding version 1.0
	 *
	 */
	public static Simulation JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(Simulation simulation, final UnmarshallingContext ctx) throws JiBXException {
		// Simulation is abstract, so this cannot create one: the caller must supply the instance,
		// and null raises a JiBXException.
		if (simulation == null) {
			throw new JiBXException((new StringBuffer("Cannot create instance of interface or abstract class "))
					.append("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation").toString());
		} else {
			return simulation;
		}
	}

	/**
	 * isPresent, binding version 1.0
	 *
	 */
	public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_0(final UnmarshallingContext ctx) throws JiBXException {
		// Returns true if the context shows any element of this mapping, in the mapping's order.
		if (ctx.isAt((String) null, "STELAVersion")) {
			return true;
		}
		// Any position other than an end tag returns true here, so the remaining tests run only
		// when the context is at an end tag.
		if (!ctx.isEnd()) {
			return true;
		}
		// The manager's own presence test decides whether its element counts as present.
		if (ctx
				.getUnmarshaller(
						"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
						.isPresent(ctx)) {
			return true;
		}
		if (ctx.isAt((String) null, "author")) {
			return true;
		}
		if (ctx.isAt((String) null, "comment")) {
			return true;
		}
		if (ctx.isAt((String) null, "simulationDuration")) {
			return true;
		}
		if (ctx.isAt((String) null, "ephemerisStep")) {
			return true;
		}
		if (ctx.isAt((String) null, "ttMinusUT1")) {
			return true;
		}
		if (ctx.isAt((String) null, "srpSwitch")) {
			return true;
		}
		if (ctx.isAt((String) null, "sunSwitch")) {
			return true;
		}
		if (ctx.isAt((String) null, "moonSwitch")) {
			return true;
		}
		if (ctx.isAt((String) null, "extrapolationDuration")) {
			return true;
		}
		if (ctx.isAt((String) null, "iterativeMode")) {
			return true;
		}
		if (ctx
				.getUnmarshaller(
						"fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
						.isPresent(ctx)) {
			return true;
		}
		// False only when none of the mapped elements nor the integrator are at the current
		// position.
		return false;
	}

///////////// Version 2.2.0

	/**
	 * unmarshal Simulation, binding 2.2.0
	 *
	 */
	public static Simulation JiBX_STELA_elib_binding_2_2_0_unmarshal_1_0(final Simulation s,
			final UnmarshallingContext ctx) throws JiBXException {
		// Same sequence as the 2.3.0 reader without extrapolationDuration, so that field keeps the
		// value s already held.
		ctx.pushTrackedObject(s);
		// As in the other readers, the version element is optional and discarded.
		s.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
		s.spaceObject = (ISpaceObject) ctx.unmarshalElement();
		s.ephManager = (EphemerisManager) ctx.getUnmarshaller(
				"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").unmarshal(s.ephManager, ctx);
		s.author = ctx.parseElementText(null, "author");
		s.comment = ctx.parseElementText(null, "comment");
		ctx.parseToStartTag(null, "simulationDuration");
		String attrValue = ctx.attributeText(null, "unit", null);
		if (attrValue != null && !attrValue.equals("years")) {
			ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(attrValue)
					.append("\"").toString());
		}
		ctx.parsePastStartTag(null, "simulationDuration");
		s.simulationDuration = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "simulationDuration");
		ctx.parseToStartTag(null, "ephemerisStep");
		attrValue = ctx.attributeText(null, "unit", null);
		if (attrValue != null && !attrValue.equals("s")) {
			ctx.throwException(
					new StringBuffer("Expected constant value \"s\", found \"").append(attrValue).append("\"")
							.toString());
		}
		ctx.parsePastStartTag(null, "ephemerisStep");
		s.ephemerisStep = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "ephemerisStep");
		ctx.parseToStartTag(null, "ttMinusUT1");
		attrValue = ctx.attributeText(null, "unit", null);
		if (attrValue != null && !attrValue.equals("s")) {
			ctx.throwException(
					new StringBuffer("Expected constant value \"s\", found \"").append(attrValue).append("\"")
							.toString());
		}
		ctx.parsePastStartTag(null, "ttMinusUT1");
		s.ttMinusUT1 = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "ttMinusUT1");
		s.srpSwitch = ctx.parseElementBoolean(null, "srpSwitch");
		s.sunSwitch = ctx.parseElementBoolean(null, "sunSwitch");
		s.moonSwitch = ctx.parseElementBoolean(null, "moonSwitch");
		// iterativeMode comes right after the switches; an extrapolationDuration element there
		// would not match.
		s.iterativeMode = ctx.parseElementBoolean(null, "iterativeMode");
		final boolean integratorPresent = ctx
				.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
				.isPresent(ctx);
		Integrator currentIntegrator;
		Integrator integrator;
		// Absence of an integrator element clears the field, as in the 2.3.0 reader.
		if (!integratorPresent) {
			integrator = null;
		} else {
			currentIntegrator = s.integrator;
			integrator = (Integrator) ctx
					.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
					.unmarshal(currentIntegrator, ctx);
		}
		s.integrator = integrator;
		// The tracked object is released before the Sun and Moon are rebuilt from the new offset.
		ctx.popObject();
		// Set JIBX attributes
		s.setJIBXTtMinusUT1();
		return s;
	}

	/**
	 * marshal Simulation, binding 2.2.0
	 *
	 */
	public static void JiBX_STELA_elib_binding_2_2_0_marshal_1_0(final Simulation s, final MarshallingContext ctx)
			throws JiBXException {
		// Writer matching the 2.2.0 reader: no extrapolationDuration and no warningFlag.
		ctx.pushObject(s);
		MarshallingContext element = ctx;
		if (s.getStelaVersion() != null) {
			final String stelaVersion = s.getStelaVersion();
			element = element.element(0, "STELAVersion", stelaVersion);
		}
		((IMarshallable) s.spaceObject).marshal(ctx);
		ctx.getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").marshal(
				s.ephManager, ctx);
		final String simulationDurationTag = "simulationDuration";
		element = element.element(0, "author", s.author).element(0, "comment", s.comment);
		ctx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years")
				.closeStartContent().writeContent(Utility.serializeDouble(s.simulationDuration))
				.endTag(0, simulationDurationTag);
		final String ephemerisStepTag = "ephemerisStep";
		ctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(s.ephemerisStep)).endTag(0, ephemerisStepTag);
		final String ttMinusUT1Tag = "ttMinusUT1";
		ctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent()
				.writeContent(Utility.serializeDouble(s.ttMinusUT1)).endTag(0, ttMinusUT1Tag);
		// The three switches and iterativeMode are written in one chain, in exactly the order the
		// 2.2.0 reader expects.
		element.element(0, "srpSwitch",
				Utility.serializeBoolean(s.srpSwitch)).element(0, "sunSwitch",
						Utility.serializeBoolean(s.sunSwitch)).element(0, "moonSwitch",
								Utility.serializeBoolean(s.moonSwitch)).element(0, "iterativeMode",
										Utility.serializeBoolean(s.iterativeMode));
		// The integrator is written only when set, through the same base marshaller as in 2.3.0.
		if (s.integrator != null) {
			final Integrator currentIntegrator = s.integrator;

			((IAbstractMarshaller) ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"))
			.baseMarshal(currentIntegrator, ctx);
		}
		ctx.popObject();
	}

	/**
	 * isPresent, binding version 1.0
	 *
	 */
	public static boolean JiBX_STELA_elib_binding_2_2_0_test_1_0(final UnmarshallingContext ctx) throws JiBXException {
		// Presence test for the 2.2.0 layout, with the same early true for any position other than
		// an end tag.
		if (ctx.isAt((String) null, "STELAVersion")) {
			return true;
		}
		if (!ctx.isEnd()) {
			return true;
		}
		if (ctx.getUnmarshaller(
				"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").isPresent(ctx)) {
			return true;
		}
		if (ctx.isAt((String) null, "author")) {
			return true;
		}
		if (ctx.isAt((String) null, "comment")) {
			return true;
		}
		if (ctx.isAt((String) null, "simulationDuration")) {
			return true;
		}
		if (ctx.isAt((String) null, "ephemerisStep")) {
			return true;
		}
		if (ctx.isAt((String) null, "ttMinusUT1")) {
			return true;
		}
		if (ctx.isAt((String) null, "srpSwitch")) {
			return true;
		}
		if (ctx.isAt((String) null, "sunSwitch")) {
			return true;
		}
		if (ctx.isAt((String) null, "moonSwitch")) {
			return true;
		}
		if (ctx.isAt((String) null, "iterativeMode")) {
			return true;
		}
		if (ctx.getUnmarshaller(
				"fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").isPresent(ctx)) {
			return true;
		}
		// Reached only when no 2.2.0 element or integrator is found.
		return false;
	}

	
///////////// Version 2.3.1


/**
 * unmarshal Simulation, binding 2.3.1
 *
 */
public static Simulation JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(final Simulation s,
		final UnmarshallingContext ctx) throws JiBXException {
	// Same as the 2.3.0 reader plus a required warningFlag; this is the only reader here that
	// restores the warning flag.
	ctx.pushTrackedObject(s);
	s.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
	s.spaceObject = (ISpaceObject) ctx.unmarshalElement();
	s.ephManager = (EphemerisManager) ctx.getUnmarshaller(
			"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
			.unmarshal(s.ephManager, ctx);
	s.author = ctx.parseElementText(null, "author");
	s.comment = ctx.parseElementText(null, "comment");
	ctx.parseToStartTag(null, "simulationDuration");
	String attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("years")) {
		ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "simulationDuration");
	s.simulationDuration = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "simulationDuration");
	ctx.parseToStartTag(null, "ephemerisStep");
	attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("s")) {
		ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "ephemerisStep");
	s.ephemerisStep = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "ephemerisStep");
	ctx.parseToStartTag(null, "ttMinusUT1");
	attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("s")) {
		ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "ttMinusUT1");
	s.ttMinusUT1 = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "ttMinusUT1");
	s.srpSwitch = ctx.parseElementBoolean(null, "srpSwitch");
	s.sunSwitch = ctx.parseElementBoolean(null, "sunSwitch");
	s.moonSwitch = ctx.parseElementBoolean(null, "moonSwitch");
	// Optional with default 0, as in 2.3.0.
	s.extrapolationDuration = ctx.parseElementLong(null, "extrapolationDuration", 0L);
	// warningFlag is required in this layout and must sit between extrapolationDuration and
	// iterativeMode.
	s.warningFlag = ctx.parseElementBoolean(null, "warningFlag");
	// iterativeMode follows warningFlag, so the reader depends on that order.
	s.iterativeMode = ctx.parseElementBoolean(null, "iterativeMode");
	final boolean integratorPresent = ctx
			.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
			.isPresent(ctx);
	Integrator currentIntegrator;
	Integrator integrator;
	if (!integratorPresent) {
		integrator = null;
	} else {
		currentIntegrator = s.integrator;
		integrator = (Integrator) ctx
				.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
				.unmarshal(currentIntegrator, ctx);
	}
	s.integrator = integrator;
	ctx.popObject();
	// Set JIBX attributes
	s.setJIBXTtMinusUT1();
	return s;
}

/**
 * marshal Simulation, binding 2.3.1
 *
 */
public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_0(final Simulation s, final MarshallingContext ctx)
		throws JiBXException {
	// Writer matching the 2.3.1 reader, including the warning flag.
	ctx.pushObject(s);
	MarshallingContext element = ctx;
	if (s.getStelaVersion() != null) {
		final String stelaVersion = s.getStelaVersion();
		element = element.element(0, "STELAVersion", stelaVersion);
	}
	((IMarshallable) s.spaceObject).marshal(ctx);
	ctx.getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").marshal(
			s.ephManager, ctx);
	final String simulationDurationTag = "simulationDuration";
	element = element.element(0, "author", s.author).element(0, "comment", s.comment);
	ctx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years")
			.closeStartContent().writeContent(Utility.serializeDouble(s.simulationDuration))
			.endTag(0, simulationDurationTag);
	final String ephemerisStepTag = "ephemerisStep";
	ctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(s.ephemerisStep)).endTag(0, ephemerisStepTag);
	final String ttMinusUT1Tag = "ttMinusUT1";
	ctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(s.ttMinusUT1)).endTag(0, ttMinusUT1Tag);
	element = element.element(0, "srpSwitch", Utility.serializeBoolean(s.srpSwitch))
			.element(0, "sunSwitch", Utility.serializeBoolean(s.sunSwitch))
			.element(0, "moonSwitch", Utility.serializeBoolean(s.moonSwitch));
	if (s.extrapolationDuration != 0L) {
		final long duration = s.extrapolationDuration;
		element = element.element(0, "extrapolationDuration", Utility.serializeLong(duration));
	}
	// warningFlag is always written, even when false, because the 2.3.1 reader requires it.
	element.element(0, "warningFlag",
			Utility.serializeBoolean(s.warningFlag)).element(0, "iterativeMode",
					Utility.serializeBoolean(s.iterativeMode));
	if (s.integrator != null) {
		final Integrator currentIntegrator = s.integrator;

		((IAbstractMarshaller) ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"))
		.baseMarshal(currentIntegrator, ctx);
	}
	ctx.popObject();
}

/**
 * isPresent, binding version 1.0
 *
 */
public static boolean JiBX_STELA_elib_binding_2_3_1_test_1_0(final UnmarshallingContext ctx) throws JiBXException {
	// Presence test for the 2.3.1 layout; it also recognises warningFlag.
	if (ctx.isAt((String) null, "STELAVersion")) {
		return true;
	}
	if (!ctx.isEnd()) {
		return true;
	}
	if (ctx.getUnmarshaller(
			"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").isPresent(ctx)) {
		return true;
	}
	if (ctx.isAt((String) null, "author")) {
		return true;
	}
	if (ctx.isAt((String) null, "comment")) {
		return true;
	}
	if (ctx.isAt((String) null, "simulationDuration")) {
		return true;
	}
	if (ctx.isAt((String) null, "ephemerisStep")) {
		return true;
	}
	if (ctx.isAt((String) null, "ttMinusUT1")) {
		return true;
	}
	if (ctx.isAt((String) null, "srpSwitch")) {
		return true;
	}
	if (ctx.isAt((String) null, "sunSwitch")) {
		return true;
	}
	if (ctx.isAt((String) null, "moonSwitch")) {
		return true;
	}
	if (ctx.isAt((String) null, "extrapolationDuration")) {
		return true;
	}
	// Only this presence test checks for warningFlag, since only the 2.3.1 layout has it.
	if (ctx.isAt((String) null, "warningFlag")) {
		return true;
	}
	if (ctx.isAt((String) null, "iterativeMode")) {
		return true;
	}
	if (ctx.getUnmarshaller(
			"fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").isPresent(ctx)) {
		return true;
	}
	return false;
}
/**
 * unmarshal Simulation, binding 2.0.0
 *
 */
public static Simulation JiBX_STELA_elib_binding_2_0_0_unmarshal_1_0(final Simulation s,
		final UnmarshallingContext ctx) throws JiBXException {
	// The 2.0.0 layout has no switches, no extrapolationDuration and no integrator; those fields
	// keep whatever values s already holds.
	ctx.pushTrackedObject(s);
	s.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
	s.spaceObject = (ISpaceObject) ctx.unmarshalElement();
	s.ephManager = (EphemerisManager) ctx.getUnmarshaller(
			"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").unmarshal(s.ephManager,
			ctx);
	s.author = ctx.parseElementText(null, "author");
	s.comment = ctx.parseElementText(null, "comment");
	ctx.parseToStartTag(null, "simulationDuration");
	String attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("years")) {
		ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "simulationDuration");
	s.simulationDuration = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "simulationDuration");
	ctx.parseToStartTag(null, "ephemerisStep");
	attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("s")) {
		ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "ephemerisStep");
	s.ephemerisStep = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "ephemerisStep");
	ctx.parseToStartTag(null, "ttMinusUT1");
	attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("s")) {
		ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "ttMinusUT1");
	s.ttMinusUT1 = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "ttMinusUT1");
	// iterativeMode is the last element read in this layout, directly after ttMinusUT1.
	s.iterativeMode = ctx.parseElementBoolean(null, "iterativeMode");
	// As in the other readers, popObject comes before the Sun and Moon are rebuilt from the offset
	// just read.
	ctx.popObject();
	// Set JIBX attributes
	s.setJIBXTtMinusUT1();
	return s;
}

/**
 * marshal Simulation, binding 2.0.0
 *
 */
public static void JiBX_STELA_elib_binding_2_0_0_marshal_1_0(final Simulation s, final MarshallingContext ctx)
		throws JiBXException {
	// Writer for the 2.0.0 layout: it writes only the fields its reader consumes.
	ctx.pushObject(s);
	MarshallingContext element = ctx;
	if (s.getStelaVersion() != null) {
		final String stelaVersion = s.getStelaVersion();
		element = element.element(0, "STELAVersion", stelaVersion);
	}
	((IMarshallable) s.spaceObject).marshal(ctx);
	ctx.getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
			.marshal(s.ephManager, ctx);
	final String simulationDurationTag = "simulationDuration";
	element = element.element(0, "author", s.author).element(0, "comment", s.comment);
	ctx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years")
			.closeStartContent().writeContent(Utility.serializeDouble(s.simulationDuration))
			.endTag(0, simulationDurationTag);
	final String ephemerisStepTag = "ephemerisStep";
	ctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(s.ephemerisStep)).endTag(0, ephemerisStepTag);
	final String ttMinusUT1Tag = "ttMinusUT1";
	ctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(s.ttMinusUT1)).endTag(0, ttMinusUT1Tag);
	// The chain ends with iterativeMode; switches and the integrator are not written in this
	// layout.
	element.element(0, "iterativeMode",
			Utility.serializeBoolean(s.iterativeMode));

	ctx.popObject();
}

/**
 * isPresent, binding version 1.0
 *
 */
public static boolean JiBX_STELA_elib_binding_2_0_0_test_1_0(final UnmarshallingContext ctx) throws JiBXException {
	// Presence test for the 2.0.0 layout, from STELAVersion to iterativeMode.
	if (ctx.isAt((String) null, "STELAVersion")) {
		return true;
	}
	if (!ctx.isEnd()) {
		return true;
	}
	if (ctx.getUnmarshaller(
			"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
			.isPresent(ctx)) {
		return true;
	}
	if (ctx.isAt((String) null, "author")) {
		return true;
	}
	if (ctx.isAt((String) null, "comment")) {
		return true;
	}
	if (ctx.isAt((String) null, "simulationDuration")) {
		return true;
	}
	if (ctx.isAt((String) null, "ephemerisStep")) {
		return true;
	}
	if (ctx.isAt((String) null, "ttMinusUT1")) {
		return true;
	}
	// iterativeMode is the last element this layout can start with.
	if (ctx.isAt((String) null, "iterativeMode")) {
		return true;
	}
	return false;
}

/**
 * unmarshal Simulation, base binding
 *
 */
public static Simulation JiBX_STELA_elib_binding_unmarshal_1_0(final Simulation s, final UnmarshallingContext ctx) throws JiBXException {
	// The base layout has no STELAVersion element and starts directly with the space object; it
	// stops after ttMinusUT1, so iterativeMode keeps its prior value.
	ctx.pushTrackedObject(s);
	s.spaceObject = (ISpaceObject) ctx.unmarshalElement();
	s.ephManager = (EphemerisManager) ctx.getUnmarshaller(
			"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").unmarshal(s.ephManager,
					ctx);
	s.author = ctx.parseElementText(null, "author");
	s.comment = ctx.parseElementText(null, "comment");
	// The same unit rules apply here: the attribute is optional but must be "years" when present.
	ctx.parseToStartTag(null, "simulationDuration");
	String attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("years")) {
		ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "simulationDuration");
	s.simulationDuration = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "simulationDuration");
	ctx.parseToStartTag(null, "ephemerisStep");
	attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("s")) {
		ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "ephemerisStep");
	s.ephemerisStep = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "ephemerisStep");
	ctx.parseToStartTag(null, "ttMinusUT1");
	attrValue = ctx.attributeText(null, "unit", null);
	if (attrValue != null && !attrValue.equals("s")) {
		ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(attrValue)
				.append("\"").toString());
	}
	ctx.parsePastStartTag(null, "ttMinusUT1");
	s.ttMinusUT1 = Utility.parseDouble(ctx.parseContentText());
	ctx.parsePastCurrentEndTag(null, "ttMinusUT1");
	// Even this shortest layout rebuilds the Sun and Moon, so every reader leaves them built.
	ctx.popObject();
	// Set JIBX attributes
	s.setJIBXTtMinusUT1();
	return s;
}

/**
 * marshal Simulation, base binding
 *
 */
public static void JiBX_STELA_elib_binding_marshal_1_0(final Simulation s, final MarshallingContext ctx)
		throws JiBXException {
	// Writer for the base layout: it writes no version element and nothing after ttMinusUT1.
	ctx.pushObject(s);
	((IMarshallable) s.spaceObject).marshal(ctx);
	ctx.getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").marshal(
			s.ephManager, ctx);
	final String simulationDurationTag = "simulationDuration";
	// Author and comment are written straight on the context, since there is no version element to
	// chain from.
	ctx.element(0, "author", s.author).element(0, "comment", s.comment);
	ctx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years")
			.closeStartContent().writeContent(Utility.serializeDouble(s.simulationDuration))
			.endTag(0, simulationDurationTag);
	final String ephemerisStepTag = "ephemerisStep";
	ctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(s.ephemerisStep)).endTag(0, ephemerisStepTag);
	final String ttMinusUT1Tag = "ttMinusUT1";
	ctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(s.ttMinusUT1)).endTag(0, ttMinusUT1Tag);
	// Ends after ttMinusUT1, matching the base reader.
	ctx.popObject();
}

/**
 * isPresent, binding version 1.0
 *
 */
public static boolean JiBX_STELA_elib_binding_test_1_0(final UnmarshallingContext ctx) throws JiBXException {
	// The base presence test starts with the end-tag check because this layout has no version
	// element.
	if (!ctx.isEnd()) {
		return true;
	}
	if (ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
			.isPresent(ctx)) {
		return true;
	}
	if (ctx.isAt((String) null, "author")) {
		return true;
	}
	if (ctx.isAt((String) null, "comment")) {
		return true;
	}
	if (ctx.isAt((String) null, "simulationDuration")) {
		return true;
	}
	if (ctx.isAt((String) null, "ephemerisStep")) {
		return true;
	}
	if (ctx.isAt((String) null, "ttMinusUT1")) {
		return true;
	}
	// False only when the context is at an end tag and no base-layout element or manager follows.
	return false;
}


}
