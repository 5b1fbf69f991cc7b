/*
 * Turns a StatisticalCriteria3 object into an unqualified StatisticalCriteria3 element and back.
 * The tag handling here brackets the content, while creating the instance and reading and writing
 * its fields are done by static helpers of the shared munge adapter.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX generated marshaller/unmarshaller class.
 */
public class JiBX_STELA_elib_binding_2_4_1StatisticalCriteria3_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "StatisticalCriteria3");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        // Only a null old triggers creation; passing a non-null old lets a caller unmarshal into
        // an object it already holds.
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 newobj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_48(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "StatisticalCriteria3");
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_unmarshal_1_71(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "StatisticalCriteria3");
        return newobj;
    }

    /**
     * startTag is given namespace index 0 and the element name, and endTag repeats the same pair
     * so that the closing tag matches the opening one.
     */
    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 obj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3)source;
        ((MarshallingContext)ctx).startTag(0, "StatisticalCriteria3");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_marshal_1_72(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "StatisticalCriteria3");
        
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        // The comparison uses String.equals on the full qualified name, so case and package must
        // match exactly.
        return !className.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3")? false : true;
    }

}
