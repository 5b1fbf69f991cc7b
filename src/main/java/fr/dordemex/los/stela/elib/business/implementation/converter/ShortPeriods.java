package fr.dordemex.los.stela.elib.business.implementation.converter;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;

/**
 * Partial derivatives, with respect to the Type 8 elements (a, lambdaEq, ex, ey, ix, iy), of the
 * first order short period generating functions W = -(1/n) Integral (R - &lt;R&gt;) dM of the Earth J2 and of
 * the degree 2 Sun / Moon disturbing functions. {@link BulletinNatureConverter} turns them into short
 * periods with the Poisson brackets.
 */
public final class ShortPeriods {

    /** Number of free parameters (a, lambdaEq, ex, ey, ix, iy). */
    private static final int PARAMS = 6;

    /** Newton iterations on the eccentric longitude. */
    private static final int KEPLER_ITERATIONS = 8;

    /**
     * Private constructor (utility class).
     */
    private ShortPeriods() {
    }

    /**
     * J2 generating function derivatives (Brouwer form written with the true longitude, regular for
     * circular and equatorial orbits).
     * 
     * @param a semi-major axis (m)
     * @param ksi mean longitude lambdaEq (rad)
     * @param ex eccentricity vector x
     * @param ey eccentricity vector y
     * @param ix inclination vector x (sin(i/2) cos RAAN)
     * @param iy inclination vector y (sin(i/2) sin RAAN)
     * @param u eccentric anomaly (rad)
     * @param f eccentric longitude (rad), starting value of the Kepler equation solution
     * @return dW/d(a, lambdaEq, ex, ey, ix, iy)
     */
    public static double[] earthJ2ShortPeriodsDerivativesGTO(final double a, final double ksi, final double ex,
            final double ey, final double ix, final double iy, final double u, final double f) {
        final DerivativeStructure[] v = variables(a, ksi, ex, ey, ix, iy);
        final Orbit o = new Orbit(v, f);

        // True longitude L, continuous around lambda
        final DerivativeStructure sinL = o.sinL;
        final DerivativeStructure cosL = o.cosL;
        final DerivativeStructure lMinusLambda = sinL.multiply(o.cosLambda).subtract(cosL.multiply(o.sinLambda))
                .atan2(cosL.multiply(o.cosLambda).add(sinL.multiply(o.sinLambda)));
        final DerivativeStructure sin2L = sinL.multiply(cosL).multiply(2.);
        final DerivativeStructure cos2L = cosL.multiply(cosL).subtract(sinL.multiply(sinL));
        final DerivativeStructure sin3L = sin2L.multiply(cosL).add(cos2L.multiply(sinL));
        final DerivativeStructure cos3L = cos2L.multiply(cosL).subtract(sin2L.multiply(sinL));

        // sin^2 i, and sin^2 i times cos / sin 2 RAAN through P and Q
        final DerivativeStructure q2 = v[4].multiply(v[4]).add(v[5].multiply(v[5]));
        final DerivativeStructure c2 = q2.negate().add(1.).multiply(4.);
        final DerivativeStructure s2 = c2.multiply(q2);
        final DerivativeStructure p = c2.multiply(v[4].multiply(v[4]).subtract(v[5].multiply(v[5])));
        final DerivativeStructure q = c2.multiply(v[4].multiply(v[5]).multiply(2.));

        // (1 - 3/2 s2) (f - M + e sin f)
        final DerivativeStructure secular = s2.multiply(-1.5).add(1.)
                .multiply(lMinusLambda.add(v[2].multiply(sinL)).subtract(v[3].multiply(cosL)));
        // 3/2 s2 [sin(2w+2f)/2 + e sin(2w+f)/2 + e sin(2w+3f)/6]
        final DerivativeStructure term2 = p.multiply(sin2L).subtract(q.multiply(cos2L)).multiply(0.5);
        final DerivativeStructure term1 = v[2].multiply(p.multiply(sinL).subtract(q.multiply(cosL)))
                .add(v[3].multiply(p.multiply(cosL).add(q.multiply(sinL)))).multiply(0.5);
        final DerivativeStructure term3 = v[2].multiply(p.multiply(sin3L).subtract(q.multiply(cos3L)))
                .subtract(v[3].multiply(p.multiply(cos3L).add(q.multiply(sin3L)))).divide(6.);
        final DerivativeStructure bracket = secular.add(term2.add(term1).add(term3).multiply(1.5));

        // W = -(mu J2 Re^2 / (2 n a^3 eta^3)) [ ... ]
        final DerivativeStructure a3 = v[0].pow(3);
        final DerivativeStructure n = a3.reciprocal().multiply(PhysicalConstants.MU).sqrt();
        final DerivativeStructure coef = n.multiply(a3).multiply(o.eta.pow(3)).multiply(2.).reciprocal()
                .multiply(-PhysicalConstants.MU * PhysicalConstants.getZonalCoefficient(2) * PhysicalConstants.EARTH_RADIUS
                        * PhysicalConstants.EARTH_RADIUS);
        return gradient(coef.multiply(bracket));
    }

