/*
 * Turns a GEOSimulation element with a null namespace into a GEOSimulation object and writes such
 * an object back as that element. A fresh object comes from the 2_3_0 factory method, while
 * attributes and content are read and written through the 2_3_1 static methods on GEOSimulation.
 * Each direction handles the start tag, then attributes, then child content, then the end tag, and
 * must keep that order.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1GEOSimulation_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_2_3_1GEOSimulation_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException {
        
        return ictx.isAt(null, "GEOSimulation");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        //  create default version of object if no starting object
        if (obj == null) {
            // Only a null obj triggers creation; a caller-supplied object is used instead of a new
            // one and must be a GEOSimulation.
            obj = GEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        }
        GEOSimulation inst = (GEOSimulation)obj;
        //  unmarshal attributes and content from parent element
        ctx.parseToStartTag(null, "GEOSimulation");
        // Reads attributes before parsePastStartTag moves the parser past the tag that holds them.
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "GEOSimulation");
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        GEOSimulation inst = (GEOSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        //  marshal attributes and content from parent element
        ctx.startTagAttributes(0, "GEOSimulation");
        GEOSimulation.JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(inst, ctx);
        // After this point the start tag is closed, so attribute writing must already be finished.
        ctx.closeStartContent();
        GEOSimulation.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "GEOSimulation");
        ictx.popNamespaces();
    }
    
    /**
     * Returns true for the GEOSimulation and Simulation class names only.
     */
    public final boolean isExtension(String mapped) {
        //  check for inheritance through extension or implementation
        if (mapped.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation")
            || mapped.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        } else {
            return false;
        }
    }
}
