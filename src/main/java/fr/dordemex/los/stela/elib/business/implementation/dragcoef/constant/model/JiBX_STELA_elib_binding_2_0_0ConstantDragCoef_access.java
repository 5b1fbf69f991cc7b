/*
 * Binds a ConstantDragCoef to a ConstantDragCoef element without a namespace and leaves the
 * coefficient field to the static hooks on ConstantDragCoef. The unmarshal path takes the given
 * object or a fresh default one, then steps through the start tag, the cstDragCoef child and the
 * end tag in order. The marshal path writes those parts inside a namespace scope opened under the
 * geosimulation 2_0_0 factory name and closes it at the end.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_0_0ConstantDragCoef_access implements IUnmarshaller, IMarshaller {


    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // When the caller passes null, an object holding the default coefficient is created first,
        // and the parsed value then overwrites it.
        if (obj == null) obj = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        // The start tag is skipped before the hook is called, so that the hook finds the
        // cstDragCoef child next.
        ctx.parsePastStartTag(null, "ConstantDragCoef");
        objx = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(objx, ctx);
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");

        return objx;
    }

    public final boolean isExtension(String uri) {
        boolean extending = true;
        // Gives true only when uri exactly equals the fully qualified ConstantDragCoef name.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef"))
            extending = false;
        return extending;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ConstantDragCoef");
    }


    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The namespace scope opened here must be closed by the popNamespaces call after the end
        // tag.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory");
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "ConstantDragCoef");
        ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(objx, ctx);
        ctx.endTag(0, "ConstantDragCoef");
        ictx.popNamespaces();
    }


}
