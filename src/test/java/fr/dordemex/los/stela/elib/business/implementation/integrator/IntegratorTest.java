/*
 * Drives the Integrator on J2-only GTO-like cases. It compares the node and perigee drift after
 * ten days with closed-form secular rates, checks the summary text, and checks a stop at the start
 * time when the perigee is under the re-entry altitude. It also checks a stop inside the run when
 * the re-entry altitude lies between the start and end osculating perigee altitudes, the storing
 * of time derivatives at each step, and the raising of a state that ends under the surface. orbit
 * builds each bulletin; integrator sets the static frame matrix flag before building the run, and
 * the class teardown clears it.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Extrapolation through the concrete Integrator with the central body and the zonal J2 term.
 */
public class IntegratorTest {

    /** Start date (UT1, ms since 1970). */
    private static final long START = 1262304000000L;

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    /** Mean Type 8 CIRF bulletin from keplerian elements. */
    private static Bulletin orbit(final double a, final double e, final double i, final double raan, final double w) {
        // Mean longitude is raan + w, so each orbit starts with mean anomaly zero. Every bulletin
        // uses the same START date.
        final Type8PosVel pv = new Type8PosVel(new double[] { a, raan + w, e * Math.cos(w + raan),
            e * Math.sin(w + raan), Math.sin(i / 2) * Math.cos(raan), Math.sin(i / 2) * Math.sin(raan) },
                NatureTypes.MEAN, FrameTypes.CIRF);
        return new Bulletin(new StelaDate(new java.util.Date(START)), pv);
    }

