/*
 * Maps a Rectangle to and from an unqualified Rectangle element through the JiBX runtime. When
 * reading, a missing target is created by newinstance_1_2, the start tag is consumed,
 * unmarshal_1_3 fills the fields, and the end tag is consumed. Writing mirrors this with startTag,
 * marshal_1_3 and endTag. A namespace context is pushed on entry to marshal and popped before it
 * returns.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_1_0_0Rectangle_access
    implements IUnmarshaller, IMarshaller
{

    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.shape.Rectangle");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        Rectangle ref = (Rectangle) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // Only a null target gets a fresh object; a supplied Rectangle is filled in place.
        if (obj == null) {
            ref = (Rectangle) JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_2(null, ctx);
        }
        // Throws JiBXException if the next start tag is not an unqualified Rectangle.
        ctx.parsePastStartTag(null, "Rectangle");
        Rectangle value;
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_3(ref, ctx);
        // Succeeds only if unmarshal_1_3 has left the parser at Rectangle's closing tag.
        ctx.parsePastCurrentEndTag(null, "Rectangle");
        return value;
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException
    {
        // True only when the parser is at a Rectangle start tag with no namespace.
        return ictx.isAt((null), "Rectangle");
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        Rectangle ref = (Rectangle) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Index 0 writes the element in the empty namespace, matching the null namespace used by
        // unmarshal and isPresent.
        ctx.startTag(0, "Rectangle");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_3(ref, ctx);
        ctx.endTag(0, "Rectangle");
        ictx.popNamespaces();
    }
}
