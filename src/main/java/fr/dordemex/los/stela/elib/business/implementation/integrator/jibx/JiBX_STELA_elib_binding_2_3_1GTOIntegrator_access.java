/*
 * Maps a GTOIntegrator to and from an XML element named GTOIntegrator with no namespace, for the
 * JiBX runtime. isPresent reports whether the parser is at that element. unmarshal consumes the
 * element's tags around GTOIntegrator's static unmarshal routine. marshal writes the same element,
 * with its content, under the 2_3_1 factory's namespaces.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1GTOIntegrator_access implements
		IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "GTOIntegrator");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		GTOIntegrator object = (GTOIntegrator)obj;
		// A null argument triggers creation through the static newinstance routine, and any
		// non-null object is filled in place.
		if (object == null) {
			object = (GTOIntegrator) GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
		}
		((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOIntegrator");

		object = GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(object, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOIntegrator");
		return object;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {

		// The namespace push and pop bracket the whole element, so the caller's namespace table is
		// unchanged on return.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
		GTOIntegrator object = (GTOIntegrator)obj;
		((MarshallingContext)ctx).startTag(0, "GTOIntegrator");

		GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(object, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "GTOIntegrator");
		ctx.popNamespaces();
	}

	public final boolean isExtension(String s) {
		// Names other than the GTOIntegrator mapping or the Integrator base mapping are rejected
		// with false.
		if (!s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator") && !s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			return false;
		}
		return true;
	}
}
