/*
 * Builds type-8 elements from a, e, inclination, node and longitude of perigee. It feeds
 * LagrangeEq the gradient of the averaged J2 disturbing function with respect to those six
 * elements. It then compares the returned rates with the closed-form secular rates of node,
 * perigee and mean anomaly, mapped onto the type-8 components.
 */
package fr.dordemex.los.stela.processing.mathematics.diffequation;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Lagrange planetary equations on the averaged J2 potential against the closed-form
 * secular rates of the node, the perigee and the mean anomaly.
 */
public class LagrangeEqTest {

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void testJ2SecularRates() throws Exception {
        // J2 and the equatorial radius are set locally, so the expected rates use these values
        // rather than any library constants.
        final double j2 = 1.0826e-3;
        final double re = 6378137.;
        final double mu = PhysicalConstants.MU;
        final double a = 7200.e3;
        final double e = 0.05;
        final double incl = 0.9;
        final double raan = 0.7;
        final double pom = 2.1;
        // With s = sin(i/2), the inclination vector is (s cos Ω, s sin Ω). Likewise pom fixes the
        // angle of the eccentricity vector, and its rate is node rate plus perigee rate.
        final double s = Math.sin(incl / 2);
        final double ex = e * Math.cos(pom);
        final double ey = e * Math.sin(pom);
        final double ix = s * Math.cos(raan);
        final double iy = s * Math.sin(raan);
        // The second element, 1.3, is the fast angle. The gradient below has a zero entry for it,
        // so its value does not affect the rates.
        final Type8PosVel pv = new Type8PosVel(new double[] { a, 1.3, ex, ey, ix, iy }, NatureTypes.MEAN,
                FrameTypes.CIRF);

        // Averaged J2 disturbing function R = k (2 - 3 sin^2 i) / (a^3 eta^3), sin^2 i = 4 s^2 (1 - s^2)
        final double eta2 = 1 - e * e;
        final double eta = Math.sqrt(eta2);
        final double k = mu * j2 * re * re / 4;
        final double sin2i = 4 * s * s * (1 - s * s);
        final double r = k * (2 - 3 * sin2i) / (a * a * a * eta2 * eta);
        final double dRdSin2i = -3 * k / (a * a * a * eta2 * eta);
        final double dSin2iDs2 = 4 * (1 - 2 * s * s);
        // R varies as a⁻³, so ∂R/∂a = −3R/a. R varies as (1 − ex² − ey²)^−3/2, so ∂R/∂ex =
        // 3R·ex/η². sin²i depends on s² = ix² + iy², which gives a chain factor of 2·ix.
        final double[] dR = { -3 * r / a, 0., 3 * r * ex / eta2, 3 * r * ey / eta2,
            dRdSin2i * dSin2iDs2 * 2 * ix, dRdSin2i * dSin2iDs2 * 2 * iy };
        final double[] rates = LagrangeEq.getType8PlanEq(pv, dR);

        // c is the usual J2 factor 1.5 n J2 Re² / (a² η⁴), shared by the node, perigee and
        // mean-anomaly rates.
        final double n = Math.sqrt(mu / (a * a * a));
        final double c = 1.5 * n * j2 * re * re / (a * a * eta2 * eta2);
        final double cosi = Math.cos(incl);
        final double raanDot = -c * cosi;
        final double perigeeDot = c / 2 * (5 * cosi * cosi - 1);
        final double meanAnomalyDot = c / 2 * eta * (3 * cosi * cosi - 1);
        // Tolerances are relative to the node rate and scaled by e or s below, because those
        // components are proportional to e or s.
        final double tol = 1e-9 * Math.abs(raanDot);
        // The averaged R does not depend on the fast angle, so the semi-major axis has no secular
        // rate.
        assertEquals(0., rates[0], 1e-12);
        // The expected value carries no mean-motion term n, so the returned fast-angle rate holds
        // only the J2 part.
        assertEquals(raanDot + perigeeDot + meanAnomalyDot, rates[1], tol);
        assertEquals(-ey * (raanDot + perigeeDot), rates[2], tol * e);
        assertEquals(ex * (raanDot + perigeeDot), rates[3], tol * e);
        // d(s cos Ω)/dt = −s sin Ω · Ω̇ = −iy · Ω̇. s stays constant because the inclination has
        // no secular rate.
        assertEquals(-iy * raanDot, rates[4], tol * s);
        assertEquals(ix * raanDot, rates[5], tol * s);
    }
}
