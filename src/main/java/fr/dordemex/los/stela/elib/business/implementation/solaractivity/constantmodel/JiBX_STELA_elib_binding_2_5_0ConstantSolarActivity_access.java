/*
 * Converts a ConstantSolarActivity to and from an XML element named ConstantSolarActivity through
 * the JiBX runtime. Unmarshalling consumes the start tag, lets the class's static helper fill the
 * object from the element content, then consumes the matching end tag. Marshalling follows the
 * same order inside a namespace context that the named binding factory supplies, and pops that
 * context when it is done.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		return ctx.isAt(null,"ConstantSolarActivity");
	}
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// A caller-supplied object is reused as the target. A null argument makes the static
		// helper build a fresh instance, and any other type fails the cast with
		// ClassCastException.
		ConstantSolarActivity inst = (obj==null) ? ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx) : (ConstantSolarActivity)obj;
		ctx.parsePastStartTag(null,"ConstantSolarActivity");
		
		inst = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);	
		
		// Throws JiBXException unless the content helper has left the parser at this element's own
		// end tag.
		ctx.parsePastCurrentEndTag(null,"ConstantSolarActivity");
		return inst;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		ConstantSolarActivity inst = (ConstantSolarActivity)obj;
		ctx.startTag(0,"ConstantSolarActivity");
		
		ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
		ctx.endTag(0,"ConstantSolarActivity");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String ns) {
		// Returns true only for this exact class-name string; a null argument throws
		// NullPointerException.
		if(!ns.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) return false;
	return true;
	}
}
