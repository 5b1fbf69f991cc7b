/*
 * Reads and writes GTOMonteCarlo as an element named GTOMonteCarlo that has attributes and a body.
 * Unmarshalling positions at the start tag so the 2_4_1 attribute helper can read it, then steps
 * inside, lets the 2_4_1 content helper read the children, and consumes the end tag. Marshalling
 * is the reverse: it opens the tag, writes attributes with the 2_4_1 helper, closes the tag,
 * writes the body and ends the element. Every marshalling step runs inside the namespace scope of
 * the 2_4_1 factory.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GTOMonteCarlo_access implements IUnmarshaller, IMarshaller
{
    //
    // Implementation of org.jibx.runtime.IUnmarshaller
    //
    
    @Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Only the element name is checked, and the check consumes nothing.
        return ctx.isAt(null, "GTOMonteCarlo");
    } 
    
    @Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // default initialization of field
        if (obj == null)
        {
            // An object supplied by the caller is filled in place. Otherwise a fresh one comes
            // from the 2_3_0 newinstance helper.
            obj = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        GTOMonteCarlo target = (GTOMonteCarlo)obj;
        
        // attributes are read before moving past the start tag
        ((UnmarshallingContext)ctx).parseToStartTag(null, "GTOMonteCarlo");
        // The object returned by the attribute helper is the one handed to the content helper. It
        // is not necessarily target.
        GTOMonteCarlo withAttributes = GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(target, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOMonteCarlo");
        
        GTOMonteCarlo result = GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(withAttributes, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
        return result;
    }
        
    //
    // Implementation of org.jibx.runtime.IMarshaller
    //
    
    @Override
    public final boolean isExtension(String mapped) {
        // Claiming AbstractMonteCarlo as well lets an AbstractMonteCarlo access class's
        // baseMarshal delegate a GTOMonteCarlo to this marshaller.
        return mapped.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo")
            || mapped.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
    }
    
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
        GTOMonteCarlo target = (GTOMonteCarlo)obj;
        ((MarshallingContext)ctx).startTagAttributes(0, "GTOMonteCarlo");
        GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(target, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).closeStartContent();
        GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(target, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "GTOMonteCarlo");
        ctx.popNamespaces();
    }
}
