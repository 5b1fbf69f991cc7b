package fr.dordemex.los.stela.commons.interpolation;

/**
 * Abstract class for linear intervals interpolation functions.
 *
 */
public class AbstractLinearIntervalsFunction {

    /**
     * Precision on interval testing.
     */
    protected static final double EPSILON = 1e-14;

    /**
     * Maximum array index for xtab.
     */
    protected int nxmax;

    /**
     * Maximum array index for ytab.
     */
    protected int nymax;

    /**
     * Array x values to interpolate on intervals : [xmin[ [xmin[ [xmin[...[xmin[.
     */
    protected double[] xtab;

    /**
     * Array y values to interpolate on intervals : [ymin[ [ymin[ [ymin[...[ymin[.
     */
    protected double[] ytab;

    /**
     * Index search structure on xtab.
     */
    protected BinarySearchIndexClosedOpen searchXIndex;

    /**
     * Index search structure on ytab.
     */
    protected BinarySearchIndexClosedOpen searchYIndex;

    /**
     * Computes a linear function degree 1 (ax + b) over an interval [x0, x1[ from given f(x0) and f(x1) with :
     *
     * <ul>
     * <li>assume x0 = xmin</li>
     * <li>assume x1 = xmax</li>
     * <li>assume f(x) = ax + b</li>
     * <li>assume f(x0) = f(xmin) = f(0)</li>
     * <li>assume f(x1) = f(xmax) = f(1)</li>
     * <li>assume we want to compute f(t) with t in [xmin, xmax[ and x0 = xmin and x1 = xmax</li>
     * </ul>
     * 
     * So we have :
     *
     * <pre>
     * f(0) = a * xmin + b = a * 0 + b
     * f(1) = a * xmax + b = a * 1 + b
     * </pre>
     * 
     * On intervals, we have to replace xmin and xmax by the general case : x0 = xmin and x1 = xmax
     *
     * <pre>
     * f(x0) = a * x0 + b
     * f(x1) = a * x1 + b
     * </pre>
     * 
     * and the function f is finally :
     *
     * <pre>
     * f(x) = a * x + b
     * </pre>
     * 
     * with : a = (f1 - f0) / (x1 - x0) and b = (x1 * f0 - f1 * x0) / (x1 - x0)
     * 
     * @param f0
     *            f(x0)
     * @param f1
     *            f(x1)
     * @param x0
     *            value of x(0) in [x0, x1[
     * @param x1
     *            value of x(1) in [x0, x1[
     * @param x
     *            value of x to compute
     * @return the interpolation then computed at x
     */
    protected double interp1D(final double f0, final double f1, final double x0, final double x1, final double x) {

        // a and b computations
        final double a = (f1 - f0) / (x1 - x0);
        // Worked example: x0 = 0, x1 = 2, f0 = 1, f1 = 5 gives a = 2 and b = (1*2 - 5*0)/2 = 1, so
        // f(1) = 3. If x1 equals x0, both a and b divide by zero, so callers must handle equal
        // abscissas before calling.
        final double b = (f0 * x1 - f1 * x0) / (x1 - x0);

        // compute interpolation
        return a * x + b;
    }

    /**
     * Check if tab contains at least one NaN value.
     * 
     * @param val
     *            array to check if contains at least one NaN value
     * @return true if val contains at least one NaN value
     */
    protected boolean isNan(final double[] val) {
        // An empty array gives false, and a null array throws a NullPointerException on the length
        // access.
        boolean nan = false;
        for (int i = 0; i < val.length; i++) {
            // The loop stops at the first NaN, so later elements are never read.
            nan = Double.isNaN(val[i]);
            if (nan) {
                nan = true;
                break;
            }
        }
        return nan;
    }
}
