/*
 * Converts ConstantSolarActivity objects to and from a ConstantSolarActivity XML element for the
 * JiBX runtime, both reading and writing. isPresent tests whether the input is at that element.
 * unmarshal consumes the start tag, lets the JiBX_STELA_elib_binding_1_0_0MungeAdapter methods
 * ending in 1_0 fill in the content, and consumes the end tag. marshal writes the start tag,
 * delegates the content to the adapter and writes the end tag, within namespaces keyed by
 * JiBX_STELA_elib_binding_1_0_0Factory. Element boundaries stay in this class while the adapter
 * decides the inner layout.
 */
package fr.dordemex.los.stela.elib;

public class JiBX_STELA_elib_binding_1_0_0ConstantSolarActivity_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {

    public final boolean isExtension(final String uri) {
        // Returns true only for an exact match with the ConstantSolarActivity class name; anything
        // else returns false, and a null uri throws NullPointerException.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) {
            return false;
        }
        // all checks done
        return true;
    }

    public final boolean isPresent(final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // Tests the current input position without advancing, letting the caller check for the
        // element before calling unmarshal.
        return ictx.isAt(null,"ConstantSolarActivity");
    }

    public final Object unmarshal(final Object obj, final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // cast to specific context
        final org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity inst;
        // With no target object the adapter creates one; a supplied obj is cast, which throws
        // ClassCastException if it is some other type, and then populated in place.
        if (obj == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_0(null, ctx); // create new instance
        } else {
            inst = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity)obj; // use existing
        }
        // Passing the start tag before the adapter call and the end tag after it keeps the adapter
        // confined to the element's content.
        ctx.parsePastStartTag(null,"ConstantSolarActivity");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0(inst, ctx); // step through to munge
        // close tag for element with content started in mapping
        ctx.parsePastCurrentEndTag(null,"ConstantSolarActivity");
        return inst;
    }

    public final void marshal(final Object obj, final org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // Namespaces keyed by the factory class name are pushed before any output and popped only
        // after the element is closed.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_0_0Factory");
        // cast to specific context
        final org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity inst = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity)obj;
        // Writes the same element name that unmarshal parses; the adapter supplies the content
        // between the start and end tags.
        ctx.startTag(0,"ConstantSolarActivity");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_0(inst, ctx); // step through to munge
        ctx.endTag(0,"ConstantSolarActivity");
        ictx.popNamespaces();
    }

}
