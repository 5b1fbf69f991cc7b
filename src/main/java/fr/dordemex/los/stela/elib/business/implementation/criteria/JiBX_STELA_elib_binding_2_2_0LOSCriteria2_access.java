/*
 * Reads and writes a LOSCriteria2 as a LOSCriteria2 XML element through the JiBX runtime, with
 * static methods on LOSCriteria2 doing the attribute and content work. Reading moves to the start
 * tag, reads attributes there, steps past the tag, reads the content and then consumes the end
 * tag. Writing mirrors that: start tag, attributes, closeStartContent, content, end tag, all
 * inside a namespace push and pop. isPresent tells a caller whether the next element is a
 * LOSCriteria2.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0LOSCriteria2_access
 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        return ctx.isAt(null, "LOSCriteria2");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException
    {
        // Builds a LOSCriteria2 only when none is passed in; a given object is filled in place.
        if (obj == null) {
            obj = LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        LOSCriteria2 criteria = (LOSCriteria2)obj;
        ((UnmarshallingContext)ctx).parseToStartTag(null, "LOSCriteria2");
        // Attributes are read from the start tag, so this call must precede parsePastStartTag.
        criteria = LOSCriteria2.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(criteria, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "LOSCriteria2");
        criteria = LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(criteria, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LOSCriteria2");
        return criteria;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException
    {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        LOSCriteria2 criteria = (LOSCriteria2)obj;
        ((MarshallingContext)ctx).startTagAttributes(0, "LOSCriteria2");
        // Written before closeStartContent, because attributes cannot follow element content.
        LOSCriteria2.JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(criteria, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).closeStartContent();
        LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(criteria, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "LOSCriteria2");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        // True only for the exact LOSCriteria2 class name; name must be non-null.
        boolean bl = name.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2") ? true : false;
        return bl;
    }

}
