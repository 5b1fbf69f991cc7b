/*
 * Maps a Triangle to and from a Triangle element in no namespace. unmarshal consumes the start
 * tag, has the adapter fill the instance from the content, then consumes the end tag. marshal
 * writes the start tag, has the adapter write the content and closes the tag. The 2_3_0 factory's
 * namespaces are pushed around the whole write and popped afterwards.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Triangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Type access support class for fr.dordemex.los.stela.slib.model.object.shape.Triangle.
 */
public class JiBX_STELA_slib_binding_2_3_0Triangle_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // True only at a Triangle start tag, so a caller can test before unmarshalling.
        return ctx.isAt(null, "Triangle");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        if (obj == null) {
            // A null target gets a new Triangle from the adapter; otherwise the given instance is
            // filled and returned.
            obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                    .JiBX_STELA_slib_binding_1_0_0_newinstance_1_4(null, (UnmarshallingContext) ictx);
        }
        Triangle inst = (Triangle) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        ctx.parsePastStartTag(null, "Triangle");
        inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_unmarshal_1_5(inst, (UnmarshallingContext) ictx);
        ctx.parsePastCurrentEndTag(null, "Triangle");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        Triangle inst = (Triangle) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Namespace index 0 refers to the table pushed just above, so the push must come before
        // this call.
        ctx.startTag(0, "Triangle");
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_marshal_1_5(inst, (MarshallingContext) ictx);
        ctx.endTag(0, "Triangle");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // True only for this exact class name string; a null uri throws NullPointerException.
        if (uri.equals("fr.dordemex.los.stela.slib.model.object.shape.Triangle")) {
            return true;
        } else {
            return false;
        }
    }
}
