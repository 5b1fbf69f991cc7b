package fr.dordemex.los.stela.processing.mathematics.mathadapter;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

/**
 * Vector and matrix operations of processing: the commons MathAdapter, with a dimension mismatch
 * reported as a ProcessingException.
 */
public final class MathAdapter {

    /**
     * Private constructor
     */
    private MathAdapter() {
    }

    /**
     * @param a first vector
     * @param b second vector
     * @return a . b
     * @throws ProcessingException if the dimensions differ
     */
    public static double dotProduct(final double[] a, final double[] b) throws ProcessingException {
        try {
            return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.dotProduct(a, b);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }

    /**
     * @param a first vector
     * @param b second vector
     * @return a . b
     */
    public static double dotProduct(final StelaVector a, final StelaVector b) {
        return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.dotProduct(a, b);
    }

    /**
     * @param a first vector
     * @param b second vector
     * @return a x b
     * @throws ProcessingException if a vector is not of dimension 3
     */
    public static double[] crossProduct(final double[] a, final double[] b) throws ProcessingException {
        try {
            return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.crossProduct(a, b);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }

    /**
     * @param a first vector
     * @param b second vector
     * @return a x b
     */
    public static StelaVector crossProduct(final StelaVector a, final StelaVector b) {
        return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.crossProduct(a, b);
    }

    /**
     * @param k scalar
     * @param a vector
     * @return k a
     * @throws ProcessingException declared like the other array operations
     */
    public static double[] scalarMultiply(final double k, final double[] a) throws ProcessingException {
        try {
            return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.scalarMultiply(k, a);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }

    /**
     * @param k scalar
     * @param a vector
     * @return k a
     */
    public static StelaVector scalarMultiply(final double k, final StelaVector a) {
        return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.scalarMultiply(k, a);
    }

    /**
     * @param a first vector
     * @param b second vector
     * @return a + b
     */
    public static StelaVector stelaVectorSum(final StelaVector a, final StelaVector b) {
        return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.stelaVectorSum(a, b);
    }

    /**
     * @param a first vector
     * @param b second vector
     * @return a + b
     * @throws ProcessingException if the dimensions differ
     */
    public static double[] vectorAdd(final double[] a, final double[] b) throws ProcessingException {
        try {
            return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.vectorAdd(a, b);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }

    /**
     * @param a first vector
     * @param b second vector
     * @return a - b
     * @throws ProcessingException if the dimensions differ
     */
    public static double[] vectorSubtract(final double[] a, final double[] b) throws ProcessingException {
        try {
            return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.vectorSubtract(a, b);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }

    /**
     * @param x first component
     * @param y second component
     * @param z third component
     * @return norm of (x, y, z)
     */
    public static double getNorm(final double x, final double y, final double z) {
        return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.getNorm(x, y, z);
    }

    /**
     * @param a left matrix
     * @param b right matrix
     * @return a b
     * @throws ProcessingException if the dimensions do not match
     */
    public static double[][] matrixMultiply(final double[][] a, final double[][] b) throws ProcessingException {
        try {
            return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.matrixMultiply(a, b);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }

    /**
     * @param a matrix
     * @return transpose of a
     */
    public static double[][] matrixTranspose(final double[][] a) {
        return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.matrixTranspose(a);
    }

    /**
     * @param a matrix
     * @param v vector
     * @return a v
     * @throws ProcessingException if the dimensions do not match
     */
    public static double[] matrixVectorMultiply(final double[][] a, final double[] v) throws ProcessingException {
        try {
            return fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.matrixVectorMultiply(a, v);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }

    /**
     * Row by row copy of a matrix into a vector
     * @param m matrix
     * @param v vector receiving the values
     * @param offset index of v receiving m[0][0]
     * @throws ProcessingException if v is too short
     */
    public static void matrixToVector(final double[][] m, final double[] v, final int offset) throws ProcessingException {
        try {
            fr.dordemex.los.stela.commons.model.mathematics.MathAdapter.matrixToVector(m, v, offset);
        } catch (final CommonException e) {
            throw new ProcessingException(CommonMessage.dimensionMismatchError(), e);
        }
    }
}
