/*
 * Reads and writes an EphemerisManager as an EphemerisManager XML element that carries attributes
 * as well as child content. Unlike a content-only element, reading first stops at the start tag so
 * the adapter can read attributes, then moves past it for the content. Writing likewise leaves the
 * start tag open for the adapter to add attributes, closes it, and only then writes child content
 * and the end tag.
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

public class JiBX_STELA_elib_binding_2_5_0EphemerisManager_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "EphemerisManager");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            if (obj == null) {
                // A null target gets a fresh instance from the adapter; a passed object is reused
                // and must be an EphemerisManager or the cast throws ClassCastException.
                obj = (EphemerisManager)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(null, ctx);
                break undef;
            }
            obj = (EphemerisManager)obj;
        }
        // parseToStartTag positions at the start tag without consuming it, so the attribute read
        // on the next line still sees the tag's attributes; doing parsePastStartTag first would
        // skip them.
        ctx.parseToStartTag(null, "EphemerisManager");
        obj = (EphemerisManager)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_1_63((EphemerisManager)obj, ctx);
        ctx.parsePastStartTag(null, "EphemerisManager");
        obj = (EphemerisManager)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5((EphemerisManager)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        EphemerisManager mm = (EphemerisManager)obj;
        // startTagAttributes leaves the start tag open so attributes can be added to it;
        // closeStartContent must come after every attribute and before any child content.
        ctx.startTagAttributes(0, "EphemerisManager");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_marshalAttr_1_63(mm, ctx);
        ctx.closeStartContent();
        // Content goes out only after closeStartContent, and the endTag below then closes the
        // element opened above.
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_5(mm, ctx);
        ctx.endTag(0, "EphemerisManager");
        ictx.popNamespaces();
    }
    
}
