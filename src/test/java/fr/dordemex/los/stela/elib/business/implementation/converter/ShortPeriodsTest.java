/*
 * Checks the analytic short-period theory used by the mean/osculating conversion. One test turns
 * circular mean orbits into osculating ones and compares the semi-major-axis offset with the
 * first-order J2 closed form. A second compares the third-body generating-function derivative with
 * a disturbing function computed here from cartesian positions and averaged over the mean
 * longitude. A third goes from mean to osculating, integrates the J2 equations in cartesian form,
 * returns to mean elements and compares the drift with the secular rates of NonRecurrenceZonalAcc.
 * Each test freezes the global FrameMatrix at its date, and teardown clears it.
 */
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
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.junit.AfterClass;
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

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    @Test
    public void circularOrbitSemiMajorAxisShortPeriod() throws Exception {
        final StelaDate date = new StelaDate(new java.util.Date(1262304000000L));
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0);
        // i = 60 deg gives sin^2 i = 0.75, so the expected amplitude is 1.125 J2 Re^2 / a.
        final double a = 7.2e6, i = Math.PI / 3, raan = 0.3;
        for (final double u : new double[] { 0., 0.4, 1.2, 2.5 }) {
            // With zero eccentricity, a mean longitude of raan + u puts the satellite at argument
            // of latitude u. The last two entries are the inclination vector sin(i/2)(cos raan,
            // sin raan).
            final Bulletin state = new Bulletin(date.clone(), new Type8PosVel(new double[] { a, raan + u, 0., 0.,
                Math.sin(i / 2) * Math.cos(raan), Math.sin(i / 2) * Math.sin(raan) }, NatureTypes.MEAN, FrameTypes.CIRF));
            // Converts the bulletin in place; the state's position-velocity then holds the
            // osculating elements read below.
            BulletinNatureConverter.toOsculating(state, new MoonOrbit(0.), new SunOrbit(0.), null, null, sps);
            // Kozai: delta a = 3/2 J2 Re^2 / a sin^2 i cos 2u
            final double re = PhysicalConstants.EARTH_RADIUS;
            // The sign follows cos 2u; for example u = 1.2 gives cos 2.4 ≈ -0.737, a negative
            // offset.
            final double expected = 1.5 * PhysicalConstants.getZonalCoefficient(2) * re * re / a
                    * Math.sin(i) * Math.sin(i) * Math.cos(2 * u);
            // The tolerance is a millionth of the Re^2/a factor, far below the amplitude of about
            // 1.125 J2 Re^2/a.
            assertEquals(expected, ((Type8PosVel) state.getPosVel()).getSMA() - a, 1e-6 * re * re / a);
        }
    }
    @Test
    public void thirdBodyGeneratingFunctionFollowsTheDisturbingFunction() throws Exception {
        // dW/dlambda = -(R - <R>) / n, R computed here from the cartesian position
        final StelaDate date = new StelaDate(new java.util.Date(1262304000000L));
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        final SunOrbit sun = new SunOrbit(0.);
        // The Sun is placed at the date before both the generating function and the disturbing
        // function read its coordinates.
        sun.updatePosition(date);
        // A strongly eccentric orbit, with e = hypot(0.5, 0.33) ≈ 0.599.
        final double a = 24.4e6, ex = 0.5, ey = 0.33, ix = 0.1, iy = 0.05, lambda = 1.3;
        final double e = Math.hypot(ex, ey);
        final double pom = Math.atan2(ey, ex);
        // The mean anomaly lambda - pom, wrapped into one turn, goes through Kepler's equation; f
        // adds the longitude of perigee back and wraps again.
        final double u = JavaMathAdapter.kepEq(e, JavaMathAdapter.mod(lambda - pom, 2 * Math.PI));
        final double f = JavaMathAdapter.mod(pom + u, 2 * Math.PI);
        final double[] dW = ShortPeriods.earthSunMoonDegTwoShortPeriodsDerivativesGTO(sun, a, ex, ey, ix, iy, u, f,
                date);

        // Averages R over 720 mean longitudes, 0.5 deg apart, with the Sun and the other elements
        // held fixed, to get <R>.
        double mean = 0.;
        final int n = 720;
        for (int k = 0; k < n; k++) {
            mean += disturbing(sun, a, ex, ey, ix, iy, 2 * Math.PI * k / n) / n;
        }
        final double r = disturbing(sun, a, ex, ey, ix, iy, lambda) - mean;
        // The Keplerian mean motion turns the lambda derivative of W into the time rate that R -
        // <R> sets.
        final double meanMotion = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        // dW[1] is the lambda component; the tolerance is relative, 1e-8 of the expected value.
        assertEquals(-r / meanMotion, dW[1], 1e-8 * Math.abs(r / meanMotion));
    }

    /** Degree 2 third body disturbing function at the given mean longitude. */
    private static double disturbing(final SunOrbit sun, final double a, final double ex, final double ey,
            final double ix, final double iy, final double lambda) throws Exception {
        // The mean elements at this lambda are turned into a cartesian position, so the average
        // and the value at lambda come from the same conversion.
        final Type1PosVel pv = new Type8PosVel(new double[] { a, lambda, ex, ey, ix, iy }, NatureTypes.MEAN,
                FrameTypes.CIRF).toType1();
        final double rs = pv.getX() * sun.getX() + pv.getY() * sun.getY() + pv.getZ() * sun.getZ();
        final double r2 = pv.getX() * pv.getX() + pv.getY() * pv.getY() + pv.getZ() * pv.getZ();
        return sun.getMu() / Math.pow(sun.getR(), 3) * (1.5 * rs * rs - 0.5 * r2);
    }
    @Test
    public void meanElementsOfAJ2TrajectoryFollowTheSecularRates() throws Exception {
        // mean -> osculating, cartesian integration of the J2 motion, osculating -> mean: the mean
        // longitude and the other elements drift at the J2 secular rates only.
        final StelaDate date = new StelaDate(new java.util.Date(1262304000000L));
        // Freezes the frame matrix for the conversions at both ends of the arc.
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0);
        final double a = 7.0e6, i = 1.0, raan = 0.3;
        // a = 7000 km, i = 1 rad, e = hypot(1e-3, 2e-3) ≈ 2.24e-3, and mean longitude 0.7 rad.
        final double[] mean0 = { a, 0.7, 1e-3, 2e-3, Math.sin(i / 2) * Math.cos(raan), Math.sin(i / 2) * Math.sin(raan) };
        // mean0 is cloned so the conversion cannot change the values used for the expected drift.
        final Bulletin state = new Bulletin(date.clone(), new Type8PosVel(mean0.clone(), NatureTypes.MEAN,
                FrameTypes.CIRF));
        BulletinNatureConverter.toOsculating(state, new MoonOrbit(0.), new SunOrbit(0.), null, null, sps);
        final Type1PosVel osc = state.getPosVel().toType1();

        final double mu = PhysicalConstants.MU;
        final double j2 = PhysicalConstants.getZonalCoefficient(2);
        final double re = PhysicalConstants.EARTH_RADIUS;
        // Cartesian J2 acceleration: -mu r/|r|^3 times (1 + k(1 - 5 z^2/r^2)), with 2k more on z,
        // where k = 3/2 J2 Re^2/r^2.
        final FirstOrderDifferentialEquations j2Motion = new FirstOrderDifferentialEquations() {
            @Override
            public int getDimension() {
                return 6;
            }

            @Override
            public void computeDerivatives(final double t, final double[] y, final double[] yDot) {
                final double r2 = y[0] * y[0] + y[1] * y[1] + y[2] * y[2];
                final double r = Math.sqrt(r2);
                final double z2 = y[2] * y[2] / r2;
                final double k = 1.5 * j2 * re * re / r2;
                for (int j = 0; j < 3; j++) {
                    yDot[j] = y[j + 3];
                    yDot[j + 3] = -mu * y[j] / (r2 * r) * (1. + k * (1. - 5. * z2) + (j == 2 ? 2. * k : 0.));
                }
            }
        };
        final double dt = 4000.;
        final double[] y = { osc.getX(), osc.getY(), osc.getZ(), osc.getvX(), osc.getvY(), osc.getvZ() };
        // Dormand-Prince 8(5,3) from 0 to 4000 s, with steps between 1e-3 and 100 s, absolute
        // tolerance 1e-6 and relative tolerance 1e-9. y is overwritten with the final state.
        new DormandPrince853Integrator(1e-3, 100., 1e-6, 1e-9).integrate(j2Motion, 0., y, dt, y);

        final StelaDate end = date.clone();
        // The date is in milliseconds, so 4000 s adds 4,000,000 ms.
        end.setTime(date.getTime() + (long) (dt * 1000));
        final Bulletin numeric = new Bulletin(end, new Type1PosVel(y[0], y[1], y[2], y[3], y[4], y[5],
                NatureTypes.OSCULATING, FrameTypes.CIRF));
        BulletinNatureConverter.toMean(numeric, new MoonOrbit(0.), new SunOrbit(0.), null, null, sps);
        final double[] meanEnd = numeric.getPosVel().toType8().getOrbParams();

        // Secular J2 rates at the initial mean elements, held constant over the 4000 s.
        final double[] rates = new NonRecurrenceZonalAcc(2, false).computePerturbation(
                new Type8PosVel(mean0.clone(), NatureTypes.MEAN, FrameTypes.CIRF), date, sps);
        final double n = Math.sqrt(mu / (a * a * a));
        // first order theory: the residuals are of the order of J2^2 (the J2 short period of the
        // mean longitude is about 1e-3 rad)
        assertEquals(mean0[0], meanEnd[0], 20.);
        // The mean longitude advances by the Kepler mean motion plus the J2 rate; with mu near
        // 3.986e14, n ≈ 1.078e-3 rad/s, about 4.3 rad in 4000 s. IEEEremainder removes whole turns
        // before the comparison.
        assertEquals(0., Math.IEEEremainder(mean0[1] + (n + rates[1]) * dt - meanEnd[1], 2 * Math.PI), 1e-5);
        for (int j = 2; j < 6; j++) {
            // The eccentricity and inclination vector components drift linearly at their rates,
            // within 5e-6.
            assertEquals(mean0[j] + rates[j] * dt, meanEnd[j], 5e-6);
        }
    }
}
