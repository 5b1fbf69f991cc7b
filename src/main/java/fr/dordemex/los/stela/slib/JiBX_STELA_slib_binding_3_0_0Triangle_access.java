/*
 * Reads a Triangle object from a "Triangle" element with no namespace and no attributes, and
 * writes it back the same way. Each direction wraps one munge adapter call between handling the
 * start tag and handling the end tag. The adapter does the work on the object's content, and it
 * also creates a Triangle when unmarshal is given none.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Triangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0Triangle_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Reports whether the parser is at a Triangle start tag in no namespace, without advancing
		// it.
		return ictx.isAt(null, "Triangle");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// A supplied Triangle is reused; a null one is replaced by a new object from the adapter.
		if (obj == null) {
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_4((Triangle) obj,
					(UnmarshallingContext) ictx);
		}
		
		Triangle instance = (Triangle) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Moves past the Triangle start tag, or throws if the tag has another name.
		ctx.parsePastStartTag(null, "Triangle");
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_14((fr.dordemex.los.stela.slib.model.object.shape.Triangle) instance,
				ctx);
		
		// Expects the adapter to leave the parser on this element's end tag.
		ctx.parsePastCurrentEndTag(null, "Triangle");
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(ns1);
		Triangle instance = (Triangle) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// Opens and completes the Triangle start tag at namespace index 0, so no attributes
		// follow.
		ctx.startTag(0, "Triangle");
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_14((fr.dordemex.los.stela.slib.model.object.shape.Triangle) instance,
				ctx);
		
		ctx.endTag(0, "Triangle");
		// Restores the namespace set pushed at entry, after the element is fully written.
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Only the exact Triangle class name matches.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.shape.Triangle")) {
			return false;
		}
		return true;
	}
}
