package fr.dordemex.los.stela.elib.business.implementation.integrator;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEqData;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;

import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.MathIllegalStateException;
import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.ExpandableStatefulODE;

/**
 * Fixed step Runge-Kutta integrator (4th or 6th order) with system determinator.<br>
 * <b>No</b> embedded error estimation
 */
public final class StelaRungeKuttaIntegrator extends AbstractIntegrator {

	// Runge-Kutta 6
	private static final double[][] STATIC_A6 = { { 1.0 / 3.0 }, { 0.0, 2.0 / 3.0 },
			{ 1.0 / 12.0, 1.0 / 3.0, -1.0 / 12.0 }, { 25.0 / 48.0, -55.0 / 24.0, 35.0 / 48.0, 15.0 / 8.0 },
			{ 3.0 / 20.0, -11.0 / 24.0, -1.0 / 8.0, 1.0 / 2.0, 1.0 / 10.0 },
			{ -1.0038461538461538, 2.5384615384615383, 0.27564102564102566, -3.0256410256410255,
					0.1641025641025641, 2.051282051282051 } };
	/**
	 * One weight per stage: yDotK has staticC.length + 1 = 7 rows. The weights sum to 1: 2*13/200
	 * + 2*11/40 + 2*4/25 = 0.13 + 0.55 + 0.32.
	 */
	private static final double[] STATIC_B6 = { 13.0 / 200.0, 0.0, 11.0 / 40.0, 11.0 / 40.0, 4.0 / 25.0, 4.0 / 25.0,
			13.0 / 200.0 };
	/**
	 * Each entry is the time fraction of stage k and equals the sum of A row k-1. For example, row
	 * 4 gives 25/48 - 110/48 + 35/48 + 90/48 = 5/6.
	 */
	private static final double[] STATIC_C6 = { 1.0 / 3.0, 2.0 / 3.0, 1.0 / 3.0, 5.0 / 6.0, 1.0 / 6.0, 1.0 };

	// Runge-Kutta 4
	private static final double[][] STATIC_A4 = { { 0.5 }, { 0.0, 0.5 }, { 0.0, 0.0, 1.0 } };
	/**
	 * Four weights for four stages (three C entries plus the initial stage), summing to 1.
	 */
	private static final double[] STATIC_B4 = { 1.0 / 6.0, 1.0 / 3.0, 1.0 / 3.0, 1.0 / 6.0 };
	/**
	 * These match the A4 row sums: 0.5, 0.5 and 1.0.
	 */
	private static final double[] STATIC_C4 = { 1.0 / 2.0, 1.0 / 2.0, 1.0 };

	/**
	 * A coefficients table.
	 */
	private final double[][] staticA;

	/**
	 * B coefficients table.
	 */
	private final double[] staticB;

	/**
	 * C coefficients table.
	 */
	private final double[] staticC;

	/**
	 * Prototype of integration step interpolator.
	 */
	private final StelaRungeKuttaStepInterpolator prototype;

	/**
	 * Integration step.
	 */
	private final double step;

	/**
	 * Number of step, upper tolerance in the context of ephemerides computation.
	 * This is used as a security if stela fails to compute
	 * <code>elib.tool.coherent.continue</code> steps coherently, enough steps have
	 * been computed.
	 */
	private int incoherentStepCounter = 0;

	/** Flag that set in on or off the counter of incoherent steps. */
	private boolean enableCounter;

	/**
	 * Ephemeris manager receiving the time derivatives data.
	 */
	private final EphemerisManager ephemerisManager;

	/**
	 * Flag to generate the time derivatives data.
	 */
	private final boolean timeDerivativesFlag;

	/**
	 * Used to log the errors.
	 */
	private Logger logger;

	/**
	 * Build an integrator.<br>
	 * The default step handler does nothing.
	 * 
	 * @param integratorName
	 *            "RK4" or "RK6"
	 * @param step
	 *            fixed integration step size
	 * @param ephemerisManager
	 *            ephemeris manager receiving the time derivatives data
	 * @param timeDerivativesFlag
	 *            true to generate the time derivatives data
	 * @throws ElibException
	 *             the integrator is neither RK4 nor RK6
	 */
	public StelaRungeKuttaIntegrator(final String integratorName, final double step,
			final EphemerisManager ephemerisManager, final boolean timeDerivativesFlag) throws ElibException {

		super("Stela Runge-Kutta");
		prototype = new StelaRungeKuttaStepInterpolator();
		this.step = step;
		enableCounter = false;
		this.ephemerisManager = ephemerisManager;
		this.timeDerivativesFlag = timeDerivativesFlag;
		// The scheme is fixed at construction and the match is case-sensitive. Any value other
		// than exactly "RK4" or "RK6" raises ElibException.
		if (integratorName.equals("RK4")) {
			staticA = STATIC_A4;
			staticB = STATIC_B4;
			staticC = STATIC_C4;
		} else if (integratorName.equals("RK6")) {
			staticA = STATIC_A6;
			staticB = STATIC_B6;
			staticC = STATIC_C6;
		} else {
			throw new ElibException(ElibMessage.wrongIntegrator(integratorName));
		}

	}

