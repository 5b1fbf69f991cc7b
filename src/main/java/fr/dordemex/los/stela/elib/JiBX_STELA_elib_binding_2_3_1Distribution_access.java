/*
 * Unmarshals and marshals Distribution objects as a Distribution XML element for the JiBX runtime.
 * Input handling reuses the passed object or obtains a new one from
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter, consumes the start tag, delegates the content to the
 * adapter and consumes the end tag. Output handling brackets start tag, adapter-written content
 * and end tag between a push and a pop of the binding's namespace table. No state is stored
 * between calls.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1Distribution_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1Distribution_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // Only the exact fully qualified Distribution name matches; any other string, including a
        // subtype name, returns false.
        return (type.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Reports whether the parser is on a Distribution start tag with no namespace, and
        // consumes nothing.
        return ictx.isAt(null, "Distribution");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Requires the runtime's own context class; anything else raises a ClassCastException.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution)obj;
        // With a non-null obj the existing instance is filled; a new instance is created only for
        // null.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_2_3_0_newinstance_1_41(null, ctx);
        }
        // start of element Distribution
        ctx.parsePastStartTag(null, "Distribution");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_41(obj1, ctx);
        // end of element Distribution
        ctx.parsePastCurrentEndTag(null, "Distribution");
        // Returns the adapter's result once the end tag has been consumed.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Sets the namespace table that the index 0 in the tag calls below resolves against.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution)obj;
        // open tag for element Distribution
        ctx.startTag(0, "Distribution");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_0_marshal_1_42(obj1, ctx);
        // close tag
        ctx.endTag(0, "Distribution");
        // Restores the caller's namespace table so scopes stay balanced across nested elements.
        ctx.popNamespaces();
    }
}
