/*
 * Lets the JiBX runtime read and write LEOSimulation objects from the leosimulation package as an
 * LEOSimulation XML element. Unmarshalling and marshalling both step through the element in a
 * fixed order (start tag, attributes, child content, end tag) and hand each object-specific step
 * to static helpers on JiBX_STELA_etoo_binding_2_0_0MungeAdapter. The class keeps no fields, so
 * every call depends only on its arguments and context.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

public class JiBX_STELA_etoo_binding_1_0_0LEOSimulation_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
    
    
    //
    // Check whether the parser is positioned at the start of the element
    //
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Only the local name LEOSimulation is matched, with a null namespace argument.
        return ctx.isAt(null, "LEOSimulation");
    }
    
    //
    // Method for unmarshalling an object from an XML file
    // @see org.jibx.runtime.IUnmarshaller#unmarshal
    //
    public final java.lang.Object unmarshal(java.lang.Object a_obj, org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // check for null object reference passed in
        if (a_obj == null) {
            // When a_obj is supplied it is used as the target and must be an LEOSimulation,
            // otherwise the cast below throws ClassCastException.
            a_obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        
        // unmarshal attributes and/or contained items
        fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj$ = (fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation)a_obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "LEOSimulation");
        // The parser still sits on the start tag here, which is why attributes are handled before
        // parsePastStartTag; the helper's return value replaces obj$.
        fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj$2 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_0_0_unmarshalAttr_1_20(obj$, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "LEOSimulation");
        fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj2;
        // Called between consuming the start tag and the end tag, so only child content is in
        // reach; the object it returns is what the caller receives.
        obj2 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_0_0_unmarshal_1_20(obj$2, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LEOSimulation");
        
        return obj2;
    }
    
    //
    // Virtual marshalling method for marshalling an object to an XML element
    // @see org.jibx.runtime.IMarshaller#marshal
    //
    public final void marshal(java.lang.Object a_obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // push inherited namespace definitions onto marshalling context
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_0_0Factory");
        
        // start output of element
        fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation obj = 
            (fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation)a_obj;
        ((org.jibx.runtime.impl.MarshallingContext)ctx).startTagAttributes(0, "LEOSimulation");
        // Attributes must be written before closeStartContent ends the open start tag.
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_0_0_marshalAttr_1_20(obj, (org.jibx.runtime.impl.MarshallingContext)ctx);
        ((org.jibx.runtime.impl.MarshallingContext)ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_0_0_marshal_1_20(obj, (org.jibx.runtime.impl.MarshallingContext)ctx);
        
        // end element output and remove namespaces
        ((org.jibx.runtime.impl.MarshallingContext)ctx).endTag(0, "LEOSimulation");
        // Undoes the pushNamespaces at the top, so the context's namespace stack is unchanged for
        // the caller.
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String mapping) {
        // Returns true only for the exact names of LEOSimulation and AbstractSimulation; other
        // strings give false, and null throws NullPointerException from equals.
        return false || mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        
    }
}
