/*
 * Handles a Triangle as an unqualified Triangle element in both directions through the JiBX
 * contexts. Unmarshal takes the supplied Triangle, or a new one from newinstance_1_4, consumes the
 * start tag, has unmarshal_1_5 read the content, then consumes the end tag. Marshal writes the
 * same start and end tags around marshal_1_5. isPresent tests for the element first.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Triangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_1_0_0Triangle_access
    implements IUnmarshaller, IMarshaller
{

    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.shape.Triangle");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        Triangle ref = (Triangle) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null target leads to a new Triangle from newinstance_1_4.
        if (obj == null) {
            ref = (Triangle) JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_4(null, ctx);
        }
        // Throws JiBXException unless the parser reaches an unqualified Triangle start tag.
        ctx.parsePastStartTag(null, "Triangle");
        Triangle value;
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_5(ref, ctx);
        // The parser must be at Triangle's end tag once unmarshal_1_5 returns, or this call fails.
        ctx.parsePastCurrentEndTag(null, "Triangle");
        return value;
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException
    {
        // Checks only for a Triangle start tag with no namespace.
        return ictx.isAt((null), "Triangle");
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        Triangle ref = (Triangle) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Index 0 is the empty namespace, which keeps the output readable by unmarshal.
        ctx.startTag(0, "Triangle");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_5(ref, ctx);
        ctx.endTag(0, "Triangle");
        ictx.popNamespaces();
    }
}
