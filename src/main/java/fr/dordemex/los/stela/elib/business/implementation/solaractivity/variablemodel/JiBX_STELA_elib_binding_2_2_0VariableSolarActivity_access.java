/*
 * Converts between a VariableSolarActivity object and a VariableSolarActivity XML element through
 * JiBX contexts. On input, the start tag is consumed, the body is read into a new or supplied
 * instance by a static helper, and the end tag is consumed. On output, the helper's content is
 * written between startTag and endTag under the pushed namespace table of the named factory.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// Consumes nothing; it reports whether the parser sits at a VariableSolarActivity start
		// tag, with null passed as the namespace.
		return ctx.isAt(null,"VariableSolarActivity");
	}
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// A null obj makes the static helper create the instance; otherwise obj must already be a
		// VariableSolarActivity.
		VariableSolarActivity inst = (obj==null) ? VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx) : (VariableSolarActivity)obj;
		ctx.parsePastStartTag(null,"VariableSolarActivity");
		
		inst = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);	
		
		ctx.parsePastCurrentEndTag(null,"VariableSolarActivity");
		return inst;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		VariableSolarActivity inst = (VariableSolarActivity)obj;
		// Index 0 refers to the namespace table pushed above, and endTag must repeat the same name
		// to close this element.
		ctx.startTag(0,"VariableSolarActivity");
		
		VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
		ctx.endTag(0,"VariableSolarActivity");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String ns) {
		// Returns true only for this exact class name, and a null argument throws
		// NullPointerException.
		if(!ns.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity")) return false;
	return true;
	}
}
