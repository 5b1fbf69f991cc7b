package fr.dordemex.los.stela.commons.model.ephemeris.type;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.text.NumberFormat;

/**
 * Class Type7PosVel
 * 
 */
public final class Type7PosVel extends AbstractPosVel {

    /** DataPosVel type. */
    private final PosVelTypes pvType = PosVelTypes.Type7PosVel;

    /** Computed X1 parameter. */
    private double xOne;

    /** Computed Y1 parameter. */
    private double yOne;

    /** Computed X2 parameter. */
    private double xTwo;

    /** Computed Y2 parameter. */
    private double yTwo;

    /** Computed L parameter. */
    private double capitalL;

    /** Computed lambda eq parameter. */
    private double lambdaEq;

    /**
     * Constructor.
     */
    public Type7PosVel() {

    }

    /**
     * Constructor.
     * 
     * @param p_state
     *            [6] PosVel
     * @param p_nature
     *            nature of PosVel parameters
     * @param p_orbFrame
     *            frame of orb. parameters
     */
    public Type7PosVel(final double[] p_state, final NatureTypes p_nature, final FrameTypes p_orbFrame) {
        super(p_orbFrame, p_nature, null, null, null, null);

        // The array must hold at least six values in the order X1, Y1, X2, Y2, L, lambdaEq. A
        // shorter array throws ArrayIndexOutOfBoundsException.
        this.xOne = p_state[0];
        this.yOne = p_state[1];
        this.xTwo = p_state[2];
        this.yTwo = p_state[3];
        this.capitalL = p_state[4];
        this.lambdaEq = p_state[5];

    }

    /**
     * Constructor.
     * 
     * @param p_x1
     *            x1 value
     * @param p_y1
     *            y1 value
     * @param p_x2
     *            x2 value
     * @param p_y2
     *            y2 value
     * @param p_l
     *            l value
     * @param p_lambdaEq
     *            lambda eq. value
     * @param p_nature
     *            nature of PosVel parameters
     * @param p_orbFrame
     *            frame of orb. parameters
     */
    public Type7PosVel(final double p_x1, final double p_y1, final double p_x2, final double p_y2, final double p_l,
            final double p_lambdaEq, final NatureTypes p_nature, final FrameTypes p_orbFrame) {
        super(p_orbFrame, p_nature, null, null, null, null);

        this.capitalL = p_l;
        this.xOne = p_x1;
        this.yOne = p_y1;
        this.xTwo = p_x2;
        this.yTwo = p_y2;
        this.lambdaEq = p_lambdaEq;

    }

    /**
     * Constructor.
     * 
     * @param p_x1
     *            x1 value
     * @param p_y1
     *            y1 value
     * @param p_x2
     *            x2 value
     * @param p_y2
     *            y2 value
     * @param p_l
     *            l value
     * @param p_lambdaEq
     *            lambda eq. value
     * @param p_nature
     *            nature of PosVel parameters
     * @param p_orbFrame
     *            frame of orb. parameters
     * @param p_currLonTFE
     *            longitude for TFE
     * @param p_currEpochTFE
     *            epoch for TFE
     * @param p_prevLonTFE
     *            longitude for TFE
     * @param p_prevEpochTFE
     *            epoch for TFE
     */
    public Type7PosVel(final double p_x1, final double p_y1, final double p_x2, final double p_y2, final double p_l,
            final double p_lambdaEq, final NatureTypes p_nature, final FrameTypes p_orbFrame, final Double p_currLonTFE,
            final StelaDate p_currEpochTFE, final Double p_prevLonTFE, final StelaDate p_prevEpochTFE) {
        super(p_orbFrame, p_nature, p_currLonTFE, p_currEpochTFE, p_prevLonTFE, p_prevEpochTFE);

        this.capitalL = p_l;
        this.xOne = p_x1;
        this.yOne = p_y1;
        this.xTwo = p_x2;
        this.yTwo = p_y2;
        this.lambdaEq = p_lambdaEq;

    }

    @Override
    public PosVelTypes getPosVelType() {
        return this.pvType;
    }

    /**
     * L accessor.
     * 
     * @return returns the capitalL
     */
    public double getL() {
        return capitalL;
    }

