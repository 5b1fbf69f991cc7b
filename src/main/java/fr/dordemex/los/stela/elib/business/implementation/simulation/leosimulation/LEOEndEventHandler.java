/*
 * Stops a Commons Math ODE integration once the osculating perigee altitude of the propagated
 * state reaches a reentry altitude. On each g evaluation the six state components are loaded into
 * one reused position/velocity in the celestial mean-of-date frame, wrapped in a bulletin dated
 * from the integration time, and passed with the integrator's simulation to the perigee
 * computation. The returned perigee altitude minus the reentry altitude is the switching function,
 * and any sign change it shows makes eventOccurred stop the integration. The shared pv field is
 * overwritten on every call.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.util.Date;

import org.apache.commons.math3.ode.events.EventHandler;

public class LEOEndEventHandler implements EventHandler {

    /**
     * Supplies the simulation used in every perigee computation.
     */
    private final Integrator integrator;

    private final double reentryAltitude;

    /**
     * Reused by every g call; only its orbital parameters change, so the frame set in the
     * constructor persists.
     */
    private final IPosVel pv;

    /**
     * Constructor of the class
     * 
     * @param integrator
     *            Integrator object
     * @param reentryAltitude
     *            the reentry altitude
     */
    public LEOEndEventHandler(Integrator integrator, double reentryAltitude) {

        this.integrator = integrator;
        this.reentryAltitude = reentryAltitude;
        this.pv = new Type6PosVel();
        pv.setFrameType(FrameTypes.CELESTIAL_MEAN_OF_DATE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(double t0, double[] y0, double t) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Action eventOccurred(double t, double[] y, boolean iIncreasing) {

        // Integration stops on any detected sign change of g, whichever direction it crosses.
        return Action.STOP;
    }

    /**
     * Positive while the perigee is above the reentry altitude, zero at it, negative below; for
     * example a perigee of 130 with a reentry altitude of 120 gives 10.
     */
    @Override
    public double g(double t, double[] y) {

        // update position/velocity
        pv.setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);

        // update bulletin
        final Date date = new Date(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));
        // The date comes from t in seconds, scaled by SEC_TO_MSEC and rounded to whole
        // milliseconds for java.util.Date.
        final Bulletin currentState = new Bulletin(new StelaDate(date), pv);

        // compute perigee altitude
        double zp;
        // g cannot throw checked exceptions, so failures of the perigee computation are rethrown
        // as StelaRuntimeException and propagate out of the integrator.
        try {
            zp = AbstractCriteria.computeOscPeriAlt(currentState, integrator.getSimulation());
        }
        catch (final ProcessingException e) {
            throw new StelaRuntimeException(e.getMessage(), e);
        }
        catch (final CommonException e) {
            throw new StelaRuntimeException(e.getMessage(), e);
        }

        return zp - reentryAltitude;
    }

    /**
     * Commons Math calls this only for a RESET_STATE action; since eventOccurred returns STOP it
     * has no work.
     */
    @Override
    public void resetState(double t, double[] y) {
    }
}
