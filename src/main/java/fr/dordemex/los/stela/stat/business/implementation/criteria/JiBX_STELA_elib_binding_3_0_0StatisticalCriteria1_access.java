/*
 * Maps a StatisticalCriteria1 object to and from an XML element named StatisticalCriteria1 that
 * has no namespace, acting as the JiBX unmarshaller and marshaller for that class. Both directions
 * write or consume only the element's tags. The inner content is delegated to static methods on
 * StatisticalCriteria1, with a separate static method creating an instance when none is given.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0StatisticalCriteria1_access implements
        IUnmarshaller, IMarshaller {

    /**
     * Checks whether the parser is at a StatisticalCriteria1 start tag in no namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx)
            throws JiBXException {
        return ctx.isAt(null, "StatisticalCriteria1");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // When the caller passes no object, a new StatisticalCriteria1 is built by its factory
        // method with a null parent; otherwise the given object receives the parsed values.
        if (obj == null)
            obj =
                    StatisticalCriteria1
                            .JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
                                    ctx);
        // This cast throws ClassCastException if obj is some other type.
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 target = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1) obj;
        // Tag handling brackets the content call: skipping the start tag first and the end tag
        // last keeps the parser aligned for the next sibling element.
        ctx.parsePastStartTag(null, "StatisticalCriteria1");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 res =
                StatisticalCriteria1.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(
                        target, (UnmarshallingContext) ctx);
        ctx.parsePastCurrentEndTag(null, "StatisticalCriteria1");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {

        // The namespace table is pushed ahead of startTag so index 0 can be resolved, and
        // popNamespaces after endTag undoes the push.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 targetMarshall = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "StatisticalCriteria1");
        StatisticalCriteria1.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(
                targetMarshall, ctx);
        ctx.endTag(0, "StatisticalCriteria1");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {

        // Returns true for the exact fully qualified class name and false for everything else;
        // null input throws.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1")) {
            return false;
        } else {
            return true;
        }
    }

}
