/*
 * Reads and writes values typed as AbstractMonteCarlo by passing them to the concrete mapping for
 * GTOMonteCarlo, the only subtype this class checks. When unmarshal gets a null target, it uses
 * that subtype's unmarshaller; when it gets an existing object, it advances the parser and passes
 * the object to a static helper on the shared adapter class. marshal writes only the body of an
 * element whose start tag the caller opened. baseMarshal picks the marshaller from the object's
 * runtime class and refuses any mapping that does not name AbstractMonteCarlo as an extension.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;

public class JiBX_STELA_etoo_binding_3_6_0AbstractMonteCarlo_access implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller, org.jibx.runtime.IAbstractMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // True only when the GTOMonteCarlo unmarshaller finds its element at the current position;
        // no other subtype is consulted.
        if (!ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
                .isPresent(ctx))
            return false;
        return true;
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // A null target means the concrete type is not yet known, so the subtype mapping both
        // recognises the element and creates the object; a non-matching element is an error, not a
        // null result.
        if (obj == null) {
            org.jibx.runtime.IUnmarshaller mapu = ctx
                    .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
            if (!mapu.isPresent(ctx))
                throw new org.jibx.runtime.JiBXException("Element " + ((org.jibx.runtime.impl.UnmarshallingContext) ctx).currentNameString()
                        + " has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
            return mapu.unmarshal(null, ctx);
        }
        AbstractMonteCarlo ob = (AbstractMonteCarlo) obj;
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).next();
        return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory");
        AbstractMonteCarlo ob = (AbstractMonteCarlo) obj;
        ((org.jibx.runtime.impl.MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        // Pops the namespace set pushed on entry, keeping push and pop balanced across nested
        // marshal calls.
        ctx.popNamespaces();
    }

    public final boolean isExtension(String type) {
        if (!type.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"))
            return false;
        return true;
    }

    public final void baseMarshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // obj must be non-null because its runtime class name selects the marshaller; for a
        // GTOMonteCarlo instance that mapping's isExtension accepts AbstractMonteCarlo, so the
        // check below passes.
        org.jibx.runtime.IMarshaller mapm = ctx.getMarshaller(obj.getClass().getName());
        if (!mapm.isExtension(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"))
            throw new org.jibx.runtime.JiBXException("Mapping for type " + obj.getClass().getName()
                    + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        mapm.marshal(obj, ctx);
    }
}
