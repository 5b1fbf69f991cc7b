/*
 * Reads and writes a ConstantSolarActivity as the XML element ConstantSolarActivity using JiBX
 * contexts. Both directions go start tag, then content through the class's static helpers, then
 * end tag. Writing runs inside the namespace set pushed from the named binding factory, so that
 * tag index 0 resolves there.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// Passes null as the namespace and checks only that the parser is positioned at a
		// ConstantSolarActivity start tag.
		return ctx.isAt(null,"ConstantSolarActivity");
	}
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// Reuses a non-null obj, which must be a ConstantSolarActivity; for null, the static
		// helper supplies a new instance.
		ConstantSolarActivity inst = (obj==null) ? ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx) : (ConstantSolarActivity)obj;
		ctx.parsePastStartTag(null,"ConstantSolarActivity");
		
		// Must run after the start tag is consumed and before the end tag is checked, because the
		// helper reads only the element's inner content.
		inst = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);	
		
		ctx.parsePastCurrentEndTag(null,"ConstantSolarActivity");
		return inst;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		ConstantSolarActivity inst = (ConstantSolarActivity)obj;
		ctx.startTag(0,"ConstantSolarActivity");
		
		ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
		ctx.endTag(0,"ConstantSolarActivity");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String ns) {
		// True only for the exact class-name string; null throws NullPointerException.
		if(!ns.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) return false;
	return true;
	}
}
