/*
 * Maps GTOMonteCarlo objects to and from a GTOMonteCarlo element, through JiBX. Attributes and
 * child content are handled by separate adapter steps, in the order start tag, attributes,
 * content, end tag. isExtension also accepts AbstractMonteCarlo.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller {

	public JiBX_STELA_etoo_binding_2_3_0GTOMonteCarlo_access() {
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// When no object is supplied, the adapter builds a new instance before any parsing starts.
		if (obj == null)
			obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10(obj, ctx);
		GTOMonteCarlo obj1 = (GTOMonteCarlo) obj;
		// The parser is left on the start tag so the next step can read its attributes. Only after
		// that does parsePastStartTag move into the content.
		ctx.parseToStartTag(null, "GTOMonteCarlo");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_33(obj1, ctx);
		ctx.parsePastStartTag(null, "GTOMonteCarlo");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_34(obj1, ctx);
		// The content step has to stop at the end tag, which is consumed here.
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
		return obj1;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
		MarshallingContext ctx1 = (MarshallingContext) ictx;
		GTOMonteCarlo obj1 = (GTOMonteCarlo) obj;
		// The tag stays open so attributes can be written before closeStartContent.
		ctx1.startTagAttributes(0, "GTOMonteCarlo");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_34(obj1, ctx1);
		ctx1.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshal_1_34(obj1, ctx1);
		ctx1.endTag(0, "GTOMonteCarlo");
		ictx.popNamespaces();
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// True only when the current element's local name is GTOMonteCarlo, with a null namespace.
		return ictx.isAt(null, "GTOMonteCarlo");
	}

	/**
	 * Returns true for GTOMonteCarlo and for AbstractMonteCarlo, and false for every other name.
	 */
	public final boolean isExtension(String s) {
		if (!s
				.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
				&& !s
						.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
			return false;
		}
		return true;
	}
}
