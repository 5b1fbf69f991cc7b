/*
 * Serves as the JiBX unmarshaller and marshaller for FixedParameters, bound to a FixedParameters
 * XML element with no namespace. Reading fills a supplied object or one created through the
 * adapter, with the adapter handling everything between the consumed start and end tags. Writing
 * places the adapter's output between a start tag and an end tag, inside a namespace set pushed
 * before and popped after.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0FixedParameters_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        // Any name other than the exact FixedParameters class name returns false.
        if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Reports whether the parser currently sits at a FixedParameters start tag in no
        // namespace, without moving it.
        return ictx.isAt(null, "FixedParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            // Null input leads to a new instance from the adapter, and the labelled break skips
            // the cast meant for a caller's object.
            if (obj == null) {
                obj = (FixedParameters)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_34(null, ctx);
                break undef;
            }
            obj = (FixedParameters)obj;
        }
        // Fails with JiBXException if the parser is not at a FixedParameters start tag.
        ctx.parsePastStartTag(null, "FixedParameters");
        obj = (FixedParameters)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_34((FixedParameters)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "FixedParameters");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        // Requires the runtime's concrete MarshallingContext; another implementation fails the
        // cast.
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        FixedParameters mm = (FixedParameters)obj;
        ctx.startTag(0, "FixedParameters");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_35(mm, ctx);
        ctx.endTag(0, "FixedParameters");
        // Pops the namespace set pushed before the start tag, restoring the caller's namespace
        // state.
        ictx.popNamespaces();
    }
    
}
