/*
 * Maps a ConstantDragCoef to and from a ConstantDragCoef element with no namespace, delegating the
 * field work to the static hooks on ConstantDragCoef. unmarshal obtains a target, which is the
 * given one or a new default, and then reads the start tag, the cstDragCoef child and the end tag
 * in sequence. marshal writes the same three parts between a push and a pop of the namespaces tied
 * to the geosimulation 1_0_0 factory name.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_0_0ConstantDragCoef_access implements IUnmarshaller, IMarshaller {


    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        // If no object is passed in, one holding the default coefficient is created so that the
        // hook always has a target.
        if (obj == null) obj = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        // Consuming the start tag first leaves the parser on the cstDragCoef child, where the hook
        // expects to be.
        ctx.parsePastStartTag(null, "ConstantDragCoef");
        objx = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(objx, ctx);
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");

        return objx;
    }

    public final boolean isExtension(String uri) {
        boolean extending = true;
        // Only the exact fully qualified ConstantDragCoef name yields true, because the comparison
        // is a plain string equality.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef"))
            extending = false;
        return extending;
    }

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ConstantDragCoef");
    }


    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // This namespace push is matched by popNamespaces after the end tag, which restores the
        // enclosing scope.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory");
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "ConstantDragCoef");
        ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(objx, ctx);
        ctx.endTag(0, "ConstantDragCoef");
        ictx.popNamespaces();
    }


}
