/*
 * Handles one XML element, Type6PosVel, for JiBX binding of the Type6PosVel class. When reading,
 * it moves past the start tag, lets a static Type6PosVel method fill the object and moves past the
 * end tag. Writing mirrors this inside a namespace scope that is pushed at the start and popped at
 * the end.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

public class JiBX_STELA_commons_binding_3_0_0Type6PosVel_access1 implements org.jibx.runtime.IUnmarshaller,org.jibx.runtime.IMarshaller
{
    
    public final boolean isExtension(String mapped) {
        // Matches exactly the Type6PosVel and AbstractPosVel names; any other string is rejected,
        // and null throws NullPointerException.
        return
            mapped.equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel") ||
            mapped.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
    }
    
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "Type6PosVel");
    }
    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
        throws org.jibx.runtime.JiBXException {
        
        fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel inst;
        org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        // Creates a Type6PosVel through its static factory when no object is given, else casts the
        // given one, which fails if it is another type.
        if (obj == null) {
            inst = (fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel)fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel.JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(null, ctx);
        } else {
            inst = (fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel)obj;
        }
        // JiBX raises JiBXException here if the current element is not Type6PosVel.
        ctx.parsePastStartTag(null, "Type6PosVel");
        inst = Type6PosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(inst,ctx);
        ctx.parsePastCurrentEndTag(null, "Type6PosVel");
        return inst;
    }
    
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
        throws org.jibx.runtime.JiBXException {
        
        // Push and pop wrap the whole element, so the factory's namespace set applies to its tags
        // and content.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");
        fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel inst;
        inst = (fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel)obj;
        org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        ctx.startTag(0, "Type6PosVel");
        Type6PosVel.JiBX_STELA_commons_binding_2_3_1_marshal_2_0(inst,ctx);
        ctx.endTag(0, "Type6PosVel");
        ictx.popNamespaces();
    }
    
}
