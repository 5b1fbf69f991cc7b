/*
 * Maps the VariableSolarActivity XML element to and from a VariableSolarActivity object through
 * JiBX, implementing both reading and writing. Reading keeps a supplied instance or creates one
 * with a static factory method, passes the start tag, delegates the body to a static helper on the
 * class, and passes the end tag. Writing pushes the factory's namespace set, emits the start tag,
 * delegates the body to another static helper, emits the end tag, and restores the previous
 * namespaces.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0VariableSolarActivity_access implements
		IUnmarshaller, IMarshaller
{
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
	{
		// Answers whether the reader is positioned on this element, so a caller can avoid calling
		// unmarshal on another tag.
		return ctx.isAt(null, "VariableSolarActivity");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext uctx)
		throws JiBXException
	{
		
		VariableSolarActivity inst;
		// A supplied obj is filled in place; only a null obj triggers creation of a new instance.
		if (obj != null) {
			inst = (VariableSolarActivity)obj;
		} else {
			inst = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
				(UnmarshallingContext)uctx);
		}
		((UnmarshallingContext)uctx).parsePastStartTag(null, "VariableSolarActivity");
		// The helper may return a different object, so its result is what is returned.
		inst = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst,
			(UnmarshallingContext)uctx);
		((UnmarshallingContext)uctx).parsePastCurrentEndTag(null, "VariableSolarActivity");
		return inst;
		
	}
	
	public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException
	{
		// Pushed before any tag is written and popped after the end tag, keeping this element's
		// namespace set scoped to it.
		mctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		VariableSolarActivity inst = (VariableSolarActivity)obj;
		((MarshallingContext)mctx).startTag(0, "VariableSolarActivity");
		VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst,
			(MarshallingContext)mctx);
		((MarshallingContext)mctx).endTag(0, "VariableSolarActivity");
		mctx.popNamespaces();
	}
	
	public final boolean isExtension(String mapping)
	{
		// Accepts only the exact VariableSolarActivity mapping name; a null argument throws
		// NullPointerException.
		return mapping.equals(
			"fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableSolarActivity");
	}
}
