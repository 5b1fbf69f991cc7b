/*
 * Serialises a LEOIntegrator to and from an XML element named LEOIntegrator in no namespace, as
 * the JiBX marshaller and unmarshaller. Tag handling stays here, and the element body goes to the
 * static unmarshal and marshal methods on LEOIntegrator. Output pushes the 3_0_0 binding factory's
 * namespaces before the start tag and pops them after the end tag, so each call leaves the
 * context's namespace stack as it found it.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0LEOIntegrator_access implements IUnmarshaller, IMarshaller {
	/**
	 * Constructor
	 */
	public JiBX_STELA_elib_binding_3_0_0LEOIntegrator_access() {
		super();
	}

	public final boolean isExtension(final String uri) {
		boolean dispatch = false;
		// Accepts the jibx LEOIntegrator class name and the Integrator type name, and rejects
		// every other string. A null uri throws NullPointerException.
		if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator")) {
			dispatch = true;
		} else if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
			dispatch = true;
		}
	
		return dispatch;
	}

	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx)
		throws JiBXException {

		UnmarshallingContext ctx = (UnmarshallingContext)ictx; // change type of context
		LEOIntegrator inst;

		// With no existing object, a new LEOIntegrator is made by its static factory. Otherwise
		// the given object is filled.
		if (obj == null) {
			inst = (LEOIntegrator)LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx);
		} else {
			inst = (LEOIntegrator)obj;
		}
		
		// Throws JiBXException unless a LEOIntegrator start tag is next.
		ctx.parsePastStartTag(null, "LEOIntegrator");
		
		
		inst = LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);

		ctx.parsePastCurrentEndTag(null, "LEOIntegrator");
		
		return inst;
	}

	public final boolean isPresent(final IUnmarshallingContext ctx)
		throws JiBXException {

		return ctx.isAt(null, "LEOIntegrator");
	}

	public final void marshal(final Object obj, final IMarshallingContext ictx)
		throws JiBXException {

		MarshallingContext ctx = (MarshallingContext)ictx; // change type of context
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");

		final LEOIntegrator obj1 = (LEOIntegrator)obj;
		
		ctx.startTag(0, "LEOIntegrator");
		
		
		LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(obj1, ctx);

		ctx.endTag(0, "LEOIntegrator");
		
		ctx.popNamespaces();
	}
}
