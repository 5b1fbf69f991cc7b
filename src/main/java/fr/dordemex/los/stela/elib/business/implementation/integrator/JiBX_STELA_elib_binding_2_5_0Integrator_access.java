package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Mapping class JIBX for Integrator.
 * 
 * @see fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator
 */
public class JiBX_STELA_elib_binding_2_5_0Integrator_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{
    /**
     * @param obj Integrator object, or null to dispatch to the concrete mapping.
     * @param ctx Unmarshalling context.
     * @return Integrator object.
     * @throws JiBXException Thrown if no concrete mapping matches or unmarshalling fails.
     */
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx)
        throws JiBXException
    {
        // A null object means the concrete type is not known yet, so the current element chooses
        // it. LEOIntegrator is tried first, then GEOIntegrator, then GTOIntegrator, and the first
        // whose isPresent is true is used. If none matches, the exception names the element that
        // was found.
        if (obj == null) {
            IUnmarshaller unmarshaller;
            unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator");
            if (!unmarshaller.isPresent(ctx)) {
                unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator");
                if (!unmarshaller.isPresent(ctx)) {
                    unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator");
                    if (!unmarshaller.isPresent(ctx)) {
                        throw new JiBXException("Element "
                            + ((UnmarshallingContext) ctx).currentNameString()
                            + " has no mapping that extends fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
                    }
                }
            }
            // Null is passed on so that the chosen concrete mapping creates the instance itself.
            return unmarshaller.unmarshal(null, ctx);
        }
        // When an object is supplied, an Integrator element is required at the current position;
        // parseToStartTag throws if another element is found. The cast fails for objects that
        // are not an Integrator.
        final Integrator integrator = (Integrator) obj;
        ((UnmarshallingContext) ctx).parseToStartTag(null, "Integrator");
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "Integrator");
        final Integrator result = Integrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(integrator,
            (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "Integrator");
        return result;
    }

    /**
     * @param obj Integrator object.
     * @param ctx Marshalling context.
     * @throws JiBXException Thrown if the marshalling fails.
     */
    public final void marshal(final Object obj, final IMarshallingContext ctx)
        throws JiBXException
    {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
        // closeStartContent finishes any open start tag of the enclosing element before this
        // element is written. The concrete mappings skip this step.
        final Integrator integrator = (Integrator) obj;
        ((MarshallingContext) ctx).closeStartContent();
        ((MarshallingContext) ctx).startTag(0, "Integrator");
        Integrator.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(integrator, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "Integrator");
        ctx.popNamespaces();
    }

    /**
     * @param name Mapping name.
     * @return An extension check result.
     */
    public final boolean isExtension(final String name)
    {
        // Only the exact abstract mapping name counts. A null name throws NullPointerException.
        if (!(name.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"))) {
            return false;
        }
        return true;
    }

    /**
     * @param obj Object to marshal through its own mapping.
     * @param ctx Marshalling context.
     * @throws JiBXException Thrown if the mapping of the object does not extend the Integrator mapping.
     */
    public final void baseMarshal(final Object obj, final IMarshallingContext ctx)
        throws JiBXException
    {
        final IMarshaller marshaller;
        final Class<?> clazz;
        final String className;
        // The mapping is looked up by the runtime class name, so a GEOIntegrator is written
        // through the GEOIntegrator mapping. That mapping must report Integrator as an extension,
        // or the write is refused. A null object throws NullPointerException here.
        clazz = obj.getClass();
        className = clazz.getName();
        marshaller = ctx.getMarshaller(className);
        if (!marshaller.isExtension("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
            throw new JiBXException("Mapping for type "
                + clazz.getName()
                + " must extend abstract mapping for type "
                + "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
        }
        marshaller.marshal(obj, ctx);
    }

    /**
     * @param ctx Unmarshalling context.
     * @return An is present result.
     * @throws JiBXException Thrown if the check fails.
     */
    public final boolean isPresent(final IUnmarshallingContext ctx)
        throws JiBXException
    {
        // Present when any concrete integrator mapping is at the current element
        if (!ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator").isPresent(ctx)
            && !ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator").isPresent(ctx)
            && !ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator").isPresent(ctx)) {
            return false;
        }
        return true;
    }
}
