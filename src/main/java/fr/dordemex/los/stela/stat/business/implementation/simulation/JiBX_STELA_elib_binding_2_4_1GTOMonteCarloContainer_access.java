/*
 * Maps GTOMonteCarloContainer to a GTOMonteCarloContainer element with no attributes. Reading
 * creates the object when none is given, using the 2_3_0 newinstance helper. It then steps past
 * the start tag, lets the 2_4_1 unmarshal helper read the body, and consumes the end tag. Writing
 * surrounds the 2_4_1 marshal helper with a start and an end tag, inside a namespace scope taken
 * from the 2_4_1 factory that is removed at the end.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller
{
    //
    // Implementation of org.jibx.runtime.IUnmarshaller
    //
    
    @Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // This is a name-only check, with no namespace, and it leaves the parser position
        // unchanged.
        return ctx.isAt(null, "GTOMonteCarloContainer");
    } 
    
    @Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // default initialization of field
        if (obj == null)
        {
            // A null obj gets a new instance, while an object passed in is reused and filled in
            // place.
            obj = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        GTOMonteCarloContainer target = (GTOMonteCarloContainer)obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOMonteCarloContainer");
        // The 2_4_1 helper reads the content between the tags. Its return value is the result,
        // whichever object obj was.
        GTOMonteCarloContainer result = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(target, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
        return result;
    }
        
    //
    // Implementation of org.jibx.runtime.IMarshaller
    //
    
    @Override
    public final boolean isExtension(String mapped) {
        // An exact string match on this class name, and nothing else, is reported as an extension.
        return mapped.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer");
    }
    
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
        GTOMonteCarloContainer target = (GTOMonteCarloContainer)obj;
        ((MarshallingContext)ctx).startTag(0, "GTOMonteCarloContainer");
        // This write happens between the complete start tag and endTag, so the helper can add
        // child content but no attributes.
        GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(target,
                (MarshallingContext) ctx);
        ((MarshallingContext)ctx).endTag(0, "GTOMonteCarloContainer");
        ctx.popNamespaces();
    }
}
