/*
 * Maps a GEOSimulation to and from an unqualified GEOSimulation XML element, handing the element's
 * attributes and child content to static MungeAdapter helpers between the tag steps.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

@SuppressWarnings("all")
public class JiBX_STELA_etoo_binding_2_0_0GEOSimulation_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "GEOSimulation");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // With no object supplied, the adapter builds a new GEOSimulation; otherwise the given
        // object is filled in place.
        if (obj == null) {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(null, ctx);
        }
        GEOSimulation inst = (GEOSimulation)obj;
        ctx.parseToStartTag(null, "GEOSimulation");
        // Attributes belong to the start tag, so they must be read before parsePastStartTag moves
        // beyond it.
        inst = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshalAttr_1_2(inst, ctx);
        ctx.parsePastStartTag(null, "GEOSimulation");
        inst = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_3(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        return inst;
        
    }
    
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        // Pushing this factory's namespace table makes index 0 below mean its first URI, the empty
        // namespace; popNamespaces restores the caller's table.
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0Factory");
        GEOSimulation inst = (GEOSimulation)obj;
        ctx.startTagAttributes(0, "GEOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshalAttr_1_3(inst, ctx);
        // Ends the attribute list, so every attribute must be written before this call and child
        // content only after it.
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_3(inst, ctx);
        ctx.endTag(0, "GEOSimulation");
        ictx.popNamespaces();
        
    }
    
    
    public final boolean isExtension(String demo) {
        // Accepts the GEOSimulation class or its AbstractSimulation parent; demo must not be null
        // since equals is called on it.
        return demo.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation") || demo.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
    
}
