/*
 * Converts a GEOIntegrator object to and from a GEOIntegrator XML element that has no namespace.
 * Reading makes an instance when none is given, then consumes the start tag, the content and the
 * end tag in that order. Writing opens the tag inside this binding's namespace scope, writes the
 * content and closes the tag.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0GEOIntegrator_access implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String)null, "GEOIntegrator");
    }

    /**
     * The value returned is the one the static unmarshal helper returns, not necessarily obj. The
     * parser is expected to sit on the GEOIntegrator start tag.
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            obj = GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0((Object)null, (UnmarshallingContext)ctx);
        }

        GEOIntegrator newValue_1 = (GEOIntegrator)obj;
        ((UnmarshallingContext)ctx).parsePastStartTag((String)null, "GEOIntegrator");
        GEOIntegrator newValue_2 = GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(newValue_1, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag((String)null, "GEOIntegrator");
         return newValue_2;
     }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The namespace scope pushed here is popped after endTag, so a throw in between leaves it
        // pushed.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
        GEOIntegrator newValue_1 = (GEOIntegrator)obj;
        ((MarshallingContext)ctx).startTag(0, "GEOIntegrator");
        GEOIntegrator.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(newValue_1, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "GEOIntegrator");
        ctx.popNamespaces();
    }

    /**
     * Returns true only for GEOIntegrator's own name or Integrator. For example,
     * "java.lang.Object" gives false.
     */
    public final boolean isExtension(String className) {
        return !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator") && !className.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")?false:true;
     }
}
