/*
 * Handles a TruncatedCone object as a "TruncatedCone" element with no namespace and no attributes.
 * unmarshal passes the start tag, lets the munge adapter load the content into the object, and
 * passes the end tag. marshal writes the start tag, the adapter's content and the end tag, inside
 * a push and pop of the namespace set named by ns1. The adapter also creates the instance when
 * none is passed in.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0TruncatedCone_access
 implements IUnmarshaller, IMarshaller
{
	
	
	protected static String ns1;
	
	static {
		ns1 = "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory";
	}
	
	//~ Methods ------------------------------------------------------------------------------------------------------
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// True only if the current start tag is TruncatedCone with no namespace; the parser
		// position is left unchanged.
		return ictx.isAt(null, "TruncatedCone");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		// Only a missing instance triggers creation through the adapter; a given one is filled and
		// returned.
		if (obj == null) {
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_5((TruncatedCone) obj,
					(UnmarshallingContext) ictx);
		}
		
		TruncatedCone instance = (TruncatedCone) obj;
		
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// Consumes the TruncatedCone start tag and throws on any other name.
		ctx.parsePastStartTag(null, "TruncatedCone");
		
		instance = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_16((fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone) instance,
				ctx);
		
		// Must run after the content read, since it needs the parser at the TruncatedCone end tag.
		ctx.parsePastCurrentEndTag(null, "TruncatedCone");
		
		return instance;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(ns1);
		TruncatedCone instance = (TruncatedCone) obj;
		
		MarshallingContext ctx = (MarshallingContext) ictx;
		// Writes the full start tag at once, so no attributes can be added to this element.
		ctx.startTag(0, "TruncatedCone");
		
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_16((fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone) instance,
				ctx);
		
		ctx.endTag(0, "TruncatedCone");
		// Paired with pushNamespaces at entry, and must stay after endTag.
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Returns false for every name except the TruncatedCone class name.
		if (!type.equals("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone")) {
			return false;
		}
		return true;
	}
}
