/*
 * Reads and writes a LOSCriteria3 as a LOSCriteria3 XML element through the JiBX runtime, leaving
 * attributes and content to static methods on LOSCriteria3. To read, it moves to the start tag,
 * reads its attributes, steps past it, reads the content and consumes the end tag. To write, it
 * opens the tag, emits attributes, closes the start content, emits content and ends the tag,
 * inside pushed namespaces that are popped at the end. isPresent checks for the element first.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0LOSCriteria3_access
 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        return ctx.isAt(null, "LOSCriteria3");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException
    {
        // Creates the LOSCriteria3 only when the caller passes null; otherwise it fills the given
        // one.
        if (obj == null) {
            obj = LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        LOSCriteria3 criteria = (LOSCriteria3)obj;
        ((UnmarshallingContext)ctx).parseToStartTag(null, "LOSCriteria3");
        // This step reads the start tag's attributes, so it has to come before parsePastStartTag.
        criteria = LOSCriteria3.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(criteria, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "LOSCriteria3");
        criteria = LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(criteria, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LOSCriteria3");
        return criteria;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException
    {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        LOSCriteria3 criteria = (LOSCriteria3)obj;
        ((MarshallingContext)ctx).startTagAttributes(0, "LOSCriteria3");
        // Must precede closeStartContent; once the start tag is closed only content can be
        // written.
        LOSCriteria3.JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(criteria, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).closeStartContent();
        LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(criteria, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "LOSCriteria3");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        // Returns true only for the full LOSCriteria3 class name; a null name throws.
        boolean bl = name.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3") ? true : false;
        return bl;
    }

}
