/*
 * Reads and writes the abstract AbstractSimulation mapping through JiBX, with LEOSimulation and
 * then GEOSimulation as the concrete mappings it can dispatch to. isPresent and the null-target
 * branch of unmarshal check those two unmarshallers in the same order, so the first one that
 * recognises the current element builds the object. A non-null target instead has only its base
 * fields read by the static AbstractSimulation helper. On output, baseMarshal checks through
 * isExtension that the runtime class's marshaller extends this mapping, and marshal wraps the
 * base-field writer in a namespace push and pop.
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

public class JiBX_STELA_etoo_binding_1_3_0AbstractSimulation_access implements IUnmarshaller,
                IMarshaller, IAbstractMarshaller {

    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(final IUnmarshallingContext ictx)
        throws JiBXException
    {
        boolean bl;
        
        // LEOSimulation is asked first and GEOSimulation only if it declines; swapping the order
        // changes which mapping wins when both recognise the same element.
        if (ictx.getUnmarshaller(
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(
            ictx)) {
            bl = true;
        } else if (ictx.getUnmarshaller(
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(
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
        
        // Null target: a concrete unmarshaller must build the object. Non-null target: only the
        // inherited base fields are read into it.
        if (obj == null) {
            iUnmarshaller = ctx
                .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
            iUnmarshaller1 = iUnmarshaller;
            // When LEOSimulation declines, both variables are moved to the GEOSimulation
            // unmarshaller, so the final call always goes to the one that passed its test.
            if (!iUnmarshaller.isPresent(ctx)) {
                iUnmarshaller = ctx
                    .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
                iUnmarshaller1 = iUnmarshaller;
                if (!iUnmarshaller.isPresent(ctx)) {
                    // Reached only when both concrete mappings decline the element; the current
                    // element's name goes into the message.
                    throw new JiBXException(
                        (new StringBuffer("Element ")).append(
                            ((UnmarshallingContext) ctx).currentNameString()).append(
                            " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")
                            .toString());
                }
            }
            return iUnmarshaller1.unmarshal(null, ctx);
        } else {
            // The cast fails with ClassCastException for a target of another type; next() moves
            // the context forward before the static helper reads the base fields, and the helper's
            // result is returned.
            objabstractSimulation = (AbstractSimulation) obj;
            ((UnmarshallingContext) ctx).next();
            return AbstractSimulation.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(objabstractSimulation,
                (UnmarshallingContext) ctx);
        }
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IAbstractMarshaller#baseMarshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void baseMarshal(final Object obj, final IMarshallingContext ctx)
        throws JiBXException
    {
        IMarshaller iMarshaller;
        
        // Calling getClass() requires a non-null obj, and the marshaller is chosen by the runtime
        // class name, not by the declared type.
        iMarshaller = ctx.getMarshaller(obj.getClass().getName());
        if (iMarshaller.isExtension(
            "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            iMarshaller.marshal(obj, ctx);
        } else {
            // A marshaller whose mapping does not extend AbstractSimulation is refused here rather
            // than allowed to write.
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
        // Only the exact AbstractSimulation class name gives true; any other name, including a
        // concrete subclass name, gives false.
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
        
        // Namespaces registered under this factory name are pushed before the base fields are
        // written and popped afterwards; the push and pop must stay balanced.
        ictx
            .pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_3_0Factory");
        objabstractSimulation = (AbstractSimulation) obj;
        ((MarshallingContext) ictx).closeStartContent();
        AbstractSimulation.JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(objabstractSimulation,
            (MarshallingContext) ictx);
        ictx.popNamespaces();
    }
}
