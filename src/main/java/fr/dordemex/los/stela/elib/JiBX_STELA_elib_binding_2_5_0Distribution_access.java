/*
 * Converts between a Distribution object and a Distribution XML element with no namespace,
 * implementing both the JiBX unmarshaller and marshaller contracts. On input, an existing object
 * is filled or a new one is created through the adapter, and the adapter reads everything between
 * the start and end tags. On output the same adapter class writes the content between a start tag
 * and an end tag, inside a pushed and then popped namespace set.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0Distribution_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // True only when the parser is at a Distribution start tag with no namespace, which lets
        // callers test for the element before calling unmarshal.
        return ictx.isAt(null, "Distribution");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            if (obj == null) {
                obj = (Distribution)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_41(null, ctx);
                break undef;
            }
            obj = (Distribution)obj;
        }
        ctx.parsePastStartTag(null, "Distribution");
        // The adapter call has to sit between parsePastStartTag and parsePastCurrentEndTag so that
        // it consumes only this element's content.
        obj = (Distribution)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_41((Distribution)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "Distribution");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        // The cast needs the concrete runtime MarshallingContext; any other IMarshallingContext
        // implementation throws ClassCastException here.
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        Distribution mm = (Distribution)obj;
        ctx.startTag(0, "Distribution");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_42(mm, ctx);
        ctx.endTag(0, "Distribution");
        ictx.popNamespaces();
    }
    
}
