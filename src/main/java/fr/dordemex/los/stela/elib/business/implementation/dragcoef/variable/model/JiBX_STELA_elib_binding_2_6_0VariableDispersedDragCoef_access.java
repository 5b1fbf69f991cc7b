/*
 * Reads and writes VariableDispersedDragCoef objects as a VariableDispersedDragCoef XML element,
 * wrapping the class's own static hooks between the element's start and end tags. On reading,
 * unmarshal reuses the object passed in or creates one through the newinstance hook, steps past
 * the start tag, lets the unmarshal hook fill the content and then steps past the end tag. marshal
 * writes the same shape around the marshal hook. isPresent lets the runtime check that the reader
 * is on this element before calling unmarshal.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0VariableDispersedDragCoef_access
    implements IUnmarshaller,IMarshaller
{
    
    
    
    public JiBX_STELA_elib_binding_2_6_0VariableDispersedDragCoef_access() {
    }
    
    /**
     * Returns true only when the reader is on a VariableDispersedDragCoef start tag with no
     * namespace; the element's content is not checked.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableDispersedDragCoef");
    }
    
    public final Object unmarshal(Object ob, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        VariableDispersedDragCoef obj = (VariableDispersedDragCoef)ob;
        if (obj == null) {
            obj = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(obj, ctx);
        }
        
        ctx.parsePastStartTag(null, "VariableDispersedDragCoef");
        obj = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(obj, ctx);
        ctx.parsePastCurrentEndTag(null, "VariableDispersedDragCoef");
        
        return obj;
    }
    
    public final void marshal(Object ob, IMarshallingContext ictx) throws JiBXException {
        // This push is paired with popNamespaces at the end of the method, so any change to the
        // body must keep the two in step.
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
        
        MarshallingContext mctx = (MarshallingContext)ictx;
        VariableDispersedDragCoef obj = (VariableDispersedDragCoef)ob;
        mctx.startTag(0, "VariableDispersedDragCoef");
        VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(obj, mctx);
        
        mctx.endTag(0, "VariableDispersedDragCoef");
        ictx.popNamespaces();
    }
    
    /**
     * Returns true only for the exact fully qualified name of VariableDispersedDragCoef, so no
     * other class name counts as handled here.
     */
    public final boolean isExtension(String type) {
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef"))
            return false;
        
        return true;
    }
}
