/*
 * Binds LOSCriteria4 to a LOSCriteria4 XML element for the JiBX runtime. Parsing steps to the
 * start tag, reads attributes, steps inside to read the content, and then consumes the end tag.
 * Writing mirrors that order, calling the static marshal helpers of LOSCriteria4.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0LOSCriteria4_access implements IUnmarshaller, IMarshaller {
	
	public final boolean isExtension(String mapping) {
		// Returns true only when mapping names LOSCriteria4 exactly; a null argument throws
		// NullPointerException.
		return mapping.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4") ? true :
			false;
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		return ictx.isAt(null, "LOSCriteria4");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
			throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		LOSCriteria4 inst1;
		// When no object is supplied, the class's helper creates one; when one is supplied, it is
		// reused, and it must be a LOSCriteria4.
		if (obj == null) {
			inst1 = LOSCriteria4.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx);
		} else {
			inst1 = (LOSCriteria4)obj;
		}
		ctx.parseToStartTag(null, "LOSCriteria4");
		inst1 = LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(inst1, ctx);
		ctx.parsePastStartTag(null, "LOSCriteria4");
		inst1 = LOSCriteria4.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst1, ctx);
		ctx.parsePastCurrentEndTag(null, "LOSCriteria4");
		return inst1;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx)
			throws JiBXException {
		
		// Marshalling runs inside the namespace set of JiBX_STELA_elib_binding_2_3_0Factory, which
		// is popped again after the end tag.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		LOSCriteria4 inst1 = (LOSCriteria4)obj;
		ctx.startTagAttributes(0, "LOSCriteria4");
		LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(inst1, ctx);
		// Attributes cannot follow this call, so the attribute helper must run before it.
		ctx.closeStartContent();
		LOSCriteria4.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst1, ctx);
		ctx.endTag(0, "LOSCriteria4");
		ictx.popNamespaces();
	}
}
