package fr.dordemex.los.stela.elib.business.implementation.converter;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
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
    @Test
    public void thirdBodyGeneratingFunctionFollowsTheDisturbingFunction() throws Exception {
        // dW/dlambda = -(R - <R>) / n, R computed here from the cartesian position
        final StelaDate date = new StelaDate(new java.util.Date(1262304000000L));
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        final SunOrbit sun = new SunOrbit(0.);
        sun.updatePosition(date);
        final double a = 24.4e6, ex = 0.5, ey = 0.33, ix = 0.1, iy = 0.05, lambda = 1.3;
        final double e = Math.hypot(ex, ey);
        final double pom = Math.atan2(ey, ex);
        final double u = JavaMathAdapter.kepEq(e, JavaMathAdapter.mod(lambda - pom, 2 * Math.PI));
        final double f = JavaMathAdapter.mod(pom + u, 2 * Math.PI);
        final double[] dW = ShortPeriods.earthSunMoonDegTwoShortPeriodsDerivativesGTO(sun, a, ex, ey, ix, iy, u, f,
                date);

        double mean = 0.;
        final int n = 720;
        for (int k = 0; k < n; k++) {
            mean += disturbing(sun, a, ex, ey, ix, iy, 2 * Math.PI * k / n) / n;
        }
        final double r = disturbing(sun, a, ex, ey, ix, iy, lambda) - mean;
        final double meanMotion = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        assertEquals(-r / meanMotion, dW[1], 1e-8 * Math.abs(r / meanMotion));
    }

    /** Degree 2 third body disturbing function at the given mean longitude. */
    private static double disturbing(final SunOrbit sun, final double a, final double ex, final double ey,
            final double ix, final double iy, final double lambda) throws Exception {
        final Type1PosVel pv = new Type8PosVel(new double[] { a, lambda, ex, ey, ix, iy }, NatureTypes.MEAN,
                FrameTypes.CIRF).toType1();
        final double rs = pv.getX() * sun.getX() + pv.getY() * sun.getY() + pv.getZ() * sun.getZ();
        final double r2 = pv.getX() * pv.getX() + pv.getY() * pv.getY() + pv.getZ() * pv.getZ();
        return sun.getMu() / Math.pow(sun.getR(), 3) * (1.5 * rs * rs - 0.5 * r2);
    }
}
