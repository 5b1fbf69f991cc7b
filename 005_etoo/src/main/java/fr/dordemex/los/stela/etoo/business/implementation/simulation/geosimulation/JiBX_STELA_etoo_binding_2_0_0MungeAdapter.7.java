package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.AbstractSimulationMonteCarloContainer;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

// JiBX binding adapter methods.
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {
    /**
     * Unmarshal GEOSimulation object.
     *
     * @param obj
     * @param ctx
     * @return Object
     * @throws JiBXException
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_23(final GEOSimulation obj, final UnmarshallingContext ctx) throws JiBXException {
        // The context stack lets JiBX resolve tracked objects and report errors against this
        // object; every push here has a matching pop before the method returns.
        ctx.pushObject(obj);
        // Base-class content is read first. It must mirror the base marshal call in the marshal
        // method, because JiBX reads elements in document order and an element out of sequence
        // fails the parse.
        JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
        // value-style property
        obj.JiBX_access_store_modelType_2_0(ctx.parseElementText(null, "modelType", null));
        // value-style property
        final String item = ctx.parseElementText(null, "atmosModel", null);
        // A missing atmosModel element leaves the field null, and the marshal side skips the
        // element when the field is null, so a null value round-trips.
        obj.atmosModel = item != null ? AtmosphericModelType.jibxDeserialise(item) : null;
        // object-style property
        obj.solarActivity = ctx.isEnd() ? null : (ISolarActivity) ctx.unmarshalElement();
        // value-style property 'integrationStep'
        ctx.parseToStartTag(null, "integrationStep");
        // Attributes can only be read while positioned on the start tag, so the unit is checked
        // before moving past it. Here the unit attribute is optional: null is accepted and only a
        // different value is rejected.
        String str = ctx.attributeText(null, "unit", null);
        if (str != null && !str.equals("s")) {
            ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(str).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "integrationStep");
        obj.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "integrationStep");
        // No default is given, so srpSwitch and dragSwitch are required elements; the marshal side
        // always writes both.
        obj.srpSwitch = ctx.parseElementBoolean(null, "srpSwitch");
        obj.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean(null, "dragSwitch"));
        // The default of 0 matches the marshal side, which omits these elements when they are 0. A
        // written 0 and an omitted element therefore read back the same.
        obj.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "dragQuadPoints", 0));
        obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null, "atmosDragRecomputeStep", 0));
        final String item_1 = ctx.parseElementText(null, "srpQuadPoints", null);
        // srpQuadPoints stays nullable: an absent element gives null, while non-numeric text makes
        // the Integer constructor throw NumberFormatException.
        obj.JiBX_access_store_srpQuadPoints_2_0(item_1 == null ? null : new Integer(item_1));
        // value-style property 'reentryAltitude'
        ctx.parseToStartTag(null, "reentryAltitude");
        str = ctx.attributeText(null, "unit", null);
        if (str != null && !str.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"m\", found \"").append(str).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "reentryAltitude");
        obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
        ctx.parsePastCurrentEndTag(null, "reentryAltitude");
        // Each default below equals the value the marshal side leaves unwritten. zonalSwitch
        // defaults to true because it is only written when false; keep each default and its write
        // condition in step.
        obj.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "sunMoonSwitch", false));
        obj.JiBX_access_store_tesseralSwitch_2_0(ctx.parseElementBoolean(null, "tesseralSwitch", false));
        obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(ctx.parseElementDouble(null, "nbIntegrationStepTesseral", 0.));
        obj.tesseralOrder = ctx.parseElementInt(null, "tesseralOrder", 0);
        obj.zonalSwitch = ctx.parseElementBoolean(null, "zonalSwitch", true);
        obj.zonalOrder = ctx.parseElementInt(null, "zonalOrder", 0);
        obj.solidTidesSwitch = ctx.parseElementBoolean(null, "solidTidesSwitch", false);
        // value-style property
        if (((IUnmarshallingContext) ctx).isAt(null, "iterationData")) {
            // Inside iterationData, the GEO order is funcValueAccuracy, exclusionDuration,
            // targetEccentricityX, targetEccentricityY, expFinalMinAlt. In the whole GEO layout
            // this block comes last, after solidTidesSwitch.
            ctx.parsePastStartTag(null, "iterationData");
            ctx.parseToStartTag(null, "funcValueAccuracy");
            // The two-argument attributeText has no default, so the unit attribute is mandatory
            // inside iterationData, unlike the optional units above. For GEO, funcValueAccuracy is
            // in metres.
            str = ctx.attributeText(null, "unit");
            if (!str.equals("m")) {
                ctx.throwException(new StringBuffer("Expected constant value \"m\", found \"").append(str).append("\"").toString());
            }
            ctx.parsePastStartTag(null, "funcValueAccuracy");
            obj.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            ctx.parseToStartTag(null, "exclusionDuration");
            str = ctx.attributeText(null, "unit");
            if (!str.equals("years")) {
                ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(str).append("\"").toString());
            }
            ctx.parsePastStartTag(null, "exclusionDuration");
            obj.JiBX_access_store_exclusionDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "exclusionDuration");
            ctx.parsePastStartTag(null, "targetEccentricityX");
            obj.JiBX_access_store_targetEccentricityX_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "targetEccentricityX");
            ctx.parsePastStartTag(null, "targetEccentricityY");
            obj.JiBX_access_store_targetEccentricityY_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "targetEccentricityY");
            ctx.parseToStartTag(null, "expFinalMinAlt");
            str = ctx.attributeText(null, "unit");
            if (!str.equals("m")) {
                ctx.throwException(new StringBuffer("Expected constant value \"m\", found \"").append(str).append("\"").toString());
            }
            ctx.parsePastStartTag(null, "expFinalMinAlt");
            obj.JiBX_access_store_expFinalMinAlt_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "expFinalMinAlt");
            ctx.parsePastCurrentEndTag(null, "iterationData");
        }
        // postset runs only after the object is popped and every field, including iterationData,
        // has been stored, so it sees the complete state.
        ctx.popObject();
        // do any post-setting processing defined for object
        obj.postset();
        return obj;
    }

    /**
     * Marshal attributes of GEOSimulation object.
     *
     * @param obj
     * @param ctx
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_23(final GEOSimulation obj, final MarshallingContext ctx)
            throws JiBXException {

        // do any pre-get processing defined for object
        obj.preget();
        // preget runs before any output so the object can prepare its fields. The version
        // attribute is a fixed constant that the reader compares exactly.
        ctx.pushObject(obj);
        ctx.attribute(0, "version", "3.0.0");
        ctx.popObject();
    }

    /**
     * Marshal content of GEOSimulation object.
     *
     * @param obj
     * @param ctx
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_3_0_0_marshal_1_23(final GEOSimulation obj, final MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        MarshallingContext mctx = ctx;
        // Base content is written first, matching the order expected by the unmarshal method.
        JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
        // value-style property
        if (obj.JiBX_access_load_modelType_2_0() != null) {
            mctx = mctx.element(0, "modelType", obj.JiBX_access_load_modelType_2_0());
        }
        // value-style property
        if (obj.atmosModel != null) {
            mctx = mctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(obj.atmosModel));
        }
        // object-style property
        final ISolarActivity item0 = obj.solarActivity;
        if (item0 != null) {
            ((IMarshallable) item0).marshal(ctx);
        }
        // value-style property 'integrationStep'
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
                .writeContent(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");
        // srpSwitch and dragSwitch are always written because the reader requires them. The
        // optional elements that follow are written only when they differ from the reader's
        // default.
        MarshallingContext mctx0 = (mctx.element(0, "srpSwitch", Utility.serializeBoolean(obj.srpSwitch)))
                .element(0, "dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));
        final int item4 = obj.JiBX_access_load_dragQuadPoints_2_0();
        if (item4 != 0) {
            mctx0 = mctx0.element(0, "dragQuadPoints", Utility.serializeInt(item4));
        }
        final int item5 = obj.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (item5 != 0) {
            mctx0 = mctx0.element(0, "atmosDragRecomputeStep", Utility.serializeInt(item5));
        }
        if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
            mctx0 = mctx0.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
        }
        // value-style property 'reentryAltitude'
        (ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m")).closeStartContent()
                .writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");

        final boolean item7 = obj.JiBX_access_load_sunMoonSwitch_2_0();
        // Booleans that default to false are written only when true. With sunMoonSwitch false, for
        // example, no element is emitted and the reader restores false.
        if (item7) {
            mctx0 = mctx0.element(0, "sunMoonSwitch", Utility.serializeBoolean(item7));
        }
        final boolean item8 = obj.JiBX_access_load_tesseralSwitch_2_0();
        if (item8) {
            mctx0 = mctx0.element(0, "tesseralSwitch", Utility.serializeBoolean(item8));
        }
        final double item9 = obj.JiBX_access_load_nbIntegrationStepTesseral_2_0();
        if (item9 != 0.) {
            mctx0 = mctx0.element(0, "nbIntegrationStepTesseral", Utility.serializeDouble(item9));
        }

        final int item11 = obj.tesseralOrder;
        if (item11 != 0) {
            mctx0 = mctx0.element(0, "tesseralOrder", Utility.serializeInt(item11));
        }

        final boolean item12 = obj.zonalSwitch;
        // This test is inverted because zonalSwitch defaults to true on read, so only false needs
        // writing.
        if (!item12) {
            mctx0 = mctx0.element(0, "zonalSwitch", Utility.serializeBoolean(item12));
        }

        final int item13 = obj.zonalOrder;
        if (item13 != 0) {
            mctx0 = mctx0.element(0, "zonalOrder", Utility.serializeInt(item13));
        }

        // solidTidesSwitch is written only when true. The iterationData block after it is always
        // written, even though the reader also accepts documents without it.
        final boolean item14 = obj.solidTidesSwitch;
        if (item14) {
            (mctx0).element(0, "solidTidesSwitch", Utility.serializeBoolean(item14));
        }
        // value-style property (iterationData)
        final MarshallingContext mctx1_1 = (ctx.startTag(0, "iterationData"));
        // value-style property 'funcValueAccuracy'
        (ctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m")).closeStartContent()
                .writeContent(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        // value-style property 'exclusionDuration'
        (ctx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years")).closeStartContent()
                .writeContent(Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0())).endTag(0, "exclusionDuration");
        // value-style property 'targetEccentricityX'
        (ctx.startTag(0, "targetEccentricityX")).writeContent(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0()))
                .endTag(0, "targetEccentricityX");
        // value-style property 'targetEccentricityY'
        (ctx.startTag(0, "targetEccentricityY")).writeContent(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0()))
                .endTag(0, "targetEccentricityY");
        // value-style property 'expFinalMinAlt'
        (ctx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m")).closeStartContent()
                .writeContent(Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0())).endTag(0, "expFinalMinAlt");
        // close definition of iterationData
        mctx1_1.endTag(0, "iterationData");
        ctx.popObject();
    }

    /**
     * Unmarshal attributes of GTOMonteCarlo object.
     *
     * @param obj
     * @param ctx
     * @return Object
     * @throws JiBXException
     */
    public static GTOMonteCarlo JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_24(final GTOMonteCarlo obj, final UnmarshallingContext ctx)
            throws JiBXException {

        ctx.pushTrackedObject(obj);

        // The version attribute is required and must be exactly "3.0.0"; any other value aborts
        // unmarshalling.
        String str = ctx.attributeText(null, "version");
        if (!str.equals("3.0.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"3.0.0\", found \"").append(str).append("\"").toString());
        }

        ctx.popObject();
        return obj;
    }

    /**
     * Marshal attributes of GTOMonteCarlo object.
     *
     * @param obj
     * @param ctx
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_24(final GTOMonteCarlo obj, final MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        ctx.attribute(0, "version", "3.0.0");
        ctx.popObject();
    }

    /**
     * Unmarshal AbstractSimulationMonteCarloContainer object.
     *
     * @param obj
     * @param ctx
     * @return Object
     * @throws JiBXException
     */
    public static AbstractSimulationMonteCarloContainer JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_24(
            final AbstractSimulationMonteCarloContainer obj, final UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(obj);

        // runNumber has no default, so the element is required. The next element is then
        // unmarshalled as whatever ISimulation binding matches its name.
        obj.JiBX_access_store_runNumber_1_0(ctx.parseElementInt(null, "runNumber"));
        // object-style property
        obj.JiBX_access_store_simulation_1_0((ISimulation) ctx.unmarshalElement());

        ctx.popObject();
        return obj;
    }

    /**
     * Unmarshal GTOMonteCarloContainer object.
     *
     * @param obj
     * @param ctx
     * @return Object
     * @throws JiBXException
     */
    public static GTOMonteCarloContainer JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_25(final GTOMonteCarloContainer obj,
            final UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(obj);

        // The abstract container content is wrapped in its own
        // AbstractSimulationMonteCarloContainer element, and the marshal side writes the same
        // wrapper.
        ctx.parsePastStartTag(null, "AbstractSimulationMonteCarloContainer");
        JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_24(obj, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractSimulationMonteCarloContainer");

        ctx.popObject();
        return obj;
    }

    /**
     * Marshal AbstractSimulationMonteCarloContainer object.
     *
     * @param obj
     * @param ctx
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_3_0_0_marshal_1_25(final AbstractSimulationMonteCarloContainer obj, final MarshallingContext ctx)
            throws JiBXException {

        ctx.pushObject(obj);

        // value-style property 'runNumber'
        ctx.element(0, "runNumber", Utility.serializeInt(obj.JiBX_access_load_runNumber_1_0()));
        // object-style property
        ((IMarshallable) obj.JiBX_access_load_simulation_1_0()).marshal(ctx);

        // runNumber is always written, matching the required read. The simulation is cast to
        // IMarshallable unconditionally, so a null simulation fails here.
        ctx.popObject();
    }

    /**
     * Marshal GTOMonteCarloContainer object.
     *
     * @param obj
     * @param ctx
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_3_0_0_marshal_1_26(final GTOMonteCarloContainer obj, final MarshallingContext ctx)
            throws JiBXException {

        ctx.pushObject(obj);

        // abstract object 'AbstractSimulationMonteCarloContainer'
        ctx.startTag(0, "AbstractSimulationMonteCarloContainer");
        // The content goes inside the wrapper element expected by the GTOMonteCarloContainer
        // unmarshal method.
        JiBX_STELA_etoo_binding_3_0_0_marshal_1_25(obj, ctx);
        ctx.endTag(0, "AbstractSimulationMonteCarloContainer");

        ctx.popObject();
    }

    /**
     * Test abstract AbstractSimulationMonteCarloContainer object.
     *
     * @param ctx
     * @return boolean
     * @throws JiBXException
     */
    public static boolean JiBX_STELA_etoo_binding_3_0_0_test_1_26(final UnmarshallingContext ctx) throws JiBXException {

        // The result is true whenever the parser is not at an end tag, that is, at any start tag,
        // not only at runNumber.
        return ctx.isAt(null, "runNumber") || !ctx.isEnd();
    }

    /**
     * Unmarshal attributes of LEO simulation.
     *
     * @param obj
     * @param ctx
     * @return Object
     * @throws JiBXException
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_1_26(final LEOSimulation obj, final UnmarshallingContext ctx)
            throws JiBXException {

        ctx.pushTrackedObject(obj);

        final String str = ctx.attributeText(null, "version");
        // LEO content uses version "2.6.0", not the "3.0.0" used for GEO and GTO, and the
        // attribute must match exactly.
        if (!str.equals("2.6.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.6.0\", found \"").append(str).append("\"").toString());
        }

        ctx.popObject();
        return obj;
    }

    /**
     * Unmarshal the content of the LEO simulation.
     *
     * @param obj
     * @param ctx
     * @return Object
     * @throws JiBXException
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_6_0_unmarshal_1_26(final LEOSimulation obj, final UnmarshallingContext ctx)
            throws JiBXException {

        ctx.pushObject(obj);
        // The LEO layout differs from GEO. modelType is required, since it is read without a
        // default. There are no srpSwitch, zonalSwitch or solidTidesSwitch elements, and
        // iterationData sits right after reentryAltitude rather than at the end.
        JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
        // value-style property
        obj.JiBX_access_store_modelType_2_0(ctx.parseElementText(null, "modelType"));

        // value-style property
        final String item = ctx.parseElementText(null, "atmosModel", null);
        // A null item leaves atmosModel null instead of calling the deserialiser.
        obj.atmosModel = item != null ? AtmosphericModelType.jibxDeserialise(item) : null;

        // object-style property
        obj.solarActivity = ctx.isEnd() ? null : (ISolarActivity) ctx.unmarshalElement();

        // value-style property 'integrationStep'
        ctx.parseToStartTag(null, "integrationStep");
        String str = ctx.attributeText(null, "unit", null);
        if (str != null && !str.equals("s")) {
            ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(str).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "integrationStep");
        obj.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "integrationStep");

        // Unlike GEO, no srpSwitch element comes before dragSwitch in the LEO layout.
        obj.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean(null, "dragSwitch"));
        obj.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "dragQuadPoints", 0));
        obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null, "atmosDragRecomputeStep", 0));

        final String item_1 = ctx.parseElementText(null, "srpQuadPoints", null);
        obj.JiBX_access_store_srpQuadPoints_2_0(item_1 == null ? null : new Integer(item_1));

        // value-style property 'reentryAltitude'
        ctx.parseToStartTag(null, "reentryAltitude");
        str = ctx.attributeText(null, "unit", null);
        if (str != null && !str.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"m\", found \"").append(str).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "reentryAltitude");
        obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
        ctx.parsePastCurrentEndTag(null, "reentryAltitude");

        // value-style property
        if (((IUnmarshallingContext) ctx).isAt(null, "iterationData")) {
            // The LEO iterationData order is funcValueAccuracy, expDuration, simMinusExpDuration,
            // iterationMethod. All unit attributes are mandatory here.
            ctx.parsePastStartTag(null, "iterationData");

            // #1
            ctx.parseToStartTag(null, "funcValueAccuracy");
            // For LEO, funcValueAccuracy is expressed in days, whereas GEO uses metres for the
            // element of the same name.
            str = ctx.attributeText(null, "unit");
            if (!str.equals("days")) {
                ctx.throwException(new StringBuffer("Expected constant value \"days\", found \"").append(str).append("\"").toString());
            }
            ctx.parsePastStartTag(null, "funcValueAccuracy");
            obj.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "funcValueAccuracy");

            // #2
            ctx.parseToStartTag(null, "expDuration");
            str = ctx.attributeText(null, "unit");
            if (!str.equals("years")) {
                ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(str).append("\"").toString());
            }
            ctx.parsePastStartTag(null, "expDuration");
            obj.JiBX_access_store_expDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "expDuration");

            // #3
            ctx.parseToStartTag(null, "simMinusExpDuration");
            str = ctx.attributeText(null, "unit");
            if (!str.equals("years")) {
                ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(str).append("\"").toString());
            }
            ctx.parsePastStartTag(null, "simMinusExpDuration");
            obj.JiBX_access_store_simMinusExpDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "simMinusExpDuration");

            // #4
            final String item_2 = ctx.parseElementText(null, "iterationMethod");
            // valueOf needs the exact enum constant name; any other text throws
            // IllegalArgumentException rather than a JiBXException.
            obj.JiBX_access_store_iterationMethod_2_0(item_2 == null ? null : LEOIterationMethods.valueOf(item_2));

            ctx.parsePastCurrentEndTag(null, "iterationData");
        }

        // These optional elements follow iterationData in the LEO layout. Their defaults (false,
        // false, 0.) are the values used when an element is absent.
        obj.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "sunMoonSwitch", false));
        obj.JiBX_access_store_tesseralSwitch_2_0(ctx.parseElementBoolean(null, "tesseralSwitch", false));
        obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(ctx.parseElementDouble(null, "nbIntegrationStepTesseral", 0.));

        obj.tesseralOrder = ctx.parseElementInt(null, "tesseralOrder", 0);
        // Absent tesseralOrder or zonalOrder elements give 0.
        obj.zonalOrder = ctx.parseElementInt(null, "zonalOrder", 0);

        ctx.popObject();
        // do any post-setting processing defined for object
        obj.postset();
        return obj;
    }

    /**
     * Marshal attributes of the LEO simulation.
     *
     * @param obj
     * @param ctx
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_2_6_0_marshalAttr_1_26(final LEOSimulation obj, final MarshallingContext ctx)
            throws JiBXException {

        // do any pre-get processing defined for object
        obj.preget();
        ctx.pushObject(obj);
        // preget has already run before the constant version attribute is written.
        ctx.attribute(0, "version", "2.6.0");
        ctx.popObject();
    }
}
