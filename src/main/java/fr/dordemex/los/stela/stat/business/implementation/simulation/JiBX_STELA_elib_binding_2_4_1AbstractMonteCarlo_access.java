/*
 * Stands in for the abstract AbstractMonteCarlo type, which has no element name of its own. For
 * reading with no object, it uses the unmarshaller registered under the GTOMonteCarlo name, so
 * GTOMonteCarlo is the only type it can build. For reading into an existing object, it moves the
 * parser one event and runs AbstractMonteCarlo's own 2_4_1 content helper. For writing, marshal
 * writes only the shared content into a start tag the caller left open. baseMarshal instead picks
 * the marshaller for the object's runtime class and uses it only if that marshaller claims to
 * extend AbstractMonteCarlo.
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

public class JiBX_STELA_elib_binding_2_4_1AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller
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
        // Example: with obj null and the parser at a GTOMonteCarlo start tag, the concrete
        // unmarshaller builds and returns a new object. At any other element the method throws,
        // and the message names that element.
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
            // With an existing object, no element name is checked. next() advances one parse
            // event, and the helper reads from there and returns the object that replaces obj.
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
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
        AbstractMonteCarlo target = (AbstractMonteCarlo)obj;
        ((MarshallingContext)ctx).closeStartContent();
        AbstractMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(target, (MarshallingContext)ctx);
        ctx.popNamespaces();
    }
    
    @Override
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The lookup key is the runtime class name. For example, a GTOMonteCarlo instance resolves
        // to the marshaller registered for GTOMonteCarlo.
        IMarshaller mar = ctx.getMarshaller(obj.getClass().getName());
        // The GTOMonteCarlo access classes answer true here, so a GTOMonteCarlo object is written
        // as a full element. A marshaller that answers false leads to the exception below.
        if (mar.isExtension("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
            mar.marshal(obj, ctx);
        } else {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
        }
    }
}
