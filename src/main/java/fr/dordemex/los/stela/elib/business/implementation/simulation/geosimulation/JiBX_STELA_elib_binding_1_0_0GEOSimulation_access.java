/*
 * Reads and writes a GEOSimulation as a "GEOSimulation" XML element for one binding variant. On
 * reading, it fills a supplied object or creates one, then reads attributes through the 1_0_0
 * attribute helper and child content through the shared 2_0_0 helper. On writing, it opens the
 * namespace set of the 1_0_0 factory and emits attributes and then content, in the same order.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_0_0GEOSimulation_access implements IUnmarshaller,IMarshaller
{
    
    public JiBX_STELA_elib_binding_1_0_0GEOSimulation_access() {
        super();
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException {
        
        // A null namespace URI means the element is matched only by its local name
        // "GEOSimulation".
        return ictx.isAt(null, "GEOSimulation");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException {
        
        GEOSimulation newobj = (GEOSimulation)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // An object passed in by the caller is filled in place; only when none is given is a new
        // one created through the 2_3_0 instance helper.
        if (newobj == null) {
            newobj = GEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        }
        // Attributes belong to the start tag, so they must be read after reaching the start tag
        // and before moving past it; child content is read only after that.
        ctx.parseToStartTag(null, "GEOSimulation");
        newobj = GEOSimulation.JiBX_STELA_elib_binding_1_0_0_unmarshalAttr_2_0(newobj, ctx);
        ctx.parsePastStartTag(null, "GEOSimulation");
        newobj = GEOSimulation.JiBX_STELA_elib_binding_2_0_0_unmarshal_2_0(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        return newobj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        
        // The namespace push is paired with the pop at the end of marshal, so the context's
        // namespace stack is restored after the element is written.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory");
        GEOSimulation objt = (GEOSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTagAttributes(0, "GEOSimulation");
        GEOSimulation.JiBX_STELA_elib_binding_1_0_0_marshalAttr_2_0(objt, ctx);
        ctx.closeStartContent();
        GEOSimulation.JiBX_STELA_elib_binding_2_0_0_marshal_2_0(objt, ctx);
        ctx.endTag(0, "GEOSimulation");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String uri) {
        
        // Exactly two class names are accepted: GEOSimulation and the framework Simulation. Any
        // other string returns false, and a null uri throws NullPointerException on the equals
        // call.
        boolean ok = false;
        if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation")) {
            ok = true;
        } else if (uri.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            ok = true;
        }
        return ok;
    }
}
