package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0LEOIntegrator_access implements IUnmarshaller,
        IMarshaller
{
    
    
    
    /**
     * This is the first probe the abstract mapping tries, and it is true only at an LEOIntegrator
     * element in no namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "LEOIntegrator");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // The abstract dispatch passes null, so the LEOIntegrator object is created here before
        // its content is parsed.
        if(obj == null) {
            obj = LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        LEOIntegrator inst = (LEOIntegrator)obj;
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "LEOIntegrator");
        // This reads the content after the start tag has been consumed, and the reference it
        // returns becomes the result.
        inst = LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LEOIntegrator");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The namespace table selected here stays in force for the whole element and is restored
        // by popNamespaces.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        LEOIntegrator inst = (LEOIntegrator)obj;
        ((MarshallingContext)ctx).startTag(0, "LEOIntegrator");
        LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "LEOIntegrator");
        ctx.popNamespaces();
    }

    /**
     * Reporting Integrator as well as LEOIntegrator lets the abstract baseMarshal accept these
     * objects. Any other name returns false, and a null name throws.
     */
    public final boolean isExtension(String type) {
        if(type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator") ||
            type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) return true;
        return false;
    }
    
    
}
