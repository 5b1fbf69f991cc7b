/*
 * Maps LosSolarActivity objects to an element named ConstantEquivalentSolarActivity with no
 * namespace, rather than to an element named after the class. Reading and writing both frame that
 * element and pass its content to the adapter's _1_2 methods. Writing happens inside the 1_3_0
 * factory's namespace set.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_3_0LosSolarActivity_access implements
        org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
    public JiBX_STELA_elib_binding_1_3_0LosSolarActivity_access(
            ) {
    }

    public final boolean
        isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Matches the ConstantEquivalentSolarActivity element name; the class name
        // LosSolarActivity never appears in the XML handled here.
        return ictx.isAt(null, "ConstantEquivalentSolarActivity");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        LosSolarActivity inst = (LosSolarActivity)obj;
        // Only a null obj causes a new instance from the adapter's _1_2 method.
        if(obj == null) inst = (LosSolarActivity)
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_2(inst, ctx);
        ctx.parsePastStartTag(null, "ConstantEquivalentSolarActivity");
        // unmarshal type LosSolarActivity
        inst = (LosSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_2(inst, ctx);
        // Each tag call in this class repeats the element name, so renaming the element means
        // changing all five strings together.
        ctx.parsePastCurrentEndTag(null, "ConstantEquivalentSolarActivity");
        return inst;
    }

    public final void
        marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_3_0Factory");
        LosSolarActivity inst = (LosSolarActivity)obj;
        // open tag (null:ConstantEquivalentSolarActivity)
        ctx.startTag(0, "ConstantEquivalentSolarActivity");

        // marshal type LosSolarActivity
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_2(inst, ctx);
        // close tag (null:ConstantEquivalentSolarActivity)
        ctx.endTag(0, "ConstantEquivalentSolarActivity");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Compares against the Java class name rather than the element name, so passing the
        // element name here yields false.
        return !uri
            .equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity") ? false : true;
    }
}
