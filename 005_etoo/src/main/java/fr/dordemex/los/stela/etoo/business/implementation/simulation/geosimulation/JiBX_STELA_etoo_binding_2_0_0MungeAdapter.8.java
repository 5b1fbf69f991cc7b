package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX marshalling and unmarshalling helpers for the simulation types and their versioned attributes.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {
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
				.writeContent(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");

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
				.writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
				.endTag(0, "reentryAltitude");

		// startTag opens iterationData on the same context. The three child elements below are
		// written through ctx, and the block closes only after iterationMethod, so anything
		// written before that endTag lands inside the block.
		MarshallingContext gctx = ctx.startTag(0, "iterationData");
		ctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent()
				.writeContent(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()))
				.endTag(0, "funcValueAccuracy");

		ctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0())).endTag(0, "expDuration");

		ctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent()
				.writeContent(Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0()))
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
				.writeContent(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");

		mctx = mctx.element(0, "dragSwitch", Utility.serializeBoolean(obj.JiBX_access_load_dragSwitch_2_0()));

		if (obj.JiBX_access_load_dragQuadPoints_2_0() != 0)
			mctx = mctx.element(0, "dragQuadPoints", Utility.serializeInt(obj.JiBX_access_load_dragQuadPoints_2_0()));

		if (obj.JiBX_access_load_atmosDragRecomputeStep_2_0() != 0)
			mctx = mctx.element(0, "atmosDragRecomputeStep",
					Utility.serializeInt(obj.JiBX_access_load_atmosDragRecomputeStep_2_0()));

		if (obj.JiBX_access_load_srpQuadPoints_2_0() != null)
			mctx = mctx.element(0, "srpQuadPoints", obj.JiBX_access_load_srpQuadPoints_2_0().toString());

		ctx.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent()
				.writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0()))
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
}
