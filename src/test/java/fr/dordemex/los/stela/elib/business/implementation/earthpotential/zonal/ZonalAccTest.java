/*
 * Checks the averaged zonal models against closed-form secular rates and against central
 * differences of their own outputs. NonRecurrenceZonalAcc and RecurrenceZonalAcc take a degree and
 * a flag that adds the second-order J2 terms. Their computePerturbation returns the rates of the
 * mean elements {a, lambda, ex, ey, ix, iy}. ZonalSecDerivatives' gradient, Hessian and J2-squared
 * routines are compared with central differences. ZonalTMat needs computePerturbation to have run
 * first on an accumulator with setTMOrder set, because it reads the partials that
 * getZonalTMPartialDerivatives keeps from that call.
 */
package fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PoissonBrackDerivatives;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Averaged zonal potential: J2 secular rates, both formulations, derivatives and Hessians.
 */
public class ZonalAccTest {

    /** GTO-like mean elements {a, ex, ey, ix, iy}. */
    private static final double[] GTO = { 24.4e6, 0.55, 0.4, 0.05, -0.08 };

    /** Finite difference steps per element. */
    private static final double[] STEPS = { 10., 1e-6, 1e-6, 1e-6, 1e-6 };

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    /**
     * Mean longitude is fixed at 0.3. The eccentricity vector points at w + raan and the
     * inclination vector has length sin(i/2) at angle raan. For example, e = 0.1 with w + raan =
     * 1.5 gives ex ≈ 0.00707 and ey ≈ 0.0997.
     */
    static Type8PosVel orbit(final double a, final double e, final double i, final double raan, final double w) {
        return new Type8PosVel(new double[] { a, 0.3, e * Math.cos(w + raan), e * Math.sin(w + raan),
            Math.sin(i / 2) * Math.cos(raan), Math.sin(i / 2) * Math.sin(raan) }, NatureTypes.MEAN, FrameTypes.CIRF);
    }

    @Test
    public void j2SecularRatesMatchClosedForm() throws Exception {
        final double a = 7.5e6, e = 0.1, i = 0.9;
        final Type8PosVel pv = orbit(a, e, i, 0.4, 1.1);
        // At degree 2 without the second-order flag, only the first-order J2 rates are summed; the
        // date and the third argument are not needed.
        final double[] rates = new NonRecurrenceZonalAcc(2, false).computePerturbation(pv, null, null);

        final double n = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        final double p = a * (1 - e * e);
        final double k = n * PhysicalConstants.getZonalCoefficient(2) * Math.pow(PhysicalConstants.EARTH_RADIUS / p, 2);
        final double cosI = Math.cos(i);
        final double raanDot = -1.5 * k * cosI;
        final double wDot = 0.75 * k * (5 * cosI * cosI - 1);
        final double mDot = 0.75 * k * Math.sqrt(1 - e * e) * (3 * cosI * cosI - 1);
        // Rates in equinoctial form: a does not drift; lambda moves at Mdot + wDot + raanDot. The
        // eccentricity vector turns at wDot + raanDot, so d(ex)/dt = −ey (wDot + raanDot). The
        // inclination vector turns at raanDot.
        final double[] expected = { 0., mDot + wDot + raanDot, -pv.getEY() * (wDot + raanDot),
            pv.getEX() * (wDot + raanDot), -pv.getIY() * raanDot, pv.getIX() * raanDot };
        // The tolerance is relative to the nodal rate, the smallest of the three rates for most
        // inclinations.
        assertArrayEquals(expected, rates, 1e-12 * Math.abs(raanDot));
    }

    @Test
    public void j22SecularRatesOfACircularOrbitMatchClosedForm() throws Exception {
        final double a = 7.2e6, i = 1.7;
        final Type8PosVel pv = orbit(a, 0., i, 0.4, 0.);
        // Subtracting the rates without the flag from those with it leaves only the second-order
        // J2 contribution.
        final double[] with = new NonRecurrenceZonalAcc(2, true).computePerturbation(pv, null, null);
        final double[] without = new NonRecurrenceZonalAcc(2, false).computePerturbation(pv, null, null);
        // second order secular rates of a circular orbit (eta = 1), gamma = J2/2 (Re/a)^2
        final double n = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        final double g = PhysicalConstants.getZonalCoefficient(2) / 2
                * Math.pow(PhysicalConstants.EARTH_RADIUS / a, 2);
        final double th = Math.cos(i), th2 = th * th;
        final double mDot = 3. / 16 * g * g * n * (13 - 78 * th2 + 137 * th2 * th2);
        final double wDot = 3. / 16 * g * g * n * (7 - 114 * th2 + 395 * th2 * th2);
        final double raanDot = 1.5 * g * g * n * (4 - 19 * th2) * th;
        final double[] expected = { 0., mDot + wDot + raanDot, 0., 0., -pv.getIY() * raanDot, pv.getIX() * raanDot };
        for (int k = 0; k < 6; k++) {
            // One absolute tolerance, scaled by |Mdot|, serves all six components, including the
            // ones expected to be zero.
            assertEquals(expected[k], with[k] - without[k], 1e-9 * Math.abs(mDot));
        }
    }

