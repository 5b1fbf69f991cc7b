/*
 * Reads and writes a ConstantDragCoef as a ConstantDragCoef element in no namespace by wrapping
 * the static hooks on ConstantDragCoef. On reading, unmarshal reuses a passed object or makes a
 * default one, then consumes the start tag, the cstDragCoef child and the end tag in that order.
 * On writing, marshal runs the mirror sequence inside a namespace scope keyed by the leosimulation
 * factory name.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_bindingConstantDragCoef_access implements IUnmarshaller, IMarshaller {


    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // A null target gets a fresh object with the default coefficient, which the parsed value
        // then overwrites.
        if (obj == null) obj = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        // The start tag has to be consumed first so that the hook is positioned at the cstDragCoef
        // child.
        ctx.parsePastStartTag(null, "ConstantDragCoef");
        objx = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(objx, ctx);
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");

        return objx;
    }

    public final boolean isExtension(String uri) {
        boolean extending = true;
        // Returns true only for the exact fully qualified ConstantDragCoef name, so any other
        // string, even a subclass name, gives false.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef"))
            extending = false;
        return extending;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ConstantDragCoef");
    }


    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The scope opened here is closed by popNamespaces at the end, and the two must stay
        // paired.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory");
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "ConstantDragCoef");
        ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(objx, ctx);
        ctx.endTag(0, "ConstantDragCoef");
        ictx.popNamespaces();
    }


}