	@Override
	public void integrate(final ExpandableStatefulODE equations, final double t) throws MathIllegalStateException,
			MathIllegalArgumentException {

		// The count is reset for each run, but the enable flag is not.
		incoherentStepCounter = 0;
		sanityChecks(equations, t);
		setEquations(equations);
		((DiffEq) equations.getPrimary()).setIntegrator(this);

		// Equal start and target times count as backward.
		final boolean forward = t > equations.getTime();

		// Get state vector
		final double[] y0 = equations.getCompleteState();

		// Contains y_n = [p v] at the beginning of the loop
		// and Y_(n+1/2) = [p+(1/2)v v+f..f'..f''..] after the first evaluation
		double[] y = y0.clone();
		// Contains the previous y vector
		double[] previousY = y.clone();

		// working memory for evaluation, ti, Yi, fi
		final double[][] yDotK = new double[staticC.length + 1][];
		for (int i = 0; i < yDotK.length; ++i) {
			yDotK[i] = new double[y0.length];
		}
		// yTmp is handed to the interpolator as its end-of-step state, so whatever yTmp holds at
		// storeTime is what the interpolator sees.
		double[] yTmp = y0.clone();
		double[] yDotTmp = new double[y0.length];

		// Create an interpolator for current step
		StelaRungeKuttaStepInterpolator interpolator = (StelaRungeKuttaStepInterpolator) prototype.copy();
		interpolator.reinitialize(this, yTmp, yDotK, forward, equations.getPrimaryMapper(),
				equations.getSecondaryMappers());
		interpolator.storeTime(equations.getTime());

		// main integration loop
		final double t0 = equations.getTime();
		stepStart = t0;
		// The step is signed, so one formula serves both directions.
		stepSize = forward ? step : -step;
		initIntegration(t0, y0, t);

		// Solving loop
		double nextT = stepStart + stepSize;
		// If the first full step already reaches t, it is shortened to land exactly on t.
		boolean nextIsLast = forward ? (nextT >= t) : (nextT <= t);
		checkLastStep(nextIsLast, t);

		do {
			// Compute the interpolator
			interpolator.shift();
			// evaluate derivatives
			computeDerivatives(stepStart, y, yDotK[0]);
			// compute mathematical data
			generateDiffEqData(stepStart, y, equations);

			// Calculate Y coefficients
			for (int k = 1; k < yDotK.length; ++k) {
				// Explicit scheme: stage k only combines derivatives of stages 0 to k-1, so row
				// k-1 of A has k entries.
				for (int j = 0; j < y0.length; ++j) {
					double sum = staticA[k - 1][0] * yDotK[0][j];
					for (int l = 1; l < k; ++l) {
						sum += staticA[k - 1][l] * yDotK[l][j];
					}
					yTmp[j] = y[j] + stepSize * sum;
				}
				// Stage k is evaluated at stepStart + C[k-1]*h.
				computeDerivatives(stepStart + staticC[k - 1] * stepSize, yTmp, yDotK[k]);
			}

			// Compute the Xj at the end of the step k+1
			for (int j = 0; j < y0.length; ++j) {
				// The end-of-step state weights every stage with B; B must hold yDotK.length
				// entries.
				double sum = staticB[0] * yDotK[0][j];
				for (int l = 1; l < yDotK.length; ++l) {
					sum += staticB[l] * yDotK[l][j];
				}
				yTmp[j] = y[j] + stepSize * sum;
			}

			// Choose the time according to the highest regime
			// then compute the position and velocity corresponding to this time
			// The position_(k+1) is not distorted and remains between Y_k (or Y_(k+1/2))
			// and yTmp
			// The velocity is a linear interpolation of Y_k (or Y_(k+1/2)) and yTmp that
			// takes into account non-inertial effects
			((DiffEq) equations.getPrimary()).getCoherentState(previousY, y, yTmp);
			// Check coherence only during ephemerides computation
			checkIncoherentStep(t0);

			// save the new state for coherence check at next step
			interpolator.storeTime(stepStart + stepSize);
			// previousY must take the old y before y is overwritten. The coherence check at the
			// next step reads it.
			System.arraycopy(y, 0, previousY, 0, y0.length);
			System.arraycopy(yTmp, 0, y, 0, y0.length);
			// The last C is 1.0 for both schemes, so this is the last-stage derivative at
			// stepStart + stepSize.
			System.arraycopy(yDotK[yDotK.length - 1], 0, yDotTmp, 0, y0.length);

			// evaluate the step
			// and update the new step, with fixed size or with the number of integrator
			// steps fixed
			stepStart = evaluateStep(interpolator, y, yDotTmp, t);

			// This branch only shortens the next step; it never sets isLastStep itself. Example:
			// t0 = 0, step 60, t = 100 gives a full step to 60, then a 40 s step.
			if (!isLastStep) {
				interpolator.storeTime(stepStart);
				nextT = stepStart + stepSize;
				nextIsLast = forward ? (nextT >= t) : (nextT <= t);
				if (nextIsLast) {
					stepSize = t - stepStart;
				}
			}

		} while (!isLastStep);

		// Final state vector
		equations.setTime(stepStart);
		// The state left in equations is the coherent one chosen by getCoherentState, not the raw
		// Runge-Kutta sum.
		equations.setCompleteState(y);
		// update mathematical data
		// Check if we need to generate the last status
		if (timeDerivativesFlag) {
			// The loop generates data only at step starts, so the final epoch needs this extra
			// evaluation to get its entry.
			computeDerivatives(stepStart, y, yDotK[0]);
			generateDiffEqData(stepStart, y, equations);
		}
		// NaN marks that no step is in progress.
		stepStart = Double.NaN;
		stepSize = Double.NaN;
	}

