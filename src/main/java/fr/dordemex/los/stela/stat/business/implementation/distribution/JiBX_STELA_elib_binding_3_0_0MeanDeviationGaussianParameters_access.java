/*
 * Handles the MeanDeviationGaussianParameters element for the JiBX runtime in both directions.
 * Unmarshalling creates or reuses an instance, steps past the start tag, lets a static helper on
 * MeanDeviationGaussianParameters read the content, and then steps past the end tag. Marshalling
 * writes the start tag, the helper's content and the end tag while a factory-specific namespace
 * set is active.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0MeanDeviationGaussianParameters_access implements IUnmarshaller, IMarshaller
{
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "MeanDeviationGaussianParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        MeanDeviationGaussianParameters inst = (MeanDeviationGaussianParameters)obj;
        if (inst == null) inst = MeanDeviationGaussianParameters.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "MeanDeviationGaussianParameters");
        // Runs only after the start tag is consumed, so the helper starts reading at the element's
        // content.
        inst = MeanDeviationGaussianParameters.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "MeanDeviationGaussianParameters");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The string names the binding factory whose namespace declarations apply to this element;
        // the matching popNamespaces at the end restores the outer set.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        MeanDeviationGaussianParameters inst = (MeanDeviationGaussianParameters)obj;
        ctx.startTag(0, "MeanDeviationGaussianParameters");
        MeanDeviationGaussianParameters.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "MeanDeviationGaussianParameters");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String uri) {
        return (false || uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters"));
    }
    
}
