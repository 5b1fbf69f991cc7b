/*
 * Gives JiBX a polymorphic reader and writer for AbstractMonteCarlo values, resolving each element
 * to a concrete mapping. isPresent and unmarshal look up the unmarshaller registered for
 * GTOMonteCarlo and use it when it recognises the current element. An object passed in by the
 * caller is instead filled through a JiBX_STELA_etoo_binding_2_0_0MungeAdapter method. marshal
 * writes only content into a start tag that the caller has opened. baseMarshal chooses the
 * marshaller for the object's runtime class and requires that its isExtension accepts the
 * AbstractMonteCarlo name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{


    /**
     * Construct unmarshaller.
     */
    public JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access() {
    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

    	IUnmarshaller um;
        // The labelled block is a jump target: a match breaks out to return true, and falling
        // through reaches return false. Only GTOMonteCarlo is tried, so any other element gives
        // false.
        xint_0: {
            um = (IUnmarshaller)ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
            if (um.isPresent(ctx)) {
                break xint_0;
            }
            return false;
        }
        return true;
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    	IUnmarshaller um;
        UnmarshallingContext uctx = (UnmarshallingContext)ctx; 
        fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo bean;
        // With no object supplied, the element itself chooses the concrete type, and the
        // unmarshaller that recognises it creates the instance.
        if (obj == null) {
            xint_0: {
                um = (IUnmarshaller)ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
                if (um.isPresent(ctx)) {
                    break xint_0;
                }
                // For example, on an element named Foo the message reads "Element Foo has no
                // mapping that extends" followed by the AbstractMonteCarlo class name.
                String msg = "Element " + uctx.currentNameString() +
                    " has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo";
                throw new JiBXException(msg);
            }
            // Passes null so the concrete unmarshaller builds its own instance, then returns that
            // instance directly.
            obj = um.unmarshal(null, ctx);
        } else {
            // A caller-supplied object skips the concrete lookup. The parser advances one event
            // with next(), and the adapter fills the existing bean, whose returned value becomes
            // the result.
            bean = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo)obj;
            ((UnmarshallingContext)ctx).next();
            // virtual type cast - object extends type attribute
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9(bean, (UnmarshallingContext)ctx);
        }
        return obj;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {

        fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo bean;
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");

        bean = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo)obj;
        // virtual type cast - object extends type attribute
        ((MarshallingContext)ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(bean,
            (MarshallingContext)ctx);

        ctx.popNamespaces();
    }

    /**
     * Check for mapped extension.
     * 
     * @param uri class name to check
     * @return mapped
     */
    public final boolean isExtension(String uri) {
        // Only the abstract class name matches. Concrete access classes such as the GTOMonteCarlo
        // one accept this same name, which is what lets baseMarshal delegate to them.
        return uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
    }

    /**
     * Marshal base class.
     * 
     * @param obj object to marshal
     * @param ctx marshalling context
     * @exception JiBXException if the mapping of the object's type does not extend this abstract mapping
     */
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {

        IMarshaller mar;
        // The marshaller is chosen by the object's runtime class, not by AbstractMonteCarlo, so a
        // null obj fails with a NullPointerException here.
        mar = (IMarshaller)ctx.getMarshaller(obj.getClass().getName());
        // A concrete marshaller that does not list AbstractMonteCarlo in isExtension is refused,
        // and its class name appears in the exception message.
        if (mar.isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            mar.marshal(obj, ctx);
        } else {
            String msg = "Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo";
            throw new JiBXException(msg);
        }
    }
}
