/*
 * Converts CovarianceMatrixParameters objects to and from a CovarianceMatrixParameters XML element
 * through the JiBX runtime interfaces. Each direction handles only the enclosing tag, instance
 * creation and the active namespace set. It hands the element's content to static helpers on
 * CovarianceMatrixParameters, which run strictly between the start and end tag calls.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0CovarianceMatrixParameters_access implements IUnmarshaller, IMarshaller
{
    
    /**
     * Tests for a CovarianceMatrixParameters start tag in no namespace without consuming input, so
     * a caller can check before calling unmarshal.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "CovarianceMatrixParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        CovarianceMatrixParameters inst = (CovarianceMatrixParameters)obj;
        // With a null target a fresh instance is made; otherwise the given object is filled in
        // place.
        if (inst == null) inst = CovarianceMatrixParameters.JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "CovarianceMatrixParameters");
        inst = CovarianceMatrixParameters.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(inst, ctx);
        // The content helper must stop at this element's end tag, otherwise this call throws a
        // JiBXException.
        ctx.parsePastCurrentEndTag(null, "CovarianceMatrixParameters");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        CovarianceMatrixParameters inst = (CovarianceMatrixParameters)obj;
        ctx.startTag(0, "CovarianceMatrixParameters");
        CovarianceMatrixParameters.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(inst, ctx);
        ctx.endTag(0, "CovarianceMatrixParameters");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String uri) {
        return (false || uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters"));
    }
    
}
