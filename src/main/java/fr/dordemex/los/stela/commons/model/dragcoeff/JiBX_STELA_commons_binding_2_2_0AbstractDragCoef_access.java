package fr.dordemex.los.stela.commons.model.dragcoeff;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * A class representing the marshalling/unmarshalling for extension type 'AbstractDragCoef'
 * 
 */
public class JiBX_STELA_commons_binding_2_2_0AbstractDragCoef_access implements IUnmarshaller, IMarshaller
{
    /**
     * Constructor
     */
    public JiBX_STELA_commons_binding_2_2_0AbstractDragCoef_access()
    {
        // Nothing to set up here; all state comes from the context passed to each call.
        super();
    }

    /**
     * Presence is not tested here, so optional handling belongs to the caller.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException
    {
        // always considered present
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException
    {
        // get context and handle any preset object
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        AbstractDragCoef inst;
        // The type is abstract, so the caller must supply the instance. A null instance raises
        // JiBXException before the reader moves.
        if (obj != null)
        {
            inst = (AbstractDragCoef) obj;
        }
        else
        {
            throw new JiBXException(
                    "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef");
        }
        // move past abstract instance element
        ctx.next();
        // call unmarshal on handler class to fill object
        inst = AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst, ctx);
        // Filling is delegated to the 2_3_1 handler, even though this class pushes the 2_2_0
        // factory when marshalling.
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        // set up binding names, with current factory first
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory");
        AbstractDragCoef inst = (AbstractDragCoef) obj;
        // pass off to handler class to emit mapping data
        MarshallingContext ctx = (MarshallingContext) ictx;
        // The start tag must be closed before child content is written. Keep the namespace push
        // and pop balanced around the handler call.
        ctx.closeStartContent();
        AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(inst, ctx);
        // restore original binding namespace list
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri)
    {
        // extended if name is the mapping base type
        boolean match = false;
        // check if name matches the mapping base type
        if (uri.equals("fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef"))
        {
            // Only the exact fully qualified AbstractDragCoef name matches. A null uri throws
            // NullPointerException.
            match = true;
        }
        return match;
    }
}
