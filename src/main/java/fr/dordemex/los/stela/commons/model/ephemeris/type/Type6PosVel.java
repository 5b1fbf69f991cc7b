package fr.dordemex.los.stela.commons.model.ephemeris.type;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Class Type6PosVel
 *
 */
public final class Type6PosVel extends AbstractPosVel implements IUnmarshallable, IMarshallable {

    /** DataPosVel type. */
    private final PosVelTypes pvType = PosVelTypes.Type6PosVel;

    /** Computed capital l. */
    private double capitalL;

    /** Computed capital c. */
    private double capitalC;

    /** Computed capital h. */
    private double capitalH;

    /** Computed lambda. */
    private double lambda;

    /** Computed capital s. */
    private double capitalS;

    /** Computed h parameter. */
    private double rAAN;

    /**
     * Constructor.
     */
    public Type6PosVel() {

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
     *
     */
    public Type6PosVel(final double[] p_state, final NatureTypes p_nature, final FrameTypes p_orbFrame) {
        // No TFE longitudes or epochs come with an array state, so all four are passed as null.
        super(p_orbFrame, p_nature, null, null, null, null);

        // The array must hold at least six values in the order L, C, H, lambda, S, RAAN. A shorter
        // array throws ArrayIndexOutOfBoundsException, and entries past the sixth are ignored. The
        // values are copied, so later changes to the array do not reach this object.
        capitalL = p_state[0];
        capitalC = p_state[1];
        capitalH = p_state[2];
        lambda = p_state[3];
        capitalS = p_state[4];
        rAAN = p_state[5];
    }

    /**
     * Constructor.
     *
     * @param p_l
     *            l value
     * @param p_c
     *            c value
     * @param p_h
     *            h value
     * @param p_lambda
     *            lambda value
     * @param p_s
     *            s value
     * @param p_raan
     *            raan value
     * @param p_nature
     *            nature of PosVel parameters
     * @param p_orbFrame
     *            frame of orb. parameters
     *
     *
     */
    public Type6PosVel(final double p_l, final double p_c, final double p_h, final double p_lambda, final double p_s,
            final double p_raan, final NatureTypes p_nature, final FrameTypes p_orbFrame) {
        super(p_orbFrame, p_nature, null, null, null, null);

        this.capitalL = p_l;
        this.capitalC = p_c;
        this.capitalH = p_h;
        this.lambda = p_lambda;
        this.capitalS = p_s;
        this.rAAN = p_raan;
    }

    /**
     * Constructor.
     *
     * @param p_l
     *            l value
     * @param p_c
     *            c value
     * @param p_h
     *            h value
     * @param p_lambda
     *            lambda value
     * @param p_s
     *            s value
     * @param p_raan
     *            raan value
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
    public Type6PosVel(final double p_l, final double p_c, final double p_h, final double p_lambda, final double p_s,
            final double p_raan, final NatureTypes p_nature, final FrameTypes p_orbFrame, final Double p_currLonTFE,
            final StelaDate p_currEpochTFE, final Double p_prevLonTFE, final StelaDate p_prevEpochTFE) {
        // The four TFE values go to the base class unchanged and are forwarded by toType3, so they
        // survive every conversion that passes through Type3.
        super(p_orbFrame, p_nature, p_currLonTFE, p_currEpochTFE, p_prevLonTFE, p_prevEpochTFE);

        this.capitalL = p_l;
        this.capitalC = p_c;
        this.capitalH = p_h;
        this.lambda = p_lambda;
        this.capitalS = p_s;
        this.rAAN = p_raan;
    }

    /**
     * capitalC accessor.
     *
     * @return returns the capitalC
     */
    public double getC() {
        return capitalC;
    }

    /**
     * h accessor.
     *
     * @return returns the h
     */
    public double getH() {
        return capitalH;
    }

    /**
     * l accessor.
     *
     * @return returns the l
     */
    public double getL() {
        return capitalL;
    }

    /**
     * lambda accessor.
     *
     * @return returns the lambda
     */
    public double getLambda() {
        return lambda;
    }

    /**
     * RAAN accessor.
     *
     * @return returns the RAAN
     */
    public double getRAAN() {
        return rAAN;
    }

    /**
     * s accessor.
     *
     * @return returns the s
     */
    public double getS() {
        return capitalS;
    }

    @Override
    public PosVelTypes getPosVelType() {
        return pvType;
    }

    /**
     * capitalC accessor.
     *
     * @param p_c
     *            the capitalC to set
     */
    public void setC(final double p_c) {
        this.capitalC = p_c;
    }

    /**
     * h accessor.
     *
     * @param p_h
     *            the h to set
     */
    public void setH(final double p_h) {
        this.capitalH = p_h;
    }

    /**
     * l accessor.
     *
     * @param p_l
     *            the l to set
     */
    public void setL(final double p_l) {
        this.capitalL = p_l;
    }

    /**
     * s accessor.
     *
     * @param p_s
     *            the s to set
     */
    public void setS(final double p_s) {
        this.capitalS = p_s;
    }

    /**
     * lambda accessor.
     *
     * @param p_lambda
     *            the lambda to set
     */
    public void setLambda(final double p_lambda) {
        this.lambda = p_lambda;
    }

    /**
     * rAAN accessor.
     *
     * @param p_rAAN
     *            the rAAN to set
     */
    public void setRAAN(final double p_rAAN) {
        this.rAAN = p_rAAN;
    }

    @Override
    public boolean allPosVelParamsAreZero() {
        // The fields are compared with ==, so -0.0 counts as zero and NaN never does. A single
        // non-zero field makes the result false.
        boolean nullityTest = true;

        nullityTest = capitalC == 0.0 ? nullityTest : false;
        nullityTest = capitalH == 0.0 ? nullityTest : false;
        nullityTest = capitalL == 0.0 ? nullityTest : false;
        nullityTest = capitalS == 0.0 ? nullityTest : false;
        nullityTest = lambda == 0.0 ? nullityTest : false;
        nullityTest = rAAN == 0.0 ? nullityTest : false;

        return nullityTest;
    }

    @Override
    public double[] getOrbParams() {
        // The order L, C, H, lambda, S, RAAN matches the array constructor and setOrbParams, so
        // this array can be fed back to either. A new array is built on each call.
        final double[] OrbParams = { getL(), getC(), getH(), getLambda(), getS(), getRAAN() };
        return OrbParams;
    }

    @Override
    public String getInformations() {
        // init
        final StringBuilder result = new StringBuilder();
        // The platform line separator is used, so the text differs between systems.
        final String CR = System.getProperty("line.separator");
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();

        // data type
        result.append(" Type : Eccentricity non-singular" + CR);

        // data frame
        result.append(getFrameInformations());

        // data nature
        result.append(" Nature : " + getNatureType() + CR);

        // data
        result.append(" L : " + format.format(JavaMathAdapter.roundingNFigures(capitalL)) + CR);
        result.append(" C : " + format.format(JavaMathAdapter.roundingNFigures(capitalC)) + CR);
        result.append(" H : " + format.format(JavaMathAdapter.roundingNFigures(capitalH)) + CR);
        result.append(" Lambda : "
                + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(lambda)))
                + " rad" + CR);
        result.append(" S : " + format.format(JavaMathAdapter.roundingNFigures(capitalS)) + CR);
        // The field holding the right ascension of the ascending node is labelled "h" here. That
        // label is separate from the H printed above.
        result.append(" h (Right ascension of ascending node) : "
                + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(rAAN))) + " rad"
                + CR);

        return result.toString();
    }

    @Override
    public void roundParams() {
        ; // not implemented yet
    }

    @Override
    public void setOrbParams(final double p_p1, final double p_p2, final double p_p3, final double p_p4,
            final double p_p5, final double p_p6) {
        // p_p1 to p_p6 follow the same order as getOrbParams.
        this.capitalL = p_p1;
        this.capitalC = p_p2;
        this.capitalH = p_p3;
        this.lambda = p_p4;
        this.capitalS = p_p5;
        this.rAAN = p_p6;
    }

    /**
     * clone method
     * 
     * @return a clone
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Type6PosVel clone() {

        // Overridden only to narrow the return type, so callers need no cast.
        return (Type6PosVel) super.clone();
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
     *             if an error occurred
     * 
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType0()
     */
    @Override
    public final Type0PosVel toType0() throws CommonException {

        // There is no direct route to Type0. Every conversion except toType3 goes through Type3
        // and then Type2, and a CommonException from any step reaches the caller.
        return this.toType3().toType2().toType0();
    }

    /**
     * 
     * t1 conversion
     * 
     * @return posVel in t1
     * @throws CommonException
     *             if an error occurred
     * 
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType1()
     */
    @Override
    public final Type1PosVel toType1() throws CommonException {

        return this.toType3().toType2().toType1();
    }

    /**
     * 
     * t2 conversion
     * 
     * @return posVel in t2
     * @throws CommonException
     *             if an error occurred
     * 
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType2()
     */
    @Override
    public final Type2PosVel toType2() throws CommonException {

        return this.toType3().toType2();
    }

    /**
     * 
     * t3 conversion
     * 
     * @return posVel in t3
     * @throws CommonException
     *             if an error occurred
     * 
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType3()
     */
    @Override
    public final Type3PosVel toType3() throws CommonException {

        // initialization of calculation parameters
        final double l = this.getL();
        // The formulas below use only L, C, H and S. Lambda and RAAN pass through to Type3
        // untouched.
        final double c = this.getC();
        final double h = this.getH();

        // computing sma
        final double sma = l * l / PhysicalConstants.MU;

        // computing cosI
        double cosI = h / (l * JavaMathAdapter.sqrtE(1 - (c * c + this.getS() * this.getS())));
        // Rounding can push the ratio slightly past plus or minus one, outside the domain of an
        // arc cosine, so it goes through getCorrectedCosI before acosE.
        cosI = JavaMathAdapter.getCorrectedCosI(cosI);

        // computing I
        final double incl = JavaMathAdapter.acosE(cosI);

        // create new orbital parameters
        return new Type3PosVel(sma, c, incl, this.getRAAN(), this.getS(), this.getLambda(), this.getNatureType(),
                this.getFrameType(), this.getLongitudeTFE(), this.getEpochTFE(), this.getOldLongitudeTFE(),
                this.getOldEpochTFE());
    }

    /**
     * 
     * t6 conversion
     * 
     * @return posVel in t6
     * @throws CommonException
     *             if an error occurred
     * 
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType6()
     */
    @Override
    public final Type6PosVel toType6() throws CommonException {
        // This returns the same instance, not a copy, so setters called on the result change this
        // object.
        return this;
    }

    /**
     * 
     * t7 conversion
     * 
     * @return posVel in t7
     * @throws CommonException
     *             if an error occurred
     * 
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType7()
     */
    @Override
    public final Type7PosVel toType7() throws CommonException {

        return this.toType3().toType2().toType7();
    }

    /**
     * 
     * t8 conversion
     * 
     * @return posVel in t8
     * @throws CommonException
     *             if an error occurred
     * 
     * @see fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#toType8()
     */
    @Override
    public final Type8PosVel toType8() throws CommonException {

        return this.toType3().toType2().toType8();
    }

    // the 2 next methods implement JiBX-generated unmarshalling based on binding definition

    /**
     * Creation using nothing.
     *
     * @param inst
     *            instance
     * @param ictx
     *            unmarshalling context
     * @return created object
     * @throws JiBXException
     *             if unmarshalling fails
     */
    public static Type6PosVel JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(final Type6PosVel inst,
            final UnmarshallingContext ictx) throws JiBXException {
        // JiBX may pass an instance it already holds. One is created only when none is given.
        if (inst == null) {
            return new Type6PosVel(); // use basic constructor
        } else {
            return inst;
        }
    }

    /**
     * Unmarshalling direct to object fields.
     *
     * @param inst
     *            instance
     * @param ictx
     *            unmarshalling context
     * @return unmarshalled object
     * @throws JiBXException
     *             if unmarshalling fails
     */
    public static Type6PosVel JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(final Type6PosVel inst,
            final UnmarshallingContext ictx) throws JiBXException {
        // pushTrackedObject must be balanced by popObject before returning. If parsing throws, the
        // pop is skipped.
        ictx.pushTrackedObject(inst);
        // Base-class fields are read first because the marshaller writes them first. The reader
        // moves forward only, so the order must match marshalling.
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst, ictx);
        // Elements are expected in the order capitalC, capitalH, capitalL, capitalS, lambda, rAAN.
        // This is not the constructor order.
        inst.capitalC = ictx.parseElementDouble(null, "capitalC");
        inst.capitalH = ictx.parseElementDouble(null, "capitalH");
        inst.capitalL = ictx.parseElementDouble(null, "capitalL");
        inst.capitalS = ictx.parseElementDouble(null, "capitalS");
        ictx.parseToStartTag(null, "lambda");
        // The unit attribute must be read before moving past the start tag. A missing unit is
        // accepted; any value other than "rad" aborts unmarshalling.
        String valres = ictx.attributeText(null, "unit", null);
        if (valres != null && !valres.equals("rad")) {
            ictx.throwException(new StringBuffer("Expected constant value \"").append("rad").append("\", found \"")
                    .append(valres).append("\"").toString());
        }
        ictx.parsePastStartTag(null, "lambda");
        // The content is read as a bare double, with no conversion from any other unit.
        inst.lambda = Utility.parseDouble(ictx.parseContentText());
        ictx.parsePastCurrentEndTag(null, "lambda");
        ictx.parseToStartTag(null, "rAAN");
        // rAAN follows the same unit rule as lambda.
        valres = ictx.attributeText(null, "unit", null);
        if (valres != null && !valres.equals("rad")) {
            ictx.throwException(new StringBuffer("Expected constant value \"").append("rad").append("\", found \"")
                    .append(valres).append("\"").toString());
        }
        ictx.parsePastStartTag(null, "rAAN");
        inst.rAAN = Utility.parseDouble(ictx.parseContentText());
        ictx.parsePastCurrentEndTag(null, "rAAN");
        ictx.popObject();
        return inst;
    }

    /**
     * Unmarshalling following setter calls.
     *
     * @param ictx
     *            unmarshalling context
     * @throws JiBXException
     *             if unmarshalling fails
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ictx) throws JiBXException {
        // The class-name string must match JiBX_getName and the binding, or no unmarshaller is
        // found.
        ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel").unmarshal(this, ictx);
    }

    /**
     * Returns the binding name.
     *
     * @return binding name
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel";
    }

    /**
     * Marshalling direct from object fields.
     *
     * @param inst
     *            instance
     * @param ictx
     *            marshalling context
     * @throws JiBXException
     *             if marshalling fails
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshal_2_0(final Type6PosVel inst,
            final MarshallingContext ictx) throws JiBXException {
        ictx.pushObject(inst);
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(inst, ictx);
        // The write order here must match the read order in the unmarshal methods with the same
        // binding suffix.
        ictx.element(0, "capitalC", Utility.serializeDouble(inst.capitalC)).element(0, "capitalH", Utility.serializeDouble(inst.capitalH))
                .element(0, "capitalL", Utility.serializeDouble(inst.capitalL)).element(0, "capitalS", Utility.serializeDouble(inst.capitalS));
        // unit="rad" is always written, so output from this method always passes the unit check on
        // reading.
        ictx.startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(inst.lambda)).endTag(0, "lambda");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(inst.rAAN)).endTag(0, "rAAN");
        ictx.popObject();
    }

    /**
     * Marshalling following getter calls.
     *
     * @param ictx
     *            marshalling context
     * @throws JiBXException
     *             if marshalling fails
     */
    @Override
    public void marshal(final IMarshallingContext ictx) throws JiBXException {
        ictx.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel").marshal(this, ictx);
    }

    /**
     * Unmarshalling direct to object fields.
     *
     * @param inst
     *            instance
     * @param ictx
     *            unmarshalling context
     * @return unmarshalled object
     * @throws JiBXException
     *             if unmarshalling fails
     */
    public static Type6PosVel JiBX_STELA_commons_binding_unmarshal_2_0(final Type6PosVel inst,
            final UnmarshallingContext ictx) throws JiBXException {
        // This body is the same as the 2_3_1 variant except that it delegates to the base-class
        // method of this binding. Changes to one must be made to the other.
        ictx.pushTrackedObject(inst);
        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(inst, ictx);
        inst.capitalC = ictx.parseElementDouble(null, "capitalC");
        inst.capitalH = ictx.parseElementDouble(null, "capitalH");
        inst.capitalL = ictx.parseElementDouble(null, "capitalL");
        inst.capitalS = ictx.parseElementDouble(null, "capitalS");
        ictx.parseToStartTag(null, "lambda");
        String valres = ictx.attributeText(null, "unit", null);
        if (valres != null && !valres.equals("rad")) {
            ictx.throwException(new StringBuffer("Expected constant value \"").append("rad").append("\", found \"")
                    .append(valres).append("\"").toString());
        }
        ictx.parsePastStartTag(null, "lambda");
        inst.lambda = Utility.parseDouble(ictx.parseContentText());
        ictx.parsePastCurrentEndTag(null, "lambda");
        ictx.parseToStartTag(null, "rAAN");
        valres = ictx.attributeText(null, "unit", null);
        if (valres != null && !valres.equals("rad")) {
            ictx.throwException(new StringBuffer("Expected constant value \"").append("rad").append("\", found \"")
                    .append(valres).append("\"").toString());
        }
        ictx.parsePastStartTag(null, "rAAN");
        inst.rAAN = Utility.parseDouble(ictx.parseContentText());
        ictx.parsePastCurrentEndTag(null, "rAAN");
        ictx.popObject();
        return inst;
    }

    /**
     * Marshalling direct from object fields.
     *
     * @param inst
     *            instance
     * @param ictx
     *            marshalling context
     * @throws JiBXException
     *             if marshalling fails
     */
    public static void JiBX_STELA_commons_binding_marshal_2_0(final Type6PosVel inst, final MarshallingContext ictx)
            throws JiBXException {
        // This mirrors the 2_3_1 marshaller. The element order must stay aligned with
        // JiBX_STELA_commons_binding_unmarshal_2_0.
        ictx.pushObject(inst);
        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(inst, ictx);
        ictx.element(0, "capitalC", Utility.serializeDouble(inst.capitalC)).element(0, "capitalH", Utility.serializeDouble(inst.capitalH))
                .element(0, "capitalL", Utility.serializeDouble(inst.capitalL)).element(0, "capitalS", Utility.serializeDouble(inst.capitalS));
        ictx.startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(inst.lambda)).endTag(0, "lambda");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(inst.rAAN)).endTag(0, "rAAN");
        ictx.popObject();
    }

    /**
     * binding collection
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";

}
