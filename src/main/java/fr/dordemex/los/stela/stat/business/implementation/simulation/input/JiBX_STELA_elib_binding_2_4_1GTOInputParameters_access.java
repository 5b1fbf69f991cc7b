/*
 * Unmarshals and marshals GTOInputParameters as an unqualified GTOInputParameters element through
 * JiBX. Namespaces come from the 2_4_1 binding factory. Object creation and field content are
 * handled by the class's 2_3_0 static helpers, and this class owns only the enclosing tags. Input
 * is read as start tag, content and end tag, in that order, and output is written the same way
 * inside a namespace push and pop.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.input;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GTOInputParameters_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String type) {
		// Only the exact fully qualified GTOInputParameters name matches; nothing is
		// prefix-matched.
		if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters")) {
			return false;
		} else {
			return true;
		}
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		if (obj == null) {
			obj = fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
					(UnmarshallingContext) ctx);
		}
		fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters inst = (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters) obj;

		((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOInputParameters");
		// Reassigning inst keeps whatever object the helper returns, and that is the object handed
		// back to the caller.
		inst = fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst,
				((UnmarshallingContext) ctx));
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOInputParameters");
		// Returns only after the matching end tag has been consumed, so the parser sits just past
		// this element.
		return inst;
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		if (!ctx.isAt(null, "GTOInputParameters")) {
			return false;
		}
		return true;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
		fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters inst = (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters) obj;

		((MarshallingContext) ictx).startTag(0, "GTOInputParameters");
		fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst,
				((MarshallingContext) ictx));
		((MarshallingContext) ictx).endTag(0, "GTOInputParameters");
		ictx.popNamespaces();
	}
}
