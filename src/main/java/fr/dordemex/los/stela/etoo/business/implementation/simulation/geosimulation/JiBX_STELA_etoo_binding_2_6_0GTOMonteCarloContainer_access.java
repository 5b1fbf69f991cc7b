/*
 * Maps a GTOMonteCarloContainer to and from an element named GTOMonteCarloContainer, with no
 * attributes on either side. Unmarshalling creates the container when none is given, consumes the
 * start tag, lets an adapter helper read the children, and consumes the end tag. Marshalling
 * writes a complete start tag, then the children through another helper, then the end tag, all
 * inside a namespace scope that is pushed and popped. isExtension matches only the container's own
 * class name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * <p>
 * JiBX_STELA_etoo_binding_2_6_0GTOMonteCarloContainer_access, JiBX access methods for the GTOMonteCarloContainer
 * mapping
 * </p>
 */
public class JiBX_STELA_etoo_binding_2_6_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller
{
    /* is at method */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        // Returns whether the parser sits at a GTOMonteCarloContainer start tag, without moving
        // it.
        return ctx.isAt(null, "GTOMonteCarloContainer");
    }
    
    /* unmarshal method */
    public final Object unmarshal(Object obj, final IUnmarshallingContext uctx) throws JiBXException
    {
        // Binder runtime context and initial mapped object instance
        final UnmarshallingContext ctx = (UnmarshallingContext) uctx;
        // A null argument makes the adapter create the container; a supplied one is populated as
        // it is.
        if (null == obj)
        {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11((GTOMonteCarloContainer) obj, ctx);
        }
        // Steps straight past the start tag. This mapping reads no attributes, so it has no reason
        // to stop on the tag first as the attribute-bearing mappings do.
        ctx.parsePastStartTag(null, "GTOMonteCarloContainer");
        
        {

            // Unmarshal fields and elements
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_25((GTOMonteCarloContainer) obj, ctx);
        }
        // Consumes this element's closing tag so the parser ends up after the container.
        ctx.parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
        
        // Return constructed object
        return obj;
    }
    
    /* marshal method */
    public final void marshal(final Object bound, final IMarshallingContext mctx) throws JiBXException
    {
        
        // Start pushing namespaces for binding
        mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        final MarshallingContext ctx = (MarshallingContext) mctx;
        final GTOMonteCarloContainer obj = (GTOMonteCarloContainer) bound;
        
        // startTag writes the whole opening tag at once, so nothing can be added to it afterwards.
        // Adding an attribute would need startTagAttributes and closeStartContent instead.
        ctx.startTag(0, "GTOMonteCarloContainer");
        
        // Process mapped fields and elements
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_26(obj, ctx);
        ctx.endTag(0, "GTOMonteCarloContainer");    
        
        // Finish namespaces
        mctx.popNamespaces();
    }
    
    /* isExtension method */
    public final boolean isExtension(final String name)
    {
        // Only the exact class name matches, so a check made against any base type name returns
        // false for this marshaller.
        return name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer");
    }
}
