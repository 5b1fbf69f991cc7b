/*
 * Reads and writes a VariableDispersedDragCoef object as an unqualified VariableDispersedDragCoef
 * XML element. Unmarshalling either builds a new instance or refills one supplied by the caller,
 * then consumes the start tag, the content through an adapter helper and the end tag, in that
 * order. Marshalling emits the same element inside a pushed and popped namespace context.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX generated marshaller/unmarshaller class.
 */
public class JiBX_STELA_elib_binding_2_4_1VariableDispersedDragCoef_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // A caller can check this before unmarshal when the element is optional; false means the
        // current start tag has another name or carries a namespace.
        return ctx.isAt(null, "VariableDispersedDragCoef");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef newobj = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_11(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "VariableDispersedDragCoef");
        // The start tag must already be consumed here, since the helper reads the element's
        // content rather than the element itself.
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_11(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "VariableDispersedDragCoef");
        return newobj;
    }

    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef obj = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef)source;
        ((MarshallingContext)ctx).startTag(0, "VariableDispersedDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_11(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "VariableDispersedDragCoef");
        
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        // Returns true only for the exact VariableDispersedDragCoef class name; a null argument
        // throws NullPointerException because equals is called on it.
        return !className.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef")? false : true;
    }

}
