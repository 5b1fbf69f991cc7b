/*
 * Converts a VariableSolarActivity to and from a VariableSolarActivity XML element with the JiBX
 * runtime. Reading consumes the start tag, fills the object through the class's static unmarshal
 * helper, then requires and consumes the end tag. Writing emits the start tag, the content from
 * the static marshal helper, and the end tag while the named factory's namespaces are pushed.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_bindingVariableSolarActivity_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// Checks only the current start tag's name, with null as the namespace, and consumes
		// nothing.
		return ctx.isAt(null,"VariableSolarActivity");
	}
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// A supplied object is filled in place. Null means the static helper creates the target,
		// and a wrong type fails the cast.
		VariableSolarActivity inst = (obj==null) ? VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx) : (VariableSolarActivity)obj;
		ctx.parsePastStartTag(null,"VariableSolarActivity");
		
		inst = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);	
		
		// Throws JiBXException if the parser is not at the VariableSolarActivity end tag after the
		// content helper returns.
		ctx.parsePastCurrentEndTag(null,"VariableSolarActivity");
		return inst;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_bindingFactory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		VariableSolarActivity inst = (VariableSolarActivity)obj;
		ctx.startTag(0,"VariableSolarActivity");
		
		VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
		ctx.endTag(0,"VariableSolarActivity");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String ns) {
		// Only this exact class-name string matches; null throws NullPointerException.
		if(!ns.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity")) return false;
	return true;
	}
}
