/*
 * Maps a GTOMonteCarloContainer object to and from an unqualified GTOMonteCarloContainer element
 * that carries no attributes. Reading creates the object through its factory method when none is
 * supplied, then parses the start tag, the content and the end tag in that order. Writing mirrors
 * this with start tag, content and end tag inside a namespace push and pop.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "GTOMonteCarloContainer");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		if (obj == null) {
			obj = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx);
		}
		GTOMonteCarloContainer obj2 = (GTOMonteCarloContainer) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarloContainer");
		obj2 = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(obj2, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		return obj2;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		GTOMonteCarloContainer obj2 = (GTOMonteCarloContainer) obj;
		((MarshallingContext) ctx).startTag(0, "GTOMonteCarloContainer");
		GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(obj2, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "GTOMonteCarloContainer");
		ctx.popNamespaces();
	}
	
	/**
	 * Answers true only for the container's own mapping name, so no abstract mapping treats it as
	 * an extension.
	 */
	public final boolean isExtension(String mapName) {
		if (!mapName.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer")) {
			return false;
		}
		return true;
	}
}
