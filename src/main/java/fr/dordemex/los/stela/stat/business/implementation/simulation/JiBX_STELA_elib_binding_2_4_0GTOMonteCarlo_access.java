/*
 * Reads and writes a GTOMonteCarlo as an element named GTOMonteCarlo that carries both attributes
 * and child content. Reading stops at the start tag so the 2_4_0 attribute helper can read it,
 * then moves past the tag, lets the 2_4_1 content helper read the body, and consumes the end tag.
 * Writing opens the start tag, adds attributes with the 2_4_0 helper, closes the tag, writes the
 * body with the 2_4_1 helper and ends the element. All of this happens inside the 2_4_0 factory's
 * namespace scope.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller
{
    //
    // Implementation of org.jibx.runtime.IUnmarshaller
    //
    
    @Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // The test is by element name only. That name is also what the AbstractMonteCarlo access
        // classes ask about when they check whether a concrete subtype is present.
        return ctx.isAt(null, "GTOMonteCarlo");
    } 
    
    @Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // default initialization of field
        if (obj == null)
        {
            obj = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        GTOMonteCarlo target = (GTOMonteCarlo)obj;
        
        // attributes are read before moving past the start tag
        ((UnmarshallingContext)ctx).parseToStartTag(null, "GTOMonteCarlo");
        // Each helper's return value is passed to the next step. The object returned at the end
        // may therefore differ from the obj passed in.
        GTOMonteCarlo withAttributes = GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(target, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOMonteCarlo");
        
        // This is called only after parsePastStartTag, so the helper sees the element's children
        // and not its attributes.
        GTOMonteCarlo result = GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(withAttributes, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
        return result;
    }
        
    //
    // Implementation of org.jibx.runtime.IMarshaller
    //
    
    @Override
    public final boolean isExtension(String mapped) {
        // Returning true for AbstractMonteCarlo lets an abstract mapping's baseMarshal accept this
        // marshaller and hand a GTOMonteCarlo to it.
        return mapped.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo")
            || mapped.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
    }
    
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
        GTOMonteCarlo target = (GTOMonteCarlo)obj;
        ((MarshallingContext)ctx).startTagAttributes(0, "GTOMonteCarlo");
        GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(target, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).closeStartContent();
        GTOMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(target,
            (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "GTOMonteCarlo");
        ctx.popNamespaces();
    }
}
