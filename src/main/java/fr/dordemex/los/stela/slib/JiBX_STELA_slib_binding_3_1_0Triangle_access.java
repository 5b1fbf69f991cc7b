package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Triangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.object.shape.Triangle'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0Triangle_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0Triangle_access() {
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
        // Compares the full element name, so a TriangleCoord start tag does not count as Triangle.
        return ictx.isAt(null, "Triangle");
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.object.shape.Triangle' from input.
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
        // A new Triangle is built only when the caller passes none.
        if (obj == null) {
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_4(null, (UnmarshallingContext)ictx);
        }
        Triangle value = (Triangle)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Throws JiBXException when the current element is not Triangle.
        ctx.parsePastStartTag(null, "Triangle");
        // The object returned comes from the adapter and may differ from the one supplied.
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_14(value, ctx);
        // Must be reached with the parser on Triangle's end tag.
        ctx.parsePastCurrentEndTag(null, "Triangle");
        return value;
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.object.shape.Triangle' to output.
     *
     * @param obj
     *            object to marshal
     * @param octx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public final void marshal(Object obj, IMarshallingContext octx) throws JiBXException {
        // Switches to the factory's namespace set until popNamespaces below.
        octx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        Triangle value = (Triangle)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        // The tag order must hold: start tag, then content, then end tag.
        ctx.startTag(0, "Triangle");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_14(value, ctx);
        ctx.endTag(0, "Triangle");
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
        // Exact comparison, so subclasses of Triangle are not matched.
        if (type.equals("fr.dordemex.los.stela.slib.model.object.shape.Triangle")) {
            return true;
        } else {
            return false;
        }
    }
}
