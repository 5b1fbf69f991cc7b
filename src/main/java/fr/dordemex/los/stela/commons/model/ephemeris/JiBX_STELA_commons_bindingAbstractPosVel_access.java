/*
 * Dispatches JiBX reading and writing for the abstract AbstractPosVel mapping. When no object is
 * supplied, unmarshal asks five concrete unmarshallers, Type0, Type1, Type2, Type3 and Type6
 * PosVel, in that order whether the current element is theirs, and hands off to the first that
 * says yes. Given an existing object, it advances the parser and fills the base-class fields
 * through AbstractPosVel's static unmarshal method. Writing emits the base fields inside the
 * binding factory's namespaces. baseMarshal forwards an object to its own class's marshaller only
 * when that marshaller declares itself an extension of this abstract mapping.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_bindingAbstractPosVel_access implements IUnmarshaller,
    IMarshaller, IAbstractMarshaller
{
    //
    // IUnmarshaller implementation.
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // check for concrete type options
        return ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel").isPresent(ctx) || 
            ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel").isPresent(ctx) || 
            ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel").isPresent(ctx) || 
            ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel").isPresent(ctx) || 
            ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel").isPresent(ctx);
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        // A null obj means a new instance must be built, so the concrete type is chosen from the
        // current element; a non-null obj already exists and only its base-class content is read
        // into it.
        if (obj == null) {
            // check for instance of concrete type match
            IUnmarshaller unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel");
            if (!unmarshaller.isPresent(ctx)) {
                unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel");
                if (!unmarshaller.isPresent(ctx)) {
                    unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel");
                    if (!unmarshaller.isPresent(ctx)) {
                        unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel");
                        if (!unmarshaller.isPresent(ctx)) {
                            unmarshaller = ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel");
                            if (!unmarshaller.isPresent(ctx)) {
                                // Reached only when none of the five concrete unmarshallers
                                // recognises the current element; the message names that element,
                                // read through the UnmarshallingContext cast.
                                throw new JiBXException("Element " + ((UnmarshallingContext)ctx)
                                    .currentNameString() + " has no mapping that extends fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
                            }
                        }
                    }
                }
            }
            return unmarshaller.unmarshal(null, ctx);
        } else {
            // call extension unmarshal method add abstract base class params
            fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel objx = (fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel)obj;
            UnmarshallingContext ictx = (UnmarshallingContext)ctx;
            
            // The parser moves forward one event before the base-class content is parsed.
            ictx.next();
            return fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(objx, ictx);
        }
    }
    
    //
    // IMarshaller implementation.
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The namespaces pushed here stay active while the base fields are written, and the pop
        // after the marshal call restores the previous set.
        ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory");
        fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel objx = (fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel)obj;
        MarshallingContext ictx = (MarshallingContext)ctx;
        
        // Closes the start tag opened by the caller so the base fields that follow are written as
        // its child content.
        ictx.closeStartContent();
        fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(objx, ictx);
        ctx.popNamespaces();
    }
    
    //
    // IAbstractMarshaller implementation.
    public final boolean isExtension(String mapping) {
        // Only the exact AbstractPosVel mapping name counts as an extension; any other name
        // returns false.
        return mapping.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
    }
    
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // abstract class, must be extended by concrete mapping
        IMarshaller marshaller = ctx.getMarshaller(obj.getClass().getName());
        // For example, a Type1PosVel object has its marshaller looked up by its class name; if
        // that marshaller does not report extending AbstractPosVel, a JiBXException is thrown and
        // nothing is written.
        if (!marshaller.isExtension("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
        }
        marshaller.marshal(obj, ctx);
    }
}
