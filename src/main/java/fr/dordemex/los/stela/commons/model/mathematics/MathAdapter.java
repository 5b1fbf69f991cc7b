package fr.dordemex.los.stela.commons.model.mathematics;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import org.apache.commons.math3.util.FastMath;

/**
 * This adapter regroups the vector and matrix operations. The results are new arrays: the inputs
 * are never changed.
 */
public final class MathAdapter {

    /**
     * Constructor. Nothing
     */
    private MathAdapter() {
        // nothing
    }

    /**
     * Checks that two vectors have the same dimension.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @throws CommonException
     *             if the dimensions differ
     */
    private static void checkSameLength(final double[] a, final double[] b) throws CommonException {
        if (a.length != b.length) {
            throw new CommonException(CommonMessage.dimensionMismatchError());
        }
    }

    /**
     * Checks that a vector has three coordinates.
     * 
     * @param a
     *            the vector
     * @throws CommonException
     *             if the dimension is not 3
     */
    private static void check3D(final double[] a) throws CommonException {
        if (a.length != 3) {
            throw new CommonException(CommonMessage.dimensionMismatchError());
        }
    }

    /**
     * Dot product of two vectors.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @return a.b
     * @throws CommonException
     *             if the dimensions differ
     */
    public static double dotProduct(final double[] a, final double[] b) throws CommonException {
        checkSameLength(a, b);
        double res = 0.;
        for (int i = 0; i < a.length; i++) {
            res += a[i] * b[i];
        }
        return res;
    }

    /**
     * Dot product of two vectors.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @return a.b
     */
    public static double dotProduct(final StelaVector a, final StelaVector b) {
        return a.getX() * b.getX() + a.getY() * b.getY() + a.getZ() * b.getZ();
    }

    /**
     * Cross product of two 3D vectors.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @return a x b
     * @throws CommonException
     *             if a vector is not 3D
     */
    public static double[] crossProduct(final double[] a, final double[] b) throws CommonException {
        check3D(a);
        check3D(b);
        return new double[] { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
    }

    /**
     * Cross product of two vectors.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @return a x b, in the frame of a
     */
    public static StelaVector crossProduct(final StelaVector a, final StelaVector b) {
        return new StelaVector(a.getY() * b.getZ() - a.getZ() * b.getY(), a.getZ() * b.getX() - a.getX() * b.getZ(),
                a.getX() * b.getY() - a.getY() * b.getX(), a.getFrame());
    }

    /**
     * Product of a vector by a scalar.
     * 
     * @param k
     *            the scalar
     * @param a
     *            the vector
     * @return k.a
     * @throws CommonException
     *             declared like the other array operations
     */
    public static double[] scalarMultiply(final double k, final double[] a) throws CommonException {
        final double[] res = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            res[i] = k * a[i];
        }
        return res;
    }

    /**
     * Product of a vector by a scalar.
     * 
     * @param k
     *            the scalar
     * @param a
     *            the vector
     * @return k.a, in the frame of a
     */
    public static StelaVector scalarMultiply(final double k, final StelaVector a) {
        return new StelaVector(k * a.getX(), k * a.getY(), k * a.getZ(), a.getFrame());
    }

