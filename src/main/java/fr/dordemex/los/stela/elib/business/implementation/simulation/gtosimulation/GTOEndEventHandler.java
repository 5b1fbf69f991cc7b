/*
 * Stops an Apache Commons Math ODE integration once the osculating perigee altitude falls to a
 * re-entry threshold. The integrator samples g during each step, and g rebuilds a dated state from
 * the six integrated parameters and returns the perigee altitude minus the threshold. When that
 * value changes sign, the integrator finds the root and calls eventOccurred, which ends the run.
 * The single pv object is overwritten on every g call, so each result depends only on the current
 * arguments.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.util.Date;

import org.apache.commons.math3.ode.events.EventHandler;

/**
 * @class GTOEndEventHandler
 * 
 *        Event handler stopping the GTO integration when the osculating
 *        perigee altitude reaches the re-entry altitude.
 *
 */
public class GTOEndEventHandler implements EventHandler {

    /** PosVel used to build the current state from the integrated parameters */
    private final IPosVel pv;

    /** Altitude for re-entry */
    private final double reentryAltitude;

    /** Integrator */
    private final Integrator integrator;

    /**
     * Constructor for GTOEndEventHandler
     */
    public GTOEndEventHandler(final Integrator integrator, final double reentryAltitude) {
        super();
        this.integrator = integrator;
        this.reentryAltitude = reentryAltitude;

        // pv is created once and reused by every g call; fixing its frame here lets g change only
        // the orbital parameters.
        pv = new Type8PosVel();
        // Frame should be CIRF
        pv.setFrameType(FrameTypes.CIRF);
    }

    @Override
    public Action eventOccurred(final double t, final double[] y, final boolean increasing) {
        // Any root of g ends integration, whichever direction the crossing takes, because
        // increasing is ignored.
        return Action.STOP;
    }

    /**
     * t is taken in seconds and scaled by SEC_TO_MSEC to a rounded millisecond Date, so t = 2.5
     * gives a Date 2500 ms after the Date epoch.
     */
    @Override
    public double g(final double t, final double[] y) {
        // orbital parameters
        pv.setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);

        // date
        final Date d1 = new Date(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));
        final Bulletin currentState = new Bulletin(new StelaDate(d1), pv);

        // altitude of perigee
        double zp = 0;
        try {
            // EventHandler.g cannot throw checked exceptions, so both failure types are rethrown
            // unchecked, which aborts the integration with the cause attached.
            zp = AbstractCriteria.computeOscPeriAlt(currentState, integrator.getSimulation());
        } catch (final ProcessingException p) {
            throw new StelaRuntimeException(p.getMessage(), p);
        } catch (CommonException e) {
            throw new StelaRuntimeException(e.getMessage(), e);
        }

        // The value is positive above the threshold, zero at it and negative below; for example,
        // zp 150 with a threshold of 120 gives 30.
        return zp - reentryAltitude;
    }

    /**
     * Commons Math calls resetState only after eventOccurred returns RESET_STATE, which this
     * handler never returns.
     */
    @Override
    public void resetState(final double t, final double[] y) {
        // empty
    }

    @Override
    public void init(final double t0, final double[] y0, final double t) {
        // empty
    }
}
