/*
 * Binds a LosSolarActivity to an XML element named ConstantEquivalentSolarActivity, so the tag
 * name and the class name differ. unmarshal consumes that start tag, lets LosSolarActivity's
 * static helper read the content into a new or supplied instance, then consumes the end tag.
 * marshal writes the same element in the pushed namespace context of the named factory.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0LosSolarActivity_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// Looks for a ConstantEquivalentSolarActivity start tag, not LosSolarActivity, passing
		// null as the namespace.
		return ctx.isAt(null,"ConstantEquivalentSolarActivity");
	}
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// Null obj yields a fresh instance from the static helper. A non-null obj must be a
		// LosSolarActivity or the cast throws.
		LosSolarActivity inst = (obj==null) ? LosSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx) : (LosSolarActivity)obj;
		ctx.parsePastStartTag(null,"ConstantEquivalentSolarActivity");
		
		inst = LosSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);	
		
		ctx.parsePastCurrentEndTag(null,"ConstantEquivalentSolarActivity");
		return inst;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		LosSolarActivity inst = (LosSolarActivity)obj;
		// Tag index 0 refers to the factory namespace table pushed just above. The endTag below
		// must use the same name so the element closes correctly.
		ctx.startTag(0,"ConstantEquivalentSolarActivity");
		
		LosSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
		ctx.endTag(0,"ConstantEquivalentSolarActivity");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String ns) {
		// Tests the class name LosSolarActivity, not the element name. Any other string returns
		// false, and null throws NullPointerException.
		if(!ns.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity")) return false;
	return true;
	}
}
