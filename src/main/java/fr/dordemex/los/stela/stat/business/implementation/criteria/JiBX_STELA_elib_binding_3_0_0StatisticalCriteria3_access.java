/*
 * Reads and writes a StatisticalCriteria3 object as an XML element named StatisticalCriteria3 in
 * no namespace, serving as both its JiBX unmarshaller and marshaller. Each direction handles only
 * the outer tags and passes the element's content to static methods on StatisticalCriteria3. The
 * runtime may call isPresent first to check that the element is next in the input.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0StatisticalCriteria3_access implements
        IUnmarshaller, IMarshaller {

    /**
     * Reports whether the parser is positioned at a StatisticalCriteria3 start tag outside any
     * namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx)
            throws JiBXException {
        return ctx.isAt(null, "StatisticalCriteria3");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null obj triggers creation through the class factory with a null parent; a non-null
        // obj is filled instead of being replaced.
        if (obj == null)
            obj =
                    StatisticalCriteria3
                            .JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null,
                                    ctx);
        // If obj is not a StatisticalCriteria3, this cast throws ClassCastException.
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 target = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3) obj;
        // Order matters here: skip past the start tag, read the content, then consume the end tag;
        // a name mismatch at either tag makes the parse step throw JiBXException.
        ctx.parsePastStartTag(null, "StatisticalCriteria3");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 res =
                StatisticalCriteria3
                        .JiBX_STELA_elib_binding_3_0_0_unmarshal_2_0(target,
                                (UnmarshallingContext) ctx);
        ctx.parsePastCurrentEndTag(null, "StatisticalCriteria3");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {

        // The factory namespace table is pushed before startTag so that index 0 resolves
        // correctly, and popped after endTag to restore the outer table.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 targetMarshall = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "StatisticalCriteria3");
        StatisticalCriteria3.JiBX_STELA_elib_binding_3_0_0_marshal_2_0(
                targetMarshall, ctx);
        ctx.endTag(0, "StatisticalCriteria3");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {

        // Matches the exact class name only; every other string gives false, and null throws
        // NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3")) {
            return false;
        } else {
            return true;
        }
    }

}
