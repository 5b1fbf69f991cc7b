/*
 * Reads and writes a GTOMonteCarloContainer as an element named GTOMonteCarloContainer that has no
 * attributes. Unmarshalling makes an object when none is passed in. It then steps past the start
 * tag, lets the container's 2_3_0 unmarshal helper read the child content, and steps past the
 * matching end tag. Marshalling follows the same order: start tag, the 2_3_0 marshal helper, end
 * tag. All of the marshalling runs inside a namespace scope pushed from the 2_4_0 factory and
 * popped at the end.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller
{
    //
    // Implementation of org.jibx.runtime.IUnmarshaller
    //
    
    @Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // This only tests the name of the current element, in no namespace. It consumes nothing,
        // so a false answer leaves the parser where it was.
        return ctx.isAt(null, "GTOMonteCarloContainer");
    } 
    
    @Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // default initialization of field
        if (obj == null)
        {
            // A caller that passes an object gets that object filled in place. A null object is
            // replaced by a new one from the container's newinstance helper.
            obj = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        GTOMonteCarloContainer target = (GTOMonteCarloContainer)obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOMonteCarloContainer");
        // The helper starts with the parser just inside the element. Its return value, not target,
        // is what this method returns.
        GTOMonteCarloContainer result = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(target, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
        return result;
    }
        
    //
    // Implementation of org.jibx.runtime.IMarshaller
    //
    
    @Override
    public final boolean isExtension(String mapped) {
        // Only this exact class name counts, so no other mapping is reported as an extension of
        // this one.
        return mapped.equals(
        "fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer");
    }
    
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
        GTOMonteCarloContainer target = (GTOMonteCarloContainer)obj;
        ((MarshallingContext)ctx).startTag(0, "GTOMonteCarloContainer");
        GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(target, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "GTOMonteCarloContainer");
        ctx.popNamespaces();
    }
}
