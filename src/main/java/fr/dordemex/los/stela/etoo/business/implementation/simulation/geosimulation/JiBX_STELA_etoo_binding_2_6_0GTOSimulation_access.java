/*
 * Maps a GTOSimulation to and from an element named GTOSimulation through the JiBX runtime,
 * leaving attribute and child handling to static helpers on the adapter class. The unmarshal path
 * creates or reuses the object, reads attributes on the unconsumed start tag, steps past the tag,
 * reads the content and consumes the end tag. marshal writes the same pieces in the same order
 * inside a namespace scope that is pushed first and popped at the end. isExtension reports the
 * type as an extension of AbstractSimulation, the same base that the GEOSimulation and
 * LEOSimulation accessors name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * <p>
 * JiBX_STELA_etoo_binding_2_6_0GTOSimulation_access, JiBX access methods for the GTOSimulation mapping
 * </p>
 */
public class JiBX_STELA_etoo_binding_2_6_0GTOSimulation_access implements IUnmarshaller, IMarshaller
{
    /* is at method */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        // Looks at the current element name without consuming it; returns true only for a
        // GTOSimulation start tag in no namespace.
        return ctx.isAt(null, "GTOSimulation");
    }
    
    /* unmarshal method */
    public final Object unmarshal(Object obj, final IUnmarshallingContext uctx) throws JiBXException
    {
        // Binder runtime context and initial mapped object instance
        final UnmarshallingContext ctx = (UnmarshallingContext) uctx;
        // With null, the adapter supplies a new GTOSimulation. Otherwise the given instance is
        // filled, so unmarshalling can update an object the caller already holds.
        if (null == obj)
        {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1((GTOSimulation) obj, ctx);
        }
        // The start tag must stay current while attributes are read, which is why the work is
        // split into parseToStartTag, the attribute read, then parsePastStartTag.
        ctx.parseToStartTag(null, "GTOSimulation");
        {
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_1_27((GTOSimulation) obj, ctx);
        }
        ctx.parsePastStartTag(null, "GTOSimulation");
        
        {

            // Unmarshal fields and elements
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_unmarshal_1_27((GTOSimulation) obj, ctx);
        }
        // Leaves the parser after this element, ready for whatever the enclosing mapping reads
        // next.
        ctx.parsePastCurrentEndTag(null, "GTOSimulation");
        
        // Return constructed object
        return obj;
    }
    
    /* marshal method */
    public final void marshal(final Object bound, final IMarshallingContext mctx) throws JiBXException
    {
        
        // Start pushing namespaces for binding
        mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        final MarshallingContext ctx = (MarshallingContext) mctx;
        final GTOSimulation obj = (GTOSimulation) bound;
        
        // Start tag and attributes
        ctx.startTagAttributes(0, "GTOSimulation");
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_marshalAttr_1_27(obj, ctx);
        // Closes the opening tag once the adapter has written the attributes; child content can
        // only follow after this call.
        ctx.closeStartContent();
        
        // Process mapped fields and elements
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_6_0_marshal_1_27(obj, ctx);
        ctx.endTag(0, "GTOSimulation");
        
        // Finish namespaces
        mctx.popNamespaces();
    }
    
    /* isExtension method */
    public final boolean isExtension(final String name)
    {
        // Accepts exactly two names, the GTOSimulation class and AbstractSimulation; any other
        // name yields false.
        return name.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation") ||
        name.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
}
