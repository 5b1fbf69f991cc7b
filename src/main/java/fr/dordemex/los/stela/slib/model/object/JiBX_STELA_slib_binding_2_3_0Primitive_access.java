/*
 * Lets a JiBX binding read and write the abstract Primitive type: unmarshal fills an instance the
 * caller supplies, and marshal writes one, both handing the position element to static routines on
 * Primitive.
 */
package fr.dordemex.los.stela.slib.model.object;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * $ Primitive Access Helper Class.
 */
public class JiBX_STELA_slib_binding_2_3_0Primitive_access implements IUnmarshaller, IMarshaller {

    /* 
     * $ Visit method for unmarshalling an implementation specification.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Reports presence without looking at the context.
		return true;
	}
    
    /* 
     * $ Unmarshal sub-objects if any (using context).
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    	
    	// Primitive is abstract and cannot be built here, so a missing instance stops
    	// unmarshalling with an exception.
    	if (obj == null) {
            throw new JiBXException("Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.Primitive");
        }
        Primitive _primitive = (Primitive)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        
        // Moves the parser to its next event before the position child is read.
        ctx.next();
        
        return Primitive.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(_primitive, ctx);
    }
    
    /* 
     * $ Marshal sub-objects if any.
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    	ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        Primitive _primitive = (Primitive)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        
        // Ends the start tag so the position child can be written as element content.
        ctx.closeStartContent();
        
        Primitive.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(_primitive, ctx);
        
        // Balances the namespace push made at the start of marshal.
        ictx.popNamespaces();
    }
    
    /* 
     * $ Possible extension classes references (using context).
     */
    public final boolean isExtension(String utype) { if ( !utype.equals("fr.dordemex.los.stela.slib.model.object.Primitive")) return false; else return true; }
}
