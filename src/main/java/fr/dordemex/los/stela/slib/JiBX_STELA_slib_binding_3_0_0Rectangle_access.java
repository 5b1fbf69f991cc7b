/*
 * Maps a Rectangle object to and from a "Rectangle" element with no namespace and no attributes.
 * unmarshal consumes the start tag, lets the munge adapter fill the object from the element's
 * content, then consumes the end tag. marshal writes the same three parts in the same order.
 * Creating a missing instance and handling the fields are both done by the adapter.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0Rectangle_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// True only when the parser is at a start tag named Rectangle with no namespace; the tag
		// is not consumed.
		return ictx.isAt(null, "Rectangle");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// A caller may pass an existing object to fill; only when none is given does the adapter
		// make a new one.
		if (obj == null) {
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_2((Rectangle) obj,
					(UnmarshallingContext) ictx);
		}
		
		Rectangle instance = (Rectangle) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Throws if the current tag is not Rectangle, so a mismatched document stops here before
		// any field is set.
		ctx.parsePastStartTag(null, "Rectangle");
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_12((fr.dordemex.los.stela.slib.model.object.shape.Rectangle) instance,
				ctx);
		
		// Must follow the content read, since it expects the parser at this element's end tag.
		ctx.parsePastCurrentEndTag(null, "Rectangle");
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(ns1);
		Rectangle instance = (Rectangle) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// Writes a complete start tag at namespace index 0, which leaves no room for attributes.
		ctx.startTag(0, "Rectangle");
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_12((fr.dordemex.los.stela.slib.model.object.shape.Rectangle) instance,
				ctx);
		
		ctx.endTag(0, "Rectangle");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// True only for an exact class-name match.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.shape.Rectangle")) {
			return false;
		}
		return true;
	}
}