    /**
     * L accessor.
     * 
     * @param p_l
     *            the capitalL to set
     */
    public void setL(final double p_l) {
        this.capitalL = p_l;
    }

    /**
     * xOne accessor.
     * 
     * @return returns the xOne
     */
    public double getxOne() {
        return xOne;
    }

    /**
     * xOne accessor.
     * 
     * @param p_x1
     *            the xOne to set
     */
    public void setxOne(final double p_x1) {
        this.xOne = p_x1;
    }

    /**
     * yOne accessor.
     * 
     * @return returns the yOne
     */
    public double getyOne() {
        return yOne;
    }

    /**
     * yOne accessor.
     * 
     * @param p_y1
     *            the yOne to set
     */
    public void setyOne(final double p_y1) {
        this.yOne = p_y1;
    }

    /**
     * xTwo accessor.
     * 
     * @return returns the xTwo
     */
    public double getxTwo() {
        return xTwo;
    }

    /**
     * xTwo accessor.
     * 
     * @param p_x2
     *            the xTwo to set
     */
    public void setxTwo(final double p_x2) {
        this.xTwo = p_x2;
    }

    /**
     * yTwo accessor.
     * 
     * @return returns the yTwo
     */
    public double getyTwo() {
        return yTwo;
    }

    /**
     * yTwo accessor.
     * 
     * @param p_y2
     *            the yTwo to set
     */
    public void setyTwo(final double p_y2) {
        this.yTwo = p_y2;
    }

    /**
     * lambdaEq accessor.
     * 
     * @return returns the lambdaEq
     */
    public double getLambdaEq() {
        return lambdaEq;
    }

    /**
     * lambdaEq accessor.
     * 
     * @param p_lambdaEq
     *            the lambdaEq to set
     */
    public void setLambdaEq(final double p_lambdaEq) {
        this.lambdaEq = p_lambdaEq;
    }

    @Override
    public boolean allPosVelParamsAreZero() {
        boolean nullityTest = true;

        // The fields are compared with ==, so -0.0 counts as zero and NaN never does.
        nullityTest = xOne == 0.0 ? nullityTest : false;
        nullityTest = yOne == 0.0 ? nullityTest : false;
        nullityTest = capitalL == 0.0 ? nullityTest : false;
        nullityTest = yTwo == 0.0 ? nullityTest : false;
        nullityTest = xTwo == 0.0 ? nullityTest : false;
        nullityTest = lambdaEq == 0.0 ? nullityTest : false;

        return nullityTest;
    }

    @Override
    public double[] getOrbParams() {
        // The order X1, Y1, X2, Y2, L, lambdaEq matches the array constructor and setOrbParams. L
        // is fifth, not first.
        final double[] OrbParams = { getxOne(), getyOne(), getxTwo(), getyTwo(), getL(), getLambdaEq() };
        return OrbParams;
    }

