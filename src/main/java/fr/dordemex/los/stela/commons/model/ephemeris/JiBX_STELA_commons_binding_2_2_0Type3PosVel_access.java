/*
 * Handles the Type3PosVel element, with no namespace, for both reading and writing a Type3PosVel
 * object. Reading steps into the element, fills the object through a static Type3PosVel helper and
 * leaves past the end tag. Writing opens the tag, lets the helper write the content and closes it,
 * all inside the 2_2_0 factory's namespace scope.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_2_0Type3PosVel_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        return context.isAt((String)null, "Type3PosVel");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        // With a null target the helper builds a fresh object; a supplied target is filled in
        // place and must be a Type3PosVel, otherwise the cast throws ClassCastException.
        if (target == null) {
            target = Type3PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext)context);
        }
        Type3PosVel newinstance = (Type3PosVel)target;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "Type3PosVel");
        newinstance = Type3PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "Type3PosVel");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        // Must be matched by popNamespaces after endTag, so elements written after this one see
        // the earlier namespace set.
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory");
        Type3PosVel obj = (Type3PosVel)source;
        ((MarshallingContext)context).startTag(0, "Type3PosVel");
        Type3PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "Type3PosVel");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // Type3PosVel and AbstractPosVel match by exact name; a null targetType throws
        // NullPointerException.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel")) {
            matches = true;
        } else if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            matches = true;
        }
        return matches;
    }
}
