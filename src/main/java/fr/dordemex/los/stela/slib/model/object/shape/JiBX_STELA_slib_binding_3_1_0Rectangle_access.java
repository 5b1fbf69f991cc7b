/*
 * Maps a Rectangle to and from an XML element named Rectangle as a JiBX unmarshaller and
 * marshaller. This class handles only the element's start and end tags and the namespace set.
 * Reading and writing what lies between the tags is handed to static methods on Rectangle, so the
 * parser or writer must already be inside the element when those methods run.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0Rectangle_access implements IUnmarshaller, IMarshaller {

    /**
     * True only when the parser is at a start tag named Rectangle with no namespace URI. The
     * runtime uses this to decide whether unmarshal may be called at all.
     */
    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        return ictx.isAt(null, "Rectangle");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        Rectangle res;
        // A caller-supplied instance is filled in place, and a new one comes from Rectangle's
        // factory method only when the argument is null. Any other type fails the cast below with
        // ClassCastException.
        if (obj == null)
            obj = Rectangle.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null,
                    (UnmarshallingContext) ctx);
        res = (Rectangle) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;
        // The start tag is consumed before the content reader runs and the end tag after it. The
        // content reader's return value replaces res, so whatever it returns is the result.
        ictx.parsePastStartTag(null, "Rectangle");
        res = (Rectangle) Rectangle.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(res,
                (UnmarshallingContext) ictx);
        ictx.parsePastCurrentEndTag(null, "Rectangle");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        MarshallingContext ctx= (MarshallingContext)ictx;
        Rectangle o = (Rectangle)obj;
        ctx.startTag(0,"Rectangle");
        Rectangle.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(o,
                (MarshallingContext)ctx);
        ctx.endTag(0,"Rectangle");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String extns) {
        final String mapped= extns;
        boolean ext= false;
        // The comparison is an exact, case-sensitive match against the fully qualified class name,
        // and a null argument throws NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.slib.model.object.shape.Rectangle")) {
            return ext;
        }
        ext= true;
        return ext;
    }

}
