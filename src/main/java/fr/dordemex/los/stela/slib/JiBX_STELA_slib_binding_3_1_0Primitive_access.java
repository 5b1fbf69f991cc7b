package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.Primitive;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.object.Primitive'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0Primitive_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0Primitive_access() {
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
        // Always true, because this mapping has no element name of its own to look for.
        return true;
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.object.Primitive' from input.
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
        // An abstract mapping cannot create its own object, so the caller must pass a concrete
        // instance or a JiBXException is raised.
        if (obj == null) {
            throw new JiBXException("Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.Primitive");
        }
        Primitive value = (Primitive)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Advances one parse event before the content is read; no start or end tag is parsed for
        // this mapping.
        ctx.next();
        return JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0(value, ctx);
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.object.Primitive' to output.
     *
     * @param obj
     *            object to marshal
     * @param octx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public final void marshal(Object obj, IMarshallingContext octx) throws JiBXException {
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        Primitive value = (Primitive)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        // No tag is written here. This only closes the start tag already open in the output, so
        // the content lands inside it.
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_0(value, ctx);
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
        // Matches only this exact abstract class name; concrete subclasses are not reported here.
        if (type.equals("fr.dordemex.los.stela.slib.model.object.Primitive")) {
            return true;
        } else {
            return false;
        }
    }
}
