package fr.dordemex.los.stela.stat.business.implementation.stop;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX generated access wrapper for direct field access binding compilation.
 */
public class
    JiBX_STELA_elib_binding_3_0_0ManualStop_access
    implements IUnmarshaller, IMarshaller
{
    
    /** Internal access to uri. */
    private static final String uri = null;
    
    /** Internal access to class name. */
    private static final String className =
        "fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop";
    
    /** Checks whether the context is at the expected element. */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // A null uri means only a ManualStop element with no namespace is recognised.
        return ctx.isAt(uri, "ManualStop"); // check expected element
    }
    
    /** Calls unmarshal code embedded within the generated bindings. */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // unmarshal from linked class package by direct access
        if (obj == null) {
            // Reuses a supplied object; only null triggers creation of a new one.
            obj = ManualStop.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(obj, (UnmarshallingContext) ctx);
        }
        ManualStop inst = (ManualStop) obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(uri, "ManualStop");
        // Runs after the start tag is consumed and before the end tag, so it reads only the
        // element's children.
        obj = ManualStop.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, (UnmarshallingContext) ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(uri, "ManualStop");
        return obj;
    }
    
    /** Calls marshal code embedded within the generated bindings. */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Balanced by the popNamespaces at the end; both must stay paired.
        ctx.pushNamespaces(
            "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory"
        );
        ManualStop inst = (ManualStop) obj;
        ((MarshallingContext)ctx).startTag(0, "ManualStop");
        ManualStop.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, (MarshallingContext) ctx);
        ((MarshallingContext)ctx).endTag(0, "ManualStop");
        ctx.popNamespaces();
    }
    
    /** Checks whether the given type is the bound class. */
    public final boolean isExtension(String type) {
        // Exact string match: subclasses give false, and a null type throws NullPointerException.
        if(!type.equals(className)) {
            return false;
        } else {
            return true;
        }
    }
}
