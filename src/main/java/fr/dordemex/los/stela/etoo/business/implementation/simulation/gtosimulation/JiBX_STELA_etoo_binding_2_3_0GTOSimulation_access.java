/*
 * Converts between a GTOSimulation element and a GTOSimulation object using the
 * JiBX_STELA_etoo_binding_2_3_0 attribute and content methods on GTOSimulation. Instances are
 * created with the JiBX_STELA_etoo_binding_2_3_1 newinstance method, and only when the caller
 * passes null. Both directions handle the start tag, then the attributes, the content and the end
 * tag, in that order. isExtension reports a match for the concrete name and for the abstract
 * simulation name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

public class JiBX_STELA_etoo_binding_2_3_0GTOSimulation_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
    //
    // Access methods for optional structure
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // True only when the current start tag is the unqualified GTOSimulation name; it reads
        // nothing.
        return ictx.isAt(null, "GTOSimulation");
    }

    public final Object unmarshal(Object obj,
            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // create object instance if not yet present
        if (obj == null) {
            // A non-null object passed in is reused, so repeated calls can fill an existing
            // simulation.
            obj = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(
                    null, (org.jibx.runtime.impl.UnmarshallingContext) ictx);
        }
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        // invoke main and extension mappings
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext) ictx;
        ctx.parseToStartTag(null, "GTOSimulation");
        // Reading attributes first is needed: after parsePastStartTag, the start tag and its
        // attributes are no longer current.
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_2_0(
                inst, ctx);
        ctx.parsePastStartTag(null, "GTOSimulation");
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_0_unmarshal_2_0(
                inst, ctx);
        // Leaves the parser positioned after the GTOSimulation end tag.
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        return inst;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // namespaces defined by the binding factory
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
        // invoke main and extension mappings
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        // Namespace index 0 is used for both this tag and the closing endTag call below; the tag
        // stays open for attributes.
        ctx.startTagAttributes(0, "GTOSimulation");
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_0_marshalAttr_2_0(
                inst, ctx);
        // Ends the start tag, so the content method writes children and nothing after this can be
        // an attribute.
        ctx.closeStartContent();
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_0_marshal_2_0(
                inst, ctx);
        ctx.endTag(0, "GTOSimulation");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname) {
        // Accepts the abstract simulation name as well, which is what a marshaller needs to pass
        // the extension check made by the abstract access class.
        return mapname
                .equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                || mapname
                        .equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
}
