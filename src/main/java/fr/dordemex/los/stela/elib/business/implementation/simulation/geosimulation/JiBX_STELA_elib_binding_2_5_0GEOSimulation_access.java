/*
 * Converts between a GEOSimulation object and a GEOSimulation XML element with a null namespace.
 * Attributes pass through the 2_5_0 static methods on GEOSimulation, child content through the
 * 2_6_0 ones, and a null starting object is replaced by one from the 2_3_0 factory method.
 * isPresent lets a caller check for the element first; unmarshal then consumes it completely, up
 * to and past its end tag.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0GEOSimulation_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_2_5_0GEOSimulation_access() {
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
            obj = GEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        }
        GEOSimulation inst = (GEOSimulation)obj;
        //  unmarshal attributes and content from parent element
        ctx.parseToStartTag(null, "GEOSimulation");
        // Called while still on the start tag; once parsePastStartTag runs, the attributes are
        // behind the parser.
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "GEOSimulation");
        // Reads the element's child content; the returned object becomes the result.
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
        GEOSimulation inst = (GEOSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        //  marshal attributes and content from parent element
        ctx.startTagAttributes(0, "GEOSimulation");
        // Attributes go out between startTagAttributes and closeStartContent, the only window in
        // which they can be added to the tag.
        GEOSimulation.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(inst, ctx);
        ctx.closeStartContent();
        GEOSimulation.JiBX_STELA_elib_binding_2_6_0_marshal_2_0(inst, ctx);
        ctx.endTag(0, "GEOSimulation");
        ictx.popNamespaces();
    }
    
    /**
     * True for just the two listed names; a null mapped fails on the equals call.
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
