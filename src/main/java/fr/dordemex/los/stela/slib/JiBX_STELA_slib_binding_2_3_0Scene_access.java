/*
 * Maps a Scene to and from a Scene element in no namespace that carries both attributes and
 * content. When reading, the adapter reads the attributes while the start tag is still current;
 * the tag is then consumed, the adapter reads the content, and the end tag is consumed. Writing
 * follows the same order: open the tag, write the attributes, close the start tag, write the
 * content, end the tag, all within the 2_3_0 factory's namespaces.
 */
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
 * Type access support class for fr.dordemex.los.stela.slib.model.scene.Scene.
 */
public class JiBX_STELA_slib_binding_2_3_0Scene_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "Scene");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        if (obj == null) {
            // A null target is replaced by a new Scene from the adapter.
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                    .JiBX_STELA_slib_binding_1_0_0_newinstance_1_6(null, (UnmarshallingContext) ictx);
        }
        Scene inst = (Scene) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // Stops on the start tag without consuming it, so its attributes can still be read;
        // consuming the tag first would leave them unreadable.
        ctx.parseToStartTag(null, "Scene");
        inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_2_3_0_unmarshalAttr_1_18(inst, (UnmarshallingContext) ictx);
        ctx.parsePastStartTag(null, "Scene");
        inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_unmarshal_1_8(inst, (UnmarshallingContext) ictx);
        ctx.parsePastCurrentEndTag(null, "Scene");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        Scene inst = (Scene) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Leaves the start tag open so the attribute writer can add to it; closeStartContent has
        // to follow before any content is written.
        ctx.startTagAttributes(0, "Scene");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_2_3_0_marshalAttr_1_18(inst, (MarshallingContext) ictx);
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_marshal_1_9(inst, (MarshallingContext) ictx);
        ctx.endTag(0, "Scene");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        if (uri.equals("fr.dordemex.los.stela.slib.model.scene.Scene")) {
            return true;
        } else {
            return false;
        }
    }
}
