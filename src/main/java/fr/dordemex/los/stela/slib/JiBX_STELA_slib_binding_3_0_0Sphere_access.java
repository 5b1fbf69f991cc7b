/*
 * Converts a Sphere object to a "Sphere" element with no namespace, and back again. The element
 * has no attributes. unmarshal consumes its start tag, hands the content to the munge adapter, and
 * consumes its end tag. marshal writes the start tag, lets the adapter write the content, and
 * writes the end tag, keeping the same fixed order around the adapter call.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Sphere;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0Sphere_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Checks the current start tag's name against Sphere without moving the parser.
		return ictx.isAt(null, "Sphere");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// With no instance passed in, the adapter supplies a new Sphere; otherwise the given one
		// is reused and filled.
		if (obj == null) {
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_3((Sphere) obj,
					(UnmarshallingContext) ictx);
		}
		
		Sphere instance = (Sphere) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Throws if the parser is not on a Sphere start tag.
		ctx.parsePastStartTag(null, "Sphere");
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_13((fr.dordemex.los.stela.slib.model.object.shape.Sphere) instance,
				ctx);
		
		// Requires the adapter to have left the parser at the Sphere end tag.
		ctx.parsePastCurrentEndTag(null, "Sphere");
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// The factory named by ns1 sets the namespaces in use until popNamespaces, which must run
		// after endTag.
		ictx.pushNamespaces(ns1);
		Sphere instance = (Sphere) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTag(0, "Sphere");
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_13((fr.dordemex.los.stela.slib.model.object.shape.Sphere) instance,
				ctx);
		
		ctx.endTag(0, "Sphere");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Returns true only for the Sphere class name itself.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.shape.Sphere")) {
			return false;
		}
		return true;
	}
}
