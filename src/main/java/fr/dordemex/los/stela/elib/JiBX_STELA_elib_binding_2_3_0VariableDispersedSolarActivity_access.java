/*
 * Turns VariableDispersedSolarActivity objects into a VariableDispersedSolarActivity element and
 * back under the JiBX runtime. On output, the 2_3_0 binding factory's namespaces are pushed, the
 * start tag is written and the content goes to a static JiBX_STELA_elib_binding_1_0_0MungeAdapter
 * method, followed by the end tag and the namespace pop. On input, a missing target object is
 * created first, then the element is consumed in order: tag, content, tag.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0VariableDispersedSolarActivity_access implements IUnmarshaller, IMarshaller {

    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Namespace null here and index 0 in marshal both mean no namespace, so an element written
        // by marshal is one this check accepts.
        return ictx.isAt(null, "VariableDispersedSolarActivity");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "VariableDispersedSolarActivity");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_9(value, (MarshallingContext)mctx);
        mctx.endTag(0, "VariableDispersedSolarActivity");
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        // Casting first means an object of the wrong type throws ClassCastException before the
        // parser moves.
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if(obj == null) {
            value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_8(null, (UnmarshallingContext)ctx);
        }

        ctx.parsePastStartTag(null, "VariableDispersedSolarActivity");
        // The returned reference is kept rather than the argument, so callers must use the value
        // unmarshal returns.
        value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_8(value, (UnmarshallingContext)ctx);
        ctx.parsePastCurrentEndTag(null, "VariableDispersedSolarActivity");
    
        return value;
    }
}
