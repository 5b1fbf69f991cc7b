/*
 * Maps a Cuboid object to and from a "Cuboid" element with no namespace and no attributes. The
 * start tag and end tag are handled here around one munge adapter call that reads or writes the
 * element's content. When unmarshal receives no object, the adapter creates a new Cuboid first.
 * The namespace set named by ns1 is active only while marshal runs.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0Cuboid_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Checks, without consuming it, whether the current start tag is Cuboid in no namespace.
		return ictx.isAt(null, "Cuboid");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// A null argument gets a new Cuboid from the adapter; an existing object is filled in
		// place.
		if (obj == null) {
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_1((Cuboid) obj,
					(UnmarshallingContext) ictx);
		}
		
		Cuboid instance = (Cuboid) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Consumes the Cuboid start tag, or throws if the parser is elsewhere.
		ctx.parsePastStartTag(null, "Cuboid");
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_11((fr.dordemex.los.stela.slib.model.object.shape.Cuboid) instance,
				ctx);
		
		// The adapter must have stopped at the Cuboid end tag, which this then consumes.
		ctx.parsePastCurrentEndTag(null, "Cuboid");
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(ns1);
		Cuboid instance = (Cuboid) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// Emits a complete start tag at namespace index 0, so this element has no attributes.
		ctx.startTag(0, "Cuboid");
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_11((fr.dordemex.los.stela.slib.model.object.shape.Cuboid) instance,
				ctx);
		
		ctx.endTag(0, "Cuboid");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Exact match on the Cuboid class name only.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.shape.Cuboid")) {
			return false;
		}
		return true;
	}
}
