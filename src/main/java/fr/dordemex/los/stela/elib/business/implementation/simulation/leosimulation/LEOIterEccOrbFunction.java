/*
 * Turns a trial initial perigee altitude into the gap between an expected final date and the final
 * date an extrapolation actually reaches, so a zero of value marks the altitude that meets the
 * target. The constructor clones the simulation's initial state once and converts it to
 * Type0PosVel, the extrapolation frame and mean nature. Each value call writes the trial perigee
 * into that template, hands a clone to the simulation as its input state, bumps the simulation's
 * iteration counter and runs the extrapolation. It shares mutable state with the LEOSimulation
 * (input state, counter, failure flag), and cancellation or failure ends the call with a
 * StelaRuntimeException.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.simulation.IIterationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import org.apache.commons.math3.analysis.UnivariateFunction;

public class LEOIterEccOrbFunction implements UnivariateFunction {

    /**
     * Used only to report the elapsed duration to the feedback, on the same day scale as the final
     * date.
     */
    final private double initialDate;

    final private double expFinalDate;

    final private LEOSimulation leoSim;

    /**
     * May be null; each use is guarded.
     */
    final private IIterationFeedback feedee;

    /**
     * Template bulletin converted once here; value only changes its perigee altitude.
     */
    final private Bulletin eccentricInitState;

    public LEOIterEccOrbFunction(ISimulation leoSim, double expFinalDate, double initialDate, IIterationFeedback feedee)
            throws ProcessingException {
        // Throws ClassCastException if the simulation is not a LEOSimulation.
        this.leoSim = (LEOSimulation) leoSim;
        this.feedee = feedee;
        this.expFinalDate = expFinalDate;
        this.eccentricInitState = leoSim.getEphemerisManager().getInitialState().clone();
        try {
            // convert the bulletin to Type0PosVel
            if (!eccentricInitState.getPosVel().getPosVelType().equals(PosVelTypes.Type0PosVel)) {
                BulletinTypeConverter.toType0(eccentricInitState);
            }

            if (!eccentricInitState.getPosVel().getFrameType().equals(leoSim.getExtrapolationFrame())) {
                BulletinFrameConverter.toFrame(leoSim.getExtrapolationFrame(), eccentricInitState);
            }

            // Conversion to mean elements needs Moon and Sun models at the bulletin date in the
            // extrapolation frame, plus the simulation's force-model switches and zonal order.
            if (!eccentricInitState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
                final IThirdBody moon = new MoonOrbit(leoSim.getTtMinusUT1(), eccentricInitState.getDate(),
                        leoSim.getExtrapolationFrame());
                final IThirdBody sun = new SunOrbit(leoSim.getTtMinusUT1(), eccentricInitState.getDate(),
                        leoSim.getExtrapolationFrame());
                BulletinNatureConverter.toNature(eccentricInitState, NatureTypes.MEAN, leoSim.getDynamicModelType(),
                        moon, sun, leoSim.getSpaceObject(), leoSim.getSunSwitch(), leoSim.getMoonSwitch(),
                        leoSim.getSrpSwitch(), leoSim.getZonalOrder());
            }
        }
        catch (CommonException e) {
            // Any CommonException from the conversions is replaced by a generic conversion error.
            throw new ProcessingException(ProcessingMessage.conversionError());
        }
        this.initialDate = initialDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public double value(double x) {

        // Integrate until final date
        ((Type0PosVel) eccentricInitState.getPosVel()).setPerigeeAltitude(x);

        // Each call passes its own clone, keeping eccentricInitState as the template for later
        // calls.
        leoSim.setInputState(eccentricInitState.clone());
        // The counter lives on the simulation, so it keeps growing across every value call on that
        // simulation.
        leoSim.setIterCounter(leoSim.getIterCounter() + 1);

        // numerical iterations
        if (feedee != null) {
            feedee.sendIterationNumber(leoSim.getIterCounter());
        }

        // extrapolation function
        try {

            // run Extrapolation and stop in case of interruption
            leoSim.setIterationFailed(leoSim.extrapolate(feedee));
        }
        catch (ElibException e) {

            // set failure flag
            leoSim.setIterationFailed(true);
        }

        // ends in case of cancellation
        if (leoSim.isIterationCancelled()) {
            // Cancellation is checked before failure, so a cancelled run is reported as cancelled
            // even if the failure flag is also set.
            throw new StelaRuntimeException(ElibMessage.cancelIteration(0));
        }

        // ends iteration in case of error
        if (leoSim.isIterationFailed()) {
            // The failure flag comes either from extrapolate's result or from a caught
            // ElibException.
            throw new StelaRuntimeException(ElibMessage.iterationFailed());
        }

        // getting final date
        final double finalDate = leoSim.getEphemerisManager().getFinalState().getDate().getCnesJulianDate();

        final double fva = leoSim.getFuncValueAccuracy() / 2.0;

        // Shifting the target by half the accuracy moves the zero to expFinalDate minus fva; for
        // example expFinalDate 30000, final date 29990 and accuracy 2 give fva 1 and a value of 9.
        final double value = expFinalDate - fva - finalDate;

        // update feedback
        if (feedee != null) {
            // The day difference is multiplied by SECONDS_IN_DAY and divided by YEARS_TO_SECONDS
            // before being reported.
            feedee.sendCurrentDuration((finalDate - initialDate) * InternalConstants.SECONDS_IN_DAY
                    / InternalConstants.YEARS_TO_SECONDS);
        }

        return value;
    }

}
