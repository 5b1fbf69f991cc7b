package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_2_3_0StelaShape_access
    implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    
    /** Default constructor. */
    public JiBX_STELA_slib_binding_2_3_0StelaShape_access() {}
    
    /**
     * Checks if unmarshaller should be used for element. Generated to support
     * abstract mappings.
     * 
     * @param ictx unmarshalling context
     * @return <code>true</code> always
     * @exception JiBXException if error in checking context
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return true;
        
    }
    
    /**
     * Unmarshal implementation. Generated to support abstract mappings.
     * 
     * @param obj instance to be unmarshalled
     * @param ictx unmarshalling context
     * @return loaded object
     * @exception JiBXException if error in unmarshalling data
     */
    public final Object unmarshal(Object obj,
        IUnmarshallingContext ictx) throws JiBXException {
        
        // The mapping is abstract, so the caller must supply a concrete subclass instance; null
        // throws.
        if (obj == null) {
            throw new JiBXException( 
                "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.shape.StelaShape");
        }
        fr.dordemex.los.stela.slib.model.object.shape.StelaShape inst = 
            (fr.dordemex.los.stela.slib.model.object.shape.StelaShape)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Advances the parser one event before the shared field reader runs.
        ctx.next();
        // Format 2.3.0 reuses the 1.0.0 field reader: id, Primitive fields, orientation and angle,
        // but no color.
        return fr.dordemex.los.stela.slib.model.object.shape.StelaShape.JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(inst, ctx);
        
    }
    
    /**
     * Marshal implementation. Generated to support abstract mappings.
     * 
     * @param obj instance to be marshalled
     * @param octx marshalling context
     * @exception JiBXException if error in marshalling data
     */
    public final void marshal(Object obj,
        IMarshallingContext octx) throws JiBXException {
        
        // Only the namespace set is specific to 2.3.0; keep push and pop paired around the write.
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        fr.dordemex.los.stela.slib.model.object.shape.StelaShape inst = 
            (fr.dordemex.los.stela.slib.model.object.shape.StelaShape)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        ctx.closeStartContent();
        // Written with the 1.0.0 field writer, so no color element is produced.
        fr.dordemex.los.stela.slib.model.object.shape.StelaShape.JiBX_STELA_slib_binding_1_0_0_marshal_2_0(inst, ctx);
        octx.popNamespaces();
        
    }
    
    /**
     * Is extension test. Generated to support abstract mappings.
     * 
     * @param cls class being tested
     * @return <code>true</code> only for the StelaShape class name
     */
    public final boolean isExtension(String cls) {
        // Only the exact StelaShape name matches; subclass names give false.
        if (!cls.equals("fr.dordemex.los.stela.slib.model.object.shape.StelaShape")) {
            return false;
        }
        return true;
    }
    
}
