/*
 * Serializes StatisticalCriteria4 objects as a StatisticalCriteria4 element and parses them back
 * for the JiBX runtime. This class handles only the element tags. The content is written and read
 * by static methods of JiBX_STELA_elib_binding_1_0_0MungeAdapter, called between the start and end
 * tag in both directions. The element carries no namespace on either side.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0StatisticalCriteria4_access implements IUnmarshaller, IMarshaller {

    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // False at any other element, such as a StatisticalCriteria3 start tag, so this class only
        // claims its own element name.
        return ictx.isAt(null, "StatisticalCriteria4");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "StatisticalCriteria4");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_50(value, (MarshallingContext)mctx);
        mctx.endTag(0, "StatisticalCriteria4");
        // Restores the caller's namespace table and must stay paired with the push at the top of
        // this method.
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if(obj == null) {
            value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_49(null, (UnmarshallingContext)ctx);
        }

        // Passing the start tag first leaves the parser on the element's content, where the
        // adapter helper begins. The end tag is consumed only after the helper returns.
        ctx.parsePastStartTag(null, "StatisticalCriteria4");
        value = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_49(value, (UnmarshallingContext)ctx);
        ctx.parsePastCurrentEndTag(null, "StatisticalCriteria4");
    
        return value;
    }
}
