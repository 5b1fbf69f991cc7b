/*
 * Reads and writes a CriterionResults object as an XML element named CriterionResults with no
 * namespace, serving the JiBX runtime as both its unmarshaller and marshaller. Each direction
 * handles only the element's own start and end tags and hands the content between them to static
 * methods on CriterionResults. isPresent lets the runtime test for the element before it calls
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

public class JiBX_STELA_elib_binding_3_0_0CriterionResults_access implements IUnmarshaller, IMarshaller {

    /**
     * True only when the parser sits at a start tag named CriterionResults outside any namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "CriterionResults");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // With no object supplied, a fresh one comes from the class's own factory method with a
        // null parent; otherwise the caller's object is filled in place.
        if (obj == null)
            obj =
                    CriterionResults
                            .JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(
                                    null, ctx);
        // A non-null obj of any other type makes this cast throw ClassCastException.
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults target = (fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults) obj;
        // Start tag, content and end tag must be consumed in this order; a mismatched element name
        // makes the parse step throw JiBXException.
        ctx.parsePastStartTag(null, "CriterionResults");
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults res =
                CriterionResults.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(target,
                        (UnmarshallingContext) ctx);
        ctx.parsePastCurrentEndTag(null, "CriterionResults");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        // The factory's namespace table is pushed before startTag so that index 0 resolves against
        // it, and is popped only after endTag so the caller's table comes back.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults targetMarshall = (fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "CriterionResults");
        CriterionResults.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(targetMarshall, ctx);
        ctx.endTag(0, "CriterionResults");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {

        // Only the exact fully qualified class name matches; a null uri throws
        // NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")) {
            return false;
        } else {
            return true;
        }
    }

}
