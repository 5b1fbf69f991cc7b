/*
 * Maps a GTOSimulation object to the GTOSimulation XML element and back through the JiBX runtime.
 * Reading creates the object when none is supplied, reads attributes while the parser sits on the
 * start tag, passes the tag, reads the child content and consumes the end tag. All field work goes
 * through JiBX_STELA_etoo_binding_2_0_0MungeAdapter. Writing keeps the same order: open the tag,
 * write attributes, close the start content, write children, end the tag.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_5_0GTOSimulation_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return(ctx.isAt(null, "GTOSimulation"));
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        GTOSimulation type = (GTOSimulation)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // A null target, which AbstractSimulation's unmarshal dispatch passes, leads to a new
        // instance. Otherwise the given object is populated.
        if (type == null) {
            type = (GTOSimulation)
                JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(null, ctx);
        }
        ctx.parseToStartTag(null, "GTOSimulation");
        type = (GTOSimulation)
            JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_1_41(type, ctx);
        ctx.parsePastStartTag(null, "GTOSimulation");
        type = (GTOSimulation)
            JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_unmarshal_1_41(type, ctx);
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        return type;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
        GTOSimulation type = (GTOSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        // Attributes can only be added while the tag is open, so they must be written before
        // closeStartContent.
        ctx.startTagAttributes(0, "GTOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_marshalAttr_1_41(type, ctx);
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_marshal_1_41(type, ctx);
        ctx.endTag(0, "GTOSimulation");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String mapname) {
        // Answers true for this class's name and for AbstractSimulation; any other name gives
        // false. The abstract mapping's baseMarshal requires this answer before it delegates.
        if (!mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation") &&
            !mapname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return false;
        }
        return true;
    }
}
