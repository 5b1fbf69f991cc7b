/*
 * Binds a Scene to and from an unqualified Scene element that carries attributes as well as
 * content. Unmarshal makes or reuses a Scene, reads attributes while positioned on the start tag,
 * and only then moves past the tag to read the content. Marshal follows the same order: it opens
 * the tag, writes the attributes, closes the start tag, writes the content, and writes the end
 * tag. Attribute and content work each go through separate MungeAdapter methods.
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

@SuppressWarnings("all")
public class JiBX_STELA_slib_binding_1_0_0Scene_access
    implements IUnmarshaller, IMarshaller
{

    public final boolean isExtension(String uri) {
        return uri.equals("fr.dordemex.los.stela.slib.model.scene.Scene");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException
    {
        Scene ref = (Scene) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        if (obj == null) {
            // A null target is replaced by a new Scene from newinstance_1_6.
            ref = (Scene) JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_6(null, ctx);
        }
        // Stops on the start tag without consuming it, because attributes can only be read while
        // the parser is there.
        ctx.parseToStartTag(null, "Scene");
        // The attribute reader returns the Scene to carry on with, and ref is reassigned to that
        // result.
        ref = (Scene) JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshalAttr_1_6(ref, ctx);
        // Consumes the start tag only after the attributes are read; reversing these two steps
        // would lose the attributes.
        ctx.parsePastStartTag(null, "Scene");
        Scene value;
        value = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_8(ref, ctx);
        ctx.parsePastCurrentEndTag(null, "Scene");
        return value;
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx)
        throws JiBXException
    {
        return ictx.isAt((null), "Scene");
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        Scene ref = (Scene) obj;

        // output this instance in context
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Leaves the start tag open so the attributes can still be added.
        ctx.startTagAttributes(0, "Scene");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshalAttr_1_8(ref, ctx);
        // Must follow the attribute writes; once the start tag is closed, no further attributes
        // can be written.
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_9(ref, ctx);
        ctx.endTag(0, "Scene");
        ictx.popNamespaces();
    }
}
