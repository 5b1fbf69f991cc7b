/*
 * Holds an orbit as six parameters: semi-major axis, C, inclination, RAAN, S and lambda. C and S
 * are e·cos(omega) and e·sin(omega). The class also converts that orbit to the other ephemeris
 * types. The two parameterised constructors, setOrbParams, setInclination and every XML reader end
 * by calling checkParameters. When the inclination is outside [0, π), checkParameters folds it
 * back into range, adjusts RAAN, C, S and lambda to match and logs the change of convention.
 * Conversion to types 0, 1, 7 and 8 goes through toType2, which rebuilds eccentricity, argument of
 * perigee and mean anomaly from C, S and lambda; toType6 is computed directly. JiBX readers and
 * writers handle the base class fields first and then the six elements in a fixed order.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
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
 * Class defining a type 3 ephemeris :
 * <ul>
 * <li>3 - Circular <br / ><br /> 
 *     6 parameters : a C I RAAN S Lambda
 * <ul/>
 *
 * The extended variables are optional.
 */
public final class Type3PosVel extends AbstractPosVel implements IUnmarshallable, IMarshallable {

    /** Commons logger. */
    private final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /** Type of the ephemeris. */
    private final PosVelTypes pvType = PosVelTypes.Type3PosVel;

    /** Semi major axis (m). */
    private double semiMajorAxis;

    /** C value (e.cos(omega)), with omega argument of perigee (rad). */
    private double capitalC;

    /** Inclination (rad). */
    private double inclination;

    /** Right Ascension of Ascending Node (rad). */
    private double rAAN;

    /** S value (e.sin(omega)), with omega argument of perigee (rad). */
    private double capitalS;

    /** lambda = omega + M (rad). */
    private double lambda;

    /**
     * Default constructor, used by the XML binding.
     */
    public Type3PosVel() {
    }

    /**
     * Constructor.
     *
     * @param sma
     *            semi major axis (m)
     * @param c
     *            C value (e.cos(omega)), with omega argument of perigee (rad)
     * @param incl
     *            inclination (rad)
     * @param raan
     *            Right Ascension of Ascending Node (rad)
     * @param s
     *            S value (e.sin(omega)), with omega argument of perigee (rad)
     * @param l
     *            longitude (rad)
     * @param nature
     *            Type of ephemeris
     * @param frame
     *            Frame for the ephemeris
     */
    public Type3PosVel(final double sma, final double c, final double incl, final double raan, final double s, final double l, final NatureTypes nature,
                       final FrameTypes frame) {
        // The current and old TFE longitudes and epochs are passed as null, so objects built here
        // have no TFE data for the conversion methods to carry over.
        super(frame, nature, null, null, null, null);
        this.semiMajorAxis = sma;
        this.capitalC = c;
        this.inclination = incl;
        this.rAAN = raan;
        this.capitalS = s;
        this.lambda = l;

        // This runs only after all six fields are set, because folding the inclination also
        // rewrites RAAN, C, S and lambda; if it ran earlier, later assignments would overwrite the
        // corrected values.
        checkParameters();
    }

    /**
     * Constructor.
     *
     * @param sma
     *            semi major axis (m)
     * @param c
     *            C value (e.cos(omega)), with omega argument of perigee (rad)
     * @param incl
     *            inclination (rad)
     * @param raan
     *            Right Ascension of Ascending Node (rad)
     * @param s
     *            S value (e.sin(omega)), with omega argument of perigee (rad)
     * @param l
     *            longitude (rad)
     * @param nature
     *            Type of ephemeris
     * @param frame
     *            Frame for the ephemeris
     * @param longitudeTFE
     *            longitude at TFE
     * @param epochTFE
     *            epoch at TFE
     * @param oldLongitudeTFE
     *            old longitude at TFE
     * @param oldEpochTFE
     *            old epoch at TFE
     */
    public Type3PosVel(final double sma, final double c, final double incl, final double raan, final double s, final double l, final NatureTypes nature,
                       final FrameTypes frame, final Double longitudeTFE, final StelaDate epochTFE, final Double oldLongitudeTFE, final StelaDate oldEpochTFE) {
        // The TFE values go to the base class unchanged; each conversion method reads them back
        // through the getters and hands them to the new object.
        super(frame, nature, longitudeTFE, epochTFE, oldLongitudeTFE, oldEpochTFE);
        this.semiMajorAxis = sma;
        this.capitalC = c;
        this.inclination = incl;
        this.rAAN = raan;
        this.capitalS = s;
        this.lambda = l;

        // As in the shorter constructor, the stored values can differ from the arguments once an
        // out-of-range inclination has been folded.
        checkParameters();
    }

