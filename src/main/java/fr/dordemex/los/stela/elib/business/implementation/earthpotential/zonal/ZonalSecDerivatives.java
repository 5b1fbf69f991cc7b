package fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;

/**
 * Averaged zonal potential of the Earth in mean equinoctial elements (a, lambdaEq, ex, ey, ix, iy) with
 * ix + i.iy = sin(i/2).exp(i.RAAN), its first and second partial derivatives, and the secular J2 squared
 * term.<br>
 * The potential of degree n, U = -mu/r.Jn.(Re/r)^n.Pn(sin(latitude)), is averaged over the mean anomaly
 * by a uniform quadrature over the true longitude: the integrand is then a trigonometric polynomial of
 * degree 2n-1, so 2n+2 nodes give the exact mean. First derivatives are written out (meanPotentialGradient,
 * used by the rates); second derivatives come from automatic differentiation (meanPotential).
 * Vectors and matrices are ordered as the elements (a, lambdaEq, ex, ey, ix, iy); the mean potential does
 * not depend on lambdaEq.
 */
public final class ZonalSecDerivatives {

    /** Number of free parameters (a, ex, ey, ix, iy). */
    private static final int NB_PARAMS = 5;

    /** Index in the element vector of each free parameter. */
    private static final int[] ELEMENT_INDEX = { 0, 2, 3, 4, 5 };

    /**
     * Private constructor.
     */
    private ZonalSecDerivatives() {
    }

    /**
     * Computes the mean zonal potential of each degree 2 to maxDeg.
     * 
     * @param maxDeg
     *            highest degree
     * @param mu
     *            Earth gravitational constant
     * @param re
     *            Earth radius
     * @param jn
     *            zonal coefficients, jn[n] = Jn
     * @param el
     *            the mean elements {a, ex, ey, ix, iy}
     * @param derOrder
     *            derivation order (1 or 2)
     * @return the mean potential of degree n at index n (indexes 0 and 1 are null)
     */
    public static DerivativeStructure[] meanPotential(final int maxDeg, final double mu,
            final double re, final double[] jn, final double[] el, final int derOrder) {
        final DerivativeStructure[] v = variables(el, derOrder);
        final DerivativeStructure eta2 = v[1].multiply(v[1]).add(v[2].multiply(v[2])).negate().add(1.);
        final DerivativeStructure cosHalfI = v[3].multiply(v[3]).add(v[4].multiply(v[4])).negate().add(1.).sqrt();
        final DerivativeStructure invEta2 = eta2.reciprocal();

        final int nodes = 2 * maxDeg + 2;
        final DerivativeStructure[] sums = new DerivativeStructure[maxDeg + 1];
        for (int k = 0; k < nodes; k++) {
            final double l = 2. * Math.PI * k / nodes;
            final double cosL = Math.cos(l);
            final double sinL = Math.sin(l);
            // a/r and sine of the latitude at the true longitude l
            final DerivativeStructure aOverR = v[1].multiply(cosL).add(v[2].multiply(sinL)).add(1.).multiply(invEta2);
            final DerivativeStructure sinLat = v[3].multiply(sinL).subtract(v[4].multiply(cosL)).multiply(cosHalfI)
                    .multiply(2.);
            final DerivativeStructure[] p = legendre(maxDeg, sinLat);
            // (a/r)^(n-1).Pn: dM = (r/a)^2/eta.dl
            DerivativeStructure w = aOverR;
            for (int n = 2; n <= maxDeg; n++) {
                final DerivativeStructure term = w.multiply(p[n]);
                sums[n] = (sums[n] == null) ? term : sums[n].add(term);
                w = w.multiply(aOverR);
            }
        }
        final DerivativeStructure factor = v[0].reciprocal().multiply(mu).divide(eta2.sqrt().multiply(nodes));
        final DerivativeStructure reOverA = v[0].reciprocal().multiply(re);
        final DerivativeStructure[] result = new DerivativeStructure[maxDeg + 1];
        for (int n = 2; n <= maxDeg; n++) {
            result[n] = sums[n].multiply(factor).multiply(reOverA.pow(n)).multiply(-jn[n]);
        }
        return result;
    }

