/*
 * Maps VariableDragCoef objects to and from a VariableDragCoef XML element with no namespace, for
 * the JiBX runtime. unmarshal gets or reuses an instance, steps past the start tag, lets the
 * adapter's _1_4 method read the content and steps past the end tag. marshal mirrors this inside
 * the 1_0_0 factory's namespace set.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_0_0VariableDragCoef_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
    public JiBX_STELA_elib_binding_1_0_0VariableDragCoef_access(
            ) {
    }

    public final boolean
        isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableDragCoef");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // With a null obj, a new instance comes from the adapter; otherwise obj is filled in.
        // Either way, the caller gets the object the adapter returns.
        VariableDragCoef inst = (VariableDragCoef)obj;
        // start - class VariableDragCoef (null:VariableDragCoef)
        if(obj == null) inst = (VariableDragCoef)
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_4(inst, ctx);
        ctx.parsePastStartTag(null, "VariableDragCoef");
        inst = (VariableDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_4(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
        return inst;
    }

    public final void
        marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext)ictx;
        // Index 0 in the tag calls resolves against the set pushed here, and the popNamespaces at
        // the end must stay paired with this push.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_0_0Factory");
        VariableDragCoef inst = (VariableDragCoef)obj;
        // open tag (null:VariableDragCoef)
        ctx.startTag(0, "VariableDragCoef");

        // start - class VariableDragCoef (null:VariableDragCoef)
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_4(inst, ctx);
        // close tag (null:VariableDragCoef)
        ctx.endTag(0, "VariableDragCoef");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Equivalent to uri.equals(name): true only for this class's full name, and a null uri
        // throws NullPointerException.
        return !uri
            .equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef") ? false : true;
    }
}
