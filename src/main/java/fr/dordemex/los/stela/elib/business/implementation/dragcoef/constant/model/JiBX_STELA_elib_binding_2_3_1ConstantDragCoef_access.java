/*
 * Reads and writes a ConstantDragCoef as a ConstantDragCoef element without a namespace,
 * delegating the coefficient to the static hooks on ConstantDragCoef. On input it uses the given
 * object or a new default one, then consumes the start tag, the cstDragCoef child and the end tag
 * in that order. On output it writes the same structure inside a namespace scope named after the
 * stat 2_3_1 factory and closes it afterwards.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1ConstantDragCoef_access implements IUnmarshaller, IMarshaller {


    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A missing target is replaced by an object holding the default coefficient, and the
        // parsed value then overwrites it.
        if (obj == null) obj = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        // The hook reads the cstDragCoef child directly, so the outer start tag has to be consumed
        // first.
        ctx.parsePastStartTag(null, "ConstantDragCoef");
        objx = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(objx, ctx);
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");

        return objx;
    }

    public final boolean isExtension(String uri) {
        boolean extending = true;
        // Returns true only for the exact fully qualified ConstantDragCoef name and false for
        // anything else.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef"))
            extending = false;
        return extending;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ConstantDragCoef");
    }


    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // popNamespaces below undoes this push, so the two calls must stay paired around the
        // element.
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "ConstantDragCoef");
        ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(objx, ctx);
        ctx.endTag(0, "ConstantDragCoef");
        ictx.popNamespaces();
    }


}
