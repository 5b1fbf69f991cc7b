package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps ConstantSolarActivity to one ConstantSolarActivity element with no namespace, and
 * MungeAdapter helpers handle the body.
 */
public class JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access() {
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
        
        // Checks the current start tag without consuming it. A namespaced element with the same
        // name gives false.
        return ictx.isAt(null, "ConstantSolarActivity");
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
            // Runs only when obj is null, and otherwise the caller's object is reused.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_1_0_0_newinstance_1_0(null, (UnmarshallingContext)ictx);
        }
        
        ConstantSolarActivity inst = (ConstantSolarActivity)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Throws JiBXException if the current element is not ConstantSolarActivity.
        ctx.parsePastStartTag(null, "ConstantSolarActivity");
        // The result replaces inst, so the caller gets the object the helper returns.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0(inst, (UnmarshallingContext)ictx);
        // Any unread content left before the end tag makes this throw.
        ctx.parsePastCurrentEndTag(null, "ConstantSolarActivity");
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
        
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        
        ConstantSolarActivity inst = (ConstantSolarActivity)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            // Index 0 writes the tag without a namespace, so isPresent recognises it on read.
            ctx.startTag(0, "ConstantSolarActivity");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_marshal_1_0(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "ConstantSolarActivity");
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
        // True for this fully qualified name only, and a null ns throws NullPointerException.
        if (ns.equals(
            "fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) {
            return true;
        } else {
            return false;
        }
    }
}
