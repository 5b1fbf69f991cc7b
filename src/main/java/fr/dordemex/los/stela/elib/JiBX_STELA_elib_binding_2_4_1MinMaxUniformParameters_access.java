/*
 * Maps a MinMaxUniformParameters object to and from an XML element of that name with no namespace.
 * Reading checks for the element, then consumes the start tag, the content and the end tag in that
 * order, with the content handled by static helpers in the shared munge adapter. Writing wraps the
 * same helper pattern in a namespace push and pop.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX generated marshaller/unmarshaller class.
 */
public class JiBX_STELA_elib_binding_2_4_1MinMaxUniformParameters_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "MinMaxUniformParameters");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        // With a null old value a fresh instance comes from the adapter's factory method;
        // otherwise the caller's object is reused and filled in place, and an object of any other
        // type fails the cast.
        fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters newobj = (fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_40(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "MinMaxUniformParameters");
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_40(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "MinMaxUniformParameters");
        return newobj;
    }

    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        // The namespace set named by the factory class is pushed before the start tag is written
        // and popped after the end tag, so these two calls stay paired around all output of this
        // method.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters obj = (fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters)source;
        ((MarshallingContext)ctx).startTag(0, "MinMaxUniformParameters");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_41(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "MinMaxUniformParameters");
        
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        return !className.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters")? false : true;
    }

}
