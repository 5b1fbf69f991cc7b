package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulationBuilder;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Static read and write hooks for the 2.0.0 simulation XML layout. Each marshal method and its
 * unmarshal counterpart must keep the same element order and the same constant unit and version
 * strings.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter
{
    /**
     * Method to unmarshal private base class simulation data.
     * @param obj AbstractSimulation object for unmarshalling
     * @param ictx unmarshalling context 
     * @return unmarshalled object
     * @throws JiBXException
     */
    public static AbstractSimulation JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(final AbstractSimulation obj,
                                                                                 final org.jibx.runtime.impl.UnmarshallingContext ictx) throws JiBXException {
        // Makes obj the current object while its children are read. It must be balanced by the
        // popObject below, including in the nested subclass calls.
        ictx.pushTrackedObject(obj);
        obj.setStelaVersion(ictx.parseElementText(null, "STELAVersion", null));
        // unmarshalElement chooses the unmarshaller from the element found at this position, so
        // the concrete space object type comes from the document.
        obj.JiBX_access_store_spaceObject_1_0((ISpaceObject)ictx.unmarshalElement());
        // Passes the current ephemeris manager to the unmarshaller so that the existing instance
        // is handed in to be filled. The unmarshaller is looked up by class name, so that string
        // must match the bound class.
        obj.JiBX_access_store_ephManager_1_0(
                                         (EphemerisManager)((org.jibx.runtime.IUnmarshallingContext)ictx).getUnmarshaller(
                                                                                                                          "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
                                         .unmarshal(obj.JiBX_access_load_ephManager_1_0(),
                                                    ictx));
        // With the two-argument form, author and comment are required elements; a missing one ends
        // unmarshalling with a JiBXException.
        obj.author = ictx.parseElementText(null, "author");
        obj.comment = ictx.parseElementText(null, "comment");
        // start of unit="years" attribute-based value
        ictx.parseToStartTag(null, "simulationDuration");
        String att = ((java.lang.String)ictx.attributeText(null,
                                                           "unit", null));
        // The unit attribute may be omitted. If it is present, it must equal "years" exactly; no
        // other unit is converted. The number is stored as written and read as years.
        if (att != null && !att.equals("years"))
            ictx.throwException(
                                "Expected constant value \"" + "years" + "\", found \"" + att + '"');
        ictx.parsePastStartTag(null, "simulationDuration");
        String text;
        // start of text-based double
        text = ictx.parseContentText();
        // No unit conversion is done; the double is stored exactly as parsed.
        obj.simulationDuration = (double)Utility.parseDouble(text);
        // end of text-based double
        ictx.parsePastCurrentEndTag(null, "simulationDuration");
        // end of unit="years" attribute-based value
        // start of unit="s" attribute-based value
        ictx.parseToStartTag(null, "ephemerisStep");
        String att2 = ((java.lang.String)ictx.attributeText(null,
                                                            "unit", null));
        if (att2 != null && !att2.equals("s"))
            ictx.throwException(
                                "Expected constant value \"" + "s" + "\", found \"" + att2 + '"');
        ictx.parsePastStartTag(null, "ephemerisStep");
        String text2;
        // start of text-based double
        text2 = ictx.parseContentText();
        // Read as seconds; only "s" or no unit attribute is accepted above.
        obj.ephemerisStep = (double)Utility.parseDouble(text2);
        // end of text-based double
        ictx.parsePastCurrentEndTag(null, "ephemerisStep");
        // end of unit="s" attribute-based value
        // start of unit="s" attribute-based value
        ictx.parseToStartTag(null, "ttMinusUT1");
        String att3 = ((java.lang.String)ictx.attributeText(null,
                                                            "unit", null));
        if (att3 != null && !att3.equals("s"))
            ictx.throwException(
                                "Expected constant value \"" + "s" + "\", found \"" + att3 + '"');
        ictx.parsePastStartTag(null, "ttMinusUT1");
        String text3;
        // start of text-based double
        text3 = ictx.parseContentText();
        // Read as seconds, with the same unit rule as ephemerisStep.
        obj.ttMinusUT1 = (double)Utility.parseDouble(text3);
        // end of text-based double
        ictx.parsePastCurrentEndTag(null, "ttMinusUT1");
        // end of unit="s" attribute-based value
        obj.iterativeMode = (boolean)ictx.parseElementBoolean(null, "iterativeMode");
        ictx.popObject();
        // call 'postset' method
        obj.setJIBXTtMinusUT1();
        return obj;
    }
    
    /**
     * Method to marshal private base class simulation data.
     * @param obj AbstractSimulation object for marshalling
     * @param mctx marshalling context 
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(final AbstractSimulation obj,
                                                                 final org.jibx.runtime.impl.MarshallingContext mctx) throws JiBXException {
        mctx.pushObject(obj);
        // STELAVersion is written only when non-null. On input, the three-argument
        // parseElementText returns null when the element is missing, so both sides treat it as
        // optional.
        final org.jibx.runtime.impl.MarshallingContext cur1 = obj.getStelaVersion() != null
                                                                                           ? mctx.element(
                                                                                                          0,
                                                                                                          "STELAVersion",
                                                                                                          obj.getStelaVersion())
                                                                                           : mctx;
        ((org.jibx.runtime.IMarshallable)obj.JiBX_access_load_spaceObject_1_0()).marshal(mctx);
        ((org.jibx.runtime.IMarshallingContext)mctx).getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
                .marshal(obj.JiBX_access_load_ephManager_1_0(),
                         mctx);
        cur1.element(0, "author", obj.author)
                .element(0, "comment", obj.comment);
        // The unit attribute is always written as the fixed constant. The stored value is written
        // unchanged, in years.
        mctx.startTagAttributes(0, "simulationDuration")
                .attribute(0,
                           "unit", "years")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.simulationDuration))
                .endTag(0, "simulationDuration");
        mctx.startTagAttributes(0, "ephemerisStep")
                .attribute(0,
                           "unit", "s")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.ephemerisStep))
                .endTag(0, "ephemerisStep");
        mctx.startTagAttributes(0, "ttMinusUT1")
                .attribute(0,
                           "unit", "s")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.ttMinusUT1))
                .endTag(0, "ttMinusUT1");
        cur1.element(0, "iterativeMode",
                     Utility.serializeBoolean((boolean)obj.iterativeMode));
        mctx.popObject();
    }
    
    /**
     * Reuses an existing instance when the caller supplies one. Otherwise the builder creates a
     * fresh simulation, so builder defaults apply to any element the document leaves out.
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(final LEOSimulation old,
                                                                              final UnmarshallingContext ctx) throws JiBXException, ElibException {
        return old == null ? (LEOSimulation)LEOSimulationBuilder.jibxBuildSimulation()
                                  : old;
    }
    
    public static LEOSimulation JiBX_STELA_etoo_binding_2_0_0_unmarshalAttr_1_0(final LEOSimulation obj,
                                                                                final UnmarshallingContext ictx) throws JiBXException {
        ictx.pushTrackedObject(obj);
        java.lang.String att = ictx.attributeText(null, "version");
        // The version attribute is required and must be exactly "2.0.0". A document with any other
        // version is rejected before any element is read.
        if (!att.equals("2.0.0"))
            ictx.throwException("Expected constant value \"" + "2.0.0" + "\", found \"" + att + '"');
        ictx.popObject();
        return obj;
    }
    
    public static LEOSimulation JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_1(final LEOSimulation obj,
                                                                            final org.jibx.runtime.impl.UnmarshallingContext ictx) throws JiBXException {
        ictx.pushObject(obj);
        // The shared simulation elements are read first, so in the document they must come before
        // atmosModel and the LEO-specific elements. The marshal side writes them in the same
        // order; changing the order on one side only breaks reading back what was written.
        JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(obj, ictx);
        // start of NRLMSISE-00 constant value
        String att = ((java.lang.String)ictx.parseElementText(null,
                                                              "atmosModel", null));
        // An absent atmosModel is accepted. If present, the only value allowed is "NRLMSISE-00",
        // which is also the only value ever written.
        if (att != null && !att.equals("NRLMSISE-00"))
            ictx.throwException(
                                "Expected constant value \"" + "NRLMSISE-00" + "\", found \"" + att + '"');
        // end of NRLMSISE-00 constant value
        obj.solarActivity = (ISolarActivity)ictx.unmarshalElement();
        // start of unit="s" attribute-based value
        ictx.parseToStartTag(null, "integrationStep");
        String att2 = ((java.lang.String)ictx.attributeText(null,
                                                            "unit", null));
        if (att2 != null && !att2.equals("s"))
            ictx.throwException(
                                "Expected constant value \"" + "s" + "\", found \"" + att2 + '"');
        ictx.parsePastStartTag(null, "integrationStep");
        String text;
        // start of text-based double
        text = ictx.parseContentText();
        // Integration step in seconds; the unit attribute is optional but, if present, must be
        // "s".
        obj.integrationStep = (double)Utility.parseDouble(text);
        // end of text-based double
        ictx.parsePastCurrentEndTag(null, "integrationStep");
        // end of unit="s" attribute-based value
        obj.JiBX_access_store_dragQuadPoints_2_0((int)ictx.parseElementInt(null, "dragQuadPoints"));
        obj.JiBX_access_store_atmosDragRecomputeStep_2_0((int)ictx.parseElementInt(null,
                                                                               "atmosDragRecomputeStep"));
        String text2;
        // start of text-based value
        text2 = ictx.parseElementText(null, "srpQuadPoints");
        // A missing srpQuadPoints element leaves null. Text that is not an integer throws
        // NumberFormatException from the Integer constructor, not a JiBXException.
        obj.JiBX_access_store_srpQuadPoints_2_0(text2 == null ? null : new Integer(text2));
        // end of text-based value
        obj.srpSwitch = (boolean)ictx.parseElementBoolean(null, "srpSwitch");
        obj.JiBX_access_store_sunMoonSwitch_2_0((boolean)ictx.parseElementBoolean(null, "sunMoonSwitch"));
        // start of unit="m" attribute-based value
        ictx.parseToStartTag(null, "reentryAltitude");
        String att3 = ((java.lang.String)ictx.attributeText(null,
                                                            "unit", null));
        if (att3 != null && !att3.equals("m"))
            ictx.throwException(
                                "Expected constant value \"" + "m" + "\", found \"" + att3 + '"');
        ictx.parsePastStartTag(null, "reentryAltitude");
        String text3;
        // start of text-based double
        text3 = ictx.parseContentText();
        // Re-entry altitude in metres; only "m" or no unit attribute is accepted.
        obj.JiBX_access_store_reentryAltitude_2_0((double)Utility.parseDouble(text3));
        // end of text-based double
        ictx.parsePastCurrentEndTag(null, "reentryAltitude");
        // end of unit="m" attribute-based value
        if (ictx.isAt(null, "iterationData"))
        {
            ictx.parsePastStartTag(null, "iterationData");
            // start of unit="days" attribute-based value
            ictx.parseToStartTag(null, "funcValueAccuracy");
            java.lang.String att4 = ictx.attributeText(null,
                                                       "unit");
            // The two-argument attributeText makes the unit attribute mandatory inside
            // iterationData, unlike the top-level unit checks, which default to null.
            if (!att4.equals("days"))
                ictx.throwException(
                                    "Expected constant value \"" + "days" + "\", found \"" + att4 + '"');
            ictx.parsePastStartTag(null, "funcValueAccuracy");
            String text4;
            // start of text-based double
            text4 = ictx.parseContentText();
            // Accuracy in days; the unit attribute is required here.
            obj.JiBX_access_store_funcValueAccuracy_2_0((double)Utility.parseDouble(text4));
            // end of text-based double
            ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            // end of unit="days" attribute-based value
            // start of unit="years" attribute-based value
            ictx.parseToStartTag(null, "expDuration");
            java.lang.String att5 = ictx.attributeText(null,
                                                       "unit");
            if (!att5.equals("years"))
                ictx.throwException(
                                    "Expected constant value \"" + "years" + "\", found \"" + att5 + '"');
            ictx.parsePastStartTag(null, "expDuration");
            String text5;
            // start of text-based double
            text5 = ictx.parseContentText();
            obj.JiBX_access_store_expDuration_2_0((double)Utility.parseDouble(text5));
            // end of text-based double
            ictx.parsePastCurrentEndTag(null, "expDuration");
            // end of unit="years" attribute-based value
            // start of unit="years" attribute-based value
            ictx.parseToStartTag(null, "simMinusExpDuration");
            java.lang.String att6 = ictx.attributeText(null,
                                                       "unit");
            if (!att6.equals("years"))
                ictx.throwException(
                                    "Expected constant value \"" + "years" + "\", found \"" + att6 + '"');
            ictx.parsePastStartTag(null, "simMinusExpDuration");
            String text6;
            // start of text-based double
            text6 = ictx.parseContentText();
            obj.JiBX_access_store_simMinusExpDuration_2_0((double)Utility.parseDouble(text6));
            // end of text-based double
            ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");
            // end of unit="years" attribute-based value
            String mapped;
            // start of mapping mechanism based value
            final LEOIterationMethods check;
            mapped = ictx.parseElementText(null, "iterationMethod");
            check = mapped == null ? null
                                  : LEOIterationMethods.valueOf(mapped);
            obj.JiBX_access_store_iterationMethod_2_0(check);
            // end of mapping mechanism based value
            ictx.parsePastCurrentEndTag(null, "iterationData");
        }
        ictx.popObject();
        // call 'postset' method
        obj.postset();
        return obj;
    }
    
    public static void JiBX_STELA_etoo_binding_2_0_0_marshalAttr_1_1(final LEOSimulation obj,
                                                                     final MarshallingContext mctx) throws JiBXException {
        mctx.pushObject(obj);
        // Writes the same constant version that unmarshalAttr requires on input.
        mctx.attribute(0, "version", "2.0.0");
        mctx.popObject();
    }
    
    public static void JiBX_STELA_etoo_binding_2_0_0_marshal_1_1(final LEOSimulation obj,
                                                                 final org.jibx.runtime.impl.MarshallingContext mctx) throws JiBXException {
        mctx.pushObject(obj);
        // Writes the shared simulation elements first, in the order unmarshal_1_1 expects to read
        // them back. Any reordering here must be mirrored there.
        JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(obj, mctx);
        final org.jibx.runtime.impl.MarshallingContext cur4;
        cur4 = mctx.element(0, "atmosModel", "NRLMSISE-00");
        ((org.jibx.runtime.IMarshallable)obj.solarActivity).marshal(mctx);
        mctx.startTagAttributes(0, "integrationStep")
                .attribute(0,
                           "unit", "s")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.integrationStep))
                .endTag(0, "integrationStep");
        // These elements must stay in this order, matching the sequence of reads in the unmarshal
        // methods.
        cur4.element(0, "dragQuadPoints",
                     Utility.serializeInt((int)obj.JiBX_access_load_dragQuadPoints_2_0()))
                .element(0, "atmosDragRecomputeStep",
                         Utility.serializeInt((int)obj.JiBX_access_load_atmosDragRecomputeStep_2_0()))
                .element(0, "srpQuadPoints",
                         obj.JiBX_access_load_srpQuadPoints_2_0()
                                 .toString())
                .element(0, "srpSwitch",
                         Utility.serializeBoolean((boolean)obj.srpSwitch))
                .element(0, "sunMoonSwitch",
                         Utility.serializeBoolean((boolean)obj.JiBX_access_load_sunMoonSwitch_2_0()));
        mctx.startTagAttributes(0, "reentryAltitude")
                .attribute(0,
                           "unit", "m")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.JiBX_access_load_reentryAltitude_2_0()))
                .endTag(0, "reentryAltitude");
        final org.jibx.runtime.impl.MarshallingContext cur5;
        // cur5 is kept so that the iterationData element can be closed after iterationMethod is
        // written.
        cur5 = mctx.startTag(0, "iterationData");
        mctx.startTagAttributes(0, "funcValueAccuracy")
                .attribute(0,
                           "unit", "days")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.JiBX_access_load_funcValueAccuracy_2_0()))
                .endTag(0, "funcValueAccuracy");
        mctx.startTagAttributes(0, "expDuration")
                .attribute(0,
                           "unit", "years")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.JiBX_access_load_expDuration_2_0()))
                .endTag(0, "expDuration");
        mctx.startTagAttributes(0, "simMinusExpDuration")
                .attribute(0,
                           "unit", "years")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.JiBX_access_load_simMinusExpDuration_2_0()))
                .endTag(0, "simMinusExpDuration");
        cur5.element(0, "iterationMethod",
                     obj.JiBX_access_load_iterationMethod_2_0().name())
                .endTag(0, "iterationData");
        mctx.popObject();
    }
    
    /**
     * Same reuse-or-build rule as for LEO, using the GTO builder.
     */
    public static GTOSimulation JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(final GTOSimulation old,
                                                                              final UnmarshallingContext ctx) throws JiBXException {
        return old == null ? (GTOSimulation)GTOSimulationBuilder.jibxBuildSimulation()
                                  : old;
    }
    
    public static GTOSimulation JiBX_STELA_etoo_binding_2_0_0_unmarshalAttr_1_1(final GTOSimulation obj,
                                                                                final UnmarshallingContext ictx) throws JiBXException {
        ictx.pushTrackedObject(obj);
        java.lang.String att = ictx.attributeText(null, "version");
        if (!att.equals("2.0.0"))
            ictx.throwException("Expected constant value \"" + "2.0.0" + "\", found \"" + att + '"');
        ictx.popObject();
        return obj;
    }
    
    public static GTOSimulation JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_2(final GTOSimulation obj,
                                                                            final org.jibx.runtime.impl.UnmarshallingContext ictx) throws JiBXException {
        ictx.pushObject(obj);
        // Same rule as for LEO: the shared elements come first, then the GTO elements, in exactly
        // the order marshal_1_2 writes them.
        JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(obj, ictx);
        // start of NRLMSISE-00 constant value
        String att = ((java.lang.String)ictx.parseElementText(null,
                                                              "atmosModel", null));
        if (att != null && !att.equals("NRLMSISE-00"))
            ictx.throwException(
                                "Expected constant value \"" + "NRLMSISE-00" + "\", found \"" + att + '"');
        // end of NRLMSISE-00 constant value
        obj.solarActivity = (ISolarActivity)ictx.unmarshalElement();
        // start of unit="s" attribute-based value
        ictx.parseToStartTag(null, "integrationStep");
        String att2 = ((java.lang.String)ictx.attributeText(null,
                                                            "unit", null));
        if (att2 != null && !att2.equals("s"))
            ictx.throwException(
                                "Expected constant value \"" + "s" + "\", found \"" + att2 + '"');
        ictx.parsePastStartTag(null, "integrationStep");
        String text;
        // start of text-based double
        text = ictx.parseContentText();
        obj.integrationStep = (double)Utility.parseDouble(text);
        // end of text-based double
        ictx.parsePastCurrentEndTag(null, "integrationStep");
        // end of unit="s" attribute-based value
        obj.JiBX_access_store_dragQuadPoints_2_0((int)ictx.parseElementInt(null, "dragQuadPoints"));
        obj.JiBX_access_store_atmosDragRecomputeStep_2_0((int)ictx.parseElementInt(null,
                                                                               "atmosDragRecomputeStep"));
        String text2;
        // start of text-based value
        text2 = ictx.parseElementText(null, "srpQuadPoints");
        obj.JiBX_access_store_srpQuadPoints_2_0(text2 == null ? null : new Integer(text2));
        // end of text-based value
        obj.srpSwitch = (boolean)ictx.parseElementBoolean(null, "srpSwitch");
        obj.JiBX_access_store_sunMoonSwitch_2_0((boolean)ictx.parseElementBoolean(null, "sunMoonSwitch"));
        // start of unit="m" attribute-based value
        ictx.parseToStartTag(null, "reentryAltitude");
        String att3 = ((java.lang.String)ictx.attributeText(null,
                                                            "unit", null));
        if (att3 != null && !att3.equals("m"))
            ictx.throwException(
                                "Expected constant value \"" + "m" + "\", found \"" + att3 + '"');
        ictx.parsePastStartTag(null, "reentryAltitude");
        String text3;
        // start of text-based double
        text3 = ictx.parseContentText();
        obj.JiBX_access_store_reentryAltitude_2_0((double)Utility.parseDouble(text3));
        // end of text-based double
        ictx.parsePastCurrentEndTag(null, "reentryAltitude");
        // end of unit="m" attribute-based value
        ictx.popObject();
        // call 'postset' method
        obj.postset();
        return obj;
    }
    
    public static void JiBX_STELA_etoo_binding_2_0_0_marshalAttr_1_2(final GTOSimulation obj,
                                                                     final MarshallingContext mctx) throws JiBXException {
        mctx.pushObject(obj);
        mctx.attribute(0, "version", "2.0.0");
        mctx.popObject();
    }
    
    public static void JiBX_STELA_etoo_binding_2_0_0_marshal_1_2(final GTOSimulation obj,
                                                                 final org.jibx.runtime.impl.MarshallingContext mctx) throws JiBXException {
        mctx.pushObject(obj);
        // Writing order must stay aligned with unmarshal_1_2, which reads the shared part first.
        JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(obj, mctx);
        final org.jibx.runtime.impl.MarshallingContext cur3;
        cur3 = mctx.element(0, "atmosModel", "NRLMSISE-00");
        ((org.jibx.runtime.IMarshallable)obj.solarActivity).marshal(mctx);
        mctx.startTagAttributes(0, "integrationStep")
                .attribute(0,
                           "unit", "s")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.integrationStep))
                .endTag(0, "integrationStep");
        cur3.element(0, "dragQuadPoints",
                     Utility.serializeInt((int)obj.JiBX_access_load_dragQuadPoints_2_0()))
                .element(0, "atmosDragRecomputeStep",
                         Utility.serializeInt((int)obj.JiBX_access_load_atmosDragRecomputeStep_2_0()))
                .element(0, "srpQuadPoints",
                         obj.JiBX_access_load_srpQuadPoints_2_0()
                                 .toString())
                .element(0, "srpSwitch",
                         Utility.serializeBoolean((boolean)obj.srpSwitch))
                .element(0, "sunMoonSwitch",
                         Utility.serializeBoolean((boolean)obj.JiBX_access_load_sunMoonSwitch_2_0()));
        mctx.startTagAttributes(0, "reentryAltitude")
                .attribute(0,
                           "unit", "m")
                .closeStartContent()
                .writeContent(Utility.serializeDouble((double)obj.JiBX_access_load_reentryAltitude_2_0()))
                .endTag(0, "reentryAltitude");
        mctx.popObject();
    }
    
    /**
     * Same reuse-or-build rule, using the GEO builder.
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(final GEOSimulation old,
                                                                              final UnmarshallingContext ctx) throws JiBXException, ElibException {
        return old == null ? (GEOSimulation)GEOSimulationBuilder.jibxBuildSimulation()
                                  : old;
    }
    
    public static GEOSimulation JiBX_STELA_etoo_binding_2_0_0_unmarshalAttr_1_2(final GEOSimulation obj,
                                                                                final UnmarshallingContext ictx) throws JiBXException {
        ictx.pushTrackedObject(obj);
        java.lang.String att = ictx.attributeText(null, "version");
        if (!att.equals("2.0.0"))
            ictx.throwException("Expected constant value \"" + "2.0.0" + "\", found \"" + att + '"');
        ictx.popObject();
        return obj;
    }
}
