/*
 * Converts between a Type1PosVel object and an XML element named Type1PosVel with no namespace.
 * Reading makes or reuses the object and has a static Type1PosVel helper fill it from the content
 * between the tags. Writing puts the tags around the same helper's output within the namespace
 * scope of the 2_3_0 factory.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_3_0Type1PosVel_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        return context.isAt((String)null, "Type1PosVel");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        if (target == null) {
            // With a null target a fresh object is built; otherwise the caller's object is filled
            // in place and must be a Type1PosVel.
            target = Type1PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext)context);
        }
        Type1PosVel newinstance = (Type1PosVel)target;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "Type1PosVel");
        newinstance = Type1PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "Type1PosVel");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory");
        Type1PosVel obj = (Type1PosVel)source;
        ((MarshallingContext)context).startTag(0, "Type1PosVel");
        Type1PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "Type1PosVel");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // True for Type1PosVel or AbstractPosVel, false for any other name; null throws
        // NullPointerException.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel")) {
            matches = true;
        } else if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            matches = true;
        }
        return matches;
    }
}
