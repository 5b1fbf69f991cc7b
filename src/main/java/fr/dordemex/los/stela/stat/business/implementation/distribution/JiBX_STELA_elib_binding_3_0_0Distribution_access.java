/*
 * Maps a Distribution object to a Distribution XML element and back for the JiBX runtime. Reading
 * consumes the start tag, lets Distribution's static unmarshal helper read the content, and then
 * consumes the end tag. Writing mirrors this with startTag, the marshal helper and endTag, all
 * inside a pushed namespace set.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0Distribution_access implements IUnmarshaller, IMarshaller
{
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Distribution");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        Distribution inst = (Distribution)obj;
        if (inst == null) inst = Distribution.JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(inst, ctx);
        // Throws a JiBXException if the parser is not at a Distribution start tag, so isPresent
        // can be called first when the element is optional.
        ctx.parsePastStartTag(null, "Distribution");
        inst = Distribution.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "Distribution");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // Namespace sets nest, so the pop after endTag restores the set the caller was writing
        // with.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        Distribution inst = (Distribution)obj;
        ctx.startTag(0, "Distribution");
        Distribution.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(inst, ctx);
        ctx.endTag(0, "Distribution");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String uri) {
        return (false || uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution"));
    }
    
}
