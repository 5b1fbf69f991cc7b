/*
 * Lets the JiBX runtime read and write a GTOSimulation as an XML element named GTOSimulation under
 * the 2.0.0 binding. Unmarshalling reuses the supplied object or creates one, then reads start-tag
 * attributes, child content and the end tag in that order. Marshalling follows the same order
 * inside a namespace push and pop, and the field-level work is done by static methods on
 * GTOSimulation.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access utility class used to marshall and unmarshall elements of type root element named GTOSimulation.
 */
public class JiBX_STELA_elib_binding_2_0_0GTOSimulation_access implements IUnmarshaller, IMarshaller {

	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		// The null namespace means the element only matches when it carries no namespace URI.
		return ctx.isAt(null, "GTOSimulation");
	}

	@Override
	public final Object unmarshal(final Object object, final IUnmarshallingContext ctx) throws JiBXException {

		// create new instance if needed
		final GTOSimulation obj = (object == null) ? GTOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx)
				: (GTOSimulation) object;

		((UnmarshallingContext) ctx).parseToStartTag(null, "GTOSimulation");
		// Attributes must be read before parsePastStartTag, because the parser then moves into the
		// element's content.
		final GTOSimulation objt = GTOSimulation.JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_2_0(obj, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOSimulation");

		// Processing continues with the instance each static helper returns, so the result of one
		// step is the input to the next.
		final GTOSimulation objj = GTOSimulation.JiBX_STELA_elib_binding_2_0_0_unmarshal_2_0(objt, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOSimulation");

		return objj;
	}

	@Override
	public final void marshal(final Object object, final IMarshallingContext ctx) throws JiBXException {
		// The pushNamespaces call is paired with popNamespaces at the end, so other elements are
		// written without this namespace set.
		ctx.pushNamespaces(
				"fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory");

		final GTOSimulation objb = (GTOSimulation) object;
		((MarshallingContext) ctx).startTagAttributes(0, "GTOSimulation");
		// Attributes are written between startTagAttributes and closeStartContent, and child
		// content only after the start tag is closed.
		GTOSimulation.JiBX_STELA_elib_binding_2_0_0_marshalAttr_2_0(objb, (MarshallingContext) ctx);
		((MarshallingContext) ctx).closeStartContent();
		GTOSimulation.JiBX_STELA_elib_binding_2_0_0_marshal_2_0(objb, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "GTOSimulation");
		ctx.popNamespaces();
	}

	@Override
	public final boolean isExtension(final String classname) {
		// Exactly two class names are accepted, the concrete GTOSimulation and the framework
		// Simulation type.
		return classname.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation")
				|| classname.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation");
	}
}
