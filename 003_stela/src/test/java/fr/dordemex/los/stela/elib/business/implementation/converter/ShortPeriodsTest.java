package fr.dordemex.los.stela.elib.business.implementation.converter;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J2 short periods of a circular orbit against the closed form of the semi-major axis.
 */
public class ShortPeriodsTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void circularOrbitSemiMajorAxisShortPeriod() throws Exception {
        final StelaDate date = new StelaDate(new java.util.Date(1262304000000L));
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0);
        final double a = 7.2e6, i = Math.PI / 3, raan = 0.3;
        for (final double u : new double[] { 0., 0.4, 1.2, 2.5 }) {
            final Bulletin state = new Bulletin(date.clone(), new Type8PosVel(new double[] { a, raan + u, 0., 0.,
                Math.sin(i / 2) * Math.cos(raan), Math.sin(i / 2) * Math.sin(raan) }, NatureTypes.MEAN, FrameTypes.CIRF));
            BulletinNatureConverter.toOsculating(state, new MoonOrbit(0.), new SunOrbit(0.), null, null, sps);
            // Kozai: delta a = 3/2 J2 Re^2 / a sin^2 i cos 2u
            final double re = PhysicalConstants.EARTH_RADIUS;
            final double expected = 1.5 * PhysicalConstants.getZonalCoefficient(2) * re * re / a
                    * Math.sin(i) * Math.sin(i) * Math.cos(2 * u);
            assertEquals(expected, ((Type8PosVel) state.getPosVel()).getSMA() - a, 1e-6 * re * re / a);
        }
    }
}
