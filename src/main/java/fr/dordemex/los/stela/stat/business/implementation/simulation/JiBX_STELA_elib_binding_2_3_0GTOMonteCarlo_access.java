/*
 * Reads and writes a GTOMonteCarlo as an XML element of that name, with data both in attributes
 * and in child content. Unmarshalling reads attributes while still positioned on the start tag,
 * then moves past it to read the content. Marshalling opens the start tag, writes attributes,
 * closes the tag, then writes content. isExtension also accepts AbstractMonteCarlo, which lets the
 * abstract accessor hand objects to this marshaller.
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
 * JiBX marshaller for GTOMonteCarlo
 * 
 */
public class JiBX_STELA_elib_binding_2_3_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller {

    @Override
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        // This is the presence test that the AbstractMonteCarlo accessor relies on for its own.
        return ctx.isAt(null, "GTOMonteCarlo"); // $NON-NLS-1$
    }

    @Override
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {

        if (obj == null) {
            obj = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx);
        }
        GTOMonteCarlo instance = (GTOMonteCarlo) obj;

        ((UnmarshallingContext) ctx).parseToStartTag(null, "GTOMonteCarlo"); // $NON-NLS-1$
        instance = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(instance, (UnmarshallingContext) ctx);

        ((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarlo"); // $NON-NLS-1$
        instance = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(instance, (UnmarshallingContext) ctx);

        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarlo"); // $NON-NLS-1$
        return instance;
    }

    @Override
    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {

        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"); // $NON-NLS-1$
        GTOMonteCarlo instance = (GTOMonteCarlo) obj;

        ((MarshallingContext) ctx).startTagAttributes(0, "GTOMonteCarlo"); // $NON-NLS-1$
        GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(instance, (MarshallingContext) ctx);

        ((MarshallingContext) ctx).closeStartContent();

        GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(instance, (MarshallingContext) ctx);

        ((MarshallingContext) ctx).endTag(0, "GTOMonteCarlo"); // $NON-NLS-1$
        ctx.popNamespaces();
    }

    @Override
    public final boolean isExtension(final String uri) {
        // Accepting the AbstractMonteCarlo name makes this marshaller pass the extension check in
        // the abstract accessor's baseMarshal.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo") // $NON-NLS-1$
            && !uri.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) { // $NON-NLS-1$
            return false;
        }
        return true;
    }
}
