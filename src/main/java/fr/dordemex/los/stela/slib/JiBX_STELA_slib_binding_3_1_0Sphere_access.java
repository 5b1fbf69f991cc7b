package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Sphere;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.object.shape.Sphere'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0Sphere_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0Sphere_access() {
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
        // Checks for a Sphere start tag without consuming it.
        return ictx.isAt(null, "Sphere");
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.object.shape.Sphere' from input.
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
        if (obj == null) {
            // Builds a Sphere only when none is supplied; a given instance is reused.
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_3(null, (UnmarshallingContext)ictx);
        }
        Sphere value = (Sphere)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Throws JiBXException unless the next start tag is Sphere.
        ctx.parsePastStartTag(null, "Sphere");
        // The adapter's return value is what this method returns, so it may not be the original
        // obj.
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_13(value, ctx);
        // Expects the Sphere end tag right after the content.
        ctx.parsePastCurrentEndTag(null, "Sphere");
        return value;
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.object.shape.Sphere' to output.
     *
     * @param obj
     *            object to marshal
     * @param octx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public final void marshal(Object obj, IMarshallingContext octx) throws JiBXException {
        // The namespace set pushed here must be popped before returning, to keep nested
        // marshalling consistent.
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        Sphere value = (Sphere)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        ctx.startTag(0, "Sphere");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_13(value, ctx);
        ctx.endTag(0, "Sphere");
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
        // An exact string match means only Sphere itself is accepted.
        if (type.equals("fr.dordemex.los.stela.slib.model.object.shape.Sphere")) {
            return true;
        } else {
            return false;
        }
    }
}