    @Override
    public String getInformations() {
        // init
        final StringBuilder result = new StringBuilder();
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();
        final String CR = System.getProperty("line.separator");

        // data type
        result.append(" Type : Poincare" + CR);

        // data frame
        result.append(getFrameInformations());

        // data nature
        result.append(" Nature : " + getNatureType() + CR);

        // data
        result.append(" X1 : " + format.format(JavaMathAdapter.roundingNFigures(this.xOne)) + CR);
        result.append(" Y1 : " + format.format(JavaMathAdapter.roundingNFigures(this.yOne)) + CR);
        result.append(" X2 : " + format.format(JavaMathAdapter.roundingNFigures(this.xTwo)) + CR);
        result.append(" Y2 : " + format.format(JavaMathAdapter.roundingNFigures(this.yTwo)) + CR);
        result.append(" L : " + format.format(JavaMathAdapter.roundingNFigures(this.capitalL)) + " m^2/s" + CR);
        result.append(" LambdaEq  : " + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.lambdaEq))) + " rad" + CR);

        return result.toString();
    }

    /**
     * Rounding of parameters (does nothing).
     */
    @Override
    public void roundParams() {
        ; // not implemented yet
    }

    @Override
    public void setOrbParams(final double p_p1, final double p_p2, final double p_p3, final double p_p4,
            final double p_p5, final double p_p6) {
        // L is taken from p_p5 even though it is assigned first, keeping the getOrbParams order.
        this.capitalL = p_p5;
        this.xOne = p_p1;
        this.yOne = p_p2;
        this.xTwo = p_p3;
        this.yTwo = p_p4;
        this.lambdaEq = p_p6;
    }

    /**
     * clone method
     * 
     * @return a clone
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Type7PosVel clone() {

        return (Type7PosVel) super.clone();
    }

    /**
     * Returns a string with values to fill an ephemeris row.
     * 
     * @return a string with values
     */
    @Override
    public String getRowInformation() {
        return "";
    }

    /**
     * Returns a string with values to fill an ephemeris row (IS units).
     * 
     * @return a string with values
     */
    @Override
    public String getRowInformationSI() {
        return "";
    }

    /**
     * 
     * t0 conversion
     * 
     * @return posVel in t0
     * @throws CommonException
     *             if an error occurs
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType0()
     */
    @Override
    public final Type0PosVel toType0() throws CommonException {

        // Every conversion except toType8 goes through Type2, and a CommonException from that step
        // reaches the caller.
        return this.toType2().toType0();
    }

    /**
     * 
     * t1 conversion
     * 
     * @return posVel in t1
     * @throws CommonException
     *             if an error occurs
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType1()
     */
    @Override
    public final Type1PosVel toType1() throws CommonException {

        return this.toType2().toType1();
    }

    /**
     * 
     * t2 conversion
     * 
     * @return posVel in t2
     * @throws CommonException
     *             if an error occurs
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType2()
     */
    @Override
    public final Type2PosVel toType2() throws CommonException {

        // initialization of calculation parameters
        final double l = this.getL();
        final double x1 = this.getxOne();
        final double y1 = this.getyOne();
        final double x2 = this.getxTwo();
        final double y2 = this.getyTwo();

        // computing P parameter
        final double p = (x1 * x1 + y1 * y1) / 2;

        // computing eta parameter
        final double eta = 1 - p / l;

        // computing eccentricity
        final double e = JavaMathAdapter.sqrtE(1 - eta * eta);

        // computing inclination
        final double incl = JavaMathAdapter.acosE(1 - (x2 * x2 + y2 * y2) / (2 * eta * l));

        // raan computation (right ascension of ascending node)
        final double raan = computeRaan(x2, y2);

        // aop computation (argument of perigee)
        final double w = computeAop(x1, y1, raan);

        // computing sma
        final double sma = l * l / PhysicalConstants.MU;

        // computing mean anomaly (m = lambda - (raan + w))
        final double m = JavaMathAdapter.roundAngleInRadians(this.getLambdaEq() - raan - w);

        // create new orbital parameters
        return new Type2PosVel(sma, e, incl, raan, w, m, this.getNatureType(), this.getFrameType(), this.getLongitudeTFE(),
                this.getEpochTFE(), this.getOldLongitudeTFE(), this.getOldEpochTFE());
    }

    /**
     * 
     * t3 conversion
     * 
     * @return posVel in t3
     * @throws CommonException
     *             if an error occurs
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType3()
     */
    @Override
    public final Type3PosVel toType3() throws CommonException {

        return this.toType2().toType3();
    }

    /**
     * 
     * t6 conversion
     * 
     * @return posVel in t6
     * @throws CommonException
     *             if an error occurs
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType6()
     */
    @Override
    public final Type6PosVel toType6() throws CommonException {
        // There is no direct route to Type6, so this goes through Type2 and then Type3.
        return this.toType2().toType3().toType6();
    }

    /**
     * 
     * t7 conversion
     * 
     * @return posVel in t7
     * @throws CommonException
     *             if an error occurs
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType7()
     */
    @Override
    public final Type7PosVel toType7() throws CommonException {

        // This returns the same instance, not a copy.
        return this;
    }

    /**
     * 
     * t8 conversion
     * 
     * @return posVel in t8
     * @throws CommonException
     *             if an error occurs
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType8()
     */
    @Override
    public final Type8PosVel toType8() throws CommonException {

        // initialization of calculation parameters
        final double l = this.getL();
        final double x1 = this.getxOne();
        final double y1 = this.getyOne();
        final double x2 = this.getxTwo();
        final double y2 = this.getyTwo();

        // computing eta parameter
        final double eta = 1 - (x1 * x1 + y1 * y1) / (2 * l);

        // computing eccentricity
        final double e = JavaMathAdapter.sqrtE(1 - eta * eta);

        // computing inclination
        double incl = JavaMathAdapter.acosE(1 - (x2 * x2 + y2 * y2) / (2 * eta * l));
        if (incl > Math.PI) {
            incl -= 2 * Math.PI;
        }

        // raan computation (right ascension of ascending node)
        final double raan = computeRaan(x2, y2);

        // aop computation (argument of perigee)
        final double w = computeAop(x1, y1, raan);

        // computing sma
        final double sma = l * l / PhysicalConstants.MU;

        // computing ix
        final double iX = JavaMathAdapter.sin(incl / 2.) * JavaMathAdapter.cos(raan);

        // computing iy
        final double iY = JavaMathAdapter.sin(incl / 2.) * JavaMathAdapter.sin(raan);

        // computing e*cos(w+raan)
        final double eX = e * JavaMathAdapter.cos(w + raan);

        // computing e*sin(w+raan)
        final double eY = e * JavaMathAdapter.sin(w + raan);

        // create new orbital parameters
        return new Type8PosVel(sma, this.getLambdaEq(), eX, eY, iX, iY, this.getNatureType(), this.getFrameType(), this
                .getLongitudeTFE(), this.getEpochTFE(), this.getOldLongitudeTFE(),
                this.getOldEpochTFE());

    }

    /**
     * Function for compute raan parameter (right ascension of ascending node).
     * 
     * @param p_x2
     *            X2 parameter
     * @param p_y2
     *            Y2 parameter
     * @return raan
     * @throws CommonException
     *             if a computation fails
     */
    private static final double computeRaan(final double p_x2, final double p_y2) throws CommonException {
        double res;

        final double sqrt2Q = JavaMathAdapter.sqrtE(p_x2 * p_x2 + p_y2 * p_y2);

        // Below the epsilon the direction of (X2, Y2) is undefined, so RAAN is set to 0.
        if (JavaMathAdapter.abs(sqrt2Q) < InternalConstants.COMPARE_NULL_EPSILON) {
            res = 0.;
        } else if (p_x2 > 0.) {
            res = -JavaMathAdapter.acosE(p_y2 / sqrt2Q);
        } else {
            res = JavaMathAdapter.acosE(p_y2 / sqrt2Q);
        }

        return JavaMathAdapter.roundAngleInRadians(res);

    }

    /**
     * Function for compute aop (argument of perigee).
     * 
     * @param p_x1
     *            X1 parameter
     * @param p_y1
     *            Y1 parameter
     * @param p_raan
     *            raan parameter
     * @return aop
     * @throws CommonException
     *             if a computation fails
     */
    private static final double computeAop(final double p_x1, final double p_y1, final double p_raan) throws CommonException {
        double w;

        final double sqrt2P = JavaMathAdapter.sqrtE(p_x1 * p_x1 + p_y1 * p_y1);

        // Below the epsilon, w is 0 and not -raan, so w + RAAN then equals RAAN.
        if (JavaMathAdapter.abs(sqrt2P) < InternalConstants.COMPARE_NULL_EPSILON) {
            w = 0.;
        } else if (p_x1 > 0.) {
            // The angle of (X1, Y1) is the longitude of perigee, so subtracting RAAN leaves w.
            // Example: X1 = 0, Y1 = 0.5 and RAAN = pi/2 give 0 - pi/2 = -pi/2 before the final
            // rounding.
            w = -JavaMathAdapter.acosE(p_y1 / sqrt2P) - p_raan;
        } else {
            w = JavaMathAdapter.acosE(p_y1 / sqrt2P) - p_raan;
        }

        return JavaMathAdapter.roundAngleInRadians(w);
    }
}
