/*
 * Reads and writes a LOSCriteria1 as a LOSCriteria1 XML element through the JiBX runtime, and
 * hands attribute and content handling to static methods on LOSCriteria1. Reading positions on the
 * start tag, reads attributes there, steps past it, reads the content and consumes the end tag.
 * Writing opens the start tag, adds attributes, closes the start content, writes the content and
 * ends the tag, all within pushed namespaces. isPresent reports whether the next element can be
 * read.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0LOSCriteria1_access
 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        return ctx.isAt(null, "LOSCriteria1");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException
    {
        // A new LOSCriteria1 is made only when the caller gives none; otherwise the given one is
        // filled.
        if (obj == null) {
            obj = LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        LOSCriteria1 criteria = (LOSCriteria1)obj;
        ((UnmarshallingContext)ctx).parseToStartTag(null, "LOSCriteria1");
        // Must run while still on the start tag, before parsePastStartTag.
        criteria = LOSCriteria1.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(criteria, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "LOSCriteria1");
        criteria = LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(criteria, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LOSCriteria1");
        return criteria;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException
    {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        LOSCriteria1 criteria = (LOSCriteria1)obj;
        ((MarshallingContext)ctx).startTagAttributes(0, "LOSCriteria1");
        // Attributes must go out before closeStartContent, since content follows it.
        LOSCriteria1.JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(criteria, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).closeStartContent();
        LOSCriteria1.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(criteria, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "LOSCriteria1");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        // Matches only the full LOSCriteria1 class name; a null name would throw.
        boolean bl = name.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1") ? true : false;
        return bl;
    }

}
