/*
 * Converts VariableDragCoef objects to and from XML for JiBX, using a VariableDragCoef element
 * with no namespace. marshal and unmarshal both leave the element's content to static helpers of
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter. They deal only with the surrounding tags, the
 * namespace table and, when reading, creating the object. isPresent and isExtension answer the
 * runtime's questions about the current element and the mapped class name.
 */
package fr.dordemex.los.stela.elib;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0VariableDragCoef_access implements IUnmarshaller, IMarshaller {

    public final boolean isExtension(String mapname) {
        return mapname.equals(ns0);
    }
    // Constant declarations

    private static final String ns0 = "fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef";

    // Object methods

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableDragCoef");
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        // The content is written between startTag and endTag, so whatever the helper writes
        // becomes this element's children or text.
        mctx.startTag(0, "VariableDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_4(value, (MarshallingContext)mctx);
        mctx.endTag(0, "VariableDragCoef");
        ctx.popNamespaces();
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if(obj == null) {
            // For example, unmarshal(null, ctx) gets a new VariableDragCoef from the adapter,
            // while unmarshal(existing, ctx) skips creation and hands existing to the reading
            // helper.
            value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_newinstance_1_4(null, (UnmarshallingContext)ctx);
        }

        // Requires the parser to be on a VariableDragCoef start tag; otherwise JiBXException is
        // thrown and no content is read.
        ctx.parsePastStartTag(null, "VariableDragCoef");
        value = (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_4(value, (UnmarshallingContext)ctx);
        ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
    
        return value;
    }
}
