/*
 * Carries a GEOSimulation object to and from an XML element named GEOSimulation with a null
 * namespace. Attribute handling uses the 2_4_1 static methods of GEOSimulation and child content
 * the 2_3_1 ones, in both unmarshal and marshal; a missing object is built by the 2_3_0 factory
 * method. Steps run in element order and cannot be reordered: start tag, attributes, content, end
 * tag.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1GEOSimulation_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_2_4_1GEOSimulation_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException {
        
        return ictx.isAt(null, "GEOSimulation");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException {
        
        // Downcast to the implementation class because parseToStartTag and the other parse calls
        // below are defined there.
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        //  create default version of object if no starting object
        if (obj == null) {
            // Reached only when the caller passes no object to fill.
            obj = GEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        }
        GEOSimulation inst = (GEOSimulation)obj;
        //  unmarshal attributes and content from parent element
        ctx.parseToStartTag(null, "GEOSimulation");
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "GEOSimulation");
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        
        // Every marshal call pushes this namespace set and pops it after the end tag.
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
        GEOSimulation inst = (GEOSimulation)obj;
        // The downcast gives access to startTagAttributes, closeStartContent and endTag used
        // below.
        MarshallingContext ctx = (MarshallingContext)ictx;
        //  marshal attributes and content from parent element
        ctx.startTagAttributes(0, "GEOSimulation");
        GEOSimulation.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(inst, ctx);
        ctx.closeStartContent();
        GEOSimulation.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, ctx);
        ctx.endTag(0, "GEOSimulation");
        ictx.popNamespaces();
    }
    
    /**
     * Recognises exactly the GEOSimulation and Simulation names.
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
