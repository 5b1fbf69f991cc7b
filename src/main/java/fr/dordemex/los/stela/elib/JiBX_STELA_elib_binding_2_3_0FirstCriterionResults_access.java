/*
 * Serializes a FirstCriterionResults object as an unqualified XML element of the same name and
 * restores it from one, implementing the JiBX IMarshaller and IUnmarshaller interfaces. Each
 * direction frames the element itself and delegates the inner content to a static method of
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter, so the content format is defined there rather than
 * here.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0FirstCriterionResults_access implements IUnmarshaller, IMarshaller {

    private static final String THIS_URI = null;
    private static final String THIS_NAME = "FirstCriterionResults";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0FirstCriterionResults_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0FirstCriterionResults_access() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        // True when the reader is positioned at a FirstCriterionResults start tag in no namespace.
        return ctx.isAt(THIS_URI, THIS_NAME);
    }

    /**
     * {@inheritDoc}
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {
        final UnmarshallingContext uctx = ((UnmarshallingContext) ctx);
        if (obj == null) {
            // Supplies a target object when the caller passes null; otherwise the caller's
            // instance is reused.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_21(null, uctx);
        }
        final FirstCriterionResults results = (FirstCriterionResults) obj;
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_23(results, uctx);
        // Consumes the closing tag, so the caller's reader is left just after this element.
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final FirstCriterionResults results = (FirstCriterionResults) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_25(results, ctx);
        ctx.endTag(0, THIS_NAME);
        // This pop matches the push at the start of marshal, so the caller's namespace context is
        // restored once this element is written.
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type) {
        if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults")) {
            return false;
        }
        return true;
    }
}
