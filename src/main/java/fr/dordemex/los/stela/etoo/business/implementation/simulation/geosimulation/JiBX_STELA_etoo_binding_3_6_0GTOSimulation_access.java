/*
 * Reads and writes a GTOSimulation as an element named GTOSimulation with attributes and nested
 * content; static helpers on the shared adapter class do the attribute and content work. The
 * AbstractSimulation mapping checks this class second, after LEOSimulation. Its baseMarshal
 * accepts this marshaller because isExtension names AbstractSimulation.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;

public class JiBX_STELA_etoo_binding_3_6_0GTOSimulation_access implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Matches only an element named GTOSimulation, looked up with a null namespace argument,
        // at the current position.
        return ctx.isAt(null, "GTOSimulation");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // A null target gets a fresh instance from the adapter; a non-null object is filled in
        // place, so its runtime type must be GTOSimulation or the cast below throws
        // ClassCastException.
        if (obj == null)
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(null,
                    (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        GTOSimulation ob = (GTOSimulation) obj;
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parseToStartTag(null, "GTOSimulation");
        ob = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_48(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastStartTag(null, "GTOSimulation");
        // The content helper runs only after parsePastStartTag, and parsePastCurrentEndTag then
        // expects the GTOSimulation end tag to be current.
        ob = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_49(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOSimulation");
        return ob;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory");
        GTOSimulation ob = (GTOSimulation) obj;
        ((org.jibx.runtime.impl.MarshallingContext) ctx).startTagAttributes(0, "GTOSimulation");
        // Attributes must be written before closeStartContent, because once the start tag is
        // closed no more attributes can be added to it.
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_49(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ((org.jibx.runtime.impl.MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshal_1_49(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ((org.jibx.runtime.impl.MarshallingContext) ctx).endTag(0, "GTOSimulation");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String type) {
        if (!type.equals(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation") && !type
                .equals(
                        "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))
            return false;
        return true;
    }
}
