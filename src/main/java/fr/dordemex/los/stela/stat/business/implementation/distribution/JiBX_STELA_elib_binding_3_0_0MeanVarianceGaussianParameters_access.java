/*
 * Reads and writes MeanVarianceGaussianParameters as a MeanVarianceGaussianParameters XML element
 * through the JiBX IUnmarshaller and IMarshaller interfaces. Only the enclosing tag, the namespace
 * set and instance creation are handled here. The content passes through static helpers on
 * MeanVarianceGaussianParameters, which must be called between the start and end tag steps so that
 * output and input line up.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0MeanVarianceGaussianParameters_access implements IUnmarshaller, IMarshaller
{
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "MeanVarianceGaussianParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        MeanVarianceGaussianParameters inst = (MeanVarianceGaussianParameters)obj;
        // A null obj means no target was supplied, so one is created; a supplied object is reused
        // and filled by the content helper.
        if (inst == null) inst = MeanVarianceGaussianParameters.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "MeanVarianceGaussianParameters");
        inst = MeanVarianceGaussianParameters.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "MeanVarianceGaussianParameters");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        MeanVarianceGaussianParameters inst = (MeanVarianceGaussianParameters)obj;
        // Namespace index 0 writes the tag in the empty namespace, matching the null namespace
        // checked when reading.
        ctx.startTag(0, "MeanVarianceGaussianParameters");
        MeanVarianceGaussianParameters.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "MeanVarianceGaussianParameters");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String uri) {
        // Only the fully qualified MeanVarianceGaussianParameters class name makes this return
        // true.
        return (false || uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters"));
    }
    
}
