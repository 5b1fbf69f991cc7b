package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes the unqualified "bulletin" element, filling a Bulletin from the element's
 * attributes first and then from its content.
 */
public class JiBX_STELA_commons_binding_2_6_0Bulletin_access1 implements IUnmarshaller,
        IMarshaller {

    // ===========================================================
    // Unmarshalling

    /**
     * Test if an element is pointed to.
     * 
     * @param ictx unmarshalling context
     * @return <code>true</code> if match found, <code>false</code> if not
     * @throws JiBXException on error in unmarshalling
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Matches only an element named "bulletin" with no namespace. The same local name in a
        // namespace is not treated as present.
        return ictx.isAt(null, "bulletin");
    }

    /**
     * Unmarshal element data.
     * 
     * @param obj object to fill in, or <code>null</code> to create a new one
     * @param ictx unmarshalling context
     * @return object
     * @throws JiBXException on error in unmarshalling
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        // create new object unless passed one to fill in
        if (obj == null) {
            // A null target gets a fresh instance from Bulletin's factory method. A non-null
            // target must already be a Bulletin, or the cast below throws ClassCastException.
            obj = Bulletin.JiBX_STELA_commons_binding_3_0_0_newinstance_1_0(obj,
                    (UnmarshallingContext) ictx);
        }
        // The order is fixed: attributes can only be read while the parser sits on the start tag,
        // so parseToStartTag comes before them and parsePastStartTag after. Content is read last,
        // and the end tag is consumed before returning.
        Bulletin newobj = (Bulletin) obj;
        ((UnmarshallingContext) ictx)
                .parseToStartTag(null, "bulletin");
        // unmarshal attribute data
        newobj = Bulletin.JiBX_STELA_commons_binding_2_6_0_unmarshalAttr_1_0(
                newobj,
                (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx)
                .parsePastStartTag(null, "bulletin");
        // unmarshal element content
        newobj = Bulletin.JiBX_STELA_commons_binding_3_0_0_unmarshal_1_0(
                newobj,
                (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx)
                .parsePastCurrentEndTag(null, "bulletin");
        // Each helper hands back the object to carry on with, so the caller gets the returned
        // value rather than the argument.
        return newobj;
    }

    // ===========================================================
    // Marshalling

    public final void marshal(Object obj,
                              IMarshallingContext imctx) throws JiBXException {
        // Every push here must be matched by the pop at the end. Attributes must be written
        // between startTagAttributes and closeStartContent, and content only after that.
        imctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory");
        Bulletin mobj = (Bulletin) obj;
        ((MarshallingContext) imctx)
                .startTagAttributes(0, "bulletin");
        // marshal attribute data
        Bulletin.JiBX_STELA_commons_binding_2_6_0_marshalAttr_1_0(
                mobj,
                (MarshallingContext) imctx);
        ((MarshallingContext) imctx)
                .closeStartContent();
        // marshal element content
        Bulletin.JiBX_STELA_commons_binding_3_0_0_marshal_1_0(
                mobj,
                (MarshallingContext) imctx);
        ((MarshallingContext) imctx).endTag(0,
                "bulletin");
        imctx.popNamespaces();
    }

    // ===========================================================
    // Extension interface

    public final boolean isExtension(String uri) {
        // This is an exact, case-sensitive match on the Bulletin class name only. A null uri
        // throws NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin")) return false;
        // okay, we can extend this type
        return true;
    }
}
