/*
 * Reads and writes the AbstractShape part of a shape for an abstract JiBX mapping, and acts as
 * both unmarshaller and marshaller without handling any element name. Unmarshal requires an object
 * from the caller, and marshal writes only content into a start tag that is already open. Marshal
 * pushes the namespace context named for the 2_3_0 factory, but the field work in both directions
 * goes through the 1_0_0 MungeAdapter methods numbered 1_1.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_2_3_0AbstractShape_access
    implements IUnmarshaller, IMarshaller
{

    /**
     * Accepts only the exact AbstractShape class name; a null uri throws NullPointerException.
     */
    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        // With no instance to fill, the abstract mapping throws instead of building one.
        if (obj == null) {
            throw new JiBXException(
                "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
        } else {
            AbstractShape ref = (AbstractShape) obj;
            UnmarshallingContext ctx = (UnmarshallingContext) ictx;
            // Advances one parse event so the adapter begins at the shape's content.
            ctx.next();
            Object value;
            // Reading uses the 1_0_0 adapter method, so any change to that method affects this
            // mapping too.
            value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_1(ref, ctx);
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

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        // The namespace context pushed here is the one named for the 2_3_0 factory, while the
        // adapter below is shared with 1_0_0.
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        AbstractShape ref = (AbstractShape) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Closes the caller's start tag; attributes cannot be written after this point.
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_1(ref, ctx);
        ictx.popNamespaces();
    }
}
