package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

/**
 * Binds the LEO, GTO and GEO simulations to and from XML. The readers take elements strictly in
 * the order the writers emit them, so a change to the order on one side must be made on the other.
 * Raw ArrayList use is why unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked")
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {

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
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.integrationStep))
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
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
     .endTag(0, "reentryAltitude");
    // The iterationData block is always written here, even though the GEO reader treats its own
    // block as optional.
    org.jibx.runtime.impl.MarshallingContext ictx16 = ctx.startTag(0, "iterationData");
    // funcValueAccuracy is tagged in days here but in m for GEO, so the unit strings are not
    // interchangeable between the two.
    ctx.startTagAttributes(0, "funcValueAccuracy")
     .attribute(0, "unit", "days")
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()))
     .endTag(0, "funcValueAccuracy");
    ctx.startTagAttributes(0, "expDuration")
     .attribute(0, "unit", "years")
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0()))
     .endTag(0, "expDuration");
    ctx.startTagAttributes(0, "simMinusExpDuration")
     .attribute(0, "unit", "years")
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0()))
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
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.integrationStep))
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
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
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
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.integrationStep))
     .endTag(0, "integrationStep");
    ctx.element(0, "srpSwitch", org.jibx.runtime.Utility.serializeBoolean(obj.srpSwitch));
    // The block is always written, so a GEO round trip always carries these five values.
    org.jibx.runtime.impl.MarshallingContext ictx101 = ctx.startTag(0, "iterationData");
    ctx.startTagAttributes(0, "funcValueAccuracy")
     .attribute(0, "unit", "m")
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()))
     .endTag(0, "funcValueAccuracy");
    ctx.startTagAttributes(0, "exclusionDuration")
     .attribute(0, "unit", "years")
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0()))
     .endTag(0, "exclusionDuration");
    ctx.startTag(0, "targetEccentricityX").writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0())).endTag(0, "targetEccentricityX");
    ctx.startTag(0, "targetEccentricityY").writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0())).endTag(0, "targetEccentricityY");
    ctx.startTagAttributes(0, "expFinalMinAlt")
     .attribute(0, "unit", "m")
     .closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0()))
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

}
