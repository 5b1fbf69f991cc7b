/*
 * Maps a Cuboid to and from a Cuboid element in no namespace. unmarshal consumes the start tag,
 * has the adapter read the element content into the instance, then consumes the end tag. marshal
 * mirrors this: it writes the start tag, has the adapter write the content and closes the tag,
 * with the 2_3_0 factory's namespaces pushed around the whole write.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Type access support class for fr.dordemex.los.stela.slib.model.object.shape.Cuboid.
 */
public class JiBX_STELA_slib_binding_2_3_0Cuboid_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // True only when the parser is at a Cuboid start tag, so a caller can test for the element
        // before calling unmarshal.
        return ctx.isAt(null, "Cuboid");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        // A null target gets a new Cuboid from the adapter; a supplied instance is filled in place
        // and returned.
        if (obj == null) {
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                    .JiBX_STELA_slib_binding_1_0_0_newinstance_1_1(null, (UnmarshallingContext) ictx);
        }
        Cuboid inst = (Cuboid) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        ctx.parsePastStartTag(null, "Cuboid");
        inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_unmarshal_1_2(inst, (UnmarshallingContext) ictx);
        ctx.parsePastCurrentEndTag(null, "Cuboid");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        Cuboid inst = (Cuboid) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "Cuboid");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_marshal_1_2(inst, (MarshallingContext) ictx);
        ctx.endTag(0, "Cuboid");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Matches only this exact class name; a null uri throws NullPointerException.
        if (uri.equals("fr.dordemex.los.stela.slib.model.object.shape.Cuboid")) {
            return true;
        } else {
            return false;
        }
    }
}
