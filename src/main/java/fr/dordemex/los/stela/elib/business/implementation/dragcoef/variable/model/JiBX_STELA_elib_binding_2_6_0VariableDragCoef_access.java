/*
 * Reads and writes VariableDragCoef objects as a VariableDragCoef XML element, leaving object
 * creation and content to static hooks on VariableDragCoef. unmarshal creates an instance only
 * when none is passed in. It then consumes the start tag, the content and the end tag in that
 * order. marshal writes the same sequence.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0VariableDragCoef_access
    implements IUnmarshaller,IMarshaller
{
    
    
    
    public JiBX_STELA_elib_binding_2_6_0VariableDragCoef_access() {
    }
    
    /**
     * Returns true only when the reader is on a VariableDragCoef start tag with no namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableDragCoef");
    }
    
    public final Object unmarshal(Object ob, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        VariableDragCoef obj = (VariableDragCoef)ob;
        if (obj == null) {
            obj = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(obj, ctx);
        }
        
        ctx.parsePastStartTag(null, "VariableDragCoef");
        // The hook only pushes the object on the context and pops it again, so the element is
        // expected to carry no content between its tags.
        obj = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(obj, ctx);
        ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
        
        return obj;
    }
    
    public final void marshal(Object ob, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
        
        MarshallingContext mctx = (MarshallingContext)ictx;
        VariableDragCoef obj = (VariableDragCoef)ob;
        mctx.startTag(0, "VariableDragCoef");
        VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(obj, mctx);
        
        mctx.endTag(0, "VariableDragCoef");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String type) {
        // Returns true only for the exact fully qualified name of VariableDragCoef, and false for
        // every other name, including that of its subclass.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef"))
            return false;
        
        return true;
    }
}
