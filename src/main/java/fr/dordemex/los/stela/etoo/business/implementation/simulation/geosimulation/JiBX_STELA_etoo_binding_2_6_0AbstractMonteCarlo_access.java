/*
 * Acts as the JiBX mapping for the AbstractMonteCarlo type, which has no element name of its own.
 * To read a new object, it checks only the GTOMonteCarlo unmarshaller and delegates to it. Given
 * an existing object, it reads only the shared base content. marshal opens no tag and writes only
 * the base content. baseMarshal uses the marshaller registered for the object's class only if that
 * marshaller reports that it extends AbstractMonteCarlo.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_6_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
    IAbstractMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        if (ctx.getUnmarshaller(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo").isPresent(ctx)) {
            return true;
        } else {
            return false;
        }
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        IUnmarshaller um;
        // With no object, the element at the current position decides the type. If it is not a
        // GTOMonteCarlo element, the call fails with a JiBXException that names the element.
        if (obj == null) {
            if ((um = ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")).isPresent(ctx)) {
                return um.unmarshal(null, ctx);
            }
            throw new JiBXException("Element " + ctx.currentNameString() +
                " has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        } else {
            AbstractMonteCarlo type = (AbstractMonteCarlo)obj;
            // An existing object is being filled as the base part of a subtype, so the parser
            // advances one event before the base content is read.
            ctx.next();
            type = (AbstractMonteCarlo)
                JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9(type, ctx);
            return type;
        }
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        AbstractMonteCarlo type = (AbstractMonteCarlo)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        // No start tag is opened here. The base fields are written after closeStartContent into
        // whatever element the caller has open.
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(type, ctx);
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String mapname) {
        if (!mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return false;
        }
        return true;
    }
    
    public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        IMarshaller im;
        // If the marshaller found for a GTOMonteCarlo object is the GTOMonteCarlo access class,
        // its isExtension accepts AbstractMonteCarlo and it writes the whole element. A marshaller
        // without that name leads to a JiBXException.
        if ((im = ictx.getMarshaller(obj.getClass().getName())).isExtension(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            im.marshal(obj, ictx);
        } else {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        }
    }
}
