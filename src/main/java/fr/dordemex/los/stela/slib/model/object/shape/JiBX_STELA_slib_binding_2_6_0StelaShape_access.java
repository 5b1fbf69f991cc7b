package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_2_6_0StelaShape_access
    implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    
    /** Default constructor. */
    public JiBX_STELA_slib_binding_2_6_0StelaShape_access() {}
    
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
        // The 2.6.0 reader is the only one that also reads the color element.
        return fr.dordemex.los.stela.slib.model.object.shape.StelaShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(inst, ctx);
        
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
        
        // Keep push and pop paired around the field writer.
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory");
        fr.dordemex.los.stela.slib.model.object.shape.StelaShape inst = 
            (fr.dordemex.los.stela.slib.model.object.shape.StelaShape)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        ctx.closeStartContent();
        // Writes the color element after angle, matching the 2.6.0 reader's order.
        fr.dordemex.los.stela.slib.model.object.shape.StelaShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(inst, ctx);
        octx.popNamespaces();
        
    }
    
    /**
     * Is extension test. Generated to support abstract mappings.
     * 
     * @param cls class being tested
     * @return <code>true</code> only for the StelaShape class name
     */
    public final boolean isExtension(String cls) {
        if (!cls.equals("fr.dordemex.los.stela.slib.model.object.shape.StelaShape")) {
            return false;
        }
        return true;
    }
    
}
