/*
 * Maps a GEOIntegrator to and from an XML element named GEOIntegrator with no namespace, for the
 * JiBX runtime. isPresent lets the runtime test for the element before calling unmarshal.
 * unmarshal parses past both tags around GEOIntegrator's static unmarshal routine. marshal writes
 * the element under the 2_3_0 factory's namespace table.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0GEOIntegrator_access implements
		IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "GEOIntegrator");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		GEOIntegrator object = (GEOIntegrator)obj;
		// With no target object, one is obtained from the static newinstance routine, so parsing
		// always has an instance to fill.
		if (object == null) {
			object = (GEOIntegrator) GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
		}
		((UnmarshallingContext)ctx).parsePastStartTag(null, "GEOIntegrator");

		object = GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(object, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GEOIntegrator");
		return object;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {

		// The 2_3_0 factory's namespaces are pushed before the tag is written and popped after it
		// is closed, leaving the caller's table as it was.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
		GEOIntegrator object = (GEOIntegrator)obj;
		((MarshallingContext)ctx).startTag(0, "GEOIntegrator");

		GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(object, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "GEOIntegrator");
		ctx.popNamespaces();
	}

	public final boolean isExtension(String s) {
		// The result is true for the GEOIntegrator mapping or the Integrator base mapping, and
		// false for every other name.
		if (!s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator") && !s.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			return false;
		}
		return true;
	}
}
