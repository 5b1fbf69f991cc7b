package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps the LEOSimulation element to LEOSimulation objects and back under the 2.0.0 binding. The
 * 2.2.0 class maps the same element but uses different attribute and content helpers.
 */
public class JiBX_STELA_etoo_binding_2_0_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    /**
     * Test if it is possible to unmarshal component.
     *
     * @param ictx unmarshalling context
     * @return <code>true</code> if reader is present, else <code>false</code>
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "LEOSimulation");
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
            // When no instance is supplied, the munge adapter creates a new LEOSimulation before
            // parsing starts, so the cast below always has an object to work on.
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null,
                    (UnmarshallingContext) ctx);
        }
        LEOSimulation obtemp = (LEOSimulation) obj;
        ((UnmarshallingContext) ctx).parseToStartTag(null, "LEOSimulation");
        // Attributes can only be read while positioned on the start tag, so this call must stay
        // before parsePastStartTag.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshalAttr_1_0(obtemp,
                (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "LEOSimulation");
        // The content helper may return a different instance, so its result replaces obtemp.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_1(obtemp, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "LEOSimulation");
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
        // This push is paired with the pop at the end of the method and must stay balanced with
        // it.
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0Factory");
        LEOSimulation obtemp = (LEOSimulation) obj;
        ((MarshallingContext) ctx).startTagAttributes(0, "LEOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshalAttr_1_1(obtemp,
                (MarshallingContext) ctx);
        ((MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_1(obtemp, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "LEOSimulation");
        ctx.popNamespaces();
    }

    /**
     * Check implemented interface.
     *
     * @param type type to check
     * @return true if implemented interface found, else false
     */
    public final boolean isExtension(String type) {
        // Matching AbstractSimulation as well as the concrete type lets the abstract mapping's
        // baseMarshal accept this class.
        return type.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
                || type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation") ? true : false;
    }
}
