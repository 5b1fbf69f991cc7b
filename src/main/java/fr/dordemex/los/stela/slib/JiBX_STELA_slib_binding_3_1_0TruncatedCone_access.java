package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0TruncatedCone_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0TruncatedCone_access() {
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
        // True only at a TruncatedCone start tag; a HollowedTruncatedCone element does not match.
        return ictx.isAt(null, "TruncatedCone");
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone' from input.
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
        // A supplied instance is reused; otherwise one is created before parsing starts.
        if (obj == null) {
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_5(null, (UnmarshallingContext)ictx);
        }
        TruncatedCone value = (TruncatedCone)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Fails with JiBXException if the next start tag is not TruncatedCone.
        ctx.parsePastStartTag(null, "TruncatedCone");
        // The returned adapter value replaces the instance, and that value is what this method
        // returns.
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_16(value, ctx);
        // Expects the matching end tag right after the content.
        ctx.parsePastCurrentEndTag(null, "TruncatedCone");
        return value;
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone' to output.
     *
     * @param obj
     *            object to marshal
     * @param octx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public final void marshal(Object obj, IMarshallingContext octx) throws JiBXException {
        // Paired with popNamespaces, which restores the previous namespace set.
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        TruncatedCone value = (TruncatedCone)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        // Content must be written between this start tag and the end tag below.
        ctx.startTag(0, "TruncatedCone");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_16(value, ctx);
        ctx.endTag(0, "TruncatedCone");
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
        // Only this exact class name matches, so HollowedTruncatedCone is not accepted here.
        if (type.equals("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone")) {
            return true;
        } else {
            return false;
        }
    }
}
