package fr.dordemex.los.stela.commons.model.mathematics;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;

import org.apache.commons.math3.util.ArithmeticUtils;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.MathUtils;
import org.apache.commons.math3.util.Precision;

/**
 * This adapter regroups different and useful mathematical functions.
 */
public final class JavaMathAdapter {

    /**
     * PI - 3.14159
     */
    public static final double PI = FastMath.PI;

    /**
     * 2 * PI
     */
    public static final double TWO_PI = MathUtils.TWO_PI;

    /**
     * Cosine of the inclination limit
     */
    public static final double COSI_LIM = cos(InternalConstants.I_LIM);

    /**
     * Sine of half the type 8 inclination limit
     */
    public static final double SINI_LIM = sin(InternalConstants.I_LIM_TYPE8 / 2.0);

    /**
     * Constructor. Nothing
     */
    private JavaMathAdapter() {
        // nothing
    }

    /**
     * A FastMath cosine
     * 
     * @param x
     *            The angle in radians
     * @return The fast cosine of the angle, a double between -1 and 1.
     */
    public static double cos(final double x) {
        return FastMath.cos(x);
    }

    /**
     * A FastMath sine
     * 
     * @param x
     *            The angle in radians
     * @return The fast sine of the angle, a double between -1 and 1.
     */
    public static double sin(final double x) {
        return FastMath.sin(x);
    }

    /**
     * A FastMath exponential
     * 
     * @param x
     *            The exponent
     * @return The fast exponentiation of x (e^x)
     */
    public static double exp(final double x) {
        return FastMath.exp(x);
    }

    /**
     * This function returns the value of x^y. Calls {@link #pow(double, int)} when
     * y integral (which is faster)
     * 
     * @param x
     *            The base
     * @param y
     *            The exponent
     * @return x^y (double)
     */
    public static double pow(final double x, final double y) {
        double res;
        // Integral exponents such as 3.0 take the multiplication loop, so pow(2, 3.0) = 8; NaN
        // fails this test and goes to FastMath.pow.
        if (y == FastMath.floor(y)) {
            res = pow(x, (int) y);
        } else {
            res = FastMath.pow(x, y);
        }

        return res;
    }

    /**
     * Fast computation of x^y, where y is integer
     * 
     * @param x
     *            The base
     * @param y
     *            The exponent
     * @return x^y
     */
    public static double pow(final double x, final int y) {
        double res = 1d;

        // abs(y) is the double overload, so y is widened; y = 0 skips the loop and returns 1, even
        // for x = 0.
        for (int i = 0; i < abs(y); i++) {
            res *= x;
        }

        if (y < 0) {
            // Negative exponents invert the product: pow(2, -3) = 1/8 = 0.125; x = 0 with y < 0
            // gives positive infinity.
            res = 1d / res;
        }

        return res;
    }

    /**
     * A FastMath logarithm
     * 
     * @param a
     *            The number whose logarithm to take
     * @return log(a)
     */
    public static double log(final double a) {
        return FastMath.log(a);
    }

    /**
     * A FastMath logarithm base 10
     * 
     * @param a
     *            The number whose logarithm to take
     * @return log10(a)
     */
    public static double log10(final double a) {
        return FastMath.log10(a);
    }

    /**
     * A FastMath square root
     * 
     * @param a
     *            The number whose square root to take
     * @return sqrt(a)
     */
    public static double sqrt(final double a) {
        return FastMath.sqrt(a);
    }

    /**
     * A FastMath square root. Tests if input is < 0 or NaN. Else, none
     * 
     * 
     * @param a
     *            The number whose square root to take
     * @throws CommonException
     *             In case of bad input: < 0 or NaN or infinity
     * @return sqrt(a)
     */
    public static double sqrtE(final double a) throws CommonException {
        // -0.0 is not < 0, so it passes and returns -0.0.
        if ((a < 0.) || Double.isNaN(a) || Double.isInfinite(a)) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return FastMath.sqrt(a);
    }

    /**
     * Absolute value
     * 
     * @param a
     *            The number whose abs to take
     * @return abs(a)
     */
    public static double abs(final double a) {
        return FastMath.abs(a);
    }

