/*
 * Reads and writes a GTOMonteCarlo as an element named GTOMonteCarlo with attributes and nested
 * content, using static helpers on the shared adapter class for each part. The AbstractMonteCarlo
 * mapping depends on this class: its isPresent and null-target unmarshal defer to the methods
 * here. Its baseMarshal also accepts this marshaller, because isExtension names
 * AbstractMonteCarlo.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

public class JiBX_STELA_etoo_binding_3_6_0GTOMonteCarlo_access implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // True only at an element named GTOMonteCarlo with a null namespace argument; this alone
        // decides whether the AbstractMonteCarlo mapping sees a Monte Carlo element.
        return ctx.isAt(null, "GTOMonteCarlo");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (obj == null)
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10(null,
                    (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        GTOMonteCarlo ob = (GTOMonteCarlo) obj;
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parseToStartTag(null, "GTOMonteCarlo");
        ob = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_51(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarlo");
        ob = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
        return ob;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory");
        GTOMonteCarlo ob = (GTOMonteCarlo) obj;
        ((org.jibx.runtime.impl.MarshallingContext) ctx).startTagAttributes(0, "GTOMonteCarlo");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_51(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ((org.jibx.runtime.impl.MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_11(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ((org.jibx.runtime.impl.MarshallingContext) ctx).endTag(0, "GTOMonteCarlo");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String type) {
        if (!type.equals(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo") && !type
                .equals(
                        "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"))
            return false;
        return true;
    }
}
