/*
 * Reads and writes a GTOMonteCarloContainer as an XML element of that name. It creates a default
 * container through jibxFactory when none is supplied, and delegates the element's content to the
 * container's static 2_3_0 methods. Those methods add an inner
 * AbstractSimulationMonteCarloContainer element, so a full container is written as two nested
 * elements holding the parent's fields.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX marshaller for GTOMonteCarloContainer
 * 
 */
public class JiBX_STELA_elib_binding_2_3_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller {

    @Override
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        // Presence means the parser sits at a GTOMonteCarloContainer element with no namespace.
        return ctx.isAt(null, "GTOMonteCarloContainer"); // $NON-NLS-1$
    }

    @Override
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {

        if (obj == null) {
            // A null target gets a default container with run number 0 and a default simulation.
            obj = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx);
        }
        GTOMonteCarloContainer instance = (GTOMonteCarloContainer) obj;

        ((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarloContainer"); // $NON-NLS-1$
        instance = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(instance, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer"); // $NON-NLS-1$
        return instance;
    }

    @Override
    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {

        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"); // $NON-NLS-1$
        GTOMonteCarloContainer instance = (GTOMonteCarloContainer) obj;

        ((MarshallingContext) ctx).startTag(0, "GTOMonteCarloContainer"); // $NON-NLS-1$
        // Writes the inner wrapper element and the inherited fields between this element's start
        // and end tags.
        GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(instance, (MarshallingContext) ctx);

        ((MarshallingContext) ctx).endTag(0, "GTOMonteCarloContainer"); // $NON-NLS-1$
        ctx.popNamespaces();
    }

    @Override
    public final boolean isExtension(final String uri) {
        // Accepts only its own class name, unlike the GTOMonteCarlo marshaller, which also accepts
        // the abstract name.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer")) { // $NON-NLS-1$
            return false;
        }
        return true;
    }
}
