package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Abstract mapping for AbstractMonteCarlo with a single concrete mapping, GTOMonteCarlo. It
 * dispatches to that mapping, and otherwise handles only the shared content.
 */
public class JiBX_STELA_etoo_binding_2_3_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

    /**
     * Test if it is possible to unmarshal component.
     *
     * @param ictx unmarshalling context
     * @return <code>true</code> if reader is present, else <code>false</code>
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // This is present only when the GTOMonteCarlo mapping reports that its element is at the
        // current position.
        return ictx
                .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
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
        // With no instance, parsing is handed to the GTOMonteCarlo mapping. Any other element ends
        // in a JiBXException naming the current element.
        if (obj == null) {
            IUnmarshaller dmapping
                    = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
            if (!dmapping.isPresent(ctx)) {
                throw new JiBXException("Element " + ((UnmarshallingContext) ctx).currentNameString()
                        + " has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
            }
            // Null is passed so the concrete mapping builds the instance and handles the element's
            // own tags.
            return dmapping.unmarshal(null, ctx);
        }
        // With an existing instance, only the shared content is read after next() advances the
        // parser, and no tags are consumed here.
        AbstractMonteCarlo obtemp = (AbstractMonteCarlo) obj;
        ((UnmarshallingContext) ctx).next();
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_33(obtemp,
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
        // No start tag is opened here, so the caller must already have one open for
        // closeStartContent. The push must stay matched by the pop below.
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
        AbstractMonteCarlo obtemp = (AbstractMonteCarlo) obj;
        ((MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshal_1_33(obtemp,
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
        // Only the abstract type matches, so this mapping cannot itself serve as the target of
        // baseMarshal.
        return type.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo") ? true : false;
    }

    /**
     * Marshal to mapping for dependent (for abstract mapping).
     *
     * @param obj object to marshal
     * @param ctx marshalling context
     * @throws JiBXException
     */
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The mapping is looked up by the runtime class name of obj. It must list
        // AbstractMonteCarlo in isExtension, or a JiBXException is thrown before anything is
        // written.
        IMarshaller dmapping = ctx.getMarshaller(obj.getClass().getName());
        if (!dmapping
                .isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName()
                    + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        }
        // The concrete mapping writes the whole element, tags included.
        dmapping.marshal(obj, ctx);
    }
}
