/*
 * Marshals and unmarshals the abstract AbstractSimulation mapping by handing work to the
 * LEOSimulation, GTOSimulation and GEOSimulation mappings registered in the JiBX context. When
 * unmarshalling with no target object, it probes those three mappings in a fixed order and
 * delegates to the first whose element is at the reader's position. When given an existing object,
 * it fills only the shared base content through the munge adapter. For output, baseMarshal picks
 * the marshaller for the object's runtime class, and marshal writes only the base content.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_2_0AbstractSimulation_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

    /**
     * Test if it is possible to unmarshal component.
     *
     * @param ictx unmarshalling context
     * @return <code>true</code> if reader is present, else <code>false</code>
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // The three checks short-circuit. For example, positioned at a GTOSimulation element, the
        // LEO check is false, the GTO check is true, and the GEO check never runs.
        return ictx
                .getUnmarshaller(
                        "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
                .isPresent(ictx) ||
                ictx
                        .getUnmarshaller(
                                "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                        .isPresent(ictx) ||
                ictx
                        .getUnmarshaller(
                                "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")
                        .isPresent(ictx);
    }

    /**
     * Unmarshal object.
     *
     * @param obj object to unmarshal (may be null)
     * @param ctx unmarshalling context
     * @return object unmarshalled
     * @throws JiBXException
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // A null object means the concrete type is still unknown and must be chosen from the
        // element name. A non-null object means the caller already created the concrete instance
        // and needs only the shared part.
        if (obj == null) {
            IUnmarshaller dmapping
                    = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
            // The probe order is LEO, then GTO, then GEO, and the first match wins.
            if (!dmapping.isPresent(ctx)) {
                dmapping = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation");
                if (!dmapping.isPresent(ctx)) {
                    dmapping = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
                    if (!dmapping.isPresent(ctx)) {
                        // Reached only when none of the three mappings recognises the current
                        // element, which the message names.
                        throw new JiBXException("Element " + ((UnmarshallingContext) ctx).currentNameString()
                                + " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
                    }
                }
            }
            // The chosen mapping creates the instance and consumes its whole element, so nothing
            // further is read here.
            return dmapping.unmarshal(null, ctx);
        }
        AbstractSimulation obtemp = (AbstractSimulation) obj;
        ((UnmarshallingContext) ctx).next();
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_37(obtemp,
                (UnmarshallingContext) ctx);
        return obtemp;
    }

    /**
     * Marshal object.
     *
     * @param obj object to marshal
     * @param ctx marshalling context
     * @throws JiBXException
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory");
        AbstractSimulation obtemp = (AbstractSimulation) obj;
        ((MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_marshal_1_37(obtemp,
                (MarshallingContext) ctx);
        ctx.popNamespaces();
    }

    /**
     * Check implemented interface.
     *
     * @param type type to check
     * @return true if implemented interface found, else false
     */
    public final boolean isExtension(String type) {
        // Matches only the abstract type name, while the concrete mappings also accept their own
        // class name.
        return type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation") ? true : false;
    }

    /**
     * Marshal to mapping for dependent (for abstract mapping).
     *
     * @param obj object to marshal
     * @param ctx marshalling context
     * @throws JiBXException
     */
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Looks up by runtime class so that a subclass instance reaches its own concrete mapping.
        IMarshaller dmapping = ctx.getMarshaller(obj.getClass().getName());
        // Refuses a mapping that does not declare AbstractSimulation as an extension.
        if (!dmapping
                .isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName()
                    + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        }
        dmapping.marshal(obj, ctx);
    }
}
