package fr.dordemex.los.stela.commons.interpolation;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.util.LocalizedFormats;

/**
 * Implements a linear interpolation function f(x) for computing interpolation in 1 dimension.
 */
public class UniLinearIntervalsFunction extends AbstractLinearIntervalsFunction {

    /**
     * Array f(x) values to interpolate on intervals : f[xmin] f[xmin] f[xmin]...f[xmin].
     */
    private final double[] ftab;

    /**
     * Initialize the linear function with array values. See 1D linear interpolations description for contraints (if
     * input are at similar locations then there are some restrictions on same values of inputs)
     *
     * @param xval
     *            abscissas of the interpolation function f
     * @param fval
     *            ordinates of the interpolation function f f[xmin] f[xmin] f[xmin]...f[xmin]
     */
    public UniLinearIntervalsFunction(final double[] xval, final double[] fval) {

        this.xtab = xval; // no copy made
        this.ftab = fval; // no copy made

        // Check length
        checkLength1D();

        // Initializing index search structures
        this.searchXIndex = new BinarySearchIndexClosedOpen(this.xtab);
    }

    /**
     * Linear interpolation on an input point.
     * 
     * @param x
     * 
     * @return f(x) interpolation at (x)
     */
    public double value(final double x) {

        // Computes the indexes at which to look inputs
        int xindex = this.searchXIndex.getIndex(x);

        // Return value
        double res = Double.NaN;

        // The xindex >= 0 test is needed because the search returns -1 below the first abscissa.
        // An exact hit, including the last abscissa, returns the stored ordinate with no
        // arithmetic.
        if (xindex >= 0 && x == this.xtab[xindex]) {
            // Easy case on array element
            res = this.ftab[xindex];
        } else {
            // Interpolate

            // Init
            double fx = Double.NaN;

            // PB of lowest or highest index (not treated by searchXIndex)
            // In case x is below the leftmost abscissa
            if (xindex == -1) {
                // Index of first element
                xindex = 0;
                fx = (x == this.xtab[xindex]) ? this.ftab[xindex] : fx;
            }
            // In case x is at or beyond the rightmost abscissa
            if (xindex == this.nxmax) {
                // Index of last element
                fx = (x == this.xtab[xindex]) ? this.ftab[xindex] : fx;
                xindex = this.nxmax - 1;
            }

            // Already computed value ?
            if (!Double.isNaN(fx)) {
                res = fx;
            } else {

                // Retrieve the value of regular sample find in the box
                final double f0 = this.ftab[xindex];
                final double f1 = this.ftab[xindex + 1];
                final double x0 = this.xtab[xindex];
                final double x1 = this.xtab[xindex + 1];

                // Identical values in x
                if (x0 == x1) {
                    fx = this.ftab[xindex];
                }

                // Not yet computed : interpolate 1D
                if (Double.isNaN(fx)) {
                    fx = interp1D(f0, f1, x0, x1, x);
                }
                res = fx;
            }
        }
        return res;
    }

    /**
     * Return the array of ordinates, i.e. the {@code fval} array values as indicated in the constructor.
     *
     * @return the array of ordinates (not a copy)
     */
    public double[] getValues() {
        // This is the stored array: writes to it change later results of value().
        return this.ftab;
    }

    /**
     * Check if the input arrays xval and fval are compatible for interpolation.
     */
    private void checkLength1D() {

        // A null xval or fval throws a NullPointerException here, before any dimension check.
        final int numberOfAbscissas = this.xtab.length;
        final int numberOfOrdinates = this.ftab.length;

        if (numberOfAbscissas != numberOfOrdinates) {
            throw new DimensionMismatchException(numberOfAbscissas, numberOfOrdinates);
        }

        // At least two points are needed so that every interval has a right end for interpolation
        // and extrapolation.
        if (numberOfAbscissas < 2) {
            throw new NumberIsTooSmallException(LocalizedFormats.WRONG_NUMBER_OF_POINTS, 2, numberOfAbscissas, true);
        }

        // Set maximum index indexes
        this.nxmax = (numberOfAbscissas - 1);
    }
}
