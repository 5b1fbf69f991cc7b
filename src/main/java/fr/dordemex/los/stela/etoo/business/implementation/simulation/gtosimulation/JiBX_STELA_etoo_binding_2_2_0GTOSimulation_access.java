/*
 * Maps a GTOSimulation object to and from its element using the JiBX_STELA_etoo_binding_2_2_0
 * attribute and content methods on GTOSimulation. New instances still come from the
 * JiBX_STELA_etoo_binding_2_3_1 newinstance method. Reading and writing follow the same order:
 * start tag, attributes, content, end tag. The namespaces are pushed from the named factory for
 * the whole write and popped at the end.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

public class JiBX_STELA_etoo_binding_2_2_0GTOSimulation_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
    //
    // Access methods for optional structure
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // A pure position test against the unqualified GTOSimulation name; the parser does not
        // move.
        return ictx.isAt(null, "GTOSimulation");
    }

    public final Object unmarshal(Object obj,
            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // create object instance if not yet present
        if (obj == null) {
            // Skipped when the caller supplies an object, which is then populated instead of
            // replaced.
            obj = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(
                    null, (org.jibx.runtime.impl.UnmarshallingContext) ictx);
        }
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        // invoke main and extension mappings
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext) ictx;
        ctx.parseToStartTag(null, "GTOSimulation");
        // Runs between parseToStartTag and parsePastStartTag because that is the only window in
        // which the start tag's attributes can be read.
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_2_0_unmarshalAttr_2_0(
                inst, ctx);
        ctx.parsePastStartTag(null, "GTOSimulation");
        // Receives the instance and returns it; the returned value is what this method passes
        // back.
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_2_0_unmarshal_2_0(
                inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        return inst;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // namespaces defined by the binding factory
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory");
        // invoke main and extension mappings
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        // The start tag stays open here so the attribute method below can add to it;
        // closeStartContent must come before any content is written.
        ctx.startTagAttributes(0, "GTOSimulation");
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_2_0_marshalAttr_2_0(
                inst, ctx);
        ctx.closeStartContent();
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_2_0_marshal_2_0(
                inst, ctx);
        // Closes the element with the same namespace index and name used to open it.
        ctx.endTag(0, "GTOSimulation");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname) {
        // Either name is accepted, so this marshaller qualifies both as the GTOSimulation mapping
        // and as an extension of the abstract simulation mapping.
        return mapname
                .equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                || mapname
                        .equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
}
