package fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.simulation.IIterationFeedback;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinFrameConverter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * Class modeling the equation f(a) = 0 where a is the semi major axis.
 */
public class LEOIterFrozenOrbFunction implements UnivariateFunction {

	/** logger **/
	private static final Logger LOGGER = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

	/** Critical inclination : \sin^2{i_c} = \frac{4}{5} **/
	private static final double CRITICAL_INCLINATION = JavaMathAdapter.asin(JavaMathAdapter.sqrt(0.8));

	/** Mathematical constant : 15 / 4 **/
	private static final double CST = 15.0 / 4.0;

	/** Expected final date expressed in the CNES referential. */
	private final double expFinalDate;

	/** Instance of the initial simulation expressed in the FrozenLib. */
	private final LEOSimulation leoSimFrozen;

	/** Argument of perigee of the frozen orbit (pi / 2). **/
	private final double frozenAoP;

	/** Frozen initial state in CIRF, Type2 and mean nature. */
	private final Bulletin frozenInitState;

	/** Frozen Type2 initial position/velocity. */
	private final Type2PosVel frozenT2PV;

	/** Initial date of the simulation. */
	private final double initialDate;

	/** Feedback to display messages during iterative methods triggered (PA) */
	private final IIterationFeedback feedee;

	/**
	 * Constructor
	 *
	 * @param leoSim
	 *            modeled subject's initial simulation
	 * @param expFinalDate
	 *            input of the LEO iteration method
	 * @param initialDate
	 *            initial date of the simulation
	 * @param feedee
	 *            iteration feedback, may be null
	 * @throws ProcessingException
	 */
	public LEOIterFrozenOrbFunction(final ISimulation leoSim, final double expFinalDate, final double initialDate, final IIterationFeedback feedee) throws ProcessingException {

		this.expFinalDate = expFinalDate;
		// The cast requires a LEOSimulation. Every evaluation reconfigures and re-runs this same
		// instance.
		this.leoSimFrozen = (LEOSimulation)leoSim;
		// This is only the magnitude. value() applies the sign of the computed eccentricity.
		this.frozenAoP = Math.PI / 2.0;

		// extract a copy of the initial state
		this.frozenInitState = (leoSim.getEphemerisManager().getInitialState()).clone();
		try {
			// check position velocity type
			if (!frozenInitState.getPosVel().getPosVelType().equals(PosVelTypes.Type2PosVel)) {
				// The cast to Type2PosVel at the end of the constructor relies on the state being
				// Type2 here.
				frozenInitState.setPosVel(frozenInitState.getPosVel().toType2());
			}
			// check position velocity frame
			if (!frozenInitState.getPosVel().getFrameType().equals(FrameTypes.CIRF)) {
				BulletinFrameConverter.toFrame(FrameTypes.CIRF, frozenInitState);
			}
		} catch (final CommonException e) {
			throw new ProcessingException(ProcessingMessage.conversionError(), e);
		}

		// A non-mean state is converted using Moon and Sun models built from the simulation's TT -
		// UT1, its drag and SRP accelerations, and its short-period settings.
		if (!frozenInitState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
			// convert to mean parameters
			try {
				// third bodies
				final IThirdBody moon = new MoonOrbit(leoSim.getTtMinusUT1());
				final IThirdBody sun = new SunOrbit(leoSim.getTtMinusUT1());
				// physical models
				final DiffEq diffEq = leoSimFrozen.getDiffEq();
				final AtmosphericDragAcc atmosphericDrag = diffEq.getAtmosphericDragAcc();
				final SRPAcc srp = diffEq.getSRPAcc();
				BulletinNatureConverter.toNature(frozenInitState, NatureTypes.MEAN, moon, sun, atmosphericDrag, srp, leoSim.getShortPeriodsSettings());
			} catch (final CommonException e) {
				throw new ProcessingException(ProcessingMessage.conversionError());
			} catch (final ElibException e) {
				throw new ProcessingException(ProcessingMessage.conversionError());
			}
		}

		// copy feedee instance
		this.feedee = feedee;

		// initialDate
		this.initialDate = initialDate;

		// get frozen initial state in Type2
		this.frozenT2PV = (Type2PosVel)this.frozenInitState.getPosVel();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public double value(final double x) {

		// difference between frozen orbit inclination and critical inclination
		final double deltaInclination = JavaMathAdapter.abs(frozenT2PV.getInclination() - CRITICAL_INCLINATION);

		// compute the eccentricity of the frozen orbit
		try {
			// computeFrozenEccentricity returns a signed value. A negative result is stored as its
			// magnitude with argument of perigee -pi/2, e.g. -0.001 gives e = 0.001 and AoP =
			// -pi/2. A result of exactly zero gives signum 0, so AoP 0.
			final double frozenEcc = computeFrozenEccentricity(x, frozenT2PV.getInclination());
			frozenT2PV.setArgOfPerigee(frozenAoP * JavaMathAdapter.signum(frozenEcc));
			frozenT2PV.setEccentricity(JavaMathAdapter.abs(frozenEcc));
			// check if the iteration has not reached the singularity
			if (deltaInclination < InternalConstants.FROZEN_ECC_NEAR_EPS) {
				// send warning message
				LOGGER.log(ElibMessage.nearCriticalInclination());
			}
		}
		catch (final ElibException exception) {
			// Within FROZEN_ECC_NULL_EPS of the critical inclination, eccentricity and argument of
			// perigee keep their values from the previous call (or from the converted initial
			// state). Only the semi-major axis below changes.
			LOGGER.log(ElibMessage.veryCloseToCriticalInclination());
		}
		// modify frozenT2PV accordingly (new a candidate)
		frozenT2PV.setSemiMajorAxis(x);
		// modify the state vector
		frozenInitState.setPosVel(frozenT2PV);
		// transmit the modified initial state to the simulation
		leoSimFrozen.setInputState(frozenInitState.clone()); // cloning is important
		// The counter is incremented before simulating, so the feedback reports this evaluation's
		// 1-based number.
		leoSimFrozen.setIterCounter(leoSimFrozen.getIterCounter() + 1);

		// send feedback
		if (this.feedee != null) {
			this.feedee.sendIterationNumber(leoSimFrozen.getIterCounter());
		}

		// launch a simulation of the new candidate
		try {
			// The boolean returned by simulate becomes the failure flag. An ElibException counts
			// as a failure too.
			leoSimFrozen.setIterationFailed(leoSimFrozen.simulate(feedee));
		} catch (final ElibException e) {
			leoSimFrozen.setIterationFailed(true);
		}

		// UnivariateFunction.value cannot throw checked exceptions, so cancellation and failure
		// leave the solver as SuperRuntimeException. Cancellation is checked first.
		if (leoSimFrozen.isIterationCancelled()) {
			throw new SuperRuntimeException(ElibMessage.cancelIteration(0));

		}
		if (leoSimFrozen.isIterationFailed()) {
			throw new SuperRuntimeException(ElibMessage.iterationFailed());
		}

		// now calculate the diff between the object final date and the expected final date (iteration function value)
		final double finalDate = leoSimFrozen.getEphemerisManager().getFinalState().getDate().getCnesJulianDate();
		// absolute value of the maximum acceptable value for the return value -> half of accuracy
		final double accuracy = leoSimFrozen.getFuncValueAccuracy() / 2;
		// subtract half-accuracy from the difference to the expected final date
		final double value = expFinalDate - finalDate - accuracy;

		// send feedback
		if (this.feedee != null) {
			// Elapsed days are converted to seconds, then to years, for the feedback.
			this.feedee.sendCurrentDuration((finalDate - this.initialDate) * InternalConstants.SECONDS_IN_DAY / InternalConstants.YEARS_TO_SECONDS);
		}
		// value
		return value;
	}

	/**
	 * Compute the frozen eccentricity from the odd zonal coefficients J<sub>3</sub> to J<sub>15</sub> versus semi major
	 * axis <b>a</b> and the inclination <b>i</b> of the satellite.
	 *
	 * @param a
	 *            : semi major axis
	 * @param i
	 *            : input inclination
	 * @return frozen eccentricity
	 * @throws ElibException
	 *             the inclination is too close to the critical inclination
	 */
	private double computeFrozenEccentricity(final double a, final double i) throws ElibException {

		double num = 0.0;
		double sumK = 0.0;
		final double sinI = JavaMathAdapter.sin(i);

		// The denominator factor 3 - 15/4 sin²i is zero at sin²i = 4/5 (3 - 3.75 * 0.8 = 0), so
		// the exception is raised before dividing. This tolerance is separate from the warning
		// tolerance checked in value().
		if (JavaMathAdapter.abs(i - CRITICAL_INCLINATION) < InternalConstants.FROZEN_ECC_NULL_EPS
				|| JavaMathAdapter.abs(i - (Math.PI - CRITICAL_INCLINATION)) < InternalConstants.FROZEN_ECC_NULL_EPS) {
			// eccentricity is around INDETERMINATE FORM (0/0) -> can lead to division approaching zero
			throw new ElibException(ElibMessage.veryCloseToCriticalInclination());
		}

		// Element k - 1 holds J(2k+1): k = 1 reads J3 and k = 7 reads J15. The loop bound is this
		// length, so any extension must keep the odd sequence.
		final double[] zonalJn = {
			// odd zonal coefficients 3 to 15 (NB index 0 corresponds to order 1 -> in the array we refer to the order k by using k - 1)
			PhysicalConstants.getZonalCoefficient(3), PhysicalConstants.getZonalCoefficient(5), PhysicalConstants.getZonalCoefficient(7),
			PhysicalConstants.getZonalCoefficient(9), PhysicalConstants.getZonalCoefficient(11), PhysicalConstants.getZonalCoefficient(13),
			PhysicalConstants.getZonalCoefficient(15)
		};

		// code robustness
		final int zonalLength = zonalJn.length;

		// compute numerator
		for (int k = 1; k <= zonalLength; k++) {
			sumK = 0.0;
			for (int l = 0; l <= k; l++) {
				// For order k the inner sum has k + 1 terms with odd powers of sin i from 2k+1
				// down to 1, e.g. k = 1 gives D(3,0) sin³i + D(3,1) sin i. The argument order of
				// computeDnm is m, then n.
				sumK += computeDnm(l, 2 * k + 1) * JavaMathAdapter.pow(sinI, 2 * k + 1 - 2 * l);
			}
			// Each order is weighted by k and (R/a)^(2k+1), so a must be nonzero.
			num += k * zonalJn[k - 1] * JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS / a, 2 * k + 1) * sumK;
		}
		num *= 2.0;

		// compute denominator
		final double denom =
			PhysicalConstants.getZonalCoefficient(2) * JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS / a, 2) * (3.0 - CST * sinI * sinI);

