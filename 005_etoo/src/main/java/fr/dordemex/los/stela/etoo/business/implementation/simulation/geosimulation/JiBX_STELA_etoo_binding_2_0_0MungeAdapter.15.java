package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Static read and write hooks for the GEOSimulation, GTOSimulation and GTOMonteCarlo XML mappings.
 * Each reader consumes elements in a fixed order and supplies defaults for missing optional ones.
 * Each writer emits the same order and omits values equal to those defaults.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {
    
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
        marsh.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().writeContent(Utility.serializeDouble(object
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
        marsh.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(object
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
        marsh.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(object
                .JiBX_access_load_funcValueAccuracy_2_0())).endTag(0, "funcValueAccuracy");
        marsh.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent().writeContent(Utility.serializeDouble(object
                .JiBX_access_load_exclusionDuration_2_0())).endTag(0, "exclusionDuration");
        marsh.startTag(0, "targetEccentricityX").writeContent(Utility.serializeDouble(object.JiBX_access_load_targetEccentricityX_2_0())).endTag(0,
                "targetEccentricityX");
        marsh.startTag(0, "targetEccentricityY").writeContent(Utility.serializeDouble(object.JiBX_access_load_targetEccentricityY_2_0())).endTag(0,
                "targetEccentricityY");
        marsh.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(object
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
        marsh.startTagAttributes(0, "integrationStep").attribute(0, "unit", "s").closeStartContent().writeContent(Utility.serializeDouble(object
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
        
        marsh.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(Utility.serializeDouble(object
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
