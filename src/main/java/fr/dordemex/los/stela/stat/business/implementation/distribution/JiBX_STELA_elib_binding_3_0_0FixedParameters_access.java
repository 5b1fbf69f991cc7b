/*
 * Lets the JiBX runtime write a FixedParameters object as a FixedParameters element and read one
 * back. The tag handling lives here, while static helpers on FixedParameters create instances and
 * move the element's content. Each helper is called only after the matching start tag and before
 * the end tag.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0FixedParameters_access implements IUnmarshaller, IMarshaller
{
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "FixedParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        FixedParameters inst = (FixedParameters)obj;
        // A caller may pass an existing FixedParameters to be refilled; only a null target causes
        // a new instance to be created.
        if (inst == null) inst = FixedParameters.JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "FixedParameters");
        inst = FixedParameters.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "FixedParameters");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        FixedParameters inst = (FixedParameters)obj;
        ctx.startTag(0, "FixedParameters");
        FixedParameters.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(inst, ctx);
        ctx.endTag(0, "FixedParameters");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String uri) {
        // Matches only the exact fully qualified FixedParameters class name; a null argument
        // throws NullPointerException from equals.
        return (false || uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters"));
    }
    
}
