package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0HollowedTruncatedCone_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0HollowedTruncatedCone_access() {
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
        // Only a start tag named HollowedTruncatedCone, in no namespace, counts as present.
        return ictx.isAt(null, "HollowedTruncatedCone");
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone' from input.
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
        // A supplied instance is filled in place; a new one is built only when the caller passes
        // none.
        if (obj == null) {
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_1_0_newinstance_1_17(null, (UnmarshallingContext)ictx);
        }
        HollowedTruncatedCone value = (HollowedTruncatedCone)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        ctx.parsePastStartTag(null, "HollowedTruncatedCone");
        // The adapter's result replaces value, so the object returned may differ from the one
        // passed in.
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_1_0_unmarshal_1_17(value, ctx);
        // Fails unless parsing the content left the parser on the matching end tag.
        ctx.parsePastCurrentEndTag(null, "HollowedTruncatedCone");
        return value;
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone' to output.
     *
     * @param obj
     *            object to marshal
     * @param octx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public final void marshal(Object obj, IMarshallingContext octx) throws JiBXException {
        // Balanced by popNamespaces below; an extra or missing pop leaves the wrong namespace set
        // for later elements.
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        HollowedTruncatedCone value = (HollowedTruncatedCone)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        ctx.startTag(0, "HollowedTruncatedCone");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_1_0_marshal_1_17(value, ctx);
        ctx.endTag(0, "HollowedTruncatedCone");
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
        // Exact match on the qualified name, so subclasses are rejected, and a null type throws
        // NullPointerException.
        if (type.equals("fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone")) {
            return true;
        } else {
            return false;
        }
    }
}
