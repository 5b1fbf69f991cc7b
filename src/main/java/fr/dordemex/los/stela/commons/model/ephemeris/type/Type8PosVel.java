/*
 * Holds one orbit as six equinoctial elements (semi-major axis in metres, eX, eY, iX, iY and
 * lambdaEq in radians), with frame, nature and TFE data kept by AbstractPosVel, and converts it to
 * the other element types. toType2 derives its values directly from the eccentricity vector (eX,
 * eY) and inclination vector (iX, iY). Types 0, 1, 3 and 6 are reached by chaining through that
 * type 2 result, while toType7 computes its values directly. Conversions to types 1 and 2 are
 * memoised in four static fields shared by every instance. Each pair holds a clone of the last
 * input and a clone of its result, keyed on the six values and sameContext. The JiBX methods write
 * and read the elements after the parent's fields, as semiMajorAxis (unit m), lambdaEq (unit rad),
 * eX, eY, iX and iY.
 */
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
import java.util.Arrays;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IUnmarshallable;

/**
 * Equinoctial elements (type 8).<br>
 * <br>
 * This format is used to model the evolution of the position in time of an object.
 *
 */
public final class Type8PosVel extends AbstractPosVel implements IUnmarshallable, IMarshallable {

    /** The cached input of the conversion to type 1. */
    private static Type8PosVel inputToType1Cache = new Type8PosVel();

    /** The cached result of the conversion to type 1. */
    private static Type1PosVel type1ResCache = new Type1PosVel();

    /** The cached input of the conversion to type 2. */
    private static Type8PosVel inputToType2Cache = new Type8PosVel();

    /** The cached result of the conversion to type 2. */
    private static Type2PosVel type2ResCache = new Type2PosVel();

    /** type of this positionvelocity. */
    private final PosVelTypes pvType = PosVelTypes.Type8PosVel;

    // Equinoctial elements (type 8).
    /** Semi major axis */
    private double sma;

    /** param eX */
    private double eX;

    /** param eY */
    private double eY;

    /** param iX */
    private double iX;

    /** param iY */
    private double iY;

    /** param lambdaEq */
    private double lambdaEq;

    /**
     * Constructor
     */
    public Type8PosVel() {
        // Nothing to do
    }

    /**
     * @param new_Int_State
     *            integrator initial params configuration
     * @param nature
     *            the nature Object or Parameter of the positionvelocity.
     * @param frame
     *            .
     */
    public Type8PosVel(final double[] new_Int_State, final NatureTypes nature, final FrameTypes frame) {
        // The four TFE values given to AbstractPosVel are all null here. The array is read as sma,
        // lambdaEq, eX, eY, iX, iY, the same order getOrbParams returns, so passing that array
        // back in rebuilds equal elements. A shorter array throws ArrayIndexOutOfBoundsException,
        // and entries past index 5 are ignored.
        super(frame, nature, null, null, null, null);
        sma = new_Int_State[0];
        lambdaEq = new_Int_State[1];
        eX = new_Int_State[2];
        eY = new_Int_State[3];
        iX = new_Int_State[4];
        iY = new_Int_State[5];
    }

    /**
     * Constructor.
     *
     * @param a
     *            Semi major axis
     * @param iLambdaEq
     *            param lambdaEq
     * @param eEX
     *            param eX
     * @param eEY
     *            param eY
     * @param iIX
     *            param iX
     * @param iIY
     *            param iY
     * @param nature
     *            the nature Object or Parameter of the positionvelocity.
     * @param frame
     *            .
     */
    public Type8PosVel(final double a, final double iLambdaEq, final double eEX, final double eEY, final double iIX,
            final double iIY, final NatureTypes nature,
            final FrameTypes frame) {
        // TFE longitude and epochs are null with this constructor. The twelve-argument form
        // carries them, and it is the form the conversion methods use for their results.
        super(frame, nature, null, null, null, null);
        sma = a;
        eX = eEX;
        eY = eEY;
        iX = iIX;
        iY = iIY;
        lambdaEq = iLambdaEq;
    }

