/*
 * Moves a ConstantDragCoef between objects and a ConstantDragCoef element with no namespace, using
 * the static hooks on ConstantDragCoef for the coefficient. Reading takes the given object or a
 * new default one and consumes the start tag, the cstDragCoef child and the end tag in that order.
 * Writing wraps the same element in a namespace scope named after the elib 2_2_0 factory and
 * closes the scope when done.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0ConstantDragCoef_access implements IUnmarshaller, IMarshaller {


    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null target is replaced by a new object holding the default coefficient, which the
        // parsed value then overwrites.
        if (obj == null) obj = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        // Passing the start tag here positions the parser on the cstDragCoef child, which the hook
        // reads.
        ctx.parsePastStartTag(null, "ConstantDragCoef");
        objx = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(objx, ctx);
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");

        return objx;
    }

    public final boolean isExtension(String uri) {
        boolean extending = true;
        // True only for the exact fully qualified ConstantDragCoef name; every other string gives
        // false.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef"))
            extending = false;
        return extending;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ConstantDragCoef");
    }


    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The push opens a namespace scope, and the popNamespaces call below restores the previous
        // one.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "ConstantDragCoef");
        ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(objx, ctx);
        ctx.endTag(0, "ConstantDragCoef");
        ictx.popNamespaces();
    }


}
