/*
 * Maps a VariableDragCoef object to and from a VariableDragCoef XML element through the JiBX
 * runtime. Each direction handles only the element's own tags and passes its content to static
 * VariableDragCoef methods. isPresent lets the runtime check that the reader is on this element
 * before unmarshal consumes it, and marshal scopes a factory's namespaces to the element it
 * writes.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

public class JiBX_STELA_elib_binding_1_3_0VariableDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	public final boolean isExtension(String mapName) {
		// True only for the exact full VariableDragCoef class name; a null mapName throws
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
		// Fills a non-null obj in place, and the cast fails for any other type; otherwise
		// VariableDragCoef supplies a new instance.
		VariableDragCoef inst =
			(obj != null) ? (VariableDragCoef)obj :
			VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
		ctx.parsePastStartTag(null, "VariableDragCoef");
		// inst takes the content method's return value, which is the object handed back to the
		// caller.
		inst = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Must stay paired with popNamespaces after endTag so the outer namespace set is restored.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory");
		VariableDragCoef inst = (VariableDragCoef)obj;
		ctx.startTag(0, "VariableDragCoef");
		VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
		ctx.endTag(0, "VariableDragCoef");
		ctx.popNamespaces();
	}
}
