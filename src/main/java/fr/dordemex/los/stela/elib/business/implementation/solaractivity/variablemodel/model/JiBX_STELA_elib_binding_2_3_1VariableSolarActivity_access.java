package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps VariableSolarActivity under the 2_3_1 binding using the _2_0 helpers of that class.
 */
public class JiBX_STELA_elib_binding_2_3_1VariableSolarActivity_access implements IUnmarshaller, IMarshaller {
    
    public JiBX_STELA_elib_binding_2_3_1VariableSolarActivity_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "VariableSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        VariableSolarActivity inst = null;
        Object ret = null;
        
        // A null obj means a fresh instance. Otherwise the given VariableSolarActivity is
        // populated directly.
        if (obj == null) {
            inst = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        } else {
            inst = (VariableSolarActivity)obj;
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "VariableSolarActivity");
        // The object returned by the helper, not inst, is what goes back to the caller.
        ret = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "VariableSolarActivity");
        return ret;
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The 2_3_1 factory name selects the namespace set used for index 0 until the matching
        // pop.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        VariableSolarActivity inst = (VariableSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "VariableSolarActivity");
        VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "VariableSolarActivity");
        ctx.popNamespaces();
    }
    
    /**
     * Only the exact VariableSolarActivity class name is accepted.
     */
    public final boolean isExtension(String type) {
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }
}