    /**
     * Degree 2 third body (Sun or Moon) generating function derivatives, the body being frozen at the
     * date: R = mu_b / r_b^3 (3/2 (r.s)^2 - 1/2 r^2).
     * 
     * @param body Sun or Moon (moved to the date)
     * @param a semi-major axis (m)
     * @param ex eccentricity vector x
     * @param ey eccentricity vector y
     * @param ix inclination vector x (sin(i/2) cos RAAN)
     * @param iy inclination vector y (sin(i/2) sin RAAN)
     * @param u eccentric anomaly (rad)
     * @param f eccentric longitude (rad)
     * @param date date
     * @return dW/d(a, lambdaEq, ex, ey, ix, iy)
     * @throws CommonException if the body position fails
     */
    public static double[] earthSunMoonDegTwoShortPeriodsDerivativesGTO(final IThirdBody body, final double a,
            final double ex, final double ey, final double ix, final double iy, final double u, final double f,
            final StelaDate date) throws CommonException {
        body.updatePosition(date);
        // Mean longitude of the point: lambda = F - ex sin F + ey cos F
        final double ksi = f - ex * Math.sin(f) + ey * Math.cos(f);
        final DerivativeStructure[] v = variables(a, ksi, ex, ey, ix, iy);
        final Orbit o = new Orbit(v, f);

        // Equinoctial frame vectors f and g (rotation by the quaternion (cos(i/2), ix, iy, 0))
        final DerivativeStructure c = v[4].multiply(v[4]).add(v[5].multiply(v[5])).negate().add(1.).sqrt();
        final DerivativeStructure ixiy2 = v[4].multiply(v[5]).multiply(2.);
        final DerivativeStructure alpha = v[5].multiply(v[5]).multiply(-2.).add(1.).multiply(body.getX())
                .add(ixiy2.multiply(body.getY())).subtract(c.multiply(v[5]).multiply(2. * body.getZ()));
        final DerivativeStructure beta = ixiy2.multiply(body.getX())
                .add(v[4].multiply(v[4]).multiply(-2.).add(1.).multiply(body.getY()))
                .add(c.multiply(v[4]).multiply(2. * body.getZ()));

        // X1 = a (xc cos F + xs sin F + x0), Y1 = a (yc cos F + ys sin F + y0)
        final DerivativeStructure[] x1 = { o.x0, o.xc, o.xs };
        final DerivativeStructure[] y1 = { o.y0, o.yc, o.ys };
        // r.s / a and r / a as trigonometric polynomials in F
        final DerivativeStructure[] rs = new DerivativeStructure[3];
        for (int k = 0; k < 3; k++) {
            rs[k] = x1[k].multiply(alpha).add(y1[k].multiply(beta));
        }
        final DerivativeStructure[] rs2 = square(rs);
        final DerivativeStructure[] r2 = add(square(x1), square(y1));
        // R / (mu_b a^2 / r_b^3) = 3/2 (r.s)^2 - 1/2 r^2 (degree 2), then times dlambda/dF
        final DerivativeStructure[] rPoly = new DerivativeStructure[5];
        for (int k = 0; k < 5; k++) {
            rPoly[k] = rs2[k].multiply(1.5).subtract(r2[k].multiply(0.5));
        }
        final DerivativeStructure zero = v[0].multiply(0.);
        final DerivativeStructure[] dLambda = { zero.add(1.), v[2].negate(), v[3].negate(), zero, zero };
        final DerivativeStructure[] product = multiply(rPoly, dLambda);

        // Integral (R - <R>) dlambda = P0 (ex sin F - ey cos F) + sum (Pc_m sin mF - Ps_m cos mF) / m
        DerivativeStructure integral = product[0].multiply(v[2].multiply(o.sinF).subtract(v[3].multiply(o.cosF)));
        DerivativeStructure cosMF = o.cosF;
        DerivativeStructure sinMF = o.sinF;
        for (int m = 1; m <= 3; m++) {
            integral = integral.add(product[2 * m - 1].multiply(sinMF).subtract(product[2 * m].multiply(cosMF))
                    .divide(m));
            final DerivativeStructure nextCos = cosMF.multiply(o.cosF).subtract(sinMF.multiply(o.sinF));
            sinMF = sinMF.multiply(o.cosF).add(cosMF.multiply(o.sinF));
            cosMF = nextCos;
        }

        final double rb = body.getR();
        final DerivativeStructure n = v[0].pow(3).reciprocal().multiply(PhysicalConstants.MU).sqrt();
        final DerivativeStructure coef = v[0].multiply(v[0]).divide(n).multiply(-body.getMu() / (rb * rb * rb));
        return gradient(coef.multiply(integral));
    }

