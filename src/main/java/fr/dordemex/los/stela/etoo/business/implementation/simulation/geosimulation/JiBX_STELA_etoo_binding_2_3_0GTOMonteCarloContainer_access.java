/*
 * Maps GTOMonteCarloContainer objects to and from a GTOMonteCarloContainer element, through JiBX.
 * This element carries no attributes. Unmarshalling steps past the start tag, reads the content
 * and consumes the end tag, and marshalling writes a plain start tag, the content and the end tag.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller {

	public JiBX_STELA_etoo_binding_2_3_0GTOMonteCarloContainer_access() {
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// A new container is created only when the caller passes no object.
		if (obj == null)
			obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11(obj, ctx);
		GTOMonteCarloContainer obj1 = (GTOMonteCarloContainer) obj;
		// Moves straight past the start tag, because attributes of this element are never read.
		ctx.parsePastStartTag(null, "GTOMonteCarloContainer");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_12(obj1, ctx);
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		return obj1;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
		MarshallingContext ctx1 = (MarshallingContext) ictx;
		GTOMonteCarloContainer obj1 = (GTOMonteCarloContainer) obj;
		// Writes the whole start tag in one call, so no attributes can follow it.
		ctx1.startTag(0, "GTOMonteCarloContainer");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_13(obj1, ctx1);
		ctx1.endTag(0, "GTOMonteCarloContainer");
		ictx.popNamespaces();
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Checks only the local element name, with a null namespace.
		return ictx.isAt(null, "GTOMonteCarloContainer");
	}

	/**
	 * Only the container's own class name is accepted, so this mapping cannot serve as an
	 * extension of any other mapping.
	 */
	public final boolean isExtension(String s) {
		if (!s
				.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")) {
			return false;
		}
		return true;
	}
}
