/*
 * Binds the abstract simulation type to XML through the JiBX runtime by sending each element or
 * object on to a concrete mapping. Unmarshalling with no object supplied checks the LEO and then
 * the GEO simulation unmarshallers and hands off to the first whose element is present. With an
 * object supplied, it advances the parse position and lets the munge adapter fill that object.
 * Marshalling brackets the adapter's write between a namespace push and pop. baseMarshal uses the
 * runtime class's marshaller only if it extends the abstract mapping.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_1_3_0AbstractSimulation_access implements IUnmarshaller, IMarshaller,
        IAbstractMarshaller {
    /**
     * Returns false only when neither the LEO nor the GEO unmarshaller sees its element at the
     * current position.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        if (!ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation") //$NON-NLS-1$
                .isPresent(ctx) && !ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(ctx)) //$NON-NLS-1$
            return false;
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        StringBuffer msg;
        if (obj == null) {
            // With no object supplied, the concrete type is chosen by probing LEO first, so LEO
            // wins whenever both report their element present.
            IUnmarshaller dum =
                    ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation"); //$NON-NLS-1$
            if (!dum.isPresent(ctx)) {
                dum = ctx
                        .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation"); //$NON-NLS-1$
                if (!dum.isPresent(ctx)) {
                    // Neither concrete mapping matches, so the error names the current element.
                    msg =
                            new StringBuffer("Element ").append(((UnmarshallingContext) ctx).currentNameString()) //$NON-NLS-1$
                                    .append(" has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"); //$NON-NLS-1$
                    throw new JiBXException(msg.toString());
                }
            }
            return dum.unmarshal(null, ctx);
        }
        // An object was supplied, so the start tag is stepped past and the adapter reads the
        // content into that object.
        AbstractSimulation objt = (AbstractSimulation) obj;
        ((UnmarshallingContext) ctx).next();
        objt = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(objt,
                (UnmarshallingContext) ctx);
        return objt;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_3_0Factory"); //$NON-NLS-1$
        AbstractSimulation objt = (AbstractSimulation) obj;
        ((MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(objt,
                (MarshallingContext) ctx);
        // Pairs with the push at the start of marshal.
        ctx.popNamespaces();
    }

    public final boolean isExtension(String type) {
        // Only an exact match on the full abstract type name counts as an extension.
        if (type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) //$NON-NLS-1$
            return true;
        else
            return false;
    }

    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Looked up by runtime class name, so each subclass goes to its own mapping.
        IMarshaller dumc = ctx.getMarshaller(obj.getClass().getName());
        if (dumc.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) //$NON-NLS-1$
            dumc.marshal(obj, ctx);
        else {
            StringBuffer msg = new StringBuffer("Mapping for type ") //$NON-NLS-1$
                    .append(obj.getClass().getName())
                    .append(" must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"); //$NON-NLS-1$
            throw new JiBXException(msg.toString());
        }
    }
}
