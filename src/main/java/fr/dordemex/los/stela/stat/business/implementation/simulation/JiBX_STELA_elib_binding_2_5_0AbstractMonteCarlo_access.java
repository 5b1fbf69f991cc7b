/*
 * Handles the abstract AbstractMonteCarlo type under the 2_5_0 factory's namespace scope. The
 * helper calls are the same AbstractMonteCarlo 2_4_1 ones used by
 * JiBX_STELA_elib_binding_2_4_1AbstractMonteCarlo_access. With no object to fill, unmarshalling
 * goes through the unmarshaller registered for GTOMonteCarlo and throws if that unmarshaller does
 * not recognise the current element. With an object, it advances one parse event and reads the
 * shared content into that object. marshal writes the shared content into a start tag left open by
 * the caller. baseMarshal chooses a marshaller by runtime class and requires it to declare itself
 * an extension of AbstractMonteCarlo.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{
    //
    // Implementation of org.jibx.runtime.IUnmarshaller
    //
    
    @Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // present when the concrete GTOMonteCarlo mapping is present
        return ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo").isPresent(ctx);
    } 
    
    @Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // The object-less path is the normal entry for an abstract type. Example: at a
        // GTOMonteCarlo element, isPresent is true and unmarshal(null, ctx) returns a new
        // GTOMonteCarlo. At any other element the exception is thrown, naming that element.
        if (obj == null)
        {
            // type is abstract, use local rather than general handler logic
            IUnmarshaller unm = ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo");
            if (unm.isPresent(ctx))
            {
                obj = unm.unmarshal(null, ctx);
            }
            else
            {
                throw new JiBXException("Element " + ((UnmarshallingContext)ctx).currentNameString() +
                    " has no mapping that extends fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
            }
        }
        else
        {
            ((UnmarshallingContext)ctx).next();
            // The caller's object is kept. next() moves one parse event, and the helper's return
            // value becomes the result.
            obj = AbstractMonteCarlo.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0((AbstractMonteCarlo)obj, (UnmarshallingContext)ctx);
        }
        
        return obj;
    }
        
    //
    // Implementation of org.jibx.runtime.IMarshaller
    //
    
    @Override
    public final boolean isExtension(String mapped) {
        return mapped.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
    }
    
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
        AbstractMonteCarlo target = (AbstractMonteCarlo)obj;
        ((MarshallingContext)ctx).closeStartContent();
        AbstractMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(target, (MarshallingContext)ctx);
        ctx.popNamespaces();
    }
    
    @Override
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Looking up by runtime class means a GTOMonteCarlo instance resolves to the GTOMonteCarlo
        // mapping's marshaller.
        IMarshaller mar = ctx.getMarshaller(obj.getClass().getName());
        // A GTOMonteCarlo access marshaller answers true for AbstractMonteCarlo and writes the
        // whole element. Any marshaller that answers false leads to the exception below.
        if (mar.isExtension("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
            mar.marshal(obj, ctx);
        } else {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
        }
    }
}