	/**
	 * Checks if a time had already been computed, count the number of times it
	 * happened and compute the maximum number of iterations allowed
	 * 
	 * @param t0
	 *            integration start time
	 * @throws StelaRuntimeException
	 *             invalid integration
	 */
	private void checkIncoherentStep(final double t0) {
		// Tolerance
		if (enableCounter) {
			// Once enabled, every step is counted, not only incoherent ones.
			incoherentStepCounter++;

			// stepStart is still the start of the step being checked here. A step starting at t0
			// while the counter is on stops the run, and so does reaching MAX_STEPS_TOL + 1
			// counted steps.
			if (stepStart == t0 || incoherentStepCounter == InternalConstants.MAX_STEPS_TOL + 1) {
				// The logger is fetched only when the error is raised.
				logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
				logger.log(ElibMessage.incoherentState());
				throw new SuperRuntimeException(ElibMessage.incoherentState());
			}

		}
	}

	/**
	 * Check if the next step is the last one and adjust the step size if so.
	 * 
	 * @param nextIsLast
	 *            true if the next step reaches the target time
	 * @param t
	 *            target time
	 */
	private void checkLastStep(final boolean nextIsLast, final double t) {
		if (nextIsLast) {
			stepSize = t - stepStart;
			isLastStep = (true);
		} else {
			isLastStep = (false);
		}
	}

	/**
	 * Do the step evaluation by accepting the step.
	 * 
	 * @param interpolator
	 *            step interpolator
	 * @param y
	 *            state vector at the end of the step
	 * @param yDotTmp
	 *            derivatives at the end of the step
	 * @param t
	 *            target time
	 * @return the start time of the next step
	 */
	private double evaluateStep(final StelaRungeKuttaStepInterpolator interpolator, final double[] y,
			final double[] yDotTmp, final double t) {
		double res = 0;
		res = acceptStep(interpolator, y, yDotTmp, t);
		return res;
	}

	/**
	 * Get the incoherent step counter
	 * 
	 * @return incoherent step count
	 */
	public final int getIncoherentStepCounter() {
		return incoherentStepCounter;
	}

	/**
	 * Enable the counter to count the number of incoherence. Will throw an
	 * exception if <code>elib.tool.coherent.continue</code> non coherent steps have
	 * been done.
	 */
	public final void enableCounter() {
		// The flag stays on for this instance across later integrate calls.
		enableCounter = true;
	}

	/**
	 * Generates the input of the mathematical module according to the choice of the
	 * user. This method actually generates the ephemerides for stela application.
	 * 
	 * @param time
	 *            time in UTC
	 * @param stateVector
	 *            inertial-frame state-vector
	 * @param equations
	 *            used to get the reference frame to use for computation
	 */
	private void generateDiffEqData(final double time, final double[] stateVector,
			final ExpandableStatefulODE equations) {

		// Check if we need to generate the status
		if (timeDerivativesFlag) {
			// A bulletin is built and data stored only when time derivatives are requested.
			Bulletin bulletin = DiffEq.getBulletinFromStateVector(time, stateVector);
			DiffEqData diffEqData = ((DiffEq) equations.getPrimary()).getDiffEqData(bulletin);
			ephemerisManager.addToDiffEqDataList(diffEqData);

		}

	}
}
