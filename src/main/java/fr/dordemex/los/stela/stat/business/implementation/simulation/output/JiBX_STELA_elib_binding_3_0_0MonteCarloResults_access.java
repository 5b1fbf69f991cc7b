package fr.dordemex.los.stela.stat.business.implementation.simulation.output;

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
    JiBX_STELA_elib_binding_3_0_0MonteCarloResults_access
    implements IUnmarshaller, IMarshaller
{
    
    /** Internal access to uri. */
    private static final String uri = null;
    
    /** Internal access to class name. */
    private static final String className =
        "fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults";
    
    /** Checks whether the context is at the expected element. */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // With a null uri, only an unqualified MonteCarloResults element is recognised.
        return ctx.isAt(uri, "MonteCarloResults"); // check expected element
    }
    
    /** Calls unmarshal code embedded within the generated bindings. */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // unmarshal from linked class package by direct access
        if (obj == null) {
            obj = MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, (UnmarshallingContext) ctx);
        }
        // A non-null obj of any other type fails here with a ClassCastException.
        MonteCarloResults inst = (MonteCarloResults) obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(uri, "MonteCarloResults");
        // The start tag must be consumed first so the content call begins on the child elements;
        // the end tag is consumed only after it returns.
        obj = MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, (UnmarshallingContext) ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(uri, "MonteCarloResults");
        return obj;
    }
    
    /** Calls marshal code embedded within the generated bindings. */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Each push here needs the matching popNamespaces at the end of this method.
        ctx.pushNamespaces(
            "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory"
        );
        MonteCarloResults inst = (MonteCarloResults) obj;
        ((MarshallingContext)ctx).startTag(0, "MonteCarloResults");
        // Child content is written between startTag and endTag, so it nests inside the
        // MonteCarloResults element.
        MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, (MarshallingContext) ctx);
        ((MarshallingContext)ctx).endTag(0, "MonteCarloResults");
        ctx.popNamespaces();
    }
    
    /** Checks whether the given type is the bound class. */
    public final boolean isExtension(String type) {
        // The name is compared exactly, so subclasses are not treated as this type.
        if(!type.equals(className)) {
            return false;
        } else {
            return true;
        }
    }
}