    /**
     * Converts an angle measured in radians to an approximately equivalent angle
     * measured in degrees.
     * 
     * @param a
     *            The number in radians
     * @return radToDeg(a)
     */
    public static double toDegrees(final double a) {
        return FastMath.toDegrees(a);
    }

    /**
     * Converts an angle measured in degrees to an approximately equivalent angle
     * measured in radians.
     * 
     * @param a
     *            The number in degrees
     * @return degToRad(a)
     */
    public static double toRadians(final double a) {
        return FastMath.toRadians(a);
    }

    /**
     * Floor
     * 
     * @param a
     *            Any floating point value.
     * @return floor(a)
     */
    public static double floor(final double a) {
        return FastMath.floor(a);
    }

    /**
     * Ceil
     * 
     * @param a
     *            Any floating point value.
     * @return ceil(a)
     */
    public static double ceil(final double a) {
        return FastMath.ceil(a);
    }

    /**
     * A FastMath arcsine.
     * 
     * @param a
     *            The sin value
     * @return asin(a)
     */
    public static double asin(final double a) {
        return FastMath.asin(a);
    }

    /**
     * A FastMath arcsine. Tests if input is out of [-1,1] interval or NaN. Else,
     * none
     * 
     * @param a
     *            The sin value
     * @return asin(a)
     * @throws CommonException
     *             In case of bad input
     */
    public static double asinE(final double a) throws CommonException {
        // Bounds are inclusive, so exactly ±1 returns ±π/2.
        if ((a < -1d) || (a > 1d) || Double.isNaN(a) || Double.isInfinite(a)) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return FastMath.asin(a);
    }

    /**
     * A FastMath arctangent
     * 
     * @param a
     *            The number whose arctan to take
     * @return atan(a)
     */
    public static double atan(final double a) {
        return FastMath.atan(a);
    }

    /**
     * A FastMath arctangent2
     * 
     * @param y
     *            The sine value
     * @param x
     *            Cosine value
     * @return atan2(y, x)
     */
    public static double atan2(final double y, final double x) {
        return FastMath.atan2(y, x);
    }

    /**
     * A FastMath arccosine
     * 
     * @param a
     *            The number whose arccos to take
     * @return acos(a)
     */
    public static double acos(final double a) {
        return FastMath.acos(a);
    }

    /**
     * A FastMath arccosine . Tests if input is out of [-1,1] interval or NaN. Else,
     * none
     * 
     * @param a
     *            The number whose arccos to take
     * @return acos(a)
     * @throws CommonException
     *             In case of bad input
     */
    public static double acosE(final double a) throws CommonException {
        if ((a < -1d) || (a > 1d) || Double.isNaN(a) || Double.isInfinite(a)) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return FastMath.acos(a);
    }

    /**
     * Returns the corrected magnitude of |cosI| depending on a given limit value
     * 
     * The limit is set to : cosI = sign(cosI) * cosILim
     * 
     * @param cosI
     *            - The value of cosinus I
     * @return correctCosI(a)
     */
    public static double getCorrectedCosI(final double cosI) {
        double res = cosI;
        // Setting the value of the maximum cosI if value overbound its limit
        if ((cosI > COSI_LIM) || (cosI < -COSI_LIM)) {
            // Clamps to ±COSI_LIM keeping the sign. Values inside the band pass unchanged, and so
            // does NaN, since every comparison with NaN is false.
            res = COSI_LIM * (cosI > 0 ? 1. : -1.);
        }
        return res;
    }

    /**
     * Rounds the number to the closest long.
     * 
     * @param a
     *            Number to round
     * @return round(a)
     */
    public static long round(double a) {
        return FastMath.round(a);
    }

    /**
     * Max
     * 
     * @param a
     *            First number
     * @param b
     *            Second number
     * @return max(a,b)
     */
    public static int max(int a, int b) {
        return FastMath.max(a, b);
    }

    /**
     * Max
     * 
     * @param a
     *            First number
     * @param b
     *            Second number
     * @return max(a,b)
     */
    public static double max(double a, double b) {
        return FastMath.max(a, b);
    }

