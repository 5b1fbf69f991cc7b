/*
 * Handles the abstract mapping of AbstractMonteCarlo, whose only concrete mapping here is
 * GTOMonteCarlo. Detection and creation of new objects are delegated to the GTOMonteCarlo
 * unmarshaller. With an existing object, only the abstract fields are read or written. baseMarshal
 * sends an object to the marshaller registered for its runtime class, after checking that this
 * marshaller extends the abstract mapping.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

    @Override
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        IUnmarshaller inst = ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo"); // $NON-NLS-1$
        // An abstract element is present exactly when a GTOMonteCarlo element is, since no other
        // concrete mapping is consulted.
        if (inst.isPresent(ctx)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {

        if (obj == null) {
            IUnmarshaller inst = ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo"); // $NON-NLS-1$
            if (inst.isPresent(ctx)) {
                // A null target means the concrete unmarshaller builds and fills the whole object.
                return inst.unmarshal(null, ctx);
            }
            // Reached when the current element is not a GTOMonteCarlo, so no concrete type can be
            // created for it.
            throw new JiBXException("Element " + ((UnmarshallingContext) ctx).currentNameString() // $NON-NLS-1$
                + " has no mapping that extends fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo"); // $NON-NLS-1$
        }
        AbstractMonteCarlo instance = (AbstractMonteCarlo) obj;

        ((UnmarshallingContext) ctx).next();

        // The parser is advanced one event before the abstract fields are read into the given
        // instance.
        AbstractMonteCarlo result = AbstractMonteCarlo.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(instance, (UnmarshallingContext) ctx);
        return result;
    }

    @Override
    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {

        // Pushes the binding factory's namespaces for the duration of the write; popNamespaces
        // below restores them.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"); // $NON-NLS-1$
        AbstractMonteCarlo instance = (AbstractMonteCarlo) obj;

        ((MarshallingContext) ctx).closeStartContent();

        AbstractMonteCarlo.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(instance, (MarshallingContext) ctx);

        ctx.popNamespaces();
    }

    @Override
    public final boolean isExtension(final String uri) {
        // Matches only the AbstractMonteCarlo name itself.
        if (!uri.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) { // $NON-NLS-1$
            return false;
        }
        return true;
    }

    @Override
    public final void baseMarshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {

        IMarshaller inst = ctx.getMarshaller(obj.getClass().getName());
        // The concrete marshaller must report AbstractMonteCarlo as an extension. The
        // GTOMonteCarlo marshaller does, so it passes this check.
        if (!inst.isExtension("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) { // $NON-NLS-1$
            throw new JiBXException("Mapping for type " + obj.getClass().getName() // $NON-NLS-1$
                + " must extend abstract mapping for type fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo"); // $NON-NLS-1$
        }
        inst.marshal(obj, ctx);
    }
}
