/*
 * Maps a GTOMonteCarlo object to and from an unqualified GTOMonteCarlo element that has attributes
 * and content. The abstract Monte Carlo access class uses this mapping for presence checks, for
 * creating instances and for base marshalling. Reading and writing both handle attributes before
 * content, then close the element.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "GTOMonteCarlo");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		if (obj == null) {
			obj = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx);
		}
		GTOMonteCarlo obj2 = (GTOMonteCarlo) obj;
		((UnmarshallingContext) ctx).parseToStartTag(null, "GTOMonteCarlo");
		obj2 = GTOMonteCarlo.JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(obj2, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarlo");
		obj2 = GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(obj2, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
		return obj2;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		GTOMonteCarlo obj2 = (GTOMonteCarlo) obj;
		((MarshallingContext) ctx).startTagAttributes(0, "GTOMonteCarlo");
		GTOMonteCarlo.JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(obj2, (MarshallingContext) ctx);
		((MarshallingContext) ctx).closeStartContent();
		GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(obj2, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "GTOMonteCarlo");
		ctx.popNamespaces();
	}
	
	/**
	 * Also accepting the AbstractMonteCarlo name lets the abstract access class's baseMarshal
	 * check pass for GTOMonteCarlo objects.
	 */
	public final boolean isExtension(String mapName) {
		if (mapName.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo") ||
				mapName.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
			return true;
		}
		return false;
	}
	
}
