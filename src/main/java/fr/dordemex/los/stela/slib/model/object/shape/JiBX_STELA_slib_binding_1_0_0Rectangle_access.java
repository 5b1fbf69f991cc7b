/*
 * Maps a Rectangle to and from a "Rectangle" element in the 1.0.0 binding. The element's content
 * is handed to Rectangle's static binding methods between the start and end tags. Namespaces are
 * pushed and popped around the marshalling.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_1_0_0Rectangle_access implements IUnmarshaller, IMarshaller {

    public final Object unmarshal(Object obj, IUnmarshallingContext context) throws JiBXException {
        if (obj == null) {
            // A missing instance is obtained from Rectangle's newinstance hook before any parsing
            // starts.
            obj = Rectangle.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null, (UnmarshallingContext) context);
        }
        Rectangle re = (Rectangle) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) context;
        // Consumes the opening tag first so that Rectangle's unmarshal method starts on the
        // element's children. The matching end tag is consumed after it returns.
        ctx.parsePastStartTag(null, "Rectangle");
        re = Rectangle.JiBX_STELA_slib_binding_1_0_0_unmarshal_3_0(re, ctx);
        ctx.parsePastCurrentEndTag(null, "Rectangle");
        return re;
    }

    public final void marshal(Object obj, IMarshallingContext context) throws JiBXException {
        IMarshallingContext ctx = context;
        ctx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        Rectangle re = (Rectangle) obj;
        ((MarshallingContext) ctx).startTag(0, "Rectangle");
        Rectangle.JiBX_STELA_slib_binding_1_0_0_marshal_3_0(re, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "Rectangle");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        // Only the exact Rectangle class name counts as an extension of this mapping. Any other
        // name gives false.
        if (!name.equals("fr.dordemex.los.stela.slib.model.object.shape.Rectangle"))
            return false;
        return true;
    }

    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // Presence means the parser is at a Rectangle element with no namespace.
        return context.isAt(null, "Rectangle");
    }
}
