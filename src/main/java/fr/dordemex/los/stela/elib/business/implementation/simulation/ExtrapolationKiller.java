package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.apache.commons.math3.ode.events.EventHandler;

/**
 * This class defines an event handler of Apache Common Math associated with the
 * orbit extrapolation. This handler is used for interrupt the orbit numerical
 * integration when a condition is reached.
 *
 */
public class ExtrapolationKiller implements EventHandler {

	/** Indicates if the extrapolation should be interrupted or not */
	private boolean toBeKilled = false;
	/** The requested time for the interruption */
	private double referenceT;
	/** The last know time to the handler */
	private double lastKnownT;

	/**
	 * This method is called when an event occurs during the numerical
	 * integration. In this case, the extrapolation is stopped.
	 *
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public Action eventOccurred(final double t, final double[] y, final boolean increasing) {
		// Any sign change of g ends the integration.
		return Action.STOP;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public synchronized double g(final double t, final double[] y) {
		double ret = 1.0;
		this.lastKnownT = t;
		if (this.toBeKilled) {
			// g stays at 1 until a kill is requested. After that it drops by 10 per time unit past
			// referenceT. For example, with referenceT 100, g reaches 0 at t 100.1, so the stop
			// event lands 0.1 after the request.
			if (t > this.referenceT) {
				ret = 1.0 + (this.referenceT - t) * 10.0;
			} else {
				ret = 1.0;
			}
		} else {
			ret = 1.0;
		}
		return ret;
	}

	/**
	 * Empty method.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void resetState(final double t, final double[] y) {
	}

	/**
	 * The method is used to check if the extrapolation should be interrupted or
	 * not
	 * 
	 * @return the toBeKilled the flag that indicates if the extrapolation
	 *         should be interupted or not
	 */
	public synchronized boolean getToBeKilled() {
		return this.toBeKilled;
	}

	/**
	 * The method is used to set the flag that indicates if the extrapolation
	 * should be interupted or not
	 * 
	 * @param toBeKilled
	 *            the flag that indicates if the extrapolation should be
	 *            interupted or not
	 */
	public synchronized void setToBeKilled(final boolean toBeKilled) {
		this.toBeKilled = toBeKilled;
		if (toBeKilled) {
			// referenceT is the last time at which g was evaluated, so the stop is placed relative
			// to the integrator's progress.
			this.referenceT = this.lastKnownT;
		}
	}

	/**
	 * Resets the interruption flag.
	 *
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public synchronized void init(final double t0, final double[] y0, final double t) {
		// Only the flag is cleared here; referenceT keeps its old value until the next kill
		// request.
		this.toBeKilled = false;
	}

}
