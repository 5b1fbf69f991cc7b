/*
 * Reads and writes the PastCyclesSolarActivity XML element for JiBX by serving as both the
 * unmarshaller and the marshaller for that mapping. When reading, it reuses the passed object or
 * builds a new one. It then steps past the opening tag, lets static helpers on
 * PastCyclesSolarActivity fill the content, and steps past the closing tag. When writing, it
 * pushes the factory's namespace set, wraps the helper's output in start and end tags, and pops
 * that set again.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0PastCyclesSolarActivity_access implements
		IUnmarshaller, IMarshaller
{
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
	{
		// Lets a caller test the current element before calling unmarshal, which expects this tag
		// to be next.
		return ctx.isAt(null, "PastCyclesSolarActivity");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext uctx)
		throws JiBXException
	{
		
		PastCyclesSolarActivity inst;
		// A non-null obj is filled in place; any other type fails the cast with
		// ClassCastException.
		if (obj != null) {
			inst = (PastCyclesSolarActivity)obj;
		} else {
			inst = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(
				null, (UnmarshallingContext)uctx);
		}
		((UnmarshallingContext)uctx).parsePastStartTag(null, "PastCyclesSolarActivity");
		// The helper's return value replaces inst, so the caller receives whatever object the
		// helper hands back.
		inst = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_6_0_unmarshal_3_0(inst,
			(UnmarshallingContext)uctx);
		((UnmarshallingContext)uctx).parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
		return inst;
		
	}
	
	public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException
	{
		// Pushed before the start tag so the element is written within the factory's namespace
		// set, and popped only after the end tag.
		mctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		PastCyclesSolarActivity inst = (PastCyclesSolarActivity)obj;
		((MarshallingContext)mctx).startTag(0, "PastCyclesSolarActivity");
		PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_6_0_marshal_3_0(inst, (MarshallingContext)mctx);
		((MarshallingContext)mctx).endTag(0, "PastCyclesSolarActivity");
		mctx.popNamespaces();
	}
	
	public final boolean isExtension(String mapping)
	{
		// Matches only the exact PastCyclesSolarActivity mapping name; a null name throws
		// NullPointerException.
		return mapping.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.PastCyclesSolarActivity");
	}
}