    /**
     * First derivatives of the mean zonal potential of each degree 2 to maxDeg, by the same quadrature
     * as meanPotential with the chain rule written out.
     * 
     * @param maxDeg
     *            highest degree
     * @param recurrence
     *            true to get the Legendre polynomials and their derivatives by recurrence over the degree,
     *            false from their explicit expansion
     * @param mu
     *            Earth gravitational constant
     * @param re
     *            Earth radius
     * @param jn
     *            zonal coefficients, jn[n] = Jn
     * @param el
     *            the mean elements {a, ex, ey, ix, iy}
     * @return dU/dE of degree n at index n, E = (a, lambdaEq, ex, ey, ix, iy)
     */
    public static double[][] meanPotentialGradient(final int maxDeg, final boolean recurrence, final double mu,
            final double re, final double[] jn, final double[] el) {
        final double eta2 = 1. - el[1] * el[1] - el[2] * el[2];
        final double c = Math.sqrt(1. - el[3] * el[3] - el[4] * el[4]);
        final int nodes = 2 * maxDeg + 2;
        // sums of (a/r)^(n-1).Pn and of its derivatives with respect to ex, ey, ix, iy
        final double[][] sums = new double[maxDeg + 1][5];
        final double[] p = new double[maxDeg + 1];
        final double[] dp = new double[maxDeg + 1];
        final double[] xPow = new double[maxDeg + 1];
        xPow[0] = 1.;
        // coefs[n][i]: coefficient of x^i in Pn
        final double[][] coefs = new double[maxDeg + 1][maxDeg + 1];
        for (int n = 2; n <= maxDeg && !recurrence; n++) {
            for (int i = n % 2; i <= n; i += 2) {
                coefs[n][i] = legendreCoefficient(n, (n - i) / 2);
            }
        }
        for (int k = 0; k < nodes; k++) {
            final double l = 2. * Math.PI * k / nodes;
            final double cosL = Math.cos(l);
            final double sinL = Math.sin(l);
            final double w = (1. + el[1] * cosL + el[2] * sinL) / eta2;
            final double dwdex = (cosL + 2. * el[1] * w) / eta2;
            final double dwdey = (sinL + 2. * el[2] * w) / eta2;
            final double t = el[3] * sinL - el[4] * cosL;
            final double x = 2. * c * t;
            final double dxdix = 2. * (c * sinL - t * el[3] / c);
            final double dxdiy = -2. * (c * cosL + t * el[4] / c);
            for (int i = 1; i <= maxDeg; i++) {
                xPow[i] = xPow[i - 1] * x;
            }
            p[0] = 1.;
            p[1] = x;
            dp[0] = 0.;
            dp[1] = 1.;
            double wn = 1.;
            for (int n = 2; n <= maxDeg; n++) {
                if (recurrence) {
                    p[n] = ((2 * n - 1) * x * p[n - 1] - (n - 1) * p[n - 2]) / n;
                    dp[n] = dp[n - 2] + (2 * n - 1) * p[n - 1];
                } else {
                    // Pn(x) = sum_k (-1)^k (2n-2k)! / (2^n k! (n-k)! (n-2k)!) x^(n-2k)
                    p[n] = 0.;
                    dp[n] = 0.;
                    for (int i = n % 2; i <= n; i += 2) {
                        p[n] += coefs[n][i] * xPow[i];
                        dp[n] += (i == 0) ? 0. : coefs[n][i] * i * xPow[i - 1];
                    }
                }
                // wn = w^(n-2) here
                final double dIdw = (n - 1) * wn * p[n];
                wn *= w;
                final double dIdx = wn * dp[n];
                sums[n][0] += wn * p[n];
                sums[n][1] += dIdw * dwdex;
                sums[n][2] += dIdw * dwdey;
                sums[n][3] += dIdx * dxdix;
                sums[n][4] += dIdx * dxdiy;
            }
        }
        final double[][] grad = new double[maxDeg + 1][];
        for (int n = 2; n <= maxDeg; n++) {
            final double f = -mu * jn[n] * Math.pow(re / el[0], n) / (el[0] * nodes * Math.sqrt(eta2));
            final double u = f * sums[n][0];
            grad[n] = new double[] { -(n + 1) * u / el[0], 0., u * el[1] / eta2 + f * sums[n][1],
                u * el[2] / eta2 + f * sums[n][2], f * sums[n][3], f * sums[n][4] };
        }
        return grad;
    }

