package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.simulation.IIterationFeedback;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import org.apache.commons.math3.analysis.UnivariateFunction;

/**
 * This class defines the function to compute the initial perigee altitude to request, with the target
 * eccentricity, for satisfying the input final minimum altitude.
 *
 */
public class GEOIterFunction implements UnivariateFunction {

    /** Expected final minimum altitude. */
    private final double expFinalMinAlt;
    /** Feedee reference to provide the iteration number. */
    private final IIterationFeedback feedee;
    /** Simulation to extrapolate. */
    private final GEOSimulation geoSim;
    /** Input state. */
    private final Bulletin initState;
    /** Current minimum altitude obtained. */
    private double curMinPerigeeInKm;
    /** Input state in Type 8 format. */
    private final Type8PosVel posVelT8;
    /** Target eccentricity vector projection on the X axis. */
    private final double targetEccentricityX;
    /** Target eccentricity vector projection on the Y axis. */
    private final double targetEccentricityY;
    /** Target accuracy (divided by 2 beforehand). */
    private final double accuracy;

    /**
     * Constructor.
     *
     * @param simulation
     *            the reference initial simulation
     * @param minFinalAltitude
     *            the minimum final altitude expected at the end of the simulation.
     * @param eccX
     *            target eccentricity vector projection on the X axis
     * @param eccY
     *            target eccentricity vector projection on the Y axis
     * @param loadBalancer
     *            receiver of the iteration feedback (may be null)
     * @throws ProcessingException
     *             encapsulating exception
     * @throws CommonException
     *             encapsulating exception
     */
    public GEOIterFunction(final ISimulation simulation, final double minFinalAltitude, final double eccX,
            final double eccY, final IIterationFeedback loadBalancer) throws ProcessingException, CommonException {
        // The cast throws ClassCastException for any simulation that is not a GEOSimulation.
        this.geoSim = (GEOSimulation) simulation;
        // Half the accuracy is added to the target in value(), so the root sits half the accuracy
        // above GEO_ALTITUDE + expFinalMinAlt.
        this.accuracy = geoSim.getFuncValueAccuracy() / 2.0d;
        this.feedee = loadBalancer;
        this.expFinalMinAlt = minFinalAltitude;
        this.targetEccentricityX = eccX;
        this.targetEccentricityY = eccY;
        // Work on a clone so the iterations never change the simulation's own initial state.
        this.initState = simulation.getEphemerisManager().getInitialState().clone();
        if (!initState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
            initState.setPosVel(initState.getPosVel().toType8());
        }
        // The conversion above makes the pos-vel Type 8, so this cast holds. This one object is
        // rewritten by every value() call.
        this.posVelT8 = (Type8PosVel) this.initState.getPosVel();
    }

