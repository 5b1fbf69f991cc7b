/*
 * Reads and writes an EphemerisManager as an unqualified EphemerisManager element that carries
 * attributes as well as content. Both directions make two adapter passes in a fixed order:
 * attributes first, while the start tag is still open, then child content. The tags are handled
 * here, and the values by static methods of JiBX_STELA_elib_binding_1_0_0MungeAdapter.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0EphemerisManager_access implements IUnmarshaller, IMarshaller {

    private static final String THIS_URI = null;
    private static final String THIS_NAME = "EphemerisManager";

    /**
     * Constructor for <code>JiBX_STELA_elib_binding_2_3_0EphemerisManager_access</code> object.
     */
    public JiBX_STELA_elib_binding_2_3_0EphemerisManager_access() {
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
            // When no object is supplied, the adapter provides one; a given object is passed on to
            // be updated.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(null, uctx);
        }
        // Moves to the start tag without consuming it, because its attributes can be read only
        // while the reader still sits on it.
        uctx.parseToStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_1_12((EphemerisManager) obj, uctx);
        // The start tag is consumed only after the attributes are read, which leaves the reader on
        // the child content.
        uctx.parsePastStartTag(THIS_URI, THIS_NAME);
        obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5((EphemerisManager) obj, uctx);
        uctx.parsePastCurrentEndTag(THIS_URI, THIS_NAME);
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        final EphemerisManager manager = (EphemerisManager) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        // Opens the start tag but leaves it unclosed, so attributes can still be added.
        ctx.startTagAttributes(0, THIS_NAME);
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshalAttr_1_12(manager, ctx);
        // Closes the start tag; all attributes must be written before this point and child content
        // after it.
        ctx.closeStartContent();
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_5(manager, ctx);
        ctx.endTag(0, THIS_NAME);
        ictx.popNamespaces();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isExtension(final String type) {
        if (!type.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) {
            return false;
        }
        return true;
    }
}
