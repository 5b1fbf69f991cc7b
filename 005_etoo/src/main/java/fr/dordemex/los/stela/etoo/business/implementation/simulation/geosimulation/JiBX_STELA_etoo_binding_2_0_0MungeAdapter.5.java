package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;
import fr.dordemex.los.stela.stat.business.implementation.criteria.IStatisticalCriteria;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.IInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults;
import fr.dordemex.los.stela.stat.business.implementation.stop.IStop;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {
	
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
			writeContent(Utility.serializeDouble(obj.integrationStep)).endTag(0, "integrationStep");
		mctx0 = mctx0.
			element(0, "squaringPoints", Utility.serializeInt(obj.JiBX_access_load_dragQuadPoints_2_0())).
			element(0, "atmosDragRecomputeStep", Utility.serializeInt(obj.JiBX_access_load_atmosDragRecomputeStep_2_0())).
			element(0, "sunMoonSwitch", Utility.serializeBoolean(obj.JiBX_access_load_sunMoonSwitch_2_0()));
		mctx0.startTagAttributes(0, "reentryAltitude").attribute(0, "unit", "m").closeStartContent().
			writeContent(Utility.serializeDouble(obj.JiBX_access_load_reentryAltitude_2_0())).endTag(0, "reentryAltitude");
		idx0 = 0;
		ctx.startTag(idx0, "iterationData");
		ctx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "days").closeStartContent().
			writeContent(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0())).endTag(0,
			"funcValueAccuracy");
		ctx.startTagAttributes(0, "expDuration").attribute(0, "unit", "years").closeStartContent().
			writeContent(Utility.serializeDouble(obj.JiBX_access_load_expDuration_2_0())).endTag(0,
			"expDuration");
		ctx.startTagAttributes(0, "simMinusExpDuration").attribute(0, "unit", "years").closeStartContent().
			writeContent(Utility.serializeDouble(obj.JiBX_access_load_simMinusExpDuration_2_0())).endTag(0,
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
}
