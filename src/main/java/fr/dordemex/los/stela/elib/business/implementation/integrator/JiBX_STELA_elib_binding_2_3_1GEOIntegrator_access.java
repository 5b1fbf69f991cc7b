package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access implements IUnmarshaller,
        IMarshaller
{
    
    
    
    /**
     * This is true only when the reader is positioned at a GEOIntegrator element in no namespace,
     * and the abstract dispatch uses it to pick this mapping.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GEOIntegrator");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // When no object is passed in, a fresh GEOIntegrator is built before its element is
        // parsed.
        if(obj == null) {
            obj = GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        GEOIntegrator inst = (GEOIntegrator)obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "GEOIntegrator");
        // The element's content is read into inst between the two tag steps, and the returned
        // reference is passed back to the caller.
        inst = GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GEOIntegrator");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // pushNamespaces and popNamespaces bracket the element so the outer namespace table is
        // unchanged once marshal returns.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        GEOIntegrator inst = (GEOIntegrator)obj;
        ((MarshallingContext)ctx).startTag(0, "GEOIntegrator");
        GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "GEOIntegrator");
        ctx.popNamespaces();
    }

    /**
     * This gives true for GEOIntegrator or Integrator and false for any other name, and the
     * abstract baseMarshal relies on that answer.
     */
    public final boolean isExtension(String type) {
        if(type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator") ||
            type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) return true;
        return false;
    }
    
    
}
