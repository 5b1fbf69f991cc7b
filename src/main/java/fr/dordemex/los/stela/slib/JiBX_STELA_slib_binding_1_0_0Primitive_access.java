/*
 * Reads and writes the Primitive part of an object for a JiBX abstract mapping, and implements
 * both unmarshaller and marshaller. Neither direction handles an element name. Unmarshal fills an
 * object the caller supplies, and marshal writes content inside a start tag the caller has already
 * opened. Both directions pass their field work to the MungeAdapter methods numbered 1_0.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.Primitive;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_1_0_0Primitive_access
    implements IUnmarshaller, IMarshaller
{

    /**
     * Compares against the full Primitive class name; a null uri throws NullPointerException.
     */
    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.Primitive");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        // Without a supplied instance there is nothing to fill, so a null target ends
        // unmarshalling with an exception.
        if (obj == null) {
            throw new JiBXException(
                "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.Primitive");
        } else {
            Primitive ref = (Primitive) obj;
            UnmarshallingContext ctx = (UnmarshallingContext) ictx;
            // Moves past the current parse event so the adapter starts at Primitive's content.
            ctx.next();
            Object value;
            // The adapter's result, not ref, is what the caller gets back.
            value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0(ref, ctx);
            return value;
        }
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException
    {
        // abstract mapping: the concrete subclass decides presence
        return true;
    }

    /**
     * The caller must have opened the element already; this method adds content only.
     */
    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        Primitive ref = (Primitive) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Ends the start tag left open by the caller; after this only content can follow, not
        // attributes.
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_0(ref, ctx);
        ictx.popNamespaces();
    }
}
