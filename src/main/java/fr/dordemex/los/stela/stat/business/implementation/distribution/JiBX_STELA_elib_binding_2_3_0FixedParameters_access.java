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
public class JiBX_STELA_elib_binding_2_3_0FixedParameters_access implements IUnmarshaller, IMarshaller {

    /**
     * Test the presence of the fields mapped to "FixedParameters" element.
     * 
     * @param ctx current unmarshalling context
     * @return true if the context is at the "FixedParameters" element
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "FixedParameters");
    }

    /**
     * Process the inner value of the "FixedParameters" element.
     * 
     * @param obj the object to update
     * @param ctx the current unmarshalling context
     * @return the object
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // A new object is made only when none is supplied. It holds value 0.0 until the fields are
        // parsed.
        FixedParameters newobj = (FixedParameters)obj;
        if (obj == null) {
            newobj = (FixedParameters)FixedParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(newobj, (UnmarshallingContext)ctx);
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "FixedParameters");
        // The call order matters: past the start tag, then the fields, then past the end tag.
        // Otherwise the cursor and the parser get out of step.
        newobj = (FixedParameters)FixedParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "FixedParameters");
        return newobj;
    }

    /**
     * Marshal the object as a "FixedParameters" element.
     * 
     * @param obj the object to marshal
     * @param ctx the current marshalling context
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The namespace push opens a scope that is closed by the popNamespaces at the end.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        FixedParameters mobj = (FixedParameters)obj;
        ((MarshallingContext)ctx).startTag(0, "FixedParameters");
        FixedParameters.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(mobj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "FixedParameters");
        ctx.popNamespaces();
    }

    /**
     * Check whether extension element may appear.
     * 
     * @param arg0 extension element name from marshalling context
     * @return true if the name is the mapped class name
     */
    public final boolean isExtension(String arg0) {
        // The match is exact and case-sensitive on the fully qualified class name, with no
        // subclass matching. A null argument throws NullPointerException.
        boolean rez = true;
        if (!arg0.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters")) {
            rez = false;
        }
        return rez;
    }
}
