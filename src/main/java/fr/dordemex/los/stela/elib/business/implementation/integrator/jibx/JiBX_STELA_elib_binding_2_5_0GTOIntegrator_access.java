/*
 * Reads and writes the GTOIntegrator element with no namespace, with the content handled by static
 * helpers on GTOIntegrator. On read, a null target is first replaced by a new instance, then the
 * start tag, content and end tag are parsed in sequence. On write, the content goes between
 * startTag and endTag inside a pushed namespace scope.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0GTOIntegrator_access implements IUnmarshaller, IMarshaller {
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt((String) null, "GTOIntegrator");
	}

	/**
	 * The sequence is: create if null, pass the start tag, fill the content, pass the end tag. The
	 * unmarshal helper's return value is the result.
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
		// The namespaces pushed here are removed by popNamespaces once the element is closed.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
		GTOIntegrator newValue_1 = (GTOIntegrator) obj;
		((MarshallingContext) ctx).startTag(0, "GTOIntegrator");
		GTOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(newValue_1, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "GTOIntegrator");
		ctx.popNamespaces();
	}

	/**
	 * True when className is GTOIntegrator's or Integrator's name. For example, the LEOIntegrator
	 * name gives false.
	 */
	public final boolean isExtension(String className) {
		return !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator")
				&& !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator") ? false
						: true;
	}
}
