/*
 * Reads and writes a GEOIntegrator as a GEOIntegrator XML element with no namespace, implementing
 * both JiBX unmarshaller and marshaller roles. Reading creates or reuses the object, consumes the
 * start tag, lets the adapter fill it from the content and consumes the end tag. Writing opens the
 * tag under a pushed namespace set, lets the adapter write the content, closes the tag and pops
 * the set. It also reports itself as an extension of the general Integrator mapping.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0GEOIntegrator_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        // Two names match: GEOIntegrator itself and Integrator, so this handler counts as an
        // extension of either mapping, and every other name gives false.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator")
            && !mapped.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // True only at a GEOIntegrator start tag, so a different integrator element does not count
        // as present here.
        return ictx.isAt(null, "GEOIntegrator");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            if (obj == null) {
                // A caller's object is reused when given; only null triggers creation through the
                // adapter.
                obj = (GEOIntegrator)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_13(null, ctx);
                break undef;
            }
            obj = (GEOIntegrator)obj;
        }
        ctx.parsePastStartTag(null, "GEOIntegrator");
        // The adapter reads exactly the content between the consumed start tag and the end tag
        // consumed next.
        obj = (GEOIntegrator)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_13((GEOIntegrator)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "GEOIntegrator");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        // The cast ties this method to the concrete runtime MarshallingContext class.
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        GEOIntegrator mm = (GEOIntegrator)obj;
        ctx.startTag(0, "GEOIntegrator");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_13(mm, ctx);
        ctx.endTag(0, "GEOIntegrator");
        ictx.popNamespaces();
    }
    
}
