/*
 * Reads and writes a GTOMonteCarloContainer as an element named GTOMonteCarloContainer, with its
 * content handled by static helpers on the shared adapter class. Unlike the other concrete
 * mappings here, it reads and writes no attributes. On input it therefore moves straight past the
 * start tag, and on output it writes an already closed start tag.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

public class JiBX_STELA_etoo_binding_3_6_0GTOMonteCarloContainer_access implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller {

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "GTOMonteCarloContainer");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Creates the container through the adapter when no target is given; otherwise the
        // supplied object is filled and must be a GTOMonteCarloContainer for the cast to succeed.
        if (obj == null)
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11(null,
                    (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        GTOMonteCarloContainer ob = (GTOMonteCarloContainer) obj;
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarloContainer");
        ob = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_25(ob,
                (org.jibx.runtime.impl.UnmarshallingContext) ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
        return ob;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory");
        GTOMonteCarloContainer ob = (GTOMonteCarloContainer) obj;
        ((org.jibx.runtime.impl.MarshallingContext) ctx).startTag(0, "GTOMonteCarloContainer");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_26(ob,
                (org.jibx.runtime.impl.MarshallingContext) ctx);
        ((org.jibx.runtime.impl.MarshallingContext) ctx).endTag(0, "GTOMonteCarloContainer");
        ctx.popNamespaces();
    }

    /**
     * Accepts only its own exact type name, so a baseMarshal check against any other type name
     * rejects this marshaller.
     */
    public final boolean isExtension(String type) {
        if (!type.equals(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer"))
            return false;
        return true;
    }
}
