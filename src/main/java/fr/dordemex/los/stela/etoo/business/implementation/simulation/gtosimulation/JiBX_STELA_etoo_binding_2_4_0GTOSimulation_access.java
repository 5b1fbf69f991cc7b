/*
 * Reads and writes a GTOSimulation element, taking attributes from the
 * JiBX_STELA_etoo_binding_2_4_0 methods on GTOSimulation but content from the
 * JiBX_STELA_etoo_binding_2_3_1 methods. The 2_3_1 newinstance method creates the object when none
 * is supplied. Both directions keep the order start tag, attributes, content, end tag. The named
 * factory's namespaces are pushed for the write and popped afterwards.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

public class JiBX_STELA_etoo_binding_2_4_0GTOSimulation_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
    //
    // Access methods for optional structure
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Looks only at the current start tag name, GTOSimulation with no namespace, and does not
        // advance the parser.
        return ictx.isAt(null, "GTOSimulation");
    }

    public final Object unmarshal(Object obj,
            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // create object instance if not yet present
        if (obj == null) {
            // A caller-supplied object skips creation and is populated directly.
            obj = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(
                    null, (org.jibx.runtime.impl.UnmarshallingContext) ictx);
        }
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        // invoke main and extension mappings
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext) ictx;
        ctx.parseToStartTag(null, "GTOSimulation");
        // Attributes are read with the 2_4_0 method while the start tag is still current.
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_2_0(
                inst, ctx);
        ctx.parsePastStartTag(null, "GTOSimulation");
        // Content is read with the 2_3_1 method, so any change to that method also changes how
        // this class reads content.
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_1_unmarshal_2_0(
                inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        return inst;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // namespaces defined by the binding factory
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
        // invoke main and extension mappings
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        // Opens the GTOSimulation start tag in namespace index 0 and leaves it open for the 2_4_0
        // attribute writer.
        ctx.startTagAttributes(0, "GTOSimulation");
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_4_0_marshalAttr_2_0(
                inst, ctx);
        ctx.closeStartContent();
        // The content is written by the 2_3_1 method, the same one this class uses to read
        // content.
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_1_marshal_2_0(
                inst, ctx);
        ctx.endTag(0, "GTOSimulation");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname) {
        // Both the concrete and the abstract simulation names match, so this marshaller counts as
        // an extension of the abstract mapping.
        return mapname
                .equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                || mapname
                        .equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
}
