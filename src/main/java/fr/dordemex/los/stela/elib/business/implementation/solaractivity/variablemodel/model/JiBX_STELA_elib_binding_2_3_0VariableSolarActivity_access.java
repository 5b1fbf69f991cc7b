/*
 * Serializes a VariableSolarActivity object to and from the VariableSolarActivity XML element.
 * This class writes or consumes only the element's tags, while static hooks on
 * VariableSolarActivity read and write its content. It holds no fields of its own.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0VariableSolarActivity_access implements IUnmarshaller, IMarshaller {
    
    public JiBX_STELA_elib_binding_2_3_0VariableSolarActivity_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // True when the current element is VariableSolarActivity, checked with a null namespace
        // argument.
        return ctx.isAt(null, "VariableSolarActivity");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        VariableSolarActivity inst = null;
        Object ret = null;
        
        if (obj == null) {
            // A caller passing null gets a fresh object from the model's hook; a non-null obj must
            // be a VariableSolarActivity, or the cast throws ClassCastException.
            inst = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        } else {
            inst = (VariableSolarActivity)obj;
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "VariableSolarActivity");
        // The hook reads only the content, because the start tag was consumed just before. The
        // result of the hook, not inst itself, is returned.
        ret = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "VariableSolarActivity");
        return ret;
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Every push here is matched by popNamespaces after the end tag, which keeps the namespace
        // stack level across marshal calls.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        VariableSolarActivity inst = (VariableSolarActivity)obj;
        ((MarshallingContext)ctx).startTag(0, "VariableSolarActivity");
        VariableSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "VariableSolarActivity");
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String type) {
        // Any name other than the exact fully qualified class name gives false; a null name throws
        // NullPointerException.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableSolarActivity")) {
            return false;
        } else {
            return true;
        }
    }
}
