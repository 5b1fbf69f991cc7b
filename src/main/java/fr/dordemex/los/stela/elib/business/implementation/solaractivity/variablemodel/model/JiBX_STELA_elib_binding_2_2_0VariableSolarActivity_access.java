/*
 * Reads and writes a VariableSolarActivity object as an XML element of the same name.
 * Unmarshalling and marshalling both frame that element's tags themselves and pass the content to
 * static hooks on VariableSolarActivity. The class keeps no fields, so all state lives in the
 * context passed to each call.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access implements IUnmarshaller, IMarshaller {
    
    public JiBX_STELA_elib_binding_2_2_0VariableSolarActivity_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "VariableSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        VariableSolarActivity inst = null;
        Object ret = null;
        
        if (obj == null) {
            // A null obj gets a new instance from the model's hook; otherwise obj itself is
            // filled, and an object of another type throws ClassCastException.
            inst = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        } else {
            inst = (VariableSolarActivity)obj;
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "VariableSolarActivity");
        // The start tag is already consumed, so the hook reads only the content. Its result, which
        // need not be inst, is what gets returned.
        ret = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "VariableSolarActivity");
        return ret;
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // This push must be paired with popNamespaces after the end tag so the context's namespace
        // stack stays balanced.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        VariableSolarActivity inst = (VariableSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "VariableSolarActivity");
        VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "VariableSolarActivity");
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String type) {
        // Only an exact, case-sensitive match on the fully qualified class name returns true; a
        // null type throws NullPointerException.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }
}
