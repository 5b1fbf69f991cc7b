package fr.dordemex.los.stela.elib.business.implementation.criteria;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LOS criteria statuses on synthetic orbits, evaluated by the Integrator.
 */
public class LOSCriteriaTest {

    /** One year in seconds. */
    private static double year;

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
        year = InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_YEAR;
    }

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    /** Runs 10 days of a GTO simulation from perigee and apogee altitudes (km) and an inclination. */
    private static Integrator run(final double zpKm, final double zaKm, final double i) throws Exception {
        return run(zpKm, zaKm, i, 0.);
    }

    /** The same, with the argument of perigee w (the ascending node stays at 0). */
    private static Integrator run(final double zpKm, final double zaKm, final double i, final double w) throws Exception {
        final double rp = InternalConstants.LOS_EARTH_RADIUS + zpKm * 1e3;
        final double ra = InternalConstants.LOS_EARTH_RADIUS + zaKm * 1e3;
        final double a = (rp + ra) / 2;
        final double e = (ra - rp) / (ra + rp);
        final Type8PosVel pv = new Type8PosVel(new double[] { a, 1., e * Math.cos(w), e * Math.sin(w), Math.sin(i / 2), 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        final Bulletin state = new Bulletin(new StelaDate(new java.util.Date(1262304000000L)), pv);
        FrameMatrix.setIntegrationStarted(true, state.getDate(), 0.);
        final List<IForceModel> forces = new ArrayList<>();
        forces.add(new NonRecurrenceZonalAcc(2, false));
        final DiffEq diffEq = new DiffEq(state, forces);
        final Integrator integrator = new Integrator("RK6", SimulationType.GTO, new EphemerisManager(state), diffEq,
                state, 3600., 10. / 365.25, 86400., 1, 120e3, null, 0.,
                new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0), false, false,
                SpacecraftType.UNDEFINED, 0.);
        integrator.integrate();
        integrator.computeCommentCriteria();
        return integrator;
    }

    @Test
    public void criterion1LifetimeAgainstMissionDuration() {
        // payload with a 2 year mission: lifetime limit 6 years
        final LOSCriteria1 c1 = new LOSCriteria1(2.);
        c1.checkCompliance(0., 5 * year, 30 * year);
        assertEquals(LOSStatus.Compliant, c1.getStatus());
        c1.checkCompliance(0., 7 * year, 30 * year);
        assertEquals(LOSStatus.NotCompliant, c1.getStatus());
        // simulation shorter than the limit and no re-entry: not computable
        c1.checkCompliance(0., 4 * year, 4 * year);
        assertEquals(LOSStatus.NotComputable, c1.getStatus());
    }

    @Test
    public void gtoCrossingTheGeoRegionFailsCriterion4() throws Exception {
        final Integrator crossing = run(250., 35786., 0.1);
        assertEquals(LOSStatus.NotCompliant, crossing.getCriteria4().getStatus());
        final Integrator below = run(250., 30000., 0.1);
        assertEquals(LOSStatus.NotComputable, below.getCriteria4().getStatus());
    }

    @Test
    public void inclinedOrbitWithItsApogeeInTheGeoRingFailsCriterion4() throws Exception {
        // i = 20 deg, perigee at -6 deg: the apogee, far above GEO, lies near the equator, while
        // the orbit is still below GEO at the 15 deg latitude limits
        final Integrator crossing = run(250., 100000., Math.toRadians(20.), -0.1);
        assertEquals(LOSStatus.NotCompliant, crossing.getCriteria4().getStatus());
    }

    @Test
    public void criterion2IsTrackedOnlyOutsideTheLeoRegion() throws Exception {
        // perigee in the LEO protected region: criterion 1 decides, criterion 2 not applicable
        final Integrator inside = run(250., 30000., 0.1);
        assertEquals(LOSStatus.NotApplicable, inside.getCriteria2().getStatus());
        assertEquals(LOSStatus.NotComputable, inside.getCriteria1().getStatus());
        // perigee above the region and no crossing within a run shorter than 100 years
        final Integrator outside = run(3000., 30000., 0.1);
        assertEquals(LOSStatus.NotComputable, outside.getCriteria2().getStatus());
        assertEquals(LOSStatus.NotApplicable, outside.getCriteria1().getStatus());
    }
}
