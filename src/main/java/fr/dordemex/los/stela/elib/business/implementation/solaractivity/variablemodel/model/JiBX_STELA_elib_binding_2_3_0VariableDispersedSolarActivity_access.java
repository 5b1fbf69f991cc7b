/*
 * Maps a VariableDispersedSolarActivity object to and from an XML element of the same name. Each
 * direction handles the element's tags here and delegates the content between them to static hooks
 * on VariableDispersedSolarActivity. No fields are held, so every call depends only on its
 * arguments and the context.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0VariableDispersedSolarActivity_access implements IUnmarshaller, IMarshaller {
    
    public JiBX_STELA_elib_binding_2_3_0VariableDispersedSolarActivity_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Tests the parser's current position for the VariableDispersedSolarActivity element,
        // using a null namespace argument.
        return ctx.isAt(null, "VariableDispersedSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        VariableDispersedSolarActivity inst = null;
        Object ret = null;
        
        if (obj == null) {
            // The cast on ctx requires the runtime's UnmarshallingContext class; any other
            // IUnmarshallingContext implementation throws ClassCastException. With a null obj, the
            // instance comes from the model's hook.
            inst = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(null, (UnmarshallingContext)ctx);
        } else {
            inst = (VariableDispersedSolarActivity)obj;
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "VariableDispersedSolarActivity");
        // The hook runs between consuming the start tag and checking the end tag, so it must stop
        // exactly at the element's closing tag. Its return value is passed back unchanged.
        ret = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "VariableDispersedSolarActivity");
        return ret;
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The push and pop bracket the whole element and must remain balanced around the start and
        // end tags.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        VariableDispersedSolarActivity inst = (VariableDispersedSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "VariableDispersedSolarActivity");
        VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "VariableDispersedSolarActivity");
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String type) {
        // True only for the exact fully qualified name of VariableDispersedSolarActivity; passing
        // null throws NullPointerException.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableDispersedSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }
}