		// result
		return num / denom;
	}

	/**
	 * Compute D<sub>n,m</sub> term
	 *
	 * @param m
	 * @param n
	 * @return D<sub>n,m</sub>
	 */
	private double computeDnm(final int m, final int n) {

		// Here n is always odd (2k + 1) and m runs from 0 to k, so (n - 1)/2 - m = k - m >= 0 and
		// the int casts truncate nothing. Example n = 3: m = 0 gives 720 / 768 = 0.9375, and m = 1
		// gives -24 / 32 = -0.75.
		final double num = JavaMathAdapter.factorial(2 * (n - m)) * JavaMathAdapter.pow(-1.0, m);
		final double denom = JavaMathAdapter.factorial(m) * JavaMathAdapter.factorial(n - m) * JavaMathAdapter
				.factorial((int)((n - 1) / 2. - m)) * JavaMathAdapter.factorial((int)((n + 1) / 2. - m)) * JavaMathAdapter
				.pow(2., 2 * (n - m));

		return num / denom;
	}

	/**
	 * Getter for the attribute frozenT2PV.
	 *
	 * @return the frozenT2PV
	 */
	public Type2PosVel getFrozenT2PV() {
		// This is the object mutated by each value() call, so it holds the last evaluated
		// candidate.
		return frozenT2PV;
	}

	
}
