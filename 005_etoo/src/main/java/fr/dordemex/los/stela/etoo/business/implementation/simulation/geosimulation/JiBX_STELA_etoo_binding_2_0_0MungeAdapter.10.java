package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;
import fr.dordemex.los.stela.stat.business.implementation.criteria.IStatisticalCriteria;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.IInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults;
import fr.dordemex.los.stela.stat.business.implementation.stop.IStop;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX binding adapter for the STELA etoo simulation types: versioned unmarshal, marshal and attribute
 * handling for the GTO, GEO and Monte Carlo simulations.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {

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
        mctx_is.writeContent(Utility.serializeDouble(obj.integrationStep));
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
        mctx_is.writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()));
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
        mctx_is.writeContent(Utility.serializeDouble(obj.integrationStep));
        mctx_is.endTag(0, "integrationStep");
        mctx_is = ctx.element(0, "srpSwitch", Utility.serializeBoolean(obj.srpSwitch));

        // iterationData is always written, even when the source document lacked it. Those fields
        // are then written with whatever values the object holds.
        mctx_is = ctx.startTag(0, "iterationData");
        mctx_is = ctx.startTagAttributes(0, "funcValueAccuracy");
        mctx_is.attribute(0, "unit", "m");
        mctx_is.closeStartContent();
        mctx_is.writeContent(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()));
        mctx_is.endTag(0, "funcValueAccuracy");
        mctx_is = ctx.startTagAttributes(0, "exclusionDuration");
        mctx_is.attribute(0, "unit", "years");
        mctx_is.closeStartContent();
        mctx_is.writeContent(Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0()));
        mctx_is.endTag(0, "exclusionDuration");
        mctx_is = ctx.startTag(0, "targetEccentricityX");
        mctx_is.writeContent(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0()));
        mctx_is.endTag(0, "targetEccentricityX");
        mctx_is = ctx.startTag(0, "targetEccentricityY");
        mctx_is.writeContent(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0()));
        mctx_is.endTag(0, "targetEccentricityY");
        mctx_is = ctx.startTagAttributes(0, "expFinalMinAlt");
        mctx_is.attribute(0, "unit", "m");
        mctx_is.closeStartContent();
        mctx_is.writeContent(Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0()));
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

}