    /**
     * Make the GEO simulation
     *
     * @param x
     *            initial perigee altitude
     * @return the gap between the minimum perigee altitude reached and the expected one
     */
    @Override
    public double value(final double x) {
        // set the right inputs
        posVelT8.setSMA((x + PhysicalConstants.EARTH_RADIUS)
                / (1.0d - JavaMathAdapter.sqrt(targetEccentricityX * targetEccentricityX + targetEccentricityY
                        * targetEccentricityY)));
        // The SMA set above makes the perigee radius a(1 - e) equal x + EARTH_RADIUS. With ex =
        // 0.003 and ey = 0.004, e = 0.005 and a = (x + EARTH_RADIUS) / 0.995. The target
        // eccentricity must stay below 1.
        posVelT8.setEX(targetEccentricityX);
        posVelT8.setEY(targetEccentricityY);
        initState.setPosVel(posVelT8);
        // Pass a clone, since posVelT8 and initState are changed again on the next call.
        geoSim.setInputState(initState.clone());

        // update iteration counter
        geoSim.setIterCounter(geoSim.getIterCounter() + 1);
        // The counter is raised before extrapolating, so failed and cancelled runs are counted
        // too.
        if (feedee != null) {
            feedee.sendIterationNumber(geoSim.getIterCounter());
        }

        // make GEO simulation extrapolation
        try {
            // simulate returns true on failure, and an ElibException is treated the same way.
            geoSim.setIterationFailed(geoSim.simulate(feedee));
        } catch (ElibException e) {
            geoSim.setIterationFailed(true);
        }

        // test canceled iteration
        if (geoSim.isIterationCancelled()) {
            // Cancellation is tested before failure. value() cannot throw checked exceptions, so
            // errors leave as SuperRuntimeException.
            throw new SuperRuntimeException(ElibMessage.cancelIteration(0));
        }
        // test failed iteration
        if (geoSim.isIterationFailed()) {
            throw new SuperRuntimeException(ElibMessage.iterationFailed());
        }

        // init parameters
        double minAlt = Double.POSITIVE_INFINITY;
        // Third bodies are built on each call and moved to each bulletin date before the
        // osculating conversion.
        final IThirdBody moon = new MoonOrbit(geoSim.getTtMinusUT1());
        final IThirdBody sun = new SunOrbit(geoSim.getTtMinusUT1());
        final DiffEq diffEq;
        try {
            diffEq = geoSim.getDiffEq();
        } catch (ElibException ee) {
            throw new SuperRuntimeException(ee.getMessage(), ee);
        } catch (ProcessingException pe) {
            throw new SuperRuntimeException(pe.getMessage(), pe);
        } catch (CommonException ce) {
            throw new SuperRuntimeException(ce.getMessage(), ce);
        }
        // scan the ephemeris for the minimum perigee altitude
        for (Bulletin states : geoSim.getEphemerisManager().getEphemerisList()) {
            // Each ephemeris bulletin is converted in place to Type 8 osculating elements.
            try {
                // convert to Type8
                states.setPosVel(states.getPosVel().toType8());
                // set sun and moon positions at the state date
                moon.computePosition(states.getDate());
                sun.computePosition(states.getDate());
                // convert to osculating according to simulation inputs
                BulletinNatureConverter.toNature(states, NatureTypes.OSCULATING, moon, sun,
                        diffEq.getAtmosphericDragAcc(), diffEq.getSRPAcc(), geoSim.getShortPeriodsSettings());
            } catch (ElibException ee) {
                throw new SuperRuntimeException(ee.getMessage(), ee);
            } catch (ProcessingException pe) {
                throw new SuperRuntimeException(pe.getMessage(), pe);
            } catch (CommonException ce) {
                throw new SuperRuntimeException(ce.getMessage(), ce);
            }
            // get T8 variables
            final Type8PosVel pvT8 = (Type8PosVel) states.getPosVel();
            final double sma = pvT8.getSMA();
            final double ex = pvT8.getEX();
            final double ey = pvT8.getEY();
            final double ecc = JavaMathAdapter.sqrt(ex * ex + ey * ey);
            // Perigee altitude above the Earth radius: a(1 - e) - EARTH_RADIUS.
            final double zp = sma * (1.0d - ecc) - PhysicalConstants.EARTH_RADIUS;
            // With an empty ephemeris list minAlt stays at positive infinity, and so do the
            // returned value and curMinPerigeeInKm.
            minAlt = (zp < minAlt ? zp : minAlt);
        }

        // compute the function value
        final double value = minAlt - (InternalConstants.GEO_ALTITUDE + expFinalMinAlt + accuracy);
        // store the current minimum perigee (in km, relative to the GEO altitude)
        this.curMinPerigeeInKm = (minAlt - InternalConstants.GEO_ALTITUDE) / InternalConstants.KM_TO_M;
        // dispatch minimum altitude for load balancer
        if (feedee != null) {
            // This is the minimum perigee relative to GEO_ALTITUDE, in km, not the altitude above
            // the Earth.
            feedee.sendCurrentMinimumPerigeeAltitude(this.curMinPerigeeInKm);
        }
        // Positive when the lowest perigee is above the target, negative when it is below.
        return value;
    }

    /**
     * Get the current min perigee in km
     *
     * @return the min perigee
     */
    public double getCurMinPerigeeInKm() {
        // Holds the result of the last value() call, and 0 before the first call.
        return curMinPerigeeInKm;
    }

}
