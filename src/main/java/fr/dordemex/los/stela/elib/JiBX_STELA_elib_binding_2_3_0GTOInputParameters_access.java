/*
 * Translates between a GTOInputParameters object and an unqualified GTOInputParameters XML element
 * on behalf of the JiBX runtime. Reading and writing follow the same frame: the element's tags are
 * handled here, and everything between them goes through static methods of
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter. The class has no mutable fields, only the constant
 * namespace and element name.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0GTOInputParameters_access implements IUnmarshaller, IMarshaller {

    private static final String THIS_URI = null;
    private static final String THIS_NAME = "GTOInputParameters";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0GTOInputParameters_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0GTOInputParameters_access() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        // Reports whether the current start tag is GTOInputParameters with no namespace, without
        // moving the reader.
        return ctx.isAt(THIS_URI, THIS_NAME);
    }

    /**
     * {@inheritDoc}
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {
        final UnmarshallingContext uctx = ((UnmarshallingContext) ctx);
        if (obj == null) {
            // Called only for a null obj, so a caller-provided GTOInputParameters goes to the
            // adapter as is.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_26(null, uctx);
        }
        final GTOInputParameters parameters = (GTOInputParameters) obj;
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        // The adapter's result becomes the return value, so callers should use it rather than the
        // reference they passed.
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_27(parameters, uctx);
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // Namespaces are pushed before any tag is written and popped after the end tag, bracketing
        // this element's output.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final GTOInputParameters parameters = (GTOInputParameters) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_28(parameters, ctx);
        ctx.endTag(0, THIS_NAME);
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type) {
        if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters")) {
            return false;
        }
        return true;
    }
}
