package fr.dordemex.los.stela.commons.interpolation;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.util.LocalizedFormats;

/**
 * Implements a bilinear interpolation function f(x, y) for computing interpolation in 2 dimensions: linear
 * interpolation along x, then along y. The edge cells are used to extrapolate outside the grid.
 */
public class BiLinearIntervalsFunction extends AbstractLinearIntervalsFunction {

    /**
     * Array f(x, y) values : ftab[i][j] = f(xtab[i], ytab[j]).
     */
    private final double[][] ftab;

    /**
     * Initialize the bilinear function with array values.
     *
     * @param xval
     *            x abscissas of the interpolation function f
     * @param yval
     *            y abscissas of the interpolation function f
     * @param fval
     *            ordinates of the interpolation function f : fval[i][j] = f(xval[i], yval[j])
     */
    public BiLinearIntervalsFunction(final double[] xval, final double[] yval, final double[][] fval) {

        this.xtab = xval; // no copy made
        this.ytab = yval; // no copy made
        this.ftab = fval; // no copy made

        // Check length
        checkLength2D();

        // Initializing index search structures
        this.searchXIndex = new BinarySearchIndexClosedOpen(this.xtab);
        this.searchYIndex = new BinarySearchIndexClosedOpen(this.ytab);
    }

    /**
     * Bilinear interpolation on an input point.
     * 
     * @param x
     *            x abscissa
     * @param y
     *            y abscissa
     * @return f(x, y) interpolation at (x, y)
     */
    public double value(final double x, final double y) {

        // Computes the indexes at which to look inputs (-1 below the first abscissa), then keeps
        // the lower index of a cell: the edge cells are used outside the grid
        final int xfound = this.searchXIndex.getIndex(x);
        final int yfound = this.searchYIndex.getIndex(y);

        final double res;
        if (xfound >= 0 && yfound >= 0 && x == this.xtab[xfound] && y == this.ytab[yfound]) {
            // Easy case on array element
            res = this.ftab[xfound][yfound];
        } else {
            final int i = Math.min(Math.max(xfound, 0), this.nxmax - 1);
            final int j = Math.min(Math.max(yfound, 0), this.nymax - 1);
            final double x0 = this.xtab[i];
            final double x1 = this.xtab[i + 1];
            final double y0 = this.ytab[j];
            final double y1 = this.ytab[j + 1];

            // Interpolate along x on both y bounds (identical values in x : first value)
            final double fy0 = (x0 == x1) ? this.ftab[i][j] : interp1D(this.ftab[i][j], this.ftab[i + 1][j], x0, x1, x);
            final double fy1 = (x0 == x1) ? this.ftab[i][j + 1] : interp1D(this.ftab[i][j + 1], this.ftab[i + 1][j + 1],
                    x0, x1, x);

            // Interpolate along y (identical values in y : first value)
            res = (y0 == y1) ? fy0 : interp1D(fy0, fy1, y0, y1, y);
        }
        return res;
    }

    /**
     * Return the array of ordinates, i.e. the {@code fval} array values as indicated in the constructor.
     *
     * @return the array of ordinates (not a copy)
     */
    public double[][] getValues() {
        return this.ftab;
    }

    /**
     * Check if the input arrays xval, yval and fval are compatible for interpolation.
     */
    private void checkLength2D() {

        final int numberOfXAbscissas = this.xtab.length;
        final int numberOfYAbscissas = this.ytab.length;

        if (numberOfXAbscissas != this.ftab.length) {
            throw new DimensionMismatchException(this.ftab.length, numberOfXAbscissas);
        }
        for (final double[] row : this.ftab) {
            if (row.length != numberOfYAbscissas) {
                throw new DimensionMismatchException(row.length, numberOfYAbscissas);
            }
        }

        // At least two points are needed in each direction
        if (numberOfXAbscissas < 2) {
            throw new NumberIsTooSmallException(LocalizedFormats.WRONG_NUMBER_OF_POINTS, 2, numberOfXAbscissas, true);
        }
        if (numberOfYAbscissas < 2) {
            throw new NumberIsTooSmallException(LocalizedFormats.WRONG_NUMBER_OF_POINTS, 2, numberOfYAbscissas, true);
        }

        // Set maximum index indexes
        this.nxmax = numberOfXAbscissas - 1;
        this.nymax = numberOfYAbscissas - 1;
    }
}
