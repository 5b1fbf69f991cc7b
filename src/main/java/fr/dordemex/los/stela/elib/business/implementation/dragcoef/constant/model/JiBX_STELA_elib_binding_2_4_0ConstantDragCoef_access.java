/*
 * Maps a ConstantDragCoef to and from an XML element named ConstantDragCoef with no namespace, and
 * leaves the element's content to static methods on ConstantDragCoef. Unmarshalling steps past the
 * start tag before the content is read and past the end tag after it. Marshalling writes the start
 * tag, the content and the end tag in that order.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0ConstantDragCoef_access implements IUnmarshaller, IMarshaller 
{
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException
    {
        return ictx.isAt(null, "ConstantDragCoef");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException
    {
        ConstantDragCoef objx;
        // With no target object a new one is created; otherwise the given object, which must be a
        // ConstantDragCoef or the cast fails, is filled in place.
        if (obj==null) objx = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ictx);
        else objx = (ConstantDragCoef) obj;
        ((UnmarshallingContext)ictx).parsePastStartTag(null, "ConstantDragCoef");
        objx = ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(objx, (UnmarshallingContext)ictx);
        ((UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "ConstantDragCoef");
        return objx;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException
    {
        // The named binding factory's namespace set is active only while this element is written
        // and is popped at the end of the call.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
        ConstantDragCoef objx = (ConstantDragCoef) obj;
        ((MarshallingContext)ctx).startTag(0, "ConstantDragCoef");
        ConstantDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(objx, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "ConstantDragCoef");
        ctx.popNamespaces();
    }
    
    public final boolean isExtension(String uri)
    {
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")) return false;
        return true;
    }
}
