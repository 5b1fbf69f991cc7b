/*
 * Converts a GTOIntegrator to and from a GTOIntegrator XML element with no namespace, implementing
 * the JiBX unmarshaller and marshaller interfaces. Reading reuses or creates the object, moves
 * past the start tag, has the adapter read the content and moves past the end tag. Writing opens
 * the element under a pushed namespace set, has the adapter write the content, then closes the
 * element and pops the set. Besides its own class, it is reported as an extension of the general
 * Integrator mapping.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0GTOIntegrator_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        // GTOIntegrator and Integrator both match, so this handler can stand in where an
        // Integrator mapping is expected; any other name gives false.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator")
            && !mapped.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Only a GTOIntegrator start tag counts, so other integrator elements are left for their
        // own handlers.
        return ictx.isAt(null, "GTOIntegrator");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            if (obj == null) {
                // Creation happens only when no object was supplied; otherwise the supplied one is
                // filled and returned.
                obj = (GTOIntegrator)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_14(null, ctx);
                break undef;
            }
            obj = (GTOIntegrator)obj;
        }
        ctx.parsePastStartTag(null, "GTOIntegrator");
        obj = (GTOIntegrator)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_14((GTOIntegrator)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "GTOIntegrator");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        // The namespace set pushed here must be popped after endTag, which the last statement
        // does.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        GTOIntegrator mm = (GTOIntegrator)obj;
        ctx.startTag(0, "GTOIntegrator");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_14(mm, ctx);
        ctx.endTag(0, "GTOIntegrator");
        ictx.popNamespaces();
    }
    
}
