package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps CovarianceMatrixParameters to one CovarianceMatrixParameters element with no namespace, and
 * its body goes through the MungeAdapter helpers.
 */
public class JiBX_STELA_elib_binding_2_4_1CovarianceMatrixParameters_access implements
    IUnmarshaller, IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_1CovarianceMatrixParameters_access() {
    }
    
    /**
     * Check whether the unmarshalling context is positioned at the start of the mapped element.
     * 
     * @param ictx
     * @return true if at the element start tag
     * @throws JiBXException <p>
     */
    
    @Override
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        
        return ictx.isAt(null, "CovarianceMatrixParameters");
    }
    
    /**
     * Unmarshal XML to existing object instance.
     * 
     * @param obj existing object instance, or null to create a new one
     * @param ictx
     * @return instance after unmarshalling is complete
     * @throws JiBXException <p>
     */
    
    @Override
    public final Object unmarshal(Object obj, final IUnmarshallingContext ictx)
        throws JiBXException {
        
        if (obj == null) {
            // The create, read and write helpers here carry three different suffixes. Choose each
            // by the element it serves, not by matching numbers.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_2_3_0_newinstance_1_28(null, (UnmarshallingContext)ictx);
        }
        
        CovarianceMatrixParameters inst = (CovarianceMatrixParameters)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Consumes the start tag, and throws JiBXException if positioned on any other element.
        ctx.parsePastStartTag(null, "CovarianceMatrixParameters");
        // The returned instance is the one passed back to the caller.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_unmarshal_1_32(inst, (UnmarshallingContext)ictx);
        // Succeeds only if the helper consumed every child element.
        ctx.parsePastCurrentEndTag(null, "CovarianceMatrixParameters");
        return inst;
    }
    
    /**
     * Marshal object to output XML stream.
     * 
     * @param obj
     * @param ictx
     * @throws JiBXException <p>
     */
    
    @Override
    public final void marshal(final Object obj, final IMarshallingContext ictx)
        throws JiBXException {
        
        // Must stay balanced with popNamespaces below, or later elements are written under this
        // namespace set.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        
        CovarianceMatrixParameters inst = (CovarianceMatrixParameters)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            ctx.startTag(0, "CovarianceMatrixParameters");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_marshal_1_34(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "CovarianceMatrixParameters");
        }
        
        ictx.popNamespaces();
        
    }
    
    /**
     * Check whether the given class name is the mapped class handled by this marshaller.
     * 
     * @param ns class name
     * @return true if it matches the mapped class
     */
    
    @Override
    public final boolean isExtension(final String ns) {
        // Matches the full class name exactly, and a null ns throws NullPointerException.
        if (ns.equals(
            "fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters")) {
            return true;
        } else {
            return false;
        }
    }
}
