/*
 * Maps a Type8PosVel object to and from an XML element named Type8PosVel with no namespace.
 * Reading creates or reuses the object, steps past the start tag, has a static Type8PosVel helper
 * fill it and steps past the end tag. Writing emits the same tags around the helper's output
 * inside the 2_2_0 factory's namespace scope.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_2_0Type8PosVel_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        return context.isAt((String)null, "Type8PosVel");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        if (target == null) {
            // Only a null target leads to a new object; a non-null one is reused as is and must be
            // a Type8PosVel for the cast below to succeed.
            target = Type8PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext)context);
        }
        Type8PosVel newinstance = (Type8PosVel)target;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "Type8PosVel");
        // The object returned by the helper, not necessarily the one passed in, is what unmarshal
        // returns.
        newinstance = Type8PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "Type8PosVel");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        // Pushed before startTag and popped after endTag so the namespace stack is back at its
        // earlier depth.
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory");
        Type8PosVel obj = (Type8PosVel)source;
        ((MarshallingContext)context).startTag(0, "Type8PosVel");
        Type8PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "Type8PosVel");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // Exact string comparison: Type8PosVel and AbstractPosVel give true, everything else
        // false, and null throws NullPointerException.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel")) {
            matches = true;
        } else if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            matches = true;
        }
        return matches;
    }
}
