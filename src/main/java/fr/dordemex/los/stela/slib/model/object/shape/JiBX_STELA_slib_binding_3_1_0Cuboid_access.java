/*
 * Maps a Cuboid to and from its own Cuboid element for JiBX, with no namespace. Reading builds a
 * Cuboid when none is given, steps past the start tag, lets a static Cuboid method fill the
 * content, then steps past the end tag. Writing mirrors this with a start tag, the content and an
 * end tag.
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
 * Enhanced access class for the fr.dordemex.los.stela.slib.model.object.shape.Cuboid class. This
 * includes implementations for the following interfaces:
 * <ul>
 *   <li><code>org.jibx.runtime.IMarshaller</code></li>
 *   <li><code>org.jibx.runtime.IUnmarshaller</code></li>
 * </ul>
 */
public class JiBX_STELA_slib_binding_3_1_0Cuboid_access implements IUnmarshaller, IMarshaller
{

    //
    // IUnmarshaller implementation
    //

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Unlike the abstract mappings, presence is decided by whether the parser sits at a Cuboid
        // element.
        return ctx.isAt(null, "Cuboid");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException
    {
        Cuboid instance = (Cuboid)obj;
        final UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if (instance == null) {
            // A caller may pass an object to reuse; otherwise a static Cuboid method provides the
            // new instance.
            instance = Cuboid.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null, ctx);
        }
        ctx.parsePastStartTag(null, "Cuboid");
        instance = Cuboid.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(instance, ctx);
        ctx.parsePastCurrentEndTag(null, "Cuboid");
        return instance;
    }

    //
    // IMarshaller implementation
    //

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        // Namespaces stay pushed for the whole write and are popped only after the end tag.
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        final Cuboid           instance = (Cuboid)obj;
        final MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "Cuboid");
        Cuboid.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(instance, ctx);
        ctx.endTag(0, "Cuboid");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname)
    {
        if (!mapname.equals("fr.dordemex.los.stela.slib.model.object.shape.Cuboid")) {
            return false;
        }
        return true;
    }

}
