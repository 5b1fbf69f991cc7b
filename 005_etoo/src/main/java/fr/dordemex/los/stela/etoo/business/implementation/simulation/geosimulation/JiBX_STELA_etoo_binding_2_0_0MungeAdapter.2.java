package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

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
 * JiBX binding helpers that read and write the simulation types, including their version
 * attributes and the integration and iteration settings.
 */
public abstract class JiBX_STELA_etoo_binding_2_0_0MungeAdapter {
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
	octx.writeContent(Utility.serializeDouble(obj.integrationStep));
	octx.endTag(0, "integrationStep");
	// The returned context is kept so the same context closes iterationData after the children are
	// written.
	MarshallingContext tmp67 = octx.startTag(0, "iterationData");
	octx.startTagAttributes(0, "funcValueAccuracy").attribute(0, "unit", "m").closeStartContent();
	octx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_funcValueAccuracy_2_0()));
	octx.endTag(0, "funcValueAccuracy");
	octx.startTagAttributes(0, "exclusionDuration").attribute(0, "unit", "years").closeStartContent();
	octx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_exclusionDuration_2_0()));
	octx.endTag(0, "exclusionDuration");
	octx.startTag(0, "targetEccentricityX");
	octx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityX_2_0()));
	octx.endTag(0, "targetEccentricityX");
	octx.startTag(0, "targetEccentricityY");
	octx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_targetEccentricityY_2_0()));
	octx.endTag(0, "targetEccentricityY");
	octx.startTagAttributes(0, "expFinalMinAlt").attribute(0, "unit", "m").closeStartContent();
	octx.writeContent(Utility.serializeDouble(obj.JiBX_access_load_expFinalMinAlt_2_0()));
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
	octx.writeContent(Utility.serializeDouble(obj.simulationDuration));
	octx.endTag(0, "simulationDuration");
	octx.startTagAttributes(0, "ephemerisStep").attribute(0, "unit", "s").closeStartContent();
	octx.writeContent(Utility.serializeDouble(obj.ephemerisStep));
	octx.endTag(0, "ephemerisStep");
	octx.startTagAttributes(0, "ttMinusUT1").attribute(0, "unit", "s").closeStartContent();
	octx.writeContent(Utility.serializeDouble(obj.ttMinusUT1));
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
}
