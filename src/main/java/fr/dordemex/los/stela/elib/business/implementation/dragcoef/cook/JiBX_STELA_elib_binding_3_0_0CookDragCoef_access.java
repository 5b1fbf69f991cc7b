package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps CookDragCoef to an element of the same name with no namespace. It is paired with the
 * handlers of the 2_0 suffix.
 */
public class JiBX_STELA_elib_binding_3_0_0CookDragCoef_access
    implements IUnmarshaller, IMarshaller {

    /**
     * Constructor.
     */
    public JiBX_STELA_elib_binding_3_0_0CookDragCoef_access() {
        super();
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

        // Tests only the local name at the current position. Both reading and writing use the name
        // "CookDragCoef".
        return ctx.isAt(null, "CookDragCoef");
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
        throws JiBXException {

        // if no previous, create obj using factory method
        if (obj == null) {
            // Runs only when no target object is passed in. Otherwise the given object is
            // populated.
            obj = CookDragCoef.JiBX_STELA_elib_binding_3_0_0_newinstance_2_0(null, (UnmarshallingContext)ctx);
        }

        // cast object to proper type
        CookDragCoef typedobj = (CookDragCoef)obj;

        // invoke handlers to unpack object attributes and elements
        UnmarshallingContext uctx = (UnmarshallingContext)ctx;
        uctx.parsePastStartTag(null, "CookDragCoef");
        // Keep the reference returned by the handler. That reference, not obj, is what the caller
        // receives.
        typedobj = CookDragCoef.JiBX_STELA_elib_binding_3_0_0_unmarshal_2_0(typedobj, (UnmarshallingContext)ctx);
        // This call throws unless the content handler left the parser at the CookDragCoef end tag.
        uctx.parsePastCurrentEndTag(null, "CookDragCoef");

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
        CookDragCoef typedobj = (CookDragCoef)obj;

        // invoke handler methods for the component attributes/elements
        MarshallingContext mctx = (MarshallingContext)ctx;
        // The tag name must stay equal to the one in isPresent and unmarshal, or marshalled output
        // cannot be read back.
        mctx.startTag(0, "CookDragCoef");
        CookDragCoef.JiBX_STELA_elib_binding_3_0_0_marshal_2_0(typedobj, (MarshallingContext)ctx);
        mctx.endTag(0, "CookDragCoef");

        // remove namespace handling
        ctx.popNamespaces();
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
     */
    
    public final boolean isExtension(String mapping) {
        // Only this exact class name counts as an extension.
        if (!mapping.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef")) return false;

        return true;
    }
    
}
