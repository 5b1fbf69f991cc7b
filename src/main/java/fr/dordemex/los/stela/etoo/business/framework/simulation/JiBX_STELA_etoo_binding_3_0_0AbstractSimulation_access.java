/*
 * Chooses which concrete simulation mapping reads or writes an element that stands for the
 * abstract simulation type. isPresent and a null-target unmarshal try the LEOSimulation,
 * GTOSimulation and GEOSimulation unmarshallers in that fixed order and hand over to the first one
 * whose element is at the parser's position. With a supplied object, only the shared abstract
 * content is read into it. marshal writes that shared content inside a start tag its caller has
 * already opened. baseMarshal looks up the marshaller for the object's runtime class and uses it
 * only if that marshaller reports that it extends this abstract mapping.
 */
package fr.dordemex.los.stela.etoo.business.framework.simulation;

public class JiBX_STELA_etoo_binding_3_0_0AbstractSimulation_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller,
        org.jibx.runtime.IAbstractMarshaller
{
    //
    // Access methods for abstract mapping
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // The checks stop at the first match: when the parser is at a GTOSimulation element, the
        // LEOSimulation check is false, the GTOSimulation check is true, and the GEOSimulation
        // unmarshaller is never asked.
        return ictx
                .getUnmarshaller(
                        "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
                .isPresent(ictx)
                || ictx.getUnmarshaller(
                        "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                        .isPresent(ictx)
                || ictx.getUnmarshaller(
                        "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")
                        .isPresent(ictx);
    }

    public final Object unmarshal(Object obj,
            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // A null target means the concrete type is not yet known, so it is picked from the current
        // element; a non-null target skips this probing.
        if (obj == null) {
            org.jibx.runtime.IUnmarshaller um = ictx
                    .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
            if (um.isPresent(ictx)) {
                return um.unmarshal(null, ictx);
            }
            um = ictx
                    .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation");
            if (um.isPresent(ictx)) {
                return um.unmarshal(null, ictx);
            }
            um = ictx
                    .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
            if (um.isPresent(ictx)) {
                return um.unmarshal(null, ictx);
            }
            // Reached only when none of the three unmarshallers recognises the current element,
            // which the message names.
            throw new org.jibx.runtime.JiBXException(
                    "Element " + ((org.jibx.runtime.impl.UnmarshallingContext) ictx).currentNameString()
                            + " has no mapping that extends "
                            + "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        }
        fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation inst = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation) obj;
        // next() advances the parser by one event before the shared fields are read straight into
        // the given instance.
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext) ictx;
        // object structure is in main mapping
        ctx.next();
        // invoke main mapping
        return fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation
                .JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_0(inst, ctx);
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // namespaces defined by the binding factory
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory");
        // invoke main mapping
        fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation inst = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation) obj;
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext) ictx;
        // Ends the start tag the caller opened, so everything written after this is child content
        // and no more attributes can be added.
        ctx.closeStartContent();
        fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation
                .JiBX_STELA_etoo_binding_2_3_1_marshal_1_0(inst, ctx);
        ictx.popNamespaces();
    }

    /**
     * Matches only the abstract mapping's own name.
     */
    public final boolean isExtension(String mapname) {
        return mapname
                .equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }

    /**
     * Picks the marshaller by the object's runtime class name, so a null object fails at getClass
     * before any lookup is made.
     */
    public final void baseMarshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // invoke marshaller for class type
        org.jibx.runtime.IMarshaller mar = ictx.getMarshaller(obj.getClass()
                .getName());
        // Marshallers that do not claim the abstract mapping are refused with an exception rather
        // than used.
        if (mar.isExtension(
                "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            mar.marshal(obj, ictx);
        } else {
            throw new org.jibx.runtime.JiBXException("Mapping for type "
                    + obj.getClass().getName()
                    + " must extend abstract mapping for type "
                    + "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        }
    }
}
