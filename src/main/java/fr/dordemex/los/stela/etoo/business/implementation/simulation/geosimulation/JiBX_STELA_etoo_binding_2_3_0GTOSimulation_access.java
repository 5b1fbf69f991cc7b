/*
 * Maps GTOSimulation objects to and from a GTOSimulation element, through JiBX. Attributes and
 * content are read and written in separate adapter steps, in the order start tag, attributes,
 * content, end tag. The mapping counts as an extension of AbstractSimulation, and the abstract
 * simulation mapping tries it second, after LEOSimulation.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_0GTOSimulation_access implements IUnmarshaller, IMarshaller {

	public JiBX_STELA_etoo_binding_2_3_0GTOSimulation_access() {
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// A missing object is replaced by a new instance from the adapter; a supplied object is
		// filled as it is.
		if (obj == null)
			obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(obj, ctx);
		GTOSimulation obj1 = (GTOSimulation) obj;
		// Stopping on the start tag keeps its attributes readable. The attribute step has to run
		// before parsePastStartTag enters the content.
		ctx.parseToStartTag(null, "GTOSimulation");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_30(obj1, ctx);
		ctx.parsePastStartTag(null, "GTOSimulation");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_31(obj1, ctx);
		// Consumes the end tag that the content step must leave as the current event.
		ctx.parsePastCurrentEndTag(null, "GTOSimulation");
		return obj1;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
		MarshallingContext ctx1 = (MarshallingContext) ictx;
		GTOSimulation obj1 = (GTOSimulation) obj;
		// Opens the tag without closing it, so the attribute step can add to it before
		// closeStartContent.
		ctx1.startTagAttributes(0, "GTOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_31(obj1, ctx1);
		ctx1.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshal_1_31(obj1, ctx1);
		ctx1.endTag(0, "GTOSimulation");
		ictx.popNamespaces();
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Matches the local name GTOSimulation, with a null namespace.
		return ictx.isAt(null, "GTOSimulation");
	}

	/**
	 * Both GTOSimulation and AbstractSimulation return true, so baseMarshal in the abstract
	 * mapping will use this mapping for GTOSimulation objects.
	 */
	public final boolean isExtension(String s) {
		if (!s
				.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
				&& !s
						.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			return false;
		}
		return true;
	}
}
