/*
 * Serializes and deserializes a StatisticalCriteria2 object as an XML element of the same name
 * without a namespace. Reading goes past the start tag, lets an adapter helper consume the content
 * and then requires the matching end tag. Writing pushes the factory's namespaces, emits the start
 * tag, the content and the end tag, then pops the namespaces.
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
public class JiBX_STELA_elib_binding_2_4_1StatisticalCriteria2_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // isAt with a null namespace matches only an unqualified StatisticalCriteria2 start tag at
        // the current parser position.
        return ctx.isAt(null, "StatisticalCriteria2");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 newobj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_47(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "StatisticalCriteria2");
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_unmarshal_1_70(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "StatisticalCriteria2");
        return newobj;
    }

    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        // The cast throws ClassCastException if marshal is handed anything that is not a
        // StatisticalCriteria2 or a subclass of it.
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 obj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2)source;
        ((MarshallingContext)ctx).startTag(0, "StatisticalCriteria2");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_marshal_1_71(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "StatisticalCriteria2");
        
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        // For example, passing the StatisticalCriteria2 class name returns true and passing the
        // StatisticalCriteria1 class name returns false.
        return !className.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2")? false : true;
    }

}
