/*
 * Maps FixedParameters objects onto a FixedParameters XML element for the JiBX runtime, in both
 * directions. Unmarshalling fills the supplied object, or a new one from
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter when it is null, between consuming the start tag and
 * consuming the end tag. Marshalling writes the start tag, then content through the adapter, then
 * the end tag, all inside a push and a pop of the binding's namespace table. The class holds no
 * state.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1FixedParameters_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1FixedParameters_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // Matches the exact fully qualified FixedParameters name only; a subtype's name returns
        // false.
        return (type.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Checks for a FixedParameters start tag in no namespace and consumes nothing, so callers
        // can skip the element when it is missing.
        return ictx.isAt(null, "FixedParameters");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Throws a ClassCastException if a different context implementation is passed.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters)obj;
        // The caller's object is reused; only null triggers creation.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_2_3_0_newinstance_1_34(null, ctx);
        }
        // start of element FixedParameters
        ctx.parsePastStartTag(null, "FixedParameters");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_34(obj1, ctx);
        // end of element FixedParameters
        ctx.parsePastCurrentEndTag(null, "FixedParameters");
        // Returns the adapter's result once the closing tag has been consumed.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Comes before startTag so that namespace index 0 resolves against this factory's table.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters)obj;
        // open tag for element FixedParameters
        ctx.startTag(0, "FixedParameters");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_0_marshal_1_35(obj1, ctx);
        // close tag
        ctx.endTag(0, "FixedParameters");
        // Balances the push made at entry, restoring the caller's namespace table.
        ctx.popNamespaces();
    }
}
