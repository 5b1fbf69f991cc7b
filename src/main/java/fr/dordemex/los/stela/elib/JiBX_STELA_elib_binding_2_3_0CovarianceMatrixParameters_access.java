/*
 * Reads and writes a CovarianceMatrixParameters object as an XML element of the same name with no
 * namespace, for the JiBX runtime. unmarshal and marshal handle only the enclosing tags and hand
 * the element content to static methods of JiBX_STELA_elib_binding_1_0_0MungeAdapter. The class
 * holds no state beyond two constants.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0CovarianceMatrixParameters_access implements IUnmarshaller, IMarshaller {

    /**
     * A null URI makes isPresent and the parse calls match the element only when it has no
     * namespace.
     */
    private static final String THIS_URI = null;
    private static final String THIS_NAME = "CovarianceMatrixParameters";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0CovarianceMatrixParameters_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0CovarianceMatrixParameters_access() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(THIS_URI, THIS_NAME);
    }

    /**
     * {@inheritDoc}
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {
        final UnmarshallingContext uctx = ((UnmarshallingContext) ctx);
        // With no object supplied, the adapter provides one; otherwise the caller's object is
        // passed on to be filled.
        if (obj == null) {
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_28(null, uctx);
        }
        final CovarianceMatrixParameters parameters = (CovarianceMatrixParameters) obj;
        // The start tag must be consumed before the content is read, so the adapter sees only the
        // child content; the end tag is consumed afterwards.
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_32(parameters, uctx);
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final CovarianceMatrixParameters parameters = (CovarianceMatrixParameters) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        // Namespace index 0 writes the element unqualified, matching the null URI used when
        // reading.
        ctx.startTag(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_34(parameters, ctx);
        ctx.endTag(0, THIS_NAME);
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type) {
        // A null type throws NullPointerException from equals.
        if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters")) {
            return false;
        }
        return true;
    }
}
