package fr.dordemex.los.stela.processing.mathematics.polynomial;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.util.ArrayList;

import org.apache.commons.math3.complex.Complex;

/**
 * 
 * Utils class to manage multiple calculations that are required to calculate roots of polynomes of degree 2 to 4.
 * 
 */
@SuppressWarnings("PMD.ImmutableField")
public class PolynomialUtils {

    /**
     * Constant : HALF
     */
    private static final double HALF = 0.5;
    /**
     * Constant : ZERO
     */
    private static final double ZERO = 0.;
    /**
     * Constant : SIXTEEN
     */
    private static final double SIXTEEN = 16.;
    /**
     * Constant : TW_SEVEN
     */
    private static final double TW_SEVEN = 27.;

    /**
     * Filtering of complex roots of a complex polynomial.
     * 
     * @param roots Complex[], complex roots of polynome.
     * @return res, double[], values of minimum and maximum angle.
     * @throws ProcessingException if more than two roots remain after filtering
     */
    public static double[] rootsFiltering(final Complex[] roots) throws ProcessingException {
        /* Variables declaration and initialization */
        double alpha1;
        double alpha2;
        double alphaTemp;
        final ArrayList<Double> filteredRoots = new ArrayList<>();
        final double[] res = new double[2];

        /* Search real roots for which cos(alpha) <= 0. */
        final int rootsLength = roots.length;
        for (int i = 0; i < rootsLength; i++) {
            /* Check if root only possess real part after check tolerance constant */
            if (JavaMathAdapter.abs(roots[i].getImaginary()) <= InternalConstants.TOL_MAX_DEG) {
                /* ---Calculation of the angle and bounding check --- */
                final double realPart = roots[i].getReal();
                // alpha = pi - 2*atan(r) lies in (0, 2*pi); the range test keeps exactly r in [-1,
                // 1], where cos(alpha) <= 0: r = 1 gives pi/2, r = 0 gives pi, r = -1 gives
                // 3*pi/2.
                alphaTemp = Math.PI - 2 * JavaMathAdapter.atan(realPart);
                /* Check the range */
                if ((alphaTemp >= Math.PI / 2) && (alphaTemp <= 3 * Math.PI / 2)) {
                    filteredRoots.add(alphaTemp);
                }
            }
        }

        /* Postulate there are only two roots */
        if (filteredRoots.size() < 2) {
            /* No valid pair of roots */
            res[0] = ZERO;
            // Zero or one kept root, including an empty array, yields {0, 0}; three or more, with
            // duplicates counted separately, throw.
            res[1] = ZERO;
        } else if (filteredRoots.size() == 2) {
            /* Conventional case */
            alpha1 = filteredRoots.get(0);
            alpha2 = filteredRoots.get(1);
            /* return the min and max bornes */
            res[0] = JavaMathAdapter.min(alpha1, alpha2);
            res[1] = JavaMathAdapter.max(alpha1, alpha2);
        } else {
            /* Error case */
            throw new ProcessingException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * Return the order of a polynome
     * 
     * @param a0 double, constant coefficients of the polynome
     * @param a1 double, first order coefficients of the polynome
     * @param a2 double, second order coefficients of the polynome
     * @param a3 double, third order coefficients of the polynome
     * @param a4 double, fourth order coefficients of the polynome
     * @return order of polynome , depends on the fact that not filled coefficients are 0.
     */
    public static int getPolyOrder(final double a0, final double a1, final double a2, final double a3, final double a4) {
        final int res;

        // Magnitudes at or below TOL_MAX_DEG count as zero; the highest remaining coefficient sets
        // the order.
        if (JavaMathAdapter.abs(a4) > InternalConstants.TOL_MAX_DEG) {
            res = 4;
        } else if (JavaMathAdapter.abs(a3) > InternalConstants.TOL_MAX_DEG) {
            res = 3;
        } else if (JavaMathAdapter.abs(a2) > InternalConstants.TOL_MAX_DEG) {
            res = 2;
        } else if (JavaMathAdapter.abs(a1) > InternalConstants.TOL_MAX_DEG) {
            res = 1;
        } else {
            res = 0;
        }

        return res;
    }

    /**
     * To solve a polynomial of degree 2.
     * 
     * @param c2 Complex, order 2 coefficient.
     * @param c1 Complex, order 1 coefficient .
     * @param c0 Complex, order 0 coefficient.
     * @return roots, Complex[], complex roots of polynome.
     */
    public static Complex[] solvePolyDeg2(final Complex c2, final Complex c1, final Complex c0) {

        /* Calculate the discriminant c1^2-4*c2*c0 */
        final Complex delta = c1.multiply(c1).subtract(c2.multiply(c0).multiply(4.0));

        /* Negative zeros are replaced by positive zeros */
        double real = ZERO;
        // == treats -0.0 and 0.0 as equal, so either zero keeps the +0.0 default; a negative zero
        // imaginary part could otherwise flip the sign of the square root of a negative real
        // discriminant.
        if (delta.getReal() != -ZERO) {
            real = delta.getReal();
        }

        double im = ZERO;
        if (delta.getImaginary() != -ZERO) {
            im = delta.getImaginary();
        }

        final Complex deltaSq = new Complex(real, im).sqrt();

        /* Two roots of the polynomes : x0 and x1 */
        final Complex x0 = c1.negate().subtract(deltaSq).divide(c2.multiply(2.0));
        // c2 must be nonzero. x0 takes minus the square root and x1 plus: c2 = 1, c1 = -3, c0 = 2
        // gives delta = 1, then roots 1 and 2.
        final Complex x1 = c1.negate().add(deltaSq).divide(c2.multiply(2.0));

        /* Final roots */
        final Complex[] roots = { x0, x1 };

        return roots;
    }

    /**
     * To solve a polynomial of degree 3.
     * 
     * @param c3 double, order 3 coefficient.
     * @param c2 double, order 2 coefficient.
     * @param c1 double, order 1 coefficient .
     * @param c0 double, order 0 coefficient.
     * @return roots, Complex[], complex roots of polynome.
     * @throws CommonException
     */
    public static Complex[] solvePolyDeg3(final double c3, final double c2, final double c1, final double c0)
            throws CommonException {
        /* Declaration and initialization of general and intermediate variables */
        final Complex z0;
        final Complex z1;
        final Complex z2;

        /* Two complex cube roots of unity, j j2 */
        final Complex j = new Complex(-HALF, JavaMathAdapter.sqrt(3) / 2.0);
        final Complex j2 = j.conjugate();
        final double p;
        final double q;

        /* Intermediate variables : c3_2 means (c2/c3)^2, c3_1 means c1/c3 */
        final double c3_2 = c2 * c2 / (c3 * c3);
        final double c3_1 = c1 / c3;

        /* The resolution requires the temporary quantities p and q to remove the quadratic term */
        p = (-c3_2 / 3.0) + c3_1;
        // x = z - c2/(3*c3) turns the cubic into z^3 + p*z + q = 0; c3 must be nonzero. For x^3 -
        // 6x^2 + 11x - 6: p = -1, q = (-6/27)*(72 - 99) - 6 = 0, delta = -4/27, giving z = 1, -1,
        // 0 and x = 3, 1, 2.
        q = (c2 / (TW_SEVEN * c3)) * (2 * c3_2 - 9 * c3_1) + (c0 / c3);

        /* Case where p=0, the cubic equation is reduced to x0^3+q=0 */
        if (p == ZERO) {
            // The cube root is taken of |q| and the sign restored, so it stays real for either
            // sign of q.
            z0 = new Complex(
                    JavaMathAdapter.signum(-q)
                            * JavaMathAdapter.pow(JavaMathAdapter.abs(q), 1.0 / 3.0),
                    ZERO);
            z1 = j.multiply(z0);
            z2 = j2.multiply(z0);
        } else {
            /* Other cases */
            /* Intermediate variables */
            final double p_3 = p * p * p;
            // delta is four times the Cardano discriminant (q/2)^2 + (p/3)^3, so its sign selects
            // the same case. p and delta are compared to zero exactly, so tiny nonzero values go
            // to the general branches.
            final double delta = q * q + 4 * p_3 / 27.0;

            /* Real roots */
            if (delta == ZERO) {
                /* Multiple root */
                z0 = new Complex(3 * q / p, ZERO);
                // Simple root 3q/p and double root -3q/(2p); they sum to zero, as the missing
                // quadratic term requires.
                z1 = new Complex(-3 * q / (2 * p), ZERO);
                z2 = new Complex(-3 * q / (2 * p), ZERO);

            } else if (delta < ZERO) {
                /* 3 real roots */
                final double temp1 = 2 * JavaMathAdapter.sqrtE(-p / 3.0);
                // delta < 0 implies p < 0, so -p/3 and -27/p^3 are positive. This is the
                // trigonometric form z_k = 2*sqrt(-p/3)*cos(theta + 2*k*pi/3).
                final double temp2 = JavaMathAdapter.acosE(-q * JavaMathAdapter.sqrtE(-TW_SEVEN / p_3) / 2.0) / 3.0;

                z0 = new Complex(temp1 * JavaMathAdapter.cos(temp2), ZERO);
                z1 = new Complex(temp1 * JavaMathAdapter.cos(temp2 + 2 * Math.PI / 3.0), ZERO);
                z2 = new Complex(temp1 * JavaMathAdapter.cos(temp2 + 4 * Math.PI / 3.0), ZERO);
            } else {
                /* One real and two complex conjugates */

                final double deltaSq = JavaMathAdapter.sqrt(delta);
                final double t1 = (-q + deltaSq) / 2.0;
                final double t2 = (-q - deltaSq) / 2.0;
                // u1^3 = t1 and u2^3 = t2 as real cube roots; z1 and z2 rotate them by j and j2
                // and are complex conjugates.
                final double u1 = JavaMathAdapter.signum(t1)
                        * JavaMathAdapter.pow(JavaMathAdapter.abs(t1), 1.0 / 3.0);
                final double u2 = JavaMathAdapter.signum(t2)
                        * JavaMathAdapter.pow(JavaMathAdapter.abs(t2), 1.0 / 3.0);

                z0 = new Complex(u1 + u2, ZERO);
                z1 = j.multiply(u1).add(j2.multiply(u2));
                z2 = j2.multiply(u1).add(j.multiply(u2));
            }
        }
        /* Deduce the roots of the polynome x */
        final Complex zToX = new Complex(c2 / (3.0 * c3), 0.0);
        final Complex[] roots = { z0.subtract(zToX), z1.subtract(zToX), z2.subtract(zToX) };

        /* return roots of the polynomial */
        return roots;
    }

    /**
     * To solve a biquadratic polynome.
     * 
     * @param c4 double, order 4 coefficient.
     * @param c2 double, order 2 coefficient.
     * @param c0 double, order 0 coefficient.
     * @return roots, Complex[], complex roots of polynome.
     */
    public static Complex[] solveBiquadratic(final double c4, final double c2, final double c0) {
        final Complex[] roots;
        Complex[] y;

        /* First, we solve the associated quadratic equation */
        y = PolynomialUtils.solvePolyDeg2(new Complex(c4, 0), new Complex(c2, 0), new Complex(c0, 0));

        // Each root y of c4*y^2 + c2*y + c0 gives x = ±sqrt(y), returned as x0, -x0, x2, -x2; c4
        // must be nonzero.
        final Complex x0 = y[0].sqrt();
        final Complex x2 = y[1].sqrt();
        roots = new Complex[] { x0, x0.negate(), x2, x2.negate() };

        return roots;
    }

    /**
     * To solve a polynome of degree 4.
     * 
     * @param c4 double, order 4 coefficient.
     * @param c3 double, order 3 coefficient.
     * @param c2 double, order 2 coefficient.
     * @param c1 double, order 1 coefficient .
     * @param c0 double, order 0 coefficient.
     * @return roots, Complex[], complex roots of polynome.
     * @throws CommonException
     */
    // CHECKSTYLE:OFF
    public static Complex[] solvePolyDeg4(final double c4, final double c3, final double c2, final double c1,
            final double c0) throws CommonException {
        // CHECKSTYLE:ON

        /* Intermediate variables */
        /* Note : _d means divide the variable by the term indicated */
        final Complex z0;
        final Complex z1;
        final Complex z2;
        final Complex z3;
        /* Quantities to solve the equation with the Ferrari method */
        final double ae;
        final double be;
        final double ce;
        final double c1_d4 = c1 / c4;
        final double c2_d4 = c2 / c4;
        final double c3_d4 = c3 / c4;
        Complex g;
        /* Half of the first root of the resolvent cubic */
        double phiR;
        Complex[] y1;
        Complex[] y2;
        // phiRoot[0] is z0 of solvePolyDeg3, which every branch builds with a zero imaginary part
        // and then shifts by a real value, so taking only its real part for phiR loses nothing.
        Complex[] phiRoot;
        Complex[] z;
        /* Coefficients of the depressed quartic */
        ae = -3.0 * c3_d4 * c3_d4 / 8.0 + c2_d4;
        // x = z - c3/(4*c4) turns the quartic into z^4 + ae*z^2 + be*z + ce; c4 must be nonzero.
        be = JavaMathAdapter.pow(c3_d4 / 2.0, 3) - c3_d4 * c2_d4 / 2.0 + c1_d4;
        ce = -3.0 * JavaMathAdapter.pow(c3_d4 / 4.0, 4) + c2_d4 * c3_d4 * c3_d4 / SIXTEEN - c3_d4 * c1_d4 / 4.0
                + c0 / c4;
        /* Solve the resolvent bi quadratic equation */
        if (be == 0.0) {
            // With be = 0 the depressed quartic is biquadratic: z^4 - 5z^2 + 4 gives y = 1, 4 and
            // z = 1, -1, 2, -2.
            z = solveBiquadratic(1.0, ae, ce);
            z0 = z[0];
            z1 = z[1];
            z2 = z[2];
            z3 = z[3];
        } else {
            /* Solve the resolvent cubic */
            phiRoot = solvePolyDeg3(1.0, -ae, -4.0 * ce, 4.0 * ae * ce - be * be);
            /* Solution of the first degree two polynomials */
            phiR = phiRoot[0].getReal() / 2.0;
            // Substituting phi = ae into the resolvent cubic leaves -be^2, which is nonzero in
            // this branch, so g = sqrt(ae - phi) is nonzero in exact arithmetic and dividing be/2
            // by g is defined. A negative ae - phi gives an imaginary g through the complex square
            // root.
            g = (new Complex((ae - 2.0 * phiR), 0.0)).sqrt();
            // The quadratics z^2 + i*g*z + (phi/2 + i*be/(2g)) and z^2 - i*g*z + (phi/2 -
            // i*be/(2g)) multiply back to z^4 + ae*z^2 + be*z + ce exactly when phi is a root of
            // the resolvent cubic.
            y1 = PolynomialUtils.solvePolyDeg2(Complex.ONE, Complex.I.multiply(g),
                    Complex.I.multiply(be / 2.0).divide(g).add(phiRoot[0].multiply(0.5)));
            y2 = PolynomialUtils.solvePolyDeg2(Complex.ONE, Complex.I.multiply(g).negate(),
                    phiRoot[0].multiply(0.5).subtract(Complex.I.multiply(be / 2.0).divide(g)));

            /* Four final roots of the polynome */
            z0 = y1[0];
            z1 = y1[1];
            z2 = y2[0];
            z3 = y2[1];
        }
        /* Deduce the final roots of the polynome with respect to x */
        final Complex zToX = new Complex(c3 / (4.0 * c4), 0.0);
        /* Return roots of the polynomial */
        final Complex[] roots = { z0.subtract(zToX), z1.subtract(zToX), z2.subtract(zToX), z3.subtract(zToX) };
        return roots;
    }
}
