/*
 * Links a VariableDragCoef object with a VariableDragCoef element that has no namespace. On
 * reading, the start tag is passed, an instance is created if the caller supplies none, the static
 * helper on VariableDragCoef fills it, and the end tag is passed. On writing, the named factory's
 * namespaces are pushed, the helper's content is wrapped in start and end tags, and the namespaces
 * are popped. The helpers called match those of the other VariableDragCoef access classes here.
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
 * JiBX marshaller and unmarshaller for the VariableDragCoef element.
 */
public class JiBX_STELA_elib_binding_2_4_0VariableDragCoef_access implements IUnmarshaller, IMarshaller
{
    /*
    * (non-Javadoc)
    * 
    * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
    */
    @Override
    public final boolean isExtension(final String type)
    {
        // Only the exact VariableDragCoef class name passes; since equals is called on type, a
        // null argument throws NullPointerException.
        if (type.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef"))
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
        // The null namespace means the match is on the local name VariableDragCoef with no
        // namespace URI.
        return ctx.isAt(null, "VariableDragCoef");
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    @Override
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx) throws JiBXException
    {
        VariableDragCoef var = (VariableDragCoef) obj;
        // Creates a VariableDragCoef through the static factory only when none was passed. A
        // passed object is reused, and an object of another type fails the cast above.
        if (var == null)
        {
            var = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx);
        }
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "VariableDragCoef");
        // The helper needs the parser inside the element, which is why the start tag is passed
        // first; the end tag is passed after it returns.
        VariableDragCoef result = VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(var,
                (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "VariableDragCoef");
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
        // popNamespaces at the end of this method must balance this push.
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
        VariableDragCoef var = (VariableDragCoef) obj;
        ((MarshallingContext) ctx).startTag(0, "VariableDragCoef");
        VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(var, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "VariableDragCoef");
        ctx.popNamespaces();
    }
}
