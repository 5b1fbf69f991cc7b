package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Mapping class JIBX for GEOIntegrator.
 * 
 * @see fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator
 */
public class JiBX_STELA_elib_binding_2_6_0GEOIntegrator_access implements IUnmarshaller, IMarshaller
{
    /**
     * @param ctx Unmarshalling context.
     * @return An is present result.
     * @throws JiBXException Thrown if the check fails.
     */
    public final boolean isPresent(final IUnmarshallingContext ctx)
        throws JiBXException
    {
        // This matches on the element name only. The abstract Integrator mapping calls it second,
        // after LEOIntegrator, when choosing a concrete mapping.
        return ctx.isAt(null, "GEOIntegrator");
    }

    /**
     * @param obj GEOIntegrator object, or null to create a new one.
     * @param ctx Unmarshalling context.
     * @return GEOIntegrator object.
     * @throws JiBXException Thrown if the unmarshalling fails.
     */
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx)
        throws JiBXException
    {
        final GEOIntegrator integrator;
        // A null object comes from dispatch and is created here. Otherwise the given object is
        // filled in place, and the cast fails if it is of another type.
        if (obj == null) {
            integrator = GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx);
        } else {
            integrator = (GEOIntegrator) obj;
        }
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "GEOIntegrator");
        // The start tag must be consumed first and the end tag last. The object returned by the
        // read is the one handed back to the caller.
        final GEOIntegrator result = GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(integrator,
            (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GEOIntegrator");
        return result;
    }

    /**
     * @param obj GEOIntegrator object.
     * @param ctx Marshalling context.
     * @throws JiBXException Thrown if the marshalling fails.
     */
    public final void marshal(final Object obj, final IMarshallingContext ctx)
        throws JiBXException
    {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
        final GEOIntegrator integrator = (GEOIntegrator) obj;
        ((MarshallingContext) ctx).startTag(0, "GEOIntegrator");
        GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(integrator, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "GEOIntegrator");
        ctx.popNamespaces();
    }

    /**
     * @param name Mapping name.
     * @return An extension check result.
     */
    public final boolean isExtension(final String name)
    {
        // Also accepting Integrator lets the abstract mapping's baseMarshal write this type. A
        // null name throws NullPointerException.
        if (!(name.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator"))
            && !(name.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"))) {
            return false;
        }
        return true;
    }
}
