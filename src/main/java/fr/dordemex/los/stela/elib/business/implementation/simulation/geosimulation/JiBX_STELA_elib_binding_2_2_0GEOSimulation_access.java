/*
 * Converts a GEOSimulation object to and from an XML element named GEOSimulation with a null
 * namespace, handing the attribute and child-content work to static methods on GEOSimulation.
 * isPresent lets a caller test for that element before unmarshal consumes it. Both directions walk
 * the element in one fixed order: start tag, attributes, close of start tag, content, end tag.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0GEOSimulation_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_2_2_0GEOSimulation_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException {
        
        return ictx.isAt(null, "GEOSimulation");
    }
    
    /**
     * A null obj gets a new instance from the 2_3_0 factory method; any other obj must be a
     * GEOSimulation or the cast throws ClassCastException.
     */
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
        // Must run while the parser is still on the start tag, before parsePastStartTag, since the
        // attributes are only readable there.
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "GEOSimulation");
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_2_0_unmarshal_2_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        GEOSimulation inst = (GEOSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        //  marshal attributes and content from parent element
        ctx.startTagAttributes(0, "GEOSimulation");
        GEOSimulation.JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(inst, ctx);
        // Closes the start tag, so every attribute has to be written before this call.
        ctx.closeStartContent();
        GEOSimulation.JiBX_STELA_elib_binding_2_2_0_marshal_2_0(inst, ctx);
        ctx.endTag(0, "GEOSimulation");
        ictx.popNamespaces();
    }
    
    /**
     * Matches exactly two class names; mapped must not be null since equals is called on it.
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