    /**
     * Gets the semiMajorAxis of the Type3PosVel.
     *
     * @return the sma
     */
    public double getSemiMajorAxis() {
        return this.semiMajorAxis;
    }

    /**
     * Gets the C value (e.cos(omega)), with omega argument of perigee (rad).
     *
     * @return the C value
     */
    public double getCapitalC() {
        return this.capitalC;
    }

    /**
     * Gets the inclination (rad).
     *
     * @return the inclination
     */
    public double getInclination() {
        return this.inclination;
    }

    /**
     * Gets the right ascension of ascending node (rad).
     *
     * @return the raan
     */
    public double getrAAN() {
        return this.rAAN;
    }

    /**
     * Gets the S value (e.sin(omega)), with omega argument of perigee (rad).
     *
     * @return the S value
     */
    public double getCapitalS() {
        return this.capitalS;
    }

    /**
     * Gets the lambda (rad).
     *
     * @return the lambda
     */
    public double getLambda() {
        return this.lambda;
    }

    /** {@inheritDoc} */
    @Override
    public PosVelTypes getPosVelType() {
        // pvType is a final field fixed at Type3PosVel, so every instance reports type 3 whatever
        // its values.
        return this.pvType;
    }

    /**
     * Sets the semi major axis (m).
     *
     * @param sMa
     *            the sma to set
     */
    public void setSemiMajorAxis(final double sMa) {
        // No range check is done here; this setter, like those for C, RAAN, S and lambda, stores
        // the value as given without calling checkParameters.
        this.semiMajorAxis = sMa;
    }

    /**
     * Sets the C value (e.cos(omega)), with omega argument of perigee (rad).
     *
     * @param c
     *            the c value to set
     */
    public void setCapitalC(final double c) {
        this.capitalC = c;
    }

    /**
     * Sets the inclination (rad).
     *
     * @param incl
     *            the inclination to set (rad)
     */
    public void setInclination(final double incl) {
        this.inclination = incl;
        // This check can change more than the inclination: if the reduced value is 4.0 rad, it is
        // stored as 2π − 4.0 ≈ 2.283, and RAAN, C, S and lambda are adjusted too, so callers
        // should re-read them after setting.
        checkParameters();
    }

    /**
     * Sets the right ascension of ascending node (rad).
     *
     * @param raan
     *            the raan to set (rad)
     */
    public void setrAAN(final double raan) {
        this.rAAN = raan;
    }

    /**
     * Sets the S value (e.sin(omega)), with omega argument of perigee (rad).
     *
     * @param s
     *            the S value to set
     */
    public void setCapitalS(final double s) {
        this.capitalS = s;
    }

    /**
     * Sets the lambda (rad).
     *
     * @param l
     *            the lambda to set
     */
    public void setLambda(final double l) {
        this.lambda = l;
    }

    /** {@inheritDoc} */
    @Override
    public boolean allPosVelParamsAreZero() {

        // The flag starts true and can only turn false: each test below keeps the current value
        // when its field equals zero and forces false otherwise, so the result is true only when
        // all six fields are zero. A field holding -0.0 counts as zero, while NaN does not.
        boolean nullityTest = true;

        nullityTest = this.semiMajorAxis == 0. ? nullityTest : false;
        nullityTest = this.capitalC == 0. ? nullityTest : false;
        nullityTest = this.inclination == 0. ? nullityTest : false;
        nullityTest = this.capitalS == 0. ? nullityTest : false;
        nullityTest = this.lambda == 0. ? nullityTest : false;
        nullityTest = this.rAAN == 0. ? nullityTest : false;

        return nullityTest;
    }

