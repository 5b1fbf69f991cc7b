/*
 * Reads and writes a GEOSimulation as an element named GEOSimulation with attributes and nested
 * content; static helpers on the shared adapter class handle the attribute and content work. The
 * AbstractSimulation mapping also reaches this class, by calling its isPresent on read and by
 * accepting it through isExtension on write.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

public class JiBX_STELA_etoo_binding_3_6_0GEOSimulation_access implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Matches only an element named GEOSimulation, looked up with a null namespace argument,
        // at the current parser position.
        return ctx.isAt(null, "GEOSimulation");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // With no target supplied, the adapter creates the instance; a supplied object is filled
        // in place and must be a GEOSimulation or the cast below throws ClassCastException.
        if (obj == null)
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(null,
                    (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        GEOSimulation ob = (GEOSimulation) obj;
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parseToStartTag(null, "GEOSimulation");
        ob = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_49(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastStartTag(null, "GEOSimulation");
        ob = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_50(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GEOSimulation");
        return ob;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory");
        GEOSimulation ob = (GEOSimulation) obj;
        ((org.jibx.runtime.impl.MarshallingContext) ctx).startTagAttributes(0, "GEOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_50(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ((org.jibx.runtime.impl.MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshal_1_50(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ((org.jibx.runtime.impl.MarshallingContext) ctx).endTag(0, "GEOSimulation");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String type) {
        // Accepts its own type and AbstractSimulation, which is what lets the AbstractSimulation
        // baseMarshal delegate here.
        if (!type.equals(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation") && !type
                .equals(
                        "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))
            return false;
        return true;
    }
}
