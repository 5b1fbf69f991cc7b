/*
 * Maps a Scene object to and from a "Scene" element that, unlike the shape elements, carries
 * attributes as well as child content. Reading moves to the start tag without passing it, lets the
 * munge adapter take the attributes, then passes the tag and lets a second adapter method read the
 * content before the end tag is consumed. Writing mirrors this: an open start tag, the attributes,
 * the close of the start tag, the content, then the end tag. The attribute and content steps must
 * keep this order in both directions.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.scene.Scene;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0Scene_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// True when the parser is at a Scene start tag with no namespace.
		return ictx.isAt(null, "Scene");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		if (obj == null) {
			// Only a null argument leads to a new Scene from the adapter; a Scene that is passed
			// in is filled in place.
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_6((Scene) obj,
					(UnmarshallingContext) ictx);
		}
		
		Scene instance = (Scene) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Stops at the start tag without consuming it, because attributes can only be read while
		// the parser is still on that tag.
		ctx.parseToStartTag(null, "Scene");
		
		// unmarshal attribute data into member fields
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshalAttr_1_16((fr.dordemex.los.stela.slib.model.scene.Scene) instance,
				ctx);
		
		// Passing the tag only now, after the attributes are taken, moves the parser into the
		// element's content.
		ctx.parsePastStartTag(null, "Scene");
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_8((fr.dordemex.los.stela.slib.model.scene.Scene) instance,
				ctx);
		
		ctx.parsePastCurrentEndTag(null, "Scene");
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(ns1);
		Scene instance = (Scene) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// Leaves the start tag open so the adapter can add attributes to it.
		ctx.startTagAttributes(0, "Scene");
		
		// marshal attribute data from member fields
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshalAttr_1_17((fr.dordemex.los.stela.slib.model.scene.Scene) instance,
				ctx);
		
		// Ends the start tag; attributes written after this point would have no tag to go on.
		ctx.closeStartContent();
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_9((fr.dordemex.los.stela.slib.model.scene.Scene) instance,
				ctx);
		
		ctx.endTag(0, "Scene");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Exact match on the Scene class name.
		if (!type.equals("fr.dordemex.los.stela.slib.model.scene.Scene")) {
			return false;
		}
		return true;
	}
}
