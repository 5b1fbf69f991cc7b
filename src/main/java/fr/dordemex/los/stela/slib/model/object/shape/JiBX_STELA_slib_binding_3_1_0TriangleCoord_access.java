/*
 * Binds TriangleCoord to a TriangleCoord XML element in both directions for the JiBX runtime.
 * Unlike its sibling classes, it calls the _4_0 factory, reader and writer on TriangleCoord. Its
 * own work is limited to matching, consuming or writing the enclosing tags, and to scoping the
 * namespace set around marshalling.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0TriangleCoord_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Checks the current parser position for a TriangleCoord start tag in no namespace without
        // consuming anything.
        return ictx.isAt(null, "TriangleCoord");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        TriangleCoord res;
        // Passing an existing object makes the reader fill that object, and a null argument makes
        // TriangleCoord's _4_0 factory supply one.
        if (obj == null)
            obj = TriangleCoord.JiBX_STELA_slib_binding_2_6_0_newinstance_4_0(null,
                    (UnmarshallingContext) ctx);
        res = (TriangleCoord) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;
        // If the current element is not TriangleCoord, parsePastStartTag throws JiBXException
        // before any content is read.
        ictx.parsePastStartTag(null, "TriangleCoord");
        res = (TriangleCoord) TriangleCoord.JiBX_STELA_slib_binding_2_6_0_unmarshal_4_0(res,
                (UnmarshallingContext) ictx);
        ictx.parsePastCurrentEndTag(null, "TriangleCoord");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        MarshallingContext ctx= (MarshallingContext)ictx;
        TriangleCoord o = (TriangleCoord)obj;
        // The opening tag is written under namespace index 0 of the set pushed above, and the _4_0
        // writer then emits the child content before the same tag is closed.
        ctx.startTag(0,"TriangleCoord");
        TriangleCoord.JiBX_STELA_slib_binding_2_6_0_marshal_4_0(o,
                (MarshallingContext)ctx);
        ctx.endTag(0,"TriangleCoord");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String extns) {
        final String mapped= extns;
        boolean ext= false;
        // Answers whether the given type name is exactly TriangleCoord's fully qualified name. A
        // subclass name or a short name gives false.
        if (!mapped.equals("fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord")) {
            return ext;
        }
        ext= true;
        return ext;
    }

}
