/*
 * Serialises LOSCriteria3 objects to an XML element named LOSCriteria3 and rebuilds them from it,
 * for the JiBX runtime. Unmarshalling goes from start tag, to attributes, to content, to end tag,
 * and marshalling writes the same order. The object's data is handled by static helpers on
 * LOSCriteria3: the 2_6_0 ones for attributes and the 2_3_1 ones for content. No fields are shared
 * between calls.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0LOSCriteria3_access implements IUnmarshaller, IMarshaller {

	//
	// Access methods for isPresent and unmarshal
	//
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "LOSCriteria3");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		LOSCriteria3 inst;
		if (obj == null) {
			inst = LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, ctx);
		} else {
			inst = (LOSCriteria3) obj;
		}
		ctx.parseToStartTag(null, "LOSCriteria3");
		inst = LOSCriteria3.JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(inst, ctx);
		ctx.parsePastStartTag(null, "LOSCriteria3");
		inst = LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "LOSCriteria3");
		return inst;
	}

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext) ictx;
        // The 2_6_0 factory's namespaces are pushed for the whole element and popped after its end
        // tag. Everything written in between, including nested content, therefore uses that set.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
        LOSCriteria3 inst = (LOSCriteria3) obj;
        ctx.startTagAttributes(0, "LOSCriteria3");
        LOSCriteria3.JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(inst, ctx);
        // Closing the start tag lets the content helper write child elements. After this no
        // further attributes can be added, so the attribute helper has to run first.
        ctx.closeStartContent();
        LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "LOSCriteria3");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        if (!name.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3")) {
            return false;
        }
        return true;
    }
}
