/*
 * Reads and writes a GTOSimulation object as a GTOSimulation XML element with no namespace,
 * serving as both the JiBX unmarshaller and the JiBX marshaller. Reading runs in a fixed order:
 * parseToStartTag, the attribute read, parsePastStartTag, the content read, then
 * parsePastCurrentEndTag. At each stage, static GTOSimulation helpers named binding_2_3_1 fill the
 * object. Writing follows the same order on the output side. The class has no fields.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation;

public class JiBX_STELA_elib_binding_2_3_1GTOSimulation_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
    
    
    public JiBX_STELA_elib_binding_2_3_1GTOSimulation_access() {
    }
    
    
    /**
     * Only GTOSimulation's own mapping name or the Simulation base name gives true; any other
     * string gives false, and a null argument throws NullPointerException.
     */
    public final boolean isExtension(String mapped) {
        return 
            mapped.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation") ||
            mapped.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation");
    }
    
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "GTOSimulation");
    }
    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        
        fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation inst;
// When obj is null, a new GTOSimulation comes from the binding_2_3_0 newinstance helper. Otherwise
// obj is filled in place, and an obj that is not a GTOSimulation throws ClassCastException.
if (obj == null) {
            inst = fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
        } else {
            inst = (fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation)obj;
        }
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parseToStartTag(null, "GTOSimulation");
        // Attributes are read while the parser is still on the start tag. parseToStartTag requires
        // that tag to be GTOSimulation and throws JiBXException otherwise.
        inst = GTOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(inst, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "GTOSimulation");
        // The helper's return value replaces inst, so the instance returned below is whatever the
        // content step hands back.
        inst = GTOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "GTOSimulation");
        return inst;
    }
    
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext mctx) throws org.jibx.runtime.JiBXException {
        // This push is paired with the popNamespaces at the end, which restores the caller's
        // namespace set once the element is written.
        mctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation inst = (fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation)obj;
        
        ((org.jibx.runtime.impl.MarshallingContext)mctx).startTagAttributes(0, "GTOSimulation");
        // Attributes must be written before closeStartContent closes the start tag; child content
        // can only follow it. Both tags use namespace index 0.
        GTOSimulation.JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(inst, (org.jibx.runtime.impl.MarshallingContext)mctx);
        ((org.jibx.runtime.impl.MarshallingContext)mctx).closeStartContent();
        GTOSimulation.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, (org.jibx.runtime.impl.MarshallingContext)mctx);
        ((org.jibx.runtime.impl.MarshallingContext)mctx).endTag(0, "GTOSimulation");
        mctx.popNamespaces();
    }
}
