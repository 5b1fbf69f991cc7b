/*
 * A variant of the abstract simulation binding that chooses between two concrete mappings, trying
 * LEOSimulation first and GEOSimulation second. isPresent and unmarshal follow the same order. An
 * element claimed by the first is never offered to the second. Filling an existing object uses the
 * adapter's 2_0_0 unmarshal_1_0 helper, and writing uses the 1_0_0 factory namespace with the
 * adapter's marshal_1_0 helper. baseMarshal checks that the runtime class's marshaller extends the
 * abstract mapping before handing the object to it.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;

public class JiBX_STELA_etoo_binding_1_0_0AbstractSimulation_access implements IUnmarshaller,IMarshaller,IAbstractMarshaller
{
    
    
    /**
     * Returns true if either concrete unmarshaller accepts the current element, and false only
     * when both decline.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        IUnmarshaller custom;
        
        // LEOSimulation is checked first; for a LEOSimulation element this succeeds and the
        // GEOSimulation check is skipped.
        custom = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
        if (!custom.isPresent(ctx)) {
            custom = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
            if (!custom.isPresent(ctx)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * With null old, the first concrete unmarshaller that accepts the element builds the result;
     * otherwise the given object is filled in place.
     */
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        IUnmarshaller custom;
        fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation obj;
        
        if (old == null) {
            custom = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
            if (!custom.isPresent(ctx)) {
                custom = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
                if (!custom.isPresent(ctx)) {
                    // Reached only after both candidates decline; the message includes the current
                    // element name to help locate the failure.
                    throw new JiBXException("Element " + ((org.jibx.runtime.impl.UnmarshallingContext)ctx).currentNameString()
                        + " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"
                    );
                }
            }
            // The chosen unmarshaller receives null, so it creates the new object itself.
            return custom.unmarshal(null, ctx);
        }
        // The parser moves one event forward before the helper reads the content of the existing
        // object.
        obj = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)old;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).next();
        return fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter
            .JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(obj, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
    }
    
    /**
     * Writes only the content; the caller must already have started the enclosing element.
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation value;
        
        // Unlike the other abstract marshaller, this pushes the 1_0_0 factory namespaces, so
        // element prefixes come from that set.
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation."
            + "JiBX_STELA_etoo_binding_1_0_0Factory");
        value = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)obj;
        ((MarshallingContext)ctx).closeStartContent();
        fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter
            .JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(value, (MarshallingContext)ctx);
        ctx.popNamespaces();
    }
    
    
    /**
     * Only the exact abstract type name is accepted; concrete names return false here.
     */
    public final boolean isExtension(String mapping) {
        if (!mapping.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return false;
        }
        return true;
    }
    
    
    /**
     * Dispatches on the object's runtime class rather than on the declared abstract type.
     */
    public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        IMarshaller mrsh;
        
        mrsh = ictx.getMarshaller(obj.getClass().getName());
        // A registered marshaller that does not extend the abstract mapping causes a failure here
        // before any output is written.
        if (!mrsh.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type" +
                " fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        }
        mrsh.marshal(obj, ictx);
    }
    
    
}
