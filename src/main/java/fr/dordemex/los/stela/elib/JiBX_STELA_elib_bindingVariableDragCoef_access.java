/*
 * Converts VariableDragCoef objects to and from a VariableDragCoef XML element for the JiBX
 * runtime, implementing both the unmarshaller and marshaller interfaces. When reading, isPresent
 * detects the element and unmarshal consumes its start tag. unmarshal then delegates the content
 * to the JiBX_STELA_elib_binding_1_0_0MungeAdapter methods ending in 1_4, and consumes the end
 * tag. When writing, marshal emits the start tag, lets the adapter write the content and emits the
 * end tag, so the element boundary is handled here and its inner structure in the adapter.
 */
package fr.dordemex.los.stela.elib;

public class JiBX_STELA_elib_bindingVariableDragCoef_access implements org.jibx.runtime.IUnmarshaller,
    org.jibx.runtime.IMarshaller {

    public final boolean isExtension(final String uri) {
        // Returns true only when uri exactly equals the VariableDragCoef class name; any other
        // value gives false, and null throws NullPointerException from equals.
        if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef")) {
            return false;
        }
        // all checks done
        return true;
    }

    public final boolean isPresent(final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        // Looks at the current input position without moving it, letting the caller probe for the
        // element before calling unmarshal.
        return ictx.isAt(null,"VariableDragCoef");
    }

    public final Object unmarshal(final Object obj, final org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // cast to specific context
        final org.jibx.runtime.impl.UnmarshallingContext ctx =
            (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef inst;
        // A null obj leads the adapter to construct a new instance; a supplied obj is cast,
        // throwing ClassCastException if it is not a VariableDragCoef, and then populated in
        // place.
        if (obj == null) {
            inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_4(null, ctx); // create new instance
        } else {
            inst = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef)obj; // use existing
        }
        // Consuming the start tag first means the adapter reads only what is inside the element;
        // the end tag is consumed after the adapter has finished.
        ctx.parsePastStartTag(null,"VariableDragCoef");
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_4(inst, ctx); // step through to munge
        // close tag for element with content started in mapping
        ctx.parsePastCurrentEndTag(null,"VariableDragCoef");
        return inst;
    }

    public final void marshal(final Object obj, final org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException
    {
        // Namespaces keyed by the factory class name are pushed before writing and popped after
        // the end tag, enclosing all output of this method.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_bindingFactory");
        // cast to specific context
        final org.jibx.runtime.impl.MarshallingContext ctx =
            (org.jibx.runtime.impl.MarshallingContext)ictx;
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef inst = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef)obj;
        // The same name that unmarshal parses is written here, with the adapter supplying the
        // element's content between the tags.
        ctx.startTag(0,"VariableDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_4(inst, ctx); // step through to munge
        ctx.endTag(0,"VariableDragCoef");
        ictx.popNamespaces();
    }

}
