/*
 * Maps a StatisticalCriteria4 object onto an XML element named StatisticalCriteria4 in no
 * namespace, in both directions. While reading, control passes through isPresent and unmarshal,
 * and while writing, through marshal. unmarshal and marshal each hand the object's fields to one
 * static method of the shared munge adapter and keep the tag and namespace handling here.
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
public class JiBX_STELA_elib_binding_2_4_1StatisticalCriteria4_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "StatisticalCriteria4");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 newobj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_49(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "StatisticalCriteria4");
        // The reader helper receives the object created or reused just above and returns the one
        // to hand back, which the caller gets once the end tag has been consumed.
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_unmarshal_1_72(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "StatisticalCriteria4");
        return newobj;
    }

    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 obj = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4)source;
        ((MarshallingContext)ctx).startTag(0, "StatisticalCriteria4");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_marshal_1_73(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "StatisticalCriteria4");
        
        // This pop pairs with the push at the start of marshal, so the namespace state returns to
        // what the caller had.
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        return !className.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4")? false : true;
    }

}
