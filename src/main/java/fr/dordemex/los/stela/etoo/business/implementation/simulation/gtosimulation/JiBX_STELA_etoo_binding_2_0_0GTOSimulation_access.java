/*
 * Reads and writes one GTOSimulation element through static mapping methods on the GTOSimulation
 * class. unmarshal reuses a supplied object or creates one, reads the start tag's attributes,
 * steps into the content, reads it and then consumes the end tag. marshal writes the same parts in
 * the same order, inside namespaces pushed from the named factory. isExtension lets code that asks
 * for the abstract simulation mapping accept this marshaller.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

public class JiBX_STELA_etoo_binding_2_0_0GTOSimulation_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
    //
    // Access methods for optional structure
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Only tests that the parser is on a start tag named GTOSimulation with no namespace;
        // nothing is consumed, so unmarshal can follow directly.
        return ictx.isAt(null, "GTOSimulation");
    }

    public final Object unmarshal(Object obj,
            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // create object instance if not yet present
        if (obj == null) {
            // Only a null target gets a new instance; an object passed in is filled in place.
            obj = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(
                    null, (org.jibx.runtime.impl.UnmarshallingContext) ictx);
        }
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        // invoke main and extension mappings
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext) ictx;
        ctx.parseToStartTag(null, "GTOSimulation");
        // Attributes must be read while the start tag is still current; once parsePastStartTag
        // runs, the parser is inside the element's content.
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_0_0_unmarshalAttr_2_0(
                inst, ctx);
        ctx.parsePastStartTag(null, "GTOSimulation");
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_0_0_unmarshal_2_0(
                inst, ctx);
        // Consumes the closing tag, so the parser is left just past this element for the caller.
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        return inst;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // namespaces defined by the binding factory
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0Factory");
        // invoke main and extension mappings
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        // Opens the start tag with namespace index 0 and leaves it open, so marshalAttr can still
        // add attributes before closeStartContent ends the tag.
        ctx.startTagAttributes(0, "GTOSimulation");
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_0_0_marshalAttr_2_0(
                inst, ctx);
        ctx.closeStartContent();
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_0_0_marshal_2_0(
                inst, ctx);
        ctx.endTag(0, "GTOSimulation");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname) {
        // Returns true for both the concrete and the abstract simulation names, so a check against
        // the abstract mapping, like the one in baseMarshal, passes here.
        return mapname
                .equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                || mapname
                        .equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
}
