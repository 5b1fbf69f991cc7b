/*
 * Reads and writes a Type6PosVel object as an XML element named Type6PosVel with no namespace.
 * Unmarshal makes or reuses the object and lets a static Type6PosVel helper read everything
 * between the tags. Marshal writes the tags around that helper's output within the 2_2_0 factory's
 * namespace scope.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_2_0Type6PosVel_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // Checks only the next start tag's name and its empty namespace; it does not move the
        // parser.
        return context.isAt((String)null, "Type6PosVel");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        if (target == null) {
            target = Type6PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext)context);
        }
        Type6PosVel newinstance = (Type6PosVel)target;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "Type6PosVel");
        // The helper has to consume all content up to the end tag, because parsePastCurrentEndTag
        // next expects the Type6PosVel end tag and fails otherwise.
        newinstance = Type6PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "Type6PosVel");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory");
        Type6PosVel obj = (Type6PosVel)source;
        ((MarshallingContext)context).startTag(0, "Type6PosVel");
        Type6PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "Type6PosVel");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // True for Type6PosVel or AbstractPosVel, false for any other class name.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel")) {
            matches = true;
        } else if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            matches = true;
        }
        return matches;
    }
}
