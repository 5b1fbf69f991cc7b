/*
 * Reads and writes the abstract AbstractSimulation mapping through JiBX, with LEOSimulation as its
 * only concrete mapping. With no target object, unmarshal hands the whole element to the
 * LEOSimulation unmarshaller once that unmarshaller confirms it recognises the element. With a
 * target object, unmarshal fills only the base fields through the static AbstractSimulation
 * helper. baseMarshal forwards to the runtime class's marshaller only if that marshaller's
 * isExtension accepts AbstractSimulation, and marshal writes the base fields between a paired
 * namespace push and pop.
 */
package fr.dordemex.los.stela.etoo.business.framework.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_bindingAbstractSimulation_access implements IUnmarshaller, IMarshaller,
                IAbstractMarshaller
{

    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(final IUnmarshallingContext ictx)
        throws JiBXException
    {
        boolean bl;
        
        // True only when the LEOSimulation unmarshaller recognises the current element; no other
        // concrete mapping is tried, so any other element makes this false.
        if (ictx.getUnmarshaller(
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(
            ictx)) {
            bl = true;
        } else {
            
            bl = false;
        }
        return bl;
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx)
        throws JiBXException
    {
        AbstractSimulation objabstractSimulation;
        IUnmarshaller iUnmarshaller1;
        IUnmarshaller iUnmarshaller;
        
        // A null target means the concrete mapping must create and fill the object; a non-null
        // target means a subclass mapping is filling its inherited base fields.
        if (obj == null) {
            iUnmarshaller = ctx
                .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
            iUnmarshaller1 = iUnmarshaller;
            // If LEOSimulation does not recognise the element, the message names the current
            // element so the failing input can be found.
            if (!iUnmarshaller.isPresent(ctx)) {
                throw new JiBXException(
                    (new StringBuffer("Element ")).append(
                        ((UnmarshallingContext) ctx).currentNameString()).append(
                        " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")
                        .toString());
            }
            return iUnmarshaller1.unmarshal(null, ctx);
        } else {
            // After the cast, next() moves the context forward, then the static helper reads the
            // base fields into the target and its result is returned; a target of another type
            // throws ClassCastException.
            objabstractSimulation = (AbstractSimulation) obj;
            ((UnmarshallingContext) ctx).next();
            return AbstractSimulation.JiBX_STELA_etoo_binding_unmarshal_1_0(objabstractSimulation, (UnmarshallingContext) ctx);
        }
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IAbstractMarshaller#baseMarshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void baseMarshal(final Object obj, final IMarshallingContext ctx)
        throws JiBXException
    {
        IMarshaller iMarshaller;
        
        // obj must be non-null because getClass() is called on it; looking up by runtime class
        // name reaches the marshaller registered for the concrete subclass.
        iMarshaller = ctx.getMarshaller(obj.getClass().getName());
        if (iMarshaller.isExtension(
            "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            iMarshaller.marshal(obj, ctx);
        } else {
            throw new JiBXException(
                (new StringBuffer("Mapping for type ")).append(obj.getClass().getName()).append(
                    " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")
                    .toString());
        }
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(final String mapName)
    {
        boolean bl;
        // Exact match only: the AbstractSimulation class name gives true, while the LEOSimulation
        // name gives false.
        if (mapName.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx)
        throws JiBXException
    {
        AbstractSimulation objabstractSimulation;
        
        // The namespaces pushed here must be popped after the helper writes the base fields, so
        // this call and popNamespaces stay paired.
        ictx
            .pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.JiBX_STELA_etoo_bindingFactory");
        objabstractSimulation = (AbstractSimulation) obj;
        ((MarshallingContext) ictx).closeStartContent();
        AbstractSimulation.JiBX_STELA_etoo_binding_marshal_1_0(objabstractSimulation, (MarshallingContext) ictx);
        ictx.popNamespaces();
    }
    
}
