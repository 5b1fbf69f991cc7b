package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes the unqualified "Type2PosVel" element. Its data travels only as element
 * content, never as attributes.
 */
public class JiBX_STELA_commons_bindingType2PosVel_access1 implements IUnmarshaller,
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
        // Matches only an element named "Type2PosVel" with no namespace.
        return ictx.isAt(null, "Type2PosVel");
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
            // A null target gets a new instance from the factory method. A non-null one must be a
            // Type2PosVel, or the cast below fails.
            obj = Type2PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(obj,
                    (UnmarshallingContext) ictx);
        }
        // There is no attribute step: parsePastStartTag moves straight to the content, and nothing
        // here reads attributes on the element.
        Type2PosVel newobj = (Type2PosVel) obj;
        ((UnmarshallingContext) ictx).parsePastStartTag(
                null, "Type2PosVel");
        // unmarshal element content
        newobj = Type2PosVel.JiBX_STELA_commons_binding_unmarshal_2_0(
                newobj,
                (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx)
                .parsePastCurrentEndTag(null, "Type2PosVel");
        // The helper's return value, not the passed object, is what the caller receives.
        return newobj;
    }

    // ===========================================================
    // Marshalling

    public final void marshal(Object obj,
                              IMarshallingContext imctx) throws JiBXException {
        // This push is paired with the pop at the end. startTag writes a complete start tag with
        // no attributes.
        imctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory");
        Type2PosVel mobj = (Type2PosVel) obj;
        ((MarshallingContext) imctx).startTag(0,
                "Type2PosVel");
        // marshal element content
        Type2PosVel.JiBX_STELA_commons_binding_marshal_2_0(
                mobj,
                (MarshallingContext) imctx);
        ((MarshallingContext) imctx).endTag(0,
                "Type2PosVel");
        imctx.popNamespaces();
    }

    // ===========================================================
    // Extension interface

    public final boolean isExtension(String uri) {
        // Both the concrete class name and AbstractPosVel are accepted, so this handler can stand
        // where AbstractPosVel is expected.
        if (!uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel")
                && !uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) return false;
        // okay, we can extend this type
        return true;
    }
}
