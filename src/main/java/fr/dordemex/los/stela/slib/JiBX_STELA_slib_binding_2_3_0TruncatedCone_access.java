/*
 * Maps a TruncatedCone to and from a TruncatedCone element in no namespace. unmarshal consumes the
 * start tag, has the adapter read the content into the instance, and consumes the end tag. marshal
 * writes the start tag, has the adapter write the content and writes the end tag, within the 2_3_0
 * factory's namespaces.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Type access support class for fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone.
 */
public class JiBX_STELA_slib_binding_2_3_0TruncatedCone_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // True only when the parser is at a TruncatedCone start tag, so a caller can check before
        // unmarshalling.
        return ctx.isAt(null, "TruncatedCone");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        if (obj == null) {
            // A null target is replaced by a new TruncatedCone from the adapter; a supplied one is
            // filled in place.
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                    .JiBX_STELA_slib_binding_1_0_0_newinstance_1_5(null, (UnmarshallingContext) ictx);
        }
        TruncatedCone inst = (TruncatedCone) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // Throws JiBXException unless the current element is TruncatedCone, so the adapter never
        // reads another element's content.
        ctx.parsePastStartTag(null, "TruncatedCone");
        inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_unmarshal_1_6(inst, (UnmarshallingContext) ictx);
        ctx.parsePastCurrentEndTag(null, "TruncatedCone");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        TruncatedCone inst = (TruncatedCone) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "TruncatedCone");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_marshal_1_6(inst, (MarshallingContext) ictx);
        ctx.endTag(0, "TruncatedCone");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Matches only this exact class name; a null uri throws NullPointerException.
        if (uri.equals("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone")) {
            return true;
        } else {
            return false;
        }
    }
}
