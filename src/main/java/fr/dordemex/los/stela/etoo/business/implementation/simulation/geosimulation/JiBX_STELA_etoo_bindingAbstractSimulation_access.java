/*
 * Reads and writes the abstract simulation type for the JiBX runtime without handling an element
 * name of its own. When nothing is being filled, reading is handed to the unmarshaller registered
 * for LEOSimulation. When an existing object is supplied, it goes straight to the adapter's
 * unmarshal_1_43 helper. Writing emits only content inside a start tag the caller has already
 * opened. baseMarshal sends an object to the marshaller registered for its runtime class, but only
 * if that marshaller claims to extend this abstract mapping.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;

public class JiBX_STELA_etoo_bindingAbstractSimulation_access implements IUnmarshaller,IMarshaller,IAbstractMarshaller
{
    
    
    /**
     * Presence depends entirely on the LEOSimulation unmarshaller, so any element it rejects
     * counts as absent here.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        IUnmarshaller custom;
        
        custom = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
        if (!custom.isPresent(ctx)) {
            
            return false;
        }
        return true;
    }
    
    /**
     * A null old means "pick a concrete type from the current element"; a non-null old means "fill
     * this object's abstract-level content".
     */
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        IUnmarshaller custom;
        fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation obj;
        
        if (old == null) {
            custom = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
            // The only candidate is LEOSimulation, so any other element name ends in this
            // exception and nothing is created.
            if (!custom.isPresent(ctx)) {
                throw new JiBXException("Element " + ((org.jibx.runtime.impl.UnmarshallingContext)ctx).currentNameString()
                    + " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"
                );
            }
            return custom.unmarshal(null, ctx);
        }
        // The parser is advanced by one event before the helper reads, so it starts past the
        // current position.
        obj = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)old;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).next();
        return fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter
            .JiBX_STELA_etoo_binding_unmarshal_1_43(obj, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
    }
    
    /**
     * The enclosing element is opened by the caller; this only closes its start tag and writes the
     * content.
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation value;
        
        // The namespace set pushed here must be popped at the end so the caller's namespace state
        // is restored.
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation."
            + "JiBX_STELA_etoo_bindingFactory");
        value = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)obj;
        ((MarshallingContext)ctx).closeStartContent();
        fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter
            .JiBX_STELA_etoo_binding_marshal_1_43(value, (MarshallingContext)ctx);
        ctx.popNamespaces();
    }
    
    
    /**
     * Equality is exact and case-sensitive, so this mapping extends only itself.
     */
    public final boolean isExtension(String mapping) {
        if (!mapping.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return false;
        }
        return true;
    }
    
    
    /**
     * For example, a LEOSimulation object finds the LEOSimulation marshaller, whose isExtension
     * accepts the abstract name, so marshalling goes ahead.
     */
    public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        IMarshaller mrsh;
        
        mrsh = ictx.getMarshaller(obj.getClass().getName());
        // This rejects objects whose registered mapping is unrelated to the abstract type, before
        // any output is written.
        if (!mrsh.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type" +
                " fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        }
        mrsh.marshal(obj, ictx);
    }
    
    
}
