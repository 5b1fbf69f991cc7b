/*
 * Reads and writes a GEOIntegrator as one XML element named GEOIntegrator through JiBX.
 * Unmarshalling creates an instance only when the caller passes none, consumes the start tag, lets
 * a static method on GEOIntegrator read the element's contents, then consumes the end tag.
 * Marshalling mirrors this: it pushes the binding's namespaces, writes the start tag, delegates
 * the contents, writes the end tag and pops the namespaces.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** JiBX access class for GEOIntegrator in JiBX_STELA_elib_binding_2_2_0 */
public class JiBX_STELA_elib_binding_2_2_0GEOIntegrator_access implements IUnmarshaller, IMarshaller
{
    /** Check presence of the GEOIntegrator element. */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // A null namespace is passed, so the check is on the element name GEOIntegrator.
        return ctx.isAt(null, "GEOIntegrator");
    }
    /** Internal access to unmarshal method implementation. */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // A caller-supplied object is filled in place; only a null one is created through the
        // static factory method.
        if (obj == null) {
            obj = GEOIntegrator.JiBX_STELA_elib_binding_2_2_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }
        // Any object of another type fails here with a ClassCastException.
        GEOIntegrator instance = (GEOIntegrator)obj;
        // fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "GEOIntegrator");
        // The start tag is already consumed, so the delegate reads only the contents, and its
        // returned instance is the one handed back.
        instance = GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(instance,
            (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GEOIntegrator");
        return instance;
    }
    /** Internal access to marshal method implementation. */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // On a normal return, the pop after the end tag leaves the namespace stack as it was
        // found.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        GEOIntegrator val = (GEOIntegrator)obj;
        // fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator
        ((MarshallingContext)ctx).startTag(0, "GEOIntegrator");
        GEOIntegrator.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(val, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "GEOIntegrator");
        ctx.popNamespaces();
    }
    /** Internal access to isExtension method implementation. */
    public final boolean isExtension(String type) {
        // Only these two fully qualified names give true; any other string, including a simple
        // class name, gives false.
        if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator") &&
            !type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"))
            return false;
        return true;
    }
}
