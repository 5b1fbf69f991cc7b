/*
 * Maps a GTOSimulation element to and from an object using the JiBX_STELA_etoo_binding_2_4_1
 * attribute and content methods on GTOSimulation. The 2_3_1 newinstance method is called only when
 * the caller passes null. unmarshal goes start tag, attributes, content, end tag, and marshal
 * writes the same parts in that order. All of this happens between a push and a pop of the named
 * factory's namespaces, and isExtension accepts the concrete name and the abstract simulation
 * name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

public class JiBX_STELA_etoo_binding_2_4_1GTOSimulation_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
    //
    // Access methods for optional structure
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Checks only that the parser is at a GTOSimulation start tag without a namespace; nothing
        // is read.
        return ictx.isAt(null, "GTOSimulation");
    }

    public final Object unmarshal(Object obj,
            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // create object instance if not yet present
        if (obj == null) {
            // An existing object passed by the caller is reused and filled instead of being
            // replaced.
            obj = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(
                    null, (org.jibx.runtime.impl.UnmarshallingContext) ictx);
        }
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        // invoke main and extension mappings
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext) ictx;
        ctx.parseToStartTag(null, "GTOSimulation");
        // This is the only point where the start tag's attributes can be read; parsePastStartTag
        // below moves into the content.
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_2_0(
                inst, ctx);
        ctx.parsePastStartTag(null, "GTOSimulation");
        inst = fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_4_1_unmarshal_2_0(
                inst, ctx);
        // Consumes the matching end tag and leaves the parser after the element.
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        return inst;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // namespaces defined by the binding factory
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");
        // invoke main and extension mappings
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        // The start tag is opened in namespace index 0 but not closed, so the 2_4_1 attribute
        // writer can still add attributes.
        ctx.startTagAttributes(0, "GTOSimulation");
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_4_1_marshalAttr_2_0(
                inst, ctx);
        // Closes the start tag; content written after this becomes child content.
        ctx.closeStartContent();
        fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_etoo_binding_2_4_1_marshal_2_0(
                inst, ctx);
        ctx.endTag(0, "GTOSimulation");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapname) {
        // Matching the abstract simulation name as well lets this marshaller pass the extension
        // check the abstract access class makes.
        return mapname
                .equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                || mapname
                        .equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
}
