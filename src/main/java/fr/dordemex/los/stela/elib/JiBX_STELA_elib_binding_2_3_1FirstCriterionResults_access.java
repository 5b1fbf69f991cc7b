/*
 * Converts FirstCriterionResults objects to and from a FirstCriterionResults XML element as the
 * JiBX unmarshaller and marshaller for that type. Reading takes the caller's object, or a fresh
 * one from JiBX_STELA_elib_binding_1_0_0MungeAdapter when it is null, consumes the start tag, lets
 * the adapter read the content and consumes the end tag. Writing pushes the binding's namespace
 * table, emits the start tag, has the adapter write the content, emits the end tag and pops the
 * table. Having no fields, the class carries nothing from one call to the next.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1FirstCriterionResults_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1FirstCriterionResults_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // True only for this exact fully qualified name; subtype names give false.
        return (type.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Tests for a FirstCriterionResults start tag in no namespace and leaves the parse
        // position unchanged.
        return ictx.isAt(null, "FirstCriterionResults");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Raises a ClassCastException for any context that is not the runtime's implementation.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults)obj;
        // Creation happens only for a null obj; otherwise the given instance is populated.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_2_3_0_newinstance_1_21(null, ctx);
        }
        // start of element FirstCriterionResults
        ctx.parsePastStartTag(null, "FirstCriterionResults");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_23(obj1, ctx);
        // end of element FirstCriterionResults
        ctx.parsePastCurrentEndTag(null, "FirstCriterionResults");
        // The result is what the adapter returned, produced after the end tag has been consumed.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Index 0 in the following tag calls is resolved against the table pushed here, so this
        // call must come first.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults)obj;
        // open tag for element FirstCriterionResults
        ctx.startTag(0, "FirstCriterionResults");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_0_marshal_1_25(obj1, ctx);
        // close tag
        ctx.endTag(0, "FirstCriterionResults");
        // Restores the previous namespace table, pairing with the push at entry.
        ctx.popNamespaces();
    }
}