    /** {@inheritDoc} */
    @Override
    public double[] getOrbParams() {
        // The order a, C, I, RAAN, S, lambda matches the parameter order of setOrbParams and the
        // constructors, so the array maps back onto them one to one; the values are those stored
        // after any fold by checkParameters.
        final double[] OrbParams = { getSemiMajorAxis(), getCapitalC(), getInclination(), getrAAN(), getCapitalS(), getLambda() };

        return OrbParams;
    }

    // --------------------------------------------------------
    // override abstract methods
    //

    /** {@inheritDoc} */
    @Override
    public String getInformations() {

        final StringBuilder result = new StringBuilder();
        // Each output line ends with the platform line separator taken from the system property.
        final String CR = System.getProperty("line.separator");

        // Every number below passes through roundingNFigures before this shared results format is
        // applied.
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();

        result.append(" Type : Circular" + CR);
        result.append(getFrameInformations());
        result.append(" Nature : " + getNatureType() + CR);
        // The semi-major axis, C and S are rounded directly, while I, RAAN and lambda first go
        // through roundingAngleInDegree.
        result.append(" a (Semi major axis) : " + format.format(JavaMathAdapter.roundingNFigures(getSemiMajorAxis())) + " m" + CR);
        result.append(" C ( C=e.cos(omega) ) : " + format.format(JavaMathAdapter.roundingNFigures(this.capitalC)) + CR);
        result.append(" I (Inclination) : " + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.inclination))) + " rad" + CR);
        result.append(" RAAN (Right Ascension of Ascending Node) : "
                      + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.rAAN))) + " rad" + CR);
        result.append(" S ( e.sin(omega) ) : " + format.format(JavaMathAdapter.roundingNFigures(this.capitalS)) + CR);
        result.append(" L (lambda=omega+M) : " + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.lambda))) + " rad"
                      + CR);

        return result.toString();
    }

    /** {@inheritDoc} */
    @Override
    public void roundParams() {
        // no implementation for this ephemeride type
    }

    /** {@inheritDoc} */
    @Override
    public void setOrbParams(final double sma, final double c, final double incl, final double raan, final double s, final double l) {
        // All six values are assigned before the check on the last line, for the same reason as in
        // the constructors.
        this.semiMajorAxis = sma;
        this.capitalC = c;
        this.inclination = incl;
        this.rAAN = raan;
        this.capitalS = s;
        this.lambda = l;

        checkParameters();
    }

    /** {@inheritDoc} */
    @Override
    public Type3PosVel clone() {
        // The copy is made by the base class clone; the cast relies on that clone keeping the
        // runtime class Type3PosVel.
        return (Type3PosVel) super.clone();
    }

    /**
     * check if I parameter is in range [0;pi[.
     * 
     * If not, we translate I and change RRAN with (RAAN + pi)
     */
    private void checkParameters() {

        // Inclinations already in [0, π) skip the whole block, and no other field is touched.
        if (this.inclination < 0 || this.inclination >= Math.PI) {
            // Only values outside the range are reduced modulo 2π; if the result is below π,
            // nothing else changes and nothing is logged.
            this.inclination = JavaMathAdapter.mod(this.inclination, 2 * Math.PI);
            if (this.inclination >= Math.PI) {
                // The inclination is reflected to 2π − I; for a reduced value of 4.0 this gives
                // about 2.283. RAAN and lambda each gain π and are not reduced again, so either
                // may end up outside [0, 2π).
                this.inclination = 2 * Math.PI - this.inclination;
                this.rAAN += Math.PI;
                // The argument of perigee moves by pi too: C and S change sign and lambda gains pi.
                this.capitalC = -this.capitalC;
                this.capitalS = -this.capitalS;
                this.lambda += Math.PI;

                // The convention change is logged only when this fold happens, not when the
                // inclination was merely reduced modulo 2π.
                logger.log(CommonMessage.conventionChange());
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getRowInformation() {
        return "";
    }

    /** {@inheritDoc} */
    @Override
    public String getRowInformationSI() {
        return "";
    }

    // --------------------------------------------------------
    // convert to other types
    //

    /** {@inheritDoc} */
    @Override
    public final Type0PosVel toType0() throws CommonException {
        // The result is built from the intermediate Type2PosVel that toType2 returns, so the angle
        // rounding done there also reaches the type 0 result.
        return toType2().toType0();
    }

    /** {@inheritDoc} */
    @Override
    public final Type1PosVel toType1() throws CommonException {
        // Like toType0, this passes through the Type2PosVel from toType2 before the final
        // conversion.
        return toType2().toType1();
    }

    /** {@inheritDoc} */
    @Override
    public final Type2PosVel toType2() throws CommonException {
        final double capC = getCapitalC();
        double raan = getrAAN();
        final double capS = getCapitalS();
        // e is the length of the vector (C, S); for example, C = 0.06 and S = 0.08 give e = 0.1.
        final double e = JavaMathAdapter.sqrtE(capC * capC + capS * capS);
        // RAAN goes through the same angle rounding as w and M, which matters because
        // checkParameters may have raised it by π.
        raan = JavaMathAdapter.roundAngleInRadians(raan);
        // w = atan2(S, C) recovers omega from C = e·cos(omega) and S = e·sin(omega); with C = 0.06
        // and S = 0.08, w ≈ 0.9273 rad.
        final double w = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(capS, capC));
        // Since lambda = omega + M, the mean anomaly is lambda − w; with lambda = 1.5 and w ≈
        // 0.9273, M ≈ 0.5727 rad before rounding.
        final double M = JavaMathAdapter.roundAngleInRadians(this.lambda - w);

        // The inclination is passed as stored, which is already in range after checkParameters;
        // nature, frame and all four TFE values carry over unchanged.
        return new Type2PosVel(getSemiMajorAxis(), e, getInclination(), raan, w, M, getNatureType(),
                               getFrameType(),
                               getLongitudeTFE(), getEpochTFE(), getOldLongitudeTFE(), getOldEpochTFE());
    }

    /** {@inheritDoc} */
    @Override
    public final Type3PosVel toType3() throws CommonException {
        // This returns this instance, not a copy, so changes made to the result change this
        // object; clone() gives a separate copy.
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public final Type6PosVel toType6() throws CommonException {
        final double capC = getCapitalC();
        final double capS = getCapitalS();
        // L = sqrt(MU·a), with a in metres and MU taken from PhysicalConstants.
        final double capL = JavaMathAdapter.sqrtE(PhysicalConstants.MU * getSemiMajorAxis());
        // H = L·sqrt(1 − e²)·cos(I) with e² = C² + S²; for C = 0.06 and S = 0.08, e² = 0.01, so H
        // ≈ 0.995·L·cos(I).
        final double capH = capL * JavaMathAdapter.sqrtE(1 - (capC * capC + capS * capS)) * JavaMathAdapter.cos(getInclination());

        // Type6PosVel takes its arguments in the order L, C, H, lambda, S, RAAN; C, S, lambda and
        // RAAN are passed as stored, without the angle rounding that toType2 applies.
        return new Type6PosVel(capL, capC, capH, getLambda(), capS, getrAAN(), getNatureType(),
                               getFrameType(),
                               getLongitudeTFE(), getEpochTFE(), getOldLongitudeTFE(), getOldEpochTFE());
    }

    /** {@inheritDoc} */
    @Override
    public final Type7PosVel toType7() throws CommonException {
        // Like the other indirect conversions, this goes through the Type2PosVel built by toType2.
        return toType2().toType7();
    }

    /** {@inheritDoc} */
    @Override
    public final Type8PosVel toType8() throws CommonException {
        // This also goes through toType2, so it uses the same recovered eccentricity, omega and
        // mean anomaly.
        return toType2().toType8();
    }

    // $JiBX: WARNING following generated code, do not modify
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";
    public static Type3PosVel JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(Type3PosVel inst, UnmarshallingContext ictx) throws JiBXException {
        // An instance supplied by JiBX is reused; only a null leads to the default constructor,
        // which leaves every field zero and does not run checkParameters.
        if (inst == null) inst = new Type3PosVel();
        return inst;
    }
    public static Type3PosVel JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(Type3PosVel inst, UnmarshallingContext ictx) throws JiBXException {
        // The instance is pushed so the base class reader and the reads below act on it; popObject
        // at the end balances this push.
        ictx.pushTrackedObject(inst);
        // The base class fields are read first, so the XML must list them before the six orbital
        // elements.
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst, ictx);
        String attr;
        ictx.parseToStartTag(null, "semiMajorAxis");
        // The unit attribute is optional; if present it must be exactly "m", or parsing stops with
        // an exception.
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("m")) ictx.throwException("Expected constant value \"m\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "semiMajorAxis");
        // The value is read as content text and parsed separately because the element's attribute
        // had to be checked first.
        attr = ictx.parseContentText();
        inst.semiMajorAxis = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        // capitalC has no unit attribute, so it is read in a single call.
        inst.capitalC = ictx.parseElementDouble(null, "capitalC");
        ictx.parseToStartTag(null, "inclination");
        attr = ictx.attributeText(null, "unit", (String)null);
        // For the angles, a unit that is given must be exactly "rad".
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "inclination");
        attr = ictx.parseContentText();
        inst.inclination = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "inclination");
        ictx.parseToStartTag(null, "rAAN");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "rAAN");
        attr = ictx.parseContentText();
        inst.rAAN = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "rAAN");
        // capitalS follows rAAN in the XML, not capitalC, and must appear in that position.
        inst.capitalS = ictx.parseElementDouble(null, "capitalS");
        ictx.parseToStartTag(null, "lambda");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "lambda");
        attr = ictx.parseContentText();
        inst.lambda = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "lambda");
        // After the pop, checkParameters gives XML input the same inclination fold as constructed
        // objects, so the values kept in memory can differ from those in the file.
        ictx.popObject();
        inst.checkParameters();
        return inst;
    }
    
    /** {@inheritDoc} */
    @Override
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // This looks up the unmarshaller registered under the class name, the same string that
        // JiBX_getName returns.
        ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel").unmarshal(this, ctx);
    }

    /** {@inheritDoc} */
    @Override
    public String JiBX_getName() {
        // The name returned here is the key used by both unmarshal and marshal to find the handler
        // for this class.
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        // This returns the same fully qualified class name as JiBX_getName.
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel";
    }

    public static void JiBX_STELA_commons_binding_2_3_1_marshal_2_0(Type3PosVel obj, MarshallingContext ctx) throws JiBXException {
        // This mirrors the matching reader: base class fields first, then a, C, I, RAAN, S,
        // lambda, with unit attributes only on a, I, RAAN and lambda.
        ctx.pushObject(obj);
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(obj, ctx);
        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(obj.semiMajorAxis))
                .endTag(0, "semiMajorAxis");
        // capitalC is written in one call, and the context it returns is kept so capitalS can be
        // written through it below.
        MarshallingContext ctxchild_1 = ctx.element(0, "capitalC", Utility.serializeDouble(obj.capitalC));
        ctx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.inclination))
                .endTag(0, "inclination");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.rAAN)).endTag(0, "rAAN");
        // capitalS is written after rAAN, keeping the position that the readers expect.
        ctxchild_1.element(0, "capitalS", Utility.serializeDouble(obj.capitalS));
        ctx.startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.lambda)).endTag(0,
                                                                                                                                                      "lambda");
        // This pop balances the push at the start of the method.
        ctx.popObject();
    }
    
    /** {@inheritDoc} */
    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        // The marshaller is found by the same class name key that unmarshal uses.
        ctx.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel").marshal(this, ctx);
    }

    /**
     * This reader expects the inclination element under the name "inclinaison" and uses the base
     * reader without a numeric suffix; the other readers differ on at least one of these points.
     */
    public static Type3PosVel JiBX_STELA_commons_binding_unmarshal_2_0(Type3PosVel inst, UnmarshallingContext ictx) throws JiBXException {
        ictx.pushTrackedObject(inst);
        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(inst, ictx);
        String attr;
        ictx.parseToStartTag(null, "semiMajorAxis");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("m")) ictx.throwException("Expected constant value \"m\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "semiMajorAxis");
        attr = ictx.parseContentText();
        inst.semiMajorAxis = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        inst.capitalC = ictx.parseElementDouble(null, "capitalC");
        // This element name must match the one written by JiBX_STELA_commons_binding_marshal_2_0,
        // or the parse fails at this tag.
        ictx.parseToStartTag(null, "inclinaison");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "inclinaison");
        attr = ictx.parseContentText();
        inst.inclination = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "inclinaison");
        ictx.parseToStartTag(null, "rAAN");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "rAAN");
        attr = ictx.parseContentText();
        inst.rAAN = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "rAAN");
        // As in the other readers, capitalS is expected right after rAAN.
        inst.capitalS = ictx.parseElementDouble(null, "capitalS");
        ictx.parseToStartTag(null, "lambda");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "lambda");
        attr = ictx.parseContentText();
        inst.lambda = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "lambda");
        ictx.popObject();
        // The inclination fold applies here just as in the other readers.
        inst.checkParameters();
        return inst;
    }

    /**
     * This writer emits the inclination element as "inclinaison", matching the reader just above.
     */
    public static void JiBX_STELA_commons_binding_marshal_2_0(Type3PosVel obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(obj, ctx);
        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(obj.semiMajorAxis))
                .endTag(0, "semiMajorAxis");
        MarshallingContext ctxchild_1 = ctx.element(0, "capitalC", Utility.serializeDouble(obj.capitalC));
        // This element name must match what JiBX_STELA_commons_binding_unmarshal_2_0 expects.
        ctx.startTagAttributes(0, "inclinaison").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.inclination))
                .endTag(0, "inclinaison");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.rAAN)).endTag(0,
                                                                                                                                                  "rAAN");
        ctxchild_1.element(0, "capitalS", Utility.serializeDouble(obj.capitalS));
        ctx.startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.lambda)).endTag(0,
                                                                                                                                                    "lambda");
        ctx.popObject();
    }

    /**
     * This reader uses the element name "inclination", like the first reader, but takes the base
     * fields from the base reader without a numeric suffix.
     */
    public static Type3PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0(Type3PosVel inst, UnmarshallingContext ictx) throws JiBXException {
        ictx.pushTrackedObject(inst);
        // The base fields come from the same base reader as the "inclinaison" variant, so only the
        // inclination element name sets the two apart.
        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(inst, ictx);
        String attr;
        ictx.parseToStartTag(null, "semiMajorAxis");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("m")) ictx.throwException("Expected constant value \"m\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "semiMajorAxis");
        attr = ictx.parseContentText();
        inst.semiMajorAxis = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        inst.capitalC = ictx.parseElementDouble(null, "capitalC");
        ictx.parseToStartTag(null, "inclination");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "inclination");
        attr = ictx.parseContentText();
        inst.inclination = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "inclination");
        ictx.parseToStartTag(null, "rAAN");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "rAAN");
        attr = ictx.parseContentText();
        inst.rAAN = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "rAAN");
        inst.capitalS = ictx.parseElementDouble(null, "capitalS");
        ictx.parseToStartTag(null, "lambda");
        attr = ictx.attributeText(null, "unit", (String)null);
        if (attr != null && !attr.equals("rad")) ictx.throwException("Expected constant value \"rad\", found \"" + attr + "\"");
        ictx.parsePastStartTag(null, "lambda");
        attr = ictx.parseContentText();
        inst.lambda = Utility.parseDouble(attr);
        ictx.parsePastCurrentEndTag(null, "lambda");
        ictx.popObject();
        // The fold runs after reading here too, so no reader path skips checkParameters.
        inst.checkParameters();
        return inst;
    }

    /**
     * This pairs with the reader above: the base writer has no numeric suffix, and the inclination
     * element name is "inclination".
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_2_0(Type3PosVel obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        // The base class fields are written before the orbital elements, in the order the matching
        // reader expects.
        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(obj, ctx);
        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(obj.semiMajorAxis))
                .endTag(0, "semiMajorAxis");
        MarshallingContext ctxchild_1 = ctx.element(0, "capitalC", Utility.serializeDouble(obj.capitalC));
        ctx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.inclination))
                .endTag(0, "inclination");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.rAAN)).endTag(0,
                                                                                                                                                  "rAAN");
        ctxchild_1.element(0, "capitalS", Utility.serializeDouble(obj.capitalS));
        ctx.startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().content(Utility.serializeDouble(obj.lambda)).endTag(0,
                                                                                                                                                    "lambda");
        // This pop balances the push at the start of the method.
        ctx.popObject();
    }

}
