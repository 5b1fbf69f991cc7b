/*
 * Reads and writes the abstract AbstractSimulation mapping through JiBX, dispatching to three
 * concrete mappings, LEOSimulation, GTOSimulation and GEOSimulation, in that order. isPresent asks
 * each concrete unmarshaller in turn whether it recognises the current element. unmarshal with a
 * null target delegates the whole element to the first that does. unmarshal with an existing
 * target reads only its base fields. baseMarshal checks through isExtension that the runtime
 * class's marshaller extends this mapping before using it, and marshal writes the base fields
 * between a namespace push and pop.
 */
package fr.dordemex.los.stela.etoo.business.framework.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_0AbstractSimulation_access
    implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(String mapName) {
        boolean bl;
        // Only the exact AbstractSimulation class name returns true; baseMarshal on a concrete
        // mapping's marshaller relies on this kind of check to accept or refuse it.
        if (mapName.equals(
                "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * {@inheritDoc}
     */
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // obj must be non-null; the lookup by runtime class name sends each subclass to the
        // marshaller registered for it.
        IMarshaller iMarshaller = ctx.getMarshaller(obj.getClass().getName());

        if (iMarshaller
            .isExtension(
                "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            iMarshaller.marshal(obj, ctx);
        } else {
            // The marshaller found does not extend the abstract mapping, so writing is refused.
            throw new JiBXException(
                (new StringBuffer()).append("Mapping for type ").append(obj.getClass().getName())
                    .append(
                        " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")
                    .toString()
            );
        }
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        boolean bl;
        // The first concrete unmarshaller that recognises the element decides the result. For
        // example, an element that only GTOSimulation recognises fails the LEOSimulation test and
        // returns true on the second test without GEOSimulation being asked.
        if (ictx
            .getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation"
            ).isPresent(ictx)) {
            bl = true;
        } else if (ictx
            .getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation"
            ).isPresent(ictx)) {
            bl = true;
        } else if (ictx
            .getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation"
            ).isPresent(ictx)) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * {@inheritDoc}
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        AbstractSimulation objabstractSimulation;
        IUnmarshaller iUnmarshaller;
        IUnmarshaller iUnmarshaller1;

        // A null target means a concrete mapping must build the object; a non-null target means a
        // subclass mapping is filling its inherited fields.
        if (obj == null) {
            iUnmarshaller = ctx
                .getUnmarshaller(
                    "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation"
                );
            iUnmarshaller1 = iUnmarshaller;
            // After each failed test both variables advance to the next candidate, so
            // iUnmarshaller1 always ends on the unmarshaller that matched.
            if (!iUnmarshaller.isPresent(ctx)) {
                iUnmarshaller = ctx
                    .getUnmarshaller(
                        "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation"
                    );
                iUnmarshaller1 = iUnmarshaller;
                if (!iUnmarshaller.isPresent(ctx)) {
                    iUnmarshaller = ctx
                        .getUnmarshaller(
                            "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation"
                        );
                    iUnmarshaller1 = iUnmarshaller;
                    if (!iUnmarshaller.isPresent(ctx)) {
                        // None of the three concrete mappings recognises the element, so the
                        // exception names the current element.
                        throw new JiBXException(
                            (new StringBuffer()).append("Element ")
                                .append(((UnmarshallingContext) ctx).currentNameString())
                                .append(
                                " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"
                            ).toString()
                        );
                    }
                }
            }
            return iUnmarshaller1.unmarshal(null, ctx);
        } else {
            // A target of another type throws ClassCastException; next() moves the context forward
            // before the static helper reads the base fields, and the helper's result is returned.
            objabstractSimulation = (AbstractSimulation) obj;
            ((UnmarshallingContext) ctx).next();
            return AbstractSimulation.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_0(
                objabstractSimulation, (UnmarshallingContext) ctx
            );
        }
    }

    /**
     * Writes only the AbstractSimulation base fields; the popNamespaces at the end must stay
     * paired with the push at the start.
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx
            .pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory"
            );
        AbstractSimulation objabstractSimulation = (AbstractSimulation) obj;
        ((MarshallingContext) ictx).closeStartContent();
        AbstractSimulation.JiBX_STELA_etoo_binding_2_3_0_marshal_1_0(
            objabstractSimulation, (MarshallingContext) ictx
        );
        ictx.popNamespaces();
    }

}
