package fr.dordemex.los.stela.elib.business.implementation.simulation;

import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;

import org.apache.commons.math3.ode.sampling.StepHandler;
import org.apache.commons.math3.ode.sampling.StepInterpolator;

/**
 * 
 *         This abstract class implements a step handler for orbit numerical
 *         integration. The ephemeris is generated at a fixed extrapolation
 *         step and at the last integration step.
 * 
 */
public abstract class AbstractStepHandler implements StepHandler {
	/** The integrator related to this step handler */
	private final Integrator integrator;
	/** The integration step of the integrator */
	private final double integrationStep;
	/** The ephemeris extrapolation step */
	private final double ephemerisInterval;
	/** The last ephemeris extrapolation time */
	private double lastEphTime;

	/**
	 * This constructor defines the integrator, the integration step, the
	 * ephemeris interval and the start time of the integrator.
	 * 
	 * @param startTime
	 *            the start time of the integration
	 * @param integrationStep
	 *            the integration step
	 * @param ephemerisInterval
	 *            the ephemeris extrapolation step
	 * @param integrator
	 *            the integrator associated to this step handler
	 */
	public AbstractStepHandler(final double startTime, final double integrationStep,
			final double ephemerisInterval, final Integrator integrator) {
		// The first ephemeris point falls one interval after startTime; no point is emitted at
		// startTime itself.
		this.lastEphTime = startTime;
		this.integrator = integrator;
		this.integrationStep = integrationStep;
		this.ephemerisInterval = ephemerisInterval;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleStep(final StepInterpolator interpolator, final boolean isLast) {
		double curTime = interpolator.getCurrentTime();
		double eventTime = interpolator.getInterpolatedTime();
		// The progress bar is updated on every step, before any ephemeris point is written.
		this.integrator.updateProgressBar(isLast);
		// The final step always yields a point at its interpolated time, even if less than one
		// interval has elapsed since the previous point.
		if (isLast) {
			this.integrator.generateEphemeris(eventTime, interpolator.getInterpolatedState());
			this.lastEphTime = eventTime;
		} else if (curTime >= this.lastEphTime + this.ephemerisInterval) {
			final double ephTime = this.lastEphTime + this.ephemerisInterval;
			// This call must precede getInterpolatedState, which returns the state at the time
			// just set.
			interpolator.setInterpolatedTime(ephTime);
			this.integrator.generateEphemeris(ephTime, interpolator.getInterpolatedState());
			this.lastEphTime = ephTime;
		}
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void init(final double t0, final double[] y0, final double t) {
	}

	protected Integrator getIntegrator() {
		return integrator;
	}

	protected double getIntegrationStep() {
		return integrationStep;
	}

	protected double getEphemerisInterval() {
		return ephemerisInterval;
	}

}
