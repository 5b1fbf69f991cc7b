/*
 * Converts ConstantDragCoef objects to and from a ConstantDragCoef XML element for the JiBX
 * runtime, as unmarshaller and marshaller. isPresent checks the current element and unmarshal
 * consumes its start tag. unmarshal then gives the object to the
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter methods ending in 1_3 to read the content, and
 * consumes the end tag. marshal writes the same element around the adapter's marshal call, using
 * namespaces keyed by JiBX_STELA_elib_binding_1_0_0Factory, so the boundary is handled here and
 * the content in the adapter.
 */
package fr.dordemex.los.stela.elib;

public class JiBX_STELA_elib_binding_1_0_0ConstantDragCoef_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {

    public final boolean isExtension(final String uri) {
        // True only when uri is exactly the ConstantDragCoef class name; every other string
        // returns false, and null throws NullPointerException from equals.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")) {
            return false;
        }
        // all checks done
        return true;
    }

    public final boolean isPresent(final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // Only inspects the current position and consumes nothing, so it serves as a presence
        // check before unmarshal.
        return ictx.isAt(null,"ConstantDragCoef");
    }

    public final Object unmarshal(final Object obj, final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // cast to specific context
        final org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef inst;
        // A null obj means the adapter supplies a fresh instance; otherwise obj is cast, which
        // throws ClassCastException for another type, and is filled in place.
        if (obj == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_3(null, ctx); // create new instance
        } else {
            inst = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)obj; // use existing
        }
        // The start tag is consumed first so the adapter reads just the content, and the end tag
        // is consumed after the adapter returns.
        ctx.parsePastStartTag(null,"ConstantDragCoef");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3(inst, ctx); // step through to munge
        // close tag for element with content started in mapping
        ctx.parsePastCurrentEndTag(null,"ConstantDragCoef");
        return inst;
    }

    public final void marshal(final Object obj, final org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // The namespace push keyed by the factory class name precedes all output and is undone by
        // popNamespaces after the end tag.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_0_0Factory");
        // cast to specific context
        final org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef inst = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)obj;
        // The element name matches the one unmarshal parses, with the adapter writing everything
        // between the two tags.
        ctx.startTag(0,"ConstantDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_3(inst, ctx); // step through to munge
        ctx.endTag(0,"ConstantDragCoef");
        ictx.popNamespaces();
    }

}
