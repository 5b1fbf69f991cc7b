/*
 * Writes a VariableSolarActivity object as a VariableSolarActivity element and reads one back,
 * acting as the JiBX marshaller and unmarshaller for that class. marshal runs: push namespaces,
 * open tag, adapter content, close tag, pop. unmarshal mirrors it: create if null, consume the
 * start tag, adapter content, consume the end tag. The adapter is
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter, whose static methods do all work inside the element.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0VariableSolarActivity_access implements IUnmarshaller, IMarshaller {

    /**
     * A null mapname throws NullPointerException, and any name other than ns0 gives false.
     */
    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableSolarActivity");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The two namespace calls belong together. The push makes the 2_3_0 factory's namespaces
        // current for the tags and content, and the pop restores the caller's.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "VariableSolarActivity");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_1(value, (MarshallingContext)mctx);
        mctx.endTag(0, "VariableSolarActivity");
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if(obj == null) {
            value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_1(null, (UnmarshallingContext)ctx);
        }

        // The start tag is consumed before the helper runs and the end tag after it returns, so
        // the helper sees only the inside of the element.
        ctx.parsePastStartTag(null, "VariableSolarActivity");
        value = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_1(value, (UnmarshallingContext)ctx);
        ctx.parsePastCurrentEndTag(null, "VariableSolarActivity");
    
        return value;
    }
}
