package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * <p>
 * JiBX class implementing unmarshalling/marshalling support for mapping of
 * AbstractSimulation objects, LEOSimulation objects and GTOSimulation
 * objects.
 * </p>
 *
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {

    /**
     * <p>
     * Test whether the current position starts mapped simulation content during
     * unmarshalling.
     * </p>
     * 
     * @param ctx
     *            unmarshalling context
     * @return true if mapped content is present
     * @throws JiBXException
     *             on error in unmarshalling
     */
    public static boolean JiBX_STELA_etoo_binding_2_3_0_test_1_35(UnmarshallingContext ctx) throws JiBXException {
        // Because !ctx.isEnd() is evaluated second, this returns true at any start tag and false
        // only at an end tag. The named checks after it cannot change that result.
        return ctx.isAt(null, "STELAVersion") || !ctx.isEnd() || ctx.getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").isPresent(ctx)
                || ctx.isAt(null, "author") || ctx.isAt(null, "comment") || ctx.isAt(null, "simulationDuration")
                || ctx.isAt(null, "ephemerisStep") || ctx.isAt(null, "ttMinusUT1") || ctx.isAt(null, "srpSwitch")
                || ctx.isAt(null, "sunSwitch") || ctx.isAt(null, "moonSwitch") || ctx.isAt(null, "extrapolationDuration")
                || ctx.isAt(null, "iterativeMode") || ctx.getUnmarshaller(
                        "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").isPresent(ctx);
    }

    /**
     * <p>
     * Test whether the current position starts mapped Monte Carlo simulation content during
     * unmarshalling.
     * </p>
     * 
     * @param ctx
     *            unmarshalling context
     * @return true if mapped content is present
     * @throws JiBXException
     *             on error in unmarshalling
     */
    public static boolean JiBX_STELA_etoo_binding_2_3_0_test_1_36(UnmarshallingContext ctx) throws JiBXException {
        // As in the test above, the early !ctx.isEnd() makes the result true at any start tag and
        // false only at an end tag, such as the close of an empty parent element.
        return ctx.isAt(null, "STELAVersion") || ctx.isAt(null, "listOfSimulation") || ctx.isAt(null, "isResultsDisplayed") || ctx
                .getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").isPresent(
                        ctx) || !ctx.isEnd() || ctx.isAt(null, "maxRunNumber") || ctx.isAt(null, "seed")
                || ctx.isAt(null, "coMatrixNature") || ctx.isAt(null, "coMatrixType") || !ctx.isEnd() || ctx.getUnmarshaller(
                        "fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").isPresent(ctx) || ctx
                                .getUnmarshaller(
                                        "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1")
                                .isPresent(ctx) || !ctx.isEnd() || !ctx.isEnd() || !ctx.isEnd() || !ctx.isEnd()
                || ctx.isAt(null, "stopped") || ctx.isAt(null, "meanDuration") || ctx.isAt(null, "currentRunNumber");
    }

    /**
     * <p>
     * Unmarshal mapped <code>AbstractSimulation</code> component from XML element.
     * </p>
     * 
     * @param value
     *            existing value to be updated
     * @param ctx
     *            unmarshalling context
     * @return updated value
     * @throws JiBXException
     *             on error in unmarshalling
     */
    public static AbstractSimulation JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_37(AbstractSimulation value,
            UnmarshallingContext ctx) throws JiBXException {
        // Every push here must be matched by the popObject below. This also holds when the method
        // is called from the LEO and GTO readers, which push their own object first.
        ctx.pushTrackedObject(value);
        // STELAVersion is optional and stays null when absent. The writer omits it when null.
        value.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
        // The element name selects the unmarshaller, and the result must implement ISpaceObject or
        // the cast throws ClassCastException.
        value.JiBX_access_store_spaceObject_1_0((ISpaceObject) ctx.unmarshalElement());
        Object JiBX_value_2 = value.JiBX_access_load_ephManager_1_0();
        // The current manager is passed in, so the unmarshaller can update the existing instance.
        value.JiBX_access_store_ephManager_1_0((EphemerisManager) ctx.getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").unmarshal(JiBX_value_2, ctx));
        // author and comment are read without a default, so each must be present, in this order.
        value.author = ctx.parseElementText(null, "author");
        value.comment = ctx.parseElementText(null, "comment");
        ctx.parseToStartTag(null, "simulationDuration");
        String JiBX_value_3 = ctx.attributeText(null, "unit", null);
        // The unit attribute may be missing, but when present it must be exactly "years". For
        // example, no unit or unit="years" is accepted, while unit="days" throws. The number is
        // stored as read, without conversion.
        if (JiBX_value_3 != null && !JiBX_value_3.equals("years")) {
            ctx.throwException(
                    "Expected constant value \"years\", found \"" + JiBX_value_3 + "\"");
        }
        ctx.parsePastStartTag(null, "simulationDuration");
        value.simulationDuration = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "simulationDuration");
        ctx.parseToStartTag(null, "ephemerisStep");
        JiBX_value_3 = ctx.attributeText(null, "unit", null);
        // This applies the same rule with "s": the unit may be absent, but any other value throws.
        if (JiBX_value_3 != null && !JiBX_value_3.equals("s")) {
            ctx.throwException(
                    "Expected constant value \"s\", found \"" + JiBX_value_3 + "\"");
        }
        ctx.parsePastStartTag(null, "ephemerisStep");
        value.ephemerisStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "ephemerisStep");
        ctx.parseToStartTag(null, "ttMinusUT1");
        JiBX_value_3 = ctx.attributeText(null, "unit", null);
        // ttMinusUT1 follows the same optional-unit rule with "s".
        if (JiBX_value_3 != null && !JiBX_value_3.equals("s")) {
            ctx.throwException(
                    "Expected constant value \"s\", found \"" + JiBX_value_3 + "\"");
        }
        ctx.parsePastStartTag(null, "ttMinusUT1");
        value.ttMinusUT1 = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "ttMinusUT1");
        // These four booleans are required and must appear in exactly this order.
        value.srpSwitch = ctx.parseElementBoolean(null, "srpSwitch");
        value.sunSwitch = ctx.parseElementBoolean(null, "sunSwitch");
        value.moonSwitch = ctx.parseElementBoolean(null, "moonSwitch");
        value.iterativeMode = ctx.parseElementBoolean(null, "iterativeMode");
        Integrator JiBX_value_1;
        // The integrator is optional: absent means null, and the writer emits it only when
        // non-null, so null round-trips.
        if (!ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").isPresent(ctx)) {
            JiBX_value_1 = null;
        } else {
            Object tmp = value.JiBX_access_load_integrator_1_0();
            JiBX_value_1 = (Integrator) ctx.getUnmarshaller(
                    "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").unmarshal(tmp, ctx);
        }
        value.JiBX_access_store_integrator_1_0(JiBX_value_1);

        ctx.popObject();
        // This runs after popObject, once every field including ttMinusUT1 has been stored, so it
        // works on the fully read values.
        value.setJIBXTtMinusUT1();
        return value;
    }

    /**
     * <p>
     * Marshal object to XML elements.
     * </p>
     * 
     * @param JiBX_obj_1
     *            object to marshal
     * @param ctx
     *            marshalling context
     * @throws JiBXException
     *             on error in marshalling
     */
    public static void JiBX_STELA_etoo_binding_2_2_0_marshal_1_37(AbstractSimulation JiBX_obj_1, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(JiBX_obj_1);
        MarshallingContext JiBX_alt_1 = ctx;
        String JiBX_value_1 = null;
        // This is omitted when null, matching the optional read of STELAVersion.
        if ((JiBX_value_1 = JiBX_obj_1.getStelaVersion()) != null) {
            JiBX_alt_1 = JiBX_alt_1.element(0, "STELAVersion", JiBX_value_1);
        }
        Object JiBX_value_2 = JiBX_obj_1.JiBX_access_load_spaceObject_1_0();
        ((IMarshallable) JiBX_value_2).marshal(ctx);
        Object JiBX_value_3 = JiBX_obj_1.JiBX_access_load_ephManager_1_0();
        ctx.getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").marshal(JiBX_value_3,
                ctx);
        JiBX_alt_1 = JiBX_alt_1.element(0, "author", JiBX_obj_1.author).element(0, "comment", JiBX_obj_1.comment);
        // The unit attribute is always written with the constant the reader checks, so the output
        // passes the reader's unit test.
        ctx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years").closeStartContent()
                .writeContent(Utility.serializeDouble(JiBX_obj_1.simulationDuration)).endTag(0, "simulationDuration");
        ctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent()
                .writeContent(Utility.serializeDouble(JiBX_obj_1.ephemerisStep)).endTag(0, "ephemerisStep");
        ctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent()
                .writeContent(Utility.serializeDouble(JiBX_obj_1.ttMinusUT1)).endTag(0, "ttMinusUT1");
        JiBX_alt_1.element(0, "srpSwitch", Utility.serializeBoolean(JiBX_obj_1.srpSwitch))
                .element(0, "sunSwitch", Utility.serializeBoolean(JiBX_obj_1.sunSwitch))
                .element(0, "moonSwitch", Utility.serializeBoolean(JiBX_obj_1.moonSwitch))
                .element(0, "iterativeMode", Utility.serializeBoolean(JiBX_obj_1.iterativeMode));
        // The integrator is written only when set, matching the optional read.
        if (JiBX_obj_1.JiBX_access_load_integrator_1_0() != null) {
            Object JiBX_value_4 = JiBX_obj_1.JiBX_access_load_integrator_1_0();
            ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").marshal(JiBX_value_4, ctx);
        }

        ctx.popObject();
    }

    /**
     * <p>
     * Unmarshal mapped <code>LEOSimulation</code> component attributes.
     * </p>
     * 
     * @param value
     *            existing value to be updated
     * @param ctx
     *            unmarshalling context
     * @return updated value
     * @throws JiBXException
     *             on error in unmarshalling
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_2_0_unmarshalAttr_1_37(LEOSimulation value,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(value);
        String JiBX_value_4 = ctx.attributeText(null, "version");
        // The version attribute is required and must equal "2.2.0" exactly, so "2.2" or "2.3.0"
        // fails. The writer always emits "2.2.0".
        if (!JiBX_value_4.equals("2.2.0")) {
            ctx.throwException(
                    "Expected constant value \"2.2.0\", found \"" + JiBX_value_4 + "\"");
        }
        ctx.popObject();
        return value;
    }

    /**
     * <p>
     * Unmarshal mapped <code>LEOSimulation</code> component from XML element.
     * </p>
     * 
     * @param value
     *            existing value to be updated
     * @param ctx
     *            unmarshalling context
     * @return updated value
     * @throws JiBXException
     *             on error in unmarshalling
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_38(LEOSimulation value,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(value);
        // Base-class fields come first in the element, so they must be read before any
        // LEO-specific element.
        JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_37(value, ctx);
        String tmp = ctx.parseElementText(null, "atmosModel", null);
        value.atmosModel = tmp == null ? null : AtmosphericModelType.jibxDeserialise(tmp);
        // solarActivity is read only when the parser is not at an end tag. Its concrete type comes
        // from the element name and must implement ISolarActivity, or the cast fails.
        value.solarActivity = ctx.isEnd() ? null : (ISolarActivity) ctx.unmarshalElement();
        ctx.parseToStartTag(null, "integrationStep");
        String JiBX_value_5 = ctx.attributeText(null, "unit", null);
        if (JiBX_value_5 != null && !JiBX_value_5.equals("s")) {
            ctx.throwException(
                    "Expected constant value \"s\", found \"" + JiBX_value_5 + "\"");
        }
        ctx.parsePastStartTag(null, "integrationStep");
        value.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "integrationStep");
        value.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean(null, "dragSwitch"));
        // A missing element reads as 0, which matches the writer: it omits the element when the
        // value is 0.
        value.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "dragQuadPoints", 0));
        value.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null, "atmosDragRecomputeStep", 0));
        tmp = ctx.parseElementText(null, "srpQuadPoints", null);
        // An absent element leaves srpQuadPoints null. Text that is not an integer makes new
        // Integer throw NumberFormatException rather than a JiBXException.
        value.JiBX_access_store_srpQuadPoints_2_0(tmp == null ? null : new Integer(tmp));
        ctx.parseToStartTag(null, "reentryAltitude");
        JiBX_value_5 = ctx.attributeText(null, "unit", null);
        if (JiBX_value_5 != null && !JiBX_value_5.equals("m")) {
            ctx.throwException(
                    "Expected constant value \"m\", found \"" + JiBX_value_5 + "\"");
        }
        ctx.parsePastStartTag(null, "reentryAltitude");
        value.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
        ctx.parsePastCurrentEndTag(null, "reentryAltitude");
        // The whole iterationData block is optional on input. When it is absent,
        // funcValueAccuracy, expDuration, simMinusExpDuration and iterationMethod keep the values
        // the object already had.
        if (((IUnmarshallingContext) ctx).isAt(null, "iterationData")) {
            ctx.parsePastStartTag(null, "iterationData");
            ctx.parseToStartTag(null, "funcValueAccuracy");
            // Inside iterationData the unit attribute is required, because attributeText without a
            // default throws when it is missing. The units of the outer elements are optional.
            String JiBX_value_6 = ctx.attributeText(null, "unit");
            if (!JiBX_value_6.equals("days")) {
                ctx.throwException(
                        "Expected constant value \"days\", found \"" + JiBX_value_6 + "\"");
            }
            ctx.parsePastStartTag(null, "funcValueAccuracy");
            value.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            ctx.parseToStartTag(null, "expDuration");
            JiBX_value_6 = ctx.attributeText(null, "unit");
            if (!JiBX_value_6.equals("years")) {
                ctx.throwException(
                        "Expected constant value \"years\", found \"" + JiBX_value_6 + "\"");
            }
            ctx.parsePastStartTag(null, "expDuration");
            value.JiBX_access_store_expDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "expDuration");
            ctx.parseToStartTag(null, "simMinusExpDuration");
            JiBX_value_6 = ctx.attributeText(null, "unit");
            if (!JiBX_value_6.equals("years")) {
                ctx.throwException(
                        "Expected constant value \"years\", found \"" + JiBX_value_6 + "\"");
            }
            ctx.parsePastStartTag(null, "simMinusExpDuration");
            value.JiBX_access_store_simMinusExpDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "simMinusExpDuration");
            tmp = ctx.parseElementText(null, "iterationMethod");
            // valueOf needs the exact constant name, so an unknown or differently cased name
            // throws IllegalArgumentException.
            value.JiBX_access_store_iterationMethod_2_0(tmp == null ? null : LEOIterationMethods.valueOf(tmp));
            ctx.parsePastCurrentEndTag(null, "iterationData");
        }
        // This element is optional and defaults to false. The writer omits it when false.
        value.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "sunMoonSwitch", false));
        ctx.popObject();
        // postset runs only after all base and LEO fields are stored and the object is popped, so
        // it sees the complete state.
        value.postset();
        return value;
    }

    /**
     * <p>
     * Marshal attributes of <code>LEOSimulation</code> object.
     * </p>
     * 
     * @param JiBX_obj_8
     *            object to marshal
     * @param ctx
     *            marshalling context
     * @throws JiBXException
     *             on error in marshalling
     */
    public static void JiBX_STELA_etoo_binding_2_2_0_marshalAttr_1_38(LEOSimulation JiBX_obj_8, MarshallingContext ctx)
            throws JiBXException {
        // Attributes are marshalled before element content, so whatever preget prepares is in
        // place before any field is read for writing.
        JiBX_obj_8.preget();
        ctx.pushObject(JiBX_obj_8);
        String JiBX_value_16 = "2.2.0";
        ctx.attribute(0, "version", JiBX_value_16);

        ctx.popObject();
    }

    /**
     * <p>
     * Marshal object to XML elements.
     * </p>
     * 
     * @param JiBX_obj_2
     *            object to marshal
     * @param ctx
     *            marshalling context
     * @throws JiBXException
     *             on error in marshalling
     */
    public static void JiBX_STELA_etoo_binding_2_2_0_marshal_1_38(LEOSimulation JiBX_obj_2, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(JiBX_obj_2);
        MarshallingContext JiBX_alt_2 = ctx;
        // Base fields are written first, in the order the reader consumes them.
        JiBX_STELA_etoo_binding_2_2_0_marshal_1_37(JiBX_obj_2, ctx);
        AtmosphericModelType JiBX_value_1 = null;
        if ((JiBX_value_1 = JiBX_obj_2.atmosModel) != null) {
            JiBX_alt_2 = JiBX_alt_2.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(JiBX_value_1));
        }
        ISolarActivity JiBX_value_2 = null;
        if ((JiBX_value_2 = JiBX_obj_2.solarActivity) != null) {
            ((IMarshallable) JiBX_value_2).marshal(ctx);
        }
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
                .writeContent(Utility.serializeDouble(JiBX_obj_2.integrationStep)).endTag(0, "integrationStep");
        MarshallingContext JiBX_alt_3 = JiBX_alt_2.element(0, "dragSwitch", Utility.serializeBoolean(JiBX_obj_2.JiBX_access_load_dragSwitch_2_0()));
        int JiBX_value_4 = 0;
        JiBX_value_4 = JiBX_obj_2.JiBX_access_load_dragQuadPoints_2_0();
        // Zero is not written. The reader restores a missing dragQuadPoints as 0, so 0 and absent
        // round-trip to the same value.
        if (JiBX_value_4 != 0) {
            JiBX_alt_3 = JiBX_alt_3.element(0, "dragQuadPoints", Utility.serializeInt(JiBX_value_4));
        }
        JiBX_value_4 = JiBX_obj_2.JiBX_access_load_atmosDragRecomputeStep_2_0();
        // This follows the dragQuadPoints convention: 0 is omitted on output and restored as the
        // default on input.
        if (JiBX_value_4 != 0) {
            JiBX_alt_3 = JiBX_alt_3.element(0, "atmosDragRecomputeStep", Utility.serializeInt(JiBX_value_4));
        }
        if (JiBX_obj_2.JiBX_access_load_srpQuadPoints_2_0() != null) {
            JiBX_alt_3 = JiBX_alt_3.element(0, "srpQuadPoints", JiBX_obj_2.JiBX_access_load_srpQuadPoints_2_0().toString());
        }
        ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
                .writeContent(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
        // iterationData is always written here, with its children in the same order the reader
        // expects.
        MarshallingContext JiBX_alt_6 = ctx.startTag(0, "iterationData");
        ctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
            .writeContent(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        ctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
            .writeContent(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_expDuration_2_0())).endTag(0, "expDuration");
        ctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
            .writeContent(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_simMinusExpDuration_2_0())).endTag(0, "simMinusExpDuration");
        JiBX_alt_6.element(0, "iterationMethod", JiBX_obj_2.JiBX_access_load_iterationMethod_2_0().name()).endTag(0, "iterationData");
        boolean test_1;
        test_1 = JiBX_obj_2.JiBX_access_load_sunMoonSwitch_2_0();
        // Only true is written. A missing element reads back as false, so false survives the round
        // trip.
        if (test_1) {
            JiBX_alt_3.element(0, "sunMoonSwitch", Utility.serializeBoolean(test_1));
        }

        ctx.popObject();
    }

    /**
     * <p>
     * Unmarshal mapped <code>GTOSimulation</code> component attributes.
     * </p>
     * 
     * @param value
     *            existing value to be updated
     * @param ctx
     *            unmarshalling context
     * @return updated value
     * @throws JiBXException
     *             on error in unmarshalling
     */
    public static GTOSimulation JiBX_STELA_etoo_binding_2_2_0_unmarshalAttr_1_38(GTOSimulation value,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(value);
        String JiBX_value_4 = ctx.attributeText(null, "version");
        // This has the same required, exact "2.2.0" version check as the LEO reader.
        if (!JiBX_value_4.equals("2.2.0")) {
            ctx.throwException(
                    "Expected constant value \"2.2.0\", found \"" + JiBX_value_4 + "\"");
        }
        ctx.popObject();
        return value;
    }

    /**
     * <p>
     * Unmarshal mapped <code>GTOSimulation</code> component from XML element.
     * </p>
     * 
     * @param value
     *            existing value to be updated
     * @param ctx
     *            unmarshalling context
     * @return updated value
     * @throws JiBXException
     *             on error in unmarshalling
     */
    public static GTOSimulation JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_39(GTOSimulation value,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(value);
        // GTO shares the LEO layout except that it has no iterationData block, so sunMoonSwitch
        // follows reentryAltitude directly.
        JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_37(value, ctx);
        String tmp = ctx.parseElementText(null, "atmosModel", null);
        value.atmosModel = tmp == null ? null : AtmosphericModelType.jibxDeserialise(tmp);
        value.solarActivity = ctx.isEnd() ? null : (ISolarActivity) ctx.unmarshalElement();
        ctx.parseToStartTag(null, "integrationStep");
        String JiBX_value_5 = ctx.attributeText(null, "unit", null);
        if (JiBX_value_5 != null && !JiBX_value_5.equals("s")) {
            ctx.throwException(
                    "Expected constant value \"s\", found \"" + JiBX_value_5 + "\"");
        }
        ctx.parsePastStartTag(null, "integrationStep");
        value.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "integrationStep");
        value.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean(null, "dragSwitch"));
        value.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "dragQuadPoints", 0));
        value.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null, "atmosDragRecomputeStep", 0));
        tmp = ctx.parseElementText(null, "srpQuadPoints", null);
        value.JiBX_access_store_srpQuadPoints_2_0(tmp == null ? null : new Integer(tmp));
        ctx.parseToStartTag(null, "reentryAltitude");
        JiBX_value_5 = ctx.attributeText(null, "unit", null);
        if (JiBX_value_5 != null && !JiBX_value_5.equals("m")) {
            ctx.throwException(
                    "Expected constant value \"m\", found \"" + JiBX_value_5 + "\"");
        }
        ctx.parsePastStartTag(null, "reentryAltitude");
        value.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
        ctx.parsePastCurrentEndTag(null, "reentryAltitude");
        value.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "sunMoonSwitch", false));
        ctx.popObject();
        value.postset();
        return value;
    }

    /**
     * <p>
     * Marshal attributes of <code>GTOSimulation</code> object.
     * </p>
     * 
     * @param JiBX_obj_8
     *            object to marshal
     * @param ctx
     *            marshalling context
     * @throws JiBXException
     *             on error in marshalling
     */
    public static void JiBX_STELA_etoo_binding_2_2_0_marshalAttr_1_39(GTOSimulation JiBX_obj_8, MarshallingContext ctx)
            throws JiBXException {
        // As for LEO, preget runs before anything is written, because attributes precede the
        // element content.
        JiBX_obj_8.preget();
        ctx.pushObject(JiBX_obj_8);
        String JiBX_value_16 = "2.2.0";
        ctx.attribute(0, "version", JiBX_value_16);

        ctx.popObject();
    }


}
