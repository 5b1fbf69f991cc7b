package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX accessor
 *
 *
 */
public class JiBX_STELA_elib_binding_2_3_0CovarianceMatrixParameters_access implements IUnmarshaller, IMarshaller {

    /**
     * Test the presence of the fields mapped to "CovarianceMatrixParameters" element.
     * 
     * @param ctx current unmarshalling context
     * @return true if the context is at the "CovarianceMatrixParameters" element
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Only the local name is tested; no namespace is required.
        return ctx.isAt(null, "CovarianceMatrixParameters");
    }

    /**
     * Process the inner value of the "CovarianceMatrixParameters" element.
     * 
     * @param obj the object to update
     * @param ctx the current unmarshalling context
     * @return the object
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // The class's newinstance hook is used only when no object is supplied. An existing object
        // is filled in place.
        CovarianceMatrixParameters newobj = (CovarianceMatrixParameters)obj;
        if (obj == null) {
            newobj = (CovarianceMatrixParameters)CovarianceMatrixParameters.
                JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(newobj, (UnmarshallingContext)ctx);
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "CovarianceMatrixParameters");
        // This must run between the two tag steps, because the field parser expects the cursor
        // inside the element. Reordering breaks the parse.
        newobj = (CovarianceMatrixParameters)CovarianceMatrixParameters.
            JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "CovarianceMatrixParameters");
        return newobj;
    }

    /**
     * Marshal the object as a "CovarianceMatrixParameters" element.
     * 
     * @param obj the object to marshal
     * @param ctx the current marshalling context
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Every pushNamespaces needs its matching popNamespaces at the end. Otherwise later
        // elements are written with the wrong namespace context.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        CovarianceMatrixParameters mobj = (CovarianceMatrixParameters)obj;
        ((MarshallingContext)ctx).startTag(0, "CovarianceMatrixParameters");
        CovarianceMatrixParameters.
            JiBX_STELA_elib_binding_2_3_0_marshal_1_0(mobj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "CovarianceMatrixParameters");
        ctx.popNamespaces();
    }

    /**
     * Check whether extension element may appear.
     * 
     * @param arg0 extension element name from marshalling context
     * @return true if the name is the mapped class name
     */
    public final boolean isExtension(String arg0) {
        // The match is exact and case-sensitive on the fully qualified name. A null name throws
        // NullPointerException, and any other name gives false.
        boolean rez = true;
        if (!arg0.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters")) {
            rez = false;
        }
        return rez;
    }
}
