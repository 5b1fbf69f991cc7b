/*
 * Binds ConstantDragCoef objects to a ConstantDragCoef element with no namespace, for JiBX reading
 * and writing. In both directions the adapter's _1_3 methods handle the element's content. This
 * class handles only the enclosing start and end tags and, when writing, the 1_3_0 factory's
 * namespace set.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_3_0ConstantDragCoef_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
    public JiBX_STELA_elib_binding_1_3_0ConstantDragCoef_access(
            ) {
    }

    public final boolean
        isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "ConstantDragCoef");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        ConstantDragCoef inst = (ConstantDragCoef)obj;
        // A caller-supplied object is filled in place; only a null obj triggers the adapter's _1_3
        // instance creation.
        if(obj == null) inst = (ConstantDragCoef)
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_3(inst, ctx);
        ctx.parsePastStartTag(null, "ConstantDragCoef");
        // unmarshal type ConstantDragCoef
        inst = (ConstantDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3(inst, ctx);
        // The content read must end at the ConstantDragCoef end tag, which this call then
        // consumes.
        ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");
        return inst;
    }

    public final void
        marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext)ictx;
        // Unlike the 1_0_0 access classes, writing pushes the 1_3_0 factory's namespaces, and
        // popNamespaces at the end undoes the push.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_3_0Factory");
        ConstantDragCoef inst = (ConstantDragCoef)obj;
        // open tag (null:ConstantDragCoef)
        ctx.startTag(0, "ConstantDragCoef");

        // marshal type ConstantDragCoef
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_3(inst, ctx);
        // close tag (null:ConstantDragCoef)
        ctx.endTag(0, "ConstantDragCoef");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // True only for the ConstantDragCoef class name; a null uri throws.
        return !uri
            .equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef") ? false : true;
    }
}
