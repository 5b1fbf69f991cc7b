/*
 * Handles the abstract AbstractMonteCarlo mapping, which has no element of its own. Presence
 * checks, and unmarshalling without an instance, are routed to the unmarshaller registered for
 * GTOMonteCarlo, the one extension this class knows. When an instance is given, unmarshal and
 * marshal handle only the content shared by AbstractMonteCarlo types, inside a tag the caller
 * manages. baseMarshal is the entry point for writing any AbstractMonteCarlo: it finds the
 * marshaller for the object's runtime class and requires it to declare itself an extension of
 * AbstractMonteCarlo before delegating.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * <p>
 * JiBX_STELA_etoo_binding_3_0_0AbstractMonteCarlo_access, JiBX access methods for the abstract AbstractMonteCarlo
 * mapping
 * </p>
 */
public class JiBX_STELA_etoo_binding_3_0_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
        IAbstractMarshaller
{
    /* is at method */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        boolean acquaint = false;
        IUnmarshaller unmarshaller = null;
        
        // check for known types
        unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
        // GTOMonteCarlo is the only extension checked, so an element of any other name makes this
        // method return false, even if it maps to another AbstractMonteCarlo subclass.
        acquaint = unmarshaller.isPresent(ctx);
        
        if (acquaint)
            return true;
            
        // no known extension present
        return false;
    }
    
    /* unmarshal method */
    public final Object unmarshal(final Object obj, final IUnmarshallingContext uctx) throws JiBXException
    {
        // Binder runtime context and initial mapped object instance
        final UnmarshallingContext ctx = (UnmarshallingContext) uctx;
        
        // no instance supplied: delegate to the extending mapping
        if (null == obj)
        {
            IUnmarshaller unmarshaller;
            unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
            // Without an instance, the concrete type must come from the element itself. Only a
            // GTOMonteCarlo element is accepted; anything else fails with an exception that names
            // the current element.
            if (!unmarshaller.isPresent(ctx))
            {
                throw new JiBXException(
                        "Element "
                        + ctx.currentNameString()
                        + " has no mapping that extends fr.dordemex.los" +
                        ".stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
            }
            // Returns the object built by the GTOMonteCarlo unmarshaller, which creates the
            // instance and reads the whole element, start and end tags included.
            return unmarshaller.unmarshal(null, ctx);
        }
        
        // With a supplied instance, the parser is advanced by one event before the shared
        // AbstractMonteCarlo content is read into that instance. No start or end tag is matched by
        // name here.
        ctx.next();
        
        return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9((AbstractMonteCarlo) obj, ctx);
    }
    
    /* marshal method */
    public final void marshal(final Object bound, final IMarshallingContext mctx) throws JiBXException
    {
        
        // Start pushing namespaces for binding
        mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory");
        final MarshallingContext ctx = (MarshallingContext) mctx;
        final AbstractMonteCarlo obj = (AbstractMonteCarlo) bound;
        
        // Only closes a start tag the caller has already opened. This method writes neither a
        // start nor an end tag, so the caller owns both and any attributes.
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(obj, ctx);
        
        // Finish namespaces
        mctx.popNamespaces();
    }
    
    /* isExtension method */
    public final boolean isExtension(final String name)
    {
        // Matches only the AbstractMonteCarlo name itself, not any subclass name.
        return name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
    }
    
    /* baseMarshal method */
    public final void baseMarshal(final Object obj, final IMarshallingContext mctx) throws JiBXException
    {
        // look up specific marshaller for mapping and call it
        IMarshaller marshaller = mctx.getMarshaller(obj.getClass().getName());
        // Example: for a GTOMonteCarlo object, the lookup uses its class name, the GTOMonteCarlo
        // accessor answers true for this name, and marshalling goes ahead. A marshaller whose
        // isExtension does not accept this name answers false, and an exception is thrown before
        // any output is written.
        if (!marshaller.isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"))
        {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping " +
                    "for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        }
        // Hands the whole element, including its tags and namespace scope, to the concrete
        // marshaller.
        marshaller.marshal(obj, mctx);
    }
    
}
