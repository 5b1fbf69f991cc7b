/*
 * Handles XML conversion of a TruncatedCone through an element named TruncatedCone using the JiBX
 * runtime. Reading skips past the start tag, lets TruncatedCone's static reader fill an existing
 * or newly created object, then moves past the end tag. Writing mirrors this with start and end
 * tags around the static writer, inside a pushed namespace set.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_1_0TruncatedCone_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Reports whether the parser currently sits on a TruncatedCone start tag without a
        // namespace, leaving the parse position unchanged.
        return ictx.isAt(null, "TruncatedCone");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException {
        TruncatedCone res;
        // When no target object is given, TruncatedCone's static factory creates one using the
        // unmarshalling context.
        if (obj == null)
            obj = TruncatedCone.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null,
                    (UnmarshallingContext) ctx);
        res = (TruncatedCone) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;
        ictx.parsePastStartTag(null, "TruncatedCone");
        // The body reader is called only after the start tag has been consumed, and its returned
        // object is what unmarshal hands back after the end tag is passed.
        res = (TruncatedCone) TruncatedCone.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(res,
                (UnmarshallingContext) ictx);
        ictx.parsePastCurrentEndTag(null, "TruncatedCone");
        return res;
    }

    public final void marshal(Object obj, IMarshallingContext ictx)
            throws JiBXException {
        // The push and the popNamespaces call at the end bracket this element, so namespace index
        // 0 means the same thing for both the opening and closing tags.
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory");
        MarshallingContext ctx= (MarshallingContext)ictx;
        TruncatedCone o = (TruncatedCone)obj;
        ctx.startTag(0,"TruncatedCone");
        TruncatedCone.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(o,
                (MarshallingContext)ctx);
        ctx.endTag(0,"TruncatedCone");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String extns) {
        final String mapped= extns;
        boolean ext= false;
        // Gives true solely for the exact fully qualified TruncatedCone class name.
        if (!mapped.equals("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone")) {
            return ext;
        }
        ext= true;
        return ext;
    }

}
