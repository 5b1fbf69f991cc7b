/*
 * Converts between a LEOSimulation object and the LEOSimulation XML element using the JiBX
 * runtime. On input it supplies a new instance if none is given, reads attributes while positioned
 * on the start tag, then steps inside, reads the body and finishes on the end tag. On output it
 * writes the tag and attributes, closes the start tag, writes the body and ends the element.
 * Per-field work is delegated to JiBX_STELA_etoo_binding_2_0_0MungeAdapter.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_5_0LEOSimulation_access implements IUnmarshaller, IMarshaller
{
    /**
     * True only when the current parse position is a LEOSimulation start tag with no namespace.
     * The AbstractSimulation mapping runs this check first.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return(ctx.isAt(null, "LEOSimulation"));
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        LEOSimulation type = (LEOSimulation)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if (type == null) {
            type = (LEOSimulation)
                JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null, ctx);
        }
        // Stopping at the start tag, not past it, keeps its attributes available to the attribute
        // reader on the next line.
        ctx.parseToStartTag(null, "LEOSimulation");
        type = (LEOSimulation)
            JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_1_40(type, ctx);
        ctx.parsePastStartTag(null, "LEOSimulation");
        type = (LEOSimulation)
            JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_unmarshal_1_26(type, ctx);
        ctx.parsePastCurrentEndTag(null, "LEOSimulation");
        return type;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
        LEOSimulation type = (LEOSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTagAttributes(0, "LEOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_marshalAttr_1_40(type, ctx);
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_marshal_1_26(type, ctx);
        ctx.endTag(0, "LEOSimulation");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String mapname) {
        // Accepts only the LEOSimulation and AbstractSimulation names, so baseMarshal in the
        // abstract mapping can hand LEOSimulation objects to this class.
        if (!mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation") &&
            !mapname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return false;
        }
        return true;
    }
}
