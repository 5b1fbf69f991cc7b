/*
 * Maps a CookDragCoef object to and from a CookDragCoef XML element through the JiBX runtime. Both
 * directions delegate the element's content to static CookDragCoef methods and handle only the
 * surrounding tags themselves, and isPresent lets the runtime check for the element before calling
 * unmarshal.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

public class JiBX_STELA_elib_binding_2_6_0CookDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	public final boolean isExtension(String mapName) {
		// True only for an exact match with the full CookDragCoef class name; a null mapName
		// throws NullPointerException.
		return mapName.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef") ?
			true : false;
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "CookDragCoef");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// Reuses a non-null obj, which must be a CookDragCoef or the cast throws
		// ClassCastException, else creates a fresh instance.
		CookDragCoef inst =
			(obj != null) ? (CookDragCoef)obj :
			CookDragCoef.JiBX_STELA_elib_binding_2_6_0_newinstance_2_0(null, ctx);
		ctx.parsePastStartTag(null, "CookDragCoef");
		// inst is reassigned from the return value, so unmarshal returns whatever object the
		// content method hands back.
		inst = CookDragCoef.JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "CookDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// The push comes before startTag and the pop after endTag, so this element is written
		// under this factory's namespaces.
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		CookDragCoef inst = (CookDragCoef)obj;
		ctx.startTag(0, "CookDragCoef");
		CookDragCoef.JiBX_STELA_elib_binding_2_6_0_marshal_2_0(inst, ctx);
		ctx.endTag(0, "CookDragCoef");
		ctx.popNamespaces();
	}
}
