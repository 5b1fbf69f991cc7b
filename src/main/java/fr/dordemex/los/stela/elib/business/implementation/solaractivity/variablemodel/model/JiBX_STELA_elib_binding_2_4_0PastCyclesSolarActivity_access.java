/*
 * Transfers a PastCyclesSolarActivity object to and from its XML element. The element's tags are
 * handled here, and the content in between goes through static hooks on PastCyclesSolarActivity.
 * Because there are no fields, all state lives in the context of each call.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0PastCyclesSolarActivity_access implements IUnmarshaller, IMarshaller {
    
    public JiBX_STELA_elib_binding_2_4_0PastCyclesSolarActivity_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Tests for a PastCyclesSolarActivity element at the current parser position, using a null
        // namespace argument.
        return ctx.isAt(null, "PastCyclesSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        PastCyclesSolarActivity inst = null;
        Object ret = null;
        
        if (obj == null) {
            // When obj is null, the instance comes from the model's hook; a non-null obj of the
            // wrong type throws ClassCastException.
            inst = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(null, (UnmarshallingContext)ctx);
        } else {
            inst = (PastCyclesSolarActivity)obj;
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "PastCyclesSolarActivity");
        // The hook sees only the content, because the start tag was consumed just before it and
        // the end tag is checked right after.
        ret = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
        return ret;
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The pop after the end tag must match this push, or the namespace stack is left
        // unbalanced.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
        PastCyclesSolarActivity inst = (PastCyclesSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "PastCyclesSolarActivity");
        PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "PastCyclesSolarActivity");
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String type) {
        // Only the exact fully qualified class name gives true; a null type throws
        // NullPointerException.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.PastCyclesSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }
}
