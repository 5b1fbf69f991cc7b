/*
 * Reads and writes Type3PosVel objects as a Type3PosVel XML element through the JiBX runtime. Both
 * directions handle only the element's start and end tags and hand the content in between to
 * static methods on Type3PosVel, so this class owns the element boundary and, when writing, the
 * namespace scope.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

public class JiBX_STELA_commons_binding_3_0_0Type3PosVel_access implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    public final boolean isExtension(String mapped) {
        // True only for the Type3PosVel and AbstractPosVel class names; any other name gives
        // false, and a null argument throws NullPointerException.
        return
            mapped.equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel") ||
            mapped.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
    }
    
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "Type3PosVel");
    }
    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
        throws org.jibx.runtime.JiBXException {
        
        fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel inst;
        org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        // With no target object, a fresh one comes from Type3PosVel; a supplied object must be a
        // Type3PosVel or the cast throws ClassCastException.
        if (obj == null) {
            inst = (fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel)fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel.JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(null, ctx);
        } else {
            inst = (fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel)obj;
        }
        ctx.parsePastStartTag(null, "Type3PosVel");
        // The method returns whatever object the content method hands back, not necessarily the
        // one passed in.
        inst = Type3PosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(inst,ctx);
        ctx.parsePastCurrentEndTag(null, "Type3PosVel");
        return inst;
    }
    
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
        throws org.jibx.runtime.JiBXException {
        
        // Paired with popNamespaces at the end, so the factory's namespace set is active only
        // while this element is written.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");
        fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel inst;
        inst = (fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel)obj;
        org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        ctx.startTag(0, "Type3PosVel");
        Type3PosVel.JiBX_STELA_commons_binding_2_3_1_marshal_2_0(inst,ctx);
        ctx.endTag(0, "Type3PosVel");
        ictx.popNamespaces();
    }
    
}
