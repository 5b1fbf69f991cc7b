/*
 * Maps a File3StepsSolarActivity object to and from a File3StepsSolarActivity XML element with no
 * namespace, acting as the JiBX unmarshaller and marshaller for that class. Reading creates or
 * reuses the target, consumes the start tag, lets the adapter fill the object from the content and
 * consumes the end tag. Writing opens the element under a pushed namespace set, lets the adapter
 * emit the content, closes the element and pops the namespaces.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0File3StepsSolarActivity_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "File3StepsSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            if (obj == null) {
                // New object only when the caller passed null; otherwise the given object is
                // filled and returned.
                obj = (File3StepsSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_newinstance_1_59(null, ctx);
                break undef;
            }
            obj = (File3StepsSolarActivity)obj;
        }
        // The parser must be at this element's start tag, or the runtime raises JiBXException
        // instead of reading content.
        ctx.parsePastStartTag(null, "File3StepsSolarActivity");
        obj = (File3StepsSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_unmarshal_1_60((File3StepsSolarActivity)obj, ctx);
        // Consumes the end tag of the element being read, leaving the parser just past it for the
        // caller's next element.
        ctx.parsePastCurrentEndTag(null, "File3StepsSolarActivity");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        // The runtime context must be the concrete MarshallingContext, or this cast throws
        // ClassCastException.
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        File3StepsSolarActivity mm = (File3StepsSolarActivity)obj;
        ctx.startTag(0, "File3StepsSolarActivity");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_marshal_1_60(mm, ctx);
        ctx.endTag(0, "File3StepsSolarActivity");
        ictx.popNamespaces();
    }
    
}
