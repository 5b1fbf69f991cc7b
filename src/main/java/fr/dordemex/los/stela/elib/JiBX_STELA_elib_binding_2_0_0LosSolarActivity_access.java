/*
 * Converts a LosSolarActivity to and from an XML element named ConstantEquivalentSolarActivity
 * with no namespace; the element name does not follow the class name. Unmarshalling reuses or
 * obtains an object through the adapter's newinstance_1_2, steps past the start tag, lets
 * unmarshal_1_2 fill it from the content and steps past the end tag. Marshalling writes the same
 * element around the output of marshal_1_2, with the namespace table pushed for the duration.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_0_0LosSolarActivity_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public JiBX_STELA_elib_binding_2_0_0LosSolarActivity_access() {
    } 
    
    public final boolean isExtension(String mapped) {
        // The check is on the class name, LosSolarActivity, not on the element name used in the
        // document.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity")) {
            return false;
        }
        return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // The probed element is ConstantEquivalentSolarActivity, so any rename must change this,
        // both parse calls and both tag writes together.
        return ctx.isAt(null, "ConstantEquivalentSolarActivity"); 
    } 
    
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        UnmarshallingContext ictx = (UnmarshallingContext)ctx;
        
        // no existing object supplied, so create a new one
        if (old == null) {
            old = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_2((fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity)null,
                    ictx);
        }
        // Throws ClassCastException if the object passed in for reuse is not a LosSolarActivity.
        LosSolarActivity obj = (LosSolarActivity)old;
        ictx.parsePastStartTag(null, "ConstantEquivalentSolarActivity"); 
        
        obj =
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_2(obj,
                ictx);
        // Fails with JiBXException unless the content call stopped at the
        // ConstantEquivalentSolarActivity end tag.
        ictx.parsePastCurrentEndTag(null, "ConstantEquivalentSolarActivity"); 
        return obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Pushed before the start tag so that index 0 resolves against this table, and popped
        // after the end tag.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_0_0Factory");
        LosSolarActivity objx = (LosSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "ConstantEquivalentSolarActivity"); 
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_2(objx,
                (MarshallingContext)ctx);
        
        ((MarshallingContext)ctx).endTag(0, "ConstantEquivalentSolarActivity");
        ctx.popNamespaces();
    } 
    
}
