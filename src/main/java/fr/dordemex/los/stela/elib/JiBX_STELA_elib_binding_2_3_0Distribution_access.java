/*
 * Binds a Distribution object to an XML element named Distribution without namespace, implementing
 * both directions of the JiBX runtime contract. Reading checks for and steps over the Distribution
 * tags while a JiBX_STELA_elib_binding_1_0_0MungeAdapter method fills the object from the content.
 * Writing emits the tags around another adapter method that writes that content.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0Distribution_access implements IUnmarshaller, IMarshaller {

    private static final String THIS_URI = null;
    /**
     * Serves as the element name for presence checks, parsing and output alike.
     */
    private static final String THIS_NAME = "Distribution";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0Distribution_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0Distribution_access() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(THIS_URI, THIS_NAME);
    }

    /**
     * {@inheritDoc}
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {
        final UnmarshallingContext uctx = ((UnmarshallingContext) ctx);
        if (obj == null) {
            // Runs only when the caller has no target object; a supplied Distribution is reused.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_41(null, uctx);
        }
        final Distribution distribution = (Distribution) obj;
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_41(distribution, uctx);
        // Expects the reader to be at this element's closing tag once the adapter has read the
        // children.
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final Distribution distribution = (Distribution) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        // Index 0 is the empty namespace, so the element is written unqualified and matches
        // THIS_URI when it is read back.
        ctx.startTag(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_42(distribution, ctx);
        ctx.endTag(0, THIS_NAME);
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type) {
        // Returns true only for the fully qualified Distribution class name; any other name,
        // including a subclass name, gives false.
        if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution")) {
            return false;
        }
        return true;
    }
}