    /**
     * Constructor.
     *
     * @param a
     *            Semi major axis
     * @param iLambdaEq
     *            param lambdaEq
     * @param eEX
     *            param eX
     * @param eEY
     *            param eY
     * @param iIX
     *            param iX
     * @param iIY
     *            param iY
     * @param nature
     *            the nature Object or Parameter of the positionvelocity.
     * @param frame
     *            .
     * @param longTFE
     *            longitude TFE
     * @param epoch
     *            TFE epoch
     * @param oldLongTFE
     *            longitude TFE
     * @param oldEpoch
     *            TFE epoch
     */
    public Type8PosVel(final double a, final double iLambdaEq, final double eEX, final double eEY, final double iIX,
            final double iIY, final NatureTypes nature, final FrameTypes frame,
            final Double longTFE, final StelaDate epoch, final Double oldLongTFE, final StelaDate oldEpoch) {
        super(frame, nature, longTFE, epoch, oldLongTFE, oldEpoch);
        sma = a;
        eX = eEX;
        eY = eEY;
        iX = iIX;
        iY = iIY;
        lambdaEq = iLambdaEq;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#getPosVelType()
     */
    @Override
    public final PosVelTypes getPosVelType() {
        // pvType is fixed to PosVelTypes.Type8PosVel for every instance, so this always returns
        // that constant.
        return pvType;
    }

    /**
     * Getter for SMA.
     *
     * @return SMA in m
     */
    public final double getSMA() {
        return sma;
    }

    /**
     * Setter for SemiMajorAxis.
     *
     * @param a
     *            SMA in m
     */
    public final void setSMA(final double a) {
        sma = a;
    }

    /**
     * Getter for SMA.
     *
     * @return SMA in km
     */
    public final double getSMAInKilometers() {
        // SMA is stored only in metres. The km view divides by InternalConstants.KM_TO_M and
        // setSMAInKilometers multiplies by it, so a km round-trip may differ from the input in the
        // last floating-point bits.
        return sma / InternalConstants.KM_TO_M;
    }

    /**
     * Setter for SemiMajorAxis.
     *
     * @param aKm
     *            SMA in km
     */
    public final void setSMAInKilometers(final double aKm) {
        sma = aKm * InternalConstants.KM_TO_M;
    }

    /**
     * Getter for EX.
     *
     * @return EX
     */
    public final double getEX() {
        return eX;
    }

    /**
     * Setter for EX.
     *
     * @param _eX
     *            EX
     */
    public final void setEX(final double _eX) {
        eX = _eX;
    }

    /**
     * Getter for EY.
     *
     * @return EY
     */
    public final double getEY() {
        return eY;
    }

    /**
     * Setter for EY.
     *
     * @param _eY
     *            EY
     */
    public final void setEY(final double _eY) {
        this.eY = _eY;
    }

    /**
     * Getter for IX.
     *
     * @return IX
     */
    public final double getIX() {
        return iX;
    }

    /**
     * Setter for IX.
     *
     * @param _iX
     *            IX
     */
    public final void setIX(final double _iX) {
        this.iX = _iX;
    }

    /**
     * Getter for IY.
     *
     * @return IY
     */
    public final double getIY() {
        return iY;
    }

    /**
     * Setter for IY.
     *
     * @param _iY
     *            IY
     */
    public final void setIY(final double _iY) {
        this.iY = _iY;
    }

    /**
     * Getter for LambdaEq.
     *
     * @return LambdaEq in rad
     */
    public final double getLambdaEq() {
        return lambdaEq;
    }

    /**
     * Setter for LambdaEq.
     *
     * @param iLambdaEq
     *            LambdaEq in rad
     */
    public final void setLambdaEq(final double iLambdaEq) {
        lambdaEq = iLambdaEq;
    }

    /**
     * Getter for LambdaEq.
     *
     * @return LambdaEq in deg
     */
    public final double getLambdaEqInDegrees() {
        // lambdaEq is always stored in radians, and each degree getter or setter converts on every
        // call.
        return JavaMathAdapter.toDegrees(lambdaEq);
    }

    /**
     * Setter for LambdaEq.
     *
     * @param iLambdaEqDeg
     *            LambdaEq in deg
     */
    public final void setLambdaEqInDegrees(final double iLambdaEqDeg) {
        lambdaEq = JavaMathAdapter.toRadians(iLambdaEqDeg);
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#allPosVelParamsAreZero()
     */
    @Override
    public final boolean allPosVelParamsAreZero() {
        // The flag starts true and each test can only clear it: a nonzero field sets it false, and
        // a zero field keeps its current value. The result is true only when all six fields are
        // zero. For example, sma=7e6 with the rest zero gives false. The == test counts -0.0 as
        // zero and NaN as nonzero.
        boolean nullityTest = true;

        nullityTest = eX == 0 ? nullityTest : false;
        nullityTest = eY == 0 ? nullityTest : false;
        nullityTest = sma == 0 ? nullityTest : false;
        nullityTest = iY == 0 ? nullityTest : false;
        nullityTest = iX == 0 ? nullityTest : false;
        nullityTest = lambdaEq == 0 ? nullityTest : false;

        return nullityTest;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#getOrbParams()
     */
    @Override
    public final double[] getOrbParams() {
        // The order sma, lambdaEq, eX, eY, iX, iY matches the array constructor and the
        // setOrbParams arguments. This array is also the key compared by toType1 and toType2.
        final double[] orbParams = {
                getSMA(),
                getLambdaEq(),
                getEX(),
                getEY(),
                getIX(),
                getIY()
        };

        return orbParams;
    }

    /**
     * Getter for the orbital parameters with lambdaEq in last position.
     *
     * @return sma, eX, eY, iX, iY, lambdaEq
     */
    public final double[] getOrbParamsKsiLast() {

        // Holds the same six values with lambdaEq moved from index 1 to index 5, which is also the
        // column order of getRowInformation.
        final double[] orbParams = {
                getSMA(),
                getEX(),
                getEY(),
                getIX(),
                getIY(),
                getLambdaEq()
        };

        return orbParams;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#getInformations()
     */
    @Override
    public final String getInformations() {
        final StringBuilder result = new StringBuilder();

        // Lines end with the platform's line separator, so the text differs between operating
        // systems.
        final String CR = System.getProperty("line.separator");

        result.append(" Type : Equinoctial" + CR);
        result.append(this.getFrameInformations());
        result.append(" Nature : " + this.getNatureType() + CR);
        // a is printed in km. lambdaEq is converted to degrees, normalised by
        // roundingAngleInDegree and then rounded by roundingNFigures.
        result.append(" a        : " + JavaMathAdapter.roundingNFigures(this.getSMAInKilometers()) + " km" + CR);
        result.append(" eX       : " + JavaMathAdapter.roundingNFigures(eX) + CR);
        result.append(" eY       : " + JavaMathAdapter.roundingNFigures(eY) + CR);
        result.append(" iX       : " + JavaMathAdapter.roundingNFigures(iX) + CR);
        result.append(" iY       : " + JavaMathAdapter.roundingNFigures(iY) + CR);
        result.append(
                " lambdaEq : " + JavaMathAdapter
                        .roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getLambdaEqInDegrees())) + " deg"
                        + CR);

        return result.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#roundParams()
     */
    @Override
    public final void roundParams() {

        // Rounds in display units (km and degrees) with the same chain of JavaMathAdapter calls as
        // getInformations, then stores the values back in metres and radians. Afterwards the
        // stored elements correspond to what getInformations prints. The rounding is done in place
        // and cannot be undone.
        this.setSMAInKilometers(JavaMathAdapter.roundingNFigures(this.getSMAInKilometers()));
        this.setEX(JavaMathAdapter.roundingNFigures(this.getEX()));
        this.setEY(JavaMathAdapter.roundingNFigures(this.getEY()));
        this.setIX(JavaMathAdapter.roundingNFigures(this.getIX()));
        this.setIY(JavaMathAdapter.roundingNFigures(this.getIY()));
        this.setLambdaEqInDegrees(JavaMathAdapter
                .roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getLambdaEqInDegrees())));

    }


    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#setOrbParams()
     */
    @Override
    public final void setOrbParams(final double iSMA, final double iLambdaEq, final double iEX, final double iEY,
            final double iIX,
            final double iIY) {
        // The parameters follow the getOrbParams order with lambdaEq second. Any changed value
        // alters the cache key, so the next toType1 or toType2 call recomputes unless it matches
        // the last cached input.
        sma = iSMA;
        eX = iEX;
        eY = iEY;
        iX = iIX;
        iY = iIY;
        lambdaEq = iLambdaEq;
    }



    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#clone()
     */
    @Override
    public final Type8PosVel clone() {
        // The narrowing cast relies on AbstractPosVel.clone returning an object whose runtime
        // class is Type8PosVel. toType1 and toType2 use this clone to snapshot their cache inputs.
        return (Type8PosVel) super.clone();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#getRowInformation()
     */
    @SuppressWarnings("PMD.UselessOverridingMethod")
    @Override
    public String getRowInformation() {
        // Output is in km and degrees, in the order sma, eX, eY, iX, iY, lambdaEq. Every value,
        // the last included, is followed by one space, so the row ends with a trailing space.
        final StringBuilder result = new StringBuilder();
        final String space = " ";

        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();
        final NumberFormat formatAngle = StelaFormatFactory.getStelaRoundAngleFormat();

        result.append(format.format(this.getSMAInKilometers())).append(space);
        result.append(format.format(this.getEX())).append(space);
        result.append(format.format(this.getEY())).append(space);
        result.append(format.format(this.getIX())).append(space);
        result.append(format.format(this.getIY())).append(space);
        result.append(formatAngle.format(this.getLambdaEqInDegrees())).append(space);

        return result.toString();
    }

    /**
     * This is the SI counterpart: sma in metres and lambdaEq in radians, in the same order and
     * with the same trailing space. lambdaEq still goes through the angle format from
     * StelaFormatFactory.
     */
    @Override
    public String getRowInformationSI() {
        final StringBuilder result = new StringBuilder();
        final String space = " ";

        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();
        final NumberFormat formatAngle = StelaFormatFactory.getStelaRoundAngleFormat();

        result.append(format.format(this.getSMA())).append(space);
        result.append(format.format(this.getEX())).append(space);
        result.append(format.format(this.getEY())).append(space);
        result.append(format.format(this.getIX())).append(space);
        result.append(format.format(this.getIY())).append(space);
        result.append(formatAngle.format(this.getLambdaEq())).append(space);

        return result.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType0()
     */
    @Override
    public final Type0PosVel toType0() throws CommonException {
        // There is no direct formula here: the conversion goes through toType2, so it can reuse
        // that method's cached result.
        return toType2().toType0();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType1()
     */
    @Override
    public final Type1PosVel toType1() throws CommonException {
        // Memoised with the same key test as toType2 but on its own pair of static fields. A hit
        // returns a clone of the stored Type1PosVel, so a caller modifying the result does not
        // alter what later hits return.
        Type1PosVel result;
        if (Arrays.equals(this.getOrbParams(), inputToType1Cache.getOrbParams())
                && sameContext(inputToType1Cache)) {
            result = Type8PosVel.type1ResCache.clone();
        } else {
            // On a miss the value comes through toType2, which may itself hit its cache. Clones of
            // both the result and this are then stored, so the cache key is a separate object from
            // the caller's instance.
            result = toType2().toType1();

            Type8PosVel.type1ResCache = result.clone();
            Type8PosVel.inputToType1Cache = this.clone();
        }
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType2()
     */
    @Override
    public final Type2PosVel toType2() throws CommonException {
        Type2PosVel result;

        // Arrays.equals compares the doubles with Double.equals semantics, so NaN matches NaN and
        // 0.0 does not match -0.0. The key is the six values from getOrbParams together with the
        // frame, nature and TFE data.
        if (Arrays.equals(this.getOrbParams(), inputToType2Cache.getOrbParams())
                && sameContext(inputToType2Cache)) {
            // Handing out a clone keeps type2ResCache separate from any object a caller later
            // modifies.
            result = Type8PosVel.type2ResCache.clone();
        } else {
            // e is the length of (eX, eY) and the inclination is twice the arcsine of the length
            // of (iX, iY). raan is the angle of (iX, iY). Example: eX=0.03, eY=0.04 gives e=0.05;
            // iX=0.5, iY=0 gives incl=2*asin(0.5)=pi/3 and raan=atan2(0, 0.5)=0.
            final double e = JavaMathAdapter.sqrtE(eX * eX + eY * eY);
            final double sinHalfIncl = JavaMathAdapter.sqrtE(iX * iX + iY * iY);
            final double incl = 2 * JavaMathAdapter.asinE(sinHalfIncl);
            final double raan = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(iY, iX));

            // w is the angle of (eX, eY) minus raan, and m removes both from lambdaEq. Each result
            // passes through roundAngleInRadians. Continuing the example: w=atan2(0.04,
            // 0.03)-0≈0.9273, so lambdaEq=1.0 gives m≈1.0-0-0.9273=0.0727 before that call.
            final double w = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(eY, eX) - raan);
            final double m = JavaMathAdapter.roundAngleInRadians(this.getLambdaEq() - raan - w);

            // sma is passed unchanged in metres. Nature, frame and all four TFE values are copied
            // across so the result keeps this object's context.
            result = new Type2PosVel(this.getSMA(),
                    e,
                    incl,
                    raan,
                    w,
                    m,
                    this.getNatureType(),
                    this.getFrameType(),
                    this.getLongitudeTFE(),
                    this.getEpochTFE(),
                    this.getOldLongitudeTFE(),
                    this.getOldEpochTFE());

            // The caches are static, so they are shared by all instances and keep only the latest
            // conversion. Alternating between two different inputs therefore recomputes on every
            // call.
            Type8PosVel.type2ResCache = result.clone();
            Type8PosVel.inputToType2Cache = this.clone();
        }
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType3()
     */
    @Override
    public final Type3PosVel toType3() throws CommonException {
        // Chained through type 2, so any cached type 2 result is reused.
        return this.toType2().toType3();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType6()
     */
    @Override
    public final Type6PosVel toType6() throws CommonException {
        // Goes type 2, then type 3, then type 6, with no cache of its own.
        return this.toType2().toType3().toType6();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType7()
     */
    @Override
    public final Type7PosVel toType7() throws CommonException {
        // e, incl, raan and w are recomputed with the same formulas as toType2 rather than by
        // calling it, and nothing here is cached. No mean anomaly is needed because lambdaEq is
        // passed through unchanged.
        final double e = JavaMathAdapter.sqrtE(eX * eX + eY * eY);
        final double sinHalfIncl = JavaMathAdapter.sqrtE(iX * iX + iY * iY);
        final double incl = 2 * JavaMathAdapter.asinE(sinHalfIncl);
        final double raan = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(iY, iX));

        final double w = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(eY, eX) - raan);

        // capL = sqrt(MU*sma), capP = capL*(1-sqrt(1-e^2)) and capQ = capL*sqrt(1-e^2)*(1-cos
        // incl). Example: a circular orbit (e=0) gives capP=0, and an equatorial one (incl=0)
        // gives capQ=0.
        final double capL = JavaMathAdapter.sqrtE(PhysicalConstants.MU * this.getSMA());
        final double e2 = e * e;
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1 - e2);
        final double capP = capL * (1 - sqrtOneMinusEcc2);
        final double capQ = capL * sqrtOneMinusEcc2 * (1 - JavaMathAdapter.cos(incl));

        // The angles are p=-(w+raan) and q=-raan. Each pair scales (sin, cos) of its angle by
        // sqrt(2*capP) or sqrt(2*capQ), so x takes the sine and y the cosine. With capP=capQ=0, as
        // in the circular equatorial example, all four values are zero whatever the angles.
        final double p = -w - raan;
        final double q = -raan;
        final double cosP = JavaMathAdapter.cos(p);
        final double sinP = JavaMathAdapter.sin(p);
        final double cosQ = JavaMathAdapter.cos(q);
        final double sinQ = JavaMathAdapter.sin(q);

        final double sqrt2CapP = JavaMathAdapter.sqrtE(2 * capP);
        final double sqrt2CapQ = JavaMathAdapter.sqrtE(2 * capQ);

        final double x1 = sqrt2CapP * sinP;
        final double y1 = sqrt2CapP * cosP;
        final double x2 = sqrt2CapQ * sinQ;
        final double y2 = sqrt2CapQ * cosQ;

        // capL and lambdaEq become the fifth and sixth values of the result. Nature, frame and all
        // four TFE values are copied across.
        return new Type7PosVel(x1,
                y1,
                x2,
                y2,
                capL,
                this.getLambdaEq(),
                this.getNatureType(),
                this.getFrameType(),
                this.getLongitudeTFE(),
                this.getEpochTFE(),
                this.getOldLongitudeTFE(),
                this.getOldEpochTFE());
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType8()
     */
    @Override
    public final Type8PosVel toType8() throws CommonException {
        // Returns this object, not a copy, so changes made through the result change this
        // instance.
        return this;
    }

    //CHECKSTYLE:OFF
    public static final String JiBX_bindingList =
            "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory"
                    + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory" + "|";

    /**
     * Reuses the instance supplied by the context when there is one. Otherwise it creates a
     * default one with all six elements at zero.
     */
    public static Type8PosVel JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(
            Type8PosVel a_instance,
            org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_instance == null) {
            a_instance = new Type8PosVel();
        }
        return a_instance;
    }

    /**
     * The tracked object is pushed before the parent's fields are read and popped at the end; the
     * two calls must stay paired. The parent's fields come first, then semiMajorAxis and lambdaEq
     * with a unit check, then eX, eY, iX and iY in that fixed order.
     */
    public static Type8PosVel JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(Type8PosVel a_instance,
            org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(a_instance);

        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(a_instance, ctx);
        ctx.parseToStartTag(null, "semiMajorAxis");
        // check for constrained literal attribute fixed value
        String stringTemp = ctx.attributeText(null, "unit", null);
        // The unit attribute is optional: when it is absent the value is read as metres. Any value
        // other than "m" makes throwException fail the parse, and no unit conversion is ever
        // applied.
        if (stringTemp != null && !stringTemp.equals("m")) {
            ctx.throwException("Expected constant value \"m\", found \"" + stringTemp + "\"");
        }
        ctx.parsePastStartTag(null, "semiMajorAxis");
        a_instance.sma = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "semiMajorAxis");
        ctx.parseToStartTag(null, "lambdaEq");
        // check for constrained literal attribute fixed value
        stringTemp = ctx.attributeText(null, "unit", null);
        // The same rule applies to lambdaEq, with "rad" as the only accepted unit.
        if (stringTemp != null && !stringTemp.equals("rad")) {
            ctx.throwException("Expected constant value \"rad\", found \"" + stringTemp + "\"");
        }
        ctx.parsePastStartTag(null, "lambdaEq");
        a_instance.lambdaEq = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "lambdaEq");
        // Each of these four elements is required and must appear in this order, directly after
        // lambdaEq.
        a_instance.eX = ctx.parseElementDouble(null, "eX");
        a_instance.eY = ctx.parseElementDouble(null, "eY");
        a_instance.iX = ctx.parseElementDouble(null, "iX");
        a_instance.iY = ctx.parseElementDouble(null, "iY");
        ctx.popObject();
        return a_instance;
    }

    /**
     * Delegates to the unmarshaller registered under the class name string. That string must stay
     * equal to the one in JiBX_getName and JiBX_className.
     */
    public void unmarshal(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel";
    }

    /**
     * Writes exactly the structure the unmarshal methods read. The unit attributes "m" and "rad"
     * are always written, so the output passes their unit checks. sma is written in metres, not
     * km.
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshal_2_0(Type8PosVel a_object,
            org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(a_object);

        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(a_object, ctx);
        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(a_object.sma)).endTag(0, "semiMajorAxis");
        ctx.startTagAttributes(0, "lambdaEq").attribute(0, "unit", "rad").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(a_object.lambdaEq)).endTag(0, "lambdaEq");
        ctx.element(0, "eX", org.jibx.runtime.Utility.serializeDouble(a_object.eX))
                .element(0, "eY", org.jibx.runtime.Utility.serializeDouble(a_object.eY))
                .element(0, "iX", org.jibx.runtime.Utility.serializeDouble(a_object.iX))
                .element(0, "iY", org.jibx.runtime.Utility.serializeDouble(a_object.iY));
        ctx.popObject();
    }

    /**
     * Delegates to the marshaller registered under the same class name string as unmarshal.
     */
    @Override
    public void marshal(org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel").marshal(this, ctx);
    }

    /**
     * Reads the same element sequence with the same unit checks as the other unmarshal method.
     * Only the AbstractPosVel method that reads the parent's fields differs.
     */
    public static Type8PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0(Type8PosVel a_instance,
            org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushTrackedObject(a_instance);

        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(a_instance, ctx);
        ctx.parseToStartTag(null, "semiMajorAxis");
        // check for constrained literal attribute fixed value
        String stringTemp = ctx.attributeText(null, "unit", null);
        if (stringTemp != null && !stringTemp.equals("m")) {
            ctx.throwException("Expected constant value \"m\", found \"" + stringTemp + "\"");
        }
        ctx.parsePastStartTag(null, "semiMajorAxis");
        a_instance.sma = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "semiMajorAxis");
        ctx.parseToStartTag(null, "lambdaEq");
        // check for constrained literal attribute fixed value
        stringTemp = ctx.attributeText(null, "unit", null);
        if (stringTemp != null && !stringTemp.equals("rad")) {
            ctx.throwException("Expected constant value \"rad\", found \"" + stringTemp + "\"");
        }
        ctx.parsePastStartTag(null, "lambdaEq");
        a_instance.lambdaEq = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "lambdaEq");
        a_instance.eX = ctx.parseElementDouble(null, "eX");
        a_instance.eY = ctx.parseElementDouble(null, "eY");
        a_instance.iX = ctx.parseElementDouble(null, "iX");
        a_instance.iY = ctx.parseElementDouble(null, "iY");
        ctx.popObject();
        return a_instance;
    }

    /**
     * Writes the same elements and units as the other marshal method. Only the AbstractPosVel
     * method that writes the parent's fields differs, matching the unmarshal method above.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_2_0(Type8PosVel a_object,
            org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushObject(a_object);

        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(a_object, ctx);
        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(a_object.sma)).endTag(0, "semiMajorAxis");
        ctx.startTagAttributes(0, "lambdaEq").attribute(0, "unit", "rad").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(a_object.lambdaEq)).endTag(0, "lambdaEq");
        ctx.element(0, "eX", org.jibx.runtime.Utility.serializeDouble(a_object.eX))
                .element(0, "eY", org.jibx.runtime.Utility.serializeDouble(a_object.eY))
                .element(0, "iX", org.jibx.runtime.Utility.serializeDouble(a_object.iX))
                .element(0, "iY", org.jibx.runtime.Utility.serializeDouble(a_object.iY));
        ctx.popObject();
    }
    //CHECKSTYLE:ON
}
