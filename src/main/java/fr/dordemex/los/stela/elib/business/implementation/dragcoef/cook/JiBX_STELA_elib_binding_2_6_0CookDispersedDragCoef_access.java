/*
 * Maps a CookDispersedDragCoef object to and from a CookDispersedDragCoef XML element through the
 * JiBX runtime. Reading creates or reuses the object, steps past the start tag, lets the class's
 * static unmarshal method read the content, then steps past the end tag. Writing mirrors this
 * between a pushNamespaces and popNamespaces pair.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

public class JiBX_STELA_elib_binding_2_6_0CookDispersedDragCoef_access
 implements org.jibx.runtime.IUnmarshaller,
 org.jibx.runtime.IMarshaller
{
	
	
	/**
	 * Matches only the exact full CookDispersedDragCoef class name; a null mapName throws
	 * NullPointerException.
	 */
	public final boolean isExtension(String mapName) {
		return mapName.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef") ?
			true : false;
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "CookDispersedDragCoef");
	}
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		CookDispersedDragCoef inst =
			(obj != null) ? (CookDispersedDragCoef)obj :
			CookDispersedDragCoef.JiBX_STELA_elib_binding_2_6_0_newinstance_3_0(null, ctx);
		// The start tag is consumed first so the content method begins inside the element;
		// parsePastCurrentEndTag then needs the reader to be on this element's end tag, or it
		// throws.
		ctx.parsePastStartTag(null, "CookDispersedDragCoef");
		inst = CookDispersedDragCoef.JiBX_STELA_elib_binding_2_6_0_unmarshal_3_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "CookDispersedDragCoef");
		return inst;
	}
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Must stay paired with popNamespaces below, because tags written in between use the
		// namespaces this factory defines.
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		CookDispersedDragCoef inst = (CookDispersedDragCoef)obj;
		ctx.startTag(0, "CookDispersedDragCoef");
		CookDispersedDragCoef.JiBX_STELA_elib_binding_2_6_0_marshal_3_0(inst, ctx);
		ctx.endTag(0, "CookDispersedDragCoef");
		ctx.popNamespaces();
	}
}
