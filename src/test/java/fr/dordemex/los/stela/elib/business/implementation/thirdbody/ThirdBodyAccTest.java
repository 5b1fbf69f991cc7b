/*
 * Checks the third-body perturbation in four ways, using a stub body fixed above the North pole so
 * the force tests do not depend on the date. The degree-2 rates of a circular inclined orbit are
 * compared with a closed form. The gradient and Hessian routines are compared with central
 * differences of the mean potential and of the gradient. The transition-matrix term is compared
 * with central differences of the rates. Last, the Sun and Moon ephemerides are compared with
 * reference ecliptic coordinates.
 */
package fr.dordemex.los.stela.elib.business.implementation.thirdbody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PoissonBrackDerivatives;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Third body: degree 2 rates of a circular orbit, derivatives and Hessians, Sun and Moon ephemerides.
 */
public class ThirdBodyAccTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    /** A body fixed above the North pole. */
    private static final IThirdBody POLAR = new IThirdBody() {
        public double[] computePosition(final StelaDate date) {
            return new double[] { 0., 0., getR() };
        }

        public void updatePosition(final StelaDate date) {
        }

        public FrameTypes getOutFrame() {
            return FrameTypes.CIRF;
        }

        public double getX() {
            return 0.;
        }

        public double getY() {
            return 0.;
        }

        public double getZ() {
            return 1.;
        }

        public double getR() {
            return 3.844e8;
        }

        public double getMu() {
            return 4.9028e12;
        }

        public ThirdBodyType getType() {
            return ThirdBodyType.MOON;
        }

        public double getTtMinusUt1() {
            return 0.;
        }
    };

    @Test
    public void degreeTwoRatesOfACircularOrbitMatchClosedForm() throws Exception {
        final double a = 4.2e7, i = 0.5;
        // ix = sin(i/2), with every other component zero, gives a circular orbit of inclination
        // 0.5 rad at node 0.
        final Type8PosVel pv = new Type8PosVel(new double[] { a, 1., 0., 0., Math.sin(i / 2), 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        final double[] rates = new ThirdBodyAcc(2, POLAR).computePerturbation(pv, new StelaDate(20000.), null);
        // mean potential mu_b a^2 / (4 r_b^3) (1 - 3 cos^2 i)
        final double n = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        // With R = k a^2 (1 - 3 cos^2 i), k is the coefficient of the degree-2 mean potential.
        final double k = POLAR.getMu() / (4 * Math.pow(POLAR.getR(), 3));
        // The node rate is (dR/di) / (n a^2 sin i). With dR/di = 6 k a^2 cos i sin i, this gives 6
        // k cos i / n.
        final double raanDot = 6 * k * Math.cos(i) / n;
        // The -2/(na) dR/da term gives -4k(1 - 3 cos^2 i)/n. The tan(i/2)/(n a^2) dR/di term gives
        // 6k tan(i/2) sin i cos i / n.
        final double lambdaDot = k / n * (-4 * (1 - 3 * Math.cos(i) * Math.cos(i)) + 6 * Math.tan(i / 2) * Math.sin(i)
                * Math.cos(i));
        // Only lambda and iy move. At node 0 the node rate shows up in iy alone, scaled by
        // sin(i/2).
        assertArrayEquals(new double[] { 0., lambdaDot, 0., 0., 0., Math.sin(i / 2) * raanDot }, rates,
                1e-12 * raanDot);
    }

    @Test
    public void gradientAndHessianMatchFiniteDifferences() {
        // The five elements a, ex, ey, ix, iy leave out lambda. The index array maps them to
        // columns 0 and 2 to 5, skipping column 1.
        final double[] el = { 24.4e6, 0.55, 0.4, 0.05, -0.08 };
        final double[] steps = { 10., 1e-6, 1e-6, 1e-6, 1e-6 };
        // A unit Sun direction: 0.36 + 0.2304 + 0.4096 = 1.
        final double[] s = { 0.6, -0.48, 0.64 };
        final double rp = 3.844e8, mup = 4.9028e12;
        // g is checked against central differences of up[4] from meanPotential at degree 4. h is
        // checked against central differences of thirdBodyDeg3Mat.
        final double[] g = ThirdBodyGTO.thirdBodyDeg4Mat(el[0], el[1], el[2], el[3], el[4], s[0], s[1], s[2], rp, mup);
        final double[][] h = ThirdBodyGTO.thirdBodyDeg3SecDerivMat(el[0], el[1], el[2], el[3], el[4], s[0], s[1], s[2],
                rp, mup);
        final int[] index = { 0, 2, 3, 4, 5 };
        for (int j = 0; j < 5; j++) {
            final double[] plus = el.clone(), minus = el.clone();
            plus[j] += steps[j];
            minus[j] -= steps[j];
            final DerivativeStructure[] up = ThirdBodyGTO.meanPotential(4, plus, s[0], s[1], s[2], rp, mup, 1);
            final DerivativeStructure[] um = ThirdBodyGTO.meanPotential(4, minus, s[0], s[1], s[2], rp, mup, 1);
            final double fd = (up[4].getValue() - um[4].getValue()) / (2 * steps[j]);
            assertEquals(fd, g[index[j]], 1e-6 * Math.abs(fd));
            final double[] gp = ThirdBodyGTO.thirdBodyDeg3Mat(plus[0], plus[1], plus[2], plus[3], plus[4], s[0], s[1],
                    s[2], rp, mup);
            final double[] gm = ThirdBodyGTO.thirdBodyDeg3Mat(minus[0], minus[1], minus[2], minus[3], minus[4], s[0],
                    s[1], s[2], rp, mup);
            for (int i = 0; i < 6; i++) {
                final double fd2 = (gp[i] - gm[i]) / (2 * steps[j]);
                // The h[i][i] share allows near-zero entries whose difference quotient is mostly
                // rounding.
                assertEquals(fd2, h[i][index[j]], 1e-6 * Math.abs(fd2) + 1e-9 * Math.abs(h[i][i]));
            }
        }
    }

    @Test
    public void transitionMatrixTermIsTheDerivativeOfTheRates() throws Exception {
        final double[] el = { 24.4e6, 1., 0.55, 0.4, 0.05, -0.08 };
        final double[] steps = { 10., 0., 1e-6, 1e-6, 1e-6, 1e-6 };
        final StelaDate date = new StelaDate(20000.);
        final double[][] dEDP = new double[6][8];
        for (int i = 0; i < 6; i++) {
            dEDP[i][i] = 1.;
        }
        // The matrix and the rates use the same degree 4, so the matrix is compared with the
        // Jacobian of exactly these rates.
        final double[][] m = new ThirdBodyTMat(4, POLAR).computePerturbation(new Type8PosVel(el, NatureTypes.MEAN,
                FrameTypes.CIRF), date, PoissonBrackDerivatives.computePoissBrackDeriv(el[0], el[2], el[3], el[4],
                el[5]), dEDP);
        final ThirdBodyAcc acc = new ThirdBodyAcc(4, POLAR);
        for (int j = 0; j < 6; j++) {
            // Lambda has step 0 and is skipped, so column 1 is not checked here.
            if (steps[j] > 0.) {
                final double[] plus = el.clone(), minus = el.clone();
                plus[j] += steps[j];
                minus[j] -= steps[j];
                final double[] rp = acc.computePerturbation(new Type8PosVel(plus, NatureTypes.MEAN, FrameTypes.CIRF),
                        date, null);
                final double[] rm = acc.computePerturbation(new Type8PosVel(minus, NatureTypes.MEAN,
                        FrameTypes.CIRF), date, null);
                for (int i = 0; i < 6; i++) {
                    final double fd = (rp[i] - rm[i]) / (2 * steps[j]);
                    assertEquals(fd, m[i][j], 1e-5 * Math.abs(fd) + 1e-9 * Math.abs(m[i][i]) + 1e-22);
                }
            }
        }
    }

    /** Ecliptic longitude (deg), latitude (deg) and distance of a mean-of-date position. */
    private static double[] ecliptic(final double[] p, final double t) {
        // The obliquity in degrees is linear in Julian centuries t. Rotating about x by eps turns
        // equatorial y and z into ecliptic ones.
        final double eps = Math.toRadians(InternalConstants.SOLAR_ECLEP_OBLI_COEF_1
                + InternalConstants.SOLAR_ECLEP_OBLI_COEF_2 * t);
        final double y = p[1] * Math.cos(eps) + p[2] * Math.sin(eps);
        final double z = -p[1] * Math.sin(eps) + p[2] * Math.cos(eps);
        final double r = Math.sqrt(p[0] * p[0] + p[1] * p[1] + p[2] * p[2]);
        // atan2 gives a longitude in (-180, 180], which is why the Sun check adds 360.
        return new double[] { Math.toDegrees(Math.atan2(y, p[0])), Math.toDegrees(Math.asin(z / r)), r };
    }

    @Test
    public void sunAndMoonPositionsMatchPublishedExamples() throws Exception {
        // Meeus, Astronomical Algorithms, example 25.a: 1992 October 13.0 TD
        StelaDate date = new StelaDate(2448908.5 - InternalConstants.JD_TO_CNES_JD);
        double t = (2448908.5 - 2451545.) / 36525.;
        double[] ecl = ecliptic(new SunOrbit(0., FrameTypes.CELESTIAL_MEAN_OF_DATE).computePosition(date), t);
        assertEquals(199.90988, ecl[0] + 360., 1e-4);
        // The distance must lie within 1e-5 AU of 0.99766 AU.
        assertEquals(0.99766 * PhysicalConstants.ASTRO_UNIT, ecl[2], 1e-5 * PhysicalConstants.ASTRO_UNIT);
        // example 47.a (full theory): 1992 April 12.0 TD, longitude 133.162655, latitude -3.229126, 368409.7 km
        date = new StelaDate(2448724.5 - InternalConstants.JD_TO_CNES_JD);
        t = (2448724.5 - 2451545.) / 36525.;
        final MoonOrbit moon = new MoonOrbit(0., date, FrameTypes.CELESTIAL_MEAN_OF_DATE);
        // Only the angles of ecliptic are used for the Moon. Its distance is checked through getR.
        ecl = ecliptic(new double[] { moon.getX(), moon.getY(), moon.getZ() }, t);
        // The Moon tolerances are 0.3 degree in longitude, 0.1 degree in latitude and 0.5 percent
        // of the distance.
        assertEquals(133.162655, ecl[0], 0.3);
        assertEquals(-3.229126, ecl[1], 0.1);
        assertEquals(368409.7e3, moon.getR(), 0.005 * 368409.7e3);
    }
}
