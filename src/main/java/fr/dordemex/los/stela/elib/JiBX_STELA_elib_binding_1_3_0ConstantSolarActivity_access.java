/*
 * Translates ConstantSolarActivity objects to and from a ConstantSolarActivity element with no
 * namespace, using the JiBX runtime contexts. unmarshal and marshal each frame the element with
 * its tags and let the adapter's _1_0 methods handle everything inside. marshal also brackets its
 * work with a push and a pop of the 1_3_0 factory's namespaces.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_3_0ConstantSolarActivity_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
    public JiBX_STELA_elib_binding_1_3_0ConstantSolarActivity_access(
            ) {
    }

    public final boolean
        isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // A true result means the parser is at the start tag that unmarshal consumes.
        return ictx.isAt(null, "ConstantSolarActivity");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        ConstantSolarActivity inst = (ConstantSolarActivity)obj;
        // The null test uses obj, not inst; the two are equal here because inst is just obj cast.
        if(obj == null) inst = (ConstantSolarActivity)
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_0(inst, ctx);
        ctx.parsePastStartTag(null, "ConstantSolarActivity");
        // unmarshal type ConstantSolarActivity
        inst = (ConstantSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "ConstantSolarActivity");
        return inst;
    }

    public final void
        marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_3_0Factory");
        ConstantSolarActivity inst = (ConstantSolarActivity)obj;
        // open tag (null:ConstantSolarActivity)
        ctx.startTag(0, "ConstantSolarActivity");

        // marshal type ConstantSolarActivity
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_0(inst, ctx);
        // close tag (null:ConstantSolarActivity)
        ctx.endTag(0, "ConstantSolarActivity");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Gives the same result as uri.equals with the class name, and a null uri causes a
        // NullPointerException.
        return !uri
            .equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity") ? false : true;
    }
}
