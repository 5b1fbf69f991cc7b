/*
 * Converts VariableSolarActivity objects to and from a VariableSolarActivity XML element for the
 * JiBX runtime, acting as both unmarshaller and marshaller. isPresent checks whether the input is
 * at that element. unmarshal consumes the start tag and passes the object to the
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter methods ending in 1_1 for the content. It then
 * consumes the end tag. marshal writes the start tag, calls the adapter's matching marshal method
 * and writes the end tag, so element boundaries live here while the adapter handles the fields
 * inside.
 */
package fr.dordemex.los.stela.elib;

public class JiBX_STELA_elib_bindingVariableSolarActivity_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {

    public final boolean isExtension(final String uri) {
        // Gives true only for an exact match with the VariableSolarActivity class name; other
        // strings give false, and a null uri throws NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity")) {
            return false;
        }
        // all checks done
        return true;
    }

    public final boolean isPresent(final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // A non-consuming test of the current input position, so a caller can confirm the element
        // is present before calling unmarshal.
        return ictx.isAt(null,"VariableSolarActivity");
    }

    public final Object unmarshal(final Object obj, final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // cast to specific context
        final org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity inst;
        // When obj is null the adapter creates a new instance; a non-null obj is cast, failing
        // with ClassCastException for another type, and filled in place.
        if (obj == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_1(null, ctx); // create new instance
        } else {
            inst = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)obj; // use existing
        }
        // The start tag must be passed before the adapter reads content, and the end tag only
        // after, so the adapter sees exactly the element's inside.
        ctx.parsePastStartTag(null,"VariableSolarActivity");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_1(inst, ctx); // step through to munge
        // close tag for element with content started in mapping
        ctx.parsePastCurrentEndTag(null,"VariableSolarActivity");
        return inst;
    }

    public final void marshal(final Object obj, final org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // Pushing namespaces keyed by the factory class name before writing, and popping them
        // after the closing tag, brackets the whole element.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_bindingFactory");
        // cast to specific context
        final org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity inst = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)obj;
        // Writes the element name that unmarshal parses; the adapter writes the content between
        // the opening and closing tags.
        ctx.startTag(0,"VariableSolarActivity");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_1(inst, ctx); // step through to munge
        ctx.endTag(0,"VariableSolarActivity");
        ictx.popNamespaces();
    }

}
