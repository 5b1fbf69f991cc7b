package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps VariableDragCoef to one VariableDragCoef element with no namespace, and the MungeAdapter
 * helpers read and write the element body.
 */
public class JiBX_STELA_elib_binding_2_4_0VariableDragCoef_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_0VariableDragCoef_access() {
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
        
        return ictx.isAt(null, "VariableDragCoef");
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
        
        // A new instance is created only when obj is null. A supplied object that is not a
        // VariableDragCoef fails the cast below.
        if (obj == null) {
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_1_0_0_newinstance_1_4(null, (UnmarshallingContext)ictx);
        }
        
        VariableDragCoef inst = (VariableDragCoef)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Throws JiBXException unless the parser is positioned on this start tag.
        ctx.parsePastStartTag(null, "VariableDragCoef");
        // inst takes the helper's return value, and that object is what the caller receives.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_unmarshal_1_4(inst, (UnmarshallingContext)ictx);
        // Fails if the helper left any content unread before the end tag.
        ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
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
        
        // Pairs with popNamespaces below, and the factory named here must match this class's 2_4_0
        // binding.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
        
        VariableDragCoef inst = (VariableDragCoef)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            ctx.startTag(0, "VariableDragCoef");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_marshal_1_4(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "VariableDragCoef");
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
        // Only this exact fully qualified name returns true, and a null ns throws
        // NullPointerException.
        if (ns.equals(
            "fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef")) {
            return true;
        } else {
            return false;
        }
    }
}
