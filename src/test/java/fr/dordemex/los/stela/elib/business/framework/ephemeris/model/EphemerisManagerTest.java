/*
 * Exercises EphemerisManager with mean Type 8 GTO bulletins built by mean(dt). One test stores an
 * osculating Type 2 initial state, passes a mean state to setFinalState, and checks the result
 * takes the initial type and nature. Its short periods must also vanish again on conversion back
 * to mean. The other test fills the list with hourly bulletins and samples it. The frame matrix is
 * fixed at the start date in the first test and released after the class.
 */
package fr.dordemex.los.stela.elib.business.framework.ephemeris.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Final state conversion back to the initial state's type and nature, ephemeris sampling.
 */
public class EphemerisManagerTest {

    /** Start date (ms since 1970). */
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

    /** Mean Type 8 CIRF GTO bulletin at the given offset (s). */
    private static Bulletin mean(final double dt) {
        // Only the second element changes with the offset, by 1e-4 per second, e.g. 9.64 at one
        // day.
        final Type8PosVel pv = new Type8PosVel(new double[] { 24.4e6, 1. + dt * 1e-4, 0.5, 0.5, 0.05, 0.02 },
                NatureTypes.MEAN, FrameTypes.CIRF);
        // The date is START plus dt seconds, converted to milliseconds and cut to a whole
        // millisecond.
        return new Bulletin(new StelaDate(new java.util.Date(START + (long) (dt * 1000))), pv);
    }

    @Test
    public void finalStateTakesTheTypeAndNatureOfTheInitialState() throws Exception {
        // Fixes the frame matrix at the start date before any nature conversion uses it.
        FrameMatrix.setIntegrationStarted(true, mean(0.).getDate(), 0.);
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0);
        // osculating Type 2 initial state
        final Bulletin initial = mean(0.);
        // Converts in place, so initial is osculating before it turns into Type 2 and the manager
        // keeps it.
        BulletinNatureConverter.toOsculating(initial, new MoonOrbit(0.), new SunOrbit(0.), null, null, sps);
        initial.setPosVel(initial.getPosVel().toType2());
        final EphemerisManager manager = new EphemerisManager(initial);

        final Bulletin last = mean(86400.);
        manager.setFinalState(last, new MoonOrbit(0.), new SunOrbit(0.), null, null, sps);
        final Bulletin fin = manager.getFinalState();
        assertEquals(PosVelTypes.Type2PosVel, fin.getPosVel().getPosVelType());
        assertEquals(NatureTypes.OSCULATING, fin.getPosVel().getNatureType());
        // the J2 short periods moved it away from the mean state, and back to mean gives it again
        final Type2PosVel meanT2 = last.getPosVel().toType2();
        // A gap of more than 10 m in a shows the final state was made osculating and not only
        // retyped.
        assertTrue(Math.abs(((Type2PosVel) fin.getPosVel()).getSemiMajorAxis() - meanT2.getSemiMajorAxis()) > 10.);
        BulletinNatureConverter.toMean(fin, new MoonOrbit(0.), new SunOrbit(0.), null, null, sps);
        final Type8PosVel back = fin.getPosVel().toType8();
        final double[] expected = ((Type8PosVel) last.getPosVel()).getOrbParams();
        // Back to mean must give a to within 1 cm, and the EX and IX components to within 1e-8.
        assertEquals(expected[0], back.getSMA(), 1e-2);
        assertEquals(expected[2], back.getEX(), 1e-8);
        assertEquals(expected[4], back.getIX(), 1e-8);
    }

    @Test
    public void ephemerisListIsSampledAtTheEphemerisStep() {
        final EphemerisManager manager = new EphemerisManager(mean(0.));
        // 50 bulletins are added: hourly from 1 h to 49 h, then one at 49 h 20 min.
        for (int h = 1; h <= 49; h++) {
            manager.addToEphemerisList(mean(h * 3600.));
        }
        manager.addToEphemerisList(mean(49 * 3600. + 1200.));
        // The first three samples fall at 1 h, 25 h and 49 h, one day apart; four are returned in
        // all.
        final List<Bulletin> list = manager.getEphemerisList(86400., 3600.);
        assertEquals(4, list.size());
        final double t0 = list.get(0).getDate().getTime() / 1000.;
        assertEquals(3600., t0 - START / 1000., 1e-6);
        assertEquals(86400., list.get(1).getDate().getTime() / 1000. - t0, 1e-6);
        assertEquals(2 * 86400., list.get(2).getDate().getTime() / 1000. - t0, 1e-6);
        // The full list still holds all 50 bulletins after sampling.
        assertEquals(50, manager.getEphemerisList().size());
    }
}
