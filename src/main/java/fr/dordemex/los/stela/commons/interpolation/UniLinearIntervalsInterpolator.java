package fr.dordemex.los.stela.commons.interpolation;

/**
 * Linear interpolator for uniLinear interpolation functions (linear interpolation along the x coordinate).
 *
 */
public class UniLinearIntervalsInterpolator {

    /**
     * Linear interpolation.
     * 
     * @param xval
     *            x abscissas (x0,...,xi,...,xn)
     * @param fval
     *            f_xi ordinates (f(x0),..., f(xi),..., f(xn))
     * @return linear function interpolator
     */
    public UniLinearIntervalsFunction interpolate(final double[] xval, final double[] fval) {
        // The constructor runs the length checks, so mismatched arrays or arrays with fewer than
        // two points throw here.
        return new UniLinearIntervalsFunction(xval, fval);
    }
}
