/*
 * Converts CovarianceMatrixParameters objects to and from a CovarianceMatrixParameters XML
 * element, implementing both JiBX runtime interfaces in one stateless class. On input it uses the
 * supplied object, or has JiBX_STELA_elib_binding_1_0_0MungeAdapter create one when it is null,
 * consumes the start tag, hands the content to the adapter, then consumes the end tag. On output
 * it pushes the binding's namespace table, writes the start tag, lets the adapter write the
 * content, closes the tag and pops the table. The tag calls must stay paired in this order, or the
 * document ends up with unbalanced elements.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1CovarianceMatrixParameters_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1CovarianceMatrixParameters_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // Returns true only when the exact fully qualified name is given; names of subtypes or
        // supertypes return false.
        return (type.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Does not advance the parser; the check looks for a CovarianceMatrixParameters start tag
        // in no namespace.
        return ictx.isAt(null, "CovarianceMatrixParameters");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Fails with a ClassCastException when given a different context implementation.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters)obj;
        // A supplied object is reused and filled in place; creation happens only when obj is null.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_2_3_0_newinstance_1_28(null, ctx);
        }
        // start of element CovarianceMatrixParameters
        ctx.parsePastStartTag(null, "CovarianceMatrixParameters");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_32(obj1, ctx);
        // end of element CovarianceMatrixParameters
        ctx.parsePastCurrentEndTag(null, "CovarianceMatrixParameters");
        // The adapter's return value becomes the result, and the parser now sits just after the
        // element's end tag.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Must run before startTag, because namespace index 0 refers to the table pushed here.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters)obj;
        // open tag for element CovarianceMatrixParameters
        ctx.startTag(0, "CovarianceMatrixParameters");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_0_marshal_1_34(obj1, ctx);
        // close tag
        ctx.endTag(0, "CovarianceMatrixParameters");
        // Pops the table pushed at the start of this method so that enclosing marshallers see
        // their own namespaces again.
        ctx.popNamespaces();
    }
}
