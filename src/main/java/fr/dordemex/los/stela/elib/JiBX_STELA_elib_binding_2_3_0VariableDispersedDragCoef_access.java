/*
 * Binds VariableDispersedDragCoef objects to a VariableDispersedDragCoef XML element for JiBX
 * marshalling and unmarshalling. Only the element boundary is handled here. marshal opens and
 * closes the tag around a JiBX_STELA_elib_binding_1_0_0MungeAdapter helper that writes the
 * object's content. unmarshal places another helper of that class between parsePastStartTag and
 * parsePastCurrentEndTag. Apart from the constant class name, nothing is kept between calls.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0VariableDispersedDragCoef_access implements IUnmarshaller, IMarshaller {

    /**
     * Compares against ns0, the fully qualified VariableDispersedDragCoef class name, so only that
     * exact string yields true.
     */
    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableDispersedDragCoef");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "VariableDispersedDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_11(value, (MarshallingContext)mctx);
        mctx.endTag(0, "VariableDispersedDragCoef");
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // There are two cases. With obj null, the adapter's creation helper supplies a fresh
        // object. With obj given, that instance is reused and filled by the reading helper below.
        if(obj == null) {
            value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_11(null, (UnmarshallingContext)ctx);
        }

        ctx.parsePastStartTag(null, "VariableDispersedDragCoef");
        value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_11(value, (UnmarshallingContext)ctx);
        // Fails with JiBXException if the content helper did not leave the parser on this
        // element's end tag.
        ctx.parsePastCurrentEndTag(null, "VariableDispersedDragCoef");
    
        return value;
    }
}
