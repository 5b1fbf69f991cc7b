/*
 * Maps a Scene to and from a Scene XML element for the JiBX runtime. Unlike the plain element
 * handlers, this one also deals with attributes on the start tag. Reading stops at the start tag
 * so Scene's attribute reader can run, then consumes the tag and lets Scene's content reader
 * handle the children. Writing leaves the start tag open for Scene's attribute writer, closes it,
 * then writes the content and the end tag.
 */
package fr.dordemex.los.stela.slib.model.scene;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0Scene_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // True only at a Scene start tag in no namespace.
        return ictx.isAt(null, "Scene");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        Scene res;
        if (obj == null)
            obj = Scene.JiBX_STELA_slib_binding_2_6_0_newinstance_1_0(null,
                    (UnmarshallingContext) ctx);
        res = (Scene) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;
        // parseToStartTag moves to the Scene start tag without consuming it, because attributes
        // can only be read while the parser is still on that tag.
        ictx.parseToStartTag(null, "Scene");
        res = (Scene) Scene.JiBX_STELA_slib_binding_3_1_0_unmarshalAttr_1_0(res,
                (UnmarshallingContext) ictx);
        // Only after the attributes have been taken is the start tag consumed, which leaves the
        // parser on the element's children for the content reader.
        ictx.parsePastStartTag(null, "Scene");
        res = (Scene) Scene.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(res,
                (UnmarshallingContext) ictx);
        ictx.parsePastCurrentEndTag(null, "Scene");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        MarshallingContext ctx= (MarshallingContext)ictx;
        Scene o = (Scene)obj;
        // startTagAttributes opens the Scene tag but leaves it unterminated, so the attribute
        // writer can still add attributes to it.
        ctx.startTagAttributes(0,"Scene");
        Scene.JiBX_STELA_slib_binding_3_1_0_marshalAttr_1_0(o,
                (MarshallingContext)ctx);
        // Closing the start tag here must come after every attribute is written and before any
        // child content. Once content begins, no more attributes can be added.
        ctx.closeStartContent();
        Scene.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(o, (MarshallingContext
                )ctx);
        ctx.endTag(0,"Scene");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String extns) {
        final String mapped= extns;
        boolean ext= false;
        if (!mapped.equals("fr.dordemex.los.stela.slib.model.scene.Scene")) {
            return ext;
        }
        ext= true;
        return ext;
    }

}
