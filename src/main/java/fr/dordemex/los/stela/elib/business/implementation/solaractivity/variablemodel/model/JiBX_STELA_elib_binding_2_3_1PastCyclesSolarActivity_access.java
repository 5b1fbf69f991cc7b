/*
 * Converts PastCyclesSolarActivity objects to and from XML elements with that name. Unmarshal and
 * marshal each handle the element's opening and closing tags, and the content is processed by
 * static hooks on PastCyclesSolarActivity. State is carried only by the context argument.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1PastCyclesSolarActivity_access implements IUnmarshaller, IMarshaller {
    
    public JiBX_STELA_elib_binding_2_3_1PastCyclesSolarActivity_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Checks whether the parser stands on a PastCyclesSolarActivity element, with a null
        // namespace argument.
        return ctx.isAt(null, "PastCyclesSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        PastCyclesSolarActivity inst = null;
        Object ret = null;
        
        if (obj == null) {
            // A null obj makes the model's hook supply the instance; otherwise obj is filled in
            // place, and a wrong type throws ClassCastException.
            inst = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(null, (UnmarshallingContext)ctx);
        } else {
            inst = (PastCyclesSolarActivity)obj;
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "PastCyclesSolarActivity");
        // The start tag is consumed before this call and the end tag is required after it, so the
        // hook must consume exactly the element's content.
        ret = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
        return ret;
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The namespace push must come before the start tag, with the matching pop after the end
        // tag.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        PastCyclesSolarActivity inst = (PastCyclesSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "PastCyclesSolarActivity");
        PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "PastCyclesSolarActivity");
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String type) {
        // An exact match on the fully qualified class name is required; a null argument throws
        // NullPointerException.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.PastCyclesSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }
}
