/*
 * Maps StatisticalCriteria3 objects to and from the StatisticalCriteria3 element, written with
 * namespace index 0, for the JiBX runtime. Writing goes: push namespaces, start tag, adapter
 * helper for the content, end tag, pop. Reading goes: optional instance creation, past the start
 * tag, adapter helper for the content, past the matching end tag. Both directions rely on
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter for everything inside the element.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0StatisticalCriteria3_access implements IUnmarshaller, IMarshaller {

    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Lets a caller check that the parser sits on a StatisticalCriteria3 start tag before it
        // calls unmarshal.
        return ictx.isAt(null, "StatisticalCriteria3");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        // An argument that is not a StatisticalCriteria3 throws ClassCastException here, after the
        // namespaces were pushed but before any tag is written.
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "StatisticalCriteria3");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_49(value, (MarshallingContext)mctx);
        mctx.endTag(0, "StatisticalCriteria3");
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if(obj == null) {
            value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_48(null, (UnmarshallingContext)ctx);
        }

        ctx.parsePastStartTag(null, "StatisticalCriteria3");
        // The helper's return value replaces value, so the object returned is whatever the helper
        // hands back and is not necessarily obj.
        value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_48(value, (UnmarshallingContext)ctx);
        ctx.parsePastCurrentEndTag(null, "StatisticalCriteria3");
    
        return value;
    }
}
