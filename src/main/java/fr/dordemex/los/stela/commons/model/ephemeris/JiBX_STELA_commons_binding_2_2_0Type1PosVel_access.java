/*
 * Reads and writes a Type1PosVel object as an XML element named Type1PosVel with no namespace.
 * Unmarshal creates or reuses the object, steps past the start tag, lets a static Type1PosVel
 * helper read the content, then steps past the end tag. Marshal wraps the same helper's output in
 * the tag, inside the namespace scope of the 2_2_0 factory.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_2_0Type1PosVel_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        return context.isAt((String)null, "Type1PosVel");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        if (target == null) {
            // A new object is made only when the target is null; a supplied target is filled in
            // place and must be a Type1PosVel, or the cast below throws ClassCastException.
            target = Type1PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext)context);
        }
        Type1PosVel newinstance = (Type1PosVel)target;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "Type1PosVel");
        newinstance = Type1PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "Type1PosVel");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        // Pushed before the tag and popped after the end tag, so the namespace stack ends at the
        // depth it had before this element was written.
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory");
        Type1PosVel obj = (Type1PosVel)source;
        ((MarshallingContext)context).startTag(0, "Type1PosVel");
        Type1PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "Type1PosVel");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // Checks exact fully qualified names: true for Type1PosVel or AbstractPosVel, false for
        // anything else, and a null argument throws NullPointerException.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel")) {
            matches = true;
        } else if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            matches = true;
        }
        return matches;
    }
}
