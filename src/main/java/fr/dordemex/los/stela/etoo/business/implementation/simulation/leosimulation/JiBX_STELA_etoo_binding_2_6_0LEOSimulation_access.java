package fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps the namespace-less LEOSimulation element to and from LEOSimulation. Attributes use the
 * 2_6_0 helpers, but element content reuses the 2_5_0 helpers in both directions.
 */
public class JiBX_STELA_etoo_binding_2_6_0LEOSimulation_access
    implements IUnmarshaller, IMarshaller
{
    
    
    /**
     * True only when the reader is at a LEOSimulation start tag with no namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "LEOSimulation"); 
    }
    
    
    /**
     * Attributes are read before moving past the start tag, since they belong to it. Each helper's
     * return value replaces the working instance.
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        LEOSimulation _LEOSimulation;
        if (obj == null) {
            // A null target gets a new instance from the 2_3_1 creation helper, which every
            // binding version shares. A given object is filled in place and must be a
            // LEOSimulation.
            _LEOSimulation = (LEOSimulation)LEOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null, ctx);
        } else {
            _LEOSimulation = (LEOSimulation)obj;
        }
        // move to the start tag of this object
        ctx.parseToStartTag(null, "LEOSimulation");
        // unmarshal the attributes of the start tag
        _LEOSimulation = LEOSimulation.JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_2_0(_LEOSimulation, ctx);
        // move past the start tag of this object
        ctx.parsePastStartTag(null, "LEOSimulation");
        // recur into post registration unmarshal method to handle contents
        _LEOSimulation = LEOSimulation.JiBX_STELA_etoo_binding_2_5_0_unmarshal_2_0(_LEOSimulation, ctx);
        // move past the end tag
        ctx.parsePastCurrentEndTag(null, "LEOSimulation");
        // return the completed object
        return _LEOSimulation;
    }
    
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // pushes namespaces present on root element
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        LEOSimulation _LEOSimulation = (LEOSimulation)obj;
        // output start tag of root element
        ctx.startTagAttributes(0, "LEOSimulation");
        // recur into pre marshal method to write attributes
        LEOSimulation.JiBX_STELA_etoo_binding_2_6_0_marshalAttr_2_0(_LEOSimulation, ctx);
        // Every attribute must be written before this closes the start tag; later output becomes
        // element content.
        ctx.closeStartContent();
        // recur into post marshal method to write other properties
        LEOSimulation.JiBX_STELA_etoo_binding_2_5_0_marshal_2_0(_LEOSimulation, ctx);
        // output end tag for the root element
        ctx.endTag(0, "LEOSimulation");
        // pops the root element namespaces from the stack
        ictx.popNamespaces();
    }
    
    
    /**
     * True for the LEOSimulation or AbstractSimulation mapping names only.
     */
    public final boolean isExtension(String mapped) {
        return (mapped.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")?true:(mapped.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")));
    }

}
