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
public class JiBX_STELA_commons_binding_2_0_0AbstractDragCoef_access1
    implements IUnmarshaller, IMarshaller
{
    /**
     * Constructor
     */
    public JiBX_STELA_commons_binding_2_0_0AbstractDragCoef_access1() {
        // Nothing to set up here; the mapping state lives in the contexts passed to each call.
        super();
    }

    /**
     * Presence is never checked here, so deciding whether the element is optional is left to the
     * caller.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // always considered present
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        // get context and handle any preset object
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        AbstractDragCoef inst;
        // An abstract type cannot be instantiated, so the caller must supply the object. A null
        // object fails before any input is consumed.
        if (obj != null) {
            inst = (AbstractDragCoef) obj;
        } else {
            throw new JiBXException(
                    "Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef");
        }
        // move past abstract instance element
        ctx.next();
        // call unmarshal on handler class to fill object
        inst = AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst, ctx);
        // The 2_3_1 handler fills the object for this 2_0_0 binding as well.
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // set up binding names, with current factory first
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory");
        AbstractDragCoef inst = (AbstractDragCoef) obj;
        // pass off to handler class to emit mapping data
        MarshallingContext ctx = (MarshallingContext) ictx;
        // The start tag is closed so that child elements can follow. Namespace push and pop must
        // remain paired around the handler call.
        ctx.closeStartContent();
        AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(inst, ctx);
        // restore original binding namespace list
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // extended if name is the mapping base type
        boolean match = false;
        // check if name matches the mapping base type
        if (uri.equals("fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef")) {
            // Exact, case-sensitive match on the full class name. A null uri throws
            // NullPointerException.
            match = true;
        }
        return match;
    }
}
