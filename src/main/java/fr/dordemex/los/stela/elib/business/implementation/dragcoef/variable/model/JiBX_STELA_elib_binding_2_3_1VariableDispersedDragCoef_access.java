/*
 * Converts between a VariableDispersedDragCoef object and a VariableDispersedDragCoef element in
 * no namespace, and leaves the element body to static helpers on VariableDispersedDragCoef.
 * unmarshal checks and passes the start tag, obtains an instance, has the helper fill it and
 * passes the end tag. marshal writes the tags around the helper's output inside a pushed namespace
 * set. The other VariableDispersedDragCoef access classes here call the same helpers; only the
 * factory named in pushNamespaces differs.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX marshaller and unmarshaller for the VariableDispersedDragCoef element.
 */
public class JiBX_STELA_elib_binding_2_3_1VariableDispersedDragCoef_access
        implements IUnmarshaller, IMarshaller
{
    /*
    * (non-Javadoc)
    * 
    * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
    */
    public final boolean isExtension(final String type)
    {
        // Any other name, including that of VariableDragCoef, gives false; a null type throws,
        // because equals is invoked on it.
        if (type.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        // Tests the parser position for a VariableDispersedDragCoef start tag with no namespace
        // URI; it does not pass the tag, so unmarshal can still pass it.
        return ctx.isAt(null, "VariableDispersedDragCoef");
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx) throws JiBXException
    {
        VariableDispersedDragCoef var = (VariableDispersedDragCoef) obj;
        // A null obj means a new object from the static factory. A non-null obj is reused and must
        // already be a VariableDispersedDragCoef, or the cast above fails.
        if (var == null)
        {
            var = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(null,
                    (UnmarshallingContext) ctx);
        }
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "VariableDispersedDragCoef");
        // The order matters: the helper expects the parser to be inside the element, and the
        // end-tag call after it requires the matching VariableDispersedDragCoef end tag.
        VariableDispersedDragCoef result = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(var,
                (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "VariableDispersedDragCoef");
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException
    {
        // The namespaces come from the named factory class and are popped only after endTag, so
        // both tags use the same set.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        VariableDispersedDragCoef var = (VariableDispersedDragCoef) obj;
        ((MarshallingContext) ctx).startTag(0, "VariableDispersedDragCoef");
        VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(var, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "VariableDispersedDragCoef");
        ctx.popNamespaces();
    }
}