    /**
     * @return the coefficient of x^(n-2k) in the Legendre polynomial Pn
     */
    private static double legendreCoefficient(final int n, final int k) {
        double c = (k % 2 == 0) ? 1. : -1.;
        for (int j = n - 2 * k + 1; j <= 2 * n - 2 * k; j++) {
            c *= j;
        }
        for (int j = 2; j <= k; j++) {
            c /= j;
        }
        for (int j = 2; j <= n - k; j++) {
            c /= j;
        }
        return c / Math.pow(2., n);
    }

    /**
     * Legendre polynomials P0..Pmax at x by Bonnet's recurrence.
     * 
     * @param max
     *            highest degree
     * @param x
     *            the argument
     * @return the polynomials
     */
    private static DerivativeStructure[] legendre(final int max, final DerivativeStructure x) {
        final DerivativeStructure[] p = new DerivativeStructure[max + 1];
        p[0] = x.multiply(0.).add(1.);
        p[1] = x;
        for (int n = 2; n <= max; n++) {
            p[n] = x.multiply(p[n - 1]).multiply(2 * n - 1).subtract(p[n - 2].multiply(n - 1)).divide(n);
        }
        return p;
    }

    /**
     * Secular J2 squared rates of the mean elements (second order in J2, Brouwer's theory): rates of
     * (a, lambdaEq, ex, ey, ix, iy).
     * 
     * @param mu
     *            Earth gravitational constant
     * @param re
     *            Earth radius
     * @param j2
     *            J2 coefficient
     * @param el
     *            the mean elements {a, ex, ey, ix, iy}
     * @param derOrder
     *            derivation order
     * @return the six rates
     */
    public static DerivativeStructure[] j22Rates(final double mu, final double re, final double j2, final double[] el,
            final int derOrder) {
        final DerivativeStructure[] v = variables(el, derOrder);
        final DerivativeStructure eta2 = v[1].multiply(v[1]).add(v[2].multiply(v[2])).negate().add(1.);
        final DerivativeStructure eta = eta2.sqrt();
        // cos(i) = 1 - 2 sin^2(i/2)
        final DerivativeStructure th = v[3].multiply(v[3]).add(v[4].multiply(v[4])).multiply(-2.).add(1.);
        final DerivativeStructure th2 = th.multiply(th);
        final DerivativeStructure th4 = th2.multiply(th2);
        final DerivativeStructure n0 = v[0].pow(-3).multiply(mu).sqrt();
        // gamma2' = J2.Re^2/(2 a^2 eta^4)
        final DerivativeStructure g2 = v[0].pow(-2).multiply(eta2.pow(-2)).multiply(j2 * re * re / 2.);
        final DerivativeStructure f = g2.multiply(g2).multiply(n0).multiply(3. / 32.);
        final DerivativeStructure dl = f.multiply(eta).multiply(
                poly(eta, -15., 16., 25.).add(th2.multiply(poly(eta, 30., -96., -90.)))
                        .add(th4.multiply(poly(eta, 105., 144., 25.))));
        final DerivativeStructure dg = f.multiply(poly(eta, -35., 24., 25.)
                .add(th2.multiply(poly(eta, 90., -192., -126.))).add(th4.multiply(poly(eta, 385., 360., 45.))));
        final DerivativeStructure dh = f.multiply(4.).multiply(
                th.multiply(poly(eta, -5., 12., 9.)).add(th2.multiply(th).multiply(poly(eta, -35., -36., -5.))));
        final DerivativeStructure dPom = dg.add(dh);
        return new DerivativeStructure[] { v[0].multiply(0.), dl.add(dPom), v[2].multiply(dPom).negate(),
            v[1].multiply(dPom), v[4].multiply(dh).negate(), v[3].multiply(dh) };
    }

