package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Static helpers that map GTOSimulation, GEOSimulation, LEOSimulation and GTOMonteCarlo to XML for
 * binding versions 2.2.0 and 2.5.0. Each marshal method writes child elements in exactly the order
 * its matching unmarshal method reads them, so reordering a step on one side alone breaks reading
 * back.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {

    /**
     * Writes a GTOSimulation in the 2.2.0 layout: the common part, then atmosModel through
     * sunMoonSwitch. No tesseral or statistical-analysis elements are written here.
     */
    public static void JiBX_STELA_etoo_binding_2_2_0_marshal_1_39(GTOSimulation instance, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        MarshallingContext mctx = ctx;
        // The common part goes first because the reader parses it before any GTO-specific element.
        JiBX_STELA_etoo_binding_2_2_0_marshal_1_37(instance, ctx);
        AtmosphericModelType type0 = instance.atmosModel;
        // A null atmosModel writes no element, and the reader turns an absent element back into
        // null.
        if (type0 != null) {
            String value0 = AtmosphericModelType.jibxSerialise(type0);
            mctx = mctx.element(0, "atmosModel", value0);
        }
        ISolarActivity frc0 = instance.solarActivity;
        if (frc0 != null) {
            ((IMarshallable) frc0).marshal(ctx);
        }
        // The unit is always written as "s". The reader accepts either no unit attribute or
        // exactly "s".
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
        MarshallingContext ibctx = mctx.element(0, "dragSwitch", Utility.serializeBoolean(instance.JiBX_access_load_dragSwitch_2_0()));
        int value1 = instance.JiBX_access_load_dragQuadPoints_2_0();
        // Zero writes no element, and the reader defaults a missing element to 0, so 0 survives a
        // round trip.
        if (value1 != 0) {
            ibctx = ibctx.element(0, "dragQuadPoints", Utility.serializeInt(value1));
        }
        int value2 = instance.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (value2 != 0) {
            ibctx = ibctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(value2));
        }
        Integer value3 = instance.JiBX_access_load_srpQuadPoints_2_0();
        if (value3 != null) {
            ibctx = ibctx.element(0, "srpQuadPoints", value3.toString());
        }
        ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(instance.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
        boolean value5 = instance.JiBX_access_load_sunMoonSwitch_2_0();
        // False writes no element, and the reader defaults a missing sunMoonSwitch to false.
        if (value5) {
            ibctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(value5));
        }
        ctx.popObject();
    }

    /**
     * Writes a GEOSimulation. iterationData is always written with all five of its children, even
     * though the reader treats the whole block as optional.
     */
    public static void JiBX_STELA_etoo_binding_2_2_0_marshal_1_40(GEOSimulation instance, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        JiBX_STELA_etoo_binding_2_2_0_marshal_1_37(instance, ctx);
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
        MarshallingContext ibctx = ctx.element(0, "srpSwitch", Utility.serializeBoolean(instance.srpSwitch));
        ibctx = ibctx.startTag(0, "iterationData");
        ibctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(instance.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        ibctx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent().writeContent(Utility.serializeDouble(instance.JiBX_access_load_exclusionDuration_2_0())).endTag(0, "exclusionDuration");
        ibctx.startTag(0, "targetEccentricityX").writeContent(Utility.serializeDouble(instance.JiBX_access_load_targetEccentricityX_2_0())).endTag(0, "targetEccentricityX");
        ibctx.startTag(0, "targetEccentricityY").writeContent(Utility.serializeDouble(instance.JiBX_access_load_targetEccentricityY_2_0())).endTag(0, "targetEccentricityY");
        ibctx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(instance.JiBX_access_load_expFinalMinAlt_2_0())).endTag(0, "expFinalMinAlt");
        ibctx.endTag(0, "iterationData");
        ctx.popObject();
    }

    /**
     * The version attribute is required and must be exactly "2.2.0". A missing attribute also
     * fails, because this attributeText call has no default.
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_2_2_0_unmarshalAttr_1_39(GEOSimulation instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        String value5 = ctx.attributeText((String) null, "version");
        if (!value5.equals("2.2.0")) {
            ctx.throwException("Expected constant value \"2.2.0\", found \"" + value5 + '"');
        }
        ctx.popObject();
        return instance;
    }

    /**
     * Reads a GEOSimulation in the same order marshal_1_40 writes it: the common part,
     * integrationStep, srpSwitch, then the optional iterationData block.
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_40(GEOSimulation instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_37(instance, ctx);
        ctx.parseToStartTag((String) null, "integrationStep");
        String value20 = ctx.attributeText((String) null, "unit", (String) null);
        // An absent unit is accepted here; only a different value is rejected.
        if (value20 != null  &&  !value20.equals("s")) {
            ctx.throwException("Expected constant value \"s\", found \"" + value20 + '"');
        }
        ctx.parsePastStartTag((String) null, "integrationStep");
        instance.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag((String) null, "integrationStep");
        instance.srpSwitch = ctx.parseElementBoolean((String) null, "srpSwitch");
        // If iterationData is absent, the five iteration fields are not stored and keep whatever
        // the instance already holds. If it is present, all five children are required in this
        // order.
        if (ctx.isAt((String) null, "iterationData")) {
            ctx.parsePastStartTag((String) null, "iterationData");
            ctx.parseToStartTag((String) null, "funcValueAccuracy");
            {
                // Unlike integrationStep, this unit attribute is mandatory: a missing attribute
                // fails just as a wrong value does.
                String value11 = ctx.attributeText((String) null, "unit");
                if (!value11.equals("m")) {
                    ctx.throwException("Expected constant value \"m\", found \"" + value11 + '"');
                }
            }
            ctx.parsePastStartTag((String) null, "funcValueAccuracy");
            instance.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag((String) null, "funcValueAccuracy");
            ctx.parseToStartTag((String) null, "exclusionDuration");
            {
                String value12 = ctx.attributeText((String) null, "unit");
                if (!value12.equals("years")) {
                    ctx.throwException("Expected constant value \"years\", found \"" + value12 + '"');
                }
            }
            ctx.parsePastStartTag((String) null, "exclusionDuration");
            instance.JiBX_access_store_exclusionDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag((String) null, "exclusionDuration");
            // The eccentricity components carry no unit attribute, so only the element name is
            // checked.
            ctx.parsePastStartTag((String) null, "targetEccentricityX");
            instance.JiBX_access_store_targetEccentricityX_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag((String) null, "targetEccentricityX");
            ctx.parsePastStartTag((String) null, "targetEccentricityY");
            instance.JiBX_access_store_targetEccentricityY_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag((String) null, "targetEccentricityY");
            ctx.parseToStartTag((String) null, "expFinalMinAlt");
            {
                String value13 = ctx.attributeText((String) null, "unit");
                if (!value13.equals("m")) {
                    ctx.throwException("Expected constant value \"m\", found \"" + value13 + '"');
                }
            }
            ctx.parsePastStartTag((String) null, "expFinalMinAlt");
            instance.JiBX_access_store_expFinalMinAlt_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag((String) null, "expFinalMinAlt");
            ctx.parsePastCurrentEndTag((String) null, "iterationData");
        }
        ctx.popObject();
        // postset runs only after every field has been stored and the object has been popped, so
        // it sees the fully read state.
        instance.postset();
        return instance;
    }

    public static void JiBX_STELA_etoo_binding_2_2_0_marshalAttr_1_40(GEOSimulation instance, MarshallingContext ctx) throws JiBXException {
        // preget runs before the version attribute is written.
        instance.preget();
        ctx.pushObject(instance);
        ctx.attribute(0, "version", "2.2.0");
        ctx.popObject();
    }

    /**
     * Reports whether content for this mapping begins at the current parser position. It is true
     * at any start tag, since !ctx.isEnd() alone covers that, as well as at any of the listed
     * elements or unmarshallers.
     */
    public static boolean JiBX_STELA_etoo_binding_2_2_0_test_1_40(UnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "STELAVersion")  ||  !ctx.isEnd()  ||  ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").isPresent(ctx)  ||  ctx.isAt((String) null, "author")  ||  ctx.isAt((String) null, "comment")  ||  ctx.isAt((String) null, "simulationDuration")  ||  ctx.isAt((String) null, "ephemerisStep")  ||  ctx.isAt((String) null, "ttMinusUT1")  ||  ctx.isAt((String) null, "srpSwitch")  ||  ctx.isAt((String) null, "sunSwitch")  ||  ctx.isAt((String) null, "moonSwitch")  ||  ctx.isAt((String) null, "iterativeMode")  ||  ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").isPresent(ctx);
    }

    /**
     * The version must be exactly "2.5.0". A missing attribute fails as well.
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_1_40(LEOSimulation instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        String value28 = ctx.attributeText((String) null, "version");
        if (!value28.equals("2.5.0")) {
            ctx.throwException("Expected constant value \"2.5.0\", found \"" + value28 + '"');
        }
        ctx.popObject();
        return instance;
    }

    public static void JiBX_STELA_etoo_binding_2_5_0_marshalAttr_1_40(LEOSimulation instance, MarshallingContext ctx) throws JiBXException {
        instance.preget();
        ctx.pushObject(instance);
        ctx.attribute(0, "version", "2.5.0");
        ctx.popObject();
    }

    public static GTOSimulation JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_1_41(GTOSimulation instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        String value153 = ctx.attributeText((String) null, "version");
        if (!value153.equals("2.5.0")) {
            ctx.throwException("Expected constant value \"2.5.0\", found \"" + value153 + '"');
        }
        ctx.popObject();
        return instance;
    }

    /**
     * Reads a GTOSimulation in the 2.5.0 layout. The common part uses the 2.4.0 reader, matching
     * the 2.4.0 writer used by marshal_1_41.
     */
    public static GTOSimulation JiBX_STELA_etoo_binding_2_5_0_unmarshal_1_41(GTOSimulation instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(instance, ctx);
        AtmosphericModelType type23 = null;
        String value190 = ctx.parseElementText((String) null, "atmosModel", (String) null);
        if (value190 != null) {
            type23 = AtmosphericModelType.jibxDeserialise(value190);
        }
        instance.atmosModel = type23;
        // Any element other than an end tag at this point is unmarshalled and cast to
        // ISolarActivity. A different object type raises ClassCastException rather than
        // JiBXException.
        instance.solarActivity = ctx.isEnd() ? null : (ISolarActivity)ctx.unmarshalElement();
        ctx.parseToStartTag((String) null, "integrationStep");
        String value218 = ctx.attributeText((String) null, "unit", (String) null);
        if (value218 != null  &&  !value218.equals("s")) {
            ctx.throwException("Expected constant value \"s\", found \"" + value218 + '"');
        }
        ctx.parsePastStartTag((String) null, "integrationStep");
        instance.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag((String) null, "integrationStep");
        instance.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean((String) null, "dragSwitch"));
        instance.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt((String) null, "dragQuadPoints", 0));
        instance.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt((String) null, "atmosDragRecomputeStep", 0));
        String value229 = ctx.parseElementText((String) null, "srpQuadPoints", (String) null);
        // Text that is not an integer raises NumberFormatException here instead of a
        // JiBXException.
        Integer value23 = value229 == null ? null : new Integer(value229);
        instance.JiBX_access_store_srpQuadPoints_2_0(value23);
        // The unit on reentryAltitude is optional, but if present it must be "m".
        ctx.parseToStartTag((String) null, "reentryAltitude");
        String value255 = ctx.attributeText((String) null, "unit", (String) null);
        if (value255 != null  &&  !value255.equals("m")) {
            ctx.throwException("Expected constant value \"m\", found \"" + value255 + '"');
        }
        ctx.parsePastStartTag((String) null, "reentryAltitude");
        instance.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
        ctx.parsePastCurrentEndTag((String) null, "reentryAltitude");
        // These trailing elements are all optional and must appear in this order. Each missing
        // element falls back to false or 0, which matches the values the writer omits.
        instance.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean((String) null, "sunMoonSwitch", false));
        instance.JiBX_access_store_tesseralSwitch_2_0(ctx.parseElementBoolean((String) null, "tesseralSwitch", false));
        // For example, the writer omits both 0.0 and -0.0 because -0.0 != 0 is false, and both
        // read back here as 0.0.
        instance.JiBX_access_store_nbIntegrationStepTesseral_2_0(ctx.parseElementDouble((String) null, "nbIntegrationStepTesseral", 0));
        instance.tesseralOrder = ctx.parseElementInt((String) null, "tesseralOrder", 0);
        instance.zonalOrder = ctx.parseElementInt((String) null, "zonalOrder", 0);
        instance.JiBX_access_store_isStatisticalAnalysis_2_0(ctx.parseElementBoolean((String) null, "isStatisticalAnalysis", false));
        ctx.popObject();
        instance.postset();
        return instance;
    }

    public static void JiBX_STELA_etoo_binding_2_5_0_marshalAttr_1_41(GTOSimulation instance, MarshallingContext ctx) throws JiBXException {
        instance.preget();
        ctx.pushObject(instance);
        ctx.attribute(0, "version", "2.5.0");
        ctx.popObject();
    }

    /**
     * Writes a GTOSimulation in the 2.5.0 layout. This is the 2.2.0 sequence plus tesseralSwitch,
     * nbIntegrationStepTesseral, tesseralOrder, zonalOrder and isStatisticalAnalysis, in the order
     * unmarshal_1_41 reads them.
     */
    public static void JiBX_STELA_etoo_binding_2_5_0_marshal_1_41(GTOSimulation instance, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        MarshallingContext mctx = ctx;
        JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(instance, ctx);
        AtmosphericModelType type24 = instance.atmosModel;
        if (type24 != null) {
            String value30 = AtmosphericModelType.jibxSerialise(type24);
            mctx = mctx.element(0, "atmosModel", value30);
        }
        ISolarActivity frc5 = instance.solarActivity;
        if (frc5 != null) {
            ((IMarshallable) frc5).marshal(ctx);
        }
        // integrationStep and reentryAltitude are always written because the reader requires them.
        // The other scalars are skipped when they hold their default value.
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().writeContent(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
        MarshallingContext ibctx = mctx.element(0, "dragSwitch", Utility.serializeBoolean(instance.JiBX_access_load_dragSwitch_2_0()));
        int value31 = instance.JiBX_access_load_dragQuadPoints_2_0();
        if (value31 != 0) {
            ibctx = ibctx.element(0, "dragQuadPoints", Utility.serializeInt(value31));
        }
        int value32 = instance.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (value32 != 0) {
            ibctx = ibctx.element(0, "atmosDragRecomputeStep", Utility.serializeInt(value32));
        }
        Integer value33 = instance.JiBX_access_load_srpQuadPoints_2_0();
        if (value33 != null) {
            ibctx = ibctx.element(0, "srpQuadPoints", value33.toString());
        }
        ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(instance.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
        boolean value35 = instance.JiBX_access_load_sunMoonSwitch_2_0();
        if (value35) {
            ibctx = ibctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(value35));
        }
        boolean value36 = instance.JiBX_access_load_tesseralSwitch_2_0();
        if (value36) {
            ibctx = ibctx.element(0, "tesseralSwitch", Utility.serializeBoolean(value36));
        }
        double value37 = instance.JiBX_access_load_nbIntegrationStepTesseral_2_0();
        // A NaN compares unequal to 0 and is therefore written.
        if (value37 != 0) {
            ibctx = ibctx.element(0, "nbIntegrationStepTesseral", Utility.serializeDouble(value37));
        }
        int value38 = instance.tesseralOrder;
        if (value38 != 0) {
            ibctx = ibctx.element(0, "tesseralOrder", Utility.serializeInt(value38));
        }
        int value39 = instance.zonalOrder;
        if (value39 != 0) {
            ibctx = ibctx.element(0, "zonalOrder", Utility.serializeInt(value39));
        }
        boolean value40 = instance.JiBX_access_load_isStatisticalAnalysis_2_0();
        if (value40) {
            ibctx.element(0, "isStatisticalAnalysis", Utility.serializeBoolean(value40));
        }
        ctx.popObject();
    }

    public static GEOSimulation JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_1_42(GEOSimulation instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        String value200 = ctx.attributeText((String) null, "version");
        if (!value200.equals("2.5.0")) {
            ctx.throwException("Expected constant value \"2.5.0\", found \"" + value200 + '"');
        }
        ctx.popObject();
        return instance;
    }

    public static void JiBX_STELA_etoo_binding_2_5_0_marshalAttr_1_42(GEOSimulation instance, MarshallingContext ctx) throws JiBXException {
        instance.preget();
        ctx.pushObject(instance);
        ctx.attribute(0, "version", "2.5.0");
        ctx.popObject();
    }

    public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_1_43(GTOMonteCarlo instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        String value198 = ctx.attributeText((String) null, "version");
        if (!value198.equals("2.5.0")) {
            ctx.throwException("Expected constant value \"2.5.0\", found \"" + value198 + '"');
        }
        ctx.popObject();
        return instance;
    }

    /**
     * Writes only the version attribute. Unlike the simulation variants, no preget call is made
     * here.
     */
    public static void JiBX_STELA_etoo_binding_2_5_0_marshalAttr_1_43(GTOMonteCarlo instance, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        ctx.attribute(0, "version", "2.5.0");
        ctx.popObject();
    }
}
