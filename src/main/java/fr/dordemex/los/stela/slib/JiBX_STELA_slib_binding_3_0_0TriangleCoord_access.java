/*
 * Binds a TriangleCoord object to a "TriangleCoord" element with no namespace and no attributes.
 * Reading consumes the start tag, lets the munge adapter read the element's content into the
 * object, and consumes the end tag. Writing emits the start tag, then the adapter's content, then
 * the end tag. The adapter also creates the object when the caller gives none.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0TriangleCoord_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Tests, without consuming anything, whether the current start tag is TriangleCoord.
		return ictx.isAt(null, "TriangleCoord");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// Null input means a fresh object from the adapter; non-null input is filled in place and
		// returned.
		if (obj == null) {
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_newinstance_1_14((TriangleCoord) obj,
					(UnmarshallingContext) ictx);
		}
		
		TriangleCoord instance = (TriangleCoord) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Consumes the TriangleCoord start tag; any other tag raises a JiBXException here.
		ctx.parsePastStartTag(null, "TriangleCoord");
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_15((fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord) instance,
				ctx);
		
		// Succeeds only if the adapter stopped at the TriangleCoord end tag.
		ctx.parsePastCurrentEndTag(null, "TriangleCoord");
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// Pushes the namespace set of the factory named by ns1; the matching pop closes this
		// method.
		ictx.pushNamespaces(ns1);
		TriangleCoord instance = (TriangleCoord) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// The start tag is complete once written, so this element carries no attributes.
		ctx.startTag(0, "TriangleCoord");
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_15((fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord) instance,
				ctx);
		
		ctx.endTag(0, "TriangleCoord");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Any other class name, subclasses included, gives false.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord")) {
			return false;
		}
		return true;
	}
}
