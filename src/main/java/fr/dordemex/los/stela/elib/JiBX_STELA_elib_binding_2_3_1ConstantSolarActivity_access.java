/*
 * Reads and writes a ConstantSolarActivity object as an XML element of the same name through the
 * JiBX runtime, serving as both its unmarshaller and its marshaller. unmarshal reuses the caller's
 * object or creates a new one, steps past the start tag, lets
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter fill in the content, then steps past the end tag.
 * marshal follows the same order in reverse: push the binding's namespace table, open the tag,
 * write the content through the adapter, close the tag and pop the table. The class has no fields,
 * so calls share no state.
 */
package fr.dordemex.los.stela.elib;

public  class JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access
 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    /*
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access() {}
    /*
     * Test for supported object type.
     */
    public final boolean isExtension(String type) {
        // The match is exact on the fully qualified name, so a subclass or interface name returns
        // false.
        return (type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity"));
    }
    /*
     * Test for element using this mapping.
     */
    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Tests without consuming input whether the parser is at a ConstantSolarActivity start tag
        // with no namespace, which lets a caller skip the element when it is missing.
        return ictx.isAt(null, "ConstantSolarActivity");
    }
    /*
     * Unmarshal optional element data.
     */
    public final Object unmarshal(Object obj,
                            org.jibx.runtime.IUnmarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        // Any IUnmarshallingContext that is not the runtime's UnmarshallingContext fails here with
        // a ClassCastException.
        org.jibx.runtime.impl.UnmarshallingContext ctx =
                (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity obj1 =
                (fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity)obj;
        // A non-null obj is filled in place, and only a null one leads to a new instance.
        if (obj == null) {
            obj1 =
                    JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                            JiBX_STELA_elib_binding_1_0_0_newinstance_1_0(null, ctx);
        }
        // start of element ConstantSolarActivity
        ctx.parsePastStartTag(null, "ConstantSolarActivity");
        // elements from mapping object
        obj1 =
                JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                        JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0(obj1, ctx);
        // end of element ConstantSolarActivity
        ctx.parsePastCurrentEndTag(null, "ConstantSolarActivity");
        // The returned object is whatever the adapter's unmarshal call gave back, not necessarily
        // obj, and the matching end tag has already been consumed.
        return obj1;
    }
    /*
     * Marshal element and all sub-elements and data.
     */
    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
            throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx =
                (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Makes the named factory's namespace table current, so the index 0 given to startTag and
        // endTag resolves against it, which is why this call comes before the tag is opened.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory");
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity obj1 =
                (fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity)obj;
        // open tag for element ConstantSolarActivity
        ctx.startTag(0, "ConstantSolarActivity");
        // elements for mapping object
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.
                JiBX_STELA_elib_binding_1_0_0_marshal_1_0(obj1, ctx);
        // close tag
        ctx.endTag(0, "ConstantSolarActivity");
        // Restores the table that was current before the push, keeping pushes and pops paired when
        // marshallers nest.
        ctx.popNamespaces();
    }
}
