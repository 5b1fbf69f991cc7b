package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps VariableSolarActivity to one VariableSolarActivity element with no namespace, and the
 * MungeAdapter helpers handle the element body.
 */
public class JiBX_STELA_elib_binding_2_4_0VariableSolarActivity_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_0VariableSolarActivity_access() {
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
        
        // The null namespace means only an unqualified VariableSolarActivity start tag is
        // recognised.
        return ictx.isAt(null, "VariableSolarActivity");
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
        
        // A new instance is built only when the caller supplies none.
        if (obj == null) {
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_1_0_0_newinstance_1_1(null, (UnmarshallingContext)ictx);
        }
        
        VariableSolarActivity inst = (VariableSolarActivity)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Consumes the start tag so the helper starts on the content, and throws JiBXException if
        // another element is current.
        ctx.parsePastStartTag(null, "VariableSolarActivity");
        // The returned object, not necessarily the one passed in, is what unmarshal hands back.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_unmarshal_1_1(inst, (UnmarshallingContext)ictx);
        // The helper must consume every child, or this end-tag check fails.
        ctx.parsePastCurrentEndTag(null, "VariableSolarActivity");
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
        
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
        
        VariableSolarActivity inst = (VariableSolarActivity)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            // Namespace index 0 keeps the written tag unqualified, which is what isPresent expects
            // on read.
            ctx.startTag(0, "VariableSolarActivity");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_marshal_1_1(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "VariableSolarActivity");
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
        if (ns.equals(
            "fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity")) {
            return true;
        } else {
            return false;
        }
    }
}
