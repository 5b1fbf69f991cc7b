/*
 * Converts a GTOSimulation, imported from the gtosimulation package, to and from a GTOSimulation
 * element with no namespace; the tag handling lives here while MungeAdapter helpers read and write
 * the fields.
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

@SuppressWarnings("all")
public class JiBX_STELA_etoo_binding_2_0_0GTOSimulation_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Checks whether the parser is on a GTOSimulation start tag, letting callers test for the
        // element before unmarshalling it.
        return ictx.isAt(null, "GTOSimulation");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if (obj == null) {
            // A null obj yields a fresh instance from the adapter; a non-null obj must already be
            // a GTOSimulation or the cast below throws ClassCastException.
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(null, ctx);
        }
        GTOSimulation inst = (GTOSimulation)obj;
        ctx.parseToStartTag(null, "GTOSimulation");
        inst = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshalAttr_1_1(inst, ctx);
        // Advances past the start tag once its attributes are consumed, so the next helper sees
        // only the child content.
        ctx.parsePastStartTag(null, "GTOSimulation");
        inst = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_2(inst, ctx);
        // Consumes the closing GTOSimulation tag so the parser sits after the element for whatever
        // the caller reads next.
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        return inst;
        
    }
    
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0Factory");
        GTOSimulation inst = (GTOSimulation)obj;
        ctx.startTagAttributes(0, "GTOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshalAttr_1_2(inst, ctx);
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_2(inst, ctx);
        ctx.endTag(0, "GTOSimulation");
        // Restores the namespace table pushed above; the push and pop must stay paired around the
        // tags written with index 0.
        ictx.popNamespaces();
        
    }
    
    
    public final boolean isExtension(String demo) {
        return demo.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation") || demo.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
    
}
