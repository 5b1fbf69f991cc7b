/*
 * Reads and writes the VariableDispersedDragCoef element, which has no namespace, for a
 * VariableDispersedDragCoef object. Static helpers on VariableDispersedDragCoef handle the element
 * body. This class only checks, passes or writes the tags around it, and makes an object when
 * reading begins with none. In marshal, the tags sit between a push and a pop of the named
 * factory's namespaces. The class keeps no fields; all state lives in the context passed in.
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
public class JiBX_STELA_elib_binding_2_4_0VariableDispersedDragCoef_access
        implements IUnmarshaller, IMarshaller
{
    /*
    * (non-Javadoc)
    * 
    * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
    */
    @Override
    public final boolean isExtension(final String type)
    {
        // True only for this exact class name, so VariableDragCoef, for instance, returns false.
        // type is dereferenced, so it must be non-null.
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
    @Override
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException
    {
        // Looks for a VariableDispersedDragCoef start tag in no namespace at the parser's position
        // without passing it.
        return ctx.isAt(null, "VariableDispersedDragCoef");
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    @Override
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx) throws JiBXException
    {
        VariableDispersedDragCoef var = (VariableDispersedDragCoef) obj;
        // When obj is null, a new instance comes from the static factory. Otherwise the passed
        // object, which must be a VariableDispersedDragCoef, is filled in place.
        if (var == null)
        {
            var = VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(null,
                    (UnmarshallingContext) ctx);
        }
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "VariableDispersedDragCoef");
        // The start tag is passed before this call and the end tag after it, so the parser
        // finishes just beyond this element.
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
    @Override
    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException
    {
        // Pushed here and popped at the end of the method, so the tags and body are written with
        // the named factory's namespaces.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
        VariableDispersedDragCoef var = (VariableDispersedDragCoef) obj;
        ((MarshallingContext) ctx).startTag(0, "VariableDispersedDragCoef");
        // The helper writes only the element's content; the tags around it come from this method.
        VariableDispersedDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_3_0(var, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "VariableDispersedDragCoef");
        ctx.popNamespaces();
    }
}
