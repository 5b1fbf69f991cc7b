package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps Distribution to one Distribution element with no namespace, and its body goes through the
 * MungeAdapter helpers.
 */
public class JiBX_STELA_elib_binding_2_4_1Distribution_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_1Distribution_access() {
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
        
        // True only at an unqualified Distribution start tag, and nothing is consumed.
        return ictx.isAt(null, "Distribution");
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
            // Runs only for a null obj. A supplied object of another type fails the cast below.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_2_3_0_newinstance_1_41(null, (UnmarshallingContext)ictx);
        }
        
        Distribution inst = (Distribution)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Consumes the start tag, and throws JiBXException on any other element.
        ctx.parsePastStartTag(null, "Distribution");
        // inst is replaced by the helper's return value, and that object is returned.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_unmarshal_1_41(inst, (UnmarshallingContext)ictx);
        // Fails if the helper left content before the end tag.
        ctx.parsePastCurrentEndTag(null, "Distribution");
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
        
        // Pairs with popNamespaces below, and the namespace set belongs to the 2_4_1 factory.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        
        Distribution inst = (Distribution)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            ctx.startTag(0, "Distribution");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_marshal_1_42(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "Distribution");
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
        // Uses exact full-name equality, so subclasses do not match and a null ns throws
        // NullPointerException.
        if (ns.equals(
            "fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution")) {
            return true;
        } else {
            return false;
        }
    }
}
