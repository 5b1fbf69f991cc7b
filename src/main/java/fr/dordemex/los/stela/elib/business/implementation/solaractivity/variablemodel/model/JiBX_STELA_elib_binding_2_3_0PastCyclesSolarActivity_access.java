/*
 * Converts a PastCyclesSolarActivity object to and from the XML element PastCyclesSolarActivity. A
 * caller can test for the element with isPresent first. Unmarshal and marshal handle the element's
 * start and end tags and leave its content to static hooks on PastCyclesSolarActivity.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0PastCyclesSolarActivity_access implements IUnmarshaller, IMarshaller {
    
    public JiBX_STELA_elib_binding_2_3_0PastCyclesSolarActivity_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Reports whether the parser is at a PastCyclesSolarActivity element, asked with a null
        // namespace argument; unmarshal expects this position.
        return ctx.isAt(null, "PastCyclesSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        PastCyclesSolarActivity inst = null;
        Object ret = null;
        
        if (obj == null) {
            // When no target object is supplied, one comes from the model's static hook. A
            // supplied object that is not a PastCyclesSolarActivity throws ClassCastException.
            inst = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(null, (UnmarshallingContext)ctx);
        } else {
            inst = (PastCyclesSolarActivity)obj;
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "PastCyclesSolarActivity");
        // The start tag is passed just before this call and the end tag just after, so the hook
        // sees only the element's content.
        ret = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
        return ret;
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The namespace push comes before the start tag and the pop comes after the end tag; the
        // two calls must stay paired.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        PastCyclesSolarActivity inst = (PastCyclesSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "PastCyclesSolarActivity");
        PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "PastCyclesSolarActivity");
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String type) {
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.PastCyclesSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }
}
