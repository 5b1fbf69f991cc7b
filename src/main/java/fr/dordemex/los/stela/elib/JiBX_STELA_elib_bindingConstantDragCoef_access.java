/*
 * Converts ConstantDragCoef objects to and from a ConstantDragCoef XML element for the JiBX
 * runtime, acting as both unmarshaller and marshaller. When reading, isPresent checks the element
 * and unmarshal consumes its start tag. unmarshal then hands the object to the
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter methods ending in 1_3 for the element content, and
 * consumes the end tag. Writing mirrors this, with startTag and endTag around the adapter's
 * marshal method, so tag handling lives here and content handling in the adapter.
 */
package fr.dordemex.los.stela.elib;

public class JiBX_STELA_elib_bindingConstantDragCoef_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {

    /**
     * Returns true only when uri is exactly the full class name of ConstantDragCoef; any other
     * string gives false, and a null uri throws NullPointerException from equals.
     */
    public final boolean isExtension(final String uri) {
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")) {
            return false;
        }
        // all checks done
        return true;
    }

    public final boolean isPresent(final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // Only tests the current parse position and consumes nothing, so a caller can check for
        // the element before deciding to call unmarshal.
        return ictx.isAt(null,"ConstantDragCoef");
    }

    public final Object unmarshal(final Object obj, final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // cast to specific context
        final org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef inst;
        // With a null obj the adapter builds a fresh instance; otherwise the given object is
        // filled in place, and an obj of another type fails the cast with ClassCastException.
        if (obj == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_3(null, ctx); // create new instance
        } else {
            inst = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)obj; // use existing
        }
        // The start tag is consumed before the adapter runs because the adapter reads only the
        // element's content; the matching end tag is consumed after it returns.
        ctx.parsePastStartTag(null,"ConstantDragCoef");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3(inst, ctx); // step through to munge
        // close tag for element with content started in mapping
        ctx.parsePastCurrentEndTag(null,"ConstantDragCoef");
        return inst;
    }

    public final void marshal(final Object obj, final org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // The namespaces keyed by the factory class name are pushed before any output and popped
        // after the end tag, bracketing everything this method writes.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_bindingFactory");
        // cast to specific context
        final org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef inst = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef)obj;
        // The element name written here matches the one unmarshal parses; the adapter writes the
        // content between the start and end tags.
        ctx.startTag(0,"ConstantDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_3(inst, ctx); // step through to munge
        ctx.endTag(0,"ConstantDragCoef");
        ictx.popNamespaces();
    }

}
