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
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * munge utility class
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter
{
    /**
     * Reads the elements shared by every simulation, in the same fixed order the matching marshal
     * method writes them. Subclass readers call this first, so their own elements must follow
     * these in the document.
     */
    public static AbstractSimulation JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_29(
        AbstractSimulation obj, UnmarshallingContext uctx) throws JiBXException
    {

        uctx.pushTrackedObject(obj);

        // Optional on read. The writer skips it when the version is null.
        obj.setStelaVersion(uctx.parseElementText(null, "STELAVersion", null));

        // Takes whatever element comes next, so the space object must sit directly after
        // STELAVersion.
        obj.JiBX_access_store_spaceObject_1_0((ISpaceObject)uctx.unmarshalElement());

        EphemerisManager JiBX_temp_value_0;
        JiBX_temp_value_0 = obj.JiBX_access_load_ephManager_1_0();
        // The object's current ephemeris manager is handed to the unmarshaller, which returns the
        // instance to store back.
        JiBX_temp_value_0 = (EphemerisManager)((IUnmarshallingContext)uctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
            .unmarshal(JiBX_temp_value_0, uctx);
        obj.JiBX_access_store_ephManager_1_0(JiBX_temp_value_0);

        obj.author = uctx.parseElementText(null, "author");

        obj.comment = uctx.parseElementText(null, "comment");

        uctx.parseToStartTag(null, "simulationDuration");

        String string;
        // The unit attribute may be left out. If it is present it must be exactly "years", or
        // reading stops with an exception; no conversion from other units is done.
        string = uctx.attributeText(null, "unit", null);
        if (string != null && !string.equals("years")) {
            uctx.throwException("Expected constant value \"" + "years" + "\", found \"" + string + "\"");
        }

        uctx.parsePastStartTag(null, "simulationDuration");

        obj.simulationDuration = Utility.parseDouble(uctx.parseContentText());

        uctx.parsePastCurrentEndTag(null, "simulationDuration");

        uctx.parseToStartTag(null, "ephemerisStep");

        String string1;
        string1 = uctx.attributeText(null, "unit", null);
        if (string1 != null && !string1.equals("s")) {
            uctx.throwException("Expected constant value \"" + "s" + "\", found \"" + string1 + "\"");
        }

        uctx.parsePastStartTag(null, "ephemerisStep");

        obj.ephemerisStep = Utility.parseDouble(uctx.parseContentText());

        uctx.parsePastCurrentEndTag(null, "ephemerisStep");

        uctx.parseToStartTag(null, "ttMinusUT1");

        String string2;
        string2 = uctx.attributeText(null, "unit", null);
        if (string2 != null && !string2.equals("s")) {
            uctx.throwException("Expected constant value \"" + "s" + "\", found \"" + string2 + "\"");
        }

        uctx.parsePastStartTag(null, "ttMinusUT1");

        obj.ttMinusUT1 = Utility.parseDouble(uctx.parseContentText());

        uctx.parsePastCurrentEndTag(null, "ttMinusUT1");

        obj.srpSwitch = uctx.parseElementBoolean(null, "srpSwitch");

        obj.sunSwitch = uctx.parseElementBoolean(null, "sunSwitch");

        obj.moonSwitch = uctx.parseElementBoolean(null, "moonSwitch");

        long JiBX_temp_value_1;
        // A missing element gives 0. The writer leaves the element out when the value is 0, so
        // zero survives a round trip by omission.
        JiBX_temp_value_1 = uctx.parseElementLong(null, "extrapolationDuration", 0L);
        obj.JiBX_access_store_extrapolationDuration_1_0(JiBX_temp_value_1);

        obj.iterativeMode = uctx.parseElementBoolean(null, "iterativeMode");

        Integrator JiBX_temp_value_2;
        if (!((IUnmarshallingContext)uctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
            .isPresent(uctx)) {
            JiBX_temp_value_2 = null;
        } else {
            JiBX_temp_value_2 = obj.JiBX_access_load_integrator_1_0();
            JiBX_temp_value_2 = (Integrator)((IUnmarshallingContext)uctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
                .unmarshal(JiBX_temp_value_2, uctx);
        }
        // When no integrator element is present, null is stored, which replaces any integrator the
        // object held before reading.
        obj.JiBX_access_store_integrator_1_0(JiBX_temp_value_2);

        uctx.popObject();

        // Runs only after the tracked object is popped, so every field above, including
        // ttMinusUT1, is already stored when it runs.
        obj.setJIBXTtMinusUT1();

        return obj;
    }

    /**
     * Writes the shared simulation elements in the order the unmarshal method above expects them.
     * The unit attributes are always written, even though the reader accepts them missing.
     */
    public static void JiBX_STELA_etoo_binding_2_3_0_marshal_1_29(AbstractSimulation obj,
        MarshallingContext mctx) throws JiBXException
    {

        mctx.pushObject(obj);

        String string;
        string = obj.getStelaVersion();
        if (string != null) {
            mctx.element(0, "STELAVersion", string);
        }

        ISpaceObject JiBX_temp_value_0;
        // The space object is cast to IMarshallable and written with no null check.
        JiBX_temp_value_0 = obj.JiBX_access_load_spaceObject_1_0();
        ((IMarshallable)JiBX_temp_value_0).marshal(mctx);

        EphemerisManager JiBX_temp_value_1;
        JiBX_temp_value_1 = obj.JiBX_access_load_ephManager_1_0();
        ((IMarshallingContext)mctx).getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
            .marshal(JiBX_temp_value_1, mctx);

        mctx.element(0, "author", obj.author).element(0, "comment", obj.comment);

        mctx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years").closeStartContent();

        double JiBX_temp_value_3;
        JiBX_temp_value_3 = obj.simulationDuration;

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_3));

        mctx.endTag(0, "simulationDuration");

        mctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s")
            .closeStartContent();

        double JiBX_temp_value_4;
        JiBX_temp_value_4 = obj.ephemerisStep;

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_4));

        mctx.endTag(0, "ephemerisStep");

        mctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s")
            .closeStartContent();

        double JiBX_temp_value_6;
        JiBX_temp_value_6 = obj.ttMinusUT1;

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_6));

        mctx.endTag(0, "ttMinusUT1");

        mctx.element(0, "srpSwitch", Utility.serializeBoolean(obj.srpSwitch)).element(0, "sunSwitch",
            Utility.serializeBoolean(obj.sunSwitch)).element(0, "moonSwitch",
            Utility.serializeBoolean(obj.moonSwitch));

        long JiBX_temp_value_7;
        JiBX_temp_value_7 = obj.JiBX_access_load_extrapolationDuration_1_0();
        // Zero is not written. The reader restores it from its 0 default.
        if (JiBX_temp_value_7 != 0) {
            mctx.element(0, "extrapolationDuration", Utility.serializeLong(JiBX_temp_value_7));
        }

        mctx.element(0, "iterativeMode", Utility.serializeBoolean(obj.iterativeMode));

        Integrator JiBX_temp_value_9;
        // The integrator element is written only when one is set, matching the presence check on
        // read.
        if (obj.JiBX_access_load_integrator_1_0() != null) {
            JiBX_temp_value_9 = obj.JiBX_access_load_integrator_1_0();
            ((IMarshallingContext)mctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
                .marshal(JiBX_temp_value_9, mctx);
        }

        mctx.popObject();
    }

    public static LEOSimulation JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_29(
        LEOSimulation obj, UnmarshallingContext uctx) throws JiBXException
    {

        uctx.pushTrackedObject(obj);

        String string2;
        // With no default given, the version attribute must be present, and it must be exactly
        // "2.3.0".
        string2 = uctx.attributeText(null, "version");
        if (!string2.equals("2.3.0")) {
            uctx.throwException("Expected constant value \"" + "2.3.0" + "\", found \"" + string2 + "\"");
        }

        uctx.popObject();

        return obj;
    }

    /**
     * Pushes the LEO object and then calls the shared reader, which pushes it again as tracked.
     * Each push is matched by its own pop.
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_30(
        LEOSimulation obj, UnmarshallingContext uctx) throws JiBXException
    {

        uctx.pushObject(obj);

        JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_29(obj, uctx);

        String string3;
        string3 = uctx.parseElementText(null, "atmosModel", null);

        AtmosphericModelType JiBX_temp_value_0;
        JiBX_temp_value_0 = string3 == null ? null : AtmosphericModelType.jibxDeserialise(string3);
        obj.atmosModel = JiBX_temp_value_0;

        ISolarActivity JiBX_temp_obj_1;
        // Null only when the enclosing element ends here. Otherwise the next element, whatever it
        // is, is read as the solar activity.
        if (uctx.isEnd()) {
            JiBX_temp_obj_1 = null;
        } else {
            JiBX_temp_obj_1 = (ISolarActivity)uctx.unmarshalElement();
        }
        obj.solarActivity = JiBX_temp_obj_1;

        uctx.parseToStartTag(null, "integrationStep");

        String string4;
        string4 = uctx.attributeText(null, "unit", null);
        if (string4 != null && !string4.equals("s")) {
            uctx.throwException("Expected constant value \"" + "s" + "\", found \"" + string4 + "\"");
        }

        uctx.parsePastStartTag(null, "integrationStep");

        double JiBX_temp_value_1;
        JiBX_temp_value_1 = Utility.parseDouble(uctx.parseContentText());
        obj.integrationStep = JiBX_temp_value_1;

        uctx.parsePastCurrentEndTag(null, "integrationStep");

        obj.JiBX_access_store_dragSwitch_2_0(uctx.parseElementBoolean(null, "dragSwitch"));

        obj.JiBX_access_store_dragQuadPoints_2_0(uctx.parseElementInt(null, "dragQuadPoints", 0));

        obj.JiBX_access_store_atmosDragRecomputeStep_2_0(uctx.parseElementInt(null,
            "atmosDragRecomputeStep", 0));

        String JiBX_temp_value_2;
        JiBX_temp_value_2 = uctx.parseElementText(null, "srpQuadPoints", null);
        Integer JiBX_temp_value_3;
        // Null means the element was absent. A value that is not an integer makes the Integer
        // constructor throw NumberFormatException.
        if (JiBX_temp_value_2 == null) {
            JiBX_temp_value_3 = null;
        } else {
            JiBX_temp_value_3 = new Integer(JiBX_temp_value_2);
        }
        obj.JiBX_access_store_srpQuadPoints_2_0(JiBX_temp_value_3);

        uctx.parseToStartTag(null, "reentryAltitude");

        String string5;
        string5 = uctx.attributeText(null, "unit", null);
        if (string5 != null && !string5.equals("m")) {
            uctx.throwException("Expected constant value \"" + "m" + "\", found \"" + string5 + "\"");
        }

        uctx.parsePastStartTag(null, "reentryAltitude");

        double JiBX_temp_value_5;
        JiBX_temp_value_5 = Utility.parseDouble(uctx.parseContentText());
        obj.JiBX_access_store_reentryAltitude_2_0(JiBX_temp_value_5);

        uctx.parsePastCurrentEndTag(null, "reentryAltitude");

        // The iteration block is optional on read. When it is absent, none of its four values are
        // stored.
        if (!((IUnmarshallingContext)uctx).isAt(null, "iterationData")) {
        } else {
            uctx.parsePastStartTag(null, "iterationData");

            uctx.parseToStartTag(null, "funcValueAccuracy");

            String string6;
            // Unlike the optional units above, this attribute has no default, so it must be
            // present inside iterationData.
            string6 = uctx.attributeText(null, "unit");
            if (!string6.equals("days")) {
                uctx.throwException("Expected constant value \"" + "days" + "\", found \"" + string6 + "\"");
            }

            uctx.parsePastStartTag(null, "funcValueAccuracy");

            final double JiBX_temp_value_table_1e = Utility.parseDouble(uctx.parseContentText());
            obj.JiBX_access_store_funcValueAccuracy_2_0(JiBX_temp_value_table_1e);

            uctx.parsePastCurrentEndTag(null, "funcValueAccuracy");

            uctx.parseToStartTag(null, "expDuration");

            String string7;
            string7 = uctx.attributeText(null, "unit");
            if (!string7.equals("years")) {
                uctx.throwException("Expected constant value \"" + "years" + "\", found \"" + string7 + "\"");
            }

            uctx.parsePastStartTag(null, "expDuration");

            double JiBX_temp_value_7;
            JiBX_temp_value_7 = Utility.parseDouble(uctx.parseContentText());
            obj.JiBX_access_store_expDuration_2_0(JiBX_temp_value_7);

            uctx.parsePastCurrentEndTag(null, "expDuration");

            uctx.parseToStartTag(null, "simMinusExpDuration");

            String string8;
            string8 = uctx.attributeText(null, "unit");
            if (!string8.equals("years")) {
                uctx.throwException("Expected constant value \"" + "years" + "\", found \"" + string8 + "\"");
            }

            uctx.parsePastStartTag(null, "simMinusExpDuration");

            double JiBX_temp_value_9;
            JiBX_temp_value_9 = Utility.parseDouble(uctx.parseContentText());
            obj.JiBX_access_store_simMinusExpDuration_2_0(JiBX_temp_value_9);

            uctx.parsePastCurrentEndTag(null, "simMinusExpDuration");

            String string9;
            string9 = uctx.parseElementText(null, "iterationMethod");

            LEOIterationMethods JiBX_temp_value_10;
            // The text must match a LEOIterationMethods constant name exactly, or valueOf throws
            // IllegalArgumentException.
            JiBX_temp_value_10 = string9 == null ? null : LEOIterationMethods.valueOf(string9);
            obj.JiBX_access_store_iterationMethod_2_0(JiBX_temp_value_10);

            uctx.parsePastCurrentEndTag(null, "iterationData");
        }

        // Defaults to false when absent, which mirrors the writer leaving the element out unless
        // it is true.
        obj.JiBX_access_store_sunMoonSwitch_2_0(uctx.parseElementBoolean(null, "sunMoonSwitch", false));

        uctx.popObject();

        // Called after the pop, once every LEO field has been read.
        obj.postset();

        return obj;
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_30(LEOSimulation obj,
        MarshallingContext mctx) throws JiBXException
    {

        // Attributes are written before element content, so this call runs before any LEO field is
        // read for output.
        obj.preget();

        mctx.pushObject(obj);

        mctx.attribute(0, "version", "2.3.0");

        mctx.popObject();
    }

    /**
     * Writes the shared elements first, then the LEO elements, in the order the LEO reader
     * consumes them.
     */
    public static void JiBX_STELA_etoo_binding_2_3_0_marshal_1_30(LEOSimulation obj,
        MarshallingContext mctx) throws JiBXException
    {

        mctx.pushObject(obj);

        JiBX_STELA_etoo_binding_2_3_0_marshal_1_29(obj, mctx);

        AtmosphericModelType JiBX_temp_value_0;
        JiBX_temp_value_0 = obj.atmosModel;
        if (JiBX_temp_value_0 != null) {
            mctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(JiBX_temp_value_0));
        }

        ISolarActivity JiBX_temp_value_1;
        JiBX_temp_value_1 = obj.solarActivity;
        if (JiBX_temp_value_1 != null) {
            ((IMarshallable)JiBX_temp_value_1).marshal(mctx);
        }

        mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();

        double JiBX_temp_value_2;
        JiBX_temp_value_2 = obj.integrationStep;

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_2));

        mctx.endTag(0, "integrationStep");

        mctx.element(0, "dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));

        int JiBX_temp_value_3;
        JiBX_temp_value_3 = obj.JiBX_access_load_dragQuadPoints_2_0();
        // Zero is omitted, and the reader restores it through its 0 default. The same holds for
        // atmosDragRecomputeStep.
        if (JiBX_temp_value_3 != 0) {
            mctx.element(0, "dragQuadPoints", Utility.serializeInt(JiBX_temp_value_3));
        }

        int JiBX_temp_value_4;
        JiBX_temp_value_4 = obj.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (JiBX_temp_value_4 != 0) {
            mctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(JiBX_temp_value_4));
        }

        if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
            mctx.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
        }

        mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit",
            "m").closeStartContent();

        double JiBX_temp_value_5;
        JiBX_temp_value_5 = obj.JiBX_access_load_reentryAltitude_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_5));

        mctx.endTag(0, "reentryAltitude");

        // The iteration block is always written, although the reader treats it as optional.
        mctx.startTag(0, "iterationData");

        mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent();

        double JiBX_temp_value_6;
        JiBX_temp_value_6 = obj.JiBX_access_load_funcValueAccuracy_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_6));

        mctx.endTag(0, "funcValueAccuracy");

        mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent();

        double JiBX_temp_value_7;
        JiBX_temp_value_7 = obj.JiBX_access_load_expDuration_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_7));

        mctx.endTag(0, "expDuration");

        mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent();

        double JiBX_temp_value_8;
        JiBX_temp_value_8 = obj.JiBX_access_load_simMinusExpDuration_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_8));

        mctx.endTag(0, "simMinusExpDuration");

        // Written as the constant name, so valueOf on read gets it back.
        mctx.element(0, "iterationMethod", obj.JiBX_access_load_iterationMethod_2_0().name());

        mctx.endTag(0, "iterationData");

        boolean JiBX_temp_value_9;
        JiBX_temp_value_9 = obj.JiBX_access_load_sunMoonSwitch_2_0();
        // Only true is written. An absent element reads back as false.
        if (JiBX_temp_value_9) {
            mctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(JiBX_temp_value_9));
        }

        mctx.popObject();
    }

    /**
     * Writes the GEO layout. The delegated call comes first, so everything below follows its
     * output.
     */
    public static void JiBX_STELA_etoo_binding_2_6_0_marshal_1_28(GEOSimulation obj,
        MarshallingContext mctx) throws JiBXException
    {

        mctx.pushObject(obj);

        JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, mctx);

        mctx.element(0, "modelType", obj.JiBX_access_load_modelType_2_0());

        AtmosphericModelType JiBX_temp_value_1;
        JiBX_temp_value_1 = obj.atmosModel;
        if (JiBX_temp_value_1 != null) {
            mctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(JiBX_temp_value_1));
        }

        ISolarActivity JiBX_temp_value_2;
        JiBX_temp_value_2 = obj.solarActivity;
        if (JiBX_temp_value_2 != null) {
            ((IMarshallable)JiBX_temp_value_2).marshal(mctx);
        }

        mctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();

        double JiBX_temp_value_3;
        JiBX_temp_value_3 = obj.integrationStep;

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_3));

        mctx.endTag(0, "integrationStep");

        mctx.element(0, "srpSwitch", Utility.serializeBoolean(obj.srpSwitch)).element(0, "dragSwitch",
            Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));

        int JiBX_temp_value_4;
        JiBX_temp_value_4 = obj.JiBX_access_load_dragQuadPoints_2_0();
        if (JiBX_temp_value_4 != 0) {
            mctx.element(0, "dragQuadPoints", Utility.serializeInt(JiBX_temp_value_4));
        }

        int JiBX_temp_value_5;
        JiBX_temp_value_5 = obj.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (JiBX_temp_value_5 != 0) {
            mctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(JiBX_temp_value_5));
        }

        if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
            mctx.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
        }

        mctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit",
            "m").closeStartContent();

        double JiBX_temp_value_8;
        JiBX_temp_value_8 = obj.JiBX_access_load_reentryAltitude_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_8));

        mctx.endTag(0, "reentryAltitude");

        boolean JiBX_temp_value_9;
        JiBX_temp_value_9 = obj.JiBX_access_load_sunMoonSwitch_2_0();
        if (JiBX_temp_value_9) {
            mctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(JiBX_temp_value_9));
        }

        boolean JiBX_temp_value_10;
        JiBX_temp_value_10 = obj.JiBX_access_load_tesseralSwitch_2_0();
        if (JiBX_temp_value_10) {
            mctx.element(0, "tesseralSwitch", Utility.serializeBoolean(JiBX_temp_value_10));
        }

        double JiBX_temp_value_11;
        JiBX_temp_value_11 = obj.JiBX_access_load_nbIntegrationStepTesseral_2_0();
        // The double is compared to exactly 0, so only a true zero is left out.
        if (JiBX_temp_value_11 != 0) {
            mctx.element(0, "nbIntegrationStepTesseral", Utility.serializeDouble(JiBX_temp_value_11));
        }

        int JiBX_temp_value_12;
        JiBX_temp_value_12 = obj.tesseralOrder;
        if (JiBX_temp_value_12 != 0) {
            mctx.element(0, "tesseralOrder", Utility.serializeInt(JiBX_temp_value_12));
        }

        int JiBX_temp_value_13;
        JiBX_temp_value_13 = obj.zonalOrder;
        if (JiBX_temp_value_13 != 0) {
            mctx.element(0, "zonalOrder", Utility.serializeInt(JiBX_temp_value_13));
        }

        mctx.startTag(0, "iterationData");

        // Here funcValueAccuracy carries the unit "m", where the LEO layout writes "days".
        mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();

        double JiBX_temp_value_14;
        JiBX_temp_value_14 = obj.JiBX_access_load_funcValueAccuracy_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_14));

        mctx.endTag(0, "funcValueAccuracy");

        mctx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();

        double JiBX_temp_value_15;
        JiBX_temp_value_15 = obj.JiBX_access_load_exclusionDuration_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_15));

        mctx.endTag(0, "exclusionDuration");

        // The eccentricity targets are written without a unit attribute.
        mctx.startTag(0, "targetEccentricityX");

        double JiBX_temp_value_16;
        JiBX_temp_value_16 = obj.JiBX_access_load_targetEccentricityX_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_16));

        mctx.endTag(0, "targetEccentricityX");

        mctx.startTag(0, "targetEccentricityY");

        double JiBX_temp_value_17;
        JiBX_temp_value_17 = obj.JiBX_access_load_targetEccentricityY_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_17));

        mctx.endTag(0, "targetEccentricityY");

        mctx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();

        double JiBX_temp_value_18;
        JiBX_temp_value_18 = obj.JiBX_access_load_expFinalMinAlt_2_0();

        mctx.writeContent(Utility.serializeDouble(JiBX_temp_value_18));

        mctx.endTag(0, "expFinalMinAlt");

        mctx.endTag(0, "iterationData");

        mctx.popObject();
    }

    public static GTOSimulation JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_30(
        GTOSimulation obj, UnmarshallingContext uctx) throws JiBXException
    {

        uctx.pushTrackedObject(obj);

        String string17;
        string17 = uctx.attributeText(null, "version");
        if (!string17.equals("2.3.0")) {
            uctx.throwException("Expected constant value \"" + "2.3.0" + "\", found \"" + string17 + "\"");
        }

        uctx.popObject();

        return obj;
    }

    /**
     * Same check as the 2.3.0 readers, but the attribute must be exactly "2.6.0".
     */
    public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_1_29(
        GTOMonteCarlo obj, UnmarshallingContext uctx) throws JiBXException
    {

        uctx.pushTrackedObject(obj);

        String string21;
        string21 = uctx.attributeText(null, "version");
        if (!string21.equals("2.6.0")) {
            uctx.throwException("Expected constant value \"" + "2.6.0" + "\", found \"" + string21 + "\"");
        }

        uctx.popObject();

        return obj;
    }

    /**
     * Writes only the version constant the matching reader requires.
     */
    public static void JiBX_STELA_etoo_binding_2_6_0_marshalAttr_1_29(GTOMonteCarlo obj,
        MarshallingContext mctx) throws JiBXException
    {

        mctx.pushObject(obj);

        mctx.attribute(0, "version", "2.6.0");

        mctx.popObject();
    }
}
