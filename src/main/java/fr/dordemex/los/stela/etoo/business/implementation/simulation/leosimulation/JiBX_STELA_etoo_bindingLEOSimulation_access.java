/*
 * Converts a LEOSimulation object to and from a LEOSimulation XML element through the JiBX
 * runtime. No attributes are handled: the start tag is stepped over when reading and written
 * already closed when writing. Only the child content goes through LEOSimulation's static methods.
 * Writing is wrapped in a namespace push and pop keyed by a factory class name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX marshaller class.
 */
public class JiBX_STELA_etoo_bindingLEOSimulation_access
    implements IUnmarshaller, IMarshaller
{
    
    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation") || uri.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
    /**
     * JiBXUnmarshaller method
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "LEOSimulation");
    }
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        LEOSimulation objx = (LEOSimulation) obj;
        if (objx == null) {
            // When no target object is supplied, a new one comes from the shared newinstance
            // method before any parsing starts.
            objx = (LEOSimulation) LEOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext) ctx);
        }
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "LEOSimulation");
        // parsePastStartTag finds the start tag and steps past it in one call, so any attributes
        // on the element are passed over rather than read into the object.
        objx = LEOSimulation.JiBX_STELA_etoo_binding_unmarshal_2_0(objx, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "LEOSimulation");
        return objx;
    }
    /**
     * JiBXMarshaller method
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.JiBX_STELA_etoo_bindingFactory");
        LEOSimulation objx = (LEOSimulation) obj;
        ((MarshallingContext) ctx).startTag(0, "LEOSimulation");
        // startTag writes a start tag that is already closed, so no attributes can follow, and the
        // content is written straight after it.
        LEOSimulation.JiBX_STELA_etoo_binding_marshal_2_0(objx, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "LEOSimulation");
        ctx.popNamespaces();
    }

}
