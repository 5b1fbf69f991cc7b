/*
 * Lets JiBX map a LosSolarActivity to and from a ConstantEquivalentSolarActivity element.
 * Unmarshalling moves past the start tag, lets a static LosSolarActivity helper read the contents
 * and moves past the end tag. Marshalling mirrors this by writing the frame around the helper's
 * output, inside a pushed namespace table.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0LosSolarActivity_access implements IUnmarshaller, IMarshaller {
	public final boolean isPresent(IUnmarshallingContext u_ctx) throws JiBXException {
		// Lookahead only; true when a ConstantEquivalentSolarActivity start tag is next.
		return u_ctx.isAt(null, "ConstantEquivalentSolarActivity");
	}
	public final Object unmarshal(Object factory_object, IUnmarshallingContext u_ctx) throws JiBXException {
		LosSolarActivity object = (LosSolarActivity)factory_object;
		// Used only when factory_object is null, in which case the newinstance helper supplies the
		// instance.
		if (object == null) object = LosSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) u_ctx);
		((UnmarshallingContext)u_ctx).parsePastStartTag(null, "ConstantEquivalentSolarActivity");
		object = LosSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(object, (UnmarshallingContext) u_ctx);
		((UnmarshallingContext)u_ctx).parsePastCurrentEndTag(null, "ConstantEquivalentSolarActivity");
		return object;
	}
	public final void marshal(Object object, IMarshallingContext m_ctx) throws JiBXException {
		m_ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		LosSolarActivity mbean = (LosSolarActivity)object;
		((MarshallingContext)m_ctx).startTag(0,"ConstantEquivalentSolarActivity");
		LosSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(mbean, (MarshallingContext)m_ctx);
		((MarshallingContext)m_ctx).endTag(0,"ConstantEquivalentSolarActivity");
		// Balances the push above so later output goes back to the previous namespace table.
		m_ctx.popNamespaces();
	}
	public final boolean isExtension(String type) {
		// Only this exact class name is accepted; a null type throws a NullPointerException.
		if (type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity")) return true;
		else return false;
	}
}
