/*
 * Reads and writes StatisticalCriteria2 objects as a StatisticalCriteria2 element without
 * namespace through the JiBX runtime. marshal wraps the element's tags around content written by a
 * static helper of JiBX_STELA_elib_binding_1_0_0MungeAdapter. unmarshal builds an object when
 * given null, passes the start tag, lets another helper of that class fill the object, then passes
 * the end tag.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0StatisticalCriteria2_access implements IUnmarshaller, IMarshaller {

    /**
     * True only for the class name held in ns0; a null mapname throws NullPointerException.
     */
    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "StatisticalCriteria2");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The push comes before the start tag and the pop after the end tag, so this factory's
        // namespaces cover the whole element and the caller's table returns afterwards.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "StatisticalCriteria2");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_48(value, (MarshallingContext)mctx);
        mctx.endTag(0, "StatisticalCriteria2");
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // With null input a new instance comes from the adapter; otherwise the given object is
        // filled in place, and an object of the wrong type has already failed at the cast above.
        if(obj == null) {
            value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_47(null, (UnmarshallingContext)ctx);
        }

        ctx.parsePastStartTag(null, "StatisticalCriteria2");
        value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_47(value, (UnmarshallingContext)ctx);
        ctx.parsePastCurrentEndTag(null, "StatisticalCriteria2");
    
        return value;
    }
}
