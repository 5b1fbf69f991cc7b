package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps ConstantDragCoef to one ConstantDragCoef element with no namespace, and the body is
 * delegated to the MungeAdapter helpers.
 */
public class JiBX_STELA_elib_binding_2_4_1ConstantDragCoef_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_1ConstantDragCoef_access() {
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
        
        // True only at an unqualified ConstantDragCoef start tag, and the tag is not consumed.
        return ictx.isAt(null, "ConstantDragCoef");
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
            // Only reached with a null obj. A supplied object must already be a ConstantDragCoef
            // or the cast fails.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_1_0_0_newinstance_1_3(null, (UnmarshallingContext)ictx);
        }
        
        ConstantDragCoef inst = (ConstantDragCoef)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // The start tag must be consumed before the helper reads the body, and the end tag after
        // it.
        ctx.parsePastStartTag(null, "ConstantDragCoef");
        // The reassignment keeps whatever instance the helper returns.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3(inst, (UnmarshallingContext)ictx);
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");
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
        
        // Opens the 2_4_1 namespace set for this element, and popNamespaces closes it once the end
        // tag is written.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        
        ConstantDragCoef inst = (ConstantDragCoef)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            ctx.startTag(0, "ConstantDragCoef");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_marshal_1_3(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "ConstantDragCoef");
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
        // The comparison is exact and case-sensitive, and a null ns throws NullPointerException.
        if (ns.equals(
            "fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")) {
            return true;
        } else {
            return false;
        }
    }
}