    @Test
    public void recurrenceAndExplicitFormulationsAgree() throws Exception {
        final Type8PosVel pv = orbit(GTO[0], 0.7, 0.12, 2., 4.);
        // A high eccentricity and degree 15 test many terms of both formulations at once.
        final double[] rec = new RecurrenceZonalAcc(15, true).computePerturbation(pv, null, null);
        final double[] expl = new NonRecurrenceZonalAcc(15, true).computePerturbation(pv, null, null);
        for (int i = 0; i < 6; i++) {
            // The 1e-25 floor lets components that are exactly zero in both formulations pass.
            assertEquals(expl[i], rec[i], 1e-10 * Math.abs(expl[i]) + 1e-25);
        }
    }

    @Test
    public void gradientAndHessianMatchFiniteDifferences() {
        final double[] jn = ZonalSecDerivatives.zonalCoefficients(7);
        final double mu = PhysicalConstants.MU, re = PhysicalConstants.EARTH_RADIUS;
        // Row 7 of the result is used. The gradient computed with the flag false is checked
        // against differences of the potential. The gradients computed with the flag true, at the
        // shifted points, are differenced to check the Hessian.
        final double[] g = ZonalSecDerivatives.meanPotentialGradient(7, false, mu, re, jn, GTO)[7];
        final double[][] h = ZonalSecDerivatives.d2Udeg7(GTO[0], GTO[1], GTO[2], GTO[3], GTO[4]);
        // The five elements map to columns 0, 2, 3, 4 and 5, so column 1, the mean longitude, is
        // never tested.
        final int[] index = { 0, 2, 3, 4, 5 };
        for (int j = 0; j < 5; j++) {
            final double[] plus = GTO.clone(), minus = GTO.clone();
            plus[j] += STEPS[j];
            minus[j] -= STEPS[j];
            // Only the value of the first-order DerivativeStructure is used here.
            final DerivativeStructure up = ZonalSecDerivatives.meanPotential(7, mu, re, jn, plus, 1)[7];
            final DerivativeStructure um = ZonalSecDerivatives.meanPotential(7, mu, re, jn, minus, 1)[7];
            // A central difference has an error of order step squared, so 10 m on a and 1e-6 on
            // the other elements keep it well under the 1e-6 relative tolerance.
            final double fd = (up.getValue() - um.getValue()) / (2 * STEPS[j]);
            assertEquals(fd, g[index[j]], 1e-6 * Math.abs(fd));
            final double[] gp = ZonalSecDerivatives.meanPotentialGradient(7, true, mu, re, jn, plus)[7];
            final double[] gm = ZonalSecDerivatives.meanPotentialGradient(7, true, mu, re, jn, minus)[7];
            for (int i = 0; i < 6; i++) {
                final double fd2 = (gp[i] - gm[i]) / (2 * STEPS[j]);
                // Part of the tolerance scales with the diagonal term, so that near-zero
                // off-diagonal entries are not held to a purely relative bound.
                assertEquals(fd2, h[i][index[j]], 1e-6 * Math.abs(fd2) + 1e-9 * Math.abs(h[i][i]));
            }
        }
    }

    @Test
    public void j22ContribIsTheDerivativeOfTheJ22Rates() {
        final double mu = PhysicalConstants.MU, re = PhysicalConstants.EARTH_RADIUS;
        final double j2 = PhysicalConstants.getZonalCoefficient(2);
        // Row i holds the derivatives of J2-squared rate i; they are compared column by column
        // with central differences of j22Rates.
        final double[][] d = ZonalSecDerivatives.j22Contrib(GTO[0], GTO[1], GTO[2], GTO[3], GTO[4]);
        final int[] index = { 0, 2, 3, 4, 5 };
        for (int j = 0; j < 5; j++) {
            final double[] plus = GTO.clone(), minus = GTO.clone();
            plus[j] += STEPS[j];
            minus[j] -= STEPS[j];
            final DerivativeStructure[] rp = ZonalSecDerivatives.j22Rates(mu, re, j2, plus, 1);
            final DerivativeStructure[] rm = ZonalSecDerivatives.j22Rates(mu, re, j2, minus, 1);
            for (int i = 0; i < 6; i++) {
                final double fd = (rp[i].getValue() - rm[i].getValue()) / (2 * STEPS[j]);
                assertEquals(fd, d[i][index[j]], 1e-6 * Math.abs(fd) + 1e-22);
            }
        }
    }

