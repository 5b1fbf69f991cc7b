/*
 * Converts a ConstantDragCoef to and from an XML element named ConstantDragCoef with no namespace,
 * with output tied to the namespace table of the JiBX_STELA_elib_binding_2_2_0Factory class.
 * Unmarshalling reuses or creates the object through the adapter's newinstance_1_3, consumes the
 * start tag, fills the object through unmarshal_1_3 and consumes the end tag. Marshalling writes
 * start and end tags around marshal_1_3's content while that table is pushed.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access() {
    } 
    
    public final boolean isExtension(String mapped) {
        // An exact match on the full class name is needed; a null name throws
        // NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")) {
            return false;
        }
        return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Only inspects the current position, so the start tag stays in place for unmarshal.
        return ctx.isAt(null, "ConstantDragCoef"); 
    } 
    
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        UnmarshallingContext ictx = (UnmarshallingContext)ctx;
        
        // no existing object supplied, so create a new one
        if (old == null) {
            old = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_3((fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)null,
                    ictx);
        }
        // A reuse target of another type fails here with ClassCastException.
        ConstantDragCoef obj = (ConstantDragCoef)old;
        ictx.parsePastStartTag(null, "ConstantDragCoef"); 
        
        obj =
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3(obj,
                ictx);
        // Fails with JiBXException if the content call did not end at the ConstantDragCoef end
        // tag.
        ictx.parsePastCurrentEndTag(null, "ConstantDragCoef"); 
        return obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // This factory's table supplies namespace index 0 for the tags below, so it is pushed
        // before startTag and popped after endTag.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        ConstantDragCoef objx = (ConstantDragCoef)obj;
        ((MarshallingContext)ctx).startTag(0, "ConstantDragCoef"); 
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_3(objx,
                (MarshallingContext)ctx);
        
        ((MarshallingContext)ctx).endTag(0, "ConstantDragCoef");
        ctx.popNamespaces();
    } 
    
}