    /**
     * @return the six elements as free variables of order 1
     */
    private static DerivativeStructure[] variables(final double a, final double ksi, final double ex,
            final double ey, final double ix, final double iy) {
        final double[] values = { a, ksi, ex, ey, ix, iy };
        final DerivativeStructure[] v = new DerivativeStructure[PARAMS];
        for (int i = 0; i < PARAMS; i++) {
            v[i] = new DerivativeStructure(PARAMS, 1, i, values[i]);
        }
        return v;
    }

    /**
     * @param w function of the six variables
     * @return its first derivatives
     */
    private static double[] gradient(final DerivativeStructure w) {
        final double[] res = new double[PARAMS];
        final int[] orders = new int[PARAMS];
        for (int i = 0; i < PARAMS; i++) {
            orders[i] = 1;
            res[i] = w.getPartialDerivative(orders);
            orders[i] = 0;
        }
        return res;
    }

    /**
     * Square of a first degree trigonometric polynomial {c0, cos, sin}.
     * 
     * @param t polynomial
     * @return {c0, cos F, sin F, cos 2F, sin 2F}
     */
    private static DerivativeStructure[] square(final DerivativeStructure[] t) {
        final DerivativeStructure[] ext = { t[0], t[1], t[2], t[0].multiply(0.), t[0].multiply(0.) };
        return multiply(ext, ext);
    }

    /**
     * Sum of two trigonometric polynomials of the same size.
     * 
     * @param t1 first
     * @param t2 second
     * @return sum
     */
    private static DerivativeStructure[] add(final DerivativeStructure[] t1, final DerivativeStructure[] t2) {
        final DerivativeStructure[] res = new DerivativeStructure[t1.length];
        for (int k = 0; k < t1.length; k++) {
            res[k] = t1[k].add(t2[k]);
        }
        return res;
    }

    /**
     * Product of two trigonometric polynomials {c0, c1, s1, c2, s2, ...}, terms above degree 3 dropped
     * (they never occur here).
     * 
     * @param t1 first
     * @param t2 second
     * @return {c0, c1, s1, c2, s2, c3, s3}
     */
    private static DerivativeStructure[] multiply(final DerivativeStructure[] t1, final DerivativeStructure[] t2) {
        final DerivativeStructure zero = t1[0].multiply(0.);
        final DerivativeStructure[] res = { zero, zero, zero, zero, zero, zero, zero };
        final int d1 = t1.length / 2;
        final int d2 = t2.length / 2;
        for (int m1 = 0; m1 <= d1; m1++) {
            for (int m2 = 0; m2 <= d2; m2++) {
                for (int k1 = 0; k1 < (m1 == 0 ? 1 : 2); k1++) {
                    for (int k2 = 0; k2 < (m2 == 0 ? 1 : 2); k2++) {
                        final DerivativeStructure c1 = m1 == 0 ? t1[0] : t1[2 * m1 - 1 + k1];
                        final DerivativeStructure c2 = m2 == 0 ? t2[0] : t2[2 * m2 - 1 + k2];
                        accumulate(res, c1.multiply(c2), m1, k1 == 1, m2, k2 == 1);
                    }
                }
            }
        }
        return res;
    }

