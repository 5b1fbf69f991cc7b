package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.object.shape.Rectangle'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0Rectangle_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0Rectangle_access() {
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
        // Present only when the current start tag is named Rectangle, in no namespace.
        return ictx.isAt(null, "Rectangle");
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.object.shape.Rectangle' from input.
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
        // Reuses a caller-provided Rectangle and creates one only when none is given, before any
        // input is consumed.
        if (obj == null) {
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_2(null, (UnmarshallingContext)ictx);
        }
        Rectangle value = (Rectangle)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Throws JiBXException when the next start tag is not Rectangle.
        ctx.parsePastStartTag(null, "Rectangle");
        // Returns the adapter result, which replaces the instance passed in.
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_12(value, ctx);
        // The closing tag is consumed last, after all child content has been read.
        ctx.parsePastCurrentEndTag(null, "Rectangle");
        return value;
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.object.shape.Rectangle' to output.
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
        Rectangle value = (Rectangle)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        // The start tag, the content and the end tag are written in this order, and the content
        // call must stay between the two tags.
        ctx.startTag(0, "Rectangle");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_12(value, ctx);
        ctx.endTag(0, "Rectangle");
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
        // Exact name comparison; a null argument throws NullPointerException.
        if (type.equals("fr.dordemex.los.stela.slib.model.object.shape.Rectangle")) {
            return true;
        } else {
            return false;
        }
    }
}
