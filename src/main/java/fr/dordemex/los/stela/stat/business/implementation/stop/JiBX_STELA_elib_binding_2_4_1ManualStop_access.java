/*
 * Reads and writes a ManualStop object as an unqualified ManualStop XML element, serving as both
 * unmarshaller and marshaller. This class handles the enclosing tags and passes the element body
 * to static helpers on ManualStop. Those helpers only push and pop the object, so no child content
 * is read or written.
 */
package fr.dordemex.los.stela.stat.business.implementation.stop;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX code for direct access to object field values.
 */
public class JiBX_STELA_elib_binding_2_4_1ManualStop_access
    implements IUnmarshaller, IMarshaller
{
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "ManualStop");
    }

    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        ManualStop inst;
        if (obj == null) {
            // With no target supplied, the helper creates a new ManualStop; otherwise the given
            // instance is reused.
            inst = (ManualStop)ManualStop.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
        } else {
            inst = (ManualStop)obj;
        }
        // The start tag is consumed before the body helper runs and the end tag after it, which
        // leaves the parser just past the element.
        ctx.parsePastStartTag(null, "ManualStop");
        inst = (ManualStop)ManualStop.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "ManualStop");
        return inst;
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        
        // The namespaces are pushed before any tag is written and popped after the end tag, so the
        // namespace stack stays balanced.
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        ManualStop inst = (ManualStop)obj;
        ctx.startTag(0, "ManualStop");
        ManualStop.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, ctx);
        ctx.endTag(0, "ManualStop");
        ictx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String mapping) {
        
        // True only when the name exactly matches ManualStop's fully qualified class name.
        if(!mapping.equals("fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop")){
            return false;
        }
        return true;
    }
}
