/*
 * Reads and writes an EphemerisManager as an EphemerisManager XML element through the JiBX
 * runtime, and hands attributes and child content to static methods on EphemerisManager. Reading
 * creates the object when none is given, reads attributes while on the start tag, then the
 * content, then consumes the end tag. Writing keeps the same order, so attributes must be written
 * before closeStartContent and content after it. Callers can use isPresent to test for the element
 * before reading.
 */
package fr.dordemex.los.stela.elib.business.framework.ephemeris.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0EphemerisManager_access
 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        return ctx.isAt(null, "EphemerisManager");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException
    {
        // A null target is created here; a non-null one is filled in place.
        if (obj == null) {
            obj = EphemerisManager.JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(null, (UnmarshallingContext)ctx);
        }
        EphemerisManager manager = (EphemerisManager)obj;
        ((UnmarshallingContext)ctx).parseToStartTag(null, "EphemerisManager");
        // Attributes can only be read before parsePastStartTag moves beyond the start tag, so this
        // step must stay between the two tag parses.
        manager = EphemerisManager.JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_1_0(manager, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "EphemerisManager");
        manager = EphemerisManager.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(manager, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "EphemerisManager");
        return manager;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException
    {
        // The namespaces named by the factory class stay pushed for the whole element and are
        // popped after its end tag.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        EphemerisManager manager = (EphemerisManager)obj;
        ((MarshallingContext)ctx).startTagAttributes(0, "EphemerisManager");
        EphemerisManager.JiBX_STELA_elib_binding_3_0_0_marshalAttr_1_0(manager, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).closeStartContent();
        EphemerisManager.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(manager, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "EphemerisManager");
        ctx.popNamespaces();
    }

    public final boolean isExtension(String name) {
        // True only for the exact EphemerisManager class name; name must be non-null or equals
        // cannot be called.
        boolean bl = name.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager") ? true : false;
        return bl;
    }

}
