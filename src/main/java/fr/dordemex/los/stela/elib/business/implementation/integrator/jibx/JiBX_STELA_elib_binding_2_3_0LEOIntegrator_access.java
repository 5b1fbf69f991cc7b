/*
 * Maps a LEOIntegrator to and from an XML element named LEOIntegrator with no namespace, for the
 * JiBX runtime. isPresent checks for the element, and unmarshal consumes its start tag, fills the
 * object through LEOIntegrator's static unmarshal routine, then consumes the end tag. marshal
 * writes the element under the 2_3_0 factory's namespace table.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0LEOIntegrator_access implements
		IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LEOIntegrator");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		LEOIntegrator object = (LEOIntegrator)obj;
		// A null argument is replaced by a newly obtained LEOIntegrator, so the routine below
		// always receives an instance.
		if (object == null) {
			object = (LEOIntegrator) LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
		}
		((UnmarshallingContext)ctx).parsePastStartTag(null, "LEOIntegrator");

		object = LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(object, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LEOIntegrator");
		return object;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {

		// Namespaces are pushed before the tag opens and popped after it closes, so the caller
		// sees its own namespace table again on return.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
		LEOIntegrator object = (LEOIntegrator)obj;
		((MarshallingContext)ctx).startTag(0, "LEOIntegrator");

		LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(object, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "LEOIntegrator");
		ctx.popNamespaces();
	}

	public final boolean isExtension(String s) {
		// Accepting the Integrator name marks this mapping as an extension of that base, and any
		// other name gives false.
		if (!s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator") && !s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			return false;
		}
		return true;
	}
}
