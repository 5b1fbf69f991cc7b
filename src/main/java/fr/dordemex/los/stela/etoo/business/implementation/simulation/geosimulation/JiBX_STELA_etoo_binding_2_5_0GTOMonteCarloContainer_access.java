/*
 * Reads and writes the GTOMonteCarloContainer XML element for a GTOMonteCarloContainer object
 * through the JiBX runtime. Reading creates the object when the caller passes none, steps past the
 * start tag, and lets JiBX_STELA_etoo_binding_2_0_0MungeAdapter fill the object from the element
 * body. It then consumes the end tag. Writing follows the same order on output. The element has no
 * attributes here, so its start tag is written and parsed in one step.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_5_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return(ctx.isAt(null, "GTOMonteCarloContainer"));
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        GTOMonteCarloContainer type = (GTOMonteCarloContainer)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // A null target means a fresh instance is built through the adapter; a non-null object is
        // filled in place and returned.
        if (type == null) {
            type = (GTOMonteCarloContainer)
                JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11(null, ctx);
        }
        ctx.parsePastStartTag(null, "GTOMonteCarloContainer");
        type = (GTOMonteCarloContainer)
            JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_25(type, ctx);
        ctx.parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
        return type;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
        GTOMonteCarloContainer type = (GTOMonteCarloContainer)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        // The tag uses namespace index 0. The push above and the pop below must stay paired so the
        // context's namespace stack is left as it was found.
        ctx.startTag(0, "GTOMonteCarloContainer");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_26(type, ctx);
        ctx.endTag(0, "GTOMonteCarloContainer");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String mapname) {
        if (!mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")) {
            return false;
        }
        return true;
    }
}
