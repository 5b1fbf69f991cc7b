/*
 * Converts the VariableDispersedSolarActivity XML element to and from objects for JiBX, working as
 * its unmarshaller and marshaller. On input, a given object is reused, or else a fresh one comes
 * from the class's static factory method. The reader then moves past the start tag, and a static
 * helper on VariableDispersedSolarActivity reads the body before the reader moves past the end
 * tag. On output, the factory's namespaces are pushed, the helper writes the body between start
 * and end tags, and the namespaces are popped.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0VariableDispersedSolarActivity_access implements
		IUnmarshaller, IMarshaller
{
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
	{
		// Checks the current element name so a caller can decide whether unmarshal applies here.
		return ctx.isAt(null, "VariableDispersedSolarActivity");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext uctx)
		throws JiBXException
	{
		
		VariableDispersedSolarActivity inst;
		// Reusing obj lets a caller unmarshal into an object it already holds; an object of
		// another class fails the cast.
		if (obj != null) {
			inst = (VariableDispersedSolarActivity)obj;
		} else {
			inst = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(
				null, (UnmarshallingContext)uctx);
		}
		((UnmarshallingContext)uctx).parsePastStartTag(null, "VariableDispersedSolarActivity");
		// Reassigning inst keeps whatever instance the helper returns rather than the one passed
		// in.
		inst = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(inst,
			(UnmarshallingContext)uctx);
		((UnmarshallingContext)uctx).parsePastCurrentEndTag(null, "VariableDispersedSolarActivity");
		return inst;
		
	}
	
	public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException
	{
		// This push pairs with the popNamespaces call at the end, so the enclosing context sees
		// its own namespaces again afterwards.
		mctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		VariableDispersedSolarActivity inst = (VariableDispersedSolarActivity)obj;
		((MarshallingContext)mctx).startTag(0, "VariableDispersedSolarActivity");
		VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(inst,
			(MarshallingContext)mctx);
		((MarshallingContext)mctx).endTag(0, "VariableDispersedSolarActivity");
		mctx.popNamespaces();
	}
	
	public final boolean isExtension(String mapping)
	{
		// Only this exact mapping name counts as handled; a null mapping throws
		// NullPointerException.
		return mapping.equals(
			"fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableDispersedSolarActivity");
	}
}
