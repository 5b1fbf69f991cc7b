/*
 * Maps a VariableDispersedDragCoef object to and from a VariableDispersedDragCoef XML element
 * through the JiBX runtime. unmarshal creates or reuses the object, steps past the start tag, lets
 * the class's static method read the content and steps past the end tag. marshal writes the same
 * tags around the content under a pushed factory namespace set. isPresent and isExtension let the
 * runtime pick this handler.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

public class JiBX_STELA_elib_binding_2_3_0VariableDispersedDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	public final boolean isExtension(String mapName) {
		// True only for an exact match with the full VariableDispersedDragCoef class name; a null
		// mapName throws NullPointerException.
		return mapName.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef") ?
			true : false;
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "VariableDispersedDragCoef");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// Fills a non-null obj in place, which must be a VariableDispersedDragCoef or the cast
		// throws; otherwise a new instance is made.
		VariableDispersedDragCoef inst =
			(obj != null) ? (VariableDispersedDragCoef)obj :
			VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(null, ctx);
		ctx.parsePastStartTag(null, "VariableDispersedDragCoef");
		// The returned object replaces inst, so that object is what unmarshal returns.
		inst = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "VariableDispersedDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Pushed before startTag and popped after endTag, so this element is written under that
		// factory's namespaces.
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
		VariableDispersedDragCoef inst = (VariableDispersedDragCoef)obj;
		ctx.startTag(0, "VariableDispersedDragCoef");
		VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(inst, ctx);
		ctx.endTag(0, "VariableDispersedDragCoef");
		ctx.popNamespaces();
	}
}
