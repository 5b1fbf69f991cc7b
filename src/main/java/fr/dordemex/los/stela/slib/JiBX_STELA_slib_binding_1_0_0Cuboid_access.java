/*
 * Converts a Cuboid to and from an unqualified Cuboid XML element using JiBX's runtime contexts.
 * Unmarshal reuses the supplied object or gets a new one from the MungeAdapter, consumes the start
 * tag, lets adapter method 1_2 fill the fields, and then consumes the end tag. Marshal writes the
 * same element around the matching 1_2 marshal call. isPresent lets a caller check for the element
 * before it picks this unmarshaller.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_1_0_0Cuboid_access
    implements IUnmarshaller, IMarshaller
{

    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.shape.Cuboid");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        Cuboid ref = (Cuboid) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null target is allowed here; newinstance_1_1 supplies the object that is then filled.
        if (obj == null) {
            ref = (Cuboid) JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_1(null, ctx);
        }
        // Throws JiBXException unless the next start tag is an unqualified Cuboid.
        ctx.parsePastStartTag(null, "Cuboid");
        Cuboid value;
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_2(ref, ctx);
        // The adapter must have consumed all child content, or the parser will not be at Cuboid's
        // end tag.
        ctx.parsePastCurrentEndTag(null, "Cuboid");
        return value;
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException
    {
        // The null namespace means that only an unqualified Cuboid element counts as present.
        return ictx.isAt((null), "Cuboid");
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        Cuboid ref = (Cuboid) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Namespace index 0 is the empty namespace, which matches the null namespace used when
        // reading.
        ctx.startTag(0, "Cuboid");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_2(ref, ctx);
        ctx.endTag(0, "Cuboid");
        ictx.popNamespaces();
    }
}
