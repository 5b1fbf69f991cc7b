/*
 * Converts a LEOIntegrator object to and from a LEOIntegrator element with no namespace through
 * static helpers on LEOIntegrator. Unmarshalling creates an instance if none is passed, then moves
 * past the start tag, reads the content and moves past the end tag. Marshalling writes the start
 * tag, content and end tag while this factory's namespaces are pushed.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LEOIntegrator_access implements IUnmarshaller, IMarshaller {
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt((String) null, "LEOIntegrator");
	}

	/**
	 * A null obj becomes a fresh instance. The caller receives what the helper returns, after the
	 * end tag has been consumed.
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		if (obj == null) {
			obj = LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0((Object) null, (UnmarshallingContext) ctx);
		}

		LEOIntegrator newValue_1 = (LEOIntegrator) obj;
		((UnmarshallingContext) ctx).parsePastStartTag((String) null, "LEOIntegrator");
		LEOIntegrator newValue_2 = LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(newValue_1,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag((String) null, "LEOIntegrator");
		return newValue_2;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// Stays paired with popNamespaces at the end, so this factory's namespace scope covers
		// only this element.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
		LEOIntegrator newValue_1 = (LEOIntegrator) obj;
		((MarshallingContext) ctx).startTag(0, "LEOIntegrator");
		LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(newValue_1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "LEOIntegrator");
		ctx.popNamespaces();
	}

	/**
	 * True only for the LEOIntegrator or Integrator name. For example, the GTOIntegrator name
	 * returns false.
	 */
	public final boolean isExtension(String className) {
		return !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator")
				&& !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator") ? false
						: true;
	}
}
