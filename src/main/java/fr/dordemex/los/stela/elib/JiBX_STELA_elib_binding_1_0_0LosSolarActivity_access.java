/*
 * Converts LosSolarActivity objects to and from an XML element named
 * ConstantEquivalentSolarActivity for the JiBX runtime, as unmarshaller and marshaller. isPresent
 * tests for that element and unmarshal consumes its start tag. unmarshal then delegates the
 * content to the JiBX_STELA_elib_binding_1_0_0MungeAdapter methods ending in 1_2, and consumes the
 * end tag. marshal writes the same element around the adapter's marshal call, inside namespaces
 * keyed by JiBX_STELA_elib_binding_1_0_0Factory. The element name is independent of the class
 * name, so the name used in isPresent, unmarshal and marshal must stay the same.
 */
package fr.dordemex.los.stela.elib;

public class JiBX_STELA_elib_binding_1_0_0LosSolarActivity_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {

    public final boolean isExtension(final String uri) {
        // Matches on the class name LosSolarActivity, not on the element name; only that exact
        // string returns true, others return false, and null throws NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity")) {
            return false;
        }
        // all checks done
        return true;
    }

    public final boolean isPresent(final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // Looks for ConstantEquivalentSolarActivity, not LosSolarActivity, at the current
        // position, without consuming it.
        return ictx.isAt(null,"ConstantEquivalentSolarActivity");
    }

    public final Object unmarshal(final Object obj, final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // cast to specific context
        final org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity inst;
        // A null obj makes the adapter create a new LosSolarActivity; a supplied obj is cast,
        // throwing ClassCastException for another type, and populated in place.
        if (obj == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_2(null, ctx); // create new instance
        } else {
            inst = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity)obj; // use existing
        }
        // The start tag is consumed before the adapter reads the content and the end tag after, so
        // the adapter sees only the element's inside.
        ctx.parsePastStartTag(null,"ConstantEquivalentSolarActivity");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_2(inst, ctx); // step through to munge
        // close tag for element with content started in mapping
        ctx.parsePastCurrentEndTag(null,"ConstantEquivalentSolarActivity");
        return inst;
    }

    public final void marshal(final Object obj, final org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // Namespaces keyed by the factory class name are pushed before writing and popped after
        // the end tag, covering the whole element.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_0_0Factory");
        // cast to specific context
        final org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity inst = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity)obj;
        // Writes the ConstantEquivalentSolarActivity name that isPresent and unmarshal expect, so
        // written output is recognised by this same class when read.
        ctx.startTag(0,"ConstantEquivalentSolarActivity");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_2(inst, ctx); // step through to munge
        ctx.endTag(0,"ConstantEquivalentSolarActivity");
        ictx.popNamespaces();
    }

}
