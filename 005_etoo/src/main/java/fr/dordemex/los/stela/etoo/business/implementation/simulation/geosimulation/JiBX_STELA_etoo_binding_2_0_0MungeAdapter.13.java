package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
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
 * Static read, write and presence-test routines for the simulation types. Each subtype routine
 * first handles the AbstractSimulation fields, then its own elements in a fixed order.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter
{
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
			.writeContent(Utility.serializeDouble(obj.simulationDuration)).endTag(idx, "simulationDuration");
		ctx
			.startTagAttributes(idx, "ephemerisStep").attribute(idx, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(obj.ephemerisStep)).endTag(idx, "ephemerisStep");
		ctx
			.startTagAttributes(idx, "ttMinusUT1").attribute(idx, "unit", "s").closeStartContent()
			.writeContent(Utility.serializeDouble(obj.ttMinusUT1)).endTag(idx, "ttMinusUT1");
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
			.writeContent(Utility.serializeDouble(obj.integrationStep)).endTag(idx, "integrationStep");
		ctx.element(idx, "squaringPoints",
			Utility.serializeInt(obj.JiBX_access_load_dragQuadPoints_2_0()));
		ctx.element(idx, "atmosDragRecomputeStep",
			Utility.serializeInt(obj.JiBX_access_load_atmosDragRecomputeStep_2_0()));
		ctx.element(idx, "solarMoonSwitcher",
			Utility.serializeBoolean(obj.JiBX_access_load_sunMoonSwitch_2_0()));
		ctx
			.startTagAttributes(idx, "reentryAltitude").attribute(idx, "unit", "m").closeStartContent()
			.writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).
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
			.writeContent(Utility.serializeDouble(obj.integrationStep)).endTag(idx, "integrationStep");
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
			.writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).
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
}
