package fr.dordemex.los.stela.stat.business.implementation.simulation.input;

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
    JiBX_STELA_elib_binding_3_0_0GTOInputParameters_access
    implements IUnmarshaller, IMarshaller
{
    
    /** Internal access to uri. */
    private static final String uri = null;
    
    /** Internal access to class name. */
    private static final String className =
        "fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters";
    
    /** Checks whether the context is at the expected element. */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // A null uri matches the element only when it has no namespace, by its local name
        // GTOInputParameters.
        return ctx.isAt(uri, "GTOInputParameters"); // check expected element
    }
    
    /** Calls unmarshal code embedded within the generated bindings. */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // unmarshal from linked class package by direct access
        if (obj == null) {
            // An object passed in is filled in place; a new instance is made only when the caller
            // passes null.
            obj = GTOInputParameters.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(obj, (UnmarshallingContext) ctx);
        }
        GTOInputParameters inst = (GTOInputParameters) obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(uri, "GTOInputParameters");
        // The result of this call, not inst, is what gets returned, so callers must use the return
        // value.
        obj = GTOInputParameters.JiBX_STELA_elib_binding_3_0_0_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(uri, "GTOInputParameters");
        return obj;
    }
    
    /** Calls marshal code embedded within the generated bindings. */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Paired with popNamespaces below, so the namespace stack is left as it was found.
        ctx.pushNamespaces(
            "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory"
        );
        GTOInputParameters inst = (GTOInputParameters) obj;
        ((MarshallingContext)ctx).startTag(0, "GTOInputParameters");
        GTOInputParameters.JiBX_STELA_elib_binding_3_0_0_marshal_2_0(inst, (MarshallingContext) ctx);
        ((MarshallingContext)ctx).endTag(0, "GTOInputParameters");
        ctx.popNamespaces();
    }
    
    /** Checks whether the given type is the bound class. */
    public final boolean isExtension(String type) {
        // Only an exact match on the full class name counts: subclass names give false, and a null
        // type throws NullPointerException.
        if(!type.equals(className)) {
            return false;
        } else {
            return true;
        }
    }
}
