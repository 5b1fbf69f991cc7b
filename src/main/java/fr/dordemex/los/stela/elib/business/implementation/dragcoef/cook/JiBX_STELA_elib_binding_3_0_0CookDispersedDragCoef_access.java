package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes a CookDispersedDragCoef as an element of that same name with no namespace.
 * isExtension accepts only this exact class name.
 */
public class JiBX_STELA_elib_binding_3_0_0CookDispersedDragCoef_access
    implements IUnmarshaller, IMarshaller {

    /**
     * Constructor.
     */
    public JiBX_STELA_elib_binding_3_0_0CookDispersedDragCoef_access() {
        super();
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

        // Only the name of the current element is tested. Another mapping that reuses this name
        // would also match.
        return ctx.isAt(null, "CookDispersedDragCoef");
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
        throws JiBXException {

        // if no previous, create obj using factory method
        if (obj == null) {
            // A new instance is made only when the caller supplies none. A supplied object is
            // filled in place.
            obj = CookDispersedDragCoef.JiBX_STELA_elib_binding_3_0_0_newinstance_3_0(null, (UnmarshallingContext)ctx);
        }

        // cast object to proper type
        CookDispersedDragCoef typedobj = (CookDispersedDragCoef)obj;

        // invoke handlers to unpack object attributes and elements
        UnmarshallingContext uctx = (UnmarshallingContext)ctx;
        uctx.parsePastStartTag(null, "CookDispersedDragCoef");
        // The reference returned by the handler is the one this method returns, not necessarily
        // the one passed in.
        typedobj = CookDispersedDragCoef.JiBX_STELA_elib_binding_3_0_0_unmarshal_3_0(typedobj, (UnmarshallingContext)ctx);
        // After the content is read, the parser must sit on the matching CookDispersedDragCoef end
        // tag, or this call throws.
        uctx.parsePastCurrentEndTag(null, "CookDispersedDragCoef");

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
        CookDispersedDragCoef typedobj = (CookDispersedDragCoef)obj;

        // invoke handler methods for the component attributes/elements
        MarshallingContext mctx = (MarshallingContext)ctx;
        // Namespace index 0 with the same name that isPresent looks for, so written output reads
        // back through this class.
        mctx.startTag(0, "CookDispersedDragCoef");
        CookDispersedDragCoef.JiBX_STELA_elib_binding_3_0_0_marshal_3_0(typedobj, (MarshallingContext)ctx);
        mctx.endTag(0, "CookDispersedDragCoef");

        // remove namespace handling
        ctx.popNamespaces();
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
     */
    
    public final boolean isExtension(String mapping) {
        // Exact string match, so the name of a subclass returns false.
        if (!mapping.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef")) return false;

        return true;
    }
    
}
