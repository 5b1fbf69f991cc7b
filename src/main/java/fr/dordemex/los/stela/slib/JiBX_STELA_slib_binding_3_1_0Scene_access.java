package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.scene.Scene;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Code to handle unmarshalling type 'fr.dordemex.los.stela.slib.model.scene.Scene'.
 */
@SuppressWarnings({ "java:S3740"})
public class JiBX_STELA_slib_binding_3_1_0Scene_access
    implements IUnmarshaller,
    IMarshaller
{


    /**
     * Constructor.
     */
    public JiBX_STELA_slib_binding_3_1_0Scene_access() {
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
        // True only at a start tag named Scene, in no namespace.
        return ictx.isAt(null, "Scene");
    }

    /**
     * Unmarshal instance of 'fr.dordemex.los.stela.slib.model.scene.Scene' from input.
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
            // A new Scene is made only when the caller supplies none.
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_6(null, (UnmarshallingContext)ictx);
        }
        Scene value = (Scene)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Stops at the Scene start tag without consuming it, so its attributes can still be read
        // in the next step.
        ctx.parseToStartTag(null, "Scene");
        // Attributes must be read while the parser is still on the start tag, which is why this
        // comes before parsePastStartTag.
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_1_0_unmarshalAttr_1_18(value, ctx);
        ctx.parsePastStartTag(null, "Scene");
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_8(value, ctx);
        // Requires the parser to be at Scene's end tag once the child content is read.
        ctx.parsePastCurrentEndTag(null, "Scene");
        return value;
    }

    /**
     * Marshal content of an instance of 'fr.dordemex.los.stela.slib.model.scene.Scene' to output.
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
        Scene value = (Scene)obj;
        MarshallingContext ctx = (MarshallingContext)octx;
        // Leaves the start tag open for attributes; closeStartContent must follow all attributes
        // and precede any child content.
        ctx.startTagAttributes(0, "Scene");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_1_0_marshalAttr_1_18(value, ctx);
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_9(value, ctx);
        ctx.endTag(0, "Scene");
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
        // Accepts only this exact class name, not subclasses of Scene.
        if (type.equals("fr.dordemex.los.stela.slib.model.scene.Scene")) {
            return true;
        } else {
            return false;
        }
    }
}
