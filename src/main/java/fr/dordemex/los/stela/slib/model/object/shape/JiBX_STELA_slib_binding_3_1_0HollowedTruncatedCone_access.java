/*
 * Maps a HollowedTruncatedCone to and from a HollowedTruncatedCone element with no namespace. On
 * read, a missing instance comes from PrimitiveFactory. The cone's static method then reads the
 * shared AbstractShape content, followed by topRadius, bottomRadius, height and thickness. On
 * write, the matching method emits them in the same order between the start and end tags.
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
 * Enhanced access class for the fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone
 * class. This includes implementations for the following interfaces:
 * <ul>
 *   <li><code>org.jibx.runtime.IMarshaller</code></li>
 *   <li><code>org.jibx.runtime.IUnmarshaller</code></li>
 * </ul>
 */
public class JiBX_STELA_slib_binding_3_1_0HollowedTruncatedCone_access implements IUnmarshaller, IMarshaller
{

    //
    // IUnmarshaller implementation
    //

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Presence is tested by element name, so this mapping applies only when the parser is at
        // such a tag.
        return ctx.isAt(null, "HollowedTruncatedCone");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException
    {
        HollowedTruncatedCone instance = (HollowedTruncatedCone)obj;
        final UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if (instance == null) {
            // Given null, the cone's newinstance method asks PrimitiveFactory for a fresh cone.
            instance = HollowedTruncatedCone.JiBX_STELA_slib_binding_3_1_0_newinstance_3_0(null, ctx);
        }
        ctx.parsePastStartTag(null, "HollowedTruncatedCone");
        // Child elements must arrive in the order this method reads them, because each
        // parseElementDouble expects the next element by name.
        instance = HollowedTruncatedCone.JiBX_STELA_slib_binding_3_1_0_unmarshal_3_0(instance, ctx);
        // Fails unless the parser now sits at the closing HollowedTruncatedCone tag.
        ctx.parsePastCurrentEndTag(null, "HollowedTruncatedCone");
        return instance;
    }

    //
    // IMarshaller implementation
    //

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        final HollowedTruncatedCone instance = (HollowedTruncatedCone)obj;
        final MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "HollowedTruncatedCone");
        // Writes the shape content and then the four double elements, giving the order that the
        // read step expects.
        HollowedTruncatedCone.JiBX_STELA_slib_binding_3_1_0_marshal_3_0(instance, ctx);
        ctx.endTag(0, "HollowedTruncatedCone");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname)
    {
        if (!mapname.equals("fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone")) {
            return false;
        }
        return true;
    }

}
