package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Handles the unqualified "Type6PosVel" element, whose data is carried only as content.
 */
public class JiBX_STELA_commons_binding_1_3_0Type6PosVel_access implements IUnmarshaller,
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
        // Matches only an element named "Type6PosVel" with no namespace.
        return ictx.isAt(null, "Type6PosVel");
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
            // Type6PosVel, or the cast below throws.
            obj = Type6PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(obj,
                    (UnmarshallingContext) ictx);
        }
        // The start tag is skipped without reading attributes. The helper's return value is what
        // the caller gets.
        Type6PosVel newobj = (Type6PosVel) obj;
        ((UnmarshallingContext) ictx)
                .parsePastStartTag(null, "Type6PosVel");
        // unmarshal element content
        newobj = Type6PosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(
                newobj,
                (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx)
                .parsePastCurrentEndTag(null, "Type6PosVel");
        return newobj;
    }

    // ===========================================================
    // Marshalling

    public final void marshal(Object obj,
                              IMarshallingContext imctx) throws JiBXException {
        // Pushes the 1_3_0 factory's namespaces, and each push must be popped at the end. startTag
        // writes no attributes.
        imctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory");
        Type6PosVel mobj = (Type6PosVel) obj;
        ((MarshallingContext) imctx).startTag(0,
                "Type6PosVel");
        // marshal element content
        Type6PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(
                mobj,
                (MarshallingContext) imctx);
        ((MarshallingContext) imctx).endTag(0,
                "Type6PosVel");
        imctx.popNamespaces();
    }

    // ===========================================================
    // Extension interface

    public final boolean isExtension(String uri) {
        // Accepts Type6PosVel or AbstractPosVel by exact name. A null uri throws
        // NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel")
                && !uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) return false;
        // okay, we can extend this type
        return true;
    }
}
