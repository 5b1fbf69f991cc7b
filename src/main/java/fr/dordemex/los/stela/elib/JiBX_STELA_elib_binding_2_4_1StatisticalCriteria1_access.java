/*
 * Binds a StatisticalCriteria1 object to an unqualified StatisticalCriteria1 XML element.
 * isPresent lets a caller test for the element, and unmarshal creates or reuses the object and
 * fills it between the start and end tags. marshal writes the element under the factory's
 * namespace set, and isExtension reports whether a class name is exactly the bound class.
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
public class JiBX_STELA_elib_binding_2_4_1StatisticalCriteria1_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "StatisticalCriteria1");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 newobj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_42(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "StatisticalCriteria1");
        // Content is read by an adapter helper from a different numbered group than the instance
        // factory above. Both work on the same UnmarshallingContext, whose parser position
        // advances as fields are read.
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_unmarshal_1_69(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "StatisticalCriteria1");
        return newobj;
    }

    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 obj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1)source;
        ((MarshallingContext)ctx).startTag(0, "StatisticalCriteria1");
        // Content is written after startTag and before endTag, so every field the helper writes
        // ends up nested inside the StatisticalCriteria1 element.
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_marshal_1_70(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "StatisticalCriteria1");
        
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        return !className.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1")? false : true;
    }

}
