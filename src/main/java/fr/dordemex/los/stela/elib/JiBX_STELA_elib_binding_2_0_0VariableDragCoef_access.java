/*
 * Reads and writes a VariableDragCoef as an XML element named VariableDragCoef with no namespace,
 * for JiBX runtime callers. Unmarshalling keeps a supplied object or gets one from the adapter's
 * newinstance_1_4, consumes the start tag, fills the object through unmarshal_1_4 and consumes the
 * end tag. Marshalling surrounds marshal_1_4's content output with start and end tags, within a
 * namespace table pushed at entry and popped at exit.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public JiBX_STELA_elib_binding_2_0_0VariableDragCoef_access() {
    } 
    
    public final boolean isExtension(String mapped) {
        // True only for the exact VariableDragCoef class name; a null name throws
        // NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef")) {
            return false;
        }
        return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Looks at the current start tag without consuming it, so a caller can test before calling
        // unmarshal.
        return ctx.isAt(null, "VariableDragCoef"); 
    } 
    
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        UnmarshallingContext ictx = (UnmarshallingContext)ctx;
        
        // no existing object supplied, so create a new one
        if (old == null) {
            old = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_4((fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef)null,
                    ictx);
        }
        // A reuse target of any other type gives a ClassCastException.
        VariableDragCoef obj = (VariableDragCoef)old;
        ictx.parsePastStartTag(null, "VariableDragCoef"); 
        
        obj =
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_4(obj,
                ictx);
        // Succeeds only if unmarshal_1_4 left the parser at this element's end tag.
        ictx.parsePastCurrentEndTag(null, "VariableDragCoef"); 
        return obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The namespace index 0 given to startTag and endTag comes from this table, so the push
        // must come before the tags and the pop after them.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_0_0Factory");
        VariableDragCoef objx = (VariableDragCoef)obj;
        ((MarshallingContext)ctx).startTag(0, "VariableDragCoef"); 
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_4(objx,
                (MarshallingContext)ctx);
        
        ((MarshallingContext)ctx).endTag(0, "VariableDragCoef");
        ctx.popNamespaces();
    } 
    
}
