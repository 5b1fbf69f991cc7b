/*
 * Converts GTOInputParameters objects to and from a GTOInputParameters XML element for the JiBX
 * runtime. Reading consumes the start tag, delegates the content to
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter, and consumes the end tag; a new object is obtained
 * from the adapter when the caller passes none. Writing pushes the binding's namespace table,
 * emits the start tag, has the adapter write the content, emits the end tag and pops the table.
 * The class has no fields, and the method bodies depend on each tag call being paired with its
 * counterpart.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1GTOInputParameters_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1GTOInputParameters_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // Returns true only for the exact fully qualified GTOInputParameters name; subtype names
        // give false.
        return (type.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Reports, without consuming anything, whether the parser is at a GTOInputParameters start
        // tag in no namespace.
        return ictx.isAt(null, "GTOInputParameters");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // A context of any other implementation raises a ClassCastException.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters)obj;
        // The supplied object is filled when present; a null obj causes a new instance to be
        // created.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_2_3_0_newinstance_1_26(null, ctx);
        }
        // start of element GTOInputParameters
        ctx.parsePastStartTag(null, "GTOInputParameters");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_27(obj1, ctx);
        // end of element GTOInputParameters
        ctx.parsePastCurrentEndTag(null, "GTOInputParameters");
        // Returns whatever the adapter produced, with the parser now past the element's end tag.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Pushed before any tag is written, since the index 0 in startTag and endTag resolves
        // against this table.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters obj1 =
                (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters)obj;
        // open tag for element GTOInputParameters
        ctx.startTag(0, "GTOInputParameters");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_0_marshal_1_28(obj1, ctx);
        // close tag
        ctx.endTag(0, "GTOInputParameters");
        // Pops the table pushed at entry so that nested and sibling elements see the correct
        // namespaces.
        ctx.popNamespaces();
    }
}
