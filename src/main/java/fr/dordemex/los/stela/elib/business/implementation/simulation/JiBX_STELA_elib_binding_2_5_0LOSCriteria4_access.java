package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access implements IUnmarshaller,IMarshaller {
	
	
	private static String CLASS_NAME
		= "fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4";

	private static String NS_MAP
		= "fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory";
	
	public JiBX_STELA_elib_binding_2_5_0LOSCriteria4_access() {
	}
	
	/**
	 * Exact name match only; subclasses are not treated as extensions.
	 */
	public final boolean isExtension(String mapped) {
		return mapped.equals(CLASS_NAME);
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		return ictx.isAt(null, "LOSCriteria4");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		LOSCriteria4 inst = null;
		// Invoke the static factory method to construct with
		if (obj == null) {
			inst = (LOSCriteria4)LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx); 
		}
		else {
			// An object passed in is filled in place; it must be a LOSCriteria4 or the cast
			// throws.
			inst = (LOSCriteria4)obj;
		}
		// Advance to the start tag, read its attributes, then descend past this level
		ctx.parseToStartTag(null, "LOSCriteria4");
		// Attributes can be read only while on the start tag, so this must come before
		// parsePastStartTag.
		inst = LOSCriteria4.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, ctx);
		ctx.parsePastStartTag(null, "LOSCriteria4");

		// Unmarshal element content
		inst = LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
		// Advance past the end tag
		ctx.parsePastCurrentEndTag(null, "LOSCriteria4");
		return inst;
	}

	public final void marshal(Object obj, IMarshallingContext imctx) throws JiBXException {

		// Must stay balanced with the popNamespaces call at the end.
		imctx.pushNamespaces(NS_MAP);
		
		LOSCriteria4 inst = (LOSCriteria4)obj;
		MarshallingContext ctx = (MarshallingContext)imctx;
		// Create start tag and pop namespaces at end
		ctx.startTagAttributes(0, "LOSCriteria4");
		// Marshal attributes and complex content components
		LOSCriteria4.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(inst, ctx);
		// Ends the start tag; every attribute must be written before this.
		ctx.closeStartContent();
		// Content reuses the 2_3_0 helper; only the attribute helpers are specific to 2_5_0.
		LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
		// Create end tag
		ctx.endTag(0, "LOSCriteria4");
		imctx.popNamespaces();
	}
}
