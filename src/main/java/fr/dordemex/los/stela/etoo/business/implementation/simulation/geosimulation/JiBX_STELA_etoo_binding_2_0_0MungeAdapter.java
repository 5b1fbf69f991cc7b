package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.AbstractSimulationMonteCarloContainer;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;
import fr.dordemex.los.stela.stat.business.implementation.criteria.IStatisticalCriteria;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.IInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults;
import fr.dordemex.los.stela.stat.business.implementation.stop.IStop;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import java.util.ArrayList;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;


/**
 * Static read and write hooks for the 2.0.0 simulation XML layout. Each marshal method and its
 * unmarshal counterpart must keep the same element order and the same constant unit and version
 * strings.
 */
@SuppressWarnings("unchecked")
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
                .content(Utility.serializeDouble((double)obj.simulationDuration))
                .endTag(0, "simulationDuration");
        mctx.startTagAttributes(0, "ephemerisStep")
                .attribute(0,
                           "unit", "s")
                .closeStartContent()
                .content(Utility.serializeDouble((double)obj.ephemerisStep))
                .endTag(0, "ephemerisStep");
        mctx.startTagAttributes(0, "ttMinusUT1")
                .attribute(0,
                           "unit", "s")
                .closeStartContent()
                .content(Utility.serializeDouble((double)obj.ttMinusUT1))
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
                                                                              final UnmarshallingContext ctx) throws JiBXException {
        try {
            return old == null ? (LEOSimulation)LEOSimulationBuilder.jibxBuildSimulation()
                                      : old;
        } catch (ElibException e) {
            throw new JiBXException(e.getMessage(), e);
        }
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
                .content(Utility.serializeDouble((double)obj.integrationStep))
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
                .content(Utility.serializeDouble((double)obj.JiBX_access_load_reentryAltitude_2_0()))
                .endTag(0, "reentryAltitude");
        final org.jibx.runtime.impl.MarshallingContext cur5;
        // cur5 is kept so that the iterationData element can be closed after iterationMethod is
        // written.
        cur5 = mctx.startTag(0, "iterationData");
        mctx.startTagAttributes(0, "funcValueAccuracy")
                .attribute(0,
                           "unit", "days")
                .closeStartContent()
                .content(Utility.serializeDouble((double)obj.JiBX_access_load_funcValueAccuracy_2_0()))
                .endTag(0, "funcValueAccuracy");
        mctx.startTagAttributes(0, "expDuration")
                .attribute(0,
                           "unit", "years")
                .closeStartContent()
                .content(Utility.serializeDouble((double)obj.JiBX_access_load_expDuration_2_0()))
                .endTag(0, "expDuration");
        mctx.startTagAttributes(0, "simMinusExpDuration")
                .attribute(0,
                           "unit", "years")
                .closeStartContent()
                .content(Utility.serializeDouble((double)obj.JiBX_access_load_simMinusExpDuration_2_0()))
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
                .content(Utility.serializeDouble((double)obj.integrationStep))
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
                .content(Utility.serializeDouble((double)obj.JiBX_access_load_reentryAltitude_2_0()))
                .endTag(0, "reentryAltitude");
        mctx.popObject();
    }
    
    /**
     * Same reuse-or-build rule, using the GEO builder.
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(final GEOSimulation old,
                                                                              final UnmarshallingContext ctx) throws JiBXException {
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


    /**
     * Unmarshal compatible info.
     * 
     * @param obj
     * @param ictx
     * @return the simulation.
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_3(GEOSimulation obj,
	    UnmarshallingContext ictx)
	    throws JiBXException {
	ictx.pushObject(obj);
	// The common simulation fields are read first. They must stay in the same order as the marshal
	// method writes them.
	JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(obj, ictx);

	ictx.parseToStartTag(null, "integrationStep");
	String integrationStepUnits = ictx.attributeText(null, "unit", null);
	// A missing unit attribute is accepted and read as seconds. Only a different explicit unit is
	// rejected.
	if (integrationStepUnits != null) {
	    if (!integrationStepUnits.equals("s")) {
		ictx.throwException("Expected constant value \"s\", found \"" + integrationStepUnits
			+ "\"");
	    }
	}
	ictx.parsePastStartTag(null, "integrationStep");
	obj.integrationStep = Utility.parseDouble(ictx.parseContentText());
	ictx.parsePastCurrentEndTag(null, "integrationStep");
	// iterationData is optional when reading. When it is present, all five children must follow in
	// this order. The marshal method for this type always writes the block.
	if (((IUnmarshallingContext) ictx).isAt(null, "iterationData")) {
	    ictx.parsePastStartTag(null, "iterationData");
	    ictx.parseToStartTag(null, "funcValueAccuracy");
	    // Unlike integrationStep, the unit attributes inside iterationData have no default. A
	    // missing unit is an error here, not an implied "m".
	    String tmp53 = ictx.attributeText(null, "unit");
	    if (tmp53.equals("m")) {
	    } else {
		ictx.throwException("Expected constant value \"m\", found \"" + tmp53 + "\"");
	    }
	    ictx.parsePastStartTag(null, "funcValueAccuracy");
	    obj.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
	    ictx.parseToStartTag(null, "exclusionDuration");
	    String tmp55 = ictx.attributeText(null, "unit");
	    if (tmp55.equals("years")) {
	    } else {
		ictx.throwException("Expected constant value \"years\", found \"" + tmp55 + "\"");
	    }
	    ictx.parsePastStartTag(null, "exclusionDuration");
	    obj.JiBX_access_store_exclusionDuration_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "exclusionDuration");
	    // The eccentricity components carry no unit attribute, so the parser goes straight past
	    // the start tag with no unit check.
	    ictx.parsePastStartTag(null, "targetEccentricityX");
	    obj.JiBX_access_store_targetEccentricityX_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "targetEccentricityX");
	    ictx.parsePastStartTag(null, "targetEccentricityY");
	    obj.JiBX_access_store_targetEccentricityY_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "targetEccentricityY");
	    ictx.parseToStartTag(null, "expFinalMinAlt");
	    String tmp60 = ictx.attributeText(null, "unit");
	    if (tmp60.equals("m")) {
	    } else {
		ictx.throwException("Expected constant value \"m\", found \"" + tmp60 + "\"");
	    }
	    ictx.parsePastStartTag(null, "expFinalMinAlt");
	    obj.JiBX_access_store_expFinalMinAlt_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "expFinalMinAlt");
	    ictx.parsePastCurrentEndTag(null, "iterationData");
	}
	ictx.popObject();
	// call 'postset' method
	obj.postset();
	return obj;
    }

    /**
     * Marshal compatible info.
     * 
     * @param obj
     * @param octx
     */
    public static void JiBX_STELA_etoo_binding_2_0_0_marshalAttr_1_3(GEOSimulation obj,
	    MarshallingContext octx)
	    throws JiBXException {
	octx.pushObject(obj);

	// The version written is fixed and does not depend on the object's state.
	octx.attribute(0, "version", "2.0.0");
	octx.popObject();
    }

    /**
     * Marshal compatible info.
     * 
     * @param obj
     * @param octx
     */
    public static void JiBX_STELA_etoo_binding_2_0_0_marshal_1_3(GEOSimulation obj,
	    MarshallingContext octx)
	    throws JiBXException {
	octx.pushObject(obj);
	// The base fields are written before integrationStep, in the order the unmarshal method
	// expects.
	JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(obj, octx);

	octx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent();
	octx.content(Utility.serializeDouble(obj.integrationStep));
	octx.endTag(0, "integrationStep");
	// The returned context is kept so the same context closes iterationData after the children are
	// written.
	MarshallingContext tmp67 = octx.startTag(0, "iterationData");
	octx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();
	octx.content(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()));
	octx.endTag(0, "funcValueAccuracy");
	octx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();
	octx.content(Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0()));
	octx.endTag(0, "exclusionDuration");
	octx.startTag(0, "targetEccentricityX");
	octx.content(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0()));
	octx.endTag(0, "targetEccentricityX");
	octx.startTag(0, "targetEccentricityY");
	octx.content(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0()));
	octx.endTag(0, "targetEccentricityY");
	octx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();
	octx.content(Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0()));
	octx.endTag(0, "expFinalMinAlt");
	tmp67.endTag(0, "iterationData");
	octx.popObject();
    }

    /**
     * Create a new instance.
     * 
     * @param obj
     * @param ctx
     * @return the instance.
     * @throws JiBXException
     */
    public static AbstractSimulation JiBX_STELA_etoo_binding_2_0_0_newinstance_1_3(
	    AbstractSimulation obj, UnmarshallingContext ctx) throws JiBXException {
	// A null obj means no concrete instance was supplied. The abstract type cannot be created
	// here, so parsing stops.
	if (obj == null) {
	    throw new JiBXException(
		    "Cannot create instance of interface or abstract class fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}
	return obj;
    }

    /**
     * Detect optional fields.
     * 
     * @param ctx
     *            the unmarshalling context.
     * @return whether one of the simulation elements is present.
     * @throws JiBXException
     *             in case of problem.
     */
    public static boolean JiBX_STELA_etoo_binding_2_0_0_test_1_3(UnmarshallingContext ctx)
	    throws JiBXException {
	// Because !ctx.isEnd() is one of the alternatives, this returns true whenever the current
	// element has any content left, whatever its name. The named checks only matter at an end tag.
	return ctx.isAt(null, "STELAVersion") || !ctx.isEnd() || ((IUnmarshallingContext) ctx)
		.getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
		.isPresent(ctx) || ctx.isAt(null, "author") || ctx.isAt(null, "comment")
		|| ((IUnmarshallingContext) ctx).isAt(null, "simulationDuration")
		|| ((IUnmarshallingContext) ctx).isAt(null, "ephemerisStep")
		|| ((IUnmarshallingContext) ctx).isAt(null, "ttMinusUT1")
		|| ctx.isAt(null, "iterativeMode");
    }

    /**
     * Unmarshalling compatible info.
     * 
     * @param obj
     * @param ictx
     * @return the simulation.
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_1_3_0_unmarshalAttr_1_3(LEOSimulation obj,
	    UnmarshallingContext ictx)
	    throws JiBXException {
	ictx.pushTrackedObject(obj);
	String tmp40 = ictx.attributeText(null, "version");
	// The version attribute is mandatory, since no default is given, and must equal "1.3.0"
	// exactly. Other versions are rejected before any content is read.
	if (tmp40.equals("1.3.0")) {
	} else {
	    ictx.throwException("Expected constant value \"1.3.0\", found \"" + tmp40 + "\"");
	}
	ictx.popObject();
	return obj;
    }

    /**
     * Marshalling compatible info.
     * 
     * @param obj
     * @param octx
     */
    public static void JiBX_STELA_etoo_binding_1_3_0_marshalAttr_1_3(LEOSimulation obj,
	    MarshallingContext octx)
	    throws JiBXException {
	octx.pushObject(obj);

	octx.attribute(0, "version", "1.3.0");

	octx.popObject();
    }

    /**
     * Unmarshalling.
     * 
     * @param obj
     * @param ictx
     * @return the simulation.
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_1_3_0_unmarshalAttr_1_4(GEOSimulation obj,
	    UnmarshallingContext ictx)
	    throws JiBXException {
	// The GEO layout also requires version "1.3.0" exactly.
	ictx.pushTrackedObject(obj);
	String tmp60 = ictx.attributeText(null, "version");
	if (tmp60.equals("1.3.0")) {
	} else {
	    ictx.throwException("Expected constant value \"1.3.0\", found \"" + tmp60 + "\"");
	}
	ictx.popObject();
	return obj;
    }

    /**
     * Marshalling.
     * 
     * @param obj
     * @param octx
     */
    public static void JiBX_STELA_etoo_binding_1_3_0_marshalAttr_1_4(GEOSimulation obj,
	    MarshallingContext octx)
	    throws JiBXException {
	octx.pushObject(obj);

	octx.attribute(0, "version", "1.3.0");
	octx.popObject();
    }

    /**
     * Magic unmarshal.
     * 
     * @param obj
     * @param ictx
     * @return simulation.
     * @throws JiBXException
     */
    public static AbstractSimulation JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(
	    AbstractSimulation obj, UnmarshallingContext ictx) throws JiBXException {
	ictx.pushTrackedObject(obj);

	// STELAVersion is optional on read, giving null when absent. On write it is emitted only when
	// non-null, so the two sides agree.
	String tmp0 = ictx.parseElementText(null, "STELAVersion", null);
	obj.setStelaVersion(tmp0);
	// The space object is whichever bound element comes next. If that class does not implement
	// ISpaceObject, the cast throws ClassCastException.
	ISpaceObject tmp41 = (ISpaceObject) ictx.unmarshalElement();
	obj.JiBX_access_store_spaceObject_1_0(tmp41);
	// The existing manager is handed to its unmarshaller so it can be filled or replaced, and the
	// result is stored back.
	EphemerisManager tmp43 = obj.JiBX_access_load_ephManager_1_0();
	IUnmarshaller u44 = ((IUnmarshallingContext) ictx).getUnmarshaller(
		"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager");
	tmp43 = (EphemerisManager) u44.unmarshal(tmp43, ictx);
	obj.JiBX_access_store_ephManager_1_0(tmp43);
	// author and comment have no default, so both elements are required on read.
	String tmp45 = ictx.parseElementText(null, "author");
	obj.author = tmp45;
	String tmp47 = ictx.parseElementText(null, "comment");
	obj.comment = tmp47;
	ictx.parseToStartTag(null, "simulationDuration");
	// simulationDuration, ephemerisStep and ttMinusUT1 all accept a missing unit, but reject any
	// unit other than the fixed one.
	String tmp51 = ictx.attributeText(null, "unit", null);
	if (tmp51 != null) {
	    if (tmp51.equals("years")) {
	    } else {
		ictx.throwException("Expected constant value \"years\", found \"" + tmp51 + "\"");
	    }
	}
	ictx.parsePastStartTag(null, "simulationDuration");
	obj.simulationDuration = Utility.parseDouble(ictx.parseContentText());
	ictx.parsePastCurrentEndTag(null, "simulationDuration");
	ictx.parseToStartTag(null, "ephemerisStep");
	String tmp57 = ictx.attributeText(null, "unit", null);
	if (tmp57 != null) {
	    if (tmp57.equals("s")) {
	    } else {
		ictx.throwException("Expected constant value \"s\", found \"" + tmp57 + "\"");
	    }
	}
	ictx.parsePastStartTag(null, "ephemerisStep");
	obj.ephemerisStep = Utility.parseDouble(ictx.parseContentText());
	ictx.parsePastCurrentEndTag(null, "ephemerisStep");
	ictx.parseToStartTag(null, "ttMinusUT1");
	String tmp63 = ictx.attributeText(null, "unit", null);
	if (tmp63 != null) {
	    if (tmp63.equals("s")) {
	    } else {
		ictx.throwException("Expected constant value \"s\", found \"" + tmp63 + "\"");
	    }
	}
	ictx.parsePastStartTag(null, "ttMinusUT1");
	obj.ttMinusUT1 = Utility.parseDouble(ictx.parseContentText());
	ictx.parsePastCurrentEndTag(null, "ttMinusUT1");
	boolean tmp67 = ictx.parseElementBoolean(null, "srpSwitch");
	obj.srpSwitch = tmp67;
	boolean tmp69 = ictx.parseElementBoolean(null, "sunSwitch");
	obj.sunSwitch = tmp69;
	boolean tmp71 = ictx.parseElementBoolean(null, "moonSwitch");
	obj.moonSwitch = tmp71;
	// An absent extrapolationDuration reads as 0. The marshaller omits the element when the value
	// is 0, so the round trip is stable.
	long tmp72 = ictx.parseElementLong(null, "extrapolationDuration", 0L);
	obj.JiBX_access_store_extrapolationDuration_1_0(tmp72);
	boolean tmp74 = ictx.parseElementBoolean(null, "warningFlag");
	obj.JiBX_access_store_warningFlag_1_0(tmp74);

	boolean tmp76 = ictx.parseElementBoolean(null, "iterativeMode");
	obj.iterativeMode = tmp76;
	IUnmarshaller u78 = ((IUnmarshallingContext) ictx).getUnmarshaller(
		"fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
	Integrator tmp79;
	// When no integrator element is present, null is stored and replaces any integrator the object
	// already held.
	if (u78.isPresent(ictx)) {
	    tmp79 = obj.JiBX_access_load_integrator_1_0();
	    tmp79 = (Integrator) u78.unmarshal(tmp79, ictx);
	} else {
	    tmp79 = null;
	}
	obj.JiBX_access_store_integrator_1_0(tmp79);
	ictx.popObject();
	// This runs after every field, including ttMinusUT1, has been read and the object has been
	// popped from the context.
	obj.setJIBXTtMinusUT1();
	return obj;
    }

    /**
     * Magic marshal.
     * 
     * @param obj
     * @param octx
     */
    public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(AbstractSimulation obj,
	    MarshallingContext octx)
	    throws JiBXException {
	octx.pushObject(obj);
	MarshallingContext tmp1 = octx;
	if (obj.getStelaVersion() != null) {
	    tmp1 = tmp1.element(0, "STELAVersion", obj.getStelaVersion());
	}
	((IMarshallable) obj.JiBX_access_load_spaceObject_1_0()).marshal(octx);
	EphemerisManager tmp44 = obj.JiBX_access_load_ephManager_1_0();
	IMarshaller m45 = ((IMarshallingContext) octx).getMarshaller(
		"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager");
	m45.marshal(tmp44, octx);
	MarshallingContext tmp46 = tmp1.element(0, "author", obj.author);
	MarshallingContext tmp47 = tmp46.element(0, "comment", obj.comment);
	octx.startTagAttributes(0, "simulationDuration").attribute(0, "unit", "years").closeStartContent();
	octx.content(Utility.serializeDouble(obj.simulationDuration));
	octx.endTag(0, "simulationDuration");
	octx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent();
	octx.content(Utility.serializeDouble(obj.ephemerisStep));
	octx.endTag(0, "ephemerisStep");
	octx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent();
	octx.content(Utility.serializeDouble(obj.ttMinusUT1));
	octx.endTag(0, "ttMinusUT1");
	MarshallingContext tmp52 = tmp47.element(0, "srpSwitch",
		Utility.serializeBoolean(obj.srpSwitch));
	MarshallingContext tmp53 = tmp52.element(0, "sunSwitch",
		Utility.serializeBoolean(obj.sunSwitch));
	MarshallingContext tmp54 = tmp53.element(0, "moonSwitch",
		Utility.serializeBoolean(obj.moonSwitch));
	long tmp55 = obj.JiBX_access_load_extrapolationDuration_1_0();
	// A zero duration is left out of the output, and the reader restores it through its 0 default.
	if (tmp55 != 0) {
	    tmp54 = tmp54.element(0, "extrapolationDuration", Utility.serializeLong(tmp55));
	}
	boolean tmp57 = obj.JiBX_access_load_warningFlag_1_0();
	MarshallingContext tmp58 = tmp54.element(0, "warningFlag",
		Utility.serializeBoolean(tmp57));
	tmp58.element(0, "iterativeMode", Utility.serializeBoolean(obj.iterativeMode));

	// Writing skips the integrator element when it is null, which matches the optional read.
	if (obj.JiBX_access_load_integrator_1_0() != null) {
	    Integrator tmp62 = obj.JiBX_access_load_integrator_1_0();
	    IMarshaller m61 = ((IMarshallingContext) octx).getMarshaller(
		    "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
	    m61.marshal(tmp62, octx);
	}

	octx.popObject();
    }

    /**
     * Magic unmarshal.
     * 
     * @param obj
     * @param ictx
     * @return the simulation.
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_4(LEOSimulation obj,
	    UnmarshallingContext ictx)
	    throws JiBXException {
	ictx.pushTrackedObject(obj);
	String tmp64 = ictx.attributeText(null, "version");
	// Only version "2.4.0" is accepted for this LEO layout.
	if (tmp64.equals("2.4.0")) {
	} else {
	    ictx.throwException("Expected constant value \"2.4.0\", found \"" + tmp64 + "\"");
	}
	ictx.popObject();
	return obj;
    }

    /**
     * Magic unmashal
     * 
     * @param obj
     * @param ictx
     * @return obtained object.
     * @throws JiBXException
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_5(LEOSimulation obj,
	    UnmarshallingContext ictx)
	    throws JiBXException {
	ictx.pushObject(obj);
	JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ictx);

	// An absent atmosModel leaves the field null, and jibxDeserialise is called only on present
	// text.
	String tmp1 = ictx.parseElementText(null, "atmosModel", null);
	AtmosphericModelType atmosTypetmp1 = tmp1 == null ? null
		: AtmosphericModelType.jibxDeserialise(tmp1);
	obj.atmosModel = atmosTypetmp1;
	ISolarActivity solarActi1;
	// Solar activity is read whenever the parent element still has content. The next element is
	// then unmarshalled as whatever class is bound to its name and cast to ISolarActivity.
	if (ictx.isEnd()) {
	    solarActi1 = null;
	} else {
	    ISolarActivity tmp0 = (ISolarActivity) ictx.unmarshalElement();
	    solarActi1 = tmp0;
	}

	obj.solarActivity = solarActi1;
	ictx.parseToStartTag(null, "integrationStep");
	String tmp3 = ictx.attributeText(null, "unit", null);
	if (tmp3 != null) {
	    if (tmp3.equals("s")) {
	    } else {
		ictx.throwException("Expected constant value \"s\", found \"" + tmp3 + "\"");
	    }
	}
	ictx.parsePastStartTag(null, "integrationStep");
	obj.integrationStep = Utility.parseDouble(ictx.parseContentText());
	ictx.parsePastCurrentEndTag(null, "integrationStep");

	boolean tmp17 = ictx.parseElementBoolean(null, "dragSwitch");
	obj.JiBX_access_store_dragSwitch_2_0(tmp17);

	// An absent dragQuadPoints or atmosDragRecomputeStep reads as 0.
	int tmp19 = ictx.parseElementInt(null, "dragQuadPoints", 0);
	obj.JiBX_access_store_dragQuadPoints_2_0(tmp19);

	int tmp21 = ictx.parseElementInt(null, "atmosDragRecomputeStep", 0);
	obj.JiBX_access_store_atmosDragRecomputeStep_2_0(tmp21);

	String tmp23tmp = ictx.parseElementText(null, "srpQuadPoints", null);
	// An absent srpQuadPoints gives null rather than 0. Text that is not an integer throws
	// NumberFormatException, not JiBXException.
	Integer tmp23 = tmp23tmp == null ? null : new Integer(tmp23tmp);
	obj.JiBX_access_store_srpQuadPoints_2_0(tmp23);

	ictx.parseToStartTag(null, "reentryAltitude");
	String tmp27 = ictx.attributeText(null, "unit", null);
	if (tmp27 != null) {
	    if (tmp27.equals("m")) {
	    } else {
		ictx.throwException("Expected constant value \"m\", found \"" + tmp27 + "\"");
	    }
	}
	ictx.parsePastStartTag(null, "reentryAltitude");
	obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ictx.parseContentText()));
	ictx.parsePastCurrentEndTag(null, "reentryAltitude");

	if (((IUnmarshallingContext) ictx).isAt(null, "iterationData")) {
	    ictx.parsePastStartTag(null, "iterationData");
	    ictx.parseToStartTag(null, "funcValueAccuracy");
	    String tmp36 = ictx.attributeText(null, "unit");
	    // For LEO the accuracy unit is "days", while the GEO iterationData uses "m". The two
	    // layouts are not interchangeable.
	    if (tmp36.equals("days")) {
	    } else {
		ictx.throwException("Expected constant value \"days\", found \"" + tmp36 + "\"");
	    }
	    ictx.parsePastStartTag(null, "funcValueAccuracy");
	    obj.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");
	    ictx.parseToStartTag(null, "expDuration");
	    String tmp38 = ictx.attributeText(null, "unit");
	    if (tmp38.equals("years")) {
	    } else {
		ictx.throwException("Expected constant value \"years\", found \"" + tmp38 + "\"");
	    }
	    ictx.parsePastStartTag(null, "expDuration");
	    obj.JiBX_access_store_expDuration_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "expDuration");
	    ictx.parseToStartTag(null, "simMinusExpDuration");
	    String tmp41 = ictx.attributeText(null, "unit");
	    if (tmp41.equals("years")) {
	    } else {
		ictx.throwException("Expected constant value \"years\", found \"" + tmp41 + "\"");
	    }
	    ictx.parsePastStartTag(null, "simMinusExpDuration");
	    obj.JiBX_access_store_simMinusExpDuration_2_0(Utility.parseDouble(ictx.parseContentText()));
	    ictx.parsePastCurrentEndTag(null, "simMinusExpDuration");

	    // iterationMethod is required inside iterationData. valueOf needs the exact enum constant
	    // name, and any other text throws IllegalArgumentException.
	    String tmp44tmp = ictx.parseElementText(null, "iterationMethod");
	    LEOIterationMethods tmp44 = tmp44tmp == null ? null
		    : LEOIterationMethods.valueOf(tmp44tmp);
	    obj.JiBX_access_store_iterationMethod_2_0(tmp44);

	    ictx.parsePastCurrentEndTag(null, "iterationData");
	}

	// An absent sunMoonSwitch reads as false.
	boolean tmp46 = ictx.parseElementBoolean(null, "sunMoonSwitch", false);
	obj.JiBX_access_store_sunMoonSwitch_2_0(tmp46);
	ictx.popObject();
	// postset runs only after all LEO fields and the base fields are set.
	obj.postset();
	return obj;
    }

    /**
     * Magic marshal.
     * 
     * @param obj
     * @param octx
     * @throws JiBXException
     */
    public static void JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_5(LEOSimulation obj,
	    MarshallingContext octx)
	    throws JiBXException {
	// preget runs before the version attribute is written. It pairs with postset at the end of
	// reading.
	obj.preget();
	octx.pushObject(obj);

	octx.attribute(0, "version", "2.4.0");
	octx.popObject();
    }



  /**
   * Writes a LEOSimulation's content. Values that equal their read-side default (zero counts, null
   * references, a false sunMoonSwitch) are left out, so a round trip restores them through those
   * defaults.
   */
  public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_5
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj,
   org.jibx.runtime.impl.MarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    // Must stay balanced with the popObject at the end, including across the nested base-class
    // call.
    ctx.pushObject(obj);
    org.jibx.runtime.impl.MarshallingContext ictx10 = ctx;
    // Base-class content comes first; its order must match the base unmarshal step.
    JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
    if (obj.atmosModel != null) {
      ictx10 = ictx10.element(0, "atmosModel", fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType.jibxSerialise(obj.atmosModel));
    }
    fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity solarActivity = obj.solarActivity;
    if (solarActivity != null) {
      ((org.jibx.runtime.IMarshallable)solarActivity).marshal(ctx);
    }
    ctx.startTagAttributes(0, "integrationStep")
     .attribute(0, "unit", "s")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.integrationStep))
     .endTag(0, "integrationStep");
    // dragSwitch is always written because the reader requires it and has no default.
    org.jibx.runtime.impl.MarshallingContext ictx14 = ictx10.element(0, "dragSwitch", org.jibx.runtime.Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));
    // A count of 0 is not written, and the reader substitutes 0 when the element is absent.
    int wrk15 = obj.JiBX_access_load_dragQuadPoints_2_0(); 
    if (wrk15 != 0) {
      ictx14 = ictx14.element(0, "dragQuadPoints", org.jibx.runtime.Utility.serializeInt(wrk15));
    }
    wrk15 = obj.JiBX_access_load_atmosDragRecomputeStep_2_0(); 
    if (wrk15 != 0) {
      ictx14 = ictx14.element(0, "atmosDragRecomputeStep", org.jibx.runtime.Utility.serializeInt(wrk15));
    }
    if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
      ictx14 = ictx14.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
    }
    ctx.startTagAttributes(0, "reentryAltitude")
     .attribute(0, "unit", "m")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
     .endTag(0, "reentryAltitude");
    // The iterationData block is always written here, even though the GEO reader treats its own
    // block as optional.
    org.jibx.runtime.impl.MarshallingContext ictx16 = ctx.startTag(0, "iterationData");
    // funcValueAccuracy is tagged in days here but in m for GEO, so the unit strings are not
    // interchangeable between the two.
    ctx.startTagAttributes(0, "funcValueAccuracy")
     .attribute(0, "unit", "days")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()))
     .endTag(0, "funcValueAccuracy");
    ctx.startTagAttributes(0, "expDuration")
     .attribute(0, "unit", "years")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0()))
     .endTag(0, "expDuration");
    ctx.startTagAttributes(0, "simMinusExpDuration")
     .attribute(0, "unit", "years")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0()))
     .endTag(0, "simMinusExpDuration");
    // iterationMethod must be non-null. The enum constant's name is written, so renaming a
    // constant changes the stored text.
    ictx16.element(0, "iterationMethod", obj.JiBX_access_load_iterationMethod_2_0().name()).endTag(0, "iterationData");
    boolean wrk17 = obj.JiBX_access_load_sunMoonSwitch_2_0();
    // Only true is written; an absent element reads back as false.
    if (wrk17 == true) {
      ictx14.element(0, "sunMoonSwitch", org.jibx.runtime.Utility.serializeBoolean(wrk17));
    }
    ctx.popObject();
  }

  /**
   * Accepts only version "2.4.0". Any other value aborts unmarshalling with a JiBXException.
   */
  public static fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_5
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
   org.jibx.runtime.impl.UnmarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    ctx.pushTrackedObject(obj);
    java.lang.String text5 = ctx.attributeText((java.lang.String)null, "version");
    if (!text5.equals("2.4.0")) ctx.throwException("Expected constant value \"2.4.0\", found \"" + text5 + "\"");
    ctx.popObject();
    return obj;
  }

  /**
   * Reads a GTOSimulation in the same element order that marshal_1_6 writes it.
   */
  public static fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_6
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
   org.jibx.runtime.impl.UnmarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    ctx.pushObject(obj);
    JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
    java.lang.String text24 = ctx.parseElementText((java.lang.String)null, "atmosModel", null);
    obj.atmosModel = (text24) == null ? null : fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType.jibxDeserialise(text24);
    // If the parent is not ending here, the next element is read as the solar activity, whatever
    // unmarshaller is registered for its name. The result is null only at an end tag.
    obj.solarActivity = ctx.isEnd() ? null : (fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity) ctx.unmarshalElement();
    ctx.parseToStartTag((java.lang.String)null, "integrationStep");
    java.lang.String text30 = ctx.attributeText((java.lang.String)null, "unit", null);
    // The unit attribute may be omitted. If it is present it must be exactly "s"; the value is
    // never converted.
    if (text30 != null && !text30.equals("s")) ctx.throwException("Expected constant value \"s\", found \"" + text30 + "\"");
    ctx.parsePastStartTag((java.lang.String)null, "integrationStep");
    java.lang.String text32 = ctx.parseContentText();
    obj.integrationStep = org.jibx.runtime.Utility.parseDouble(text32);
    ctx.parsePastCurrentEndTag((java.lang.String)null, "integrationStep");
    obj.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean((java.lang.String)null, "dragSwitch"));
    // Defaults of 0 mirror the writer, which omits zero values.
    obj.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt((java.lang.String)null, "dragQuadPoints", 0));
    obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt((java.lang.String)null, "atmosDragRecomputeStep", 0));
    java.lang.String text36 = ctx.parseElementText((java.lang.String)null, "srpQuadPoints", null);
    // The text must parse as a decimal int, or a NumberFormatException escapes. An absent element
    // leaves the value null.
    obj.JiBX_access_store_srpQuadPoints_2_0((text36) == null ? null : new java.lang.Integer(text36));
    ctx.parseToStartTag((java.lang.String)null, "reentryAltitude");
    java.lang.String text39 = ctx.attributeText((java.lang.String)null, "unit", null);
    if (text39 != null && !text39.equals("m")) ctx.throwException("Expected constant value \"m\", found \"" + text39 + "\"");
    ctx.parsePastStartTag((java.lang.String)null, "reentryAltitude");
    java.lang.String text41 = ctx.parseContentText();
    obj.JiBX_access_store_reentryAltitude_2_0(org.jibx.runtime.Utility.parseDouble(text41));
    ctx.parsePastCurrentEndTag((java.lang.String)null, "reentryAltitude");
    // These three defaults (false, false, 0.0) match the values the writer omits.
    obj.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean((java.lang.String)null, "sunMoonSwitch", false));
    obj.JiBX_access_store_tesseralSwitch_2_0(ctx.parseElementBoolean((java.lang.String)null, "tesseralSwitch", false));
    obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(ctx.parseElementDouble((java.lang.String)null, "nbIntegrationStepTesseral", 0.0d));
    ctx.popObject();
    // postset runs only after all fields are stored and the object is popped. Derived state can
    // therefore rely on every field being loaded.
    obj.postset();
    return obj;
  }

  public static void JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_6
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
   org.jibx.runtime.impl.MarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    // preget runs from the attribute pass, which comes before the content pass. Every value
    // written for this object therefore reflects its effect.
    obj.preget();
    ctx.pushObject(obj);
    ctx.attribute(0, "version", "2.4.0");
    ctx.popObject();
  }

  public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_6
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
   org.jibx.runtime.impl.MarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    ctx.pushObject(obj);
    org.jibx.runtime.impl.MarshallingContext ictx44 = ctx;
    JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
    if (obj.atmosModel != null) {
      ictx44 = ictx44.element(0, "atmosModel", fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType.jibxSerialise(obj.atmosModel));
    }
    fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity solarActivity = obj.solarActivity;
    if (solarActivity != null) {
      ((org.jibx.runtime.IMarshallable)solarActivity).marshal(ctx);
    }
    ctx.startTagAttributes(0, "integrationStep")
     .attribute(0, "unit", "s")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.integrationStep))
     .endTag(0, "integrationStep");
    org.jibx.runtime.impl.MarshallingContext ictx48 = ictx44.element(0, "dragSwitch", org.jibx.runtime.Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));
    int wrk49 = obj.JiBX_access_load_dragQuadPoints_2_0(); 
    if (wrk49 != 0) {
      ictx48 = ictx48.element(0, "dragQuadPoints", org.jibx.runtime.Utility.serializeInt(wrk49));
    }
    wrk49 = obj.JiBX_access_load_atmosDragRecomputeStep_2_0(); 
    if (wrk49 != 0) {
      ictx48 = ictx48.element(0, "atmosDragRecomputeStep", org.jibx.runtime.Utility.serializeInt(wrk49));
    }
    if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
      ictx48 = ictx48.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
    }
    ctx.startTagAttributes(0, "reentryAltitude")
     .attribute(0, "unit", "m")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
     .endTag(0, "reentryAltitude");
    boolean wrk50 = obj.JiBX_access_load_sunMoonSwitch_2_0();
    if (wrk50 == true) {
      ictx48 = ictx48.element(0, "sunMoonSwitch", org.jibx.runtime.Utility.serializeBoolean(wrk50));
    }
    boolean wrk51 = obj.JiBX_access_load_tesseralSwitch_2_0();
    if (wrk51 == true) {
      ictx48 = ictx48.element(0, "tesseralSwitch", org.jibx.runtime.Utility.serializeBoolean(wrk51));
    }
    double wrk52 = obj.JiBX_access_load_nbIntegrationStepTesseral_2_0(); 
    if (wrk52 != 0.0d) {
      ictx48.element(0, "nbIntegrationStepTesseral", org.jibx.runtime.Utility.serializeDouble(wrk52));
    }
    ctx.popObject();
  }

  /**
   * Same strict version check as for GTOSimulation.
   */
  public static fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_6
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj,
   org.jibx.runtime.impl.UnmarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    ctx.pushTrackedObject(obj);
    java.lang.String text57 = ctx.attributeText((java.lang.String)null, "version");
    if (!text57.equals("2.4.0")) ctx.throwException("Expected constant value \"2.4.0\", found \"" + text57 + "\"");
    ctx.popObject();
    return obj;
  }

  public static fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_7
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj,
   org.jibx.runtime.impl.UnmarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    ctx.pushObject(obj);
    JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
    ctx.parseToStartTag((java.lang.String)null, "integrationStep");
    java.lang.String text63 = ctx.attributeText((java.lang.String)null, "unit", null);
    if (text63 != null && !text63.equals("s")) ctx.throwException("Expected constant value \"s\", found \"" + text63 + "\"");
    ctx.parsePastStartTag((java.lang.String)null, "integrationStep");
    java.lang.String text65 = ctx.parseContentText();
    obj.integrationStep = org.jibx.runtime.Utility.parseDouble(text65);
    ctx.parsePastCurrentEndTag((java.lang.String)null, "integrationStep");
    // srpSwitch has no default, so a document without it fails to load.
    obj.srpSwitch = ctx.parseElementBoolean((java.lang.String)null, "srpSwitch");
    // the iterationData block is optional
    if (((org.jibx.runtime.IUnmarshallingContext)ctx).isAt(null, "iterationData")) {
      // Once the block is entered, every child is required. If the block is absent, these fields
      // keep whatever the object already held.
      ctx.parsePastStartTag((java.lang.String)null, "iterationData");
      ctx.parseToStartTag((java.lang.String)null, "funcValueAccuracy");
      // Unlike the optional units elsewhere, this unit attribute is required and must match
      // exactly.
      java.lang.String text68 = ctx.attributeText((java.lang.String)null, "unit");
      if (!text68.equals("m")) ctx.throwException("Expected constant value \"m\", found \"" + text68 + "\"");
      ctx.parsePastStartTag((java.lang.String)null, "funcValueAccuracy");
      java.lang.String text70 = ctx.parseContentText();
      obj.JiBX_access_store_funcValueAccuracy_2_0(org.jibx.runtime.Utility.parseDouble(text70));
      ctx.parsePastCurrentEndTag((java.lang.String)null, "funcValueAccuracy");
      ctx.parseToStartTag((java.lang.String)null, "exclusionDuration");
      java.lang.String text72 = ctx.attributeText((java.lang.String)null, "unit");
      if (!text72.equals("years")) ctx.throwException("Expected constant value \"years\", found \"" + text72 + "\"");
      ctx.parsePastStartTag((java.lang.String)null, "exclusionDuration");
      java.lang.String text74 = ctx.parseContentText();
      obj.JiBX_access_store_exclusionDuration_2_0(org.jibx.runtime.Utility.parseDouble(text74));
      ctx.parsePastCurrentEndTag((java.lang.String)null, "exclusionDuration");
      // The eccentricity components carry no unit attribute, so the start tag is passed directly.
      ctx.parsePastStartTag((java.lang.String)null, "targetEccentricityX");
      java.lang.String text76 = ctx.parseContentText();
      obj.JiBX_access_store_targetEccentricityX_2_0(org.jibx.runtime.Utility.parseDouble(text76));
      ctx.parsePastCurrentEndTag((java.lang.String)null, "targetEccentricityX");
      ctx.parsePastStartTag((java.lang.String)null, "targetEccentricityY");
      java.lang.String text78 = ctx.parseContentText();
      obj.JiBX_access_store_targetEccentricityY_2_0(org.jibx.runtime.Utility.parseDouble(text78));
      ctx.parsePastCurrentEndTag((java.lang.String)null, "targetEccentricityY");
      ctx.parseToStartTag((java.lang.String)null, "expFinalMinAlt");
      java.lang.String text80 = ctx.attributeText((java.lang.String)null, "unit");
      if (!text80.equals("m")) ctx.throwException("Expected constant value \"m\", found \"" + text80 + "\"");
      ctx.parsePastStartTag((java.lang.String)null, "expFinalMinAlt");
      java.lang.String text82 = ctx.parseContentText();
      obj.JiBX_access_store_expFinalMinAlt_2_0(org.jibx.runtime.Utility.parseDouble(text82));
      ctx.parsePastCurrentEndTag((java.lang.String)null, "expFinalMinAlt");
      // Nothing may follow expFinalMinAlt inside iterationData.
      ctx.parsePastCurrentEndTag((java.lang.String)null, "iterationData");
    }
    ctx.popObject();
    obj.postset();
    return obj;
  }
  
  public static void JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_7
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj,
   org.jibx.runtime.impl.MarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    obj.preget();
    ctx.pushObject(obj);
    ctx.attribute(0, "version", "2.4.0");
    ctx.popObject();
  }

  public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_7
   (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj,
   org.jibx.runtime.impl.MarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    ctx.pushObject(obj);
    JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
    ctx.startTagAttributes(0, "integrationStep")
     .attribute(0, "unit", "s")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.integrationStep))
     .endTag(0, "integrationStep");
    ctx.element(0, "srpSwitch", org.jibx.runtime.Utility.serializeBoolean(obj.srpSwitch));
    // The block is always written, so a GEO round trip always carries these five values.
    org.jibx.runtime.impl.MarshallingContext ictx101 = ctx.startTag(0, "iterationData");
    ctx.startTagAttributes(0, "funcValueAccuracy")
     .attribute(0, "unit", "m")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()))
     .endTag(0, "funcValueAccuracy");
    ctx.startTagAttributes(0, "exclusionDuration")
     .attribute(0, "unit", "years")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0()))
     .endTag(0, "exclusionDuration");
    ctx.startTag(0, "targetEccentricityX").content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0())).endTag(0, "targetEccentricityX");
    ctx.startTag(0, "targetEccentricityY").content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0())).endTag(0, "targetEccentricityY");
    ctx.startTagAttributes(0, "expFinalMinAlt")
     .attribute(0, "unit", "m")
     .closeStartContent().content(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0()))
     .endTag(0, "expFinalMinAlt");
    ictx101.endTag(0, "iterationData");
    ctx.popObject();
  }

  /**
   * An existing list is reused rather than replaced, so unmarshalling appends to its current
   * contents. A new list is created only for null.
   */
  public static java.util.ArrayList JiBX_STELA_etoo_binding_2_4_0_newinstance_1_7
   (java.util.ArrayList list,
   org.jibx.runtime.impl.UnmarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    if (list == null) list = (java.util.ArrayList)org.jibx.runtime.Utility.arrayListFactory();
    return list;
  }

  public static java.util.ArrayList JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_8
   (java.util.ArrayList list,
   org.jibx.runtime.impl.UnmarshallingContext ctx)
   throws org.jibx.runtime.JiBXException
  {
    ctx.pushTrackedObject(list);
    // Consumes consecutive elements that the GTOMonteCarloContainer unmarshaller recognises and
    // stops at the first one it does not. With no such elements the list is returned unchanged.
    while (((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer").isPresent(ctx)) {
     list.add(((org.jibx.runtime.IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer").unmarshal(null, ctx));
    }
    ctx.popObject();
    return list;
  }



   //
   // Unmarshalling for XML type AbstractMonteCarlo.
   //
   
   public static AbstractMonteCarlo JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9
      (AbstractMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushTrackedObject(monteCarlo);
      // STELAVersion is optional and reads as null when absent, matching the marshaller, which
      // writes it only when non-null. Elements are read strictly in the order the marshaller
      // writes them.
      String stelaVersion = ctx.parseElementText(null, "STELAVersion", null);
      monteCarlo.setStelaVersion(stelaVersion);
      // The concrete ISimulation class is chosen from the element name found here, so any
      // simulation type bound elsewhere in the binding is accepted.
      ISimulation simulation = (ISimulation)ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_simulation_1_0(simulation);
      int maxRunNumber;
      maxRunNumber = ctx.parseElementInt(null, "maxRunNumber");
      monteCarlo.JiBX_access_store_maxRunNumber_1_0(maxRunNumber);
      long seed;
      seed = ctx.parseElementLong(null, "seed");
      monteCarlo.JiBX_access_store_seed_1_0(seed);
      String natureText = ctx.parseElementText(null, "coMatrixNature");
      // A null text maps to a null nature instead of calling jibxDeserialise.
      monteCarlo.JiBX_access_store_coMatrixNature_1_0(natureText == null ? null : fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes.jibxDeserialise(natureText));
      String typeText = ctx.parseElementText(null, "coMatrixType");
      // The text must be the exact name of a PosVelTypes constant, as written by name() in the
      // marshaller. Any other text makes valueOf throw IllegalArgumentException.
      monteCarlo.JiBX_access_store_coMatrixType_1_0(typeText == null ? null : fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes.valueOf(typeText));
      IInputParameters params = (IInputParameters)ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_params_1_0(params);
      IStop stopCondition = (IStop)ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_stopCondition_1_0(stopCondition);
      ctx.parsePastStartTag(null, "listOfSimulation");
      // The list currently held by the object goes through both helpers. Whatever they return is
      // stored back, so the stored reference may differ from the one loaded.
      ArrayList simulations = monteCarlo.JiBX_access_load_listOfSimulation_1_0();
      simulations = JiBX_STELA_etoo_binding_2_4_0_newinstance_1_7(simulations, ctx);
      simulations = JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_8(simulations, ctx);
      monteCarlo.JiBX_access_store_listOfSimulation_1_0(simulations);
      ctx.parsePastCurrentEndTag(null, "listOfSimulation");
      boolean resultsDisplayed;
      resultsDisplayed = ctx.parseElementBoolean(null, "isResultsDisplayed");
      monteCarlo.JiBX_access_store_isResultsDisplayed_1_0(resultsDisplayed);
      // The current results object is handed to the unmarshaller and its return value is stored,
      // so the field may be replaced.
      MonteCarloResults results = monteCarlo.JiBX_access_load_results_1_0();
      results = (MonteCarloResults)
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").
         unmarshal(results, ctx);
      monteCarlo.JiBX_access_store_results_1_0(results);
      Distribution distribution = monteCarlo.JiBX_access_load_distribution_1_0();
      distribution = (Distribution)
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").
         unmarshal(distribution, ctx);
      monteCarlo.JiBX_access_store_distribution_1_0(distribution);
      StatisticalCriteria1 criteria1 = monteCarlo.JiBX_access_load_sc1_1_0();
      criteria1 = (StatisticalCriteria1)
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").
         unmarshal(criteria1, ctx);
      monteCarlo.JiBX_access_store_sc1_1_0(criteria1);
      IStatisticalCriteria criteria2 = (IStatisticalCriteria)
         ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_sc2_1_0(criteria2);
      IStatisticalCriteria criteria3 = (IStatisticalCriteria)
         ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_sc3_1_0(criteria3);
      IStatisticalCriteria criteria4 = (IStatisticalCriteria)
         ctx.unmarshalElement();
      monteCarlo.JiBX_access_store_sc4_1_0(criteria4);
      boolean stopped;
      stopped = ctx.parseElementBoolean(null, "stopped");
      monteCarlo.JiBX_access_store_stopped_1_0(stopped);
      double meanDuration;
      meanDuration = ctx.parseElementDouble(null, "meanDuration");
      monteCarlo.JiBX_access_store_meanDuration_1_0(meanDuration);
      int currentRunNumber;
      currentRunNumber = ctx.parseElementInt(null, "currentRunNumber");
      monteCarlo.JiBX_access_store_currentRunNumber_1_0(currentRunNumber);
      double confidenceLevel;
      // A missing confidenceLevel reads back as 0.0, because the marshaller omits the element when
      // the value is exactly 0.0. A stored 0.0 therefore round-trips as an absent element.
      confidenceLevel = ctx.parseElementDouble(null, "confidenceLevel", 0.0d);
      monteCarlo.JiBX_access_store_confidenceLevel_1_0(confidenceLevel);
      boolean useMultiproc;
      useMultiproc = ctx.parseElementBoolean(null, "useMultiproc");
      monteCarlo.JiBX_access_store_useMultiproc_1_0(useMultiproc);
      String procsText = ctx.parseElementText(null, "numberOfProcs", null);
      // numberOfProcs is optional and leaves the field null when absent. Non-integer text makes
      // Integer.valueOf throw NumberFormatException.
      monteCarlo.JiBX_access_store_numberOfProcs_1_0(procsText == null ? null : java.lang.Integer.valueOf(procsText));
      double totalDuration;
      totalDuration = ctx.parseElementDouble(null, "totalDuration");
      monteCarlo.JiBX_access_store_totalDuration_1_0(totalDuration);
      double finalMeanDuration;
      // The format carries meanDuration twice, here after totalDuration and earlier after
      // currentRunNumber. This later value overwrites the earlier one, so swapping the two reads
      // changes which value is kept.
      finalMeanDuration = ctx.parseElementDouble(null, "meanDuration");
      monteCarlo.JiBX_access_store_meanDuration_1_0(finalMeanDuration);
      // The object is popped before postSet, so the callback runs only after every field above has
      // been stored.
      ctx.popObject();
      
      // Process any unmarshalling callback
      monteCarlo.postSet();
      
      // Finish processing
      return monteCarlo;
   }
   
   //
   // Marshalling for a list of GTOMonteCarloContainer items.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_9
      (ArrayList list, MarshallingContext ctx)
      throws JiBXException
   {
      
      int index;
      GTOMonteCarloContainer container;
      // Process start of loop
      ctx.pushObject(list);
      // The index starts at -1, so the first test is 0 - size < 0, which is true only for a
      // non-empty list. With 3 items, indices 0, 1 and 2 are written in order. An empty list
      // writes nothing between the listOfSimulation tags.
      if ((index=-1)+1-list.size() < 0) do {
         // Every item must be a GTOMonteCarloContainer, or the cast throws ClassCastException.
         container = (GTOMonteCarloContainer)list.get(++index);
         
         // Marshal the item
         ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer").marshal(container, ctx);
      } while (index+1-list.size() < 0);
      // Process end of loop
      ctx.popObject();
   }
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_10
      (AbstractMonteCarlo monteCarlo, MarshallingContext ctx)
      throws JiBXException
   {
      
      // Begin processing
      ctx.pushObject(monteCarlo);
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      {
         // The element is skipped when the version is null, which the unmarshaller's null default
         // accepts.
         if (monteCarlo.getStelaVersion() != null) {
            ctx = ctx.element(0, "STELAVersion", monteCarlo.getStelaVersion());
         }
      }
      ISimulation simulation = monteCarlo.JiBX_access_load_simulation_1_0();
      ((IMarshallable)simulation).marshal(ictx);
      // Elements are written in exactly the order the unmarshaller reads them. Moving one here
      // without moving its read breaks parsing.
      ctx = ctx.element(0, "maxRunNumber",
          org.jibx.runtime.Utility.serializeInt(
          monteCarlo.JiBX_access_load_maxRunNumber_1_0()));
      ctx = ctx.element(0, "seed",
          org.jibx.runtime.Utility.serializeLong(
          monteCarlo.JiBX_access_load_seed_1_0()));
      ctx = ctx.element(0, "coMatrixNature", fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes.jibxSerialise(monteCarlo.JiBX_access_load_coMatrixNature_1_0()));
      ctx = ctx.element(0, "coMatrixType", monteCarlo.JiBX_access_load_coMatrixType_1_0().name());
      IInputParameters params = monteCarlo.JiBX_access_load_params_1_0();
      ((IMarshallable)params).marshal(ictx);
      IStop stopCondition = monteCarlo.JiBX_access_load_stopCondition_1_0();
      ((IMarshallable)stopCondition).marshal(ictx);
      {
         // The items are wrapped in listOfSimulation, matching parsePastStartTag and
         // parsePastCurrentEndTag in the unmarshaller.
         ctx = ctx.startTag(0, "listOfSimulation");
         ArrayList simulations = monteCarlo.JiBX_access_load_listOfSimulation_1_0();
         JiBX_STELA_etoo_binding_2_4_0_marshal_1_9(simulations, ctx);
         ctx.endTag(0, "listOfSimulation");
      }
      ctx = ctx.element(0, "isResultsDisplayed",
          org.jibx.runtime.Utility.serializeBoolean(
          monteCarlo.JiBX_access_load_isResultsDisplayed_1_0()));
      MonteCarloResults results = monteCarlo.JiBX_access_load_results_1_0();
      ((IMarshallingContext)ctx).
         getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").
         marshal(results, ctx);
      Distribution distribution = monteCarlo.JiBX_access_load_distribution_1_0();
      ((IMarshallingContext)ctx).
         getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").
         marshal(distribution, ctx);
      StatisticalCriteria1 criteria1 = monteCarlo.JiBX_access_load_sc1_1_0();
      ((IMarshallingContext)ctx).
         getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").
         marshal(criteria1, ctx);
      IStatisticalCriteria criteria2 = monteCarlo.JiBX_access_load_sc2_1_0();
      ((IMarshallable)criteria2).marshal(ictx);
      IStatisticalCriteria criteria3 = monteCarlo.JiBX_access_load_sc3_1_0();
      ((IMarshallable)criteria3).marshal(ictx);
      IStatisticalCriteria criteria4 = monteCarlo.JiBX_access_load_sc4_1_0();
      ((IMarshallable)criteria4).marshal(ictx);
      ctx = ctx.element(0, "stopped",
          org.jibx.runtime.Utility.serializeBoolean(
          monteCarlo.JiBX_access_load_stopped_1_0()));
      ctx = ctx.element(0, "meanDuration",
          org.jibx.runtime.Utility.serializeDouble(
          monteCarlo.JiBX_access_load_meanDuration_1_0()));
      ctx = ctx.element(0, "currentRunNumber",
          org.jibx.runtime.Utility.serializeInt(
          monteCarlo.JiBX_access_load_currentRunNumber_1_0()));
      {
         double confidenceLevel = monteCarlo.JiBX_access_load_confidenceLevel_1_0();
         // An exact 0.0 is left out. The unmarshaller's 0.0 default restores it.
         if (confidenceLevel != 0.0d) {
            ctx = ctx.element(0, "confidenceLevel",
                org.jibx.runtime.Utility.serializeDouble(confidenceLevel));
         }
      }
      ctx = ctx.element(0, "useMultiproc",
          org.jibx.runtime.Utility.serializeBoolean(
          monteCarlo.JiBX_access_load_useMultiproc_1_0()));
      // A null count is omitted and reads back as null.
      java.lang.Integer numberOfProcs = monteCarlo.JiBX_access_load_numberOfProcs_1_0();
      if (numberOfProcs != null) {
         ctx = ctx.element(0, "numberOfProcs", numberOfProcs.toString());
      }
      ctx = ctx.element(0, "totalDuration",
          org.jibx.runtime.Utility.serializeDouble(
          monteCarlo.JiBX_access_load_totalDuration_1_0()));
      // This second meanDuration is written to match the second read in the unmarshaller. Dropping
      // either copy breaks the sequential parse on the other side.
      ctx = ctx.element(0, "meanDuration",
          org.jibx.runtime.Utility.serializeDouble(
          monteCarlo.JiBX_access_load_meanDuration_1_0()));
      
      // Finish processing
      ctx.popObject();
   }
   
   //
   // Factory for unmarshalling XML type GTOMonteCarlo to an object.
   //
   
   public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10
      (GTOMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // A new instance is built only when the caller supplies none. The builder's result must be a
      // GTOMonteCarlo, or the cast throws ClassCastException.
      if (monteCarlo == null) {
         try {
            monteCarlo = (GTOMonteCarlo)GTOMonteCarloBuilder.jibxBuildSimulation();
         } catch (CommonException e) {
            throw new JiBXException(e.getMessage(), e);
         } catch (StatException e) {
            throw new JiBXException(e.getMessage(), e);
         }
      }
      
      // Return object to caller
      return monteCarlo;
   }
   
   //
   // Attribute unmarshalling for XML type GTOMonteCarlo.
   //
   
   public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_10
      (GTOMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(monteCarlo);
      String version;
      version = ctx.attributeText(null, "version");
      // Only the exact version "2.4.0" is accepted. Any other value aborts unmarshalling through
      // throwException.
      if (!version.equals("2.4.0")) {
         ctx.throwException("Expected constant value \"2.4.0\", found \"" + version + '"');
      }
      ctx.popObject();
      return monteCarlo;
   }
   
   //
   // Unmarshalling for XML type GTOMonteCarlo.
   //
   
   public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10
      (GTOMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushObject(monteCarlo);
      // GTOMonteCarlo content is the AbstractMonteCarlo content with no extra wrapper. postSet
      // runs inside that call, before copyFromSimulation below.
      JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9(monteCarlo, ctx);
      // Finish processing
      ctx.popObject();
      
      // Process any unmarshalling callback
      monteCarlo.copyFromSimulation();
      
      // Finish processing
      return monteCarlo;
   }
   
   //
   // Attribute marshalling for XML type GTOMonteCarlo.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_10
      (GTOMonteCarlo monteCarlo, MarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushObject(monteCarlo);
      // This writes the same constant the attribute unmarshaller insists on, so documents produced
      // here pass that check.
      ctx.attribute(0, "version", "2.4.0");
      ctx.popObject();
   }
   
   //
   // Marshalling for XML type GTOMonteCarlo.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_11
      (GTOMonteCarlo monteCarlo, MarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushObject(monteCarlo);
      // The abstract content is written directly inside the GTOMonteCarlo element, mirroring the
      // unmarshaller.
      JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(monteCarlo, ctx);
      ctx.popObject();
   }
   
   //
   // Factory for unmarshalling XML type GTOMonteCarloContainer to an object.
   //
   
   public static GTOMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11
      (GTOMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // The factory is used only when no container is supplied.
      if (container == null) {
         container = GTOMonteCarloContainer.jibxFactory();
      }
      
      // Return object to caller
      return container;
   }
   
   //
   // Unmarshalling for XML type AbstractSimulationMonteCarloContainer.
   //
   
   public static AbstractSimulationMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_11
      (AbstractSimulationMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushTrackedObject(container);
      // The container holds a single simulation, whose class is chosen by element name as in the
      // Monte Carlo content.
      ISimulation simulation = (ISimulation)ctx.unmarshalElement();
      container.JiBX_access_store_simulation_1_0(simulation);
      // Finish processing
      ctx.popObject();
      
      // Finish processing
      return container;
   }
   
   //
   // Unmarshalling for XML type GTOMonteCarloContainer.
   //
   
   public static GTOMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_12
      (GTOMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Start processing
      ctx.pushTrackedObject(container);
      // The container content is wrapped in an AbstractSimulationMonteCarloContainer element,
      // which the marshaller writes with the same name.
      ctx.parsePastStartTag(null, "AbstractSimulationMonteCarloContainer");
      JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_11(container, ctx);
      ctx.parsePastCurrentEndTag(null, "AbstractSimulationMonteCarloContainer");
      ctx.popObject();
      
      // Finish processing
      return container;
   }
   
   //
   // Marshalling for XML type AbstractSimulationMonteCarloContainer.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_12
      (AbstractSimulationMonteCarloContainer container, MarshallingContext ctx)
      throws JiBXException
   {
      
      // Begin processing
      ctx.pushObject(container);
      ISimulation simulation = container.JiBX_access_load_simulation_1_0();
      ((IMarshallable)simulation).marshal(ctx);
      
      // Finish processing
      ctx.popObject();
   }
   
   //
   // Marshalling for XML type GTOMonteCarloContainer.
   //
   
   public static void JiBX_STELA_etoo_binding_2_4_0_marshal_1_13
      (GTOMonteCarloContainer container, MarshallingContext ctx)
      throws JiBXException
   {
      
      // Begin processing
      ctx.pushObject(container);
      // This must stay the same tag name the unmarshaller passes over, or reading the list back
      // fails.
      ctx = ctx.startTag(0, "AbstractSimulationMonteCarloContainer");
      JiBX_STELA_etoo_binding_2_4_0_marshal_1_12(container, ctx);
      ctx.endTag(0, "AbstractSimulationMonteCarloContainer");
      
      // Finish processing
      ctx.popObject();
   }
   
   //
   // Test method for detecting presence of simulation element content.
   //
   
   public static boolean JiBX_STELA_etoo_binding_2_4_0_test_1_13
      (UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // Because !ctx.isEnd() holds at any start tag, this returns true whenever another child
      // element follows, whatever its name. At an end tag every isAt and isPresent check is false
      // as well.
      return
         ctx.isAt(null, "STELAVersion") ||
         !ctx.isEnd() ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").
         isPresent(ctx) ||
         ctx.isAt(null, "author") ||
         ctx.isAt(null, "comment") ||
         ((IUnmarshallingContext)ctx).isAt(null, "simulationDuration") ||
         ((IUnmarshallingContext)ctx).isAt(null, "ephemerisStep") ||
         ((IUnmarshallingContext)ctx).isAt(null, "ttMinusUT1") ||
         ctx.isAt(null, "srpSwitch") ||
         ctx.isAt(null, "sunSwitch") ||
         ctx.isAt(null, "moonSwitch") ||
         ctx.isAt(null, "extrapolationDuration") ||
         ctx.isAt(null, "warningFlag") ||
         ctx.isAt(null, "iterativeMode") ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").
         isPresent(ctx);
   }
   
   //
   // Factory for unmarshalling XML type AbstractMonteCarlo to an object.
   //
   
   public static AbstractMonteCarlo JiBX_STELA_etoo_binding_2_4_0_newinstance_1_13
      (AbstractMonteCarlo monteCarlo, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // An abstract type cannot be created here, so an instance must already be supplied. A null
      // one aborts with this exception.
      if (monteCarlo == null) {
         throw new JiBXException(
            "Cannot create instance of interface or abstract class fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
      }
      
      // Return object to caller
      return monteCarlo;
   }
   
   //
   // Test method for detecting presence of XML type AbstractMonteCarlo.
   //
   
   public static boolean JiBX_STELA_etoo_binding_2_4_0_test_1_14
      (UnmarshallingContext ctx)
      throws JiBXException
   {
      
      boolean tst;
      
      // As in the simulation test, !ctx.isEnd() makes this true at any following start tag. The
      // named checks cannot turn a closed element into a match.
      tst = ctx.isAt(null, "STELAVersion") ||
         !ctx.isEnd() ||
         ctx.isAt(null, "maxRunNumber") ||
         ctx.isAt(null, "seed") ||
         ctx.isAt(null, "coMatrixNature") ||
         ctx.isAt(null, "coMatrixType") ||
         !ctx.isEnd() ||
         !ctx.isEnd() ||
         ((IUnmarshallingContext)ctx).isAt(null, "listOfSimulation") ||
         ctx.isAt(null, "isResultsDisplayed") ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").
         isPresent(ctx) ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").
         isPresent(ctx) ||
         ((IUnmarshallingContext)ctx).
         getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").
         isPresent(ctx) ||
         !ctx.isEnd() ||
         !ctx.isEnd() ||
         !ctx.isEnd() ||
         ctx.isAt(null, "stopped") ||
         ctx.isAt(null, "meanDuration") ||
         ctx.isAt(null, "currentRunNumber") ||
         ctx.isAt(null, "confidenceLevel") ||
         ctx.isAt(null, "useMultiproc") ||
         ctx.isAt(null, "numberOfProcs") ||
         ctx.isAt(null, "totalDuration") ||
         ctx.isAt(null, "meanDuration");
      return tst;
   }
   
   //
   // Factory for unmarshalling XML type AbstractSimulationMonteCarloContainer to an object.
   //
   
   public static AbstractSimulationMonteCarloContainer JiBX_STELA_etoo_binding_2_4_0_newinstance_1_14
      (AbstractSimulationMonteCarloContainer container, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      // As with AbstractMonteCarlo, the caller must supply the container instance.
      if (container == null) {
         throw new JiBXException(
            "Cannot create instance of interface or abstract class fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.AbstractSimulationMonteCarloContainer");
      }
      
      // Return object to caller
      return container;
   }
   
   //
   // Test method for detecting presence of any element content.
   //
   
   public static boolean JiBX_STELA_etoo_binding_2_4_0_test_1_15
      (UnmarshallingContext ctx)
      throws JiBXException
   {
      
      boolean tst;
      
      // This is true whenever any child element remains before the enclosing end tag.
      tst = !ctx.isEnd();
      return tst;
   }
   
   //
   // Attribute unmarshalling for XML type LEOSimulation.
   //
   
   public static LEOSimulation JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_15
      (LEOSimulation simulation, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(simulation);
      String version;
      version = ctx.attributeText(null, "version");
      // LEOSimulation accepts only version "2.3.1", and the marshaller writes the same constant.
      if (!version.equals("2.3.1")) {
         ctx.throwException("Expected constant value \"2.3.1\", found \"" + version + '"');
      }
      ctx.popObject();
      return simulation;
   }
   
   //
   // Attribute marshalling for XML type LEOSimulation.
   //
   
   public static void JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_15
      (LEOSimulation simulation, MarshallingContext ctx)
      throws JiBXException
   {
      
      // preget runs before the version attribute is written, so it fires before anything of this
      // simulation is output.
      simulation.preget();
      ctx.pushObject(simulation);
      ctx.attribute(0, "version", "2.3.1");
      ctx.popObject();
   }
   
   //
   // Attribute unmarshalling for XML type GTOSimulation.
   //
   
   public static GTOSimulation JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_16
      (GTOSimulation simulation, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(simulation);
      String version;
      version = ctx.attributeText(null, "version");
      // GTOSimulation uses the same "2.3.1" constant as its marshaller.
      if (!version.equals("2.3.1")) {
         ctx.throwException("Expected constant value \"2.3.1\", found \"" + version + '"');
      }
      ctx.popObject();
      return simulation;
   }
   
   //
   // Attribute marshalling for XML type GTOSimulation.
   //
   
   public static void JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_16
      (GTOSimulation simulation, MarshallingContext ctx)
      throws JiBXException
   {
      
      // preget runs before any output for this simulation, as for LEOSimulation.
      simulation.preget();
      ctx.pushObject(simulation);
      ctx.attribute(0, "version", "2.3.1");
      ctx.popObject();
   }
   
   //
   // Attribute unmarshalling for XML type GEOSimulation.
   //
   
   public static GEOSimulation JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_17
      (GEOSimulation simulation, UnmarshallingContext ctx)
      throws JiBXException
   {
      
      ctx.pushTrackedObject(simulation);
      String version;
      version = ctx.attributeText(null, "version");
      // GEOSimulation accepts only "2.3.1", the value its marshaller writes.
      if (!version.equals("2.3.1")) {
         ctx.throwException("Expected constant value \"2.3.1\", found \"" + version + '"');
      }
      ctx.popObject();
      return simulation;
   }
   
   //
   // Attribute marshalling for XML type GEOSimulation.
   //
   
   public static void JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_17
      (GEOSimulation simulation, MarshallingContext ctx)
      throws JiBXException
   {
      
      // preget runs before the version attribute, ahead of any output for this simulation.
      simulation.preget();
      ctx.pushObject(simulation);
      ctx.attribute(0, "version", "2.3.1");
      ctx.popObject();
   }


	
	/**
	 * Reads AbstractMonteCarlo content in strict document order. Each parse call consumes the next
	 * element, so the order here must match the marshal method below or the read fails.
	 */
	public static AbstractMonteCarlo JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_17(AbstractMonteCarlo obj, UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		// STELAVersion is optional: a missing element yields null, matching marshal, which writes
		// it only when non-null.
		obj.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
		obj.JiBX_access_store_simulation_1_0((ISimulation)ctx.unmarshalElement());
		obj.JiBX_access_store_maxRunNumber_1_0(ctx.parseElementInt(null, "maxRunNumber"));
		obj.JiBX_access_store_seed_1_0(ctx.parseElementLong(null,
			"seed"));
		String valtxt0 = ctx.parseElementText(null,
			"coMatrixNature");
		// Like coMatrixType below, a missing value stays null instead of failing the conversion.
		obj.JiBX_access_store_coMatrixNature_1_0(valtxt0 == null ? null : NatureTypes.jibxDeserialise(valtxt0));
		String valtxt1 = ctx.parseElementText(null,
			"coMatrixType");
		obj.JiBX_access_store_coMatrixType_1_0(valtxt1 == null ? null : PosVelTypes.valueOf(valtxt1));
		obj.JiBX_access_store_params_1_0((IInputParameters)ctx.unmarshalElement());
		obj.JiBX_access_store_stopCondition_1_0((IStop)ctx.unmarshalElement());
		ctx.parsePastStartTag(null, "listOfSimulation");
		// The current list is passed in so the list helper can reuse it rather than always
		// allocating one.
		obj.JiBX_access_store_listOfSimulation_1_0(JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_8(JiBX_STELA_etoo_binding_2_4_0_newinstance_1_7(obj.JiBX_access_load_listOfSimulation_1_0(),
			ctx), ctx));
		ctx.parsePastCurrentEndTag(null, "listOfSimulation");
		obj.JiBX_access_store_isResultsDisplayed_1_0(ctx.parseElementBoolean(null, "isResultsDisplayed"));
		{
			IUnmarshallingContext uctx0 = (IUnmarshallingContext)ctx;
			// The existing results object is handed to the unmarshaller so it can fill that
			// instance in place.
			MonteCarloResults val0 = obj.JiBX_access_load_results_1_0();
			org.jibx.runtime.IUnmarshaller umrsh0 =
				uctx0.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults");
			obj.JiBX_access_store_results_1_0((MonteCarloResults)umrsh0.unmarshal(val0, ctx));
		}
		{
			IUnmarshallingContext uctx1 = (IUnmarshallingContext)ctx;
			Distribution val1 = obj.JiBX_access_load_distribution_1_0();
			org.jibx.runtime.IUnmarshaller umrsh1 =
				uctx1.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution");
			obj.JiBX_access_store_distribution_1_0((Distribution)umrsh1.unmarshal(val1, ctx));
		}
		{
			IUnmarshallingContext uctx2 = (IUnmarshallingContext)ctx;
			StatisticalCriteria1 val2 = obj.JiBX_access_load_sc1_1_0();
			org.jibx.runtime.IUnmarshaller umrsh2 =
				uctx2.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1");
			obj.JiBX_access_store_sc1_1_0((StatisticalCriteria1)umrsh2.unmarshal(val2, ctx));
		}
		obj.JiBX_access_store_sc2_1_0((IStatisticalCriteria)ctx.unmarshalElement());
		obj.JiBX_access_store_sc3_1_0((IStatisticalCriteria)ctx.unmarshalElement());
		obj.JiBX_access_store_sc4_1_0((IStatisticalCriteria)ctx.unmarshalElement());
		obj.JiBX_access_store_stopped_1_0(ctx.parseElementBoolean(null, "stopped"));
		obj.JiBX_access_store_meanDuration_1_0(ctx.parseElementDouble(null,
			"meanDuration"));
		obj.JiBX_access_store_currentRunNumber_1_0(ctx.parseElementInt(null, "currentRunNumber"));
		
		// end of unmarshal method
		ctx.popObject();
		// Runs only after every field, including sc1 to sc4 and the run counters, has been stored
		// and the object popped.
		obj.postSet();
		return obj;
	}
	
	
	/**
	 * Writes elements in the same order the unmarshal method reads them; a reorder here breaks
	 * reading of saved files.
	 */
	public static void JiBX_STELA_etoo_binding_2_3_1_marshal_1_17(AbstractMonteCarlo obj, MarshallingContext ctx) throws JiBXException
	{
		
		// start of marshal method
		ctx.pushObject(obj);
		
		// set up initial structure
		int idx0;
		MarshallingContext mctx0 = ctx;
		if (obj.getStelaVersion() != null) {
			mctx0 = mctx0.element(0, "STELAVersion", obj.getStelaVersion());
		}
		((IMarshallable)obj.JiBX_access_load_simulation_1_0()).marshal(ctx);
		// Namespace index 0 is used throughout for elements without a namespace.
		mctx0.
			element(0, "maxRunNumber", Utility.serializeInt(obj.JiBX_access_load_maxRunNumber_1_0())).
			element(0, "seed", Utility.serializeLong(obj.JiBX_access_load_seed_1_0())).
			element(0, "coMatrixNature", NatureTypes.jibxSerialise(obj.JiBX_access_load_coMatrixNature_1_0())).
			element(0, "coMatrixType", obj.JiBX_access_load_coMatrixType_1_0().name());
		((IMarshallable)obj.JiBX_access_load_params_1_0()).marshal(ctx);
		((IMarshallable)obj.JiBX_access_load_stopCondition_1_0()).marshal(ctx);
		idx0 = 0;
		ctx.startTag(idx0, "listOfSimulation");
		JiBX_STELA_etoo_binding_2_4_0_marshal_1_9(obj.JiBX_access_load_listOfSimulation_1_0(), ctx);
		ctx.endTag(0, "listOfSimulation");
		mctx0 = mctx0.
			element(0, "isResultsDisplayed", Utility.serializeBoolean(obj.JiBX_access_load_isResultsDisplayed_1_0()));
		{
			IMarshallingContext mctx1 = (IMarshallingContext)ctx;
			MonteCarloResults val0 = obj.JiBX_access_load_results_1_0();
			org.jibx.runtime.IMarshaller mrsh0 =
				mctx1.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults");
			mrsh0.marshal(val0, ctx);
		}
		{
			IMarshallingContext mctx2 = (IMarshallingContext)ctx;
			Distribution val1 = obj.JiBX_access_load_distribution_1_0();
			org.jibx.runtime.IMarshaller mrsh1 =
				mctx2.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution");
			mrsh1.marshal(val1, ctx);
		}
		{
			IMarshallingContext mctx3 = (IMarshallingContext)ctx;
			StatisticalCriteria1 val2 = obj.JiBX_access_load_sc1_1_0();
			org.jibx.runtime.IMarshaller mrsh2 =
				mctx3.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1");
			mrsh2.marshal(val2, ctx);
		}
		((IMarshallable)obj.JiBX_access_load_sc2_1_0()).marshal(ctx);
		((IMarshallable)obj.JiBX_access_load_sc3_1_0()).marshal(ctx);
		((IMarshallable)obj.JiBX_access_load_sc4_1_0()).marshal(ctx);
		mctx0.
			element(0, "stopped", Utility.serializeBoolean(obj.JiBX_access_load_stopped_1_0())).
			element(0, "meanDuration", Utility.serializeDouble(obj.JiBX_access_load_meanDuration_1_0())).
			element(0, "currentRunNumber", Utility.serializeInt(obj.JiBX_access_load_currentRunNumber_1_0()));
		
		// end of marshal method
		ctx.popObject();
	}
	
	public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_18(GTOMonteCarlo obj, UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String valtxt0 = ctx.attributeText(null, "version");
		// The version attribute is required and must be exactly "2.3.1"; any other value aborts
		// the read.
		if (!valtxt0.equals("2.3.1")) {
			ctx.throwException("Expected constant value \"2.3.1\", found \"" + valtxt0 + '\"');
		}
		
		// end of unmarshal method
		ctx.popObject();
		return obj;
	}
	
	
	public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_18(GTOMonteCarlo obj, UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		// The shared AbstractMonteCarlo body runs first, including its postSet, so
		// copyFromSimulation sees a fully populated object.
		JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_17(obj, ctx);
		
		// end of unmarshal method
		ctx.popObject();
		// Must stay after the shared body, which is what stores the simulation being copied from.
		obj.copyFromSimulation();
		return obj;
	}
	
	
	public static void JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_18(GTOMonteCarlo obj, MarshallingContext ctx) throws JiBXException
	{
		
		// start of marshal method
		ctx.pushObject(obj);
		
		// set up initial structure
		ctx.attribute(0, "version", "2.3.1");
		
		// end of marshal method
		ctx.popObject();
	}
	
	
	public static void JiBX_STELA_etoo_binding_2_3_1_marshal_1_18(GTOMonteCarlo obj, MarshallingContext ctx) throws JiBXException
	{
		
		// start of marshal method
		ctx.pushObject(obj);
		JiBX_STELA_etoo_binding_2_3_1_marshal_1_17(obj, ctx);
		
		// end of marshal method
		ctx.popObject();
	}
	
	
	public static boolean JiBX_STELA_etoo_binding_2_3_1_test_1_19(UnmarshallingContext ctx) throws JiBXException
	{
		// Any element that can start this content counts as present. The !ctx.isEnd() terms stand
		// for the polymorphic children (simulation, params, stopCondition, sc2 to sc4), so this
		// returns true whenever the parser is not at an end tag.
		return ctx.isAt(null, "STELAVersion") || !
			ctx.isEnd() || ctx.isAt(null, "maxRunNumber") || ctx.isAt(null, "seed") || ctx.isAt(null,
			"coMatrixNature") || ctx.isAt(null, "coMatrixType") || !ctx.isEnd() || !ctx.isEnd() || ctx.isAt(null,
				"listOfSimulation") || ctx.isAt(null, "isResultsDisplayed") ||
				ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").isPresent(ctx) ||
				ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").isPresent(ctx) ||
				ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").isPresent(ctx) ||
				!ctx.isEnd() || !ctx.isEnd() || !ctx.isEnd() || ctx.isAt(null,
				"stopped") || ctx.isAt(null, "meanDuration") || ctx.isAt(null, "currentRunNumber");
	}
	
	public static LEOSimulation JiBX_STELA_etoo_binding_1_0_0_unmarshalAttr_1_20(LEOSimulation obj, UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String valtxt0 = ctx.attributeText(null, "version");
		if (!valtxt0.equals("1.0.0")) {
			ctx.throwException("Expected constant value \"1.0.0\", found \"" + valtxt0 + '\"');
		}
		
		// end of unmarshal method
		ctx.popObject();
		return obj;
	}
	
	
	public static LEOSimulation JiBX_STELA_etoo_binding_1_0_0_unmarshal_1_20(LEOSimulation obj, UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		// Parent fields are read first, so they precede atmosModel in the document; marshal
		// mirrors this.
		JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(obj, ctx);
		String valtxt0 = ctx.parseElementText(null, "atmosModel", null);
		// atmosModel may be absent, but if present it must be "NRLMSISE-00"; marshal always writes
		// that value.
		if (valtxt0 != null && !valtxt0.equals("NRLMSISE-00")) {
			ctx.throwException("Expected constant value \"NRLMSISE-00\", found \"" + valtxt0 + '\"');
		}
		obj.solarActivity = (ISolarActivity)ctx.unmarshalElement();
		// The unit attribute can only be read while positioned on the start tag, so parsing past
		// it has to wait until the check is done.
		ctx.parseToStartTag(null, "integrationStep");
		// Here and for reentryAltitude the unit is optional; when given it must be "s" (or "m").
		valtxt0 = ctx.attributeText(null, "unit", null);
		if (valtxt0 != null && !valtxt0.equals("s")) {
			ctx.throwException("Expected constant value \"s\", found \"" + valtxt0 + '\"');
		}
		ctx.parsePastStartTag(null, "integrationStep");
		obj.integrationStep = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "integrationStep");
		// The XML name squaringPoints maps to the dragQuadPoints field; renaming either side alone
		// breaks round trips.
		obj.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "squaringPoints"));
		obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null, "atmosDragRecomputeStep"));
		obj.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "sunMoonSwitch"));
		ctx.parseToStartTag(null, "reentryAltitude");
		valtxt0 = ctx.attributeText(null, "unit", null);
		if (valtxt0 != null && !valtxt0.equals("m")) {
			ctx.throwException("Expected constant value \"m\", found \"" + valtxt0 + '\"');
		}
		ctx.parsePastStartTag(null, "reentryAltitude");
		obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
		ctx.parsePastCurrentEndTag(null, "reentryAltitude");
		// iterationData is optional on read, and its fields are then left untouched. Marshal
		// always writes the block.
		if (ctx.isAt(null, "iterationData")) {
			ctx.parsePastStartTag(null, "iterationData");
			ctx.parseToStartTag(null, "funcValueAccuracy");
			// Inside iterationData each unit attribute is required, unlike the optional units
			// above.
			valtxt0 = ctx.attributeText(null, "unit");
			if (!valtxt0.equals("days")) {
				ctx.throwException("Expected constant value \"days\", found \"" + valtxt0 + '\"');
			}
			ctx.parsePastStartTag(null, "funcValueAccuracy");
			obj.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ctx.parseContentText()));
			ctx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			ctx.parseToStartTag(null, "expDuration");
			valtxt0 = ctx.attributeText(null, "unit");
			if (!valtxt0.equals("years")) {
				ctx.throwException("Expected constant value \"years\", found \"" + valtxt0 + '\"');
			}
			ctx.parsePastStartTag(null, "expDuration");
			obj.JiBX_access_store_expDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
			ctx.parsePastCurrentEndTag(null, "expDuration");
			ctx.parseToStartTag(null, "simMinusExpDuration");
			valtxt0 = ctx.attributeText(null, "unit");
			if (!valtxt0.equals("years")) {
				ctx.throwException("Expected constant value \"years\", found \"" + valtxt0 + '\"');
			}
			ctx.parsePastStartTag(null, "simMinusExpDuration");
			obj.JiBX_access_store_simMinusExpDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
			ctx.parsePastCurrentEndTag(null, "simMinusExpDuration");
			valtxt0 = ctx.parseElementText(null, "iterationMethod");
			obj.JiBX_access_store_iterationMethod_2_0(valtxt0 == null ? null : LEOIterationMethods.valueOf(valtxt0));
			// Closes the iterationData element opened above; the end tag must follow
			// iterationMethod directly.
			ctx.parsePastCurrentEndTag(null, "iterationData");
		}
		
		// end of unmarshal method
		ctx.popObject();
		// Called once after all LEOSimulation content is stored.
		obj.postset();
		return obj;
	}
	
	
	public static void JiBX_STELA_etoo_binding_1_0_0_marshalAttr_1_20(LEOSimulation obj, MarshallingContext ctx) throws JiBXException
	{
		
		// start of marshal method
		ctx.pushObject(obj);
		
		// set up initial structure
		ctx.attribute(0, "version", "1.0.0");
		
		// end of marshal method
		ctx.popObject();
	}
	
	
	public static void JiBX_STELA_etoo_binding_1_0_0_marshal_1_20(LEOSimulation obj, MarshallingContext ctx) throws JiBXException
	{
		
		// start of marshal method
		ctx.pushObject(obj);
		// Parent content is written first to match the read order in the unmarshal method.
		JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(obj, ctx);
		
		// set up initial structure
		int idx0;
		MarshallingContext mctx0 = ctx;
		mctx0 = mctx0.element(0, "atmosModel", "NRLMSISE-00");
		((IMarshallable)obj.solarActivity).marshal(ctx);
		// The unit attribute has to be written before closeStartContent, since attributes cannot
		// follow element content.
		mctx0.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().
			content(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");
		mctx0 = mctx0.
			element(0, "squaringPoints", Utility.serializeInt(obj.JiBX_access_load_dragQuadPoints_2_0())).
			element(0, "atmosDragRecomputeStep", Utility.serializeInt(obj.JiBX_access_load_atmosDragRecomputeStep_2_0())).
			element(0, "sunMoonSwitch", Utility.serializeBoolean(obj.JiBX_access_load_sunMoonSwitch_2_0()));
		mctx0.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().
			content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
		idx0 = 0;
		ctx.startTag(idx0, "iterationData");
		ctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent().
			content(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0,
			"funcValueAccuracy");
		ctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent().
			content(Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0())).endTag(0,
			"expDuration");
		ctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent().
			content(Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0())).endTag(0,
			"simMinusExpDuration");
		// Writing iterationMethod also closes iterationData, matching the read side.
		mctx0.element(0, "iterationMethod", obj.JiBX_access_load_iterationMethod_2_0().name()).endTag(0,
			"iterationData");
		
		// end of marshal method
		ctx.popObject();
	}
	
	public static GEOSimulation JiBX_STELA_etoo_binding_1_0_0_unmarshalAttr_1_21(GEOSimulation obj, UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String valtxt0 = ctx.attributeText(null, "version");
		if (!valtxt0.equals("1.0.0")) {
			ctx.throwException("Expected constant value \"1.0.0\", found \"" + valtxt0 + '\"');
		}
		
		// end of unmarshal method
		ctx.popObject();
		return obj;
	}
	
	
	public static void JiBX_STELA_etoo_binding_1_0_0_marshalAttr_1_21(GEOSimulation obj, MarshallingContext ctx) throws JiBXException
	{
		
		// start of marshal method
		ctx.pushObject(obj);
		
		// set up initial structure
		ctx.attribute(0, "version", "1.0.0");
		
		// end of marshal method
		ctx.popObject();
	}
	
	/**
	 * Accepts only version "3.0.0"; files marked "1.0.0" go through the matching 1_0_0 method
	 * instead.
	 */
	public static LEOSimulation JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_21(LEOSimulation obj, UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String valtxt0 = ctx.attributeText(null, "version");
		if (!valtxt0.equals("3.0.0")) {
			ctx.throwException("Expected constant value \"3.0.0\", found \"" + valtxt0 + '\"');
		}
		
		// end of unmarshal method
		ctx.popObject();
		return obj;
	}


	
	/**
	 * Unmarshal element data into instance.
	 * 
	 * @param obj 
	 *  instance to populate, must be non-<code>null</code>
	 *    
	 * @param ctx 
	 *  unmarshalling context
	 * 
	 * @return populated instance
	 * 
	 * @throws JiBXException
	 */
	public static fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation
      JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_21(fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj,
      UnmarshallingContext ctx) throws JiBXException {
	  // push object for context
		ctx.pushObject(obj);
		// process mappings for superclass
		JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
		// unmarshal class elements
		// start tag: modelType (property name: modelType)
		obj.JiBX_access_store_modelType_2_0(
		  ctx.parseElementText(null, "modelType", null));

		// start tag: atmosModel
		String atmosModel1val = ctx.parseElementText(null, "atmosModel", null);
		// jibxDeserialise is called only for present text; an absent element leaves atmosModel
		// null.
		obj.atmosModel = atmosModel1val == null ? null :
						  fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType.jibxDeserialise(atmosModel1val);

		// start tag: solarActivity
		obj.solarActivity = ctx.isEnd() ? null :
									(fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity)ctx.unmarshalElement();

		// start tag: integrationStep (property name: unit)
		ctx.parseToStartTag(null, "integrationStep");
        // The unit attribute is optional here: when absent the value is taken as seconds, and any
        // other value fails the parse with an "Expected constant value" error.
        String unit = ctx.attributeText(null, "unit", null);
		if (unit != null && !unit.equals("s")) { ctx.throwException("Expected constant value \"" + "s" + "\", found \"" + unit + "\""); } 
		ctx.parsePastStartTag(null, "integrationStep");
		// The text is parsed with JiBX's double rules, the same ones serializeDouble uses when
		// writing, so written values round-trip.
		obj.integrationStep = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "integrationStep");
		// start tag: dragSwitch
		obj.JiBX_access_store_dragSwitch_2_0(
		  ctx.parseElementBoolean(null, "dragSwitch"));

		// start tag: dragQuadPoints
		obj.JiBX_access_store_dragQuadPoints_2_0(
		  ctx.parseElementInt(null, "dragQuadPoints", 0));

		// start tag: atmosDragRecomputeStep
		obj.JiBX_access_store_atmosDragRecomputeStep_2_0(
		  ctx.parseElementInt(null, "atmosDragRecomputeStep", 0));

		// start tag: srpQuadPoints
		String srpQuadPoints8val = ctx.parseElementText(null, "srpQuadPoints", null);
		// An absent element leaves the value null. Text that is not a decimal integer throws
		// NumberFormatException from the Integer constructor.
		obj.JiBX_access_store_srpQuadPoints_2_0(srpQuadPoints8val == null ? null : new Integer(srpQuadPoints8val));

		// start tag: reentryAltitude (property name: unit)
		ctx.parseToStartTag(null, "reentryAltitude");
        String unit11 = ctx.attributeText(null, "unit", null);
		if (unit11 != null && !unit11.equals("m")) { ctx.throwException("Expected constant value \"" + "m" + "\", found \"" + unit11 + "\""); } 
		ctx.parsePastStartTag(null, "reentryAltitude");
		obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
		ctx.parsePastCurrentEndTag(null, "reentryAltitude");
		// start group: <iterationData>
		if (ctx.isAt(null, "iterationData")) {

			// start tag: <iterationData>
			ctx.parsePastStartTag(null, "iterationData");
			// start tag: funcValueAccuracy (property name: unit)
			ctx.parseToStartTag(null, "funcValueAccuracy");
			// Unlike integrationStep and reentryAltitude, this attribute has no default, so a
			// funcValueAccuracy element without a unit fails the parse, and any unit other than
			// "days" is also rejected.
			String unit14 = ctx.attributeText(null, "unit");
			if (!unit14.equals("days")) { ctx.throwException("Expected constant value \"" + "days" + "\", found \"" + unit14 + "\""); } 
			ctx.parsePastStartTag(null, "funcValueAccuracy");
			obj.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ctx.parseContentText()));
			ctx.parsePastCurrentEndTag(null, "funcValueAccuracy");
			// start tag: expDuration (property name: unit)
			ctx.parseToStartTag(null, "expDuration");
			// The unit is mandatory and must be exactly "years"; simMinusExpDuration below follows
			// the same rule.
			String unit17 = ctx.attributeText(null, "unit");
			if (!unit17.equals("years")) { ctx.throwException("Expected constant value \"" + "years" + "\", found \"" + unit17 + "\""); } 
			ctx.parsePastStartTag(null, "expDuration");
			obj.JiBX_access_store_expDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
			ctx.parsePastCurrentEndTag(null, "expDuration");
			// start tag: simMinusExpDuration (property name: unit)
			ctx.parseToStartTag(null, "simMinusExpDuration");
			String unit20 = ctx.attributeText(null, "unit");
			if (!unit20.equals("years")) { ctx.throwException("Expected constant value \"" + "years" + "\", found \"" + unit20 + "\""); } 
			ctx.parsePastStartTag(null, "simMinusExpDuration");
			obj.JiBX_access_store_simMinusExpDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
			ctx.parsePastCurrentEndTag(null, "simMinusExpDuration");			// start tag: iterationMethod
			// The text must match an enum constant name exactly, or valueOf throws; the writer
			// emits name(), so written values read back unchanged.
			String iterationMethod22val = ctx.parseElementText(null, "iterationMethod");
			obj.JiBX_access_store_iterationMethod_2_0(iterationMethod22val == null ? null : fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods.valueOf(iterationMethod22val));


			// end tag: </iterationData>
			ctx.parsePastCurrentEndTag(null, "iterationData");
		}
		// start tag: sunMoonSwitch
		obj.JiBX_access_store_sunMoonSwitch_2_0(
		  ctx.parseElementBoolean(null, "sunMoonSwitch", false));

		// start tag: tesseralSwitch
		obj.JiBX_access_store_tesseralSwitch_2_0(
		  ctx.parseElementBoolean(null, "tesseralSwitch", false));

		// start tag: nbIntegrationStepTesseral
		obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(
		  ctx.parseElementDouble(null, "nbIntegrationStepTesseral", 0));

		// start tag: tesseralOrder
		obj.tesseralOrder =
		  ctx.parseElementInt(null, "tesseralOrder", 0);

		// start tag: zonalSwitch
		obj.zonalSwitch =
		  ctx.parseElementBoolean(null, "zonalSwitch", true);

		// start tag: zonalOrder
		obj.zonalOrder =
		  ctx.parseElementInt(null, "zonalOrder", 0);

		// start tag: solidTidesSwitch
		obj.solidTidesSwitch =
		  ctx.parseElementBoolean(null, "solidTidesSwitch", false);

		// pop object from context
		ctx.popObject();
		// postset runs only after every element is stored and the object has been popped, so it
		// sees the fully populated instance.
		obj.postset();
		return obj;
   
  }
  
    /**
	 * Marshal attributes from instance.
	 * 
	 * @param obj
	 *  instance to marshal, must be non-<code>null</code>
	 *    
	 * @param ctx
	 *  marshalling context
	 *    
	 * @throws JiBXException
	 */
	
	public static void JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_21(fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj,
      MarshallingContext ctx) throws JiBXException {
	// preget runs before any field is read for output, so values it prepares are the ones written.
	obj.preget();
    // push object for context
    ctx.pushObject(obj);
    // The version is always written as "3.0.0"; the GTO and GEO attribute readers reject any other
    // value.
    ctx.attribute(0, "version", "3.0.0");
    // pop object from context
    ctx.popObject();
  }
  

	/**
	 * Marshal element data from instance.
	 * 
	 * @param obj
	 *  instance to marshal, must be non-<code>null</code>
	 *    
	 * @param ctx
	 *  marshalling context
	 *    
	 * @throws JiBXException
	 */
	public static void JiBX_STELA_etoo_binding_3_0_0_marshal_1_21(fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj,
      MarshallingContext ctx) throws JiBXException {
	  // push object for context
		ctx.pushObject(obj);
        // mctx starts as ctx; element returns the context, so reassigning it keeps writes on the
        // same output stream.
        MarshallingContext mctx = ctx;
		// process mappings for superclass
		JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
		// marshal class elements
		if (obj.JiBX_access_load_modelType_2_0() != null) {
		  // A null modelType is omitted; the reader stores null when the element is absent.
		  mctx = mctx.element(0,"modelType", obj.JiBX_access_load_modelType_2_0());
		}

		// A null atmosModel is omitted; on reading, an absent element gives null rather than
		// calling jibxDeserialise.
		if (obj.atmosModel != null) {
		  mctx = mctx.element(0,"atmosModel", fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType.jibxSerialise(obj.atmosModel));
		}

		// The solarActivity element is read as whatever element follows atmosModel, so it has to
		// be written at this position. The instance must implement IMarshallable or the cast
		// fails.
		if (obj.solarActivity!= null) {
		  ((org.jibx.runtime.IMarshallable)obj.solarActivity).marshal(ctx);
		}

		// start tag: integrationStep
		ctx.startTagAttributes(0, "integrationStep")
		  .attribute(0,"unit", "s").closeStartContent();
		// The unit attribute is always written as "s", which the reader checks if it is present.
		ctx.content(Utility.serializeDouble(obj.integrationStep));
		ctx.endTag(0,"integrationStep");

		// dragSwitch is always written because the reader parses it without a default and fails
		// when it is missing.
		mctx = mctx.element(0,"dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));

		// Zero is the default the reader applies, so a zero count is omitted and still reads back
		// as 0. The other int, double and boolean fields below use the same rule with their own
		// read defaults.
		int quadPoint3 = obj.JiBX_access_load_dragQuadPoints_2_0();
    if (quadPoint3 != 0) {
		mctx.element(0,"dragQuadPoints", Utility.serializeInt(quadPoint3));

    }
		int recompute4 = obj.JiBX_access_load_atmosDragRecomputeStep_2_0();
    if (recompute4 != 0) {
		mctx.element(0,"atmosDragRecomputeStep", Utility.serializeInt(recompute4));

    }
		// A null srpQuadPoints is omitted, and toString produces the decimal text the reader
		// parses with new Integer.
		if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
		  mctx.element(0,"srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
		}

		// start tag: reentryAltitude
		ctx.startTagAttributes(0, "reentryAltitude")
		  .attribute(0,"unit", "m").closeStartContent();
		ctx.content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()));
		ctx.endTag(0,"reentryAltitude");

		// start group: <iterationData>
		ctx.startTag(0, "iterationData");

		// start tag: funcValueAccuracy
		ctx.startTagAttributes(0, "funcValueAccuracy")
		  .attribute(0,"unit", "days").closeStartContent();
		ctx.content(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()));
		ctx.endTag(0,"funcValueAccuracy");

		// start tag: expDuration
		ctx.startTagAttributes(0, "expDuration")
		  .attribute(0,"unit", "years").closeStartContent();
		ctx.content(Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0()));
		ctx.endTag(0,"expDuration");

		// start tag: simMinusExpDuration
		ctx.startTagAttributes(0, "simMinusExpDuration")
		  .attribute(0,"unit", "years").closeStartContent();
		ctx.content(Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0()));
		ctx.endTag(0,"simMinusExpDuration");

		// The iterationData group is always written, although reading accepts its absence;
		// iterationMethod is read back as a required element.
		mctx.element(0,"iterationMethod", obj.JiBX_access_load_iterationMethod_2_0().name());

		// end tag: </iterationData>
		ctx.endTag(0,"iterationData");

		// Booleans whose read default is false are written only when true.
		boolean sunMoonSwitch13 = obj.JiBX_access_load_sunMoonSwitch_2_0();
    if (sunMoonSwitch13) {
		mctx.element(0,"sunMoonSwitch", Utility.serializeBoolean(sunMoonSwitch13));

    }
		boolean tesseralSwitch14 = obj.JiBX_access_load_tesseralSwitch_2_0();
    if (tesseralSwitch14) {
		mctx.element(0,"tesseralSwitch", Utility.serializeBoolean(tesseralSwitch14));

    }
		// The exact comparison with 0.0 matches the read default of 0, so any non-zero value,
		// however small, is written.
		double nbIntegrationStepTesseral15 = obj.JiBX_access_load_nbIntegrationStepTesseral_2_0();
    if (nbIntegrationStepTesseral15 != 0.0) {
		mctx.element(0,"nbIntegrationStepTesseral", Utility.serializeDouble(nbIntegrationStepTesseral15));

    }
		int tesseralOrder16 = obj.tesseralOrder;
    if (tesseralOrder16 != 0) {
		mctx.element(0,"tesseralOrder", Utility.serializeInt(tesseralOrder16));

    }
		// The switch is written only when false, because reading defaults a missing zonalSwitch to
		// true; writing it when true would be redundant, and omitting it when false would read
		// back as true.
		boolean zonalSwitch17 = obj.zonalSwitch;
    if (!zonalSwitch17) {
		mctx.element(0,"zonalSwitch", Utility.serializeBoolean(zonalSwitch17));

    }
		int zonalOrder18 = obj.zonalOrder;
    if (zonalOrder18 != 0) {
		mctx.element(0,"zonalOrder", Utility.serializeInt(zonalOrder18));

    }
		boolean solidTidesSwitch19 = obj.solidTidesSwitch;
    if (solidTidesSwitch19) {
		mctx.element(0,"solidTidesSwitch", Utility.serializeBoolean(solidTidesSwitch19));

    }
		// pop object from context
		ctx.popObject();
  }
  
  /**
	 * Unmarshal attribute data into instance.
	 * 
	 * @param obj 
	 *  instance to populate, must be non-<code>null</code>
	 *    
	 * @param ctx 
	 *  unmarshalling context
	 * 
	 * @return the given instance
	 * 
	 * @throws JiBXException
	 */
	public static fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation
      JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_22(fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
      UnmarshallingContext ctx) throws JiBXException {
		// The object is pushed as tracked so that it is known to the context while its attributes
		// are checked.
		ctx.pushTrackedObject(obj);
		String fixed1 = ctx.attributeText(null, "version");
		
		// A missing version attribute throws from attributeText, and any value other than "3.0.0"
		// is rejected, so only documents in this version are accepted.
		if (!fixed1.equals("3.0.0")) { ctx.throwException("Expected constant value \"" + "3.0.0" + "\", found \"" + fixed1 + "\""); } 
		ctx.popObject();
		return obj;
  }
  
  /**
	 * Unmarshal element data into instance.
	 * 
	 * @param obj 
	 *  instance to populate, must be non-<code>null</code>
	 *    
	 * @param ctx 
	 *  unmarshalling context
	 * 
	 * @return populated instance
	 * 
	 * @throws JiBXException
	 */
	public static fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation
      JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_22(fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
      UnmarshallingContext ctx) throws JiBXException {
	  // push object for context
		ctx.pushObject(obj);
		// process mappings for superclass
		JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
		// unmarshal class elements
		// start tag: atmosModel
		String atmosModel1val = ctx.parseElementText(null, "atmosModel", null);
		// The GTO reader has no modelType element, so atmosModel is the first element after the
		// superclass content.
		obj.atmosModel = atmosModel1val == null ? null :
						  fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType.jibxDeserialise(atmosModel1val);

		// start tag: solarActivity
		obj.solarActivity = ctx.isEnd() ? null :
									(fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity)ctx.unmarshalElement();

		// start tag: integrationStep (property name: unit)
		ctx.parseToStartTag(null, "integrationStep");
        // Same rule as LEO: an absent unit means seconds, and any other value throws.
        String unit5 = ctx.attributeText(null, "unit", null);
		if (unit5 != null && !unit5.equals("s")) { ctx.throwException("Expected constant value \"" + "s" + "\", found \"" + unit5 + "\""); } 
		ctx.parsePastStartTag(null, "integrationStep");
		obj.integrationStep = Utility.parseDouble(ctx.parseContentText());
		ctx.parsePastCurrentEndTag(null, "integrationStep");
		// start tag: dragSwitch
		obj.JiBX_access_store_dragSwitch_2_0(
		  ctx.parseElementBoolean(null, "dragSwitch"));

		// start tag: dragQuadPoints
		obj.JiBX_access_store_dragQuadPoints_2_0(
		  ctx.parseElementInt(null, "dragQuadPoints", 0));

		// start tag: atmosDragRecomputeStep
		obj.JiBX_access_store_atmosDragRecomputeStep_2_0(
		  ctx.parseElementInt(null, "atmosDragRecomputeStep", 0));

		// start tag: srpQuadPoints
		String srpQuadPoints7val = ctx.parseElementText(null, "srpQuadPoints", null);
		// The same parsing as LEO applies: null when absent, and NumberFormatException on
		// non-integer text.
		obj.JiBX_access_store_srpQuadPoints_2_0(srpQuadPoints7val == null ? null : new Integer(srpQuadPoints7val));

		// start tag: reentryAltitude (property name: unit)
		ctx.parseToStartTag(null, "reentryAltitude");
        String unit10 = ctx.attributeText(null, "unit", null);
		if (unit10 != null && !unit10.equals("m")) { ctx.throwException("Expected constant value \"" + "m" + "\", found \"" + unit10 + "\""); } 
		ctx.parsePastStartTag(null, "reentryAltitude");
		obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
		ctx.parsePastCurrentEndTag(null, "reentryAltitude");
		// start tag: sunMoonSwitch
		obj.JiBX_access_store_sunMoonSwitch_2_0(
		  ctx.parseElementBoolean(null, "sunMoonSwitch", false));

		// start tag: tesseralSwitch
		obj.JiBX_access_store_tesseralSwitch_2_0(
		  ctx.parseElementBoolean(null, "tesseralSwitch", false));

		// start tag: nbIntegrationStepTesseral
		obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(
		  ctx.parseElementDouble(null, "nbIntegrationStepTesseral", 0));

		// start tag: tesseralOrder
		obj.tesseralOrder =
		  ctx.parseElementInt(null, "tesseralOrder", 0);

		// start tag: zonalSwitch
		obj.zonalSwitch =
		  ctx.parseElementBoolean(null, "zonalSwitch", true);

		// start tag: zonalOrder
		obj.zonalOrder =
		  ctx.parseElementInt(null, "zonalOrder", 0);

		// start tag: solidTidesSwitch
		obj.solidTidesSwitch =
		  ctx.parseElementBoolean(null, "solidTidesSwitch", false);

		// start tag: isStatisticalAnalysis
		obj.JiBX_access_store_isStatisticalAnalysis_2_0(
		  ctx.parseElementBoolean(null, "isStatisticalAnalysis", false));

		// start tag: id
		obj.JiBX_access_store_id_2_0(
		  ctx.parseElementInt(null, "id", 0));

		// start tag: lastLoadedOrSavedFileName
		obj.JiBX_access_store_lastLoadedOrSavedFileName_2_0(
		  ctx.parseElementText(null, "lastLoadedOrSavedFileName", null));

		// pop object from context
		ctx.popObject();
		// As for LEO, postset runs once all fields, including the GTO-only trailing ones, have
		// been read.
		obj.postset();
		return obj;
   
  }
  
  /**
	 * Marshal attributes from instance.
	 * 
	 * @param obj
	 *  instance to marshal, must be non-<code>null</code>
	 *    
	 * @param ctx
	 *  marshalling context
	 *    
	 * @throws JiBXException
	 */
	
	public static void JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_22(fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
      MarshallingContext ctx) throws JiBXException {
	// The attribute writer runs before the element writer, so preget takes effect before any GTO
	// element is written.
	obj.preget();
    // push object for context
    ctx.pushObject(obj);
    ctx.attribute(0, "version", "3.0.0");
    // pop object from context
    ctx.popObject();
  }
  

	/**
	 * Marshal element data from instance.
	 * 
	 * @param obj
	 *  instance to marshal, must be non-<code>null</code>
	 *    
	 * @param ctx
	 *  marshalling context
	 *    
	 * @throws JiBXException
	 */
	public static void JiBX_STELA_etoo_binding_3_0_0_marshal_1_22(fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation obj,
      MarshallingContext ctx) throws JiBXException {
	  // push object for context
		ctx.pushObject(obj);
        // The GTO writer has no modelType, matching its reader, so atmosModel is written first.
        MarshallingContext mctx = ctx;
		// process mappings for superclass
		JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
		// marshal class elements
		if (obj.atmosModel != null) {
		  mctx = mctx.element(0,"atmosModel", fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType.jibxSerialise(obj.atmosModel));
		}

		if (obj.solarActivity!= null) {
		  ((org.jibx.runtime.IMarshallable)obj.solarActivity).marshal(ctx);
		}

		// start tag: integrationStep
		ctx.startTagAttributes(0, "integrationStep")
		  .attribute(0,"unit", "s").closeStartContent();
		ctx.content(Utility.serializeDouble(obj.integrationStep));
		ctx.endTag(0,"integrationStep");

		// The reader requires dragSwitch, so it is written unconditionally.
		mctx = mctx.element(0,"dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));

		int quadPoint2 = obj.JiBX_access_load_dragQuadPoints_2_0();
    if (quadPoint2 != 0) {
		mctx.element(0,"dragQuadPoints", Utility.serializeInt(quadPoint2));

    }
		int recompute3 = obj.JiBX_access_load_atmosDragRecomputeStep_2_0();
    if (recompute3 != 0) {
		mctx.element(0,"atmosDragRecomputeStep", Utility.serializeInt(recompute3));

    }
		if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
		  mctx.element(0,"srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
		}

		// start tag: reentryAltitude
		ctx.startTagAttributes(0, "reentryAltitude")
		  .attribute(0,"unit", "m").closeStartContent();
		ctx.content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()));
		ctx.endTag(0,"reentryAltitude");

		boolean sunMoonSwitch4 = obj.JiBX_access_load_sunMoonSwitch_2_0();
    if (sunMoonSwitch4) {
		mctx.element(0,"sunMoonSwitch", Utility.serializeBoolean(sunMoonSwitch4));

    }
		boolean tesseralSwitch5 = obj.JiBX_access_load_tesseralSwitch_2_0();
    if (tesseralSwitch5) {
		mctx.element(0,"tesseralSwitch", Utility.serializeBoolean(tesseralSwitch5));

    }
		double nbIntegrationStepTesseral6 = obj.JiBX_access_load_nbIntegrationStepTesseral_2_0();
    if (nbIntegrationStepTesseral6 != 0.0) {
		mctx.element(0,"nbIntegrationStepTesseral", Utility.serializeDouble(nbIntegrationStepTesseral6));

    }
		int tesseralOrder7 = obj.tesseralOrder;
    if (tesseralOrder7 != 0) {
		mctx.element(0,"tesseralOrder", Utility.serializeInt(tesseralOrder7));

    }
		// As in the LEO writer, zonalSwitch is emitted only when false, mirroring the true default
		// used when reading it back.
		boolean zonalSwitch8 = obj.zonalSwitch;
    if (!zonalSwitch8) {
		mctx.element(0,"zonalSwitch", Utility.serializeBoolean(zonalSwitch8));

    }
		int zonalOrder9 = obj.zonalOrder;
    if (zonalOrder9 != 0) {
		mctx.element(0,"zonalOrder", Utility.serializeInt(zonalOrder9));

    }
		boolean solidTidesSwitch10 = obj.solidTidesSwitch;
    if (solidTidesSwitch10) {
		mctx.element(0,"solidTidesSwitch", Utility.serializeBoolean(solidTidesSwitch10));

    }
		boolean isStatisticalAnalysis11 = obj.JiBX_access_load_isStatisticalAnalysis_2_0();
    if (isStatisticalAnalysis11) {
		mctx.element(0,"isStatisticalAnalysis", Utility.serializeBoolean(isStatisticalAnalysis11));

    }
		// An id of 0 is omitted and reads back as 0 by default, so 0 cannot be told apart from an
		// absent id.
		int id12 = obj.JiBX_access_load_id_2_0();
    if (id12 != 0) {
		mctx.element(0,"id", Utility.serializeInt(id12));

    }
		// A null file name is omitted; the reader returns null for an absent element.
		if (obj.JiBX_access_load_lastLoadedOrSavedFileName_2_0() != null) {
		  mctx.element(0,"lastLoadedOrSavedFileName", obj.JiBX_access_load_lastLoadedOrSavedFileName_2_0());
		}

		// pop object from context
		ctx.popObject();
  }
  
  /**
	 * Unmarshal attribute data into instance.
	 * 
	 * @param obj 
	 *  instance to populate, must be non-<code>null</code>
	 *    
	 * @param ctx 
	 *  unmarshalling context
	 * 
	 * @return the given instance
	 * 
	 * @throws JiBXException
	 */
	public static fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation
      JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_23(fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj,
      UnmarshallingContext ctx) throws JiBXException {
		// This check on the version attribute is the same as the one used for GTO.
		ctx.pushTrackedObject(obj);
		String fixed1 = ctx.attributeText(null, "version");
		
		// The rule is the same as for GTO: the version must be present and equal "3.0.0".
		if (!fixed1.equals("3.0.0")) { ctx.throwException("Expected constant value \"" + "3.0.0" + "\", found \"" + fixed1 + "\""); } 
		ctx.popObject();
		return obj;
  }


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
                .content(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");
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
                .content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");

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
                .content(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        // value-style property 'exclusionDuration'
        (ctx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years")).closeStartContent()
                .content(Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0())).endTag(0, "exclusionDuration");
        // value-style property 'targetEccentricityX'
        (ctx.startTag(0, "targetEccentricityX")).content(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0()))
                .endTag(0, "targetEccentricityX");
        // value-style property 'targetEccentricityY'
        (ctx.startTag(0, "targetEccentricityY")).content(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0()))
                .endTag(0, "targetEccentricityY");
        // value-style property 'expFinalMinAlt'
        (ctx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m")).closeStartContent()
                .content(Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0())).endTag(0, "expFinalMinAlt");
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


	/**
	 * Writes a LEO simulation: base 2.4.0 fields, modelType, then the same optional elements as
	 * GTO, with a required iterationData block after reentryAltitude.
	 */
	public static void JiBX_STELA_etoo_binding_2_6_0_marshal_1_26(LEOSimulation obj, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
		// modelType is always written, directly after the base 2.4.0 fields.
		MarshallingContext mctx = ctx.element(0, "modelType", obj.JiBX_access_load_modelType_2_0());
		if (obj.atmosModel != null)
			mctx = mctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(obj.atmosModel));
		// serialize the solar activity
		if (obj.solarActivity != null)
			((IMarshallable) obj.solarActivity).marshal(ctx);

		ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.content(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");

		mctx = mctx.element(0, "dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));

		// Zero counts as unset: the element is omitted and reads back as the default 0.
		if (obj.JiBX_access_load_dragQuadPoints_2_0() != 0)
			mctx = mctx.element(0, "dragQuadPoints", Utility.serializeInt(obj.JiBX_access_load_dragQuadPoints_2_0()));

		if (obj.JiBX_access_load_atmosDragRecomputeStep_2_0() != 0)
			mctx = mctx.element(0, "atmosDragRecomputeStep",
					Utility.serializeInt(obj.JiBX_access_load_atmosDragRecomputeStep_2_0()));

		if (obj.JiBX_access_load_srpQuadPoints_2_0() != null)
			mctx = mctx.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());

		ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
				.endTag(0, "reentryAltitude");

		// startTag opens iterationData on the same context. The three child elements below are
		// written through ctx, and the block closes only after iterationMethod, so anything
		// written before that endTag lands inside the block.
		MarshallingContext gctx = ctx.startTag(0, "iterationData");
		ctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.content(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()))
				.endTag(0, "funcValueAccuracy");

		ctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.content(Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0())).endTag(0, "expDuration");

		ctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.content(Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0()))
				.endTag(0, "simMinusExpDuration");

		// iterationMethod is always written, as its enum name().
		gctx.element(0, "iterationMethod", obj.JiBX_access_load_iterationMethod_2_0().name())
				.endTag(0, "iterationData");

		// Only a true switch is written, so the element never carries "false"; absence reads back
		// as false.
		if (obj.JiBX_access_load_sunMoonSwitch_2_0())
			mctx = mctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(obj.JiBX_access_load_sunMoonSwitch_2_0()));

		if (obj.JiBX_access_load_tesseralSwitch_2_0())
			mctx = mctx.element(0, "tesseralSwitch",
					Utility.serializeBoolean(obj.JiBX_access_load_tesseralSwitch_2_0()));

		if (obj.JiBX_access_load_nbIntegrationStepTesseral_2_0() != 0)
			mctx = mctx.element(0, "nbIntegrationStepTesseral",
					Utility.serializeDouble(obj.JiBX_access_load_nbIntegrationStepTesseral_2_0()));

		if (obj.tesseralOrder != 0)
			mctx = mctx.element(0, "tesseralOrder", Utility.serializeInt(obj.tesseralOrder));

		if (obj.zonalOrder != 0)
			mctx.element(0, "zonalOrder", Utility.serializeInt(obj.zonalOrder));

		ctx.popObject();
	}

	/**
	 * Validates the fixed version attribute of the GTO simulation element. The object is pushed as
	 * tracked while the attribute is checked.
	 */
	public static GTOSimulation JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_1_27(GTOSimulation obj,
			UnmarshallingContext ictx) throws JiBXException {
		ictx.pushTrackedObject(obj);
		String attrValue;
		// find attribute version
		attrValue = ictx.attributeText(null, "version");
		// attributeText without a default throws when version is missing. Any value other than
		// "2.6.0" is rejected before the body is read.
		if (!attrValue.equals("2.6.0")) {
			ictx.throwException("Expected constant value \"2.6.0\", found \"" + attrValue + "\"");
		}
		ictx.popObject();
		return obj;
	}

	/**
	 * Reads the GTO body in strict document order: each parse call consumes the next sibling, so
	 * this sequence must match marshal_1_27 element for element, starting with the base 2.4.0
	 * fields.
	 */
	public static GTOSimulation JiBX_STELA_etoo_binding_2_6_0_unmarshal_1_27(GTOSimulation obj, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
		UnmarshallingContext ictx = ctx;
		{
			String tdata = ictx.parseElementText(null, "atmosModel", null);
			obj.atmosModel = tdata == null ? null : AtmosphericModelType.jibxDeserialise(tdata);
		}
		// deserialize the solar activity
		obj.solarActivity = (ISolarActivity) (ictx.isEnd() ? null : ictx.unmarshalElement());

		ictx.parseToStartTag(null, "integrationStep");
		{
			// The unit attribute may be omitted. When present it must be exactly "s", otherwise
			// unmarshalling stops with an exception.
			String attrValue = ictx.attributeText(null, "unit", null);
			if (attrValue != null && !attrValue.equals("s")) {
				ictx.throwException("Expected constant value \"s\", found \"" + attrValue + "\"");
			}
		}
		ictx.parsePastStartTag(null, "integrationStep");
		obj.integrationStep = org.jibx.runtime.Utility.parseDouble(ictx.parseContentText());
		ictx.parsePastCurrentEndTag(null, "integrationStep");

		// dragSwitch has no default and every marshaller always writes it, so a document without
		// it is rejected here.
		obj.JiBX_access_store_dragSwitch_2_0(ictx.parseElementBoolean(null, "dragSwitch"));

		obj.JiBX_access_store_dragQuadPoints_2_0(ictx.parseElementInt(null, "dragQuadPoints", 0));

		obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ictx.parseElementInt(null, "atmosDragRecomputeStep", 0));

		{
			String tdata = ictx.parseElementText(null, "srpQuadPoints", null);
			// srpQuadPoints stays null when the element is absent. Non-numeric text makes the
			// Integer constructor throw NumberFormatException.
			obj.JiBX_access_store_srpQuadPoints_2_0(tdata == null ? null : new Integer(tdata));
		}
		ictx.parseToStartTag(null, "reentryAltitude");
		{
			String attrValue = ictx.attributeText(null, "unit", null);
			if (attrValue != null && !attrValue.equals("m")) {
				ictx.throwException("Expected constant value \"m\", found \"" + attrValue + "\"");
			}
		}
		ictx.parsePastStartTag(null, "reentryAltitude");
		obj.JiBX_access_store_reentryAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
		ictx.parsePastCurrentEndTag(null, "reentryAltitude");

		obj.JiBX_access_store_sunMoonSwitch_2_0(ictx.parseElementBoolean(null, "sunMoonSwitch", false));

		obj.JiBX_access_store_tesseralSwitch_2_0(ictx.parseElementBoolean(null, "tesseralSwitch", false));

		obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(ictx.parseElementDouble(null,
				"nbIntegrationStepTesseral", 0));

		obj.tesseralOrder = ictx.parseElementInt(null, "tesseralOrder", 0);

		obj.zonalOrder = ictx.parseElementInt(null, "zonalOrder", 0);

		obj.JiBX_access_store_isStatisticalAnalysis_2_0(ictx.parseElementBoolean(null,
				"isStatisticalAnalysis", false));

		obj.JiBX_access_store_id_2_0(ictx.parseElementInt(null, "id", 0));
		{
			String tdata = ictx.parseElementText(null, "lastLoadedOrSavedFileName", null);
			obj.JiBX_access_store_lastLoadedOrSavedFileName_2_0(tdata == null ? null : tdata);
		}

		ctx.popObject();
		// postset runs after popObject, once every field, including the optional trailing ones,
		// has been stored.
		obj.postset();
		return obj;
	}

	public static void JiBX_STELA_etoo_binding_2_6_0_marshalAttr_1_27(GTOSimulation obj, MarshallingContext mctx)
			throws JiBXException {
		// preget runs before the version attribute is written.
		obj.preget();
		mctx.pushObject(obj);
		mctx.attribute(0, "version", "2.6.0");
		mctx.popObject();
	}

	/**
	 * Writes the GTO body in the order unmarshal_1_27 reads it. Optional elements are skipped when
	 * zero, false or null, and the reader restores exactly those defaults, so a stored 0 and an
	 * absent element load the same way.
	 */
	public static void JiBX_STELA_etoo_binding_2_6_0_marshal_1_27(GTOSimulation obj, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(obj);
		MarshallingContext mctx = ctx;
		JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
		if (obj.atmosModel != null)
			mctx = mctx.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(obj.atmosModel));
		// serialize the solar activity
		if (obj.solarActivity != null)
			((IMarshallable) obj.solarActivity).marshal(ctx);

		ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent()
				.content(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");

		mctx = mctx.element(0, "dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));

		if (obj.JiBX_access_load_dragQuadPoints_2_0() != 0)
			mctx = mctx.element(0, "dragQuadPoints", Utility.serializeInt(obj.JiBX_access_load_dragQuadPoints_2_0()));

		if (obj.JiBX_access_load_atmosDragRecomputeStep_2_0() != 0)
			mctx = mctx.element(0, "atmosDragRecomputeStep",
					Utility.serializeInt(obj.JiBX_access_load_atmosDragRecomputeStep_2_0()));

		if (obj.JiBX_access_load_srpQuadPoints_2_0() != null)
			mctx = mctx.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());

		ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
				.endTag(0, "reentryAltitude");

		if (obj.JiBX_access_load_sunMoonSwitch_2_0())
			mctx = mctx.element(0, "sunMoonSwitch", Utility.serializeBoolean(obj.JiBX_access_load_sunMoonSwitch_2_0()));

		if (obj.JiBX_access_load_tesseralSwitch_2_0())
			mctx = mctx.element(0, "tesseralSwitch",
					Utility.serializeBoolean(obj.JiBX_access_load_tesseralSwitch_2_0()));

		if (obj.JiBX_access_load_nbIntegrationStepTesseral_2_0() != 0)
			mctx = mctx.element(0, "nbIntegrationStepTesseral",
					Utility.serializeDouble(obj.JiBX_access_load_nbIntegrationStepTesseral_2_0()));

		if (obj.tesseralOrder != 0)
			mctx = mctx.element(0, "tesseralOrder", Utility.serializeInt(obj.tesseralOrder));

		if (obj.zonalOrder != 0)
			mctx = mctx.element(0, "zonalOrder", Utility.serializeInt(obj.zonalOrder));

		// These last three elements are written only here, in the order the GTO reader expects
		// after zonalOrder.
		if (obj.JiBX_access_load_isStatisticalAnalysis_2_0())
			mctx = mctx.element(0, "isStatisticalAnalysis",
					Utility.serializeBoolean(obj.JiBX_access_load_isStatisticalAnalysis_2_0()));

		if (obj.JiBX_access_load_id_2_0() != 0)
			mctx = mctx.element(0, "id", Utility.serializeInt(obj.JiBX_access_load_id_2_0()));

		if (obj.JiBX_access_load_lastLoadedOrSavedFileName_2_0() != null)
			mctx.element(0, "lastLoadedOrSavedFileName", obj.JiBX_access_load_lastLoadedOrSavedFileName_2_0());

		ctx.popObject();
	}

	/**
	 * Validates the fixed version attribute of the GEO simulation element, in the same way as the
	 * GTO check.
	 */
	public static GEOSimulation JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_1_28(GEOSimulation obj,
			UnmarshallingContext ictx) throws JiBXException {
		ictx.pushTrackedObject(obj);
		String attrValue;
		// find attribute version
		attrValue = ictx.attributeText(null, "version");
		if (!attrValue.equals("2.6.0")) {
			ictx.throwException("Expected constant value \"2.6.0\", found \"" + attrValue + "\"");
		}
		ictx.popObject();
		return obj;
	}

	/**
	 * Follows the GTO read order, with three differences: a required modelType right after the
	 * base fields, a required srpSwitch after integrationStep, and an optional iterationData block
	 * at the end.
	 */
	public static GEOSimulation JiBX_STELA_etoo_binding_2_6_0_unmarshal_1_28(GEOSimulation obj,
			UnmarshallingContext ctx) throws JiBXException {
		ctx.pushObject(obj);
		JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
		UnmarshallingContext ictx = ctx;

		obj.JiBX_access_store_modelType_2_0(ictx.parseElementText(null, "modelType"));
		{
			String tdata = ictx.parseElementText(null, "atmosModel", null);
			obj.atmosModel = tdata == null ? null : AtmosphericModelType.jibxDeserialise(tdata);
		}
		// deserialize the solar activity
		obj.solarActivity = (ISolarActivity) (ictx.isEnd() ? null : ictx.unmarshalElement());

		ictx.parseToStartTag(null, "integrationStep");
		{
			String attrValue = ictx.attributeText(null, "unit", null);
			if (attrValue != null && !attrValue.equals("s")) {
				ictx.throwException("Expected constant value \"s\", found \"" + attrValue + "\"");
			}
		}
		ictx.parsePastStartTag(null, "integrationStep");
		obj.integrationStep = org.jibx.runtime.Utility.parseDouble(ictx.parseContentText());
		ictx.parsePastCurrentEndTag(null, "integrationStep");

		// srpSwitch has no default, so it must appear between integrationStep and dragSwitch.
		obj.srpSwitch = ictx.parseElementBoolean(null, "srpSwitch");

		obj.JiBX_access_store_dragSwitch_2_0(ictx.parseElementBoolean(null, "dragSwitch"));

		obj.JiBX_access_store_dragQuadPoints_2_0(ictx.parseElementInt(null, "dragQuadPoints", 0));

		obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ictx.parseElementInt(null, "atmosDragRecomputeStep", 0));

		{
			String tdata = ictx.parseElementText(null, "srpQuadPoints", null);
			obj.JiBX_access_store_srpQuadPoints_2_0(tdata == null ? null : new Integer(tdata));
		}
		ictx.parseToStartTag(null, "reentryAltitude");
		{
			String attrValue = ictx.attributeText(null, "unit", null);
			if (attrValue != null && !attrValue.equals("m")) {
				ictx.throwException("Expected constant value \"m\", found \"" + attrValue + "\"");
			}
		}
		ictx.parsePastStartTag(null, "reentryAltitude");
		obj.JiBX_access_store_reentryAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
		ictx.parsePastCurrentEndTag(null, "reentryAltitude");

		obj.JiBX_access_store_sunMoonSwitch_2_0(ictx.parseElementBoolean(null, "sunMoonSwitch", false));

		obj.JiBX_access_store_tesseralSwitch_2_0(ictx.parseElementBoolean(null, "tesseralSwitch", false));

		obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(ictx.parseElementDouble(null,
				"nbIntegrationStepTesseral", 0));

		obj.tesseralOrder = ictx.parseElementInt(null, "tesseralOrder", 0);

		obj.zonalOrder = ictx.parseElementInt(null, "zonalOrder", 0);

		// the iteration data block is optional
		if (((IUnmarshallingContext) ictx).isAt(null, "iterationData")) {
			// Entered only when iterationData is the next element. When it is absent,
			// funcValueAccuracy, exclusionDuration, both eccentricity targets and expFinalMinAlt
			// keep the values the object already held.
			ictx.parsePastStartTag(null, "iterationData");

			ictx.parseToStartTag(null, "funcValueAccuracy");
			{
				// Inside iterationData the unit attribute is required. attributeText without a
				// default throws when it is missing, unlike the optional unit checks outside the
				// block.
				String attrValue = ictx.attributeText(null, "unit");
				if (!attrValue.equals("m")) {
					ictx.throwException("Expected constant value \"m\", found \"" + attrValue + "\"");
				}
			}
			ictx.parsePastStartTag(null, "funcValueAccuracy");
			obj.JiBX_access_store_funcValueAccuracy_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
			ictx.parsePastCurrentEndTag(null, "funcValueAccuracy");

			ictx.parseToStartTag(null, "exclusionDuration");
			{
				String attrValue = ictx.attributeText(null, "unit");
				if (!attrValue.equals("years")) {
					ictx.throwException("Expected constant value \"years\", found \"" + attrValue + "\"");
				}
			}
			ictx.parsePastStartTag(null, "exclusionDuration");
			obj.JiBX_access_store_exclusionDuration_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
			ictx.parsePastCurrentEndTag(null, "exclusionDuration");

			// The eccentricity components carry no unit attribute, so the start tag is passed
			// without an attribute check.
			ictx.parsePastStartTag(null, "targetEccentricityX");
			obj.JiBX_access_store_targetEccentricityX_2_0(org.jibx.runtime.Utility.parseDouble(ictx
					.parseContentText()));
			ictx.parsePastCurrentEndTag(null, "targetEccentricityX");

			ictx.parsePastStartTag(null, "targetEccentricityY");
			obj.JiBX_access_store_targetEccentricityY_2_0(org.jibx.runtime.Utility.parseDouble(ictx
					.parseContentText()));
			ictx.parsePastCurrentEndTag(null, "targetEccentricityY");

			ictx.parseToStartTag(null, "expFinalMinAlt");
			{
				String attrValue = ictx.attributeText(null, "unit");
				if (!attrValue.equals("m")) {
					ictx.throwException("Expected constant value \"m\", found \"" + attrValue + "\"");
				}
			}
			ictx.parsePastStartTag(null, "expFinalMinAlt");
			obj.JiBX_access_store_expFinalMinAlt_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
			ictx.parsePastCurrentEndTag(null, "expFinalMinAlt");

			// Closes iterationData, so expFinalMinAlt must be its last child.
			ictx.parsePastCurrentEndTag(null, "iterationData");
		}

		ctx.popObject();
		obj.postset();
		return obj;
	}

	/**
	 * Calls preget, then writes the fixed version "2.6.0" that unmarshalAttr_1_28 requires.
	 */
	public static void JiBX_STELA_etoo_binding_2_6_0_marshalAttr_1_28(GEOSimulation obj, MarshallingContext mctx)
			throws JiBXException {
		obj.preget();
		mctx.pushObject(obj);
		mctx.attribute(0, "version", "2.6.0");
		mctx.popObject();
	}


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

        mctx.content(Utility.serializeDouble(JiBX_temp_value_3));

        mctx.endTag(0, "simulationDuration");

        mctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s")
            .closeStartContent();

        double JiBX_temp_value_4;
        JiBX_temp_value_4 = obj.ephemerisStep;

        mctx.content(Utility.serializeDouble(JiBX_temp_value_4));

        mctx.endTag(0, "ephemerisStep");

        mctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s")
            .closeStartContent();

        double JiBX_temp_value_6;
        JiBX_temp_value_6 = obj.ttMinusUT1;

        mctx.content(Utility.serializeDouble(JiBX_temp_value_6));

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

        mctx.content(Utility.serializeDouble(JiBX_temp_value_2));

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

        mctx.content(Utility.serializeDouble(JiBX_temp_value_5));

        mctx.endTag(0, "reentryAltitude");

        // The iteration block is always written, although the reader treats it as optional.
        mctx.startTag(0, "iterationData");

        mctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent();

        double JiBX_temp_value_6;
        JiBX_temp_value_6 = obj.JiBX_access_load_funcValueAccuracy_2_0();

        mctx.content(Utility.serializeDouble(JiBX_temp_value_6));

        mctx.endTag(0, "funcValueAccuracy");

        mctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent();

        double JiBX_temp_value_7;
        JiBX_temp_value_7 = obj.JiBX_access_load_expDuration_2_0();

        mctx.content(Utility.serializeDouble(JiBX_temp_value_7));

        mctx.endTag(0, "expDuration");

        mctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent();

        double JiBX_temp_value_8;
        JiBX_temp_value_8 = obj.JiBX_access_load_simMinusExpDuration_2_0();

        mctx.content(Utility.serializeDouble(JiBX_temp_value_8));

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

        mctx.content(Utility.serializeDouble(JiBX_temp_value_3));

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

        mctx.content(Utility.serializeDouble(JiBX_temp_value_8));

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

        mctx.content(Utility.serializeDouble(JiBX_temp_value_14));

        mctx.endTag(0, "funcValueAccuracy");

        mctx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();

        double JiBX_temp_value_15;
        JiBX_temp_value_15 = obj.JiBX_access_load_exclusionDuration_2_0();

        mctx.content(Utility.serializeDouble(JiBX_temp_value_15));

        mctx.endTag(0, "exclusionDuration");

        // The eccentricity targets are written without a unit attribute.
        mctx.startTag(0, "targetEccentricityX");

        double JiBX_temp_value_16;
        JiBX_temp_value_16 = obj.JiBX_access_load_targetEccentricityX_2_0();

        mctx.content(Utility.serializeDouble(JiBX_temp_value_16));

        mctx.endTag(0, "targetEccentricityX");

        mctx.startTag(0, "targetEccentricityY");

        double JiBX_temp_value_17;
        JiBX_temp_value_17 = obj.JiBX_access_load_targetEccentricityY_2_0();

        mctx.content(Utility.serializeDouble(JiBX_temp_value_17));

        mctx.endTag(0, "targetEccentricityY");

        mctx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();

        double JiBX_temp_value_18;
        JiBX_temp_value_18 = obj.JiBX_access_load_expFinalMinAlt_2_0();

        mctx.content(Utility.serializeDouble(JiBX_temp_value_18));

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



    public static GTOSimulation JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_31(GTOSimulation target,
            UnmarshallingContext ctx) throws JiBXException {
        // The target stays on the context stack while its fields are read, and is popped before
        // postset so the hook sees every field already stored.
        ctx.pushObject(target);
        // Unmarshal superclass and mapped fields.
        JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_29(target, ctx);
        String text_3621 = ctx.parseElementText(null, "atmosModel", null);
        target.atmosModel = text_3621 == null ? null :
            AtmosphericModelType.jibxDeserialise(text_3621);
        // isEnd means the enclosing element closes here, so solarActivity stays null; otherwise
        // the next element's name picks its unmarshaller. This read must come before
        // integrationStep to keep document order.
        target.solarActivity = ctx.isEnd() ? null :
            (ISolarActivity)ctx.unmarshalElement();
        // parseToStartTag stops on the tag without consuming it, so its unit attribute can be read
        // before parsePastStartTag moves into the content.
        ctx.parseToStartTag(null, "integrationStep");
        String text_3622 = ctx.attributeText(null, "unit", null);
        // The unit attribute may be absent, but if present it must be exactly "s"; "sec" or "S"
        // throws.
        if (text_3622 != null && !text_3622.equals("s")) {
            ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(text_3622)
                .append('\"').toString());
        }
        ctx.parsePastStartTag(null, "integrationStep");
        target.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "integrationStep");
        // No default is passed, so dragSwitch is required. The elements read with a default are
        // optional and take that default when absent.
        target.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean(null, "dragSwitch"));
        // An absent element reads as 0, which matches marshal skipping a 0 value, so 0
        // round-trips.
        target.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "dragQuadPoints", 0));
        target.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null, "atmosDragRecomputeStep", 0));
        String text_3623 = ctx.parseElementText(null, "srpQuadPoints", null);
        // Absent text leaves srpQuadPoints null. Text that is not an integer, such as "4.0", makes
        // the Integer constructor throw NumberFormatException.
        target.JiBX_access_store_srpQuadPoints_2_0(text_3623 == null ? null : new Integer(text_3623));
        ctx.parseToStartTag(null, "reentryAltitude");
        String text_3624 = ctx.attributeText(null, "unit", null);
        if (text_3624 != null && !text_3624.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"m\", found \"").append(text_3624)
                .append('\"').toString());
        }
        ctx.parsePastStartTag(null, "reentryAltitude");
        target.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ctx.parseContentText()));
        ctx.parsePastCurrentEndTag(null, "reentryAltitude");
        target.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "sunMoonSwitch", false));
        target.JiBX_access_store_tesseralSwitch_2_0(ctx.parseElementBoolean(null, "tesseralSwitch", false));
        target.JiBX_access_store_nbIntegrationStepTesseral_2_0(ctx.parseElementDouble(null,
            "nbIntegrationStepTesseral", 0));
        ctx.popObject();
        target.postset();
        return target;
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_31(GTOSimulation obj, MarshallingContext ctx)
            throws JiBXException {
        // preget runs in the attribute pass, so the object is prepared before the content pass
        // reads its fields.
        obj.preget();
        ctx.pushObject(obj);

        // Marshal required attribute "version".
        ctx.attribute(0, "version", "2.3.0");
        ctx.popObject();
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshal_1_31(GTOSimulation obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);

        // Marshal superclass and mapped fields.
        MarshallingContext mctx_is = ctx;
        // Superclass content goes first, in the same order unmarshal_1_29 reads it. Reordering any
        // element below breaks reading.
        JiBX_STELA_etoo_binding_2_3_0_marshal_1_29(obj, ctx);

        // Optional elements are written only when they hold a non-default value.
        if (obj.atmosModel != null) {
            mctx_is = mctx_is.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(obj.atmosModel));
        }
        // solarActivity writes its own element and is omitted when null.
        IMarshallable member_is = (IMarshallable)obj.solarActivity;
        if (member_is != null) {
            member_is.marshal(ctx);
        }
        // Attributes can only be written between startTagAttributes and closeStartContent.
        mctx_is = ctx.startTagAttributes(0, "integrationStep");
        mctx_is.attribute(0, "unit", "s");
        mctx_is.closeStartContent();
        mctx_is.content(Utility.serializeDouble(obj.integrationStep));
        mctx_is.endTag(0, "integrationStep");
        // dragSwitch is always written because reading requires it.
        mctx_is = mctx_is.element(0, "dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));
        int dragQuadPoints = obj.JiBX_access_load_dragQuadPoints_2_0();
        // A zero count is left out; the read default of 0 restores it.
        if (dragQuadPoints != 0) {
            mctx_is = mctx_is.element(0, "dragQuadPoints", Utility.serializeInt(dragQuadPoints));
        }
        int atmosDragRecomputeStep = obj.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (atmosDragRecomputeStep != 0) {
            mctx_is = mctx_is.element(0, "atmosDragRecomputeStep", Utility.serializeInt(atmosDragRecomputeStep));
        }
        if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
            mctx_is = mctx_is.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
        }
        mctx_is = ctx.startTagAttributes(0, "reentryAltitude");
        mctx_is.attribute(0, "unit", "m");
        mctx_is.closeStartContent();
        mctx_is.content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()));
        mctx_is.endTag(0, "reentryAltitude");
        boolean sunMoonSwitch = obj.JiBX_access_load_sunMoonSwitch_2_0();
        // false is left out; the read default of false restores it.
        if (sunMoonSwitch) {
            mctx_is = mctx_is.element(0, "sunMoonSwitch", Utility.serializeBoolean(sunMoonSwitch));
        }
        boolean tesseralSwitch = obj.JiBX_access_load_tesseralSwitch_2_0();
        if (tesseralSwitch) {
            mctx_is = mctx_is.element(0, "tesseralSwitch", Utility.serializeBoolean(tesseralSwitch));
        }
        double nbIntegrationStepTesseral = obj.JiBX_access_load_nbIntegrationStepTesseral_2_0();
        // The exact compare also skips -0.0, since -0.0 == 0.0 in Java. Any nonzero value, however
        // small, is written.
        if (nbIntegrationStepTesseral != 0.0) {
            mctx_is.element(0, "nbIntegrationStepTesseral", Utility.serializeDouble(nbIntegrationStepTesseral));
        }
        ctx.popObject();
    }

    public static GEOSimulation JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_31(GEOSimulation target,
            UnmarshallingContext ctx) throws JiBXException {
        // attributeText without a default throws when "version" is missing, so the attribute is
        // required.
        ctx.pushTrackedObject(target);
        String text_3623 = ctx.attributeText(null, "version");
        // Only the exact string "2.3.0" is accepted.
        if (!text_3623.equals("2.3.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.3.0\", found \"").append(text_3623)
                .append('\"').toString());
        }
        ctx.popObject();
        return target;
    }

    public static GEOSimulation JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_32(GEOSimulation target,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(target);
        JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_29(target, ctx);
        ctx.parseToStartTag(null, "integrationStep");
        String text_3625 = ctx.attributeText(null, "unit", null);
        if (text_3625 != null && !text_3625.equals("s")) {
            ctx.throwException(new StringBuffer("Expected constant value \"s\", found \"").append(text_3625)
                .append('\"').toString());
        }
        ctx.parsePastStartTag(null, "integrationStep");
        target.integrationStep = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "integrationStep");
        // srpSwitch is required; it has no default.
        target.srpSwitch = ctx.parseElementBoolean(null, "srpSwitch");

        // Optional iteration data block.
        if (ctx.isAt(null, "iterationData")) {
            ctx.parsePastStartTag(null, "iterationData");
            ctx.parseToStartTag(null, "funcValueAccuracy");
            String text_3626 = ctx.attributeText(null, "unit");
            if (!text_3626.equals("m")) {
                ctx.throwException(new StringBuffer("Expected constant value \"m\", found \"").append(text_3626)
                    .append('\"').toString());
            }
            ctx.parsePastStartTag(null, "funcValueAccuracy");
            target.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "funcValueAccuracy");
            ctx.parseToStartTag(null, "exclusionDuration");
            String text_3627 = ctx.attributeText(null, "unit");
            if (!text_3627.equals("years")) {
                ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(text_3627)
                    .append('\"').toString());
            }
            ctx.parsePastStartTag(null, "exclusionDuration");
            target.JiBX_access_store_exclusionDuration_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "exclusionDuration");
            // The eccentricity elements have no unit attribute, so the start tag is consumed
            // directly.
            ctx.parsePastStartTag(null, "targetEccentricityX");
            target.JiBX_access_store_targetEccentricityX_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "targetEccentricityX");
            ctx.parsePastStartTag(null, "targetEccentricityY");
            target.JiBX_access_store_targetEccentricityY_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "targetEccentricityY");
            ctx.parseToStartTag(null, "expFinalMinAlt");
            String text_3628 = ctx.attributeText(null, "unit");
            if (!text_3628.equals("m")) {
                ctx.throwException(new StringBuffer("Expected constant value \"m\", found \"").append(text_3628)
                    .append('\"').toString());
            }
            ctx.parsePastStartTag(null, "expFinalMinAlt");
            target.JiBX_access_store_expFinalMinAlt_2_0(Utility.parseDouble(ctx.parseContentText()));
            ctx.parsePastCurrentEndTag(null, "expFinalMinAlt");
            // Closes the iterationData wrapper opened above.
            ctx.parsePastCurrentEndTag(null, "iterationData");
        }

        ctx.popObject();
        target.postset();
        return target;
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_32(GEOSimulation obj, MarshallingContext ctx)
            throws JiBXException {
        obj.preget();
        ctx.pushObject(obj);

        // Marshal required attribute "version".
        ctx.attribute(0, "version", "2.3.0");
        ctx.popObject();
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshal_1_32(GEOSimulation obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);

        // Marshal superclass and mapped fields.
        MarshallingContext mctx_is = ctx;
        JiBX_STELA_etoo_binding_2_3_0_marshal_1_29(obj, ctx);
        mctx_is = ctx.startTagAttributes(0, "integrationStep");
        mctx_is.attribute(0, "unit", "s");
        mctx_is.closeStartContent();
        mctx_is.content(Utility.serializeDouble(obj.integrationStep));
        mctx_is.endTag(0, "integrationStep");
        mctx_is = ctx.element(0, "srpSwitch", Utility.serializeBoolean(obj.srpSwitch));

        // iterationData is always written, even when the source document lacked it. Those fields
        // are then written with whatever values the object holds.
        mctx_is = ctx.startTag(0, "iterationData");
        mctx_is = ctx.startTagAttributes(0, "funcValueAccuracy");
        mctx_is.attribute(0, "unit", "m");
        mctx_is.closeStartContent();
        mctx_is.content(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()));
        mctx_is.endTag(0, "funcValueAccuracy");
        mctx_is = ctx.startTagAttributes(0, "exclusionDuration");
        mctx_is.attribute(0, "unit", "years");
        mctx_is.closeStartContent();
        mctx_is.content(Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0()));
        mctx_is.endTag(0, "exclusionDuration");
        mctx_is = ctx.startTag(0, "targetEccentricityX");
        mctx_is.content(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0()));
        mctx_is.endTag(0, "targetEccentricityX");
        mctx_is = ctx.startTag(0, "targetEccentricityY");
        mctx_is.content(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0()));
        mctx_is.endTag(0, "targetEccentricityY");
        mctx_is = ctx.startTagAttributes(0, "expFinalMinAlt");
        mctx_is.attribute(0, "unit", "m");
        mctx_is.closeStartContent();
        mctx_is.content(Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0()));
        mctx_is.endTag(0, "expFinalMinAlt");
        mctx_is.endTag(0, "iterationData");
        ctx.popObject();
    }

    public static AbstractMonteCarlo JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_33(AbstractMonteCarlo target,
            UnmarshallingContext ctx) throws JiBXException {
        // STELAVersion is optional and reads as null when absent, matching the null check on
        // write.
        ctx.pushTrackedObject(target);
        target.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
        ctx.parsePastStartTag(null, "listOfSimulation");
        // The list content is read inside the listOfSimulation wrapper, whose start and end tags
        // are consumed here.
        target.JiBX_access_store_listOfSimulation_1_0(JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_8(
            JiBX_STELA_etoo_binding_2_4_0_newinstance_1_7(target.JiBX_access_load_listOfSimulation_1_0(), ctx),
            ctx));
        ctx.parsePastCurrentEndTag(null, "listOfSimulation");
        target.JiBX_access_store_isResultsDisplayed_1_0(ctx.parseElementBoolean(null, "isResultsDisplayed"));
        MonteCarloResults old_3633 = target.JiBX_access_load_results_1_0();
        // The current results value is passed to the unmarshaller together with the context.
        target.JiBX_access_store_results_1_0((MonteCarloResults)ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").unmarshal(old_3633,
            ctx));
        // The simulation element is polymorphic; its element name selects the concrete class.
        target.JiBX_access_store_simulation_1_0((ISimulation)ctx.unmarshalElement());
        target.JiBX_access_store_maxRunNumber_1_0(ctx.parseElementInt(null, "maxRunNumber"));
        target.JiBX_access_store_seed_1_0(ctx.parseElementLong(null, "seed"));
        String text_3639 = ctx.parseElementText(null, "coMatrixNature");
        target.JiBX_access_store_coMatrixNature_1_0(text_3639 == null ? null :
            NatureTypes.jibxDeserialise(text_3639));
        String text_3640 = ctx.parseElementText(null, "coMatrixType");
        // valueOf needs the exact constant name written by name() on marshal. Any other text
        // throws IllegalArgumentException.
        target.JiBX_access_store_coMatrixType_1_0(text_3640 == null ? null :
            PosVelTypes.valueOf(text_3640));
        target.JiBX_access_store_params_1_0(
            (IInputParameters)ctx.unmarshalElement());
        Distribution old_3641 = target.JiBX_access_load_distribution_1_0();
        target.JiBX_access_store_distribution_1_0((Distribution)ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").unmarshal(old_3641,
            ctx));
        StatisticalCriteria1 old_3645 = target.JiBX_access_load_sc1_1_0();
        target.JiBX_access_store_sc1_1_0((StatisticalCriteria1)ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").unmarshal(old_3645,
            ctx));
        // sc2, sc3 and sc4 are read in this fixed order, one element each.
        target.JiBX_access_store_sc2_1_0((IStatisticalCriteria)ctx.unmarshalElement());
        target.JiBX_access_store_sc3_1_0((IStatisticalCriteria)ctx.unmarshalElement());
        target.JiBX_access_store_sc4_1_0((IStatisticalCriteria)ctx.unmarshalElement());
        target.JiBX_access_store_stopCondition_1_0((IStop)ctx.unmarshalElement());
        target.JiBX_access_store_stopped_1_0(ctx.parseElementBoolean(null, "stopped"));
        target.JiBX_access_store_meanDuration_1_0(ctx.parseElementDouble(null, "meanDuration"));
        target.JiBX_access_store_currentRunNumber_1_0(ctx.parseElementInt(null, "currentRunNumber"));
        ctx.popObject();
        // Runs after popObject, once every field above has been stored.
        target.postSet();
        return target;
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshal_1_33(AbstractMonteCarlo obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);

        MarshallingContext mctx_is = ctx;
        // Omitted when null; the element is optional on read.
        if (obj.getStelaVersion() != null) {
            mctx_is = mctx_is.element(0, "STELAVersion", obj.getStelaVersion());
        }

        MarshallingContext listctx_is = ctx.startTag(0, "listOfSimulation");
        JiBX_STELA_etoo_binding_2_4_0_marshal_1_9(obj.JiBX_access_load_listOfSimulation_1_0(),
            ctx);
        listctx_is.endTag(0, "listOfSimulation");
        mctx_is = mctx_is.element(0, "isResultsDisplayed",
            Utility.serializeBoolean(obj.JiBX_access_load_isResultsDisplayed_1_0()));
        Object member_is = obj.JiBX_access_load_results_1_0();
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").marshal(member_is,
            ctx);
        // The simulation is marshalled unconditionally, so a null value throws
        // NullPointerException here.
        member_is = (IMarshallable)obj.JiBX_access_load_simulation_1_0();
        ((IMarshallable)member_is).marshal(ctx);

        mctx_is = mctx_is.element(0, "maxRunNumber", Utility.serializeInt(obj.JiBX_access_load_maxRunNumber_1_0()));
        mctx_is = mctx_is.element(0, "seed", Utility.serializeLong(obj.JiBX_access_load_seed_1_0()));
        mctx_is = mctx_is.element(0, "coMatrixNature",
            NatureTypes.jibxSerialise(obj.JiBX_access_load_coMatrixNature_1_0()));
        // name() is the form valueOf expects on read.
        mctx_is = mctx_is.element(0, "coMatrixType", obj.JiBX_access_load_coMatrixType_1_0().name());

        member_is = (IMarshallable)obj.JiBX_access_load_params_1_0();
        ((IMarshallable)member_is).marshal(ctx);
        member_is = obj.JiBX_access_load_distribution_1_0();
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").marshal(member_is,
            ctx);
        member_is = obj.JiBX_access_load_sc1_1_0();
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1").marshal(member_is,
            ctx);
        member_is = (IMarshallable)obj.JiBX_access_load_sc2_1_0();
        ((IMarshallable)member_is).marshal(ctx);
        member_is = (IMarshallable)obj.JiBX_access_load_sc3_1_0();
        ((IMarshallable)member_is).marshal(ctx);
        member_is = (IMarshallable)obj.JiBX_access_load_sc4_1_0();
        ((IMarshallable)member_is).marshal(ctx);

        // stopCondition must be non-null for the same reason as simulation.
        member_is = (IMarshallable)obj.JiBX_access_load_stopCondition_1_0();
        ((IMarshallable)member_is).marshal(ctx);
        mctx_is = mctx_is.element(0, "stopped", Utility.serializeBoolean(obj.JiBX_access_load_stopped_1_0()));
        mctx_is = mctx_is.element(0, "meanDuration", Utility.serializeDouble(obj.JiBX_access_load_meanDuration_1_0()));
        mctx_is = mctx_is.element(0, "currentRunNumber",
            Utility.serializeInt(obj.JiBX_access_load_currentRunNumber_1_0()));
        ctx.popObject();
    }

    public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_33(GTOMonteCarlo target,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(target);
        String text_3635 = ctx.attributeText(null, "version");
        if (!text_3635.equals("2.3.0")) {
            ctx.throwException(new StringBuffer("Expected constant value \"2.3.0\", found \"").append(text_3635)
                .append('\"').toString());
        }
        ctx.popObject();
        return target;
    }

    public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_34(GTOMonteCarlo target,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushObject(target);
        // The base unmarshal reads every field and already calls postSet. copyFromSimulation
        // therefore runs on the fully set object.
        JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_33(target, ctx);
        ctx.popObject();
        target.copyFromSimulation();
        return target;
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_34(GTOMonteCarlo obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);

        // Marshal required attribute "version".
        ctx.attribute(0, "version", "2.3.0");
        ctx.popObject();
    }

    public static void JiBX_STELA_etoo_binding_2_3_0_marshal_1_34(GTOMonteCarlo obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);

        // Marshal superclass and mapped fields.
        JiBX_STELA_etoo_binding_2_3_0_marshal_1_33(obj, ctx);
        ctx.popObject();
    }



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
                .content(Utility.serializeDouble(JiBX_obj_1.simulationDuration)).endTag(0, "simulationDuration");
        ctx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent()
                .content(Utility.serializeDouble(JiBX_obj_1.ephemerisStep)).endTag(0, "ephemerisStep");
        ctx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent()
                .content(Utility.serializeDouble(JiBX_obj_1.ttMinusUT1)).endTag(0, "ttMinusUT1");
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
                .content(Utility.serializeDouble(JiBX_obj_2.integrationStep)).endTag(0, "integrationStep");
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
                .content(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
        // iterationData is always written here, with its children in the same order the reader
        // expects.
        MarshallingContext JiBX_alt_6 = ctx.startTag(0, "iterationData");
        ctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
            .content(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        ctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
            .content(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_expDuration_2_0())).endTag(0, "expDuration");
        ctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
            .content(Utility.serializeDouble(JiBX_obj_2.JiBX_access_load_simMinusExpDuration_2_0())).endTag(0, "simMinusExpDuration");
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
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().content(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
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
        ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(instance.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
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
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().content(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
        MarshallingContext ibctx = ctx.element(0, "srpSwitch", Utility.serializeBoolean(instance.srpSwitch));
        ibctx = ibctx.startTag(0, "iterationData");
        ibctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(instance.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        ibctx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent().content(Utility.serializeDouble(instance.JiBX_access_load_exclusionDuration_2_0())).endTag(0, "exclusionDuration");
        ibctx.startTag(0, "targetEccentricityX").content(Utility.serializeDouble(instance.JiBX_access_load_targetEccentricityX_2_0())).endTag(0, "targetEccentricityX");
        ibctx.startTag(0, "targetEccentricityY").content(Utility.serializeDouble(instance.JiBX_access_load_targetEccentricityY_2_0())).endTag(0, "targetEccentricityY");
        ibctx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(instance.JiBX_access_load_expFinalMinAlt_2_0())).endTag(0, "expFinalMinAlt");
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
        ctx.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().content(Utility.serializeDouble(instance.integrationStep)).endTag(0, "integrationStep");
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
        ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(instance.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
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


	//
	// Unmarshalling method for bound type AbstractSimulation
	//
	
	public static AbstractSimulation JiBX_STELA_etoo_binding_unmarshal_1_43(AbstractSimulation obj,
		UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushTrackedObject(obj);
		String ftext;
		// Elements are read strictly in the order the marshaller writes them: spaceObject,
		// ephManager, author, comment, then the three values with units.
		obj.JiBX_access_store_spaceObject_1_0((ISpaceObject)ctx.unmarshalElement());
		// Unmarshalling framework object field.
		obj.JiBX_access_store_ephManager_1_0((EphemerisManager)ctx.getUnmarshaller(
			"fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").
			unmarshal(obj.JiBX_access_load_ephManager_1_0(), ctx));
		// author and comment are required; a missing element fails the parse.
		obj.author = ctx.parseElementText(null, "author");
		obj.comment = ctx.parseElementText(null, "comment");
		
		// Getting attribute.
		ctx.parseToStartTag(null, "simulationDuration");
		// The unit attribute may be missing, but when present it must be exactly "years". The
		// number is stored as read with no conversion, so any other unit is rejected, not
		// converted.
		ftext = ctx.attributeText(null, "unit", null);
		if (ftext != null) {
			
			if (!ftext.equals("years")) {
				ctx.throwException("Expected constant value \"years\", found \"" + ftext + "\"");
			}
		}
		ctx.parsePastStartTag(null, "simulationDuration");
		ftext = ctx.parseContentText();
		obj.simulationDuration = Utility.parseDouble(ftext);
		ctx.parsePastCurrentEndTag(null, "simulationDuration");
		
		// Getting attribute.
		ctx.parseToStartTag(null, "ephemerisStep");
		ftext = ctx.attributeText(null, "unit", null);
		if (ftext != null) {
			
			if (!ftext.equals("s")) {
				ctx.throwException("Expected constant value \"s\", found \"" + ftext + "\"");
			}
		}
		ctx.parsePastStartTag(null, "ephemerisStep");
		ftext = ctx.parseContentText();
		obj.ephemerisStep = Utility.parseDouble(ftext);
		ctx.parsePastCurrentEndTag(null, "ephemerisStep");
		
		// Getting attribute.
		ctx.parseToStartTag(null, "ttMinusUT1");
		ftext = ctx.attributeText(null, "unit", null);
		if (ftext != null) {
			
			if (!ftext.equals("s")) {
				ctx.throwException("Expected constant value \"s\", found \"" + ftext + "\"");
			}
		}
		ctx.parsePastStartTag(null, "ttMinusUT1");
		ftext = ctx.parseContentText();
		obj.ttMinusUT1 = Utility.parseDouble(ftext);
		ctx.parsePastCurrentEndTag(null, "ttMinusUT1");
		// The object is popped before setJIBXTtMinusUT1 runs, and that call comes only after every
		// field above has been stored.
		ctx.popObject();
		obj.setJIBXTtMinusUT1();
		
		return obj;
	}
	
	//
	// Marshalling method for bound type AbstractSimulation
	//
	
	public static void JiBX_STELA_etoo_binding_marshal_1_43(AbstractSimulation obj, MarshallingContext ctx)
		throws JiBXException {
		
		int idx;
		
		ctx.pushObject(obj);
		// Index 0 is the empty namespace, so every element and attribute here is unqualified.
		idx = 0;
		// Marshalling element field.
		((IMarshallable)obj.JiBX_access_load_spaceObject_1_0()).marshal(ctx);
		// Marshalling framework object field.
		((IMarshallingContext)ctx).
		getMarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").
		marshal(obj.JiBX_access_load_ephManager_1_0(), ctx);
		ctx.element(idx, "author", obj.author);
		ctx.element(idx, "comment", obj.comment);
		ctx
			.startTagAttributes(idx, "simulationDuration").attribute(idx, "unit", "years").closeStartContent()
			.content(Utility.serializeDouble(obj.simulationDuration)).endTag(idx, "simulationDuration");
		ctx
			.startTagAttributes(idx, "ephemerisStep").attribute(idx, "unit", "s").closeStartContent()
			.content(Utility.serializeDouble(obj.ephemerisStep)).endTag(idx, "ephemerisStep");
		ctx
			.startTagAttributes(idx, "ttMinusUT1").attribute(idx, "unit", "s").closeStartContent()
			.content(Utility.serializeDouble(obj.ttMinusUT1)).endTag(idx, "ttMinusUT1");
		ctx.popObject();
	}
	
	//
	// Unmarshalling method for bound type LEOSimulation
	//
	
	public static LEOSimulation JiBX_STELA_etoo_binding_unmarshal_1_44(LEOSimulation obj,
		UnmarshallingContext ctx) throws JiBXException {
		
		// The inherited method pushes and pops the same object again, so the stack is balanced
		// when it returns and solarActivity is read into obj.
		ctx.pushTrackedObject(obj);
		String ftext;
		// Calling inherited bound class method.
		JiBX_STELA_etoo_binding_unmarshal_1_43(obj, ctx);
		// Unlike in GTOSimulation, the solar activity element is required here, since there is no
		// end-tag check before it.
		obj.solarActivity = (ISolarActivity)ctx.unmarshalElement();
		
		// Getting attribute.
		ctx.parseToStartTag(null, "integrationStep");
		ftext = ctx.attributeText(null, "unit", null);
		if (ftext != null) {
			
			if (!ftext.equals("s")) {
				ctx.throwException("Expected constant value \"s\", found \"" + ftext + "\"");
			}
		}
		ctx.parsePastStartTag(null, "integrationStep");
		ftext = ctx.parseContentText();
		obj.integrationStep = Utility.parseDouble(ftext);
		ctx.parsePastCurrentEndTag(null, "integrationStep");
		// LEO files name these elements squaringPoints and solarMoonSwitcher, while GTO files use
		// dragQuadPoints and sunMoonSwitch for the same fields. The marshal method writes the same
		// names, so renaming either side stops existing files from reading back.
		obj.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "squaringPoints"));
		obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null,
			"atmosDragRecomputeStep"));
		obj.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "solarMoonSwitcher"));
		
		// Getting attribute.
		ctx.parseToStartTag(null, "reentryAltitude");
		ftext = ctx.attributeText(null, "unit", null);
		if (ftext != null) {
			
			if (!ftext.equals("m")) {
				ctx.throwException("Expected constant value \"m\", found \"" + ftext + "\"");
			}
		}
		ctx.parsePastStartTag(null, "reentryAltitude");
		ftext = ctx.parseContentText();
		obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ftext));
		ctx.parsePastCurrentEndTag(null, "reentryAltitude");
		ctx.popObject();
		// postset runs only after every element, including reentryAltitude, has been stored.
		obj.postset();
		
		return obj;
	}
	
	//
	// Marshalling method for bound type LEOSimulation
	//
	
	public static void JiBX_STELA_etoo_binding_marshal_1_44(LEOSimulation obj, MarshallingContext ctx)
		throws JiBXException {
		
		int idx;
		
		ctx.pushObject(obj);
		idx = 0;
		// Calling inherited bound class method.
		JiBX_STELA_etoo_binding_marshal_1_43(obj, ctx);
		// Marshalling element field.
		((IMarshallable)obj.solarActivity).marshal(ctx);
		ctx
			.startTagAttributes(idx, "integrationStep").attribute(idx, "unit", "s").closeStartContent()
			.content(Utility.serializeDouble(obj.integrationStep)).endTag(idx, "integrationStep");
		ctx.element(idx, "squaringPoints",
			Utility.serializeInt(obj.JiBX_access_load_dragQuadPoints_2_0()));
		ctx.element(idx, "atmosDragRecomputeStep",
			Utility.serializeInt(obj.JiBX_access_load_atmosDragRecomputeStep_2_0()));
		ctx.element(idx, "solarMoonSwitcher",
			Utility.serializeBoolean(obj.JiBX_access_load_sunMoonSwitch_2_0()));
		ctx
			.startTagAttributes(idx, "reentryAltitude").attribute(idx, "unit", "m").closeStartContent()
			.content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).
			endTag(idx, "reentryAltitude");
		ctx.popObject();
	}
	
	//
	// Test method for bound type LEOSimulation
	//
	
	public static boolean JiBX_STELA_etoo_binding_test_1_44(UnmarshallingContext ctx) throws JiBXException {
		
		// Any pending start tag counts as content present. The checks below run only when the
		// parser sits on an end tag.
		if (!ctx.isEnd()) {
			return true;
		}
		// Testing unmarshalling framework object field.
		if (((IUnmarshallingContext)ctx).
			getUnmarshaller("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").
			isPresent(ctx)) {
			return true;
		}
		if (ctx.isAt(null, "author")) {
			return true;
		}
		if (ctx.isAt(null, "comment")) {
			return true;
		}
		if (((IUnmarshallingContext)ctx).isAt(null, "simulationDuration")) {
			return true;
		}
		if (((IUnmarshallingContext)ctx).isAt(null, "ephemerisStep")) {
			return true;
		}
		if (((IUnmarshallingContext)ctx).isAt(null, "ttMinusUT1")) {
			return true;
		}
		return false;
	}
	
	//
	// Attribute unmarshalling method for bound type LEOSimulation
	//
	
	public static LEOSimulation JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_1_44(LEOSimulation obj,
		UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushTrackedObject(obj);
		String ftext;
		
		// Getting attribute.
		ftext = ctx.attributeText(null, "version");
		// The version attribute is required and must equal "2.4.1". The attribute marshaller
		// writes the same constant, so both must change together or written files stop reading
		// back.
		if (!ftext.equals("2.4.1")) {
			ctx.throwException("Expected constant value \"2.4.1\", found \"" + ftext + "\"");
		}
		ctx.popObject();
		
		return obj;
	}
	
	//
	// Attribute marshalling method for bound type LEOSimulation
	//
	
	public static void JiBX_STELA_etoo_binding_2_4_1_marshalAttr_1_44(LEOSimulation obj,
		MarshallingContext ctx) throws JiBXException {
		
		// preget runs before any attribute or content of the object is written.
		obj.preget();
		int idx;
		
		ctx.pushObject(obj);
		idx = 0;
		// Set version attribute.
		ctx.attribute(idx, "version", "2.4.1");
		ctx.popObject();
	}
	
	//
	// Attribute unmarshalling method for bound type GTOSimulation
	//
	
	public static GTOSimulation JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_1_45(GTOSimulation obj,
		UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushTrackedObject(obj);
		String ftext;
		
		// Getting attribute.
		ftext = ctx.attributeText(null, "version");
		if (!ftext.equals("2.4.1")) {
			ctx.throwException("Expected constant value \"2.4.1\", found \"" + ftext + "\"");
		}
		ctx.popObject();
		
		return obj;
	}
	
	//
	// Unmarshalling method for bound type GTOSimulation
	//
	
	public static GTOSimulation JiBX_STELA_etoo_binding_2_4_1_unmarshal_1_45(GTOSimulation obj,
		UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushObject(obj);
		String ftext;
		Object uobj;
		// Calling inherited bound class method.
		JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
		// Optional text element.
		ftext = ctx.parseElementText(null, "atmosModel", null);
		// A missing atmosModel leaves the field null, and the marshaller omits it when null.
		obj.atmosModel = ftext == null ? null : AtmosphericModelType.
			jibxDeserialise(ftext);
		// Testing unmarshalling element field.
		uobj = (ctx.isEnd()) ? null : ctx.unmarshalElement();
		obj.solarActivity = (ISolarActivity)uobj;
		
		// Getting attribute.
		ctx.parseToStartTag(null, "integrationStep");
		ftext = ctx.attributeText(null, "unit", null);
		if (ftext != null) {
			
			if (!ftext.equals("s")) {
				ctx.throwException("Expected constant value \"s\", found \"" + ftext + "\"");
			}
		}
		ctx.parsePastStartTag(null, "integrationStep");
		ftext = ctx.parseContentText();
		obj.integrationStep = Utility.parseDouble(ftext);
		ctx.parsePastCurrentEndTag(null, "integrationStep");
		obj.JiBX_access_store_dragSwitch_2_0(ctx.parseElementBoolean(null, "dragSwitch"));
		obj.JiBX_access_store_dragQuadPoints_2_0(ctx.parseElementInt(null, "dragQuadPoints", 0));
		obj.JiBX_access_store_atmosDragRecomputeStep_2_0(ctx.parseElementInt(null,
			"atmosDragRecomputeStep", 0));
		ftext = ctx.parseElementText(null, "srpQuadPoints", null);
		// A missing element gives null. Text that is not a plain decimal integer, such as "12.0",
		// makes new Integer throw NumberFormatException rather than a JiBXException.
		obj.JiBX_access_store_srpQuadPoints_2_0(ftext == null ? null : new Integer(ftext));
		
		// Getting attribute.
		ctx.parseToStartTag(null, "reentryAltitude");
		ftext = ctx.attributeText(null, "unit", null);
		if (ftext != null) {
			
			if (!ftext.equals("m")) {
				ctx.throwException("Expected constant value \"m\", found \"" + ftext + "\"");
			}
		}
		ctx.parsePastStartTag(null, "reentryAltitude");
		ftext = ctx.parseContentText();
		obj.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(ftext));
		ctx.parsePastCurrentEndTag(null, "reentryAltitude");
		// These four trailing elements are optional, with defaults false, false, 0.0 and false.
		// The marshaller writes each one only when it differs from that default.
		obj.JiBX_access_store_sunMoonSwitch_2_0(ctx.parseElementBoolean(null, "sunMoonSwitch",
			false));
		obj.JiBX_access_store_tesseralSwitch_2_0(ctx.parseElementBoolean(null, "tesseralSwitch",
			false));
		obj.JiBX_access_store_nbIntegrationStepTesseral_2_0(ctx.parseElementDouble(null,
			"nbIntegrationStepTesseral", 0.0));
		obj.JiBX_access_store_isStatisticalAnalysis_2_0(ctx.parseElementBoolean(null,
			"isStatisticalAnalysis", false));
		ctx.popObject();
		obj.postset();
		
		return obj;
	}
	
	//
	// Attribute marshalling method for bound type GTOSimulation
	//
	
	public static void JiBX_STELA_etoo_binding_2_4_1_marshalAttr_1_45(GTOSimulation obj,
		MarshallingContext ctx) throws JiBXException {
		
		obj.preget();
		int idx;
		
		ctx.pushObject(obj);
		idx = 0;
		// Set version attribute.
		ctx.attribute(idx, "version", "2.4.1");
		ctx.popObject();
	}
	
	//
	// Marshalling method for bound type GTOSimulation
	//
	
	public static void JiBX_STELA_etoo_binding_2_4_1_marshal_1_45(GTOSimulation obj,
		MarshallingContext ctx) throws JiBXException {
		
		int idx;
		
		ctx.pushObject(obj);
		idx = 0;
		// Calling inherited bound class method.
		JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
		// Marshalling optional element field.
		if (obj.atmosModel != null) {
			
			ctx.element(idx, "atmosModel",
				AtmosphericModelType.jibxSerialise(obj.atmosModel));
		}
		// Marshalling element field.
		ISolarActivity solarActivity = obj.solarActivity;
		if (solarActivity != null) {
			
			((IMarshallable)solarActivity).marshal(ctx);
		}
		ctx
			.startTagAttributes(idx, "integrationStep").attribute(idx, "unit", "s").closeStartContent()
			.content(Utility.serializeDouble(obj.integrationStep)).endTag(idx, "integrationStep");
		ctx.element(idx, "dragSwitch",
			Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));
		int dragQuadPoints = obj.JiBX_access_load_dragQuadPoints_2_0();
		// Zero is left out because the unmarshaller defaults a missing element to 0, so 0
		// round-trips as absence. Elements here must be written in the same order they are read.
		if (dragQuadPoints != 0) {
			
			ctx.element(idx, "dragQuadPoints",
				Utility.serializeInt(dragQuadPoints));
		}
		int atmosDragRecomputeStep = obj.JiBX_access_load_atmosDragRecomputeStep_2_0();
		if (atmosDragRecomputeStep != 0) {
			
			ctx.element(idx, "atmosDragRecomputeStep",
				Utility.serializeInt(atmosDragRecomputeStep));
		}
		if (obj.JiBX_access_load_srpQuadPoints_2_0() != null) {
			
			// Written as a decimal integer, the same form new Integer accepts on read.
			ctx.element(idx, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());
		}
		ctx
			.startTagAttributes(idx, "reentryAltitude").attribute(idx, "unit", "m").closeStartContent()
			.content(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).
			endTag(idx, "reentryAltitude");
		boolean sunMoonSwitch = obj.JiBX_access_load_sunMoonSwitch_2_0();
		if (sunMoonSwitch) {
			
			ctx.element(idx, "sunMoonSwitch",
				Utility.serializeBoolean(sunMoonSwitch));
		}
		boolean tesseralSwitch = obj.JiBX_access_load_tesseralSwitch_2_0();
		if (tesseralSwitch) {
			
			ctx.element(idx, "tesseralSwitch",
				Utility.serializeBoolean(tesseralSwitch));
		}
		double nbIntegrationStepTesseral = obj.JiBX_access_load_nbIntegrationStepTesseral_2_0();
		// Java treats -0.0 as equal to 0.0, so -0.0 is left out and reads back as 0.0. NaN is
		// written, because NaN != 0.0 is true.
		if (nbIntegrationStepTesseral != 0.0) {
			
			ctx.element(idx, "nbIntegrationStepTesseral",
				Utility.serializeDouble(nbIntegrationStepTesseral));
		}
		boolean isStatisticalAnalysis = obj.JiBX_access_load_isStatisticalAnalysis_2_0();
		if (isStatisticalAnalysis) {
			
			ctx.element(idx, "isStatisticalAnalysis",
				Utility.serializeBoolean(isStatisticalAnalysis));
		}
		ctx.popObject();
	}
	
	//
	// Attribute unmarshalling method for bound type GEOSimulation
	//
	
	public static GEOSimulation JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_1_46(GEOSimulation obj,
		UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushTrackedObject(obj);
		String ftext;
		
		// Getting attribute.
		ftext = ctx.attributeText(null, "version");
		if (!ftext.equals("2.4.1")) {
			ctx.throwException("Expected constant value \"2.4.1\", found \"" + ftext + "\"");
		}
		ctx.popObject();
		
		return obj;
	}
	
	//
	// Attribute marshalling method for bound type GEOSimulation
	//
	
	public static void JiBX_STELA_etoo_binding_2_4_1_marshalAttr_1_46(GEOSimulation obj,
		MarshallingContext ctx) throws JiBXException {
		
		obj.preget();
		int idx;
		
		ctx.pushObject(obj);
		idx = 0;
		// Set version attribute.
		ctx.attribute(idx, "version", "2.4.1");
		ctx.popObject();
	}
	
	//
	// Attribute unmarshalling method for bound type GTOMonteCarlo
	//
	
	public static GTOMonteCarlo JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_1_47(GTOMonteCarlo obj,
		UnmarshallingContext ctx) throws JiBXException {
		
		ctx.pushTrackedObject(obj);
		String ftext;
		
		// Getting attribute.
		ftext = ctx.attributeText(null, "version");
		if (!ftext.equals("2.4.1")) {
			ctx.throwException("Expected constant value \"2.4.1\", found \"" + ftext + "\"");
		}
		ctx.popObject();
		
		return obj;
	}
	
	//
	// Attribute marshalling method for bound type GTOMonteCarlo
	//
	
	public static void JiBX_STELA_etoo_binding_2_4_1_marshalAttr_1_47(GTOMonteCarlo obj,
		MarshallingContext ctx) throws JiBXException {
		
		// Unlike the other attribute marshallers in this class, no preget call is made here.
		int idx;
		
		ctx.pushObject(obj);
		idx = 0;
		// Set version attribute.
		ctx.attribute(idx, "version", "2.4.1");
		ctx.popObject();
	}



    /**
     * Reads the elements shared by every AbstractSimulation into the given instance and returns
     * that same instance.
     */
    public static AbstractSimulation JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_47(
        AbstractSimulation simulation, UnmarshallingContext ctx)
        throws JiBXException {
        // set up
        ctx.pushTrackedObject(simulation);

        // unmarshal content for property STELAVersion
        java.lang.String stelaVersion = ctx.parseElementText(null, "STELAVersion"
                /* elemName */, null);
        simulation.setStelaVersion(stelaVersion);

        // unmarshal property space object
        ISpaceObject spaceObject = (ISpaceObject) ctx.unmarshalElement();

        // end unmarshal property
        simulation.JiBX_access_store_spaceObject_1_0(spaceObject);

        // unmarshal property ephemeris manager
        EphemerisManager manager = simulation.JiBX_access_load_ephManager_1_0();

        // The existing manager is passed in, so the unmarshaller may fill it in place; the
        // returned reference is what gets stored.
        manager = (EphemerisManager) ((IUnmarshallingContext) ctx).getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
            .unmarshal(manager, ctx);

        // end unmarshal property
        simulation.JiBX_access_store_ephManager_1_0(manager);

        // unmarshal content for property author
        simulation.author = ctx.parseElementText(null, "author"
                /* elemName */);

        // unmarshal content for property comment
        simulation.comment = ctx.parseElementText(null, "comment"
                /* elemName */);

        // unmarshal property simulation duration
        ctx.parseToStartTag(null, "simulationDuration");

        // get texts for unit
        java.lang.String simulationDurationUnit = ctx.attributeText(null, "unit", null);
        // A missing unit is accepted as the implied "years"; only a different value is rejected.
        // The writer always emits "years".
        if (simulationDurationUnit != null && !simulationDurationUnit.equals("years")) {
            ctx.throwException("Expected constant value \"years\", found \""
                + simulationDurationUnit + "\"");
        }

        // Attributes can only be read while positioned on the start tag, so the unit check must
        // come before moving past it.
        ctx.parsePastStartTag(null, "simulationDuration");

        // unmarshal final item content
        simulation.simulationDuration = Utility.parseDouble(ctx.parseContentText());

        // The parser must be past this end tag before the next sibling can be read.
        ctx.parsePastCurrentEndTag(null, "simulationDuration");

        // unmarshal content for property SpacecraftType
        java.lang.String spacecraftType = ctx.parseElementText(null, "spacecraftType"
                /* elemName */);
        // The text must match a constant name exactly, case included; any other value makes
        // valueOf throw IllegalArgumentException.
        simulation.spacecraftType = (spacecraftType == null) ? null : SpacecraftType.valueOf(spacecraftType);

        // unmarshal property mission duration
        ctx.parseToStartTag(null, "missionDuration");

        // get texts for unit
        java.lang.String missionDurationUnit = ctx.attributeText(null, "unit", null);
        if (missionDurationUnit != null && !missionDurationUnit.equals("years")) {
            ctx.throwException("Expected constant value \"years\", found \""
                + missionDurationUnit + "\"");
        }

        ctx.parsePastStartTag(null, "missionDuration");

        // unmarshal final item content
        simulation.missionDuration = Utility.parseDouble(ctx.parseContentText());

        ctx.parsePastCurrentEndTag(null, "missionDuration");

        // unmarshal property ephemerisStep
        ctx.parseToStartTag(null, "ephemerisStep");

        // get texts for unit
        java.lang.String ephemerisStepUnit = ctx.attributeText(null, "unit", null);
        if (ephemerisStepUnit != null && !ephemerisStepUnit.equals("s")) {
            ctx.throwException("Expected constant value \"s\", found \""
                + ephemerisStepUnit + "\"");
        }

        ctx.parsePastStartTag(null, "ephemerisStep");

        // unmarshal final item content
        simulation.ephemerisStep = Utility.parseDouble(ctx.parseContentText());

        ctx.parsePastCurrentEndTag(null, "ephemerisStep");

        // unmarshal property ttMinusUT1
        ctx.parseToStartTag(null, "ttMinusUT1");

        // get texts for unit
        java.lang.String ttMinusUT1Unit = ctx.attributeText(null, "unit", null);
        if (ttMinusUT1Unit != null && !ttMinusUT1Unit.equals("s")) {
            ctx.throwException("Expected constant value \"s\", found \""
                + ttMinusUT1Unit + "\"");
        }

        ctx.parsePastStartTag(null, "ttMinusUT1");

        // unmarshal final item content
        simulation.ttMinusUT1 = Utility.parseDouble(ctx.parseContentText());

        ctx.parsePastCurrentEndTag(null, "ttMinusUT1");

        // unmarshal content for property srpSwitch
        simulation.srpSwitch = ctx.parseElementBoolean(null, "srpSwitch");

        // unmarshal content for property sunSwitch
        simulation.sunSwitch = ctx.parseElementBoolean(null, "sunSwitch");

        // unmarshal content for property moonSwitch
        simulation.moonSwitch = ctx.parseElementBoolean(null, "moonSwitch");

        // unmarshal content for property extrapolationDuration
        long extrapolationDuration = ctx.parseElementLong(null, "extrapolationDuration"
                /* elemName */, 0L);
        simulation.JiBX_access_store_extrapolationDuration_1_0(extrapolationDuration);

        // unmarshal content for property warningFlag
        boolean warningFlag = ctx.parseElementBoolean(null, "warningFlag"
                /* elemName */);
        simulation.JiBX_access_store_warningFlag_1_0(warningFlag);

        // unmarshal content for property iterativeMode
        simulation.iterativeMode = ctx.parseElementBoolean(null, "iterativeMode");

        // unmarshal optional property integrator
        Integrator integrator;

        // The integrator element is optional; when the next element is not one, null is stored,
        // replacing any integrator already on the object.
        if (!((IUnmarshallingContext) ctx)
                .getUnmarshaller(
                    "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
                .isPresent(ctx)) {
            integrator = null;
        } else {
            // The current integrator is handed to the unmarshaller, which may fill that instance
            // rather than create a new one.
            integrator = simulation.JiBX_access_load_integrator_1_0();
            integrator = (Integrator) ((IUnmarshallingContext) ctx)
                    .getUnmarshaller(
                        "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
                    .unmarshal(integrator, ctx);
        }
        // end unmarshal property
        simulation.JiBX_access_store_integrator_1_0(integrator);

        // Balances the pushTrackedObject at the top; it must run before the finishing call below.
        ctx.popObject();

        // Runs only after popObject, once every field including the integrator has been stored, so
        // it sees the final values.
        simulation.setJIBXTtMinusUT1();
        return simulation;
    }

    /**
     * Writes the shared AbstractSimulation elements in the order the shared reader expects.
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshal_1_47(
        AbstractSimulation simulation, MarshallingContext ctx)
        throws JiBXException

    {
        ctx.pushObject(simulation);

        // opening tag for child STELAVersion
        if (simulation.getStelaVersion() != null) {
            // Omitted when null; the reader's null default then restores null.
            ctx.element(0, "STELAVersion"
                /* localName */, simulation.getStelaVersion());
        }

        // marshal non-root mapping ISpaceObject
        ((IMarshallable) simulation.JiBX_access_load_spaceObject_1_0()).marshal(ctx);

        // marshal non-root mapping EphemerisManager
        EphemerisManager manager = simulation.JiBX_access_load_ephManager_1_0();

        ((IMarshallingContext) ctx)
            .getMarshaller(
                "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")
            .marshal(manager, ctx);

        // opening tag for child author
        ctx.element(0, "author"
            /* localName */, simulation.author);

        // opening tag for child comment
        ctx.element(0, "comment"
            /* localName */, simulation.comment);

        // opening tag for child simulationDuration
        ctx.startTagAttributes(0, "simulationDuration");

        // write attribute unit
        ctx.attribute(0, "unit", "years");

        // The unit attribute has to be written between startTagAttributes and closeStartContent;
        // content may only follow this call.
        ctx.closeStartContent();

        // serializeDouble output is the text form that Utility.parseDouble reads back on input.
        ctx.content(Utility.serializeDouble(simulation.simulationDuration));

        // closing tag for child simulationDuration
        ctx.endTag(0, "simulationDuration");

        // opening tag for child spacecraft type
        ctx.element(0, "spacecraftType"
            /* localName */, simulation.spacecraftType.name());

        // opening tag for child missionDuration
        ctx.startTagAttributes(0, "missionDuration");

        // write attribute unit
        ctx.attribute(0, "unit", "years");

        ctx.closeStartContent();

        ctx.content(Utility.serializeDouble(simulation.missionDuration));

        // closing tag for child missionDuration
        ctx.endTag(0, "missionDuration");

        // opening tag for child ephemerisStep
        ctx.startTagAttributes(0, "ephemerisStep");

        // write attribute unit
        ctx.attribute(0, "unit", "s");

        ctx.closeStartContent();

        ctx.content(Utility.serializeDouble(simulation.ephemerisStep));

        // closing tag for child ephemerisStep
        ctx.endTag(0, "ephemerisStep");

        // opening tag for child ttMinusUT1
        ctx.startTagAttributes(0, "ttMinusUT1");

        // write attribute unit
        ctx.attribute(0, "unit", "s");

        ctx.closeStartContent();

        ctx.content(Utility.serializeDouble(simulation.ttMinusUT1));

        // closing tag for child ttMinusUT1
        ctx.endTag(0, "ttMinusUT1");

        // Boolean switches are always written; the reader treats srpSwitch, sunSwitch and
        // moonSwitch as required.
        ctx.element(0, "srpSwitch"
            /* elemName */, Utility.serializeBoolean(simulation.srpSwitch));

        ctx.element(0, "sunSwitch"
            /* elemName */, Utility.serializeBoolean(simulation.sunSwitch));

        ctx.element(0, "moonSwitch"
            /* elemName */, Utility.serializeBoolean(simulation.moonSwitch));

        // written only when not the default value
        long extrapolationDuration = simulation.JiBX_access_load_extrapolationDuration_1_0();
        // Zero is omitted on output; the reader's 0L default turns a missing element back into 0,
        // so a round trip keeps the value.
        if (extrapolationDuration != 0L) {
            ctx.element(0, "extrapolationDuration"
                /* elemName */, Utility.serializeLong(extrapolationDuration));
        }

        // Always written, since the reader gives warningFlag no default.
        ctx.element(
            0,
            "warningFlag"/* elemName */,
            Utility.serializeBoolean(simulation.JiBX_access_load_warningFlag_1_0()));

        ctx.element(0, "iterativeMode"
            /* elemName */, Utility.serializeBoolean(simulation.iterativeMode));

        // marshal non-root mapping Integrator
        if (simulation.JiBX_access_load_integrator_1_0() != null) {

            // Written only when non-null; on input, the absence of the element makes the reader
            // store null.
            Integrator integrator = simulation.JiBX_access_load_integrator_1_0();
            ((IMarshallingContext) ctx)
                .getMarshaller(
                    "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")
                .marshal(integrator, ctx);
        }

        // Balances the pushObject at the start of this writer.
        ctx.popObject();

    }

    /**
     * Checks the version attribute on a LEO simulation element; no field is changed.
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_47(
        LEOSimulation simulation, UnmarshallingContext ctx)
        throws JiBXException {
        // set up
        ctx.pushTrackedObject(simulation);

        // The version attribute is required, because no default is given, and must equal "3.6.0"
        // exactly; "3.6" is rejected.
        String version;
        // get attribute value for version
        version = ctx.attributeText(null, "version");

        // ensure that value matches required constant value
        if (!version.equals("3.6.0")) {
            ctx.throwException(new StringBuffer(
                "Expected constant value \"3.6.0\", found \"").append(version)
                .append("\"").toString());
        }

        // Pops the object pushed for the attribute check, leaving the stack as it was on entry.
        ctx.popObject();

        return simulation;
    }

    /**
     * Reads a LEO simulation: the shared elements, then the LEO-specific ones, in a fixed order.
     */
    public static LEOSimulation JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_48(
        LEOSimulation simulation, UnmarshallingContext ctx)
        throws JiBXException {
        // set up
        ctx.pushObject(simulation);
        // The LEO element opens with every AbstractSimulation element, so the shared reader must
        // run first; the writer keeps the same order by calling the shared writer before its own
        // fields.
        JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_47(simulation, ctx);

        // unmarshal content for property modelType
        java.lang.String modelType = ctx.parseElementText(null, "modelType"
                /* elemName */, null);
        simulation.JiBX_access_store_modelType_2_0(modelType);

        // unmarshal property atmospheric model
        java.lang.String atmosModel = ctx.parseElementText(null, "atmosModel"
                /* elemName */, null);
        // The text is converted through AtmosphericModelType's own deserialiser; a missing element
        // leaves atmosModel null.
        simulation.atmosModel = (atmosModel == null) ? null : AtmosphericModelType
            .jibxDeserialise(atmosModel);

        // unmarshal optional property solar activity
        simulation.solarActivity = ctx.isEnd() ? null : (ISolarActivity) ctx.unmarshalElement();

        // unmarshal property integration step
        ctx.parseToStartTag(null, "integrationStep");

        // get texts for unit
        java.lang.String integrationStepUnit = ctx.attributeText(null, "unit", null);
        if (integrationStepUnit != null && !integrationStepUnit.equals("s")) {
            ctx.throwException("Expected constant value \"s\", found \""
                + integrationStepUnit + "\"");
        }

        ctx.parsePastStartTag(null, "integrationStep");

        // unmarshal final item content
        simulation.integrationStep = Utility.parseDouble(ctx.parseContentText());

        ctx.parsePastCurrentEndTag(null, "integrationStep");

        // unmarshal content for property dragSwitch
        boolean dragSwitch = ctx.parseElementBoolean(null, "dragSwitch"
                /* elemName */);
        simulation.JiBX_access_store_dragSwitch_2_0(dragSwitch);

        // unmarshal content for property dragQuadPoints
        int dragQuadPoints = ctx.parseElementInt(null, "dragQuadPoints"
                /* elemName */, 0);
        simulation.JiBX_access_store_dragQuadPoints_2_0(dragQuadPoints);

        // unmarshal content for property atmosDragRecomputeStep
        int atmosDragRecomputeStep = ctx.parseElementInt(null, "atmosDragRecomputeStep"
                /* elemName */, 0);
        simulation.JiBX_access_store_atmosDragRecomputeStep_2_0(atmosDragRecomputeStep);

        // unmarshal content for property srp quad points
        java.lang.String srpQuadPoints = ctx.parseElementText(null, "srpQuadPoints", null);
        // Non-numeric text makes the Integer constructor throw NumberFormatException; an absent
        // element stores null.
        Integer srpQuadPointsValue = (srpQuadPoints == null) ? null : new Integer(srpQuadPoints);
        simulation.JiBX_access_store_srpQuadPoints_2_0(srpQuadPointsValue);

        // unmarshal property reentry altitude
        ctx.parseToStartTag(null, "reentryAltitude");

        // get texts for unit
        java.lang.String reentryAltitudeUnit = ctx.attributeText(null, "unit", null);
        if (reentryAltitudeUnit != null && !reentryAltitudeUnit.equals("m")) {
            ctx.throwException("Expected constant value \"m\", found \""
                + reentryAltitudeUnit + "\"");
        }

        ctx.parsePastStartTag(null, "reentryAltitude");

        // unmarshal final item content
        double reentryAltitude = Utility.parseDouble(ctx.parseContentText());
        simulation.JiBX_access_store_reentryAltitude_2_0(reentryAltitude);

        ctx.parsePastCurrentEndTag(null, "reentryAltitude");

        // The iterationData block is optional on input; when it is absent, none of its four stores
        // run and those fields keep whatever the object already held.
        if (((IUnmarshallingContext) ctx).isAt(null, "iterationData")) {
            // unmarshal iteration data

            ctx.parsePastStartTag(null, "iterationData");

            // unmarshal item
            ctx.parseToStartTag(null, "funcValueAccuracy");

            // get texts for unit
            java.lang.String funcValueAccuracyUnit = ctx.attributeText(null, "unit");
            // Inside iterationData the unit attribute is required, because no default is given;
            // elsewhere a missing unit is accepted.
            if (!funcValueAccuracyUnit.equals("days")) {
                ctx.throwException("Expected constant value \"days\", found \""
                    + funcValueAccuracyUnit + "\"");
            }

            ctx.parsePastStartTag(null, "funcValueAccuracy");
            double funcValueAccuracy = Utility.parseDouble(ctx.parseContentText());
            simulation.JiBX_access_store_funcValueAccuracy_2_0(funcValueAccuracy);

            ctx.parsePastCurrentEndTag(null, "funcValueAccuracy");

            // unmarshal item
            ctx.parseToStartTag(null, "expDuration");

            // get texts for unit
            java.lang.String expDurationUnit = ctx.attributeText(null, "unit");
            if (!expDurationUnit.equals("years")) {
                ctx.throwException("Expected constant value \"years\", found \""
                    + expDurationUnit + "\"");
            }

            ctx.parsePastStartTag(null, "expDuration");
            double expDuration = Utility.parseDouble(ctx.parseContentText());
            simulation.JiBX_access_store_expDuration_2_0(expDuration);

            ctx.parsePastCurrentEndTag(null, "expDuration");

            // unmarshal item
            ctx.parseToStartTag(null, "simMinusExpDuration");

            // get texts for unit
            java.lang.String simMinusExpDurationUnit = ctx.attributeText(null, "unit");
            if (!simMinusExpDurationUnit.equals("years")) {
                ctx.throwException("Expected constant value \"years\", found \""
                    + simMinusExpDurationUnit + "\"");
            }

            ctx.parsePastStartTag(null, "simMinusExpDuration");
            double simMinusExpDuration = Utility.parseDouble(ctx.parseContentText());
            simulation.JiBX_access_store_simMinusExpDuration_2_0(simMinusExpDuration);

            ctx.parsePastCurrentEndTag(null, "simMinusExpDuration");

            java.lang.String iterationMethod = ctx.parseElementText(null, "iterationMethod");
            // The element is required and must match a LEOIterationMethods constant name exactly.
            LEOIterationMethods iterationMethodValue = (iterationMethod == null) ? null
                : LEOIterationMethods.valueOf(iterationMethod);
            simulation.JiBX_access_store_iterationMethod_2_0(iterationMethodValue);

            // Leaves the iterationData block, so the optional switches that follow are read at the
            // parent level.
            ctx.parsePastCurrentEndTag(null, "iterationData");

        }

        // The false default pairs with the writer, which emits this element only when it is true.
        boolean sunMoonSwitch = ctx.parseElementBoolean(null, "sunMoonSwitch",
            false);
        simulation.JiBX_access_store_sunMoonSwitch_2_0(sunMoonSwitch);

        boolean tesseralSwitch = ctx.parseElementBoolean(null, "tesseralSwitch",
            false);
        simulation.JiBX_access_store_tesseralSwitch_2_0(tesseralSwitch);

        // A missing element reads as 0.0, which is also the value the writer leaves out.
        double nbIntegrationStepTesseral = ctx.parseElementDouble(null,
                "nbIntegrationStepTesseral", 0.0);
        simulation.JiBX_access_store_nbIntegrationStepTesseral_2_0(nbIntegrationStepTesseral);

        // unmarshal content for property tesseralOrder
        simulation.tesseralOrder = ctx.parseElementInt(null, "tesseralOrder"
                /* elemName */, 0);

        // unmarshal zonal Switch
        simulation.zonalSwitch = ctx.parseElementBoolean(null, "zonalSwitch" ,true);

        // unmarshal content for property zonalOrder
        simulation.zonalOrder = ctx.parseElementInt(null, "zonalOrder"
                /* elemName */, 0);

        // unmarshal solid tides switch
        simulation.solidTidesSwitch = ctx.parseElementBoolean(null, "solidTidesSwitch" ,false);

        // Pops the object this method pushed; the shared reader has already popped its own push.
        ctx.popObject();

        // Called after the whole LEO element is consumed, so it sees every stored field, including
        // the ones left at their defaults.
        simulation.postset();
        return simulation;
    }

    /**
     * Writes only the version attribute; the child elements are written separately.
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_48(
        LEOSimulation simulation, MarshallingContext ctx)
        throws JiBXException

    {
        // Runs before anything is written for this object; the element writer reads fields after
        // this attribute pass.
        simulation.preget();

        ctx.pushObject(simulation);

        // write attribute version
        ctx.attribute(0, "version", "3.6.0");

        // Balances the push made for writing the attribute.
        ctx.popObject();
    }

    /**
     * Writes a LEO simulation element's children, shared ones first.
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshal_1_48(
        LEOSimulation simulation, MarshallingContext ctx)
        throws JiBXException

    {
        ctx.pushObject(simulation);

        // Shared fields must come first, in the same order the shared reader consumes them, before
        // any LEO-specific element.
        JiBX_STELA_etoo_binding_3_6_0_marshal_1_47(simulation, ctx);

        // Omitted when null, matching the reader's null default for modelType.
        if (simulation.JiBX_access_load_modelType_2_0() != null) {
            ctx.element(0, "modelType"
                /* localName */, simulation.JiBX_access_load_modelType_2_0());
        }

        // opening tag for child atmos model
        if (simulation.atmosModel != null) {
            ctx.element(0, "atmosModel",
                AtmosphericModelType.jibxSerialise(simulation.atmosModel));
        }

        // marshal non-root mapping SolarActivity
        ISolarActivity solarActivity = simulation.solarActivity;
        if (solarActivity != null) {
            ((IMarshallable) solarActivity).marshal(ctx);
        }

        // opening tag for child integration step
        ctx.startTagAttributes(0, "integrationStep");

        // write attribute unit
        ctx.attribute(0, "unit", "s");

        ctx.closeStartContent();

        ctx.content(Utility.serializeDouble(simulation.integrationStep));

        // closing tag for child integrationStep
        ctx.endTag(0, "integrationStep");

        ctx.element(
            0,
            "dragSwitch"/* elemName */,
            Utility.serializeBoolean(simulation.JiBX_access_load_dragSwitch_2_0()));

        // optional values below are written only when not the default
        int dragQuadPoints = simulation.JiBX_access_load_dragQuadPoints_2_0();
        // Omitted when 0; the reader defaults dragQuadPoints to 0, so the value survives a round
        // trip.
        if (dragQuadPoints != 0) {
            ctx.element(0, "dragQuadPoints"
                /* elemName */, Utility.serializeInt(dragQuadPoints));
        }

        int atmosDragRecomputeStep = simulation.JiBX_access_load_atmosDragRecomputeStep_2_0();
        // Omitted when 0, matching the reader's default of 0.
        if (atmosDragRecomputeStep != 0) {
            ctx.element(0, "atmosDragRecomputeStep"
                /* elemName */, Utility.serializeInt(atmosDragRecomputeStep));
        }

        // Omitted when null; the reader stores null when the element is absent.
        if (simulation.JiBX_access_load_srpQuadPoints_2_0() != null) {
            ctx.element(
                0,
                "srpQuadPoints"/* elemName */,
                simulation.JiBX_access_load_srpQuadPoints_2_0().toString());
        }

        // opening tag for child reentryAltitude
        ctx.startTagAttributes(0, "reentryAltitude");

        // write attribute unit
        ctx.attribute(0, "unit", "m");

        ctx.closeStartContent();

        ctx.content(Utility.serializeDouble(simulation
            .JiBX_access_load_reentryAltitude_2_0()));

        // closing tag for child reentryAltitude
        ctx.endTag(0, "reentryAltitude");

        // Write start tag for iteration data
        ctx.startTag(0, "iterationData");

        // Start tag for data
        ctx.startTagAttributes(0, "funcValueAccuracy");

        // write attribute unit
        ctx.attribute(0, "unit", "days");
        // Closes the start tag after the unit attribute, so the value can be written as content.
        ctx.closeStartContent();
        ctx.content(Utility.serializeDouble(simulation
            .JiBX_access_load_funcValueAccuracy_2_0()));
        ctx.endTag(0, "funcValueAccuracy");

        // Start tag for data
        ctx.startTagAttributes(0, "expDuration");
        // write attribute unit
        ctx.attribute(0, "unit", "years");
        ctx.closeStartContent();
        ctx.content(Utility.serializeDouble(simulation
            .JiBX_access_load_expDuration_2_0()));
        ctx.endTag(0, "expDuration");

        // Start tag for data
        ctx.startTagAttributes(0, "simMinusExpDuration");
        // write attribute unit
        ctx.attribute(0, "unit", "years");
        ctx.closeStartContent();
        ctx.content(Utility.serializeDouble(simulation
            .JiBX_access_load_simMinusExpDuration_2_0()));
        ctx.endTag(0, "simMinusExpDuration");

        ctx.element(0, "iterationMethod", simulation
            .JiBX_access_load_iterationMethod_2_0().name());

        // Close tag for data
        ctx.endTag(0, "iterationData");

        boolean sunMoonSwitch = simulation.JiBX_access_load_sunMoonSwitch_2_0();
        // Written only when true; the reader defaults a missing sunMoonSwitch to false.
        if (sunMoonSwitch) {
            ctx.element(0, "sunMoonSwitch"
                /* elemName */, Utility.serializeBoolean(sunMoonSwitch));
        }

        boolean tesseralSwitch = simulation.JiBX_access_load_tesseralSwitch_2_0();
        // Written only when true, matching the reader's false default.
        if (tesseralSwitch) {
            ctx.element(0, "tesseralSwitch"
                /* elemName */, Utility.serializeBoolean(tesseralSwitch));
        }

        double nbIntegrationStepTesseral = simulation.JiBX_access_load_nbIntegrationStepTesseral_2_0();
        // Omitted when 0.0, matching the reader's 0.0 default.
        if (nbIntegrationStepTesseral != 0.0) {
            ctx.element(0, "nbIntegrationStepTesseral"
                /* elemName */, Utility.serializeDouble(nbIntegrationStepTesseral));
        }

        int tesseralOrder = simulation.tesseralOrder;
        // Omitted when 0; the reader defaults tesseralOrder to 0.
        if (tesseralOrder != 0) {
            ctx.element(0, "tesseralOrder"
                /* elemName */, Utility.serializeInt(tesseralOrder));
        }

        // zonal switch defaults to true, so only false is written
        boolean zonalSwitch = simulation.zonalSwitch;
        if (!zonalSwitch) {
            ctx.element(0, "zonalSwitch"
                /* elemName */, Utility.serializeBoolean(zonalSwitch));
        }

        int zonalOrder = simulation.zonalOrder;
        // Omitted when 0; the reader defaults zonalOrder to 0.
        if (zonalOrder != 0) {
            ctx.element(0, "zonalOrder"
                /* elemName */, Utility.serializeInt(zonalOrder));
        }

        boolean solidTidesSwitch = simulation.solidTidesSwitch;
        // Written only when true; the reader defaults solidTidesSwitch to false.
        if (solidTidesSwitch) {
            ctx.element(0, "solidTidesSwitch"
                /* elemName */, Utility.serializeBoolean(solidTidesSwitch));
        }

        // Pops this writer's own push; the shared writer popped its own push earlier.
        ctx.popObject();
    }

    /**
     * Checks the version attribute on a GTO simulation element; no field is changed.
     */
    public static GTOSimulation JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_48(
        GTOSimulation simulation, UnmarshallingContext ctx)
        throws JiBXException {
        // set up
        ctx.pushTrackedObject(simulation);

        // Same exact-match rule as the LEO version check: the attribute is required and only
        // "3.6.0" passes.
        String version;
        // get attribute value for version
        version = ctx.attributeText(null, "version");

        // ensure that value matches required constant value
        if (!version.equals("3.6.0")) {
            ctx.throwException(new StringBuffer(
                "Expected constant value \"3.6.0\", found \"").append(version)
                .append("\"").toString());
        }

        ctx.popObject();

        return simulation;
    }


    
    /**
     * Unnmarshal data.
     * @param object object
     * @param unmarsh context
     * @return object
     * @throws JiBXException on error
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_49(GEOSimulation object,
                                                                                 UnmarshallingContext unmarsh) throws JiBXException {
        unmarsh.pushTrackedObject(object);
        String value = unmarsh.attributeText(null, "version");
        // The version attribute is required and must equal "3.6.0" exactly. A document with any
        // other version string is rejected before any content is read.
        if (!value.equals("3.6.0")) {
            unmarsh.throwException("Expected constant value \"3.6.0\", found \"" + value + "\"");
        }
        unmarsh.popObject();
        return object;
    }
    
    /**
     * Unnmarshal data.
     * @param object object
     * @param unmarsh context
     * @return object
     * @throws JiBXException on error
     */
    public static GEOSimulation JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_50(GEOSimulation object,
                                                                              UnmarshallingContext unmarsh) throws JiBXException {
        unmarsh.pushObject(object);
        // Inherited fields are read first because the base mapping's elements come before these in
        // the document. The writer calls the matching _1_47 method at the same point.
        JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_47(object, unmarsh);
        String value;
        value = unmarsh.parseElementText(null, "modelType", null);
        object.JiBX_access_store_modelType_2_0(value);
        value = unmarsh.parseElementText(null, "atmosModel", null);
        object.atmosModel = value == null ? null : AtmosphericModelType.jibxDeserialise(value);
        // A child is read as solar activity only when the parser is not on an end tag. The child's
        // mapping is chosen by its element name, and the cast fails if that mapping yields another
        // type.
        object.solarActivity = unmarsh.isEnd() ? null : (ISolarActivity) unmarsh.unmarshalElement();
        // integrationStep is required. Its unit attribute may be absent, but if present it must be
        // exactly "s".
        unmarsh.parseToStartTag(null, "integrationStep");
        value = unmarsh.attributeText(null, "unit", null);
        if (value != null && !value.equals("s")) {
            unmarsh.throwException("Expected constant value \"s\", found \"" + value + "\"");
        }
        unmarsh.parsePastStartTag(null, "integrationStep");
        value = unmarsh.parseContentText();
        object.integrationStep = Utility.parseDouble(value);
        unmarsh.parsePastCurrentEndTag(null, "integrationStep");
        // srpSwitch and dragSwitch have no default, so both elements must be present. The writer
        // always emits them.
        boolean isSetflag = unmarsh.parseElementBoolean(null, "srpSwitch");
        object.srpSwitch = isSetflag;
        isSetflag = unmarsh.parseElementBoolean(null, "dragSwitch");
        object.JiBX_access_store_dragSwitch_2_0(isSetflag);
        int value1 = unmarsh.parseElementInt(null, "dragQuadPoints", 0);
        object.JiBX_access_store_dragQuadPoints_2_0(value1);
        value1 = unmarsh.parseElementInt(null, "atmosDragRecomputeStep", 0);
        object.JiBX_access_store_atmosDragRecomputeStep_2_0(value1);
        value = unmarsh.parseElementText(null, "srpQuadPoints", null);
        // new Integer accepts only decimal integer text. Anything else throws
        // NumberFormatException rather than a JiBXException.
        object.JiBX_access_store_srpQuadPoints_2_0(value == null ? null : new Integer(value));
        unmarsh.parseToStartTag(null, "reentryAltitude");
        value = unmarsh.attributeText(null, "unit", null);
        if (value != null && !value.equals("m")) {
            unmarsh.throwException("Expected constant value \"m\", found \"" + value + "\"");
        }
        unmarsh.parsePastStartTag(null, "reentryAltitude");
        value = unmarsh.parseContentText();
        object.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(value));
        unmarsh.parsePastCurrentEndTag(null, "reentryAltitude");
        isSetflag = unmarsh.parseElementBoolean(null, "sunMoonSwitch", false);
        object.JiBX_access_store_sunMoonSwitch_2_0(isSetflag);
        isSetflag = unmarsh.parseElementBoolean(null, "tesseralSwitch", false);
        object.JiBX_access_store_tesseralSwitch_2_0(isSetflag);
        double value2 = unmarsh.parseElementDouble(null, "nbIntegrationStepTesseral", 0.0D);
        object.JiBX_access_store_nbIntegrationStepTesseral_2_0(value2);
        value1 = unmarsh.parseElementInt(null, "tesseralOrder", 0);
        object.tesseralOrder = value1;
        // This default of true must match the writer, which omits zonalSwitch when it is true.
        // Every other optional boolean here defaults to false.
        isSetflag = unmarsh.parseElementBoolean(null, "zonalSwitch", true);
        object.zonalSwitch = isSetflag;
        value1 = unmarsh.parseElementInt(null, "zonalOrder", 0);
        object.zonalOrder = value1;
        isSetflag = unmarsh.parseElementBoolean(null, "solidTidesSwitch", false);
        object.solidTidesSwitch = isSetflag;
        // iterationData is optional when reading, but the writer always emits it. A file without
        // it leaves those five fields as they were before unmarshalling, and they are written back
        // on the next save.
        if (unmarsh.isAt(null, "iterationData")) {
            unmarsh.parsePastStartTag(null, "iterationData");
            unmarsh.parseToStartTag(null, "funcValueAccuracy");
            // Unlike integrationStep and reentryAltitude, the units inside iterationData are read
            // with the form that has no default. A missing unit attribute is rejected here, not
            // only a wrong one.
            value = unmarsh.attributeText(null, "unit");
            if (!value.equals("m")) {
                unmarsh.throwException("Expected constant value \"m\", found \"" + value
                        + "\"");
            }
            unmarsh.parsePastStartTag(null, "funcValueAccuracy");
            value = unmarsh.parseContentText();
            object.JiBX_access_store_funcValueAccuracy_2_0(Utility.parseDouble(value));
            unmarsh.parsePastCurrentEndTag(null, "funcValueAccuracy");
            unmarsh.parseToStartTag(null, "exclusionDuration");
            value = unmarsh.attributeText(null, "unit");
            if (!value.equals("years")) {
                unmarsh.throwException("Expected constant value \"years\", found \"" + value
                        + "\"");
            }
            unmarsh.parsePastStartTag(null, "exclusionDuration");
            value = unmarsh.parseContentText();
            object.JiBX_access_store_exclusionDuration_2_0(Utility.parseDouble(value));
            unmarsh.parsePastCurrentEndTag(null, "exclusionDuration");
            // targetEccentricityX and Y carry no unit, so no attribute is checked and parsing goes
            // straight past the start tag.
            unmarsh.parsePastStartTag(null, "targetEccentricityX");
            value = unmarsh.parseContentText();
            object.JiBX_access_store_targetEccentricityX_2_0(Utility.parseDouble(value));
            unmarsh.parsePastCurrentEndTag(null, "targetEccentricityX");
            unmarsh.parsePastStartTag(null, "targetEccentricityY");
            value = unmarsh.parseContentText();
            object.JiBX_access_store_targetEccentricityY_2_0(Utility.parseDouble(value));
            unmarsh.parsePastCurrentEndTag(null, "targetEccentricityY");
            unmarsh.parseToStartTag(null, "expFinalMinAlt");
            value = unmarsh.attributeText(null, "unit");
            if (!value.equals("m")) {
                unmarsh.throwException("Expected constant value \"m\", found \"" + value
                        + "\"");
            }
            unmarsh.parsePastStartTag(null, "expFinalMinAlt");
            value = unmarsh.parseContentText();
            object.JiBX_access_store_expFinalMinAlt_2_0(Utility.parseDouble(value));
            unmarsh.parsePastCurrentEndTag(null, "expFinalMinAlt");
            unmarsh.parsePastCurrentEndTag(null, "iterationData");
        }
        unmarsh.popObject();
        // postset runs only after popObject, once every field, including iterationData, has been
        // stored.
        object.postset();
        return object;
    }
    
    /**
     * Marshal data.
     * @param object object
     * @param marsh context
     * @throws JiBXException on error
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_50(final GEOSimulation object,
                                                                      final MarshallingContext marsh) throws JiBXException {
        // preget runs here in the attribute step, before the version attribute is written. The
        // content writer for GEOSimulation does not call it again.
        object.preget();
        marsh.pushObject(object);
        marsh.attribute(0, "version", "3.6.0");
        marsh.popObject();
    }
    
    /**
     * Marshal data.
     * @param object object
     * @param marsh context
     * @throws JiBXException on error
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshal_1_50(final GEOSimulation object,
                                                                  final MarshallingContext marsh) throws JiBXException {
        marsh.pushObject(object);
        MarshallingContext marshaller1;
        marshaller1 = marsh;
        // Base fields must be written first so the order matches the reader, which calls _1_47
        // before modelType.
        JiBX_STELA_etoo_binding_3_6_0_marshal_1_47(object, marsh);
        // modelType is written only when non-null. The reader leaves it null when the element is
        // missing.
        if (object.JiBX_access_load_modelType_2_0() != null) {
            marshaller1 = marshaller1.element(0, "modelType", object.JiBX_access_load_modelType_2_0());
        }
        if (object.atmosModel != null) {
            marshaller1 = marshaller1.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(object.atmosModel));
        }
        // solarActivity must implement IMarshallable or the cast throws. A null value writes no
        // element.
        IMarshallable object1 = (IMarshallable) object.solarActivity;
        if (object1 != null) {
            object1.marshal(marsh);
        }
        // integrationStep is always written with the fixed unit "s", even when zero, because the
        // reader requires the element.
        marsh.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().content(Utility.serializeDouble(object
                .integrationStep)).endTag(0, "integrationStep");
        marshaller1 = marshaller1.element(0, "srpSwitch", Utility.serializeBoolean(object.srpSwitch));
        boolean value = object.JiBX_access_load_dragSwitch_2_0();
        marshaller1 = marshaller1.element(0, "dragSwitch", Utility.serializeBoolean(value));
        int value1 = object.JiBX_access_load_dragQuadPoints_2_0();
        // Zero means absent. The reader's default for dragQuadPoints and atmosDragRecomputeStep is
        // 0, so omitting them reloads the same value.
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "dragQuadPoints", Utility.serializeInt(value1));
        }
        
        value1 = object.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "atmosDragRecomputeStep", Utility.serializeInt(value1));
        }
        
        if (object.JiBX_access_load_srpQuadPoints_2_0() != null) {
            marshaller1 = marshaller1.element(0, "srpQuadPoints", object.JiBX_access_load_srpQuadPoints_2_0().toString());
        }
        
        // reentryAltitude is always written with unit "m", since the reader requires it and
        // accepts only "m" or no unit.
        marsh.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(object
                .JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
        value = object.JiBX_access_load_sunMoonSwitch_2_0();
        if (value) {
            marshaller1 = marshaller1.element(0, "sunMoonSwitch", Utility.serializeBoolean(value));
        }
        
        value = object.JiBX_access_load_tesseralSwitch_2_0();
        if (value) {
            marshaller1 = marshaller1.element(0, "tesseralSwitch", Utility.serializeBoolean(value));
        }
        
        double test = object.JiBX_access_load_nbIntegrationStepTesseral_2_0();
        // Comparing with 0d also treats -0.0 as zero, so -0.0 is not written and reads back as
        // 0.0.
        if (test != 0d) {
            marshaller1 = marshaller1.element(0, "nbIntegrationStepTesseral", Utility.serializeDouble(test));
        }
        
        value1 = object.tesseralOrder;
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "tesseralOrder", Utility.serializeInt(value1));
        }
        
        value = object.zonalSwitch;
        // zonalSwitch is written only when false because the reader treats a missing element as
        // true. The other optional fields are dropped when they equal the reader's default (0,
        // false or null). Changing a default on only one side changes the value after a save and
        // reload.
        if (value == false) {
            marshaller1 = marshaller1.element(0, "zonalSwitch", Utility.serializeBoolean(value));
        }
        
        value1 = object.zonalOrder;
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "zonalOrder", Utility.serializeInt(value1));
        }
        
        value = object.solidTidesSwitch;
        if (value == true) {
            marshaller1.element(0, "solidTidesSwitch", Utility.serializeBoolean(value));
        }
        
        // iterationData and all five children are always written, even when every value is zero.
        // The reader only accepts them in this order.
        marshaller1 = marsh.startTag(0, "iterationData");
        marsh.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(object
                .JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        marsh.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent().content(Utility.serializeDouble(object
                .JiBX_access_load_exclusionDuration_2_0())).endTag(0, "exclusionDuration");
        marsh.startTag(0, "targetEccentricityX").content(Utility.serializeDouble(object.JiBX_access_load_targetEccentricityX_2_0())).endTag(0,
                "targetEccentricityX");
        marsh.startTag(0, "targetEccentricityY").content(Utility.serializeDouble(object.JiBX_access_load_targetEccentricityY_2_0())).endTag(0,
                "targetEccentricityY");
        marsh.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(object
                .JiBX_access_load_expFinalMinAlt_2_0())).endTag(0, "expFinalMinAlt");
        marshaller1.endTag(0, "iterationData");
        marsh.popObject();
    }
    
    /**
     * Unnmarshal data.
     * @param object object
     * @param unmarsh context
     * @return object
     * @throws JiBXException on error
     */
    public static GTOSimulation JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_49(GTOSimulation object,
                                                                             UnmarshallingContext unmarsh) throws JiBXException {
        // This follows the GEO reader's sequence without modelType, srpSwitch and iterationData,
        // then reads three GTO-only fields. The order must match the GTO writer below.
        unmarsh.pushObject(object);
        JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_47(object, unmarsh);
        String value;
        value = unmarsh.parseElementText(null, "atmosModel", null);
        object.atmosModel = value == null ? null : AtmosphericModelType.jibxDeserialise(value);
        object.solarActivity = unmarsh.isEnd() ? null : (ISolarActivity) unmarsh.unmarshalElement();
        unmarsh.parseToStartTag(null, "integrationStep");
        value = unmarsh.attributeText(null, "unit", null);
        if (value != null && !value.equals("s")) {
            unmarsh.throwException("Expected constant value \"s\", found \"" + value + "\"");
        }
        unmarsh.parsePastStartTag(null, "integrationStep");
        value = unmarsh.parseContentText();
        object.integrationStep = Utility.parseDouble(value);
        unmarsh.parsePastCurrentEndTag(null, "integrationStep");
        boolean isSetflag = unmarsh.parseElementBoolean(null, "dragSwitch");
        object.JiBX_access_store_dragSwitch_2_0(isSetflag);
        int value1 = unmarsh.parseElementInt(null, "dragQuadPoints", 0);
        object.JiBX_access_store_dragQuadPoints_2_0(value1);
        value1 = unmarsh.parseElementInt(null, "atmosDragRecomputeStep", 0);
        object.JiBX_access_store_atmosDragRecomputeStep_2_0(value1);
        value = unmarsh.parseElementText(null, "srpQuadPoints", null);
        object.JiBX_access_store_srpQuadPoints_2_0(value == null ? null : new Integer(value));
        unmarsh.parseToStartTag(null, "reentryAltitude");
        value = unmarsh.attributeText(null, "unit", null);
        if (value != null && !value.equals("m")) {
            unmarsh.throwException("Expected constant value \"m\", found \"" + value + "\"");
        }
        unmarsh.parsePastStartTag(null, "reentryAltitude");
        value = unmarsh.parseContentText();
        object.JiBX_access_store_reentryAltitude_2_0(Utility.parseDouble(value));
        unmarsh.parsePastCurrentEndTag(null, "reentryAltitude");
        isSetflag = unmarsh.parseElementBoolean(null, "sunMoonSwitch", false);
        object.JiBX_access_store_sunMoonSwitch_2_0(isSetflag);
        isSetflag = unmarsh.parseElementBoolean(null, "tesseralSwitch", false);
        object.JiBX_access_store_tesseralSwitch_2_0(isSetflag);
        double value2 = unmarsh.parseElementDouble(null, "nbIntegrationStepTesseral", 0.0D);
        object.JiBX_access_store_nbIntegrationStepTesseral_2_0(value2);
        value1 = unmarsh.parseElementInt(null, "tesseralOrder", 0);
        object.tesseralOrder = value1;
        isSetflag = unmarsh.parseElementBoolean(null, "zonalSwitch", true);
        object.zonalSwitch = isSetflag;
        value1 = unmarsh.parseElementInt(null, "zonalOrder", 0);
        object.zonalOrder = value1;
        isSetflag = unmarsh.parseElementBoolean(null, "solidTidesSwitch", false);
        object.solidTidesSwitch = isSetflag;
        // These three GTO-only fields come last and are optional. Absent ones read back as false,
        // 0 and null, matching what the writer omits.
        isSetflag = unmarsh.parseElementBoolean(null, "isStatisticalAnalysis", false);
        object.JiBX_access_store_isStatisticalAnalysis_2_0(isSetflag);
        value1 = unmarsh.parseElementInt(null, "id", 0);
        object.JiBX_access_store_id_2_0(value1);
        value = unmarsh.parseElementText(null, "lastLoadedOrSavedFileName", null);
        object.JiBX_access_store_lastLoadedOrSavedFileName_2_0(value);
        unmarsh.popObject();
        object.postset();
        return object;
    }
    
    /**
     * Marshal data.
     * @param object object
     * @param marsh context
     * @throws JiBXException on error
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_49(final GTOSimulation object,
                                                                      final MarshallingContext marsh) throws JiBXException {
        // preget runs before the version attribute, so derived values are ready before the content
        // writer reads them.
        object.preget();
        marsh.pushObject(object);
        marsh.attribute(0, "version", "3.6.0");
        marsh.popObject();
    }
    
    /**
     * Marshal data.
     * @param object object
     * @param marsh context
     * @throws JiBXException on error
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshal_1_49(final GTOSimulation object,
                                                                  final MarshallingContext marsh) throws JiBXException {
        marsh.pushObject(object);
        MarshallingContext marshaller1;
        marshaller1 = marsh;
        // The element order here must mirror the GTO reader: base fields, atmosModel, solar
        // activity, integrationStep, dragSwitch, and so on.
        JiBX_STELA_etoo_binding_3_6_0_marshal_1_47(object, marsh);
        if (object.atmosModel != null) {
            marshaller1 = marshaller1.element(0, "atmosModel", AtmosphericModelType.jibxSerialise(object.atmosModel));
        }
        IMarshallable object1 = (IMarshallable) object.solarActivity;
        if (object1 != null) {
            object1.marshal(marsh);
        }
        marsh.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().content(Utility.serializeDouble(object
                .integrationStep)).endTag(0, "integrationStep");
        boolean value = object.JiBX_access_load_dragSwitch_2_0();
        marshaller1 = marshaller1.element(0, "dragSwitch", Utility.serializeBoolean(value));
        int value1 = object.JiBX_access_load_dragQuadPoints_2_0();
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "dragQuadPoints", Utility.serializeInt(value1));
        }
        
        value1 = object.JiBX_access_load_atmosDragRecomputeStep_2_0();
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "atmosDragRecomputeStep", Utility.serializeInt(value1));
        }
        
        if (object.JiBX_access_load_srpQuadPoints_2_0() != null) {
            marshaller1 = marshaller1.element(0, "srpQuadPoints", object.JiBX_access_load_srpQuadPoints_2_0().toString());
        }
        
        marsh.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().content(Utility.serializeDouble(object
                .JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
        value = object.JiBX_access_load_sunMoonSwitch_2_0();
        if (value) {
            marshaller1 = marshaller1.element(0, "sunMoonSwitch", Utility.serializeBoolean(value));
        }
        
        value = object.JiBX_access_load_tesseralSwitch_2_0();
        if (value) {
            marshaller1 = marshaller1.element(0, "tesseralSwitch", Utility.serializeBoolean(value));
        }
        
        double test = object.JiBX_access_load_nbIntegrationStepTesseral_2_0();
        if (test != 0d) {
            marshaller1 = marshaller1.element(0, "nbIntegrationStepTesseral", Utility.serializeDouble(test));
        }
        
        value1 = object.tesseralOrder;
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "tesseralOrder", Utility.serializeInt(value1));
        }
        
        value = object.zonalSwitch;
        if (value == false) {
            marshaller1 = marshaller1.element(0, "zonalSwitch", Utility.serializeBoolean(value));
        }
        
        value1 = object.zonalOrder;
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "zonalOrder", Utility.serializeInt(value1));
        }
        
        value = object.solidTidesSwitch;
        if (value == true) {
            marshaller1 = marshaller1.element(0, "solidTidesSwitch", Utility.serializeBoolean(value));
        }
        
        value = object.JiBX_access_load_isStatisticalAnalysis_2_0();
        if (value) {
            marshaller1 = marshaller1.element(0, "isStatisticalAnalysis", Utility.serializeBoolean(value));
        }
        
        value1 = object.JiBX_access_load_id_2_0();
        if (value1 != 0) {
            marshaller1 = marshaller1.element(0, "id", Utility.serializeInt(value1));
        }
        
        if (object.JiBX_access_load_lastLoadedOrSavedFileName_2_0() != null) {
            marshaller1.element(0, "lastLoadedOrSavedFileName", object.JiBX_access_load_lastLoadedOrSavedFileName_2_0());
        }
        
        marsh.popObject();
    }
    
    /**
     * Unnmarshal data.
     * @param object object
     * @param unmarsh context
     * @return object
     * @throws JiBXException on error
     */
    public static GTOMonteCarlo JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_51(GTOMonteCarlo object,
                                                                                 UnmarshallingContext unmarsh) throws JiBXException {
        // Same version rule as for the simulations: the attribute is required and must be exactly
        // "3.6.0".
        unmarsh.pushTrackedObject(object);
        String value = unmarsh.attributeText(null, "version");
        if (!value.equals("3.6.0")) {
            unmarsh.throwException("Expected constant value \"3.6.0\", found \"" + value + "\"");
        }
        unmarsh.popObject();
        return object;
    }
    
    /**
     * Marshal data.
     * @param object object
     * @param marsh context
     * @throws JiBXException on error
     */
    public static void JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_51(final GTOMonteCarlo object, final MarshallingContext marsh) throws JiBXException {
        // Unlike the two simulation writers, no preget call precedes the version attribute for
        // GTOMonteCarlo.
        marsh.pushObject(object);
        marsh.attribute(0, "version", "3.6.0");
        marsh.popObject();
    }
    
    /**
     * Test the unmarshalling.
     * @param unmarsh context
     * @return test
     * @throws JiBXException on error
     */
    public static boolean JiBX_STELA_etoo_binding_3_6_0_test_1_51(UnmarshallingContext unmarsh) throws JiBXException {
        // !isEnd() is true whenever the parser is not on an end tag. So the result is true for any
        // start tag, not only the names listed here.
        return unmarsh.isAt(null, "STELAVersion") || !unmarsh.isEnd() || ((IUnmarshallingContext) unmarsh).getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager").isPresent(unmarsh) || unmarsh.isAt(null, "author") || unmarsh
                .isAt(null, "comment") || ((IUnmarshallingContext) unmarsh).isAt(null, "simulationDuration") || unmarsh.isAt(null,
                                                                                                                              "spacecraftType") || ((IUnmarshallingContext) unmarsh)
                .isAt(null, "missionDuration") || ((IUnmarshallingContext) unmarsh).isAt(null, "ephemerisStep") || ((IUnmarshallingContext) unmarsh)
                .isAt(null, "ttMinusUT1") || unmarsh.isAt(null, "srpSwitch") || unmarsh.isAt(null, "sunSwitch") || unmarsh.isAt(null, "moonSwitch") || unmarsh
                .isAt(null, "extrapolationDuration") || unmarsh.isAt(null, "warningFlag") || unmarsh.isAt(null, "iterativeMode") || ((IUnmarshallingContext) unmarsh)
                .getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").isPresent(unmarsh);
    }
}
