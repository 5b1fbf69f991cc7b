/*
 * Reads and writes the AbstractShape part of a shape through the JiBX runtime, and serves as both
 * unmarshaller and marshaller for an abstract mapping. It never creates an instance and never
 * writes an element of its own. Unmarshal needs an object from the caller, and marshal writes into
 * an element the caller has already opened. All field handling is passed to the MungeAdapter
 * methods numbered 1_1, so changes to the shape's XML layout belong there.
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
public class JiBX_STELA_slib_binding_1_0_0AbstractShape_access
    implements IUnmarshaller, IMarshaller
{

    /**
     * Matches only the exact fully qualified AbstractShape class name; a null uri throws
     * NullPointerException.
     */
    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        // The abstract mapping has no way to make an instance, so a null target fails here, before
        // the adapter is reached.
        if (obj == null) {
            throw new JiBXException(
                "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
        } else {
            AbstractShape ref = (AbstractShape) obj;
            UnmarshallingContext ctx = (UnmarshallingContext) ictx;
            // Steps the parser one event forward before the adapter reads the shape's content.
            ctx.next();
            Object value;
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

    /**
     * The caller must already have started the enclosing element; this method only closes its
     * start tag and writes the content.
     */
    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        AbstractShape ref = (AbstractShape) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Closes the pending start tag so the adapter can write child content; no attribute can be
        // added after this point.
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_1(ref, ctx);
        ictx.popNamespaces();
    }
}
