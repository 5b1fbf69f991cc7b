/*
 * Serialises EphemerisManager objects as an EphemerisManager element with no namespace that
 * carries attributes as well as content. Unlike the other access classes, it splits each direction
 * in two: attributes are handled while the start tag is still open, and content after it. Reading
 * uses the adapter's 1_3_0 attribute and content methods. Writing uses the 1_3_0 attribute method
 * and the 1_0_0 content method, all inside the 1_3_0 factory's namespace set.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_3_0EphemerisManager_access implements
        IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_1_3_0EphemerisManager_access(
            ) {
    }

    public final boolean
        isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "EphemerisManager");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        EphemerisManager inst = (EphemerisManager)obj;
        // start - class EphemerisManager (null:EphemerisManager)
        if(obj == null) inst = (EphemerisManager)
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(inst, ctx);
        // parseToStartTag stops at the start tag without consuming it, so the attribute method can
        // still read its attributes before parsePastStartTag moves on.
        ctx.parseToStartTag(null, "EphemerisManager");
        inst = (EphemerisManager)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_3_0_unmarshalAttr_1_5(inst, ctx);
        ctx.parsePastStartTag(null, "EphemerisManager");
        inst = (EphemerisManager)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
        return inst;
    }

    public final void
        marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_3_0Factory");
        EphemerisManager inst = (EphemerisManager)obj;
        // open tag (null:EphemerisManager)
        ctx.startTagAttributes(0, "EphemerisManager");
        // Attributes must be written between startTagAttributes and closeStartContent, because
        // once the start tag is closed no more can be added.
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_3_0_marshalAttr_1_5(inst, ctx);

        // start - class EphemerisManager (null:EphemerisManager)
        ctx.closeStartContent();
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_5(inst, ctx);
        // close tag (null:EphemerisManager)
        ctx.endTag(0, "EphemerisManager");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // True only for the EphemerisManager class name; a null uri throws.
        return !uri
            .equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager") ? false : true;
    }
}
