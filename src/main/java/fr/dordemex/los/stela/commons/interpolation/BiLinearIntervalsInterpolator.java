package fr.dordemex.los.stela.commons.interpolation;

/**
 * Linear interpolator for bilinear interpolation functions (linear interpolations along x and y coordinates).
 *
 */
public class BiLinearIntervalsInterpolator {

    /**
     * Bilinear interpolation.
     * 
     * @param xval
     *            x abscissas (x0,...,xi,...,xn)
     * @param yval
     *            y abscissas (y0,...,yj,...,ym)
     * @param fval
     *            [f_xi-yj] ordinates (f(x0, y0),..., f(xi, yj),..., f(xn, ym))
     * @return bi-linear function interpolator
     */
    public BiLinearIntervalsFunction interpolate(final double[] xval, final double[] yval, final double[][] fval) {
        // A new function object is built on every call from the array references the caller
        // supplied.
        return new BiLinearIntervalsFunction(xval, yval, fval);
    }
}
