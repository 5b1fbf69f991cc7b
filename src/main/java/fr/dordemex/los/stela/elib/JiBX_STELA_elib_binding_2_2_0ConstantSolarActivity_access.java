/*
 * Reads and writes a ConstantSolarActivity as an XML element named ConstantSolarActivity with no
 * namespace, pushing the namespace table of the JiBX_STELA_elib_binding_2_2_0Factory class while
 * writing. Unmarshalling keeps a supplied object or asks the adapter's newinstance_1_0 for one,
 * passes the start tag, lets unmarshal_1_0 fill the object from the content and passes the end
 * tag. Marshalling wraps the output of marshal_1_0 in the matching start and end tags.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0ConstantSolarActivity_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public JiBX_STELA_elib_binding_2_2_0ConstantSolarActivity_access() {
    } 
    
    public final boolean isExtension(String mapped) {
        // Only the exact fully qualified class name gives true; a null argument throws
        // NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) {
            return false;
        }
        return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "ConstantSolarActivity"); 
    } 
    
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        // A context that is not the runtime's UnmarshallingContext implementation causes
        // ClassCastException.
        UnmarshallingContext ictx = (UnmarshallingContext)ctx;
        
        // no existing object supplied, so create a new one
        if (old == null) {
            old = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_0((fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity)null,
                    ictx);
        }
        // Throws ClassCastException if the object passed for reuse is of another type.
        ConstantSolarActivity obj = (ConstantSolarActivity)old;
        // Throws JiBXException unless the parser is at a ConstantSolarActivity start tag.
        ictx.parsePastStartTag(null, "ConstantSolarActivity"); 
        
        obj =
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0(obj,
                ictx);
        // Requires that unmarshal_1_0 left the parser at this element's end tag.
        ictx.parsePastCurrentEndTag(null, "ConstantSolarActivity"); 
        return obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        ConstantSolarActivity objx = (ConstantSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "ConstantSolarActivity"); 
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_0(objx,
                (MarshallingContext)ctx);
        
        ((MarshallingContext)ctx).endTag(0, "ConstantSolarActivity");
        // Pops the table pushed on entry, which supplied namespace index 0 for both tags, so the
        // caller's namespaces are restored.
        ctx.popNamespaces();
    } 
    
}
