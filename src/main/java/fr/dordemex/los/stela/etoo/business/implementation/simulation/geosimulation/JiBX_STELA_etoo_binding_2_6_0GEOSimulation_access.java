/*
 * Reads and writes a GEOSimulation as an XML element named GEOSimulation through the JiBX runtime,
 * passing attribute and child content to static helpers on the adapter class. Unmarshalling runs
 * in a fixed order: create or reuse the instance, read attributes while the start tag is current,
 * step past the start tag, read content, then consume the end tag. Marshalling writes the same
 * pieces in the same order inside a namespace scope that is pushed at the start and popped at the
 * end. isPresent lets a caller test for the element before unmarshalling, and isExtension tells
 * abstract-mapping checks which type names this marshaller covers.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * <p>
 * JiBX_STELA_etoo_binding_2_6_0GEOSimulation_access, JiBX access methods for the GEOSimulation mapping
 * </p>
 */
public class JiBX_STELA_etoo_binding_2_6_0GEOSimulation_access implements IUnmarshaller, IMarshaller
{
    /* is at method */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        // Checks whether the parser is at a GEOSimulation start tag in no namespace, without
        // consuming anything, so a caller can pick this unmarshaller before calling unmarshal.
        return ctx.isAt(null, "GEOSimulation");
    }
    
    /* unmarshal method */
    public final Object unmarshal(Object obj, final IUnmarshallingContext uctx) throws JiBXException
    {
        // Binder runtime context and initial mapped object instance
        final UnmarshallingContext ctx = (UnmarshallingContext) uctx;
        // A null target means the adapter builds a fresh instance; a non-null one is filled in
        // place, so values already on it stay unless the XML sets them.
        if (null == obj)
        {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2((GEOSimulation) obj, ctx);
        }
        // Positions the parser on the start tag without consuming it, because the attribute step
        // below can only read attributes while the start tag is still current.
        ctx.parseToStartTag(null, "GEOSimulation");
        {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_1_28((GEOSimulation) obj, ctx);
        }
        ctx.parsePastStartTag(null, "GEOSimulation");
        
        {

            // Unmarshal fields and elements
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_unmarshal_1_28((GEOSimulation) obj, ctx);
        }
        // Consumes the matching closing tag, leaving the parser just after this element for the
        // enclosing mapping.
        ctx.parsePastCurrentEndTag(null, "GEOSimulation");
        
        // Return constructed object
        return obj;
    }
    
    /* marshal method */
    public final void marshal(final Object bound, final IMarshallingContext mctx) throws JiBXException
    {
        
        // Start pushing namespaces for binding
        mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        final MarshallingContext ctx = (MarshallingContext) mctx;
        final GEOSimulation obj = (GEOSimulation) bound;
        
        // Start tag and attributes
        ctx.startTagAttributes(0, "GEOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_marshalAttr_1_28(obj, ctx);
        // startTagAttributes left the opening tag open so the adapter could append attributes;
        // this call closes it, and it must come before any child content is written.
        ctx.closeStartContent();
        
        // Process mapped fields and elements
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_marshal_1_28(obj, ctx);
        ctx.endTag(0, "GEOSimulation");
        
        // Finish namespaces
        mctx.popNamespaces();
    }
    
    /* isExtension method */
    public final boolean isExtension(final String name)
    {
        // Answers true for GEOSimulation and for AbstractSimulation, so a baseMarshal-style check
        // against AbstractSimulation, like the one in the AbstractMonteCarlo accessor, passes. Any
        // other name, including the other simulation types, gives false.
        return name.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation") ||
        name.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
}