    /** Builds a J2 integrator for a GTO run. */
    private static Integrator integrator(final Bulletin state, final EphemerisManager eph, final double days,
            final double reentryAltitude, final IExtrapolationFeedback feedback) throws Exception {
        // Called before DiffEq and Integrator are built, since the run relies on it from its first
        // step.
        FrameMatrix.setIntegrationStarted(true, state.getDate(), 0.);
        final List<IForceModel> forces = new ArrayList<>();
        forces.add(new NonRecurrenceZonalAcc(2, false));
        final DiffEq diffEq = new DiffEq(state, forces);
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0);
        return new Integrator("RK6", SimulationType.GTO, eph, diffEq, state, 3600., days / 365.25, 86400., 1,
                reentryAltitude, feedback, 0., sps, false, false, SpacecraftType.UNDEFINED, 0.);
    }

    @Test
    public void gtoJ2ExtrapolationFollowsClosedFormSecularRates() throws Exception {
        final double a = 24.4e6, e = 0.72, i = 0.12, raan = 0.5, w = 3.;
        final Bulletin state = orbit(a, e, i, raan, w);
        final EphemerisManager eph = new EphemerisManager(state);
        final Integrator integrator = integrator(state, eph, 10., 120e3, null);
        final double stop = integrator.integrate();

        final List<Bulletin> list = eph.getEphemerisList();
        // Ten daily records: the run reaches its end without a re-entry.
        assertEquals(10, list.size());
        final Type8PosVel last = (Type8PosVel) list.get(list.size() - 1).getPosVel();
        final double dt = stop - integrator.getStartTime();
        assertEquals(10 * 86400., dt, 1e-3);

        final double n = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        final double p = a * (1 - e * e);
        final double k = n * PhysicalConstants.getZonalCoefficient(2) * Math.pow(PhysicalConstants.EARTH_RADIUS / p, 2);
        final double raanDot = -1.5 * k * Math.cos(i);
        final double wDot = 0.75 * k * (5 * Math.cos(i) * Math.cos(i) - 1);
        // The node is the angle of the inclination vector and the perigee longitude is the angle
        // of the eccentricity vector.
        final double raanEnd = Math.atan2(last.getIY(), last.getIX());
        final double pomEnd = Math.atan2(last.getEY(), last.getEX());
        // IEEEremainder brings the difference into [−pi, pi], so a whole extra turn does not fail
        // the check. The tolerance is 1e-6 of the drift itself.
        assertEquals(0., Math.IEEEremainder(raan + raanDot * dt - raanEnd, 2 * Math.PI), 1e-6 * Math.abs(raanDot * dt));
        assertEquals(0., Math.IEEEremainder(raan + w + (raanDot + wDot) * dt - pomEnd, 2 * Math.PI),
                1e-6 * Math.abs((raanDot + wDot) * dt));
        // The averaged J2 model leaves the mean semi-major axis unchanged, here to within 1 mm.
        assertEquals(a, last.getSMA(), 1e-3);
        // 10/365.25 ≈ 0.0274 years, which the summary rounds to 0.03 below.
        assertEquals(10. / 365.25, integrator.getEffectiveDurationInYears(), 1e-3);
        // Must run before getInformations, which is expected to contain the criterion lines.
        integrator.computeCommentCriteria();
        final String info = integrator.getInformations();
        assertTrue(info.contains(Integrator.GTO_WARNING));
        assertTrue(info.contains(" Effective simulation duration : 0.03 years"));
        assertTrue(info.contains(" Criterion 4 : "));
    }

    @Test
    public void orbitUnderReentryAltitudeDoesNotPropagate() throws Exception {
        // perigee altitude about 100 km, under the 120 km re-entry altitude
        final double a = 24.4e6;
        // Perigee radius a(1 − e) equals the Earth radius plus 100 km. With Re near 6378 km, e ≈ 1
        // − 6478/24400 ≈ 0.735.
        final double e = 1. - (PhysicalConstants.EARTH_RADIUS + 100e3) / a;
        final Bulletin state = orbit(a, e, 0.12, 0.5, 3.);
        final EphemerisManager eph = new EphemerisManager(state);
        final Integrator integrator = integrator(state, eph, 10., 120e3, null);
        // The returned stop time equals the start time exactly, and no ephemeris point is stored.
        assertEquals(integrator.getStartTime(), integrator.integrate(), 0.);
        assertTrue(eph.getEphemerisList().isEmpty());
        // re-entry at once: criterion 1 compliant, criterion 4 compliant (stopped before the end)
        assertEquals(LOSStatus.Compliant, integrator.getCriteria1().getStatus());
    }

    @Test
    public void endOfLifeEventStopsAtTheReentryAltitude() throws Exception {
        // With J2 the osculating perigee altitude follows the perigee argument drift; a re-entry
        // altitude between its start and end values is crossed during the run.
        final double a = 24.4e6, e = 0.72;
        double zp0 = 0.;
        double zpEnd = 0.;
        double w = 0.;
        // Tries w = 0, 0.4, ... 2.8 until the end perigee altitude falls more than 10 m below the
        // start one. A re-entry altitude of −1e9 m makes sure these probe runs never stop early.
        for (int j = 0; j < 8 && zpEnd >= zp0 - 10.; j++) {
            w = 0.4 * j;
            final Bulletin state = orbit(a, e, 0.9, 0.5, w);
            final EphemerisManager eph = new EphemerisManager(state);
            final Integrator integrator = integrator(state, eph, 10., -1e9, null);
            integrator.integrate();
            zp0 = perigeeAltitude(state, integrator);
            zpEnd = perigeeAltitude(eph.getEphemerisList().get(eph.getEphemerisList().size() - 1), integrator);
        }
        // Fails if none of the eight perigee arguments gives a falling perigee.
        assertTrue(zpEnd < zp0 - 10.);
        final Bulletin state = orbit(a, e, 0.9, 0.5, w);
        // Halfway between the two altitudes, so the crossing falls strictly inside the ten days.
        final Integrator integrator = integrator(state, new EphemerisManager(state), 10., 0.5 * (zp0 + zpEnd), null);
        final double stop = integrator.integrate();
        // The stop lies at least one day away from both ends, which shows that the event, not the
        // duration, ended the run.
        assertTrue(stop > integrator.getStartTime() + 86400.);
        assertTrue(stop < integrator.getEndTime() - 86400.);
    }

    /** Osculating perigee altitude of a mean state. */
    private static double perigeeAltitude(final Bulletin state, final Integrator integrator) throws Exception {
        // The same short-period settings as the runs, so the osculating altitude is computed the
        // same way.
        return AbstractCriteria.computeOscPeriAlt(state, 0.,
                new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0), integrator);
    }

    @Test
    public void timeDerivativesAreStoredAtEachStep() throws Exception {
        final Bulletin state = orbit(24.4e6, 0.72, 0.12, 0.5, 3.);
        final EphemerisManager eph = new EphemerisManager(state);
        FrameMatrix.setIntegrationStarted(true, state.getDate(), 0.);
        final List<IForceModel> forces = new ArrayList<>();
        forces.add(new NonRecurrenceZonalAcc(2, false));
        final DiffEq diffEq = new DiffEq(state, forces);
        // A one-day RK4 run with one-hour steps, with the time-derivative storage enabled by the
        // boolean arguments.
        new Integrator("RK4", SimulationType.GTO, eph, diffEq, state, 3600., 1. / 365.25, 86400., 1, 120e3, null, 0.,
                new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0), true, true,
                SpacecraftType.UNDEFINED, 0.).integrate();
        // one record at each step start and one at the end: 24 steps of one hour
        assertEquals(25, eph.getDiffEqDataList().size());
    }

    @Test
    public void repairedCircularOrbitStaysAboveTheEarth() throws Exception {
        final Bulletin state = orbit(24.4e6, 0.7, 0.12, 0.5, 3.);
        // Only the DiffEq of the built integrator is used; the helper still sets the frame matrix
        // flag the DiffEq needs.
        final DiffEq diffEq = integrator(state, new EphemerisManager(state), 1., 120e3, null).getDiffEq();
        // e falls from 0.1 to 0 and a from 7000 to 6500 km: the step ends under the surface
        final double[] currY = { 6.0e6, 0., 0., 0., 0.1, 0. };
        // currY is changed in place: its semi-major axis of 6000 km, under the surface, must come
        // back as LOS_EARTH_RADIUS.
        diffEq.getCoherentState(new double[] { 7.0e6, 0., 0.1, 0., 0.1, 0. }, new double[] { 6.5e6, 0., 0., 0., 0.1,
            0. }, currY);
        assertEquals(InternalConstants.LOS_EARTH_RADIUS, currY[0], 1e-6);
    }
}
