/*
 * Wraps a LEO simulation as a one-variable function, so a root finder can tune the initial perigee
 * altitude until the simulated final date meets a target. The constructor builds the stored
 * initial state once, in Type0PosVel form, CIRF frame and mean nature. Each call to value writes a
 * trial altitude into that state, hands it to the simulation, runs it and returns the date gap.
 * The simulation's iteration counter and failure flag are updated on every call, and progress goes
 * to the optional feedback object.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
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
 * Function of the initial perigee altitude whose root gives the orbit reaching the expected final date.
 */
public class LEOIterEccOrbFunction implements UnivariateFunction {
 
	private final double expFinalDate;
	private final LEOSimulation leoSim;
	private final Bulletin eccentricInitState;
	private final IIterationFeedback feedee;
	private final double initialDate;

	public LEOIterEccOrbFunction(final ISimulation sim,
			double expFinalDate, double initialDate, final IIterationFeedback feedee) throws ProcessingException  {

		this.leoSim = (LEOSimulation) sim;
		this.feedee = feedee;
		this.expFinalDate = expFinalDate;
		// Works on the result of clone() rather than the ephemeris manager's own initial state
		// object.
		this.eccentricInitState = sim.getEphemerisManager().getInitialState().clone();
		try {
			// Each conversion runs only when the state is not already in the target form. value
			// later casts to Type0PosVel, so that conversion has to happen here.
			if (!eccentricInitState.getPosVel().getPosVelType().equals(PosVelTypes.Type0PosVel)) {
				eccentricInitState.setPosVel(eccentricInitState.getPosVel().toType0());
			}
			if (!eccentricInitState.getPosVel().getFrameType().equals(FrameTypes.CIRF)) {
				BulletinFrameConverter.toFrame(FrameTypes.CIRF, eccentricInitState);
			}
			if (!eccentricInitState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
				// The mean-nature conversion needs Moon and Sun models plus the drag and SRP
				// forces and short-period settings of the simulation.
				IThirdBody moon = new MoonOrbit(sim.getTtMinusUT1());
				IThirdBody sun = new SunOrbit(sim.getTtMinusUT1());
				DiffEq diffEq = this.leoSim.getDiffEq();
				AtmosphericDragAcc atmosphericDrag = diffEq.getAtmosphericDragAcc();
				SRPAcc srp = diffEq.getSRPAcc();
				BulletinNatureConverter.toNature(this.eccentricInitState, NatureTypes.MEAN, moon, sun, atmosphericDrag, srp, sim.getShortPeriodsSettings());
			}
		} catch (CommonException e) {
			throw new ProcessingException(ProcessingMessage.conversionError());
		} catch (ElibException elibException) {
			throw new ProcessingException(ProcessingMessage.conversionError());
		}
		
		this.initialDate = initialDate;

	}

	@Override
	public double value(final double x) {
		((Type0PosVel) this.eccentricInitState.getPosVel()).setPerigeeAltitude(x);
		// The simulation receives a clone rather than the stored object that later calls modify.
		this.leoSim.setInputState(this.eccentricInitState.clone());
		this.leoSim.setIterCounter(this.leoSim.getIterCounter() + 1);
		if (this.feedee != null) {
			this.feedee.sendIterationNumber(this.leoSim.getIterCounter());
		}
		try {
			// The boolean from simulate becomes the failure flag, and an ElibException also counts
			// as a failure.
			this.leoSim.setIterationFailed(leoSim.simulate(this.feedee));
		} catch (ElibException e) {
			this.leoSim.setIterationFailed(true);
		}
		// Cancellation is checked before failure. Both abort the root search with an unchecked
		// exception, because value cannot declare checked ones.
		if (this.leoSim.isIterationCancelled()) {
			throw new SuperRuntimeException(ElibMessage.cancelIteration(0));
		}
		if (this.leoSim.isIterationFailed()) {
			throw new SuperRuntimeException(ElibMessage.iterationFailed());
		}

		final double finalDate = this.leoSim.getEphemerisManager().getFinalState().getDate().getCnesJulianDate();
		final double accuracy = this.leoSim.getFuncValueAccuracy() / 2.0;
		// With expFinalDate 100, accuracy 0.02 and finalDate 99.5, the result is 100 - 0.01 - 99.5
		// = 0.49. A positive value means the orbit ended before the shifted target.
		final double value = this.expFinalDate - accuracy - finalDate;
		if (this.feedee != null) {
			// Reports the elapsed time: days are turned into seconds, then divided by the
			// seconds-per-year constant.
			this.feedee.sendCurrentDuration((finalDate - this.initialDate) * InternalConstants.SECONDS_IN_DAY
					/ InternalConstants.YEARS_TO_SECONDS);
		}
		return value;
	}


}
