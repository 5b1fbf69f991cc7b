/*
 * Reads and writes a StelaDouble as an XML element named StelaDouble through the JiBX runtime,
 * acting as both its unmarshaller and marshaller. The element's inner content is handled by static
 * methods on StelaDouble, while the methods here only test for, open and close the element and,
 * when writing, wrap it in a namespace push and pop.
 */
package fr.dordemex.los.stela.commons.model.mathematics;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_3_0StelaDouble_access implements IUnmarshaller, IMarshaller {
    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        return context.isAt((String)null, "StelaDouble");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext context) throws JiBXException {
        // With no target object supplied, a new StelaDouble is created first, so the content is
        // always read into a non-null instance.
        if (obj == null) {
            obj = StelaDouble.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(null, (UnmarshallingContext)context);
        }

        StelaDouble value = (StelaDouble)obj;
        ((UnmarshallingContext)context).parsePastStartTag((String)null, "StelaDouble");
        StelaDouble result = StelaDouble.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(value, (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag((String)null, "StelaDouble");
        return result;
    }

    public final void marshal(Object obj, IMarshallingContext context) throws JiBXException {
        // This push is matched by the pop after the end tag, which keeps the context's namespace
        // stack balanced.
        context.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory");
        StelaDouble value = (StelaDouble)obj;
        ((MarshallingContext)context).startTag(0, "StelaDouble");
        StelaDouble.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(value, (MarshallingContext)context);
        ((MarshallingContext)context).endTag(0, "StelaDouble");
        context.popNamespaces();
    }

    /**
     * Returns true only for the exact fully qualified StelaDouble class name.
     */
    public final boolean isExtension(String name) {
        if (!name.equals("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble")) {
            return false;
        } else {
            return true;
        }
    }
}
