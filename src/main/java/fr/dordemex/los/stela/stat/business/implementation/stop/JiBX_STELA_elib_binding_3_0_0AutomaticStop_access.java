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
    JiBX_STELA_elib_binding_3_0_0AutomaticStop_access
    implements IUnmarshaller, IMarshaller
{
    
    /** Internal access to uri. */
    private static final String uri = null;
    
    /** Internal access to class name. */
    private static final String className =
        "fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop";
    
    /** Checks whether the context is at the expected element. */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // The null uri restricts the match to an AutomaticStop element with no namespace.
        return ctx.isAt(uri, "AutomaticStop"); // check expected element
    }
    
    /** Calls unmarshal code embedded within the generated bindings. */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // unmarshal from linked class package by direct access
        if (obj == null) {
            // A new instance is created only when no target object is supplied; otherwise the
            // given one is reused.
            obj = AutomaticStop.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(obj, (UnmarshallingContext) ctx);
        }
        AutomaticStop inst = (AutomaticStop) obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(uri, "AutomaticStop");
        // The returned value is what callers receive and may differ from inst.
        obj = AutomaticStop.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, (UnmarshallingContext) ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(uri, "AutomaticStop");
        return obj;
    }
    
    /** Calls marshal code embedded within the generated bindings. */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Must stay balanced with the popNamespaces call below.
        ctx.pushNamespaces(
            "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory"
        );
        AutomaticStop inst = (AutomaticStop) obj;
        ((MarshallingContext)ctx).startTag(0, "AutomaticStop");
        AutomaticStop.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, (MarshallingContext) ctx);
        ((MarshallingContext)ctx).endTag(0, "AutomaticStop");
        ctx.popNamespaces();
    }
    
    /** Checks whether the given type is the bound class. */
    public final boolean isExtension(String type) {
        // A null type throws NullPointerException; only the exact full class name returns true.
        if(!type.equals(className)) {
            return false;
        } else {
            return true;
        }
    }
}
