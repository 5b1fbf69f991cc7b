/*
 * Maps a LEOIntegrator to and from an XML element named LEOIntegrator with no namespace, for the
 * JiBX runtime. Reading goes through isPresent, then unmarshal, which wraps GEOIntegrator-style
 * static unmarshal logic on LEOIntegrator between start and end tag parsing. Writing opens the
 * element under the 2_2_0 factory's namespaces and fills it through the static marshal routine.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0LEOIntegrator_access implements
		IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LEOIntegrator");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		LEOIntegrator object = (LEOIntegrator)obj;
		// An existing LEOIntegrator passed in is filled in place, and only a null argument causes
		// a new one to be obtained.
		if (object == null) {
			object = (LEOIntegrator) LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
		}
		((UnmarshallingContext)ctx).parsePastStartTag(null, "LEOIntegrator");

		object = LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(object, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LEOIntegrator");
		return object;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {

		// Pushing this factory's namespaces before startTag and popping them after endTag keeps
		// the caller's namespace table unchanged.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
		LEOIntegrator object = (LEOIntegrator)obj;
		((MarshallingContext)ctx).startTag(0, "LEOIntegrator");

		LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(object, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "LEOIntegrator");
		ctx.popNamespaces();
	}

	public final boolean isExtension(String s) {
		// Matching the Integrator name as well as its own lets this mapping count as an extension
		// of the base; other names give false.
		if (!s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator") && !s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			return false;
		}
		return true;
	}
}
