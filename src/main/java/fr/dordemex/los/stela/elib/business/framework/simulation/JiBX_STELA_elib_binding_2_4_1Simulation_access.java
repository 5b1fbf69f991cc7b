/*
 * Maps the abstract Simulation type to and from XML for the 2_4_1 binding, with field reading and
 * writing done by Simulation's static 2_3_1 methods. When unmarshal gets no target, it tests the
 * LEO, GTO and GEO unmarshallers in that order and returns the object from the first that accepts
 * the element. isPresent runs the same tests. When unmarshal gets a target, it advances the parser
 * and fills the target through the 2_3_1 method. baseMarshal finds the marshaller for the object's
 * runtime class and delegates to it only if that marshaller extends the Simulation mapping.
 */
package fr.dordemex.los.stela.elib.business.framework.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Declares no fields, so its behaviour depends solely on the context passed in.
 */
public class JiBX_STELA_elib_binding_2_4_1Simulation_access implements IUnmarshaller,IMarshaller,IAbstractMarshaller
{
    
    /**
     * True as soon as any of the three extensions accepts the element; checks after the first
     * match are not run.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        // Check for use of a binding which extends this one.
        
        // attempt to use known extending binding
        if (ctx.getUnmarshaller(
        "fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation").isPresent
        (ctx))
        {
            return true;
        }
        
        // attempt to use known extending binding
        if (ctx.getUnmarshaller(
        "fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent
        (ctx))
        {
            return true;
        }
        
        // attempt to use known extending binding
        if (ctx.getUnmarshaller(
        "fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation").isPresent
        (ctx))
        {
            return true;
        }
        
        // none of the acceptable bindings available
        return false;
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        Simulation inst;
        // Without a target, the element decides the subtype. Extensions are tried LEO, then GTO,
        // then GEO, and the first acceptance builds and returns the object.
        if (obj == null) {
            IUnmarshaller ext;
            
            // unmarshal using selected extension binding
            if (ctx.getUnmarshaller(
            "fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation").isPresent
            (ctx)) {
                ext = ctx.getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation");
                return ext.unmarshal(null, ctx);
            }
            
            // unmarshal using selected extension binding
            if (ctx.getUnmarshaller(
            "fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent
            (ctx)) {
                ext = ctx.getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation");
                return ext.unmarshal(null, ctx);
            }
            
            // unmarshal using selected extension binding
            if (ctx.getUnmarshaller(
            "fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation").isPresent
            (ctx)) {
                ext = ctx.getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation");
                return ext.unmarshal(null, ctx);
            }
            // Thrown only if no extension accepts the element; the element name for the message is
            // taken from the context.
            throw new JiBXException("Element " + ((UnmarshallingContext)ctx).currentNameString() +
            " has no mapping that extends fr.dordemex.los.stela.elib.business.framework.simulation.Simulation");
        }
        // A non-Simulation target raises ClassCastException at the cast; next() advances the
        // parser one event before the 2_3_1 reads.
        inst = (Simulation)obj;
        ((UnmarshallingContext)ctx).next();
        return Simulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(inst, (UnmarshallingContext)ctx);
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        Simulation inst;
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
        // Ends the start tag the caller opened so the 2_3_1 marshal output goes inside the
        // element; the namespace push and pop surround that write.
        inst = (Simulation)obj;
        ((MarshallingContext)ctx).closeStartContent();
        Simulation.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(inst, (MarshallingContext)ctx);
        ctx.popNamespaces();
    }
    
    // indicates that this is only for extension of an abstract binding, not for direct use
    public final boolean isExtension(String mapname) {
        if (mapname.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation"))
        {
            return true;
        }
        return false;
    }
    
    // abstract method invocation by marshaller for registered extension
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        IMarshaller mrsh;
        // obj must not be null, because its exact runtime class name is used to find the
        // marshaller.
        mrsh = ctx.getMarshaller(obj.getClass().getName());
        
        // check for appropriate extension mapping
        if (mrsh.isExtension("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation"))
        {
            mrsh.marshal(obj, ctx);
            return;
        }
        // Thrown when the registered marshaller for the class does not declare itself an extension
        // of the Simulation mapping.
        throw new JiBXException("Mapping for type " + obj.getClass().getName() +
        " must extend abstract mapping for type fr.dordemex.los.stela.elib.business.framework.simulation.Simulation");
    }
    
}
