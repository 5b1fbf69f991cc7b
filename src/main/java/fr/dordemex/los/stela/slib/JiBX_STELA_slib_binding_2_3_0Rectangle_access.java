/*
 * Maps a Rectangle to and from a Rectangle element in no namespace. unmarshal consumes the start
 * tag, has the adapter fill the instance from the element content, then consumes the end tag.
 * marshal writes the start tag, has the adapter write the content and closes the tag. The 2_3_0
 * factory's namespaces are pushed first and popped last around the write.
 */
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
 * Type access support class for fr.dordemex.los.stela.slib.model.object.shape.Rectangle.
 */
public class JiBX_STELA_slib_binding_2_3_0Rectangle_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // True only at a Rectangle start tag, so a caller can probe before unmarshalling.
        return ctx.isAt(null, "Rectangle");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        // Without a target, the adapter creates a new Rectangle; otherwise the given object is
        // filled and returned.
        if (obj == null) {
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                    .JiBX_STELA_slib_binding_1_0_0_newinstance_1_2(null, (UnmarshallingContext) ictx);
        }
        Rectangle inst = (Rectangle) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // Throws JiBXException when the parser is not at a Rectangle start tag, so the adapter
        // never reads the wrong element.
        ctx.parsePastStartTag(null, "Rectangle");
        inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_unmarshal_1_3(inst, (UnmarshallingContext) ictx);
        ctx.parsePastCurrentEndTag(null, "Rectangle");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        Rectangle inst = (Rectangle) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "Rectangle");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_marshal_1_3(inst, (MarshallingContext) ictx);
        ctx.endTag(0, "Rectangle");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // True only for this exact class name string; a null uri throws NullPointerException.
        if (uri.equals("fr.dordemex.los.stela.slib.model.object.shape.Rectangle")) {
            return true;
        } else {
            return false;
        }
    }
}
