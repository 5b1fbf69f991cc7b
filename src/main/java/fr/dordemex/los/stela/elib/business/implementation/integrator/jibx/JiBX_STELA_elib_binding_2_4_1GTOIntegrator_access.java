/*
 * Handles the GTOIntegrator element with no namespace in both directions, with content handled by
 * static helpers on GTOIntegrator. Reading creates an object if none is given, then consumes the
 * start tag, content and end tag. Writing emits the start tag, content and end tag under the
 * pushed factory namespace scope, which is popped afterwards.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GTOIntegrator_access implements IUnmarshaller, IMarshaller {
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt((String) null, "GTOIntegrator");
	}

	/**
	 * The start tag must be current when this runs. A null obj gets a new instance, and the
	 * helper's result is returned.
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		if (obj == null) {
			obj = GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0((Object) null, (UnmarshallingContext) ctx);
		}

		GTOIntegrator newValue_1 = (GTOIntegrator) obj;
		((UnmarshallingContext) ctx).parsePastStartTag((String) null, "GTOIntegrator");
		GTOIntegrator newValue_2 = GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(newValue_1,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag((String) null, "GTOIntegrator");
		return newValue_2;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// Paired with popNamespaces below, so the pushed namespace mapping applies only to this
		// element.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
		GTOIntegrator newValue_1 = (GTOIntegrator) obj;
		((MarshallingContext) ctx).startTag(0, "GTOIntegrator");
		GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(newValue_1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "GTOIntegrator");
		ctx.popNamespaces();
	}

	/**
	 * Returns true for the GTOIntegrator and Integrator names only. For example, the GEOIntegrator
	 * name gives false.
	 */
	public final boolean isExtension(String className) {
		return !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator")
				&& !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator") ? false
						: true;
	}
}
