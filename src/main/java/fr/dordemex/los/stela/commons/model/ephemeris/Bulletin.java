package fr.dordemex.los.stela.commons.model.ephemeris;

import fr.dordemex.los.stela.commons.logic.date.DateTime;
import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;

import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * An ephemeris Bulletin contains a date and a PosVel.
 *
 */

public class Bulletin implements Cloneable, IUnmarshallable, IMarshallable {

    /**
     * LOGGER
     */
    private static final Logger LOGGER = Logger.getLogger(Bulletin.class);

    /** Date */
    private StelaDate date;

    /** Point */
    private IPosVel posVel;

    /** JiBX bindings */
    public static final String JiBX_bindingList = "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory" +
            "|" +
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory" +
            "|";

    /**
     * Return the jibx bulletin with attributes (for instanceModal)
     * 
     * @return Bulletin
     */
    protected static Bulletin jibxBulletinFactory() {

        // Debug
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Load jibx bulletin factory");
        }

        // Both defaults go through the constructor, which calls clone() on each. The unmarshal
        // methods then assign date and posVel directly, so these default values are replaced once
        // an element is read.
        StelaDate instanceModal = new StelaDate();
        IPosVel posVelInstanceModal = new Type0PosVel();

        return new Bulletin(instanceModal, posVelInstanceModal);
    }

    /**
     * Constructor of a Bulletin.
     *
     * @param date
     *            : a StelaDate.
     * @param posVel
     *            : a PosVel. (no property modified by external code) <br>
     *            <br>
     *            COPY CONSTRUCTOR
     * 
     */
    public Bulletin(StelaDate date, IPosVel posVel) {
        // Each field holds what clone() returns, not the caller's reference. A null date or posVel
        // throws NullPointerException here.
        this.setDate(date.clone());
        this.setPosVel(posVel.clone());
    }

    /**
     * Setter of date
     * 
     * @param date
     *            date to set
     */
    public void setDate(final StelaDate date) {
        // Unlike the constructor, this keeps the given reference as is and accepts null.
        this.date = date;
    }

    /**
     * Getter of date (no property modified by external code)
     * 
     * @return date
     */
    public StelaDate getDate() {
        // Returns the held reference itself, with no clone() call.
        return this.date;
    }

    /**
     * Setter of PosVel
     * 
     * @param posVel
     *            PosVel to set
     */
    public void setPosVel(final IPosVel posVel) {
        // Stores the reference as given, with no clone() call.
        this.posVel = posVel;
    }

    /**
     * Getter of PosVel (no property modified by external code)
     * 
     * @return PosVel
     */
    public IPosVel getPosVel() {
        // Returns the held reference itself, with no clone() call.
        return this.posVel;
    }

    /**
     * Getter of the informations of the Bulletin.
     * 
     * @param type
     *            type of orbit
     * @return String
     */
    public String getInformations(final String type) {
        // The separator comes from the running JVM, so the text differs between platforms.
        final String CR = System.getProperty("line.separator");
        final StringBuilder result = new StringBuilder();

        // With type "initial" the header reads "[ initial Bulletin ]". A subclass would show its
        // own simple name.
        result.append("[ " + type + " " + this.getClass().getSimpleName() + " ]" + CR);
        // Throws NullPointerException when date is null, which unmarshalling produces if the date
        // element has no text.
        result.append(" Date : " + DateTime.formatDate(this.date.getDate(), DateTimePattern.DATETIME) + CR);
        // The PosVel text is appended as returned, with no separator added after it.
        result.append(this.getPosVel().getInformations());

        return result.toString();
    }

    @Override
    public Bulletin clone() {
        // Bulletin implements Cloneable, so Object.clone is not expected to fail here. Its result
        // is not kept; the copy comes from the constructor below.
        try {
            super.clone();
        } catch (CloneNotSupportedException cn) {
            throw new SuperRuntimeException(
                    CommonMessage.fatalErrorIn("Clone : " + Bulletin.class));
        }
        // Going through the constructor means date and posVel are each passed through clone()
        // again.
        final Bulletin clone = new Bulletin(this.date, this.posVel);
        return clone;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The format is "<date>; <row>". Throws NullPointerException if either field is null.
        return this.date.toString() + "; " + this.posVel.getRowInformation();
    }

    /**
     * newinstance
     * 
     * @param instanceModal bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(Bulletin instanceModal,
            UnmarshallingContext ctx) throws JiBXException {
        // Reuses the instance JiBX supplies. A new bulletin is built from defaults only when none
        // is given.
        Bulletin instance = instanceModal;
        if (instance == null) {
            instance = Bulletin.jibxBulletinFactory();
        }
        return instance;
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_3_1_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        // The version attribute must equal "2.3.1" exactly. Any other value, "2.3.0" included, is
        // rejected through throwException.
        ctx.pushTrackedObject(instance);
        String attr = ctx.attributeText(null, "version");
        if (!attr.equals("2.3.1")) {
            ctx.throwException("Expected constant value \"2.3.1\", found \"" + attr + "\"");
        }

        // Pops the object pushed above, so the context stack stays balanced on the normal path.
        ctx.popObject();
        return instance;
    }

    /**
     * unmarshal
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        // Reads the date element first, then the PosVel element. This order must match the 2.3.1
        // marshal method, which writes them the same way.
        ctx.pushObject(instance);
        String text = ctx.parseElementText(null, "date");
        // A date element with no text leaves date null rather than failing here.
        instance.date = text == null ? null : StelaDate.jibxDeserialize(text);

        // Unmarshal the POSVEL
        instance.posVel = (IPosVel) ctx.unmarshalElement();

        ctx.popObject();
        return instance;
    }

    /** {@inheritDoc} */
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {
        // Looks up the unmarshaller under this class name. JiBX_getName returns the same string.
        ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin")
                .unmarshal(this, ctx);
    }

    /**
     * JiBX_getName
     * 
     * @return String
     */
    public java.lang.String JiBX_getName() {
        // Same string as the lookup key used by marshal and unmarshal.
        return "fr.dordemex.los.stela.commons.model.ephemeris.Bulletin";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.Bulletin";
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        // Writes the constant that the 2.3.1 unmarshalAttr checks for. The two values must change
        // together or the written files will not read back.
        ctx.attribute(0, "version", "2.3.1");
        ctx.popObject();
    }

    /**
     * marshal
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshal_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        // Date is written before posVel, mirroring the read order in unmarshal. posVel must also
        // implement IMarshallable, or the cast on the next line throws ClassCastException.
        ctx.element(0, "date", StelaDate.jibxSerialize(castObj.date));
        ((IMarshallable) castObj.posVel).marshal(ctx);
        ctx.popObject();
    }

    /** {@inheritDoc} */
    @Override
    public void marshal(final IMarshallingContext ctx) throws JiBXException {
        // Looks up the marshaller under the same class name as unmarshal and JiBX_getName.
        ctx.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").marshal(this, ctx);
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_0_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // The same exact-match rule as the other version variants, here for "2.0.0".
        if (!attr.equals("2.0.0")) {
            ctx.throwException("Expected constant value \"2.0.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        // Must stay equal to the value checked by the 2.0.0 unmarshalAttr.
        ctx.attribute(0, "version", "2.0.0");
        ctx.popObject();
    }

    /**
     * unmarshal
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_unmarshal_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        // This variant pushes a tracked object and does no version check. It reads date and posVel
        // in the same order as the 2.3.1 variant.
        ctx.pushTrackedObject(instance);
        final String text = ctx.parseElementText(null, "date");
        // A date element with no text leaves date null.
        instance.date = text == null ? null : StelaDate.jibxDeserialize(text);
        instance.posVel = (IPosVel) ctx.unmarshalElement();
        ctx.popObject();
        return instance;
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_3_0_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "3.0.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("3.0.0")) {
            ctx.throwException("Expected constant value \"3.0.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_3_0_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "3.0.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_3_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "2.3.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("2.3.0")) {
            ctx.throwException("Expected constant value \"2.3.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_3_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "2.3.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_2_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "2.2.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("2.2.0")) {
            ctx.throwException("Expected constant value \"2.2.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_2_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "2.2.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_5_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "2.5.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("2.5.0")) {
            ctx.throwException("Expected constant value \"2.5.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_5_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "2.5.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_1_0_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "1.0.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("1.0.0")) {
            ctx.throwException("Expected constant value \"1.0.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "1.0.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_4_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "2.4.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("2.4.0")) {
            ctx.throwException("Expected constant value \"2.4.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_4_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "2.4.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_1_3_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "1.3.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("1.3.0")) {
            ctx.throwException("Expected constant value \"1.3.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_1_3_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "1.3.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_6_0_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        final String attr = ctx.attributeText(null, "version");
        // Only "2.6.0" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("2.6.0")) {
            ctx.throwException("Expected constant value \"2.6.0\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_6_0_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "2.6.0");
        ctx.popObject();
    }

    /**
     * unmarshalAttr
     * 
     * @param instance bulletin
     * @param ctx context
     * @return Bulletin
     * @throws JiBXException jibx exception
     */
    public static Bulletin JiBX_STELA_commons_binding_2_4_1_unmarshalAttr_1_0(Bulletin instance,
            UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);
        String attr = ctx.attributeText(null, "version");
        // Only "2.4.1" is accepted; the marshalAttr below writes the same constant.
        if (!attr.equals("2.4.1")) {
            ctx.throwException("Expected constant value \"2.4.1\", found \"" + attr + "\"");
        }

        ctx.popObject();
        return instance;
    }

    /**
     * marshalAttr
     * 
     * @param castObj bulletin
     * @param ctx context
     * @throws JiBXException jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_4_1_marshalAttr_1_0(Bulletin castObj,
            MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(castObj);
        ctx.attribute(0, "version", "2.4.1");
        ctx.popObject();
    }

}
