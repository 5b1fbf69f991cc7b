/*
 * Maps a CriterionResults object to and from an unqualified XML element named CriterionResults
 * through the JiBX marshaller and unmarshaller interfaces. The tags are handled here, while the
 * content between them is read and written by static methods of
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter. Both directions share THIS_NAME, so renaming it
 * changes reading and writing together.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0CriterionResults_access implements IUnmarshaller, IMarshaller {

    private static final String THIS_URI = null;
    private static final String THIS_NAME = "CriterionResults";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0CriterionResults_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0CriterionResults_access() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        // Only checks the current position and consumes nothing, so unmarshal can follow on the
        // same element.
        return ctx.isAt(THIS_URI, THIS_NAME);
    }

    /**
     * {@inheritDoc}
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {
        final UnmarshallingContext uctx = ((UnmarshallingContext) ctx);
        if (obj == null) {
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_25(null, uctx);
        }
        // The cast comes before parsing, so a wrong object type fails before any XML is consumed.
        final CriterionResults results = (CriterionResults) obj;
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21(results, uctx);
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        // The caller receives the adapter's return value, not the reference it passed in.
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // Pushing the factory's namespaces before the start tag and popping them after the end tag
        // keeps the namespace stack balanced around this element's output.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final CriterionResults results = (CriterionResults) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_23(results, ctx);
        ctx.endTag(0, THIS_NAME);
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type) {
        if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")) {
            return false;
        }
        return true;
    }
}
