/*
 * Checks the Gauss equations in the TNW frame two ways. First, the rates for a unit acceleration
 * along T, N or W are compared with central differences of the type-8 parameters after a small
 * velocity impulse along that axis. Second, the derivatives of those rates from GaussEqDeriv are
 * compared with central differences of the rates over perturbed parameters. An orbit with
 * eccentricity above one must be rejected with a math input error.
 */
package fr.dordemex.los.stela.processing.mathematics.diffequation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Gauss equations in TNW: an impulse along T, N or W applied to the Cartesian state
 * against the rates, and the rate derivatives against finite differences of the rates.
 */
public class GaussEqTest {

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    /**
     * This is the same Keplerian orbit as BulletinTypeConverterTest, converted to type 8.
     */
    private static Type8PosVel orbit() throws Exception {
        return BulletinTypeConverter.toType8(new Type2PosVel(24400.e3, 0.72, 0.12, 1.1, 2.3, 0.4, NatureTypes.MEAN,
                FrameTypes.CIRF));
    }

    @Test
    public void testImpulseAgainstRates() throws Exception {
        final Type8PosVel pv8 = orbit();
        // s holds the Cartesian state: position in s[0..2] and velocity in s[3..5].
        final double[] s = BulletinTypeConverter.toType1(pv8).getOrbParams();
        final double[] r = { s[0], s[1], s[2] };
        final double[] v = { s[3], s[4], s[5] };
        // r × v is the orbit normal W. T is the unit velocity, and N = W × T completes the
        // right-handed triad. The axes are ordered T, N, W so that axes[k] matches acceleration
        // component k.
        final double[] w = cross(r, v);
        final double[] t = scale(v);
        final double[] wu = scale(w);
        final double[][] axes = { t, cross(wu, t), wu };
        final double dv = 1e-3;
        for (int k = 0; k < 3; k++) {
            final double[] acc = new double[3];
            acc[k] = 1.;
            // A unit acceleration along axis k gives the rate of each parameter per m/s² along
            // that axis. An impulse of dv changes a parameter by about rate × dv, so the
            // difference over ±dv divided by 2dv should equal the rate.
            final double[] rates = GaussEq.getTNWGaussEq(pv8, new StelaVector(acc[0], acc[1], acc[2]));
            final double[] plus = impulse(s, axes[k], dv);
            final double[] minus = impulse(s, axes[k], -dv);
            for (int i = 0; i < 6; i++) {
                final double fd = (plus[i] - minus[i]) / (2 * dv);
                // The semi-major axis (i = 0) gets a 1e-4 absolute floor. The other parameters get
                // 1e-11, and all get 1e-6 relative.
                assertEquals("axis " + k + " parameter " + i, fd, rates[i], 1e-6 * Math.abs(fd) + (i == 0 ? 1e-4 : 1e-11));
            }
        }
        // Mean motion of the same orbit in type 6
        assertEquals(GaussEq.getUnperturbedMotion(pv8),
                GaussEq.getUnperturbedMotion(BulletinTypeConverter.toType6(pv8)), 1e-18);
    }

    @Test
    public void testDerivativesAgainstFiniteDifferences() throws Exception {
        final double[] e = orbit().getOrbParams();
        // deriv[j][i][k] is the derivative, with respect to parameter j, of rate i under a unit
        // acceleration along axis k, as indexed at the assertion below.
        final double[][][] deriv = GaussEqDeriv.TNWGaussEqDeriv(e[0], e[1], e[2], e[3], e[4], e[5]);
        // The semi-major axis is stepped by 10 m and the other parameters by 1e-6.
        final double[] steps = { 10., 1e-6, 1e-6, 1e-6, 1e-6, 1e-6 };
        for (int j = 0; j < 6; j++) {
            final double[] p = e.clone();
            final double[] m = e.clone();
            p[j] += steps[j];
            m[j] -= steps[j];
            for (int k = 0; k < 3; k++) {
                final double[] acc = new double[3];
                acc[k] = 1.;
                final StelaVector a = new StelaVector(acc[0], acc[1], acc[2]);
                final double[] gp = GaussEq.getTNWGaussEq(new Type8PosVel(p, NatureTypes.MEAN, FrameTypes.CIRF), a);
                final double[] gm = GaussEq.getTNWGaussEq(new Type8PosVel(m, NatureTypes.MEAN, FrameTypes.CIRF), a);
                for (int i = 0; i < 6; i++) {
                    final double fd = (gp[i] - gm[i]) / (2 * steps[j]);
                    // The tolerance is 1e-6 relative with a 1e-15 absolute floor.
                    assertEquals(fd, deriv[j][i][k], 1e-6 * Math.abs(fd) + 1e-15);
                }
            }
        }
    }

    @Test
    public void testHyperbolicOrbitRejected() throws Exception {
        try {
            // The third type-8 element is the eccentricity-vector x component, here 1.2. That
            // gives an eccentricity above one.
            GaussEq.getTNWGaussEq(new Type8PosVel(new double[] { 24400.e3, 0., 1.2, 0., 0., 0. }, NatureTypes.MEAN,
                    FrameTypes.CIRF), new StelaVector(1., 0., 0.));
            fail();
        } catch (final CommonException ex) {
            assertEquals(CommonMessage.mathBadInput().getFullMessage(), ex.getMessage());
        }
    }

    /** Type 8 parameters after a velocity impulse dv along a unit axis. */
    private static double[] impulse(final double[] s, final double[] axis, final double dv) throws Exception {
        // Only the velocity changes, by dv along the unit axis. The position is kept.
        return BulletinTypeConverter.toType8(new Type1PosVel(s[0], s[1], s[2], s[3] + dv * axis[0],
                s[4] + dv * axis[1], s[5] + dv * axis[2], NatureTypes.MEAN, FrameTypes.CIRF)).getOrbParams();
    }

    private static double[] cross(final double[] a, final double[] b) {
        return new double[] { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
    }

    /**
     * A zero vector gives a zero norm, and the divisions then produce NaN.
     */
    private static double[] scale(final double[] a) {
        final double n = Math.sqrt(a[0] * a[0] + a[1] * a[1] + a[2] * a[2]);
        return new double[] { a[0] / n, a[1] / n, a[2] / n };
    }
}
