/*
 * Serialises a Triangle as a Triangle XML element and rebuilds one from it, implementing both JiBX
 * runtime interfaces. The tag handling here wraps calls to static Triangle methods that create the
 * instance, read the body and write the body. Those methods rely on this class having already
 * positioned the parser or opened the tag.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0Triangle_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Returns true only when the next start tag is Triangle with no namespace URI.
        return ictx.isAt(null, "Triangle");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        Triangle res;
        if (obj == null)
            obj = Triangle.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null,
                    (UnmarshallingContext) ctx);
        res = (Triangle) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;
        // This call consumes the Triangle start tag, including any attributes on it, none of which
        // are read here. The element's children are handed to Triangle's reader.
        ictx.parsePastStartTag(null, "Triangle");
        // The reader receives the object created or supplied above and returns the instance to
        // keep, which the cast turns back into a Triangle.
        res = (Triangle) Triangle.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(res,
                (UnmarshallingContext) ictx);
        ictx.parsePastCurrentEndTag(null, "Triangle");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        MarshallingContext ctx= (MarshallingContext)ictx;
        Triangle o = (Triangle)obj;
        // startTag writes a complete opening tag with no attributes, so the body writer can only
        // add child content.
        ctx.startTag(0,"Triangle");
        Triangle.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(o,
                (MarshallingContext)ctx);
        ctx.endTag(0,"Triangle");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String extns) {
        final String mapped= extns;
        boolean ext= false;
        // Returns false for any name other than the exact fully qualified Triangle class name.
        if (!mapped.equals("fr.dordemex.los.stela.slib.model.object.shape.Triangle")) {
            return ext;
        }
        ext= true;
        return ext;
    }

}
