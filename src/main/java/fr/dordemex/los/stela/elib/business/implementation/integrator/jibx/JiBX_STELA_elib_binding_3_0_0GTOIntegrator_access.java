/*
 * Binds a GTOIntegrator to an XML element named GTOIntegrator with no namespace, for both reading
 * and writing through JiBX. Unmarshalling advances past the start tag, fills the object through
 * GTOIntegrator's static unmarshal method, and advances past the end tag. Marshalling writes the
 * same tags around the static marshal method, inside the namespace scope of the 3_0_0 binding
 * factory.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0GTOIntegrator_access implements IUnmarshaller, IMarshaller {
	/**
	 * Constructor
	 */
	public JiBX_STELA_elib_binding_3_0_0GTOIntegrator_access() {
		super();
	}

	public final boolean isExtension(final String uri) {
		boolean dispatch = false;
		// True for the jibx GTOIntegrator class or the Integrator type above it, so lookups by
		// either name reach this handler. Other names are false, and null throws.
		if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator")) {
			dispatch = true;
		} else if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			dispatch = true;
		}
	
		return dispatch;
	}

	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx)
		throws JiBXException {

		UnmarshallingContext ctx = (UnmarshallingContext)ictx; // change type of context
		GTOIntegrator inst;

		// A null obj triggers creation through GTOIntegrator's static factory. A non-null one is
		// reused and must be a GTOIntegrator.
		if (obj == null) {
			inst = (GTOIntegrator)GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx);
		} else {
			inst = (GTOIntegrator)obj;
		}
		
		ctx.parsePastStartTag(null, "GTOIntegrator");
		
		
		inst = GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);

		ctx.parsePastCurrentEndTag(null, "GTOIntegrator");
		
		return inst;
	}

	public final boolean isPresent(final IUnmarshallingContext ctx)
		throws JiBXException {

		// Only checks the current start tag, without consuming it.
		return ctx.isAt(null, "GTOIntegrator");
	}

	public final void marshal(final Object obj, final IMarshallingContext ictx)
		throws JiBXException {

		MarshallingContext ctx = (MarshallingContext)ictx; // change type of context
		// The pop at the end must pair with this push, or later output sees the wrong namespaces.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");

		final GTOIntegrator obj1 = (GTOIntegrator)obj;
		
		ctx.startTag(0, "GTOIntegrator");
		
		
		GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(obj1, ctx);

		ctx.endTag(0, "GTOIntegrator");
		
		ctx.popNamespaces();
	}
}
