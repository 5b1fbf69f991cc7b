/*
 * Converts a GTOMonteCarlo to and from an element named GTOMonteCarlo using the JiBX runtime and
 * static helpers on the adapter class. Unmarshalling creates or reuses the instance, reads
 * attributes while the start tag is current, moves past the start tag, reads child content, then
 * consumes the end tag. Marshalling opens the tag, writes attributes, closes the opening tag, then
 * writes the children and the end tag. Because isExtension accepts the AbstractMonteCarlo name,
 * the abstract AbstractMonteCarlo accessor can both find this unmarshaller by class name and pass
 * its baseMarshal check with it.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * <p>
 * JiBX_STELA_etoo_binding_2_6_0GTOMonteCarlo_access, JiBX access methods for the GTOMonteCarlo mapping
 * </p>
 */
public class JiBX_STELA_etoo_binding_2_6_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller
{
    /* is at method */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        // The AbstractMonteCarlo accessor calls this directly to decide whether the current
        // element can be read as a Monte Carlo object. It only inspects the parser and never
        // advances it.
        return ctx.isAt(null, "GTOMonteCarlo");
    }
    
    /* unmarshal method */
    public final Object unmarshal(Object obj, final IUnmarshallingContext uctx) throws JiBXException
    {
        // Binder runtime context and initial mapped object instance
        final UnmarshallingContext ctx = (UnmarshallingContext) uctx;
        // When the abstract accessor calls this with null, this branch creates the GTOMonteCarlo;
        // a supplied object is populated as it is.
        if (null == obj)
        {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10((GTOMonteCarlo) obj, ctx);
        }
        // Stops on the start tag without consuming it so the attribute helper can read its
        // attributes. The order of these three calls must be kept.
        ctx.parseToStartTag(null, "GTOMonteCarlo");
        {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_1_29((GTOMonteCarlo) obj, ctx);
        }
        ctx.parsePastStartTag(null, "GTOMonteCarlo");
        
        {
            // Unmarshal fields and elements
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10((GTOMonteCarlo) obj, ctx);
        }
        // Consumes the element's end tag, leaving the parser after the element for the caller.
        ctx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
        
        // Return constructed object
        return obj;
    }
    
    /* marshal method */
    public final void marshal(final Object bound, final IMarshallingContext mctx) throws JiBXException
    {
        
        // Start pushing namespaces for binding
        mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        final MarshallingContext ctx = (MarshallingContext) mctx;
        final GTOMonteCarlo obj = (GTOMonteCarlo) bound;
        
        // Start tag and attributes
        ctx.startTagAttributes(0, "GTOMonteCarlo");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_marshalAttr_1_29(obj, ctx);
        // Ends the opening tag after the attributes are written, so all attribute output must stay
        // in the helper call above.
        ctx.closeStartContent();
        
        // Process mapped fields and elements
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_11(obj, ctx);
        ctx.endTag(0, "GTOMonteCarlo");
        
        // Finish namespaces
        mctx.popNamespaces();
    }
    
    /* isExtension method */
    public final boolean isExtension(final String name)
    {
        // Returns true for GTOMonteCarlo and AbstractMonteCarlo. For example, baseMarshal in the
        // abstract accessor passes the AbstractMonteCarlo name here and goes on to marshal only
        // when the answer is true.
        return name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo") ||
        name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
    }
}
