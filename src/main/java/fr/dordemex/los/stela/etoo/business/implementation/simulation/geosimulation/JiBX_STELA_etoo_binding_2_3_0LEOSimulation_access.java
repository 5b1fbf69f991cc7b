/*
 * Maps LEOSimulation objects to and from a LEOSimulation element, through JiBX. Attributes and
 * content are processed in separate adapter calls, in the order start tag, attributes, content,
 * end tag. It counts as an extension of AbstractSimulation, and the abstract simulation mapping
 * checks it first.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

	public JiBX_STELA_etoo_binding_2_3_0LEOSimulation_access() {
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// When the caller passes null, a fresh instance comes from the adapter before any parsing.
		if (obj == null)
			obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(obj, ctx);
		LEOSimulation obj1 = (LEOSimulation) obj;
		// The parser stops on the start tag, not past it, so the attribute step can read from it.
		// Moving past the tag any earlier would lose the attributes.
		ctx.parseToStartTag(null, "LEOSimulation");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_29(obj1, ctx);
		ctx.parsePastStartTag(null, "LEOSimulation");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_30(obj1, ctx);
		// Consumes the closing tag, which the content step must leave as the current event.
		ctx.parsePastCurrentEndTag(null, "LEOSimulation");
		return obj1;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
		MarshallingContext ctx1 = (MarshallingContext) ictx;
		LEOSimulation obj1 = (LEOSimulation) obj;
		// The start tag is left open for the attribute step and is closed by closeStartContent
		// before the content is written.
		ctx1.startTagAttributes(0, "LEOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_30(obj1, ctx1);
		ctx1.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshal_1_30(obj1, ctx1);
		ctx1.endTag(0, "LEOSimulation");
		ictx.popNamespaces();
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Tests for the local name LEOSimulation with a null namespace. The abstract mapping's
		// lookup depends on this check.
		return ictx.isAt(null, "LEOSimulation");
	}

	/**
	 * Returns true for LEOSimulation and AbstractSimulation only.
	 */
	public final boolean isExtension(String s) {
		if (!s
				.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
				&& !s
						.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			return false;
		}
		return true;
	}
}
