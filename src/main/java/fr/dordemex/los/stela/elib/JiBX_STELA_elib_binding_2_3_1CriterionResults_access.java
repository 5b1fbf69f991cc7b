/*
 * Maps a CriterionResults object onto a CriterionResults XML element in both directions for the
 * JiBX runtime. Reading consumes the start tag, lets JiBX_STELA_elib_binding_1_0_0MungeAdapter
 * populate the object (a new one is made when the caller passes null), then consumes the end tag.
 * Writing pushes the binding's namespace table, then emits start tag, content and end tag in that
 * order, and then pops the table. The class keeps no fields.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1CriterionResults_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1CriterionResults_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // Accepts only this exact class name string; a subclass name gives false.
        return (type.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Peeks at the current parse position for a no-namespace CriterionResults start tag and
        // consumes nothing, so callers can treat the element as optional.
        return ictx.isAt(null, "CriterionResults");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Any other context implementation raises a ClassCastException here.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults)obj;
        // Only when no target object is passed is one created; otherwise the caller's instance
        // receives the data.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_2_3_0_newinstance_1_25(null, ctx);
        }
        // start of element CriterionResults
        ctx.parsePastStartTag(null, "CriterionResults");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21(obj1, ctx);
        // end of element CriterionResults
        ctx.parsePastCurrentEndTag(null, "CriterionResults");
        // Returns the object the adapter produced, after the closing tag has been consumed.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Pushing first makes index 0 in the tag calls resolve against this factory's namespaces.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults)obj;
        // open tag for element CriterionResults
        ctx.startTag(0, "CriterionResults");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_0_marshal_1_23(obj1, ctx);
        // close tag
        ctx.endTag(0, "CriterionResults");
        // Undoes the push made at the start, so nested output keeps balanced namespace scopes.
        ctx.popNamespaces();
    }
}
