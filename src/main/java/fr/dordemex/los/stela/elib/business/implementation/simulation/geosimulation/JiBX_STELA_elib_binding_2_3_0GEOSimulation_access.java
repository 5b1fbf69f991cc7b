/*
 * Maps a GEOSimulation object onto an XML element named GEOSimulation with a null namespace and
 * back. All element-specific reading and writing is done by static GEOSimulation methods carrying
 * the 2_3_0 binding name. A caller can check isPresent first, then call unmarshal to consume the
 * element; marshal writes it in the same order of start tag, attributes, content and end tag.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0GEOSimulation_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_2_3_0GEOSimulation_access() {
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException {
        
        // True only when the parser is positioned at a GEOSimulation start tag with a null
        // namespace, which is the element unmarshal then expects.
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
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(inst, ctx);
        ctx.parsePastStartTag(null, "GEOSimulation");
        inst = GEOSimulation.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
        // Leaves the parser just after this element's end tag, so the caller's parsing resumes at
        // whatever follows the element.
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        return inst;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        
        // Pushed here and popped after endTag, so the namespaces in effect for the caller's later
        // output are left unchanged.
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        GEOSimulation inst = (GEOSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        //  marshal attributes and content from parent element
        ctx.startTagAttributes(0, "GEOSimulation");
        GEOSimulation.JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(inst, ctx);
        ctx.closeStartContent();
        GEOSimulation.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
        ctx.endTag(0, "GEOSimulation");
        ictx.popNamespaces();
    }
    
    /**
     * mapped must be non-null; any name other than the two listed gives false.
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
