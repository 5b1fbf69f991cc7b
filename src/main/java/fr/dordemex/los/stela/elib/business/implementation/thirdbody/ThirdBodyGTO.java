package fr.dordemex.los.stela.elib.business.implementation.thirdbody;

import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalSecDerivatives;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;

/**
 * Third body (Sun, Moon) disturbing potential averaged over the mean anomaly of the satellite, the body
 * being frozen: U = mup/rp.sum(n>=2) (r/rp)^n.Pn(cos(psi)), psi the angle between the satellite and the
 * body.<br>
 * The mean is a uniform quadrature over the eccentric longitude: r^n.Pn(cos(psi)).r/a is a trigonometric
 * polynomial of degree n+1 in it, so n+3 nodes give the exact mean. Derivatives with respect to the mean
 * equinoctial elements (a, lambdaEq, ex, ey, ix, iy) come from automatic differentiation.
 */
public final class ThirdBodyGTO {

    /**
     * Private constructor.
     */
    private ThirdBodyGTO() {
    }

    /**
     * Mean potential of each degree 2 to maxDeg.
     * 
     * @param maxDeg
     *            highest degree
     * @param el
     *            mean elements {a, ex, ey, ix, iy}
     * @param xp
     *            x of the unit vector toward the body
     * @param yp
     *            y of the unit vector toward the body
     * @param zp
     *            z of the unit vector toward the body
     * @param rp
     *            distance of the body
     * @param mup
     *            gravitational constant of the body
     * @param derOrder
     *            derivation order
     * @return the potential of degree n at index n
     */
    public static DerivativeStructure[] meanPotential(final int maxDeg, final double[] el, final double xp,
            final double yp, final double zp, final double rp, final double mup, final int derOrder) {
        final DerivativeStructure a = new DerivativeStructure(5, derOrder, 0, el[0]);
        final DerivativeStructure ex = new DerivativeStructure(5, derOrder, 1, el[1]);
        final DerivativeStructure ey = new DerivativeStructure(5, derOrder, 2, el[2]);
        final DerivativeStructure ix = new DerivativeStructure(5, derOrder, 3, el[3]);
        final DerivativeStructure iy = new DerivativeStructure(5, derOrder, 4, el[4]);
        final DerivativeStructure eta = ex.multiply(ex).add(ey.multiply(ey)).negate().add(1.).sqrt();
        final DerivativeStructure beta = eta.add(1.).reciprocal();
        final DerivativeStructure c = ix.multiply(ix).add(iy.multiply(iy)).negate().add(1.).sqrt();
        // Projections on the body direction of the equinoctial frame vectors f and g
        final DerivativeStructure ixy = ix.multiply(iy).multiply(2.);
        final DerivativeStructure fs = iy.multiply(iy).multiply(-2.).add(1.).multiply(xp).add(ixy.multiply(yp))
                .subtract(c.multiply(iy).multiply(2. * zp));
        final DerivativeStructure gs = ixy.multiply(xp).add(ix.multiply(ix).multiply(-2.).add(1.).multiply(yp))
                .add(c.multiply(ix).multiply(2. * zp));
        final DerivativeStructure hkb = ex.multiply(ey).multiply(beta);
        final DerivativeStructure cx = ey.multiply(ey).multiply(beta).negate().add(1.);
        final DerivativeStructure cy = ex.multiply(ex).multiply(beta).negate().add(1.);

        final int nodes = maxDeg + 3;
        final DerivativeStructure[] sums = new DerivativeStructure[maxDeg + 1];
        for (int k = 0; k < nodes; k++) {
            final double f = 2. * Math.PI * k / nodes;
            final double cosF = Math.cos(f);
            final double sinF = Math.sin(f);
            // Position in the equinoctial frame, in units of a
            final DerivativeStructure x1 = cx.multiply(cosF).add(hkb.multiply(sinF)).subtract(ex);
            final DerivativeStructure y1 = cy.multiply(sinF).add(hkb.multiply(cosF)).subtract(ey);
            final DerivativeStructure rs = x1.multiply(fs).add(y1.multiply(gs));
            final DerivativeStructure r2 = x1.multiply(x1).add(y1.multiply(y1));
            // dM = r/a.dF
            final DerivativeStructure w = ex.multiply(cosF).add(ey.multiply(sinF)).negate().add(1.);
            // q(n) = r^n.Pn(cos(psi)) by Bonnet's recurrence
            DerivativeStructure qm2 = w.multiply(0.).add(1.);
            DerivativeStructure qm1 = rs;
            for (int n = 2; n <= maxDeg; n++) {
                final DerivativeStructure q = rs.multiply(qm1).multiply(2 * n - 1).subtract(r2.multiply(qm2)
                        .multiply(n - 1)).divide(n);
                sums[n] = (sums[n] == null) ? q.multiply(w) : sums[n].add(q.multiply(w));
                qm2 = qm1;
                qm1 = q;
            }
        }
        final DerivativeStructure[] result = new DerivativeStructure[maxDeg + 1];
        final DerivativeStructure aOverRp = a.divide(rp);
        for (int n = 2; n <= maxDeg; n++) {
            result[n] = sums[n].multiply(aOverRp.pow(n)).multiply(mup / rp / nodes);
        }
        return result;
    }

