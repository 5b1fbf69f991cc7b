/*
 * Reads and writes a TruncatedCone as an unqualified TruncatedCone element. Unmarshal fills a
 * supplied instance, or one from newinstance_1_5 when none is given. It consumes the start tag,
 * has unmarshal_1_6 read the fields, and then requires the end tag. Marshal pushes a namespace
 * context, wraps marshal_1_6 in the element's start and end tags, and pops the context.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_1_0_0TruncatedCone_access
    implements IUnmarshaller, IMarshaller
{

    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        TruncatedCone ref = (TruncatedCone) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // Only when no TruncatedCone is passed in does the adapter create one.
        if (obj == null) {
            ref = (TruncatedCone) JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_5(null, ctx);
        }
        // Throws JiBXException if the next start tag is not an unqualified TruncatedCone.
        ctx.parsePastStartTag(null, "TruncatedCone");
        TruncatedCone value;
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_6(ref, ctx);
        // Fails unless unmarshal_1_6 has consumed every child so that the parser sits at
        // TruncatedCone's end tag.
        ctx.parsePastCurrentEndTag(null, "TruncatedCone");
        return value;
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException
    {
        // Presence means a TruncatedCone start tag with no namespace at the current position.
        return ictx.isAt((null), "TruncatedCone");
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        TruncatedCone ref = (TruncatedCone) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Index 0 puts the element in the empty namespace, the same one that isPresent and
        // unmarshal expect.
        ctx.startTag(0, "TruncatedCone");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_6(ref, ctx);
        ctx.endTag(0, "TruncatedCone");
        ictx.popNamespaces();
    }
}
