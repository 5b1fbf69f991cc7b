package fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVector;

import java.util.ArrayList;

import org.apache.commons.math3.complex.Complex;

/**
 * Solar Radiation Pressure(SRP).
 */
public class SolarRadiationPressure {

    /** (AU_M)². */
    protected static final double ASTRO_UNIT_SQ = PhysicalConstants.ASTRO_UNIT * PhysicalConstants.ASTRO_UNIT;

    /** 2π. */
    protected static final double TWO_PI = 2.0 * Math.PI;

    /** SpaceObject. */
    protected final ISpaceObject sp;

    /** Number of quadrature points. */
    protected final int quadPoints;

    /**
     * Constructor.
     * 
     * @param spObj the given {@link ISpaceObject}
     * @param nbQuadpoints the number of quadrature points
     */
    public SolarRadiationPressure(final ISpaceObject spObj, final int nbQuadpoints) {
        sp = spObj;
        quadPoints = nbQuadpoints;
    }

    /**
     * Compute the Solar pressure acceleration.
     * 
     * @param sun sun position {@link IThirdBody}
     * @param pv mean satellite position-velocity {@link Type1PosVel}
     * @return solar radiation pressure acceleration {@link StelaVector}
     */
    public StelaVector computeSRP(final IThirdBody sun, final Type1PosVel pv) {
        
        // The sun's unit direction times its distance gives its position, so diff points from the
        // satellite to the sun.
        final double diffX = sun.getX() * sun.getR() - pv.getX();
        final double diffY = sun.getY() * sun.getR() - pv.getY();
        final double diffZ = sun.getZ() * sun.getR() - pv.getZ();
        final double d = JavaMathAdapter.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);
        // Flux scales as (AU/d)². At d = 1 AU the factor is 1 and the magnitude is Cr·C0·A/m.
        final double sprCoeff = sp.getReflectionCoef() * PhysicalConstants.C0 * sp.getReflectingArea() * ASTRO_UNIT_SQ
                / (d * d * sp.getMass());
        final StelaVector spr = new StelaVector(diffX, diffY, diffZ, sun.getOutFrame());
        // Dividing by d makes the direction a unit vector, and the minus sign points the
        // acceleration away from the sun.
        return MathAdapter.scalarMultiply(-sprCoeff / d, spr);
    }

    /**
     * Compute sun beta and phi to calculate the velocity of the eclipse limits.
     * If the sun is at the perpendicular of the orbital plane, the eclipse limits are time invariant.
     * 
     * @param pv set of MOYENS orbital parameters {@link Type2PosVel}
     * @param sun theoretical solar position {@link IThirdBody}
     * @return [beta, phi] beta : sun latitude over the orbital frame (radians) <br>
     *         phi : sun longitude over the orbital frame (radians)
     * @throws ProcessingException mathematics problem
     * @throws CommonException mathematics problem
     */
    public double[] computeSunBetaPhi(final Type2PosVel pv, final IThirdBody sun)
            throws ProcessingException, CommonException {
        final double xSun = sun.getX();
        final double ySun = sun.getY();
        final double zSun = sun.getZ();
        // The sun components are read as a unit vector: zSun is the sine of the declination, and
        // atan2 gives the right ascension.
        final double delta = JavaMathAdapter.asinE(zSun);
        final double cosDelta = JavaMathAdapter.cos(delta);
        final double alpha = JavaMathAdapter.atan2(ySun, xSun);
        final double i = pv.getInclination();
        final double raan = pv.getRAAN();
        final double beta;
        final double phi;
        // sun latitude and longitude over the orbital frame
        if (i == 0) {
            // For equatorial orbits, i = 0, the orbital frame and inertial frame mixed
            beta = delta;
            // Only an exact zero inclination takes this path. phi is measured from the node
            // direction given by RAAN, as in the general formula.
            phi = alpha - raan;
        } else {
            // The sun direction is rotated by RAAN, then by inclination. beta is its latitude
            // above the orbital plane and phi its longitude from the ascending node.
            final double sinI = JavaMathAdapter.sin(i);
            final double cosI = JavaMathAdapter.cos(i);
            final double temp1 = cosDelta * JavaMathAdapter.sin(raan - alpha); // intermediary variable
            final double temp2 = JavaMathAdapter.cos(alpha - raan); // intermediary variable

            beta = JavaMathAdapter.asinE(temp1 * sinI + zSun * cosI);
            phi = JavaMathAdapter.atan2(-temp1 * cosI + zSun * sinI, cosDelta * temp2);
        }
        final double[] res = { beta, phi };
        return res;
    }

    /**
     * Compute the eclipse limits (entrance and exit) true anomalies.
     * 
     * @param pv set of MOYENS orbital parameters {@link Type2PosVel}
     * @param sun theoretical solar position {@link IThirdBody}
     * @return (θin, θout) [0, 2π]<br>
     *         θin : true anomaly entering the eclipse (rad)<br>
     *         θout : true anomaly exiting the eclipse (rad)<br>
     * @throws ProcessingException mathematics pb
     * @throws CommonException mathematics pb
     * @throws ElibException uncoherent results
     */
    public double[] computeInOutTrueAnom(final Type2PosVel pv, final IThirdBody sun)
            throws ProcessingException, CommonException, ElibException {
        double nuIn;
        double nuOut;
        final double[] sunPhiBeta = computeSunBetaPhi(pv, sun);
        final double beta = sunPhiBeta[0];
        final double phi = sunPhiBeta[1];
        final double cosBeta = JavaMathAdapter.cos(beta);
        final double sinBeta = JavaMathAdapter.sin(beta);
        final double sinBetaSq = sinBeta * sinBeta;
        final double sinPhi = JavaMathAdapter.sin(phi);
        final double cosPhi = JavaMathAdapter.cos(phi);
        final double a = pv.getSemiMajorAxis();
        final double e = pv.getEccentricity();
        final double aop = pv.getArgOfPerigee();
        final double gamma = aop - phi;
        // a(1 - e) is the perigee radius. When the sine of the sun's elevation out of the orbital
        // plane exceeds R/rp, the shadow cylinder is treated as missing the orbit.
        if (JavaMathAdapter.abs(sinBeta) > PhysicalConstants.EARTH_RADIUS / (a * (1.0 - e))) {
            // no eclipse along the orbit
            nuIn = 0.0;
            nuOut = 0;
        } else {
            // computing "k"
            double k = PhysicalConstants.EARTH_RADIUS / (a * (1.0 - e * e));
            k *= k;
            // ex, ey : eccentricity vector components
            final double ex = e * JavaMathAdapter.cos(aop);
            final double ey = e * JavaMathAdapter.sin(aop);
            final double exGamma = ex * cosPhi + ey * sinPhi; // intermediary variable
            final double eyGamma = ey * cosPhi - ex * sinPhi; // intermediary variable
            // computing of a0, a1, a2, a3, a4 (polynomial coefficients)
            final double a0 = sinBetaSq
                    - k * (1.0 - exGamma) * (1.0 - exGamma);
            final double a1 = -4.0 * k * eyGamma * (1 - exGamma);
            final double a2 = 2
                    * (1.0 + cosBeta * cosBeta - k * (1.0 - exGamma * exGamma + 2.0 * eyGamma * eyGamma));
            final double a3 = -4.0 * k * eyGamma * (1 + exGamma);
            final double a4 = sinBetaSq
                    - k * (1.0 + exGamma) * (1.0 + exGamma);
            // Coefficients below TOL_MAX_DEG count as zero. Lower orders pass only the remaining
            // coefficients, highest first.
            final int polyOrder = getPolyOrder(a0, a1, a2, a3, a4);
            final Complex[] roots;
            switch (polyOrder) {
                // Orders 0 and 1 give no pair of crossing angles and are rejected.
                case 0:
                 // cannot resolve with these parameters
                    throw new ElibException(CommonMessage.mathBadInput());
                case 1:
                 // cannot resolve with these parameters
                    throw new ElibException(CommonMessage.mathBadInput());
                case 2:
                    roots = solvePolyDeg2(new Complex(a2, 0), new Complex(a1, 0), new Complex(a0, 0));
                    break;
                case 3:
                    roots = solvePolyDeg3(a3, a2, a1, a0);
                    break;
                case 4:
                    // a1 and a3 share the factor eyGamma, so they vanish together.
                    if ((JavaMathAdapter.abs(a3) < InternalConstants.TOL_MAX_DEG)
                            && (JavaMathAdapter.abs(a1) < InternalConstants.TOL_MAX_DEG)) { // a1=a3=0
                        roots = solveBiquadratic(a4, a2, a0);
                    } else {
                        roots = solvePolyDeg4(a4, a3, a2, a1, a0);
                    }
                    break;
                default:
                    // It can only be orders 0,1,2,3,4 : default throws an error
                    throw new StelaRuntimeException(CommonMessage.fatalError());
            }
            // filtering correct roots: keep the angles lying in [pi/2, 3pi/2]
            final double alphaIn;
            final double alphaOut;
            final double[] alphaInOut = rootsFiltering(roots);
            alphaIn = alphaInOut[0];
            alphaOut = alphaInOut[1];
            // Both zero is the no-eclipse marker from rootsFiltering.
            if ((alphaIn == 0) & (alphaOut == 0)) {
                // no eclipse along the orbit
                nuIn = 0;
                nuOut = 0;
            } else {
                // alpha is counted from the sun longitude phi. alpha - gamma adds phi and
                // subtracts the argument of perigee, giving a true anomaly wrapped into [0, 2π).
                nuIn = JavaMathAdapter.mod(alphaInOut[0] - gamma, TWO_PI);
                nuOut = JavaMathAdapter.mod(alphaInOut[1] - gamma, TWO_PI);
            }
        }
        final double[] res = { nuIn, nuOut };
        return res;
    }

    /**
     * Screen out the correct results.
     * 
     * @param roots array containing the solutions of the polynomial E=0.
     * @return res[0] : alphaInMin contains the least alpha angles between the sun direction and the line joining the S/C and the Earth center when it must
     * be within the shadow cylinder. 0 otherwise.<br>
     *         res[1] : alphaOutMax The max alphaIn contains the highest alpha angles between the sun direction and the line joining the S/C and the Earth
     *         center when it must be within the shadow cylinder. 0 otherwise.<br>
     * @throws ElibException more than 2 alpha angles found
     */
    public double[] rootsFiltering(final Complex[] roots) throws ElibException {
        final ArrayList<Double> filteredRoots = new ArrayList<>();
        final double[] res = new double[2];
        for (int i = 0, il = roots.length; i < il; i++) {
            // Roots whose imaginary part is within TOL_MAX_DEG count as real. A double root
            // appears twice and so counts as two angles.
            if (JavaMathAdapter.abs(roots[i].getImaginary()) <= InternalConstants.TOL_MAX_DEG) {
                final double realPart = roots[i].getReal();
                // Each real root x stands for alpha = π - 2·atan(x), that is x = cot(alpha/2),
                // with alpha in (0, 2π). Example: x = 0 gives π, x = 1 gives π/2 and x = -1 gives
                // 3π/2, so the window keeps |x| ≤ 1.
                final double alphaTemp = Math.PI - 2.0 * JavaMathAdapter.atan(realPart);

                if ((alphaTemp >= 0.5 * Math.PI) && (alphaTemp <= 1.5 * Math.PI)) {
                    filteredRoots.add(Double.valueOf(alphaTemp));
                }
            }
        }

        // Fewer than two angles means no shadow crossing. {0, 0} is the marker the caller tests;
        // it cannot match a real result, since kept angles are at least π/2.
        if (filteredRoots.size() < 2) {
            res[0] = 0.0;
            res[1] = 0.0;
        } else if (filteredRoots.size() != 2) {
            throw new ElibException(CommonMessage.mathBadInput());
        } else {
            final double alpha1 = filteredRoots.get(0).doubleValue();
            final double alpha2 = filteredRoots.get(1).doubleValue();
            // Sorting makes res[0] ≤ res[1] whatever order the solver returns the roots in.
            res[0] = JavaMathAdapter.min(alpha1, alpha2);
            res[1] = JavaMathAdapter.max(alpha1, alpha2);
        }
        return res;
    }

    /**
     * Find the order by looking for the highest non-zero coefficient (within the tolerance
     * {@link InternalConstants#TOL_MAX_DEG}).
     * 
     * @param a0 degree 0 coefficient
     * @param a1 degree 1 coefficient
     * @param a2 degree 2 coefficient
     * @param a3 degree 3 coefficient
     * @param a4 degree 4 coefficient
     * @return order of the polynomial
     */
    public int getPolyOrder(final double a0, final double a1, final double a2, final double a3, final double a4) {
        int res;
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
     * Solves the 2nd order polynomial E = a2x² + a1x + a0.
     *
     * @param c2 the order 2 coefficient
     * @param c1 the order 1 coefficient
     * @param c0 the order 0 coefficient
     * @return Complex[] : [x0, x1] roots
     */
    public Complex[] solvePolyDeg2(Complex c2, Complex c1, Complex c0) {
        Complex x0;
        Complex x1;
        Complex delta;
        delta = c1.multiply(c1).subtract(c2.multiply(c0).multiply(4.0));

        // clear the negative zeros of the discriminant before taking its square root
        double real = delta.getReal();
        // "real == -0" compares against int zero and is true for both 0.0 and -0.0, so -0.0
        // becomes +0.0. Complex.sqrt takes the sign of the result's imaginary part from the
        // input's imaginary part, so -0.0 would swap x0 and x1.
        real = (real == -0) ? 0 : real;

        double im = delta.getImaginary();
        im = (im == -0) ? 0 : im;

        delta = new Complex(real, im);

        // x0 takes the minus sign and x1 the plus sign. c2 must be nonzero; computeInOutTrueAnom
        // reaches this only with |a2| above TOL_MAX_DEG.
        x0 = (c1.negate().subtract(delta.sqrt())).divide(c2.multiply(2.0));
        x1 = (c1.negate().add(delta.sqrt())).divide(c2.multiply(2.0));

        final Complex[] roots = new Complex[] { x0, x1 };

        return roots;
    }

    /**
     * Solves the 3rd order polynomial E = a3x^3 + a2x^2 + a1x + a0 by the Cardan method (decompositions).
     * 
     * @param c3 the order 3 coefficient
     * @param c2 the order 2 coefficient
     * @param c1 the order 1 coefficient
     * @param c0 the order 0 coefficient
     * @return Complex[] roots of the polynomial E = a3x^3 + a2x^2 + a1x + a0 by the Cardan method (decompositions))
     * @throws CommonException mathematics problem
     */
    public Complex[] solvePolyDeg3(double c3, double c2, double c1, double c0) throws CommonException {
        // complex variables z
        Complex z0;
        Complex z1;
        Complex z2;
        // constants for solving E(z)=0
        final Complex j = new Complex(-0.5, (JavaMathAdapter.sqrt(3)) / 2.0);
        final Complex j2 = j.conjugate();

        final double p;
        final double q;
        final double delta;
        {
            // Normalizing by c3 gives the depressed cubic z³ + p·z + q, with X = z - c2/(3c3).
            final double temp1 = (c2 * c2) / (c3 * c3);
            final double temp2 = c1 / c3;
            p = -temp1 / 3.0 + temp2;
            q = (c2 / (27.0 * c3)) * (2.0 * temp1 - 9.0 * temp2) + c0 / c3;
        }
        // Degenerated case p=0
        if (p == 0.0) {
            // With p = 0, z³ = -q. pow returns NaN for a negative base with a fractional exponent,
            // so the real cube root is built from |q| and the sign. The other roots are z0 times j
            // and j².
            z0 = new Complex(JavaMathAdapter.signum(-q) * JavaMathAdapter.pow(JavaMathAdapter.abs(q), 1 / 3.0), 0);
            z1 = j.multiply(z0);
            z2 = j2.multiply(z0);
        }
        else {
            final double p3 = p * p * p;
            delta = q * q + 4 * p3 / 27;
            if (delta == 0.0) {
                // Degenerated case delta=0 : the next formulas are not defined
                z0 = new Complex((3.0 * q) / p, 0.0);
                z1 = new Complex(-(3.0 * q) / (2.0 * p), 0.0);
                z2 = new Complex(-(3.0 * q) / (2.0 * p), 0.0);
            } else if (delta < 0.0) {
                // delta is negative : three distinct real roots, computed with the trigonometric method
                final double temp3 = 2.0 * JavaMathAdapter.sqrtE(-p / 3.0);
                final double temp4 = JavaMathAdapter.acosE(-q * JavaMathAdapter.sqrtE(-27.0 / p3) / 2.0) / 3.0;

                z0 = new Complex(temp3 * JavaMathAdapter.cos(temp4), 0.0);
                z1 = new Complex(temp3 * JavaMathAdapter.cos(temp4 + 2.0 * Math.PI / 3.0), 0.0);
                z2 = new Complex(temp3 * JavaMathAdapter.cos(temp4 + 4.0 * Math.PI / 3.0), 0.0);
            } else {
                // delta is positive : The solution is the sum of cubic roots.
                // Across the complex field, the other roots
                // can easily be inferred from the real one
                final double deltaSq = JavaMathAdapter.sqrt(delta);
                // Cardano: u1³ = t1 and u2³ = t2. Example: p = 3, q = -4 gives delta = 20, t1 ≈
                // 4.236, t2 ≈ -0.236, u1 ≈ 1.618, u2 ≈ -0.618, and real root z0 = 1.
                final double t1 = (-q + deltaSq) / 2.0;
                final double t2 = (-q - deltaSq) / 2.0;

                final double u1 = JavaMathAdapter.signum(t1) * JavaMathAdapter.pow(JavaMathAdapter.abs(t1), 1 / 3.0);
                final double u2 = JavaMathAdapter.signum(t2) * JavaMathAdapter.pow(JavaMathAdapter.abs(t2), 1 / 3.0);

                z0 = new Complex(u1 + u2, 0);
                z1 = j.multiply(u1).add(j2.multiply(u2));
                z2 = j2.multiply(u1).add(j.multiply(u2));
            }
        }
        // Reduction of the complex quantities X = z-c2/(3c3)
        final Complex zToX = new Complex(c2 / (3 * c3), 0.0);
        z0 = z0.subtract(zToX);
        z1 = z1.subtract(zToX);
        z2 = z2.subtract(zToX);

        final Complex[] roots = new Complex[] { z0, z1, z2 };

        return roots;
    }

    /**
     * Solves the biquadratic equation E = a4x^4 + a2x^2 + a0.
     *
     * @param c4 the order 4 coefficient
     * @param c2 the order 2 coefficient
     * @param c0 the order 0 coefficient
     * @return Complex[] roots
     */
    public Complex[] solveBiquadratic(final double c4, final double c2, final double c0) {

        final Complex[] y = solvePolyDeg2(new Complex(c4, 0), new Complex(c2, 0), new Complex(c0, 0));
        final Complex x0 = y[0].sqrt();
        final Complex x2 = y[1].sqrt();
        final Complex x1;
        final Complex x3;
        // roots come in opposite pairs
        x1 = x0.negate();
        x3 = x2.negate();
        final Complex[] roots = new Complex[] { x0, x1, x2, x3 };
        return roots;
    }

    /**
     * Solves the 4th order polynomial E = a4x^4 + a3x^3 + a2x^2 + a1x + a0 by decompositions.
     *
     * @param c4 the order 4 coefficient
     * @param c3 the order 3 coefficient
     * @param c2 the order 2 coefficient
     * @param c1 the order 1 coefficient
     * @param c0 the order 0 coefficient
     * @return Complex[] roots
     * @throws CommonException mathematics problem
     */
    public Complex[] solvePolyDeg4(final double c4, final double c3, final double c2, final double c1, final double c0)
            throws CommonException {

        final double a, b, c;
        // coefficients of the depressed quartic z^4 + a*z^2 + b*z + c

        final double c1c4 = c1 / c4;
        final double c2c4 = c2 / c4;
        final double c3c4 = c3 / c4;

        // Substituting X = z - c3/(4c4) removes the cubic term. Dividing by c4 needs c4 nonzero;
        // computeInOutTrueAnom calls this only when |a4| exceeds TOL_MAX_DEG.
        a = -(3.0 * c3c4 * c3c4) / 8.0 + c2c4;
        b = JavaMathAdapter.pow(c3c4 / 2.0, 3) - (c3c4 * c2c4) / 2.0 + c1c4;
        c = -3.0 * JavaMathAdapter.pow(c3c4 / 4.0, 4) + (c2c4 * c3c4 * c3c4) / 16.0 - (c3c4 * c1c4) / 4.0 + c0 / c4;
        final Complex z0, z1, z2, z3;
        // Quartic bi-quadratic decomposition
        if (b == 0.0) {
            final Complex[] z = solveBiquadratic(1.0, a, c);
            z0 = z[0];
            z1 = z[1];
            z2 = z[2];
            z3 = z[3];
        } else {
            final Complex g;
            // Ferrari resolvent cubic y³ - a·y² - 4c·y + (4ac - b²) = 0 for z⁴ + a·z² + b·z + c.
            // Only phiRoot[0] is used. Every branch of solvePolyDeg3 builds z0 as a real value and
            // shifts it by a real amount, so it is always real.
            final Complex[] phiRoot = solvePolyDeg3(1.0, -a, -4 * c, 4 * a * c - b * b);
            final double phiR = phiRoot[0].getReal() / 2.0;
            // g = sqrt(a - y) is taken as a Complex because a - y can be negative. Since b is
            // nonzero here, y = a would leave -b² in the resolvent, so g is nonzero in exact
            // arithmetic and the division by g below is defined.
            g = new Complex(a - 2.0 * phiR, 0).sqrt();
            final Complex ig = Complex.I.multiply(g);
            final Complex ib2g = Complex.I.multiply(b / 2.0).divide(g);

            // Solve the two quadratic factors
            final Complex[] z01 = solvePolyDeg2(Complex.ONE, ig, ib2g.add(phiRoot[0].multiply(0.5)));
            final Complex[] z23 = solvePolyDeg2(Complex.ONE, ig.negate(), (phiRoot[0].multiply(0.5)).subtract(ib2g));
            z0 = z01[0];
            z1 = z01[1];
            z2 = z23[0];
            z3 = z23[1];
        }
        // Reduction of the complex quantities according to X = z - c3 / 4c4
        final Complex zToX = new Complex(c3 / (4 * c4), 0.0);
        final Complex[] roots = new Complex[] { z0.subtract(zToX), z1.subtract(zToX), z2.subtract(zToX),
                z3.subtract(zToX) };

        return roots;
    }

    /**
     * Getter for the space object.
     *
     * @return the SpaceObject
     */
    public ISpaceObject getSpaceObject() {
        return sp;
    }

}