    /**
     * c0 + c1.x + c2.x^2
     */
    private static DerivativeStructure poly(final DerivativeStructure x, final double c0, final double c1,
            final double c2) {
        return x.multiply(c2).add(c1).multiply(x).add(c0);
    }

    /**
     * @param el
     *            {a, ex, ey, ix, iy}
     * @param derOrder
     *            derivation order
     * @return the free variables
     */
    private static DerivativeStructure[] variables(final double[] el, final int derOrder) {
        final DerivativeStructure[] v = new DerivativeStructure[NB_PARAMS];
        for (int i = 0; i < NB_PARAMS; i++) {
            v[i] = new DerivativeStructure(NB_PARAMS, derOrder, i, el[i]);
        }
        return v;
    }

    /**
     * Gradient with respect to (a, lambdaEq, ex, ey, ix, iy).
     * 
     * @param u
     *            a function of {a, ex, ey, ix, iy}
     * @return the 6 partial derivatives
     */
    public static double[] gradient(final DerivativeStructure u) {
        final double[] g = new double[6];
        final int[] orders = new int[NB_PARAMS];
        for (int i = 0; i < NB_PARAMS; i++) {
            orders[i] = 1;
            g[ELEMENT_INDEX[i]] = u.getPartialDerivative(orders);
            orders[i] = 0;
        }
        return g;
    }

    /**
     * Hessian with respect to (a, lambdaEq, ex, ey, ix, iy).
     * 
     * @param u
     *            a function of {a, ex, ey, ix, iy}, derived at order 2
     * @return the 6x6 second partial derivatives
     */
    public static double[][] hessian(final DerivativeStructure u) {
        final double[][] h = new double[6][6];
        final int[] orders = new int[NB_PARAMS];
        for (int i = 0; i < NB_PARAMS; i++) {
            for (int j = 0; j < NB_PARAMS; j++) {
                orders[i]++;
                orders[j]++;
                h[ELEMENT_INDEX[i]][ELEMENT_INDEX[j]] = u.getPartialDerivative(orders);
                orders[i] = 0;
                orders[j] = 0;
            }
        }
        return h;
    }

    /**
     * Mean zonal rates of the elements and, when tmOrder is positive, the partial sum of dU/dE over the
     * degrees 2 to min(order, tmOrder, 7) used by the transition matrix.
     * 
     * @param pv
     *            mean elements
     * @param order
     *            highest degree
     * @param j22Flag
     *            true to add the secular J2 squared rates
     * @param tmOrder
     *            transition matrix order (0 or less: none)
     * @param recurrence
     *            true for the recurrence formulation of the Legendre polynomials
     * @return {rates, partial sum of dU/dE or null}
     * @throws CommonException
     *             if the Lagrange equations fail
     */
    static double[][] perturbation(final Type8PosVel pv, final int order, final boolean j22Flag, final int tmOrder,
            final boolean recurrence) throws CommonException {
        final double[] el = { pv.getSMA(), pv.getEX(), pv.getEY(), pv.getIX(), pv.getIY() };
        final double[] dUdE = new double[6];
        double[] tm = null;
        if (order >= 2) {
            final double[][] grad = meanPotentialGradient(order, recurrence, PhysicalConstants.MU,
                    PhysicalConstants.EARTH_RADIUS, zonalCoefficients(order), el);
            final int tmMax = Math.min(Math.min(order, tmOrder), 7);
            for (int n = 2; n <= order; n++) {
                for (int i = 0; i < 6; i++) {
                    dUdE[i] += grad[n][i];
                }
                if (n == tmMax) {
                    tm = dUdE.clone();
                }
            }
        }
        final double[] rates = LagrangeEq.getType8PlanEq(pv, dUdE);
        if (order >= 2 && j22Flag) {
            final DerivativeStructure[] j22 = j22Rates(PhysicalConstants.MU, PhysicalConstants.EARTH_RADIUS,
                    PhysicalConstants.getZonalCoefficient(2), el, 1);
            for (int i = 0; i < 6; i++) {
                rates[i] += j22[i].getValue();
            }
        }
        return new double[][] { rates, tm };
    }

