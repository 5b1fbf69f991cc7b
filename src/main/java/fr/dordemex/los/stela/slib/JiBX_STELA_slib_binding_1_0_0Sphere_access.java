/*
 * Converts a Sphere to and from an unqualified Sphere element with JiBX. Reading creates a Sphere
 * through newinstance_1_3 when none is given, and brackets unmarshal_1_4 between the start-tag and
 * end-tag checks. Writing brackets marshal_1_4 with startTag and endTag inside a pushed namespace
 * context. isPresent reports whether the parser is at such an element.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Sphere;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_1_0_0Sphere_access
    implements IUnmarshaller, IMarshaller
{

    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.shape.Sphere");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        Sphere ref = (Sphere) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // When the caller passes no Sphere, the adapter builds one; otherwise the given object is
        // filled.
        if (obj == null) {
            ref = (Sphere) JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_3(null, ctx);
        }
        // Throws JiBXException when the next start tag is anything other than an unqualified
        // Sphere.
        ctx.parsePastStartTag(null, "Sphere");
        Sphere value;
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_4(ref, ctx);
        // Requires that unmarshal_1_4 has read all child content up to Sphere's end tag.
        ctx.parsePastCurrentEndTag(null, "Sphere");
        return value;
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException
    {
        // Tests the parser position only, with the null namespace.
        return ictx.isAt((null), "Sphere");
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        Sphere ref = (Sphere) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Namespace index 0 writes Sphere with no namespace, in line with how it is read.
        ctx.startTag(0, "Sphere");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_4(ref, ctx);
        ctx.endTag(0, "Sphere");
        ictx.popNamespaces();
    }
}
