/*
 * Serializes a StatisticalCriteria2 object as an XML element named StatisticalCriteria2 with no
 * namespace, and parses it back, by implementing both JiBX marshaller and unmarshaller interfaces.
 * The element's start and end tags are processed here, while static methods on
 * StatisticalCriteria2 read or write the content between them. isPresent gives the runtime a cheap
 * check before calling unmarshal.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0StatisticalCriteria2_access implements
        IUnmarshaller, IMarshaller {

    /**
     * True only when the current start tag is StatisticalCriteria2 with no namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx)
            throws JiBXException {
        return ctx.isAt(null, "StatisticalCriteria2");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // If no target is supplied, the class factory creates one with a null parent; a supplied
        // target is populated directly.
        if (obj == null)
            obj =
                    StatisticalCriteria2
                            .JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null,
                                    ctx);
        // An obj of the wrong class causes a ClassCastException at this cast.
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 target = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2) obj;
        // The start tag must be consumed before the content is read and the end tag after it; if
        // either tag does not match, JiBXException is raised.
        ctx.parsePastStartTag(null, "StatisticalCriteria2");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 res =
                StatisticalCriteria2
                        .JiBX_STELA_elib_binding_3_0_0_unmarshal_2_0(target,
                                (UnmarshallingContext) ctx);
        ctx.parsePastCurrentEndTag(null, "StatisticalCriteria2");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {

        // The namespace push must precede startTag so that index 0 refers to this table, and the
        // pop after endTag returns the caller to its previous namespaces.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 targetMarshall = (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "StatisticalCriteria2");
        StatisticalCriteria2.JiBX_STELA_elib_binding_3_0_0_marshal_2_0(
                targetMarshall, ctx);
        ctx.endTag(0, "StatisticalCriteria2");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {

        // Only an exact match on the fully qualified StatisticalCriteria2 name returns true;
        // calling with null throws NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2")) {
            return false;
        } else {
            return true;
        }
    }

}
