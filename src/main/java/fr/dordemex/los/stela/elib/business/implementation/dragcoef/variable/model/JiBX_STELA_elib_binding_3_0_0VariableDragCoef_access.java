package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps VariableDragCoef to an element of the same name with no namespace. Its handlers carry the
 * 2_3_1 prefix and the 2_0 suffix.
 */
public class JiBX_STELA_elib_binding_3_0_0VariableDragCoef_access
    implements IUnmarshaller, IMarshaller {

    /**
     * Constructor.
     */
    public JiBX_STELA_elib_binding_3_0_0VariableDragCoef_access() {
        super();
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

        // Matches on the element name only.
        return ctx.isAt(null, "VariableDragCoef");
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
        throws JiBXException {

        // if no previous, create obj using factory method
        if (obj == null) {
            // A new instance is built only when the caller passes null.
            obj = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }

        // cast object to proper type
        VariableDragCoef typedobj = (VariableDragCoef)obj;

        // invoke handlers to unpack object attributes and elements
        UnmarshallingContext uctx = (UnmarshallingContext)ctx;
        uctx.parsePastStartTag(null, "VariableDragCoef");
        // Keep the handler's returned reference. It becomes the result of this method.
        typedobj = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(typedobj, (UnmarshallingContext)ctx);
        // Throws unless the content handler stopped at the VariableDragCoef end tag.
        uctx.parsePastCurrentEndTag(null, "VariableDragCoef");

        // return the unmarshalled object
        return typedobj;
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ctx)
        throws JiBXException {

        // invoke namespace handling
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");

        // cast object to expected type
        VariableDragCoef typedobj = (VariableDragCoef)obj;

        // invoke handler methods for the component attributes/elements
        MarshallingContext mctx = (MarshallingContext)ctx;
        // The written tag name must equal the one isPresent checks for round-tripping.
        mctx.startTag(0, "VariableDragCoef");
        VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(typedobj, (MarshallingContext)ctx);
        mctx.endTag(0, "VariableDragCoef");

        // remove namespace handling
        ctx.popNamespaces();
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
     */
    
    public final boolean isExtension(String mapping) {
        // Only this exact class name is treated as an extension.
        if (!mapping.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef")) return false;

        return true;
    }
    
}
