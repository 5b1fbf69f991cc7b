/*
 * Reads and writes LOSCriteria1 objects as a LOSCriteria1 XML element through the JiBX runtime. It
 * uses the 2_4_1 attribute helpers and the 2_4_1 factory namespaces, and shares the 2_3_1 content
 * helpers with the other criteria access classes.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access implements IUnmarshaller, IMarshaller {

	/**
	 * True only when the parser is positioned on a LOSCriteria1 start tag.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt((String) null, "LOSCriteria1");
	}

	public final Object unmarshal( Object obj, IUnmarshallingContext ictx ) throws JiBXException {
		if( obj == null ) {
			obj = LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null,(UnmarshallingContext)ictx);
		}
		LOSCriteria1 boundObjs0;
		boundObjs0 = (LOSCriteria1)obj;
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		ctx.parseToStartTag((String) null, "LOSCriteria1");
		// Attribute parsing happens before parsePastStartTag, since the attributes belong to the
		// start tag the parser is currently on.
		boundObjs0 = (LOSCriteria1)LOSCriteria1.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(boundObjs0, ctx);
		ctx.parsePastStartTag((String) null, "LOSCriteria1");
		boundObjs0 = (LOSCriteria1)LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(boundObjs0, ctx);
		ctx.parsePastCurrentEndTag((String) null, "LOSCriteria1");
		return boundObjs0;
	}

	public final void marshal( Object obj, IMarshallingContext ictx ) throws JiBXException {
		// Pushes the namespaces named by the 2_4_1 factory class; the popNamespaces call at the
		// end of this method must stay paired with it.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
		LOSCriteria1 boundObjs0;
		boundObjs0 = (LOSCriteria1)obj;
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTagAttributes(0, "LOSCriteria1");
		LOSCriteria1.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(boundObjs0, ctx);
		ctx.closeStartContent();
		LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(boundObjs0, ctx);
		ctx.endTag(0, "LOSCriteria1");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String name) {
		// Matches the fully qualified LOSCriteria1 class name exactly; a null name throws
		// NullPointerException.
		if (!(name.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1"))) return false;
		return true;
	}
}
