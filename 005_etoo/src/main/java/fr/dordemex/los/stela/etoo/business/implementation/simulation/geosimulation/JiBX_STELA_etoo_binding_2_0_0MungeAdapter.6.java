package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX binding adapter holding the marshalling and unmarshalling helpers for
 * the LEO, GTO and GEO simulation elements and their version attribute checks.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {
	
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
		ctx.writeContent(Utility.serializeDouble(obj.integrationStep));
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
		ctx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()));
		ctx.endTag(0,"reentryAltitude");

		// start group: <iterationData>
		ctx.startTag(0, "iterationData");

		// start tag: funcValueAccuracy
		ctx.startTagAttributes(0, "funcValueAccuracy")
		  .attribute(0,"unit", "days").closeStartContent();
		ctx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()));
		ctx.endTag(0,"funcValueAccuracy");

		// start tag: expDuration
		ctx.startTagAttributes(0, "expDuration")
		  .attribute(0,"unit", "years").closeStartContent();
		ctx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0()));
		ctx.endTag(0,"expDuration");

		// start tag: simMinusExpDuration
		ctx.startTagAttributes(0, "simMinusExpDuration")
		  .attribute(0,"unit", "years").closeStartContent();
		ctx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0()));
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
		ctx.writeContent(Utility.serializeDouble(obj.integrationStep));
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
		ctx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()));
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
  

}