    /**
     * Sum of two vectors.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @return a + b
     * @throws CommonException
     *             if the dimensions differ
     */
    public static double[] vectorAdd(final double[] a, final double[] b) throws CommonException {
        checkSameLength(a, b);
        final double[] res = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            res[i] = a[i] + b[i];
        }
        return res;
    }

    /**
     * Difference of two vectors.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @return a - b
     * @throws CommonException
     *             if the dimensions differ
     */
    public static double[] vectorSubtract(final double[] a, final double[] b) throws CommonException {
        checkSameLength(a, b);
        final double[] res = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            res[i] = a[i] - b[i];
        }
        return res;
    }

    /**
     * Sum of two vectors.
     * 
     * @param a
     *            first vector
     * @param b
     *            second vector
     * @return a + b, in the frame of a
     */
    public static StelaVector stelaVectorSum(final StelaVector a, final StelaVector b) {
        return new StelaVector(a.getX() + b.getX(), a.getY() + b.getY(), a.getZ() + b.getZ(), a.getFrame());
    }

    /**
     * Normalizes a vector.
     * 
     * @param a
     *            the vector
     * @return a / |a|
     * @throws CommonException
     *             if the norm is zero
     */
    public static double[] normalize(final double[] a) throws CommonException {
        double norm = 0.;
        for (final double ai : a) {
            norm += ai * ai;
        }
        norm = FastMath.sqrt(norm);
        if (norm == 0.) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return scalarMultiply(1. / norm, a);
    }

    /**
     * Norm of a 3D vector.
     * 
     * @param x
     *            x coordinate
     * @param y
     *            y coordinate
     * @param z
     *            z coordinate
     * @return the norm
     */
    public static double getNorm(final double x, final double y, final double z) {
        return FastMath.sqrt(x * x + y * y + z * z);
    }

    /**
     * Sum of two matrices.
     * 
     * @param a
     *            first matrix
     * @param b
     *            second matrix
     * @return a + b
     * @throws CommonException
     *             if the dimensions differ
     */
    public static double[][] matrixAdd(final double[][] a, final double[][] b) throws CommonException {
        if (a.length != b.length) {
            throw new CommonException(CommonMessage.dimensionMismatchError());
        }
        final double[][] res = new double[a.length][];
        for (int i = 0; i < a.length; i++) {
            res[i] = vectorAdd(a[i], b[i]);
        }
        return res;
    }

    /**
     * Product of two matrices.
     * 
     * @param a
     *            first matrix (n x p)
     * @param b
     *            second matrix (p x m)
     * @return a.b (n x m)
     * @throws CommonException
     *             if the dimensions do not match
     */
    public static double[][] matrixMultiply(final double[][] a, final double[][] b) throws CommonException {
        final int m = b.length == 0 ? 0 : b[0].length;
        final double[][] res = new double[a.length][m];
        for (int i = 0; i < a.length; i++) {
            if (a[i].length != b.length) {
                throw new CommonException(CommonMessage.dimensionMismatchError());
            }
            for (int j = 0; j < m; j++) {
                double sum = 0.;
                for (int k = 0; k < b.length; k++) {
                    sum += a[i][k] * b[k][j];
                }
                res[i][j] = sum;
            }
        }
        return res;
    }

    /**
     * Transpose of a matrix.
     * 
     * @param a
     *            the matrix (n x m)
     * @return the transpose (m x n)
     */
    public static double[][] matrixTranspose(final double[][] a) {
        final int m = a.length == 0 ? 0 : a[0].length;
        final double[][] res = new double[m][a.length];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < m; j++) {
                res[j][i] = a[i][j];
            }
        }
        return res;
    }

    /**
     * Product of a matrix and a vector.
     * 
     * @param a
     *            the matrix (n x p)
     * @param v
     *            the vector (p)
     * @return a.v (n)
     * @throws CommonException
     *             if the dimensions do not match
     */
    public static double[] matrixVectorMultiply(final double[][] a, final double[] v) throws CommonException {
        final double[] res = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            res[i] = dotProduct(a[i], v);
        }
        return res;
    }

    /**
     * Product of a three dimensional matrix and a vector: r[i][j] = sum over k of a[i][j][k].v[k].
     * 
     * @param a
     *            the matrix (n x m x p)
     * @param v
     *            the vector (p)
     * @return a.v (n x m)
     * @throws CommonException
     *             if the dimensions do not match
     */
    public static double[][] threeDMatrixVectorMultiply(final double[][][] a, final double[] v)
            throws CommonException {
        final double[][] res = new double[a.length][];
        for (int i = 0; i < a.length; i++) {
            res[i] = matrixVectorMultiply(a[i], v);
        }
        return res;
    }

    /**
     * Fills a matrix, column after column, with the values of a vector: v[k] goes to
     * m[k % rows][k / rows], as the transition matrix part of the integration state is laid out.
     * 
     * @param v
     *            the vector (n x m values)
     * @param m
     *            the matrix to fill (n x m)
     * @throws CommonException
     *             if the vector size is not the matrix size
     */
    public static void vectorToMatrix(final double[] v, final double[][] m) throws CommonException {
        final int rows = m.length;
        if (rows == 0 || v.length != rows * m[0].length) {
            throw new CommonException(CommonMessage.dimensionMismatchError());
        }
        for (int k = 0; k < v.length; k++) {
            m[k % rows][k / rows] = v[k];
        }
    }

    /**
     * Writes a matrix, column after column, into a vector from a given index: m[i][j] goes to
     * v[offset + j * rows + i].
     * 
     * @param m
     *            the matrix
     * @param v
     *            the vector to fill
     * @param offset
     *            index of the first written value in v
     * @throws CommonException
     *             if the vector is too short
     */
    public static void matrixToVector(final double[][] m, final double[] v, final int offset) throws CommonException {
        final int rows = m.length;
        final int columns = rows == 0 ? 0 : m[0].length;
        if (offset + rows * columns > v.length) {
            throw new CommonException(CommonMessage.dimensionMismatchError());
        }
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                v[offset + j * rows + i] = m[i][j];
            }
        }
    }
}
