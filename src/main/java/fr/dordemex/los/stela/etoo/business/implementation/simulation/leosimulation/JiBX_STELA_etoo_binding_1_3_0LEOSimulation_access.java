/*
 * Converts a LEOSimulation object to and from a LEOSimulation XML element through the JiBX
 * runtime. The attribute step uses LEOSimulation's 1_3_0 static methods and the child content step
 * uses its 2_0_0 methods, in both reading and writing. Reading runs start tag, attributes,
 * content, end tag. Writing mirrors that order between a namespace push and pop.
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
public class JiBX_STELA_etoo_binding_1_3_0LEOSimulation_access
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
            objx = (LEOSimulation) LEOSimulation.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext) ctx);
        }
        ((UnmarshallingContext) ctx).parseToStartTag(null, "LEOSimulation");
        // Attributes are read while the parser rests on the start tag, before parsePastStartTag
        // moves into the content.
        objx = LEOSimulation.JiBX_STELA_etoo_binding_1_3_0_unmarshalAttr_2_0(objx, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "LEOSimulation");
        // Content is filled by the 2_0_0 method, which is paired here with the 1_3_0 attribute
        // step. Its returned object replaces objx.
        objx = LEOSimulation.JiBX_STELA_etoo_binding_2_0_0_unmarshal_2_0(objx, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "LEOSimulation");
        return objx;
    }
    /**
     * JiBXMarshaller method
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_3_0Factory");
        LEOSimulation objx = (LEOSimulation) obj;
        ((MarshallingContext) ctx).startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_etoo_binding_1_3_0_marshalAttr_2_0(objx, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).closeStartContent();
        // Child content is written with the same 2_0_0 method used for reading, after the start
        // tag has been closed.
        LEOSimulation.JiBX_STELA_etoo_binding_2_0_0_marshal_2_0(objx, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "LEOSimulation");
        ctx.popNamespaces();
    }

}
