/*
 * Moves MinMaxUniformParameters objects in and out of a MinMaxUniformParameters XML element for
 * the JiBX runtime. The start and end tags are handled here, around static helpers on
 * MinMaxUniformParameters that create the object and carry its content. Call isPresent first when
 * the element may be absent, because unmarshal throws when the parser is elsewhere.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0MinMaxUniformParameters_access implements IUnmarshaller, IMarshaller
{
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "MinMaxUniformParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        MinMaxUniformParameters inst = (MinMaxUniformParameters)obj;
        if (inst == null) inst = MinMaxUniformParameters.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "MinMaxUniformParameters");
        inst = MinMaxUniformParameters.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
        // Runs only after the helper has read the content; if the parser is not then at this
        // element's end tag, this throws a JiBXException.
        ctx.parsePastCurrentEndTag(null, "MinMaxUniformParameters");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        MinMaxUniformParameters inst = (MinMaxUniformParameters)obj;
        ctx.startTag(0, "MinMaxUniformParameters");
        MinMaxUniformParameters.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "MinMaxUniformParameters");
        // Restores the namespace set that was active before the push at the start of marshal.
        ictx.popNamespaces();
    }
    
    /**
     * Answers true only for the full MinMaxUniformParameters class name.
     */
    public final boolean isExtension(String uri) {
        return (false || uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters"));
    }
    
}
