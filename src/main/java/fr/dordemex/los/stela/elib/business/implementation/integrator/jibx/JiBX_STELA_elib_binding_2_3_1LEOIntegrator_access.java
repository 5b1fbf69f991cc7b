/*
 * Maps a LEOIntegrator to and from an XML element named LEOIntegrator with no namespace, for the
 * JiBX runtime. isPresent lets the runtime test for the element, and unmarshal reads it by parsing
 * past the start tag, calling LEOIntegrator's static unmarshal routine and parsing past the end
 * tag. marshal writes the element under the 2_3_1 factory's namespaces.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1LEOIntegrator_access implements
		IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LEOIntegrator");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		LEOIntegrator object = (LEOIntegrator)obj;
		// When nothing is passed in, a new LEOIntegrator is obtained before the start tag is
		// consumed.
		if (object == null) {
			object = (LEOIntegrator) LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
		}
		((UnmarshallingContext)ctx).parsePastStartTag(null, "LEOIntegrator");

		object = LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(object, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LEOIntegrator");
		return object;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {

		// Pushing before startTag and popping after endTag keeps this binding's namespaces limited
		// to the LEOIntegrator element.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
		LEOIntegrator object = (LEOIntegrator)obj;
		((MarshallingContext)ctx).startTag(0, "LEOIntegrator");

		LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(object, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "LEOIntegrator");
		ctx.popNamespaces();
	}

	public final boolean isExtension(String s) {
		// Both the LEOIntegrator mapping name and the Integrator base name give true, which lets
		// the runtime treat this mapping as an Integrator.
		if (!s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator") && !s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			return false;
		}
		return true;
	}
}
