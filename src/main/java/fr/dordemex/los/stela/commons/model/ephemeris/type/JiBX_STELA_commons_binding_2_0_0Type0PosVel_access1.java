package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Handles the unqualified "Type0PosVel" element. It uses the same 3_0_0 helpers as the 1_3_0
 * handler and differs only in pushing the 2_0_0 factory.
 */
public class JiBX_STELA_commons_binding_2_0_0Type0PosVel_access1 implements IUnmarshaller,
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
        // Matches only an element named "Type0PosVel" with no namespace, which is the same test
        // the 1_3_0 handler makes.
        return ictx.isAt(null, "Type0PosVel");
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
            // A null target gets a new instance. A non-null one must be a Type0PosVel, or the cast
            // below throws.
            obj = Type0PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(obj,
                    (UnmarshallingContext) ictx);
        }
        // The start tag is skipped without reading attributes, and all data comes from the element
        // content.
        Type0PosVel newobj = (Type0PosVel) obj;
        ((UnmarshallingContext) ictx)
                .parsePastStartTag(null, "Type0PosVel");
        // unmarshal element content
        newobj = Type0PosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(
                newobj,
                (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx)
                .parsePastCurrentEndTag(null, "Type0PosVel");
        return newobj;
    }

    // ===========================================================
    // Marshalling

    public final void marshal(Object obj,
                              IMarshallingContext imctx) throws JiBXException {
        // Pushes the 2_0_0 factory's namespaces, and each push must be popped at the end.
        imctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory");
        Type0PosVel mobj = (Type0PosVel) obj;
        ((MarshallingContext) imctx).startTag(0,
                "Type0PosVel");
        // marshal element content
        Type0PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(
                mobj,
                (MarshallingContext) imctx);
        ((MarshallingContext) imctx).endTag(0,
                "Type0PosVel");
        imctx.popNamespaces();
    }

    // ===========================================================
    // Extension interface

    public final boolean isExtension(String uri) {
        // Accepts Type0PosVel or AbstractPosVel by exact name. A null uri throws
        // NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel")
                && !uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) return false;
        // okay, we can extend this type
        return true;
    }
}
