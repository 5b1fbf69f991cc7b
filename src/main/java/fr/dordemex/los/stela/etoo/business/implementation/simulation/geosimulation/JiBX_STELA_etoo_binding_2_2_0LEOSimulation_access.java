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
 * Maps the LEOSimulation element under the 2.2.0 binding. It creates instances the same way as the
 * 2.0.0 class but uses different attribute and content helpers.
 */
public class JiBX_STELA_etoo_binding_2_2_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    /**
     * Test if it is possible to unmarshal component.
     *
     * @param ictx unmarshalling context
     * @return <code>true</code> if reader is present, else <code>false</code>
     * @throws JiBXException
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // The abstract mapping tests this first, before GTO and GEO.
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
            // This is the same factory helper as in the 2.0.0 LEOSimulation mapping. It runs only
            // when no instance is supplied.
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null,
                    (UnmarshallingContext) ctx);
        }
        LEOSimulation obtemp = (LEOSimulation) obj;
        ((UnmarshallingContext) ctx).parseToStartTag(null, "LEOSimulation");
        // Attributes are read before parsePastStartTag because they belong to the start tag.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_unmarshalAttr_1_37(obtemp,
                (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "LEOSimulation");
        // The returned object replaces obtemp, since the helper may return a different instance.
        obtemp = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_unmarshal_1_38(obtemp, (UnmarshallingContext) ctx);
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
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.JiBX_STELA_etoo_binding_2_2_0Factory");
        LEOSimulation obtemp = (LEOSimulation) obj;
        ((MarshallingContext) ctx).startTagAttributes(0, "LEOSimulation");
        // Attributes are written only while the start tag is open, that is before
        // closeStartContent.
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_marshalAttr_1_38(obtemp,
                (MarshallingContext) ctx);
        ((MarshallingContext) ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_2_0_marshal_1_38(obtemp, (MarshallingContext) ctx);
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
        // Matching AbstractSimulation too is required for baseMarshal in the abstract mapping to
        // accept this class.
        return type.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
                || type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation") ? true : false;
    }
}