    /**
     * Adds coef * trig1(m1 F) * trig2(m2 F) (cos, or sin when the flag is set) to res.
     */
    private static void accumulate(final DerivativeStructure[] res, final DerivativeStructure coef, final int m1,
            final boolean sin1, final int m2, final boolean sin2) {
        final DerivativeStructure half = coef.multiply(0.5);
        final int sum = m1 + m2;
        final int diff = m1 - m2;
        if (!sin1 && !sin2) {
            // cos cos = (cos(m1+m2) + cos(m1-m2)) / 2
            addTerm(res, half, sum, false, 1);
            addTerm(res, half, Math.abs(diff), false, 1);
        } else if (sin1 && sin2) {
            // sin sin = (cos(m1-m2) - cos(m1+m2)) / 2
            addTerm(res, half, Math.abs(diff), false, 1);
            addTerm(res, half, sum, false, -1);
        } else if (sin1) {
            // sin(m1) cos(m2) = (sin(m1+m2) + sin(m1-m2)) / 2
            addTerm(res, half, sum, true, 1);
            addTerm(res, half, Math.abs(diff), true, Integer.signum(diff));
        } else {
            // cos(m1) sin(m2) = (sin(m1+m2) - sin(m1-m2)) / 2
            addTerm(res, half, sum, true, 1);
            addTerm(res, half, Math.abs(diff), true, -Integer.signum(diff));
        }
    }

    /**
     * Adds sign * coef * cos(mF) (or sin(mF)) to res; cos(0) is the constant, sin(0) is zero.
     */
    private static void addTerm(final DerivativeStructure[] res, final DerivativeStructure coef, final int m,
            final boolean isSin, final int sign) {
        if (sign == 0 || (m == 0 && isSin) || m > 3) {
            return;
        }
        final int index = m == 0 ? 0 : (isSin ? 2 * m : 2 * m - 1);
        res[index] = sign > 0 ? res[index].add(coef) : res[index].subtract(coef);
    }

    /**
     * Orbit quantities as functions of the six elements: eccentric longitude F (solution of
     * lambda = F - ex sin F + ey cos F), true longitude and the coefficients of the in-plane
     * position / a on (1, cos F, sin F).
     */
    private static final class Orbit {

        /** sqrt(1 - e^2) */
        private final DerivativeStructure eta;
        /** cos F, sin F */
        private final DerivativeStructure cosF, sinF;
        /** cos L, sin L (true longitude) */
        private final DerivativeStructure cosL, sinL;
        /** cos lambda, sin lambda */
        private final DerivativeStructure cosLambda, sinLambda;
        /** X1 / a and Y1 / a coefficients */
        private final DerivativeStructure x0, xc, xs, y0, yc, ys;

        /**
         * @param v the six elements
         * @param start starting value of the eccentric longitude
         */
        Orbit(final DerivativeStructure[] v, final double start) {
            final DerivativeStructure k = v[2];
            final DerivativeStructure h = v[3];
            eta = k.multiply(k).add(h.multiply(h)).negate().add(1.).sqrt();
            final DerivativeStructure b = eta.add(1.).reciprocal();

            // The start is taken within pi of lambda, so that Newton converges to the root next to it
            final double twoPi = 2. * Math.PI;
            DerivativeStructure fLong = v[1].multiply(0.).add(
                    start - twoPi * Math.rint((start - v[1].getValue()) / twoPi));
            for (int i = 0; i < KEPLER_ITERATIONS; i++) {
                final DerivativeStructure c = fLong.cos();
                final DerivativeStructure s = fLong.sin();
                final DerivativeStructure g = fLong.subtract(k.multiply(s)).add(h.multiply(c)).subtract(v[1]);
                final DerivativeStructure dg = k.multiply(c).negate().subtract(h.multiply(s)).add(1.);
                fLong = fLong.subtract(g.divide(dg));
            }
            cosF = fLong.cos();
            sinF = fLong.sin();
            cosLambda = v[1].cos();
            sinLambda = v[1].sin();

            final DerivativeStructure bhk = b.multiply(h).multiply(k);
            xc = b.multiply(h).multiply(h).negate().add(1.);
            xs = bhk;
            x0 = k.negate();
            yc = bhk;
            ys = b.multiply(k).multiply(k).negate().add(1.);
            y0 = h.negate();

            // r / a = 1 - k cos F - h sin F
            final DerivativeStructure rOverA = k.multiply(cosF).add(h.multiply(sinF)).negate().add(1.);
            cosL = xc.multiply(cosF).add(xs.multiply(sinF)).add(x0).divide(rOverA);
            sinL = yc.multiply(cosF).add(ys.multiply(sinF)).add(y0).divide(rOverA);
        }
    }
}
