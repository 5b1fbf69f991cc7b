/*
 * Reads and writes LOSCriteria2 objects as an XML element named LOSCriteria2, through the JiBX
 * unmarshaller and marshaller interfaces. isPresent lets the runtime check that the parser is on
 * that element before it calls unmarshal. Both directions handle attributes with the 2_5_0 helpers
 * on LOSCriteria2 and child content with the 2_3_1 helpers. The class keeps no state of its own.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access implements IUnmarshaller, IMarshaller {

	//
	// Access methods for isPresent and unmarshal
	//
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LOSCriteria2");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		LOSCriteria2 inst;
		if (obj == null) {
			inst = LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx);
		} else {
			inst = (LOSCriteria2) obj;
		}
		ctx.parseToStartTag(null, "LOSCriteria2");
		// Attributes are read while the parser still sits on the start tag, so this call must come
		// before parsePastStartTag moves into the element's content.
		inst = LOSCriteria2.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, ctx);
		ctx.parsePastStartTag(null, "LOSCriteria2");
		inst = LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "LOSCriteria2");
		return inst;
	}

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        LOSCriteria2 inst = (LOSCriteria2) obj;
        ctx.startTagAttributes(0, "LOSCriteria2");
        LOSCriteria2.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(inst, ctx);
        ctx.closeStartContent();
        LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "LOSCriteria2");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        if (!name.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2")) {
            // Only the exact fully qualified name of LOSCriteria2 matches. A subclass name gives
            // false, and a null name throws NullPointerException.
            return false;
        }
        return true;
    }
}
