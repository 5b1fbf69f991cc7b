/*
 * Reads and writes a Bulletin object as an XML element named bulletin with no namespace that
 * carries attributes. Unmarshal stops on the start tag so a 2_3_0 attribute helper can read the
 * attributes, then moves inside for the content helper and finally past the end tag. Marshal
 * follows the same order: open tag, attributes, close the start tag, content, end tag, inside the
 * 2_3_0 factory's namespace scope.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_3_0Bulletin_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        return context.isAt((String)null, "bulletin");
    }
    
    public final Object unmarshal(Object target, IUnmarshallingContext context) throws JiBXException {
        if (target == null) {
            target = Bulletin.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0(null, (UnmarshallingContext)context);
        }
        Bulletin newinstance = (Bulletin)target;
        ((UnmarshallingContext)context).parseToStartTag((String)null, "bulletin");
        newinstance = Bulletin.JiBX_STELA_commons_binding_2_3_0_unmarshalAttr_1_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "bulletin");
        newinstance = Bulletin.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(newinstance, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "bulletin");
        return newinstance;
    }
    
    public final void marshal(Object source, IMarshallingContext context) throws JiBXException {
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory");
        Bulletin obj = (Bulletin)source;
        ((MarshallingContext)context).startTagAttributes(0, "bulletin");
        Bulletin.JiBX_STELA_commons_binding_2_3_0_marshalAttr_1_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).closeStartContent();
        Bulletin.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(obj, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "bulletin");
        context.popNamespaces();
    }
    
    public final boolean isExtension(String targetType) {
        boolean matches = false;
        // Only the exact Bulletin class name matches; no base type is accepted, and a null
        // argument throws NullPointerException.
        if (targetType.equals("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin")) {
            matches = true;
        }
        return matches;
    }
}
