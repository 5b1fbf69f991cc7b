/*
 * Reads and writes values typed as AbstractSimulation by dispatching to the concrete mappings for
 * LEOSimulation, GTOSimulation and GEOSimulation. On read, it asks the three subtype unmarshallers
 * in that fixed order whether their element is at the current position, and the first that answers
 * yes builds the object. On write, baseMarshal picks the marshaller from the object's runtime
 * class and requires it to name AbstractSimulation as an extension before delegating. marshal
 * emits only the body of an element whose start tag the caller opened.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;

public class JiBX_STELA_etoo_binding_3_6_0AbstractSimulation_access implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller, org.jibx.runtime.IAbstractMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Returns true when any one of the three subtype elements is current; the conditions are
        // evaluated left to right and stop at the first match.
        if (!ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
                .isPresent(ctx)
                && !ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                .isPresent(ctx)
                && !ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")
                .isPresent(ctx))
            return false;
        return true;
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx)
            throws org.jibx.runtime.JiBXException {
        // Subtypes are tried in the order LEO, GTO, GEO. For example, at a GTOSimulation element
        // the LEO check fails, the GTO check succeeds and the GEO unmarshaller is never asked;
        // only if all three fail is an exception raised naming the current element.
        if (obj == null) {
            org.jibx.runtime.IUnmarshaller mapu = ctx.getUnmarshaller(
                    "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
            if (!mapu.isPresent(ctx)) {
                mapu = ctx.getUnmarshaller(
                        "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation");
                if (!mapu.isPresent(ctx)) {
                    mapu = ctx.getUnmarshaller(
                            "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
                    if (!mapu.isPresent(ctx))
                        throw new org.jibx.runtime.JiBXException("Element "
                                + ((org.jibx.runtime.impl.UnmarshallingContext) ctx).currentNameString()
                                + " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
                }
            }
            // No instance is passed in, so the chosen subtype unmarshaller creates the object and
            // fills it.
            return mapu.unmarshal(null, ctx);
        }
        // An existing object skips subtype selection: the parser moves forward one event and the
        // adapter helper receives the object and the concrete context.
        AbstractSimulation ob = (AbstractSimulation) obj;
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).next();
        return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_47(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory");
        AbstractSimulation ob = (AbstractSimulation) obj;
        ((org.jibx.runtime.impl.MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshal_1_47(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ctx.popNamespaces();
    }

    public final boolean isExtension(String type) {
        if (!type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))
            return false;
        return true;
    }

    public final void baseMarshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // A GEOSimulation or GTOSimulation instance passes this check because those mappings'
        // isExtension methods accept AbstractSimulation; any other runtime class must do the same,
        // or an exception naming that class is thrown.
        org.jibx.runtime.IMarshaller mapm = ctx.getMarshaller(obj.getClass().getName());
        if (!mapm.isExtension(
                "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))
            throw new org.jibx.runtime.JiBXException("Mapping for type " + obj.getClass().getName()
                    + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        mapm.marshal(obj, ctx);
    }
}
