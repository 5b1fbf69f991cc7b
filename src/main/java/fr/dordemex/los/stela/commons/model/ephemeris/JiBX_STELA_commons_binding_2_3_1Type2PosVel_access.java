package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * Indirect binding between JiBX and Type2PosVel. This class contains the code
 * used to marshal instances of Type2PosVel to XML, and to unmarshal them from XML.
 */
public class JiBX_STELA_commons_binding_2_3_1Type2PosVel_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {
    /**
     * Test if the indicated type is available within the unmarshalling
     * context.
     * 
     * @param ictx
     * @return <code>true</code> if mapped object available, <code>false</code>
     *         if not
     * @throws org.jibx.runtime.JiBXException
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // Checks only the current element's name, with no namespace, and consumes nothing. The
        // name must match the one used in unmarshal and marshal, or written XML will not read
        // back.
        return ictx.isAt(null, "Type2PosVel");
    }

    /**
     * Unmarshal object instance.
     * 
     * @param obj the object instance to be unmarshalled, or <code>null</code> if it must be instantiated
     * @param ictx the unmarshalling context 
     * @return the unmarshalled object instance 
     */    
    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
        throws org.jibx.runtime.JiBXException {
        // check for instantiation from factory
        if (obj == null) {
            // A new instance is made only when the caller passes null. Otherwise the given object
            // is filled in place.
            obj = Type2PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, 
                (org.jibx.runtime.impl.UnmarshallingContext)ictx);
        }

        // unmarshal value for object using access set by binding
        Type2PosVel typfnd = (Type2PosVel)obj;
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "Type2PosVel");
        // Must run between the start and end tag calls because it reads only the element's
        // content. The returned reference is the one kept.
        typfnd = (Type2PosVel)Type2PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(typfnd, (org.jibx.runtime.impl.UnmarshallingContext)
            ictx);
        ((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "Type2PosVel");

        // return filled in object
        return typfnd;
    }

    /**
     * Writes obj as a Type2PosVel element using the 2_3_1 factory's namespaces, and any other type
     * fails with ClassCastException. The namespace push and pop must stay paired.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // push namespace decls and mapping namespace for this class
        
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory");


        // marshal value for object using access set by binding
        Type2PosVel typfnd = (Type2PosVel)obj;
        ((org.jibx.runtime.impl.MarshallingContext)ictx).startTag(0, "Type2PosVel");
        Type2PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0((Type2PosVel)typfnd, (org.jibx.runtime.impl.MarshallingContext)ictx);
        ((org.jibx.runtime.impl.MarshallingContext)ictx).endTag(0, "Type2PosVel");
        // pop namespaces for this class off stack
        ictx.popNamespaces();
    }

    /**
     * Check if the named mapping is handled by this marshaller/unmarshaller.
     * 
     * @param uri the mapping name
     * @return <code>true</code> for Type2PosVel or AbstractPosVel,
     *         <code>false</code> if not
     */
    public final boolean isExtension(String uri) {
        // True for the class name and for AbstractPosVel, so this handler also serves the base
        // mapping. A null name throws NullPointerException.
        return !uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel") && !uri.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel") ? false : true;
    }
}
