/*
 * Binds LEOSimulation objects to an element named LEOSimulation. isPresent checks for that start
 * tag. unmarshal creates or reuses an object, consumes the start tag, lets the adapter read the
 * content, and then consumes the matching end tag. marshal writes the same sequence in reverse.
 * isExtension accepts both this type and the abstract simulation type, so the abstract dispatchers
 * can find it.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;

public class JiBX_STELA_etoo_bindingLEOSimulation_access implements IUnmarshaller,IMarshaller
{
    
    
    /**
     * Abstract-type dispatchers call this to decide whether this mapping owns the current element.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "LEOSimulation");
    }
    
    /**
     * Either starts from a fresh instance created by the adapter or fills the caller's object;
     * both paths then parse the same element.
     */
    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj;
        
        if (old == null) {
            obj = (fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation)
                fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter
                .JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null,
                    (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        } else {
            obj = (fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation)old;
        }
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "LEOSimulation");
        // The helper may return a different object than it received, so its result replaces obj
        // and becomes the return value.
        obj = fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter
            .JiBX_STELA_etoo_binding_unmarshal_1_44(obj, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LEOSimulation");
        return obj;
    }
    
    /**
     * Output is wrapped in its own LEOSimulation element, unlike the abstract marshallers, which
     * only fill an element the caller opened.
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation value;
        
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation."
            + "JiBX_STELA_etoo_bindingFactory");
        value = (fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation)obj;
        ((MarshallingContext)ctx).startTag(0, "LEOSimulation");
        // Content is written between startTag and endTag, so the helper must not close the element
        // itself.
        fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0MungeAdapter
            .JiBX_STELA_etoo_binding_marshal_1_44(value, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "LEOSimulation");
        ctx.popNamespaces();
    }
    
    
    /**
     * Both the concrete and the abstract names return true, which is what lets baseMarshal calls
     * for AbstractSimulation accept a LEOSimulation object.
     */
    public final boolean isExtension(String mapping) {
        if (!mapping.equals(
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation") &&
            !mapping.equals(
            "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return false;
        }
        return true;
    }
    
    
    
}
