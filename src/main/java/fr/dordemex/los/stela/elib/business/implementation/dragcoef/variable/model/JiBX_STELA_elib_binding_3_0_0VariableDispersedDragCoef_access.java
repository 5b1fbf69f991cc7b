/*
 * Converts a VariableDispersedDragCoef to and from an XML element of the same name through the
 * JiBX runtime. Reading checks for the element, consumes its start tag, hands the content to
 * static methods on VariableDispersedDragCoef, then consumes its end tag. Writing mirrors this
 * inside a namespace scope pushed for the binding factory and popped afterwards.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_3_0_0VariableDispersedDragCoef_access
    implements IUnmarshaller, IMarshaller {

    /**
     * Constructor.
     */
    public JiBX_STELA_elib_binding_3_0_0VariableDispersedDragCoef_access() {
        super();
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

        // Matches on the local element name only, with a null namespace, at the parser's current
        // position.
        return ctx.isAt(null, "VariableDispersedDragCoef");
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
        throws JiBXException {

        // if no previous, create obj using factory method
        if (obj == null) {
            // The factory runs only when the caller supplies no object; otherwise the given
            // instance is filled.
            obj = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, (UnmarshallingContext)ctx);
        }

        // cast object to proper type
        VariableDispersedDragCoef typedobj = (VariableDispersedDragCoef)obj;

        // invoke handlers to unpack object attributes and elements
        UnmarshallingContext uctx = (UnmarshallingContext)ctx;
        uctx.parsePastStartTag(null, "VariableDispersedDragCoef");
        // The start tag must be consumed first so this handler sees the element's content, and the
        // result it returns replaces typedobj, so the caller gets that instance.
        typedobj = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(typedobj, (UnmarshallingContext)ctx);
        uctx.parsePastCurrentEndTag(null, "VariableDispersedDragCoef");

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
        VariableDispersedDragCoef typedobj = (VariableDispersedDragCoef)obj;

        // invoke handler methods for the component attributes/elements
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "VariableDispersedDragCoef");
        // The content handler writes between the two tag calls, so the object's attributes and
        // children land inside this element.
        VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(typedobj, (MarshallingContext)ctx);
        mctx.endTag(0, "VariableDispersedDragCoef");

        // remove namespace handling
        ctx.popNamespaces();
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
     */
    
    public final boolean isExtension(String mapping) {
        // Only this exact class name counts; baseMarshal in an abstract mapping uses this check
        // before delegating.
        if (!mapping.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef")) return false;

        return true;
    }
    
}