    /**
     * Min
     * 
     * @param a
     *            First number
     * @param b
     *            Second number
     * @return min(a,b)
     */
    public static int min(int a, int b) {
        return FastMath.min(a, b);
    }

    /**
     * Min
     * 
     * @param a
     *            First number
     * @param b
     *            Second number
     * @return min(a,b)
     */
    public static double min(double a, double b) {
        return FastMath.min(a, b);
    }

    /**
     * Get the size of an ulp.
     * 
     * @param number
     *            The number whose ulp is requested
     * @return ulp(a)
     */
    public static double ulp(final double number) {
        return FastMath.ulp(number);
    }

    /**
     * Compute the double value of n!
     * 
     * @param number
     *            The number whose factorial is requested
     * @post res = number! (double)
     * @return factorial(n)
     * @throws IllegalArgumentException
     *             from commons-math
     */
    public static double factorial(final int number) throws IllegalArgumentException {
        return ArithmeticUtils.factorialDouble(number);
    }

    /**
     * Return the zero signum of the given number.
     * 
     * @param d
     *            The number whose signum is requested
     * @return sign(d)
     */
    public static double signum(final double d) {
        return FastMath.signum(d);
    }

    /**
     * This method computes the binomial coefficient Cp/q (p q) or simply C.
     * The function returns 0 if q<0.
     * 
     * @param p
     *            The numerator
     * @param q
     *            Order
     * @return binomialCoefficient(p,q) as a double */
    public static double binomialCoefficientGeneric(final int p, final int q) {

        final int deltaPMinusQ = p - q;

        double res = 0d;

        if (q < 0) {
            // negative order
            res = 0d;
        } else if (q == 0) {
            res = 1d;
        } else {
            res = 1;
            for (int i = 1; i <= q; i++) {
                // Product over i = 1..q of (p - q + i) / i, which also holds for negative p. p =
                // 5, q = 2 gives 4/1 · 5/2 = 10; p = 1, q = 2 gives 0; p = -1, q = 2 gives
                // (-2)(-1/2) = 1.
                res *= (deltaPMinusQ + i) / ((double) (i));

            }
        }
        return res;
    }

    /**
     * Return the rounding angle in degrees
     * 
     * @param anAngle
     *            Angle to be rounded
     * @return angle modulo 360.
     */
    public static double roundingAngleInDegree(double anAngle) {
        return mod(anAngle, InternalConstants.DEG_CIRCLE);
    }

    /**
     * Round an angle in radians to [0, 2 pi) range
     * 
     * @param anAngle
     *            Angle in radians to be rounded
     * @return angle modulo 2 pi.
     */
    public static double roundAngleInRadians(double anAngle) {
        return mod(anAngle, TWO_PI);
    }

    /**
     * This method rounds a value to 'x' figures.
     * 
     * @param nombre
     *            float value to round it
     * @return res double corresponds to the rounded input value
     */
    public static double roundingNFigures(double nombre) {
        return roundingNFigures(nombre, InternalConstants.ROUND_PRECISON);
    }

    /**
     * This method rounds a value to x figures.
     * 
     * @param nombre
     *            Value to be rounded
     * @param precision
     *            Precision of rounding
     * @return rounded value
     */
    public static double roundingNFigures(double nombre, final int precision) {
        // nbDec is the precision minus the digit count of the rounded integer part. 123.456 with
        // precision 5 has 3 digits, so nbDec = 2 and the result is 123.46. Any |nombre| < 0.5
        // counts as one digit, so 0.0012345 with precision 5 keeps 4 decimals: 0.0012.
        final int nbDec = precision - (Long.valueOf(FastMath.round(FastMath.abs(nombre)))).toString().length();
        final double res = Precision.round(nombre, nbDec);
        return res;
    }

