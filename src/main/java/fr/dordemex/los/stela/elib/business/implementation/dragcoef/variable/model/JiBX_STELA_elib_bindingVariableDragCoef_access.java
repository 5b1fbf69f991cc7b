/*
 * Maps a VariableDragCoef object to and from a VariableDragCoef XML element through the JiBX
 * runtime. unmarshal creates or reuses the object and reads its content between the start and end
 * tags. marshal writes the same tags around the content under namespaces pushed from a named
 * factory. isPresent and isExtension let the runtime pick this handler.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

public class JiBX_STELA_elib_bindingVariableDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	public final boolean isExtension(String mapName) {
		// True only when mapName equals the full VariableDragCoef class name exactly; a null
		// argument throws NullPointerException.
		return mapName.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef") ?
			true : false;
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "VariableDragCoef");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// A non-null obj is filled in place, and the cast fails if it is another type; otherwise a
		// new VariableDragCoef is made.
		VariableDragCoef inst =
			(obj != null) ? (VariableDragCoef)obj :
			VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
		// Throws unless the reader is at a VariableDragCoef start tag with no namespace, so the
		// content method starts inside the element.
		ctx.parsePastStartTag(null, "VariableDragCoef");
		inst = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Scopes the namespaces of the named factory to this element until popNamespaces runs
		// after endTag.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory");
		VariableDragCoef inst = (VariableDragCoef)obj;
		ctx.startTag(0, "VariableDragCoef");
		VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
		ctx.endTag(0, "VariableDragCoef");
		ctx.popNamespaces();
	}
}
