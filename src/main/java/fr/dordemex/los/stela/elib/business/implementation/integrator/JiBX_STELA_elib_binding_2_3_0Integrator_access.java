/*
 * Reads and writes the abstract Integrator mapping for the JiBX runtime, choosing among the
 * LEOIntegrator, GEOIntegrator and GTOIntegrator mappings whenever the caller has no object yet.
 * When the target is null, the three subtype unmarshallers are probed in that order, and the first
 * whose element is at the current position both creates and fills the object. When an object is
 * supplied, its content is read from an Integrator element. baseMarshal is the write-side dispatch
 * and sends an object to the marshaller registered for its runtime class, provided that marshaller
 * declares itself an extension of Integrator.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0Integrator_access implements IUnmarshaller,
        IMarshaller,
        IAbstractMarshaller
{
    
    
    
    /**
     * Each probe is tried only if the one before it failed, and false is returned only after all
     * three have failed.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        IUnmarshaller um;
        if((!(um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator")).isPresent(ctx))) {
            if((!(um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator")).isPresent(ctx))) {
                if(!(um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator")).isPresent(ctx)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        IUnmarshaller um;
        // For example, when the reader is at an LTO element, all three probes fail and the
        // exception below is thrown. At a GTOIntegrator element, um ends up as the GTO
        // unmarshaller.
        if(obj == null) {
            if((!(um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator")).isPresent(ctx))) {
                if((!(um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator")).isPresent(ctx))) {
                    if(!(um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator")).isPresent(ctx)) {
                        // The message carries the current element's name, so the failing element
                        // can be seen without a debugger.
                        throw new JiBXException("Element " + ((UnmarshallingContext)ctx).currentNameString() + " has no mapping that extends fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
                    }
                }
            }
            // um still refers to the matching unmarshaller, because the nested lookups stop at the
            // first success, and null asks it to build the object.
            return um.unmarshal(null, ctx);
        }
        // toStart() stays on the current start tag, and that tag must be named Integrator.
        Integrator inst = (Integrator)obj;
        ((UnmarshallingContext)ctx).toStart();
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "Integrator");
        // The result of this call, not the inst passed in, is what is returned.
        inst = Integrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "Integrator");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Activates the namespace table for this factory name, and the popNamespaces at the end
        // must run to restore the previous table.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        Integrator inst = (Integrator)obj;
        ((MarshallingContext)ctx).closeStartContent();
        ((MarshallingContext)ctx).startTag(0, "Integrator");
        Integrator.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "Integrator");
        ctx.popNamespaces();
    }

    /**
     * This is true only for the abstract name itself, and type must not be null.
     */
    public final boolean isExtension(String type) {
        if(!type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) return false;
        return true;
    }
    
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The lookup uses obj's runtime class, so obj must be non-null and must have a registered
        // mapping.
        IMarshaller m = ctx.getMarshaller(obj.getClass().getName());
        // A subtype mapping such as GEOIntegrator passes this check because its isExtension
        // accepts Integrator, while mappings for other types are rejected here before any output
        // is produced.
        if(!m.isExtension("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
        }
        m.marshal(obj, ctx);
    }
    
}
