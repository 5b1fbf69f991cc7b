package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0TriangleCoord_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0TriangleCoord_access() {
        super();
    }

    /**
     * Check if is present on input.
     *
     * @param ictx
     *            unmarshalling context
     * @return presence test result
     * @throws JiBXException
     *             on error
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // The whole name must match, so a Triangle element is not taken as TriangleCoord.
        return ictx.isAt(null, "TriangleCoord");
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord' from input.
     *
     * @param obj
     *            object to unmarshal into
     * @param ictx
     *            unmarshalling context
     * @return object unmarshalled
     * @throws JiBXException
     *             on error
     */
    @SuppressWarnings("unchecked")
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        // Uses the caller's instance when given and creates one only on null.
        if (obj == null) {
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_newinstance_1_14(null, (UnmarshallingContext)ictx);
        }
        TriangleCoord value = (TriangleCoord)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Consumes the TriangleCoord start tag and fails with JiBXException if another element is
        // found.
        ctx.parsePastStartTag(null, "TriangleCoord");
        // The value returned by the adapter replaces the local one and is returned.
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_15(value, ctx);
        // Consumes the matching end tag after the content.
        ctx.parsePastCurrentEndTag(null, "TriangleCoord");
        return value;
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord' to output.
     *
     * @param obj
     *            object to marshal
     * @param octx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public final void marshal(Object obj, IMarshallingContext octx) throws JiBXException {
        // Must stay paired with popNamespaces at the end of the method.
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        TriangleCoord value = (TriangleCoord)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        // Content is written between this start tag and the matching end tag.
        ctx.startTag(0, "TriangleCoord");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_15(value, ctx);
        ctx.endTag(0, "TriangleCoord");
        octx.popNamespaces();
    }

    /**
     * Check whether this access instance supports concrete extension type.
     *
     * @param type
     *            extension type name
     * @return type match result
     */
    public final boolean isExtension(String type) {
        // Only the exact class name matches; a null type throws NullPointerException.
        if (type.equals("fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord")) {
            return true;
        } else {
            return false;
        }
    }
}
