/*
 * Handles a StatisticalCriteria4 object as an XML element named StatisticalCriteria4 without a
 * namespace, implementing both the JiBX marshaller and unmarshaller interfaces. Reading and
 * writing each cover only the element's tags, leaving the nested content to static methods on
 * StatisticalCriteria4. isPresent lets the runtime confirm the element is next before calling
 * unmarshal.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0StatisticalCriteria4_access implements
        IUnmarshaller, IMarshaller {

    /**
     * Returns true only at a StatisticalCriteria4 start tag with no namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx)
            throws JiBXException {
        return ctx.isAt(null, "StatisticalCriteria4");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // When obj is null, a new object is obtained from the class factory with a null parent; a
        // given obj is reused and filled.
        if (obj == null)
            obj =
                    StatisticalCriteria4
                            .JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null,
                                    ctx);
        // A non-null argument of another type makes this cast throw ClassCastException.
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 target = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4) obj;
        // The content reader runs between the start-tag skip and the end-tag check, so it sees
        // only the inner content; a mismatched tag makes the parse step throw JiBXException.
        ctx.parsePastStartTag(null, "StatisticalCriteria4");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 res =
                StatisticalCriteria4
                        .JiBX_STELA_elib_binding_3_0_0_unmarshal_2_0(target,
                                (UnmarshallingContext) ctx);
        ctx.parsePastCurrentEndTag(null, "StatisticalCriteria4");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {

        // Namespaces are pushed before the start tag so that index 0 resolves against this
        // factory's table, and popped after the end tag to restore the surrounding context.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 targetMarshall = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "StatisticalCriteria4");
        StatisticalCriteria4.JiBX_STELA_elib_binding_3_0_0_marshal_2_0(
                targetMarshall, ctx);
        ctx.endTag(0, "StatisticalCriteria4");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {

        // True only for the exact fully qualified class name; a null argument throws
        // NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4")) {
            return false;
        } else {
            return true;
        }
    }

}
