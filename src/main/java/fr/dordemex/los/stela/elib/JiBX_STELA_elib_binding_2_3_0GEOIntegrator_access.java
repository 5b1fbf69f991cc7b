/*
 * Handles an unqualified XML element named GEOIntegrator for the JiBX runtime, filling a
 * GEOIntegrator when reading and writing one out when marshalling. The tags are handled here and
 * the content by static methods of JiBX_STELA_elib_binding_1_0_0MungeAdapter. isExtension accepts
 * both the GEOIntegrator class name and the Integrator class name, so this marshaller reports
 * itself usable for the Integrator type as well.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0GEOIntegrator_access implements IUnmarshaller, IMarshaller
{
    private static final String THIS_URI = null;

    private static final String THIS_NAME = "GEOIntegrator";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0GEOIntegrator_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0GEOIntegrator_access()
    {
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        return ctx.isAt(THIS_URI, THIS_NAME);
    }

    /**
     * {@inheritDoc}
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException
    {
        final UnmarshallingContext uctx = ( UnmarshallingContext )ctx;
        if (obj == null)
        {
            // A null obj means the adapter supplies the instance; otherwise the given one is
            // filled.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_13(null,
                                                                                                          uctx);
        }
        // Whichever object is used must be a GEOIntegrator, or this cast throws
        // ClassCastException.
        final GEOIntegrator integrator = ( GEOIntegrator )obj;
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_13(integrator, uctx);
        // Steps over the closing GEOIntegrator tag once the adapter has read the children.
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final GEOIntegrator integrator = ( GEOIntegrator )obj;
        final MarshallingContext ctx = ( MarshallingContext )ictx;
        ctx.startTag(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_13(integrator, ctx);
        ctx.endTag(0, THIS_NAME);
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type)
    {
        // Either of the two accepted names returns true and every other name returns false; a null
        // name throws NullPointerException.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator")
            && !type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"))
        {
            return false;
        }
        return true;
    }
}
