/*
 * Reads and writes Primitive content without an element of its own; the content sits inside an
 * element that another mapping opens. unmarshal steps the parser forward one event and has the
 * adapter read the content into an instance the caller must supply. marshal closes the caller's
 * open start tag and has the adapter write the content, within the 2_3_0 factory's namespaces.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.Primitive;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Type access support class for fr.dordemex.los.stela.slib.model.object.Primitive.
 */
public class JiBX_STELA_slib_binding_2_3_0Primitive_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Always true, because there is no element name of its own to look for.
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        // This abstract mapping cannot create an instance, so a null target fails at once with a
        // JiBXException.
        if (obj == null) {
            throw new JiBXException(
                    "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.Primitive");
        } else {
            Primitive inst = (Primitive) obj;
            UnmarshallingContext ctx = (UnmarshallingContext) ictx;
            ctx.next();
            inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                    .JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0(inst, (UnmarshallingContext) ictx);
            return inst;
        }
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory");
        Primitive inst = (Primitive) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Finishes the start tag opened by the enclosing mapping so that content can follow it.
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_1_0_0_marshal_1_0(inst, (MarshallingContext) ictx);
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        if (uri.equals("fr.dordemex.los.stela.slib.model.object.Primitive")) {
            return true;
        } else {
            return false;
        }
    }
}
