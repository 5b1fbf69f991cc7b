/*
 * Holds uniform-distribution parameters given directly as lower and upper bounds, and maps them to
 * XML. The static methods create, read and write a UniformParameters element whose content
 * AbstractUniformParameters handles, with the object pushed on the context for the duration. The
 * instance unmarshal and marshal methods use the handler registered under the full class name,
 * which wraps that element in a MinMaxUniformParameters element.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class MinMaxUniformParameters extends AbstractUniformParameters implements IUnmarshallable, IMarshallable {

	/**
	 * A pipe-delimited list of six binding factory class names, with a leading and trailing pipe,
	 * read by the JiBX runtime to find the factories for this class.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	/**
	 * Constructor
	 */
	public MinMaxUniformParameters() {

		// The unmarshal path uses this form and sets the bounds from XML afterwards.
		super();

	}

	/**
	 * Constructor
	 */
	public MinMaxUniformParameters(final double min, final double max) {

		// The bounds are passed through in the given order; MeanDeltaUniformParameters builds its
		// pair the same way, so (8, 12) here equals mean 10 with delta 2 there. Nothing checks
		// that min is at most max.
		super(min, max);
	}

	/**
	 * @param obj
	 * @param ctx
	 * @return MinMaxUniformParameters
	 * @throws JiBXException
	 *           static method for unmarshalling
	 */
	public static MinMaxUniformParameters JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(MinMaxUniformParameters obj,
			UnmarshallingContext ctx) throws JiBXException {
		MinMaxUniformParameters newobj = obj;
		// Keeps a supplied object so it can be refilled. The context argument is not used.
		if (newobj == null) {
			newobj = new MinMaxUniformParameters();
		}
		return (MinMaxUniformParameters) newobj;
	}

	/**
	 * @param obj
	 * @param ctx
	 * @return MinMaxUniformParameters
	 * @throws JiBXException
	 *           static method for unmarshalling
	 */
	public static MinMaxUniformParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(MinMaxUniformParameters obj,
			UnmarshallingContext ctx) throws JiBXException {
		MinMaxUniformParameters newobj = obj;
		// The pushed object is the one the superclass reads into, and popObject must balance the
		// push.
		ctx.pushTrackedObject(newobj);
		// Only the inner element is parsed here; the handler for this class consumes the outer
		// MinMaxUniformParameters tags around this call.
		ctx.parsePastStartTag(null, "UniformParameters");
		AbstractUniformParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(newobj, ctx);
		ctx.parsePastCurrentEndTag(null, "UniformParameters");
		ctx.popObject();
		return newobj;
	}

	/**
	 * @param ctx_
	 * @throws JiBXException
	 *           unmarshal
	 */
	public void unmarshal(IUnmarshallingContext ctx_) throws JiBXException {
		// Resolved by full class name, matching JiBX_getName, and fills this instance in place.
		ctx_.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters")
				.unmarshal(this, ctx_);
	}

	public java.lang.String JiBX_getName() {
		return "fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters";
	}

	/**
	 * @param obj
	 * @param ctx
	 * @throws JiBXException
	 *           marshal
	 */
	public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(MinMaxUniformParameters obj,
			MarshallingContext ctx) throws JiBXException {
		MinMaxUniformParameters obj1 = (MinMaxUniformParameters) obj;
		// The object stays current while the superclass writes both bounds inside
		// UniformParameters.
		ctx.pushObject(obj1);
		ctx.startTag(0, "UniformParameters");
		AbstractUniformParameters.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(obj1, ctx);
		ctx.endTag(0, "UniformParameters");
		ctx.popObject();
	}

	/**
	 * @param ictx
	 * @throws JiBXException
	 *           marshal
	 */
	@Override
	public void marshal(IMarshallingContext ictx) throws JiBXException {
		// The handler registered under this name adds the outer element before delegating to
		// marshal_2_0.
		ictx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters")
				.marshal(this, ictx);
	}

	public String JiBX_className() {
		return "fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters";
	}
}
