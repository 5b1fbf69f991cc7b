/*
 * Lets the JiBX runtime read and write GEOSimulation objects as a GEOSimulation XML element. Both
 * directions walk the element in a fixed order (start tag, attributes, child content, end tag) and
 * hand the object-specific work to static helpers on JiBX_STELA_etoo_binding_2_0_0MungeAdapter.
 * The class holds no fields, so all per-call state lives in the context passed in.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

public class JiBX_STELA_etoo_binding_1_0_0GEOSimulation_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller
{
    
    
    //
    // Check whether the parser is positioned at the start of the element
    //
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Checks only the local name; the namespace argument is null.
        return ctx.isAt(null, "GEOSimulation");
    }
    
    //
    // Method for unmarshalling an object from an XML file
    // @see org.jibx.runtime.IUnmarshaller#unmarshal
    //
    public final java.lang.Object unmarshal(java.lang.Object a_obj, org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // check for null object reference passed in
        if (a_obj == null) {
            // A non-null a_obj is filled in instead and must already be a GEOSimulation, or the
            // cast below throws ClassCastException.
            a_obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(null, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        }
        
        // unmarshal attributes and/or contained items
        fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj$ = (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation)a_obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parseToStartTag(null, "GEOSimulation");
        // Runs while the parser is still on the start tag, so attributes can be read; from here on
        // only the returned object is used.
        fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj$2 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_0_0_unmarshalAttr_1_21(obj$, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastStartTag(null, "GEOSimulation");
        fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj2;
        // Runs after the start tag is consumed and before the end tag, so it sees only child
        // content; its result, not obj$ or obj$2, is returned.
        obj2 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_3(obj$2, (org.jibx.runtime.impl.UnmarshallingContext)ctx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GEOSimulation");
        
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
        fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation obj = (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation)a_obj;
        ((org.jibx.runtime.impl.MarshallingContext)ctx).startTagAttributes(0, "GEOSimulation");
        // Must come after startTagAttributes and before closeStartContent, because attributes can
        // only be added while the start tag is open.
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_0_0_marshalAttr_1_21(obj, (org.jibx.runtime.impl.MarshallingContext)ctx);
        ((org.jibx.runtime.impl.MarshallingContext)ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_3(obj, (org.jibx.runtime.impl.MarshallingContext)ctx);
        
        // end element output and remove namespaces
        ((org.jibx.runtime.impl.MarshallingContext)ctx).endTag(0, "GEOSimulation");
        // Matches the pushNamespaces call at the top, leaving the context's namespace stack as the
        // caller had it.
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String mapping) {
        // True only for the exact names of GEOSimulation and AbstractSimulation; any other string
        // gives false, and a null mapping throws NullPointerException from equals.
        return false || mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation") || mapping.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        
    }
}
