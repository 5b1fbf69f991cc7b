/*
 * Reads and writes an EphemerisManager object as an EphemerisManager XML element that carries
 * attributes as well as child content. Reading stops at the start tag so
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter can read the attributes, then consumes the tag and has
 * the adapter read the child elements before the end tag is consumed. Writing opens the tag in
 * attribute mode, has the adapter add the attributes, closes the start tag, has the adapter write
 * the content, then ends the element, all inside a namespace push and pop. The order of these
 * steps matters because attributes can only be read or written while the start tag is still open.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1EphemerisManager_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1EphemerisManager_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // Exact string comparison against the fully qualified class name; no other type name is
        // accepted.
        return (type.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Peeks for an EphemerisManager start tag in no namespace without moving the parser.
        return ictx.isAt(null, "EphemerisManager");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Other context implementations fail here with a ClassCastException.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj1 =
                (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager)obj;
        // An existing instance is reused, and only a null obj causes creation.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(null, ctx);
        }
        // start of element EphemerisManager
        ctx.parseToStartTag(null, "EphemerisManager");
        // The adapter reads attributes while the parser is still positioned on the start tag;
        // after the tag is consumed they would no longer be available.
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_1_79(obj1, ctx);
        // Only now is the start tag consumed, so that child elements can be parsed.
        ctx.parsePastStartTag(null, "EphemerisManager");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5(obj1, ctx);
        // end of element EphemerisManager
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
        // Returns the adapter's result after the end tag has been consumed.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Must precede the tag calls, since their index 0 refers to this table.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj1 =
                (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager)obj;
        // open tag for element EphemerisManager
        ctx.startTagAttributes(0, "EphemerisManager");
        // Attributes are written while the start tag is still open.
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_1_marshalAttr_1_79(obj1, ctx);
        // Ends the start tag; adding attributes after this point is no longer possible, so it must
        // follow the attribute write and precede the content.
        ctx.closeStartContent();
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_1_0_0_marshal_1_5(obj1, ctx);
        // close tag
        ctx.endTag(0, "EphemerisManager");
        // Pops the namespace table pushed at entry so nesting stays balanced.
        ctx.popNamespaces();
    }
}
