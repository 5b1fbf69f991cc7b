/*
 * Maps a CookDragCoef object to and from a CookDragCoef XML element through the JiBX runtime.
 * unmarshal and marshal each wrap one call to a CookDragCoef static content method between that
 * element's start and end tags, and isPresent tells the runtime whether the reader is positioned
 * on the element.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

public class JiBX_STELA_elib_binding_2_5_0CookDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	/**
	 * True only when mapName exactly equals the full CookDragCoef class name; a null mapName
	 * throws NullPointerException from equals.
	 */
	public final boolean isExtension(String mapName) {
		return mapName.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef") ?
			true : false;
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "CookDragCoef");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// Fills a non-null obj in place, and the cast fails if it is not a CookDragCoef; otherwise
		// CookDragCoef supplies a new instance.
		CookDragCoef inst =
			(obj != null) ? (CookDragCoef)obj :
			CookDragCoef.JiBX_STELA_elib_binding_2_6_0_newinstance_2_0(null, ctx);
		ctx.parsePastStartTag(null, "CookDragCoef");
		inst = CookDragCoef.JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "CookDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Pushed before startTag so the element is written under that factory's namespaces, and
		// popped after endTag so the enclosing output gets its previous namespace set back.
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
		CookDragCoef inst = (CookDragCoef)obj;
		ctx.startTag(0, "CookDragCoef");
		CookDragCoef.JiBX_STELA_elib_binding_2_6_0_marshal_2_0(inst, ctx);
		ctx.endTag(0, "CookDragCoef");
		ctx.popNamespaces();
	}
}
