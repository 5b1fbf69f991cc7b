/*
 * Maps a GTOMonteCarlo object to the GTOMonteCarlo XML element and back through the JiBX runtime.
 * Unlike the container mapping, this element has attributes, so both directions work in phases.
 * Attributes are handled first while the start tag is still open, then child content goes through
 * JiBX_STELA_etoo_binding_2_0_0MungeAdapter, and the end tag comes last. isExtension also accepts
 * AbstractMonteCarlo, which lets the abstract Monte Carlo mapping's baseMarshal hand objects to
 * this class.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_5_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return(ctx.isAt(null, "GTOMonteCarlo"));
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        GTOMonteCarlo type = (GTOMonteCarlo)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if (type == null) {
            type = (GTOMonteCarlo)
                JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10(null, ctx);
        }
        // The parser moves to the start tag without consuming it, so the attribute reader can
        // still see that tag's attributes. Only after that is the tag passed.
        ctx.parseToStartTag(null, "GTOMonteCarlo");
        type = (GTOMonteCarlo)
            JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_1_43(type, ctx);
        ctx.parsePastStartTag(null, "GTOMonteCarlo");
        type = (GTOMonteCarlo)
            JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10(type, ctx);
        ctx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
        return type;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
        GTOMonteCarlo type = (GTOMonteCarlo)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        // The start tag is left open so attributes can be appended to it. closeStartContent must
        // follow the attribute call and come before any child content.
        ctx.startTagAttributes(0, "GTOMonteCarlo");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_5_0_marshalAttr_1_43(type, ctx);
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_11(type, ctx);
        ctx.endTag(0, "GTOMonteCarlo");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String mapname) {
        // Returns true for exactly two names, this class and AbstractMonteCarlo. For example, the
        // GTOMonteCarloContainer class name returns false.
        if (!mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo") &&
            !mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return false;
        }
        return true;
    }
}
