/*
 * Reads and writes GEOIntegrator objects as a GEOIntegrator XML element, and also answers for the
 * Integrator type when JiBX asks about extensions. Unmarshalling reuses or creates the object
 * through JiBX_STELA_elib_binding_1_0_0MungeAdapter, consumes the start tag, lets the adapter read
 * the content, then consumes the end tag. Marshalling pushes the binding's namespace table, writes
 * start tag, content and end tag in that order, then pops the table. The element name is always
 * GEOIntegrator, whichever of the two type names matched.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1GEOIntegrator_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // Two names are accepted: the concrete GEOIntegrator class and the Integrator type, so an
        // extension query for either one returns true; any other string returns false.
        return (type.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator") || type.equals
                ("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Checks for a no-namespace GEOIntegrator start tag without moving the parser.
        return ictx.isAt(null, "GEOIntegrator");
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
        fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator obj1 =
                (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator)obj;
        // A passed instance is filled in place; a new one is created only when obj is null.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_2_3_0_newinstance_1_13(null, ctx);
        }
        // start of element GEOIntegrator
        ctx.parsePastStartTag(null, "GEOIntegrator");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_13(obj1, ctx);
        // end of element GEOIntegrator
        ctx.parsePastCurrentEndTag(null, "GEOIntegrator");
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
        // Index 0 in the tag calls below depends on this table being current, so the push comes
        // first.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator obj1 =
                (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator)obj;
        // open tag for element GEOIntegrator
        ctx.startTag(0, "GEOIntegrator");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_2_3_0_marshal_1_13(obj1, ctx);
        // close tag
        ctx.endTag(0, "GEOIntegrator");
        // Restores the namespace table that was current on entry.
        ctx.popNamespaces();
    }
}
