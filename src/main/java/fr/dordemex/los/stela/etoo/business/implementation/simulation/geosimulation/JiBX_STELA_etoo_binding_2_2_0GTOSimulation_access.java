package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps the GTOSimulation element to GTOSimulation objects and back. It is the second mapping the
 * AbstractSimulation dispatch tries.
 */
public class JiBX_STELA_etoo_binding_2_2_0GTOSimulation_access implements IUnmarshaller, IMarshaller {

    /**
     * Test if it is possible to unmarshal component.
     *
     * @param ictx unmarshalling context
     * @return <code>true</code> if reader is present, else <code>false</code>
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // This returns true only at a GTOSimulation element, and the abstract mapping uses it to
        // pick this class.
        return ictx.isAt(null, "GTOSimulation");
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
        if (obj == null) {
            // A new GTOSimulation is created only when the caller passes null, as the abstract
            // mapping always does.
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(null,
                    (UnmarshallingContext) ctx);
        }
        GTOSimulation obtemp = (GTOSimulation) obj;
        ((UnmarshallingContext) ctx).parseToStartTag(null, "GTOSimulation");
        // The order matters: attributes come off the start tag first, then parsePastStartTag moves
        // on to the children.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_unmarshalAttr_1_38(obtemp,
                (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOSimulation");
        // The content helper may hand back a different object, so obtemp is reassigned.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_39(obtemp, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOSimulation");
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
        GTOSimulation obtemp = (GTOSimulation) obj;
        ((MarshallingContext) ctx).startTagAttributes(0, "GTOSimulation");
        // This call must stay between startTagAttributes and closeStartContent, because attributes
        // cannot be added once the start tag is closed.
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_marshalAttr_1_39(obtemp,
                (MarshallingContext) ctx);
        ((MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_marshal_1_39(obtemp, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "GTOSimulation");
        ctx.popNamespaces();
    }

    /**
     * Check implemented interface.
     *
     * @param type type to check
     * @return true if implemented interface found, else false
     */
    public final boolean isExtension(String type) {
        // Listing AbstractSimulation here keeps baseMarshal in the abstract mapping from rejecting
        // GTOSimulation objects.
        return type.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
                || type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation") ? true : false;
    }
}
