package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps the GEOSimulation element to GEOSimulation objects and back. The AbstractSimulation mapping
 * chooses this class when isPresent returns true.
 */
public class JiBX_STELA_etoo_binding_2_2_0GEOSimulation_access implements IUnmarshaller, IMarshaller {

    /**
     * Test if it is possible to unmarshal component.
     *
     * @param ictx unmarshalling context
     * @return <code>true</code> if reader is present, else <code>false</code>
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // The abstract mapping relies on this test to dispatch, so it must stay in step with the
        // element name used below.
        return ictx.isAt(null, "GEOSimulation");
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
            // The AbstractSimulation mapping always passes null, so in that path the instance
            // always comes from here.
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(null,
                    (UnmarshallingContext) ctx);
        }
        GEOSimulation obtemp = (GEOSimulation) obj;
        ((UnmarshallingContext) ctx).parseToStartTag(null, "GEOSimulation");
        // Attributes must be read while still on the start tag, before parsePastStartTag moves
        // into the child content.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_unmarshalAttr_1_39(obtemp,
                (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "GEOSimulation");
        // The helper's return value replaces obtemp because it may be a different instance.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_40(obtemp, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GEOSimulation");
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
        GEOSimulation obtemp = (GEOSimulation) obj;
        ((MarshallingContext) ctx).startTagAttributes(0, "GEOSimulation");
        // Attributes can only be written between startTagAttributes and closeStartContent, while
        // the start tag is still open.
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_marshalAttr_1_40(obtemp,
                (MarshallingContext) ctx);
        ((MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_marshal_1_40(obtemp, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "GEOSimulation");
        ctx.popNamespaces();
    }

    /**
     * Check implemented interface.
     *
     * @param type type to check
     * @return true if implemented interface found, else false
     */
    public final boolean isExtension(String type) {
        // Also matching AbstractSimulation is what lets baseMarshal in the abstract mapping accept
        // this mapping without throwing.
        return type.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")
                || type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation") ? true : false;
    }
}
