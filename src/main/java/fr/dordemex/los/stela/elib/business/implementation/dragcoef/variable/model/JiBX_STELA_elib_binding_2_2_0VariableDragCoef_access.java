/*
 * Maps a VariableDragCoef object to and from a VariableDragCoef XML element through the JiBX
 * runtime. Reading consumes the start tag, passes the content to a VariableDragCoef static method
 * and consumes the end tag. Writing wraps the matching static marshal call in the same tags while
 * a factory's namespaces are pushed.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

public class JiBX_STELA_elib_binding_2_2_0VariableDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	public final boolean isExtension(String mapName) {
		// Matches only the exact full VariableDragCoef class name; a null mapName throws
		// NullPointerException.
		return mapName.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef") ?
			true : false;
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "VariableDragCoef");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// Reuses a non-null obj, and the cast throws ClassCastException for any other type;
		// otherwise VariableDragCoef creates a new instance.
		VariableDragCoef inst =
			(obj != null) ? (VariableDragCoef)obj :
			VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
		ctx.parsePastStartTag(null, "VariableDragCoef");
		inst = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
		// Throws unless the reader is at this element's end tag once the content method returns.
		ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Scopes this factory's namespaces to the element; popNamespaces after endTag restores the
		// previous set.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
		VariableDragCoef inst = (VariableDragCoef)obj;
		ctx.startTag(0, "VariableDragCoef");
		VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
		ctx.endTag(0, "VariableDragCoef");
		ctx.popNamespaces();
	}
}
