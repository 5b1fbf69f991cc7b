/*
 * Reads and writes ConstantDragCoef objects as a ConstantDragCoef XML element through JiBX.
 * marshal pushes the 2_3_1 factory's namespaces, writes the start tag and lets a static
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter method write the content. It then closes the tag and
 * pops the namespaces. unmarshal creates an instance through the same adapter when none is passed
 * in, then consumes the start tag, content and end tag in that order.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1ConstantDragCoef_access implements IUnmarshaller, IMarshaller {

    /**
     * True only for the exact class name in ns0; a null argument throws NullPointerException.
     */
    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ConstantDragCoef");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "ConstantDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_3(value, (MarshallingContext)mctx);
        // Closing the tag before popping keeps the pushed namespaces in force until the element is
        // complete.
        mctx.endTag(0, "ConstantDragCoef");
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if(obj == null) {
            value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_3(null, (UnmarshallingContext)ctx);
        }

        ctx.parsePastStartTag(null, "ConstantDragCoef");
        value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3(value, (UnmarshallingContext)ctx);
        // Consuming the end tag leaves the parser just after the element, ready for whatever
        // follows it in the document.
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");
    
        return value;
    }
}
