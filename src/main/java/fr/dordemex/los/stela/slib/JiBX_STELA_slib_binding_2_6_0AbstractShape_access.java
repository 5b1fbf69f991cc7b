/*
 * Reads and writes AbstractShape content without an element of its own, inside an element that
 * another mapping opens. unmarshal requires a caller-supplied instance, steps the parser forward
 * one event and has the adapter read the content. marshal closes the enclosing start tag and has
 * the adapter write the content. Both directions use the 3_0_0 adapter methods and the 2_6_0
 * factory's namespaces.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Type access support class for fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.
 */
public class JiBX_STELA_slib_binding_2_6_0AbstractShape_access implements IUnmarshaller, IMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Always true, because this mapping has no element name to check for.
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        if (obj == null) {
            // An abstract type cannot be created here, so a null target fails immediately with a
            // JiBXException.
            throw new JiBXException(
                    "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
        } else {
            AbstractShape inst = (AbstractShape) obj;
            UnmarshallingContext ctx = (UnmarshallingContext) ictx;
            ctx.next();
            inst = JiBX_STELA_slib_binding_1_0_0MungeAdapter
                    .JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(inst, (UnmarshallingContext) ictx);
            return inst;
        }
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory");
        AbstractShape inst = (AbstractShape) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Closes the start tag that the enclosing mapping opened, so the content written next
        // lands inside it.
        ctx.closeStartContent();
        JiBX_STELA_slib_binding_1_0_0MungeAdapter
                .JiBX_STELA_slib_binding_3_0_0_marshal_1_10(inst, (MarshallingContext) ictx);
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        if (uri.equals("fr.dordemex.los.stela.slib.model.object.shape.AbstractShape")) {
            return true;
        } else {
            return false;
        }
    }
}
