/*
 * Reads and writes a StelaDouble as a <StelaDouble> wrapper element, e.g.
 * <StelaDouble><value>1.5</value></StelaDouble>. These methods handle only the wrapper tags and
 * pass the inner value element to static helpers on StelaDouble.
 */
package fr.dordemex.los.stela.commons.model.mathematics;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_3_0_0StelaDouble_access implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "StelaDouble");
    }

    public final Object unmarshal(Object obja, IUnmarshallingContext ictx) throws JiBXException {
        StelaDouble objn = null;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // With no target a fresh object is created; a supplied one, as passed from
        // StelaDouble.unmarshal, is filled in place.
        if(obja == null) objn = StelaDouble.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(objn, ctx);
        else objn = (StelaDouble)obja;
        
        ctx.parsePastStartTag(null, "StelaDouble");
        objn = StelaDouble.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(objn, ctx);
        
        // Consuming the end tag leaves the parser after this element, ready for the caller's next
        // read.
        ctx.parsePastCurrentEndTag(null, "StelaDouble");
        return objn;
    }

    public final void marshal(Object obja, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");
        StelaDouble objn = (StelaDouble)obja;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "StelaDouble");
        StelaDouble.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(objn, ctx);
        
        ctx.endTag(0, "StelaDouble");
        // Pops the namespaces pushed at the start, keeping the context's stack balanced.
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapperName) {
        boolean result = false;
        // Only the exact class name matches; a null name throws NullPointerException.
        if(!mapperName.equals("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble")) result = false;
        else result = true;
        
        return result;
    }
}
