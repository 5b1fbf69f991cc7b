/*
 * Reads and writes a GTOIntegrator as an XML element named GTOIntegrator in no namespace,
 * implementing the JiBX marshaller and unmarshaller interfaces. Tags are processed here and the
 * element's content by static methods of JiBX_STELA_elib_binding_1_0_0MungeAdapter. isExtension
 * accepts the Integrator class name as well as GTOIntegrator's own.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0GTOIntegrator_access implements IUnmarshaller, IMarshaller {

    private static final String THIS_URI = null;
    /**
     * Shared by the presence check, the parse calls and the written tags, so reading and writing
     * always use the same name.
     */
    private static final String THIS_NAME = "GTOIntegrator";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0GTOIntegrator_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0GTOIntegrator_access() {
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
        if (obj == null) {
            // Runs only for a null obj; a supplied object goes straight to the adapter.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_14(null, uctx);
        }
        final GTOIntegrator integrator = (GTOIntegrator) obj;
        // The start tag is consumed before the adapter call, so the adapter starts at the child
        // content.
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_14(integrator, uctx);
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final GTOIntegrator integrator = (GTOIntegrator) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        // Index 0 writes the tag without a namespace prefix, matching the null URI checked when
        // reading.
        ctx.startTag(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_14(integrator, ctx);
        ctx.endTag(0, THIS_NAME);
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type) {
        // Returns true only for GTOIntegrator or Integrator, since both comparisons must fail for
        // false; a null type throws NullPointerException.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator")
                && !type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
            return false;
        }
        return true;
    }
}
