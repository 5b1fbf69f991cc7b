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
public class JiBX_STELA_elib_binding_2_3_0Distribution_access implements IUnmarshaller, IMarshaller {

    /**
     * Test the presence of the fields mapped to "Distribution" element.
     * 
     * @param ctx current unmarshalling context
     * @return true if the context is at the "Distribution" element
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Distribution");
    }

    /**
     * Process the inner value of the "Distribution" element.
     * 
     * @param obj the object to update
     * @param ctx the current unmarshalling context
     * @return the object
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // A supplied object is reused. Only null triggers the factory, which starts from seed 0.
        Distribution newobj = (Distribution)obj;
        if (obj == null) {
            newobj = (Distribution)Distribution.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(newobj, (UnmarshallingContext)ctx);
        }
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "Distribution");
        // The start tag has been consumed and the end tag follows. Distribution.initialize is
        // called inside this step, after seed and position are set.
        newobj = (Distribution)Distribution.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "Distribution");
        return newobj;
    }

    /**
     * Marshal the object as a "Distribution" element.
     * 
     * @param obj the object to marshal
     * @param ctx the current marshalling context
     */
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The push is paired with the popNamespaces below and must stay balanced.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        Distribution mobj = (Distribution)obj;
        ((MarshallingContext)ctx).startTag(0, "Distribution");
        Distribution.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(mobj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "Distribution");
        ctx.popNamespaces();
    }

    /**
     * Check whether extension element may appear.
     * 
     * @param arg0 extension element name from marshalling context
     * @return true if the name is the mapped class name
     */
    public final boolean isExtension(String arg0) {
        // Only the exact fully qualified class name is accepted. A null argument throws
        // NullPointerException.
        boolean rez = true;
        if (!arg0.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution")) {
            rez = false;
        }
        return rez;
    }
}