    @Test
    public void transitionMatrixTermIsTheDerivativeOfTheRates() throws Exception {
        // Mean longitude 1 is added at index 1. Its step of 0 skips it below, since the averaged
        // rates do not depend on it.
        final double[] el = { GTO[0], 1., GTO[1], GTO[2], GTO[3], GTO[4] };
        final double[] steps = { 10., 0., 1e-6, 1e-6, 1e-6, 1e-6 };
        final NonRecurrenceZonalAcc acc = new NonRecurrenceZonalAcc(5, true);
        // The order must be set before computePerturbation, so that the call keeps the partials
        // that ZonalTMat reads.
        acc.setTMOrder(5);
        final Type8PosVel pv = new Type8PosVel(el, NatureTypes.MEAN, FrameTypes.CIRF);
        // The returned rates are not used; the call is made only so that the accumulator keeps the
        // partial derivatives for this state.
        acc.computePerturbation(pv, null, null);
        // Identity in the first six columns and zeros in the last two, so the result is the
        // element-to-element derivative block.
        final double[][] dEDP = new double[6][8];
        for (int i = 0; i < 6; i++) {
            dEDP[i][i] = 1.;
        }
        final double[][] m = new ZonalTMat(5).computePerturbation(pv, acc.getZonalTMPartialDerivatives(),
                PoissonBrackDerivatives.computePoissBrackDeriv(el[0], el[2], el[3], el[4], el[5]), dEDP);
        for (int j = 0; j < 6; j++) {
            if (steps[j] > 0.) {
                final double[] plus = el.clone(), minus = el.clone();
                plus[j] += steps[j];
                minus[j] -= steps[j];
                // These calls reuse the accumulator, but m is already computed, so overwriting the
                // stored partials does not change it.
                final double[] rp = acc.computePerturbation(new Type8PosVel(plus, NatureTypes.MEAN, FrameTypes.CIRF),
                        null, null);
                final double[] rm = acc.computePerturbation(new Type8PosVel(minus, NatureTypes.MEAN,
                        FrameTypes.CIRF), null, null);
                for (int i = 0; i < 6; i++) {
                    final double fd = (rp[i] - rm[i]) / (2 * steps[j]);
                    assertEquals(fd, m[i][j], 1e-5 * Math.abs(fd) + 1e-9 * Math.abs(m[i][i]) + 1e-22);
                }
            }
        }
    }

    @Test
    public void transitionMatrixAboveDegreeSevenSumsDegreesTwoToSeven() throws Exception {
        final double[] el = { GTO[0], 1., GTO[1], GTO[2], GTO[3], GTO[4] };
        final NonRecurrenceZonalAcc acc = new NonRecurrenceZonalAcc(7, true);
        acc.setTMOrder(7);
        final Type8PosVel pv = new Type8PosVel(el, NatureTypes.MEAN, FrameTypes.CIRF);
        acc.computePerturbation(pv, null, null);
        final double[][] dEDP = new double[6][8];
        for (int i = 0; i < 6; i++) {
            dEDP[i][i] = 1.;
        }
        final double[][] m7 = new ZonalTMat(7).computePerturbation(pv, acc.getZonalTMPartialDerivatives(),
                PoissonBrackDerivatives.computePoissBrackDeriv(el[0], el[2], el[3], el[4], el[5]), dEDP);
        // Both matrices use the partials of the same degree-7 accumulator, and a zero tolerance
        // demands that degree 9 add nothing beyond degree 7.
        final double[][] m9 = new ZonalTMat(9).computePerturbation(pv, acc.getZonalTMPartialDerivatives(),
                PoissonBrackDerivatives.computePoissBrackDeriv(el[0], el[2], el[3], el[4], el[5]), dEDP);
        for (int i = 0; i < 6; i++) {
            assertArrayEquals(m7[i], m9[i], 0.);
        }
    }
}
