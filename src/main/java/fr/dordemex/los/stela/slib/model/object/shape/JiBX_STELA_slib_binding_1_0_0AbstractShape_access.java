/*
 * Reads and writes the common shape content for the 1.0.0 binding and has no element of its own.
 * Unmarshal fills a shape instance that the caller supplies. Marshal writes inside a start tag
 * that the caller has already opened. Both hand the work to the static AbstractShape binding
 * methods.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_1_0_0AbstractShape_access implements IUnmarshaller, IMarshaller {

    public final Object unmarshal(Object obj, IUnmarshallingContext context) throws JiBXException {
        // An abstract mapping cannot build the object itself, so a null instance fails with a
        // JiBXException.
        if (obj == null) {
            throw new JiBXException(
                    "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
        }
        AbstractShape re = (AbstractShape) obj;
        UnmarshallingContext ctx = (UnmarshallingContext) context;
        // Moves the parser forward one event before the shared shape content is read.
        ctx.next();
        re = AbstractShape.JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(re, ctx);
        return re;
    }

    public final void marshal(Object obj, IMarshallingContext context) throws JiBXException {
        IMarshallingContext ctx = context;
        ctx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory");
        AbstractShape re = (AbstractShape) obj;
        ((MarshallingContext) ctx).closeStartContent();
        AbstractShape.JiBX_STELA_slib_binding_1_0_0_marshal_2_0(re, (MarshallingContext) ctx);
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        if (!name.equals("fr.dordemex.los.stela.slib.model.object.shape.AbstractShape"))
            return false;
        return true;
    }

    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // No element is checked, so the shape content always counts as present.
        return true;
    }
}
