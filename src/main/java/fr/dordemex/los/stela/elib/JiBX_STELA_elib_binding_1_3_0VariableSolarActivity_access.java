/*
 * Converts VariableSolarActivity objects to and from a VariableSolarActivity element with no
 * namespace, with the adapter's _1_1 methods handling the content in both directions. It matches
 * the 1_0_0 VariableSolarActivity access class call for call, except that marshal pushes the 1_3_0
 * factory's namespace set. On reading, a passed-in object is filled, and a null one is replaced by
 * a new instance from the adapter.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_3_0VariableSolarActivity_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
    public JiBX_STELA_elib_binding_1_3_0VariableSolarActivity_access(
            ) {
    }

    public final boolean
        isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableSolarActivity");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        VariableSolarActivity inst = (VariableSolarActivity)obj;
        // start - class VariableSolarActivity (null:VariableSolarActivity)
        if(obj == null) inst = (VariableSolarActivity)
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_1(inst, ctx);
        ctx.parsePastStartTag(null, "VariableSolarActivity");
        // The adapter's result is assigned back to inst and returned, so callers must use the
        // return value rather than the object they passed.
        inst = (VariableSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_1(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "VariableSolarActivity");
        return inst;
    }

    public final void
        marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext)ictx;
        // Pushed before any tag is written and popped after endTag, so the caller's namespace set
        // is back in place when marshal returns normally.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_3_0Factory");
        VariableSolarActivity inst = (VariableSolarActivity)obj;
        // open tag (null:VariableSolarActivity)
        ctx.startTag(0, "VariableSolarActivity");

        // start - class VariableSolarActivity (null:VariableSolarActivity)
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_1(inst, ctx);
        // close tag (null:VariableSolarActivity)
        ctx.endTag(0, "VariableSolarActivity");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // True only for the fully qualified VariableSolarActivity class name; a null uri throws.
        return !uri
            .equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity") ? false : true;
    }
}
