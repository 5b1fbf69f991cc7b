package fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GTODiffEqPD;
import fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator;
import fr.dordemex.los.stela.elib.business.implementation.simulation.AbstractStepHandler;
import fr.dordemex.los.stela.elib.business.logic.ElibException;

import org.apache.commons.math3.ode.sampling.StepInterpolator;

/**
 * @class GTOStepHandler
 *
 *        GTO simulation step handler.
 * 		  Used to compute ephemeris and for integrator step processing.
 *
 */
public class GTOStepHandler extends AbstractStepHandler {

	/** Parameter update period in integrator steps. */
	private final int paramUpdatePeriod;

	/** Last time the drag was updated. */
	private double lastTimeEqUpdate;

	/** Transition Matrix update period in integrator steps. */
	private final int transitionMatrixUpdatePeriod;

	/** Last time the transition matrix computation was switched on. */
	private double lastTimeTMUpdate;

	/** Last time the transition matrix ephemeris was generated. */
	private double lastTimeTMEphemerisUpdate;

	/**
	 * Constructor.
	 */
	public GTOStepHandler(final double startTime, final double integrationStep, final double ephemerisInterval,
			final int paramUpdatePeriod, final GTOIntegrator integrator) {
		// All three update markers start at startTime, so the first drag, transition matrix and
		// ephemeris updates happen one period after the start, not on the first step.
		super(startTime, integrationStep, ephemerisInterval, integrator);
		lastTimeEqUpdate = startTime;
		lastTimeTMUpdate = startTime;
		lastTimeTMEphemerisUpdate = startTime;
		this.paramUpdatePeriod = paramUpdatePeriod;
		// Unlike the parameter update period, this period is fixed and cannot be set through the
		// constructor.
		transitionMatrixUpdatePeriod = AdvancedParameters.TRANSITION_RECOMPUTE_STEP;
	}

	@Override
	public final void handleStep(final StepInterpolator interpolator, final boolean isLast) {
		super.handleStep(interpolator, isLast);

		final GTOIntegrator integrator = (GTOIntegrator) getIntegrator();
		final double curTime = interpolator.getCurrentTime();
		// Read before any setInterpolatedTime call, because the later calls move the interpolated
		// time to curTime.
		final double eventTime = interpolator.getInterpolatedTime();

		// The matrix and perturbation updates only prepare the next step, so they are skipped once
		// integration ends.
		if (!isLast) {
			try {
				integrator.updateMODToCIRFMatrix(curTime, interpolator.getInterpolatedState());

				// Update time cycle for transition matrix computation
				if (GTODiffEqPD.class.isInstance(integrator.getDiffEq())) {
					// Periods are counted in steps and scaled by the step size. For example, 5
					// steps of 60 give a switch-on at or after the last update plus 300; on all
					// other steps the switch is turned off.
					if (curTime >= (lastTimeTMUpdate + (transitionMatrixUpdatePeriod * getIntegrationStep()))) {
						((GTODiffEqPD) integrator.getDiffEq()).setTMComputationStepSwitch(true);
						lastTimeTMUpdate = curTime;
					} else {
						((GTODiffEqPD) integrator.getDiffEq()).setTMComputationStepSwitch(false);
					}
				}

				// Update diff eq and atmospheric density approximation
				if (curTime >= (lastTimeEqUpdate + (paramUpdatePeriod * getIntegrationStep()))) {
					// The state is read at curTime so that the drag update matches the time it is
					// recorded under.
					interpolator.setInterpolatedTime(curTime);
					integrator.updateDrag(curTime, interpolator.getInterpolatedState());
					lastTimeEqUpdate = curTime;
				}

				// Update tesseral sub resonant harmonics
				interpolator.setInterpolatedTime(curTime);
				integrator.updateTesseralPerturbation(curTime, interpolator.getInterpolatedState());

				// Update non-inertial perturbation
				integrator.updateNonInertialPerturbation(curTime, interpolator.getInterpolatedState());
			} catch (ElibException e) {
				throw new StelaRuntimeException(e.getMessage(), e);
			}
		}

		// Ephemeris generation part
		if (GTODiffEqPD.class.isInstance(integrator.getDiffEq())) {
			// The final step is always written at eventTime, whatever the interval, so the
			// ephemeris ends where integration stopped.
			if (isLast) {
				// Write the last step to ephemeris
				integrator.generateTransitionMatrixEphemeris(eventTime, interpolator.getInterpolatedState());
			} else if (curTime >= (lastTimeTMEphemerisUpdate + getEphemerisInterval())) {
				// Write at the right interval
				// Set the interpolated cur time to the good ephemeris time
				interpolator.setInterpolatedTime(curTime);
				// Writing at curTime rather than an exact multiple of the interval lets ephemeris
				// times drift with the step boundaries.
				integrator.generateTransitionMatrixEphemeris(curTime, interpolator.getInterpolatedState());
				lastTimeTMEphemerisUpdate = curTime;
			}
		}
	}
}
