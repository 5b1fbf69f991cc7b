package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps EphemerisManager to one EphemerisManager element with no namespace. Unlike the plain
 * elements, this one carries attributes as well as content.
 */
public class JiBX_STELA_elib_binding_2_4_1EphemerisManager_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_1EphemerisManager_access() {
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
        
        return ictx.isAt(null, "EphemerisManager");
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
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(null, (UnmarshallingContext)ictx);
        }
        
        EphemerisManager inst = (EphemerisManager)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Stops on the start tag without consuming it, so the attributes are still readable by the
        // next call.
        ctx.parseToStartTag(null, "EphemerisManager");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_83(inst, (UnmarshallingContext)ictx);
        // Consumed only after the attributes are read. Reversing these two steps would leave the
        // attributes unreachable.
        ctx.parsePastStartTag(null, "EphemerisManager");
        // The body is read through a different helper family than the one the write path below
        // uses.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5(inst, (UnmarshallingContext)ictx);
        // Fails if the helper left any content before the end tag.
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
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
        
        EphemerisManager inst = (EphemerisManager)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            // Leaves the start tag open so the helper can add attributes.
            ctx.startTagAttributes(0, "EphemerisManager");
            JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_83(inst, (MarshallingContext)ictx);
            // Must come after every attribute and before any child content, since an attribute
            // cannot be written once the tag is closed.
            ctx.closeStartContent();
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_1_0_0_marshal_1_5(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "EphemerisManager");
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
            "fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) {
            return true;
        } else {
            return false;
        }
    }
}
