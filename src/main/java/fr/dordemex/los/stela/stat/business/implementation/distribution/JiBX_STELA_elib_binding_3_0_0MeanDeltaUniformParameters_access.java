/*
 * Serializes MeanDeltaUniformParameters to a MeanDeltaUniformParameters XML element and restores
 * it from one, acting as a JiBX marshaller and unmarshaller in one class. The class itself reads
 * and writes no field values. It opens and closes the element and delegates creation and content
 * to static helpers on MeanDeltaUniformParameters.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0MeanDeltaUniformParameters_access implements IUnmarshaller, IMarshaller
{
    
    /**
     * Answers whether the next element is MeanDeltaUniformParameters in no namespace, leaving the
     * parse position unchanged.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "MeanDeltaUniformParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        MeanDeltaUniformParameters inst = (MeanDeltaUniformParameters)obj;
        if (inst == null) inst = MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "MeanDeltaUniformParameters");
        // The helper's return value replaces inst and is what unmarshal returns, so the caller
        // should use the result rather than the object it passed in.
        inst = MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "MeanDeltaUniformParameters");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        MeanDeltaUniformParameters inst = (MeanDeltaUniformParameters)obj;
        ctx.startTag(0, "MeanDeltaUniformParameters");
        MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "MeanDeltaUniformParameters");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String uri) {
        return (false || uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters"));
    }
    
}
