/*
 * Binds AbstractShape content for JiBX as an abstract mapping, reading into or writing from an
 * existing object inside an element that a concrete shape's mapping owns. The hollowed truncated
 * cone's static read and write methods call the same AbstractShape methods before handling their
 * own fields, so the shared shape content always comes first there.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Enhanced access class for the fr.dordemex.los.stela.slib.model.object.shape.AbstractShape class. This
 * includes implementations for the following interfaces:
 * <ul>
 *   <li><code>org.jibx.runtime.IMarshaller</code></li>
 *   <li><code>org.jibx.runtime.IUnmarshaller</code></li>
 * </ul>
 */
public class JiBX_STELA_slib_binding_3_1_0AbstractShape_access implements IUnmarshaller, IMarshaller
{

    //
    // IUnmarshaller implementation
    //

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException
    {
        final AbstractShape            instance = (AbstractShape)obj;
        final UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // A null target is rejected because an abstract type cannot be created here, so callers
        // must pass the concrete shape.
        if (instance == null) {
            throw new JiBXException("Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
        }
        ctx.next();
        return AbstractShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(instance, ctx);
    }

    //
    // IMarshaller implementation
    //

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        final AbstractShape    instance = (AbstractShape)obj;
        final MarshallingContext ctx = (MarshallingContext)ictx;
        // Ends the open start tag of the caller's element so that child elements can follow it.
        ctx.closeStartContent();
        AbstractShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(instance, ctx);
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname)
    {
        // Only the exact AbstractShape mapping name matches, and a null name throws
        // NullPointerException.
        if (!mapname.equals("fr.dordemex.los.stela.slib.model.object.shape.AbstractShape")) {
            return false;
        }
        return true;
    }

}