    /**
     * @return the zonal coefficients J0..Jmax of the physical constants (absent ones are 0)
     */
    static double[] zonalCoefficients(final int max) {
        final double[] jn = new double[max + 1];
        for (int n = 2; n <= max; n++) {
            jn[n] = PhysicalConstants.getZonalCoefficient(n);
        }
        return jn;
    }

    /**
     * Hessian of the mean potential of degree n.
     */
    private static double[][] d2Udeg(final int n, final double a, final double ex, final double ey, final double ix,
            final double iy) {
        return hessian(meanPotential(n, PhysicalConstants.MU, PhysicalConstants.EARTH_RADIUS,
                zonalCoefficients(n), new double[] { a, ex, ey, ix, iy }, 2)[n]);
    }

    /**
     * Second derivatives of the degree 2 mean zonal potential.
     * 
     * @param a
     *            semi-major axis
     * @param ex
     *            x component of the eccentricity vector
     * @param ey
     *            y component of the eccentricity vector
     * @param ix
     *            x component of the inclination vector
     * @param iy
     *            y component of the inclination vector
     * @return d2U/dE2 (6x6)
     */
    public static double[][] d2Udeg2(final double a, final double ex, final double ey, final double ix, final double iy) {
        return d2Udeg(2, a, ex, ey, ix, iy);
    }

    /**
     * Second derivatives of the degree 3 mean zonal potential (see d2Udeg2).
     */
    public static double[][] d2Udeg3(final double a, final double ex, final double ey, final double ix, final double iy) {
        return d2Udeg(3, a, ex, ey, ix, iy);
    }

    /**
     * Second derivatives of the degree 4 mean zonal potential (see d2Udeg2).
     */
    public static double[][] d2Udeg4(final double a, final double ex, final double ey, final double ix, final double iy) {
        return d2Udeg(4, a, ex, ey, ix, iy);
    }

    /**
     * Second derivatives of the degree 5 mean zonal potential (see d2Udeg2).
     */
    public static double[][] d2Udeg5(final double a, final double ex, final double ey, final double ix, final double iy) {
        return d2Udeg(5, a, ex, ey, ix, iy);
    }

    /**
     * Second derivatives of the degree 6 mean zonal potential (see d2Udeg2).
     */
    public static double[][] d2Udeg6(final double a, final double ex, final double ey, final double ix, final double iy) {
        return d2Udeg(6, a, ex, ey, ix, iy);
    }

    /**
     * Second derivatives of the degree 7 mean zonal potential (see d2Udeg2).
     */
    public static double[][] d2Udeg7(final double a, final double ex, final double ey, final double ix, final double iy) {
        return d2Udeg(7, a, ex, ey, ix, iy);
    }

    /**
     * Derivatives of the secular J2 squared rates with respect to the elements: element [i][j] is the
     * derivative of the rate of element i with respect to element j.
     * 
     * @param a
     *            semi-major axis
     * @param ex
     *            x component of the eccentricity vector
     * @param ey
     *            y component of the eccentricity vector
     * @param ix
     *            x component of the inclination vector
     * @param iy
     *            y component of the inclination vector
     * @return the 6x6 matrix
     */
    public static double[][] j22Contrib(final double a, final double ex, final double ey, final double ix,
            final double iy) {
        final DerivativeStructure[] rates = j22Rates(PhysicalConstants.MU, PhysicalConstants.EARTH_RADIUS,
                PhysicalConstants.getZonalCoefficient(2), new double[] { a, ex, ey, ix, iy }, 1);
        final double[][] res = new double[6][];
        for (int i = 0; i < 6; i++) {
            res[i] = gradient(rates[i]);
        }
        return res;
    }
}
