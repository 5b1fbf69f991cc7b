package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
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
 * Static readers and writers for simulation XML. Each reader consumes elements in exactly the
 * order its matching writer emits them, so a reordering on one side must be mirrored on the other.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {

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
        ctx.writeContent(Utility.serializeDouble(simulation.simulationDuration));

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

        ctx.writeContent(Utility.serializeDouble(simulation.missionDuration));

        // closing tag for child missionDuration
        ctx.endTag(0, "missionDuration");

        // opening tag for child ephemerisStep
        ctx.startTagAttributes(0, "ephemerisStep");

        // write attribute unit
        ctx.attribute(0, "unit", "s");

        ctx.closeStartContent();

        ctx.writeContent(Utility.serializeDouble(simulation.ephemerisStep));

        // closing tag for child ephemerisStep
        ctx.endTag(0, "ephemerisStep");

        // opening tag for child ttMinusUT1
        ctx.startTagAttributes(0, "ttMinusUT1");

        // write attribute unit
        ctx.attribute(0, "unit", "s");

        ctx.closeStartContent();

        ctx.writeContent(Utility.serializeDouble(simulation.ttMinusUT1));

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

        ctx.writeContent(Utility.serializeDouble(simulation.integrationStep));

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

        ctx.writeContent(Utility.serializeDouble(simulation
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
        ctx.writeContent(Utility.serializeDouble(simulation
            .JiBX_access_load_funcValueAccuracy_2_0()));
        ctx.endTag(0, "funcValueAccuracy");

        // Start tag for data
        ctx.startTagAttributes(0, "expDuration");
        // write attribute unit
        ctx.attribute(0, "unit", "years");
        ctx.closeStartContent();
        ctx.writeContent(Utility.serializeDouble(simulation
            .JiBX_access_load_expDuration_2_0()));
        ctx.endTag(0, "expDuration");

        // Start tag for data
        ctx.startTagAttributes(0, "simMinusExpDuration");
        // write attribute unit
        ctx.attribute(0, "unit", "years");
        ctx.closeStartContent();
        ctx.writeContent(Utility.serializeDouble(simulation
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
}
