/*
 * Handles an XML element named Type2PosVel with no namespace for reading and writing a Type2PosVel
 * object. Unmarshal steps past the start tag, lets a static Type2PosVel helper fill a new or
 * supplied object, then steps past the end tag. Marshal writes the tags around the helper's output
 * inside the 2_3_0 factory's namespace scope.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_3_0Type2PosVel_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // Lets a caller test for the element first, since parsePastStartTag in unmarshal throws
        // when the parser is at any other tag.
        return context.isAt((String)null, "Type2PosVel");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        if (target == null) {
            target = Type2PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext)context);
        }
        Type2PosVel newinstance = (Type2PosVel)target;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "Type2PosVel");
        // The helper's return value replaces the local, so unmarshal returns whatever object the
        // helper hands back.
        newinstance = Type2PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "Type2PosVel");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        // Paired with popNamespaces after endTag so elements written later see the earlier
        // namespace set.
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory");
        Type2PosVel obj = (Type2PosVel)source;
        ((MarshallingContext)context).startTag(0, "Type2PosVel");
        Type2PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "Type2PosVel");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // Type2PosVel and AbstractPosVel match by exact name; everything else returns false.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel")) {
            matches = true;
        } else if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            matches = true;
        }
        return matches;
    }
}
