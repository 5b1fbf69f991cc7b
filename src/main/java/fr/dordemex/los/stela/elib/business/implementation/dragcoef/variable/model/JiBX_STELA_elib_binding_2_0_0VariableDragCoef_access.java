/*
 * Maps a VariableDragCoef object to and from a VariableDragCoef XML element through the JiBX
 * runtime. unmarshal creates or reuses the object and reads its content between the element's
 * start and end tags. marshal emits the same tags around the content under namespaces pushed from
 * a named factory. isPresent and isExtension let the runtime choose this handler.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

public class JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	public final boolean isExtension(String mapName) {
		// True only when mapName exactly equals the full VariableDragCoef class name; a null
		// mapName throws NullPointerException.
		return mapName.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef") ?
			true : false;
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "VariableDragCoef");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// A non-null obj is reused and must be a VariableDragCoef or the cast throws; otherwise a
		// new instance is created.
		VariableDragCoef inst =
			(obj != null) ? (VariableDragCoef)obj :
			VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
		// The start tag must be consumed before the content method reads, and it throws if the
		// reader is elsewhere.
		ctx.parsePastStartTag(null, "VariableDragCoef");
		inst = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Pushed before startTag and popped after endTag, so only this element is written under
		// that factory's namespaces.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory");
		VariableDragCoef inst = (VariableDragCoef)obj;
		ctx.startTag(0, "VariableDragCoef");
		VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
		ctx.endTag(0, "VariableDragCoef");
		ctx.popNamespaces();
	}
}
