/*
 * Reads and writes a Type0PosVel object as an XML element named Type0PosVel with no namespace.
 * Unmarshal creates or reuses the object, steps past the start tag, lets a static Type0PosVel
 * helper read the content and steps past the end tag. Marshal writes the tags around the helper's
 * output inside the namespace scope of the 2_3_0 factory.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_3_0Type0PosVel_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // True only when the next start tag is Type0PosVel with no namespace; the parser position
        // is not changed.
        return context.isAt((String)null, "Type0PosVel");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        if (target == null) {
            // A new object is created only for a null target; a supplied one must be a Type0PosVel
            // or the cast throws ClassCastException.
            target = Type0PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext)context);
        }
        Type0PosVel newinstance = (Type0PosVel)target;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "Type0PosVel");
        newinstance = Type0PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "Type0PosVel");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        // The push is balanced by popNamespaces after endTag, so the namespace stack ends where it
        // began.
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory");
        Type0PosVel obj = (Type0PosVel)source;
        ((MarshallingContext)context).startTag(0, "Type0PosVel");
        Type0PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "Type0PosVel");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // Matches Type0PosVel or AbstractPosVel by exact name; any other string gives false.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel")) {
            matches = true;
        } else if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            matches = true;
        }
        return matches;
    }
}