    /**
     * mod(x, y) returns x modulo y.
     * 
     * @param number
     *            the number to be modulated
     * @param mod
     *            reference value
     * 
     * @return mod(number, mod)
     */
    public static double mod(double number, final double mod) {
        // (res + m) % m to have a good modulo despite the % man page
        if (number < 0) {
            // Java % keeps the dividend's sign; adding mod makes it non-negative, and the second %
            // maps an exact multiple back to 0 (mod(-360, 360) would otherwise give 360). mod(-30,
            // 360) = 330. For mod > 0 results lie in [0, mod).
            number = (number % mod + mod) % mod;
        } else {
            number = number % mod;
        }

        return number;
    }

    /**
     * Solving Kepler equation M = E - e*sin(E) by a predictor algorithm
     * 
     * @param exc
     *            Eccentricity
     * @param meanAnomaly
     *            Mean anomaly (rad)
     * @return Eccentric anomaly (rad)
     */
    public static double kepEq(final double exc, final double meanAnomaly) {

        final double twoPi = TWO_PI;
        final double pi = PI;

        double ecc0 = 0;

        // mean anomaly between -pi and pi
        double mAnomaly = meanAnomaly;
        // % keeps the sign, leaving M in (-2π, 2π); the shift below brings it to [-π, π].
        mAnomaly %= twoPi;

        // M equal to 0 or ±π solves Kepler's equation exactly with E = M, since sin E = 0, so
        // those values skip the approximation.
        if (mAnomaly % pi != 0) {

            // MAnomaly between -Pi and PI
            if (mAnomaly < -pi) {
                mAnomaly += twoPi;
            } else if (mAnomaly > pi) {
                mAnomaly -= twoPi;
            }

            // Calculates eccentric anomaly with A Hybrid algorithm

            // define local constants for a polynomial approximation
            final double pi2 = pi * pi;
            final double meanA = abs(mAnomaly);
            final double oneMinusEcc = 1.0 - exc;
            double alpha =
                (3.0 * pi2 + 1.6 * pi * ((pi - meanA) / (1.0 + exc))) / (pi2 - 6.0);
            double beta = 3.0 * oneMinusEcc + alpha * exc;
            alpha *= beta;

            // Starter value from a rational approximation
            final double k = 2.0 * alpha * oneMinusEcc - mAnomaly * mAnomaly;
            final double k2 = k * k;
            final double k3 = k * k2;
            final double g = 3.0 * alpha * (beta - oneMinusEcc)
                * mAnomaly + mAnomaly * mAnomaly * mAnomaly;
            final double w = pow(abs(g) + sqrt(k3 + g * g), 2.0 / 3.0);
            ecc0 =
                (2.0 * g * w / (w * w + w * k + k2) + mAnomaly) / beta;

            // Refines the starter value with successive corrections
            final double g1 = exc * cos(ecc0);
            final double s1 = exc * sin(ecc0);
            final double f0 = ecc0 - s1 - mAnomaly;
            final double fDot1 = 1.0 - g1;
            // fDot1 to fDot4 are the first to fourth derivatives of f(E) = E - e sin E - M: 1 - e
            // cos E, e sin E, e cos E and -e sin E.
            final double fDot2 = s1;
            final double fDot3 = 1.0 - fDot1;
            final double fDot4 = -fDot2;
            // delta3 is a second-order (Halley) correction; delta4 reuses it for third order, and
            // the final step builds the fourth-order correction from delta4.
            final double delta3 = -f0 / (fDot1 - f0 * fDot2 / (2.0 * fDot1));
            final double delta4 = -f0 / (fDot1 + delta3 * fDot2 / 2.0 + delta3
                * delta3 * fDot3 / 6.0);
            // With e = 0, fDot1 = 1 and the higher derivatives vanish, so this step gives E = M
            // exactly.
            ecc0 =
                ecc0
                    + (-f0 / (fDot1 + delta4 * fDot2 / 2.0 + delta4 * delta4
                        * fDot3 / 6.0 + delta4 * delta4 * delta4 * fDot4 / 24.0));

        } else {
            ecc0 = mAnomaly;
        }
        // The result is returned in [0, 2π); the M = -π branch comes back as π.
        if (ecc0 < 0) {
            return ecc0 + twoPi;
        }

        return ecc0;
    }
}
