/*
 * Reads and writes a LEOIntegrator object as a LEOIntegrator element with no namespace, delegating
 * the content to static helpers on LEOIntegrator. On read, a missing target is created, then the
 * start tag, content and end tag are consumed in order. On write, the tags wrap the content inside
 * a pushed namespace scope.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0LEOIntegrator_access implements IUnmarshaller, IMarshaller {
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt((String) null, "LEOIntegrator");
	}

	/**
	 * Step order matters: create if null, move past the start tag, fill the content, then move
	 * past the end tag. Callers get the helper's returned object.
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
		// Namespaces are pushed before startTag and popped after endTag, so the whole element is
		// written under this factory's mapping.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		LEOIntegrator newValue_1 = (LEOIntegrator) obj;
		((MarshallingContext) ctx).startTag(0, "LEOIntegrator");
		LEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(newValue_1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "LEOIntegrator");
		ctx.popNamespaces();
	}

	/**
	 * Answers true for LEOIntegrator itself and for Integrator. Every other class name returns
	 * false.
	 */
	public final boolean isExtension(String className) {
		return !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator")
				&& !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator") ? false
						: true;
	}
}
