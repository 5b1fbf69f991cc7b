package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX binding for interface AbstractPosVel
 * 
 */
public class JiBX_STELA_commons_binding_1_3_0AbstractPosVel_access1 implements IUnmarshaller, IMarshaller,
        IAbstractMarshaller {
    /**
     * Determines if this unmarshal class is going to handle the initial entry element for a nested object (if {@code
     * obj} passed to unmarshal method is {@code null}), or only the mapped complex element (when {@code obj} is not
     * {@code null}.
     * 
     * @param ctx
     * @return true if one of the unit unmarshallers is present, false otherwise
     * @throws JiBXException
     */
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        // Unmarshaller classes are returned only for the basic units in an abstract hierarchy
        // Type0
        if (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel").isPresent(ctx)) {
            // The concrete mappings are probed in a fixed order: Type0, 1, 2, 3, 6, 8. The first
            // one that recognises the current element answers true.
            return true;
        }
        // Type1
        if (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel").isPresent(ctx)) {
            return true;
        }
        // Type2
        if (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel").isPresent(ctx)) {
            return true;
        }
        // Type3
        if (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel").isPresent(ctx)) {
            return true;
        }
        // Type6
        if (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel").isPresent(ctx)) {
            return true;
        }
        // Type8
        if (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel").isPresent(ctx)) {
            return true;
        }
        // false means none of the six concrete mappings recognises the current element.
        return false;
    }

    /**
     * Unmarshal element text directly into object fields. 
     * @param obj the base object for the mapping (<code>null</code> if mapping for given extension starts at child)
     * @param ictx
     * @return the unmarshalled object
     * @throws JiBXException
     */
    public final Object unmarshal(Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        // The cast requires the runtime implementation of the context; any other
        // IUnmarshallingContext throws ClassCastException.
        final UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // No instance passed in, must make direct call to marshaller for recognized unit
        if (obj == null) {
            // Get most appropriate unit unmarshaller based on present elements
            IUnmarshaller sub = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel");
            // The probe order must match isPresent. If two mappings accept the same element, the
            // earlier type wins.
            if (!sub.isPresent(ctx)) {
                sub = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel");
                if (!sub.isPresent(ctx)) {
                    sub = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel");
                    if (!sub.isPresent(ctx)) {
                        sub = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel");
                        if (!sub.isPresent(ctx)) {
                            sub = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel");
                            if (!sub.isPresent(ctx)) {
                                sub = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel");
                            if (!sub.isPresent(ctx)) {
                                // This is reached only when none of the six concrete mappings is
                                // present at the current element.
                                throw new JiBXException("Element " + ctx.currentNameString() + 
                                    " has no mapping that extends fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
                                }
                            }
                        }
                    }
                }
            }
            // null is passed so the selected concrete unmarshaller creates its own instance.
            return sub.unmarshal(null, ictx);
        } else {
            // Instance passed in directly, call through to static unmarshaling method
            AbstractPosVel instance = (AbstractPosVel)obj;
            // With an existing instance, the parser is moved to its next event before the shared
            // fields are read into it.
            ctx.next();
            instance = AbstractPosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_1_0(instance, ctx);
            return instance;
        }
    }

    /**
     * Marshallings through to static marshalling method.
     * 
     * @param obj
     *            the object to be marshalled (must not be <code>null</code>)
     * @param ictx
     * @throws JiBXException
     */
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // Marshal call through to static marshalling method
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory");
        // The cast requires the runtime implementation of the marshalling context.
        MarshallingContext ctx = (MarshallingContext)ictx;
        AbstractPosVel instance = (AbstractPosVel)obj;
        // No start tag is written here. This closes the start tag already left open by the
        // concrete mapping, before the shared content is written.
        ctx.closeStartContent();
        AbstractPosVel.JiBX_STELA_commons_binding_3_0_0_marshal_1_0(instance, ctx);
        // This must stay paired with the pushNamespaces call above.
        ictx.popNamespaces();
    }

    /**
     * Checks if this extends a particular class.
     * 
     * @param pclass
     * @return {@code true} if this unmarshal class extends class specified in argument, false otherwise
     */
    public final boolean isExtension(final String pclass) {
        // Only the exact abstract base name matches. A null pclass throws NullPointerException.
        if (pclass.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            return true;
        } else {
        return false;
        }
    }
    
    /**
     * Marshals the object through the mapping of its concrete class.
     * @param ictx
     * @param obj the object to be marshalled (must not be <code>null</code>)
     * @throws JiBXException
     */
    public final void baseMarshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // Get the marshaller mapped to the concrete class of the object
        IMarshaller marsh = ictx.getMarshaller(obj.getClass().getName());
        // The lookup uses the object's concrete class name, so each subclass needs its own mapping
        // that declares this abstract base. A null obj throws NullPointerException.
        if (marsh.isExtension("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            marsh.marshal(obj, ictx);
        } else {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
        }
    }
}
