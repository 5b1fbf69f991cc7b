package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps AutomaticStop to one AutomaticStop element with no namespace, and its body goes through the
 * MungeAdapter helpers.
 */
public class JiBX_STELA_elib_binding_2_4_1AutomaticStop_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_1AutomaticStop_access() {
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
        
        return ictx.isAt(null, "AutomaticStop");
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
            // Used only when obj is null, and a supplied instance is passed to the helper as is.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_2_3_0_newinstance_1_50(null, (UnmarshallingContext)ictx);
        }
        
        AutomaticStop inst = (AutomaticStop)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        ctx.parsePastStartTag(null, "AutomaticStop");
        // The read and write helpers here carry different numeric suffixes. Each must keep
        // producing and consuming the same element layout.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_unmarshal_1_50(inst, (UnmarshallingContext)ictx);
        // Throws JiBXException if any content remains before the AutomaticStop end tag.
        ctx.parsePastCurrentEndTag(null, "AutomaticStop");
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
        
        // Without the matching popNamespaces below, the 2_4_1 namespace set would stay on the
        // context for later elements.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        
        AutomaticStop inst = (AutomaticStop)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            ctx.startTag(0, "AutomaticStop");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_marshal_1_51(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "AutomaticStop");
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
        // Only this exact class name returns true, so subclass names do not match and a null ns
        // throws NullPointerException.
        if (ns.equals("fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop")) {
            return true;
        } else {
            return false;
        }
    }
}
