package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Handles the same "Type3PosVel" element as the unversioned handler, but reads and writes content
 * through the 1_0_0 helpers and factory.
 */
public class JiBX_STELA_commons_binding_1_0_0Type3PosVel_access1 implements IUnmarshaller,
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
        // Matches only an element named "Type3PosVel" with no namespace. The unversioned handler
        // makes the same test, so the two cannot be told apart here.
        return ictx.isAt(null, "Type3PosVel");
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
            // Type3PosVel, or the cast below throws.
            obj = Type3PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(obj,
                    (UnmarshallingContext) ictx);
        }
        // No attributes are read. Content goes through the 1_0_0 helper, so the layout read here
        // must match what the 1_0_0 marshal writes.
        Type3PosVel newobj = (Type3PosVel) obj;
        ((UnmarshallingContext) ictx)
                .parsePastStartTag(null, "Type3PosVel");
        // unmarshal element content
        newobj = Type3PosVel.JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0(
                newobj,
                (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx)
                .parsePastCurrentEndTag(null, "Type3PosVel");
        return newobj;
    }

    // ===========================================================
    // Marshalling

    public final void marshal(Object obj,
                              IMarshallingContext imctx) throws JiBXException {
        // Pushes the 1_0_0 factory's namespaces, and each push must be popped at the end.
        imctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory");
        Type3PosVel mobj = (Type3PosVel) obj;
        ((MarshallingContext) imctx).startTag(0,
                "Type3PosVel");
        // marshal element content
        Type3PosVel.JiBX_STELA_commons_binding_1_0_0_marshal_2_0(
                mobj,
                (MarshallingContext) imctx);
        ((MarshallingContext) imctx).endTag(0,
                "Type3PosVel");
        imctx.popNamespaces();
    }

    // ===========================================================
    // Extension interface

    public final boolean isExtension(String uri) {
        // Accepts Type3PosVel or AbstractPosVel by exact, case-sensitive name only.
        if (!uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel")
                && !uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) return false;
        // okay, we can extend this type
        return true;
    }
}