    /**
     * Mean potential of degree n, derived at the given order.
     */
    private static DerivativeStructure degree(final int n, final double a, final double ex, final double ey,
            final double ix, final double iy, final double xp, final double yp, final double zp, final double rp,
            final double mup, final int derOrder) {
        return meanPotential(n, new double[] { a, ex, ey, ix, iy }, xp, yp, zp, rp, mup, derOrder)[n];
    }

    /**
     * First derivatives of the degree 2 mean potential.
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
     * @param xp
     *            x of the unit vector toward the body
     * @param yp
     *            y of the unit vector toward the body
     * @param zp
     *            z of the unit vector toward the body
     * @param rp
     *            distance of the body
     * @param mup
     *            gravitational constant of the body
     * @return dU/dE
     */
    public static double[] thirdBodyDeg2Mat(final double a, final double ex, final double ey, final double ix,
            final double iy, final double xp, final double yp, final double zp, final double rp, final double mup) {
        return ZonalSecDerivatives.gradient(degree(2, a, ex, ey, ix, iy, xp, yp, zp, rp, mup, 1));
    }

    /**
     * First derivatives of the degree 3 mean potential (see thirdBodyDeg2Mat).
     */
    public static double[] thirdBodyDeg3Mat(final double a, final double ex, final double ey, final double ix,
            final double iy, final double xp, final double yp, final double zp, final double rp, final double mup) {
        return ZonalSecDerivatives.gradient(degree(3, a, ex, ey, ix, iy, xp, yp, zp, rp, mup, 1));
    }

    /**
     * First derivatives of the degree 4 mean potential (see thirdBodyDeg2Mat).
     */
    public static double[] thirdBodyDeg4Mat(final double a, final double ex, final double ey, final double ix,
            final double iy, final double xp, final double yp, final double zp, final double rp, final double mup) {
        return ZonalSecDerivatives.gradient(degree(4, a, ex, ey, ix, iy, xp, yp, zp, rp, mup, 1));
    }

    /**
     * Second derivatives of the degree 2 mean potential (see thirdBodyDeg2Mat).
     */
    public static double[][] thirdBodyDeg2SecDerivMat(final double a, final double ex, final double ey,
            final double ix, final double iy, final double xp, final double yp, final double zp, final double rp,
            final double mup) {
        return ZonalSecDerivatives.hessian(degree(2, a, ex, ey, ix, iy, xp, yp, zp, rp, mup, 2));
    }

    /**
     * Second derivatives of the degree 3 mean potential (see thirdBodyDeg2Mat).
     */
    public static double[][] thirdBodyDeg3SecDerivMat(final double a, final double ex, final double ey,
            final double ix, final double iy, final double xp, final double yp, final double zp, final double rp,
            final double mup) {
        return ZonalSecDerivatives.hessian(degree(3, a, ex, ey, ix, iy, xp, yp, zp, rp, mup, 2));
    }

    /**
     * Second derivatives of the degree 4 mean potential (see thirdBodyDeg2Mat).
     */
    public static double[][] thirdBodyDeg4SecDerivMat(final double a, final double ex, final double ey,
            final double ix, final double iy, final double xp, final double yp, final double zp, final double rp,
            final double mup) {
        return ZonalSecDerivatives.hessian(degree(4, a, ex, ey, ix, iy, xp, yp, zp, rp, mup, 2));
    }
}
