/*
 * Converts a GTOInputParameters object to and from an unqualified GTOInputParameters XML element
 * through the JiBX runtime. Reading creates the object when none is passed, consumes the start
 * tag, lets the class's static 2_3_0 helper fill it, then consumes the end tag. Writing places the
 * output of that class's 2_3_0 marshal helper between matching tags, under namespaces taken from
 * the 2_3_0 binding factory.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.input;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0GTOInputParameters_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String type) {
		// True only for the exact fully qualified name; any other string, a subclass name
		// included, gives false.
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
		// The start tag must already be consumed here, and the object the helper returns replaces
		// inst, so the result may differ from the one passed in.
		inst = fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst,
				((UnmarshallingContext) ctx));
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOInputParameters");
		return inst;
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		if (!ctx.isAt(null, "GTOInputParameters")) {
			return false;
		}
		return true;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// Pushed before startTag so that namespace index 0 resolves against this factory's table,
		// then popped once the end tag is written.
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
		fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters inst = (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters) obj;

		((MarshallingContext) ictx).startTag(0, "GTOInputParameters");
		fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst,
				((MarshallingContext) ictx));
		((MarshallingContext) ictx).endTag(0, "GTOInputParameters");
		ictx.popNamespaces();
	}
}
