/*
 * Converts a PastCyclesSolarActivity object between its Java form and an XML element named
 * PastCyclesSolarActivity with no namespace. The instance factory, the content reader and the
 * content writer are three separately numbered helpers in the shared munge adapter, and those
 * helpers read and write the element's content. This class only handles the surrounding tags and
 * the namespace state.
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
public class JiBX_STELA_elib_binding_2_4_1PastCyclesSolarActivity_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "PastCyclesSolarActivity");
    }

    public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
        // For example, unmarshal(null, ctx) builds a new object through the adapter, while
        // unmarshal(existing, ctx) fills and returns existing.
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity newobj = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity) (old == null? JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_5(null, (UnmarshallingContext)ctx) : old);
        ((UnmarshallingContext)ctx).parsePastStartTag(null, "PastCyclesSolarActivity");
        // The content helper must stop exactly at the closing PastCyclesSolarActivity tag, because
        // the next call expects that end tag and throws JiBXException otherwise.
        newobj = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_7(newobj, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
        return newobj;
    }

    public final void marshal(Object source, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity obj = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity)source;
        ((MarshallingContext)ctx).startTag(0, "PastCyclesSolarActivity");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_8(obj, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(0, "PastCyclesSolarActivity");
        
        ctx.popNamespaces();
    }

    public final boolean isExtension(String className) {
        return !className.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity")? false : true;
    }

}
