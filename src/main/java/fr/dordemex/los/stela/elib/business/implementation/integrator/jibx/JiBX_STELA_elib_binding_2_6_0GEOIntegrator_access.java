/*
 * Maps a GEOIntegrator to and from an XML element named GEOIntegrator with no namespace, acting as
 * the JiBX marshaller and unmarshaller for that type. Both directions only frame the element. The
 * start and end tags are handled here, while static methods on GEOIntegrator read or write
 * everything between them. Each step must run in order, since the context's parse position and
 * output depend on it.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0GEOIntegrator_access implements IUnmarshaller, IMarshaller {
	/**
	 * Constructor
	 */
	public JiBX_STELA_elib_binding_2_6_0GEOIntegrator_access() {
		super();
	}

	public final boolean isExtension(final String uri) {
		boolean dispatch = false;
		// Accepts both the concrete jibx GEOIntegrator class and the Integrator type above it, so
		// this handler serves either name. Any other name gives false, and a null uri throws
		// NullPointerException.
		if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator")) {
			dispatch = true;
		} else if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			dispatch = true;
		}
	
		return dispatch;
	}

	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx)
		throws JiBXException {

		UnmarshallingContext ctx = (UnmarshallingContext)ictx; // change type of context
		GEOIntegrator inst;

		// With no target object, a fresh instance comes from the static factory on GEOIntegrator.
		// A supplied object is filled in place instead.
		if (obj == null) {
			inst = (GEOIntegrator)GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx);
		} else {
			inst = (GEOIntegrator)obj;
		}
		
		ctx.parsePastStartTag(null, "GEOIntegrator");
		
		
		inst = GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);

		ctx.parsePastCurrentEndTag(null, "GEOIntegrator");
		
		return inst;
	}

	public final boolean isPresent(final IUnmarshallingContext ctx)
		throws JiBXException {

		return ctx.isAt(null, "GEOIntegrator");
	}

	public final void marshal(final Object obj, final IMarshallingContext ictx)
		throws JiBXException {

		MarshallingContext ctx = (MarshallingContext)ictx; // change type of context
		// This push must be matched by the pop after endTag, or the context's namespace stack
		// stays unbalanced for the elements that follow.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");

		final GEOIntegrator obj1 = (GEOIntegrator)obj;
		
		ctx.startTag(0, "GEOIntegrator");
		
		
		GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(obj1, ctx);

		ctx.endTag(0, "GEOIntegrator");
		
		ctx.popNamespaces();
	}
}
