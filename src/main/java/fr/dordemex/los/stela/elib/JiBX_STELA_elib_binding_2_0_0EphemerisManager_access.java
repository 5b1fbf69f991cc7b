/*
 * Maps an EphemerisManager to and from an XML element named EphemerisManager with no namespace,
 * covering both its attributes and its content. Reading goes in two steps: parseToStartTag stops
 * on the start tag so that the adapter's unmarshalAttr_1_5 can read the attributes, then
 * parsePastStartTag moves into the content for the unmarshal_1_5 call, and the end tag is consumed
 * last. Writing mirrors this: the start tag is opened with startTagAttributes, marshalAttr_1_5
 * writes the attributes, closeStartContent ends the start tag, marshal_1_5 writes the content and
 * endTag closes the element. Each step depends on the previous one having left the parser or
 * writer where it expects.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_0_0EphemerisManager_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public JiBX_STELA_elib_binding_2_0_0EphemerisManager_access() {
    } 
    
    public final boolean isExtension(String mapped) {
        // Only the exact fully qualified EphemerisManager class name matches; a null argument
        // throws NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) {
            return false;
        }
        return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "EphemerisManager"); 
    } 
    
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        UnmarshallingContext ictx = (UnmarshallingContext)ctx;
        
        // no existing object supplied, so create a new one
        if (old == null) {
            old = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_5((fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager)null,
                    ictx);
        }
        EphemerisManager obj = (EphemerisManager)old;
        // Attributes are read while the parser sits on the start tag, so this must come before the
        // attribute call and must not move past the tag.
        ictx.parseToStartTag(null, "EphemerisManager"); 
        
        obj =
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_1_5(obj,
                ictx);
        // Moves into the content only once the attributes have been taken from the start tag.
        ictx.parsePastStartTag(null, "EphemerisManager"); 
        
        obj =
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5(obj,
                ictx);
        // Fails with JiBXException unless the content call stopped at the EphemerisManager end
        // tag.
        ictx.parsePastCurrentEndTag(null, "EphemerisManager"); 
        return obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_0_0Factory");
        EphemerisManager objx = (EphemerisManager)obj;
        ((MarshallingContext)ctx).startTagAttributes(0, "EphemerisManager"); 
        
        // Attributes can be written only while the start tag is still open, so this call must stay
        // between startTagAttributes and closeStartContent.
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_0_0_marshalAttr_1_5(objx,
                (MarshallingContext)ctx);
        
        ((MarshallingContext)ctx).closeStartContent();
        
        // Content goes out only after closeStartContent has ended the start tag.
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_5(objx,
                (MarshallingContext)ctx);
        
        ((MarshallingContext)ctx).endTag(0, "EphemerisManager");
        // Restores the caller's namespace table, which was pushed before index 0 was used for the
        // tags.
        ctx.popNamespaces();
    } 
    
}
