/*
 * Converts a Sphere to and from a Sphere XML element for the JiBX runtime. unmarshal either reuses
 * the given object or creates one, then reads the body between the consumed tags with Sphere's
 * static reader. marshal writes the tags around Sphere's static writer inside a pushed namespace
 * set.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0Sphere_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Matches only a Sphere start tag with a null namespace, so an element of the same name in
        // another namespace is not treated as present.
        return ictx.isAt(null, "Sphere");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        Sphere res;
        if (obj == null)
            obj = Sphere.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null,
                    (UnmarshallingContext) ctx);
        res = (Sphere) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;
        // Skipping the start tag first leaves the parser on the element's first child or text,
        // which is where the Sphere reader expects to begin. Parsing past the current end tag then
        // leaves the parser after this element for the caller.
        ictx.parsePastStartTag(null, "Sphere");
        res = (Sphere) Sphere.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(res,
                (UnmarshallingContext) ictx);
        ictx.parsePastCurrentEndTag(null, "Sphere");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {
        // Pushing the namespace set named by this string makes index 0 in startTag and endTag
        // resolve against it. The matching popNamespaces restores the caller's set once the
        // element is written.
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        MarshallingContext ctx= (MarshallingContext)ictx;
        Sphere o = (Sphere)obj;
        ctx.startTag(0,"Sphere");
        Sphere.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(o,
                (MarshallingContext)ctx);
        ctx.endTag(0,"Sphere");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String extns) {
        final String mapped= extns;
        boolean ext= false;
        // Only the exact name of Sphere yields true, and every other string yields false.
        if (!mapped.equals("fr.dordemex.los.stela.slib.model.object.shape.Sphere")) {
            return ext;
        }
        ext= true;
        return ext;
    }

}
