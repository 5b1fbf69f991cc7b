/*
 * Acts as the JiBX mapping for the AbstractSimulation type and dispatches to concrete simulation
 * mappings by element name. To read a new object, it tries the LEOSimulation, GTOSimulation and
 * GEOSimulation unmarshallers in that order, and the first whose element is at the current
 * position builds the object. Given an existing object, it reads only the base fields shared by
 * all simulations. For writing, baseMarshal selects the marshaller for the object's runtime class.
 * marshal writes only the base content into an element opened elsewhere.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_6_0AbstractSimulation_access implements IUnmarshaller, IMarshaller,
    IAbstractMarshaller
{
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Checks the three concrete simulation elements in a fixed order and reports true as soon
        // as one matches the current position.
        if (ctx.getUnmarshaller(
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(ctx)) {
            return true;
        } else if (ctx.getUnmarshaller(
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent(ctx)) {
            return true;
        } else if (ctx.getUnmarshaller(
            "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(ctx)) {
            return true;
        } else {
            return false;
        }
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        IUnmarshaller um;
        // For example, on a GTOSimulation start tag the LEOSimulation check fails and the
        // GTOSimulation check succeeds, so that unmarshaller builds and returns a new object. If
        // none of the three matches, a JiBXException is thrown with the element's name.
        if (obj == null) {
            if ((um = ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")).isPresent(
                ctx)) {
                return um.unmarshal(null, ctx);
            } else if ((um = ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")).isPresent(
                ctx)) {
                return um.unmarshal(null, ctx);
            } else if ((um = ctx.getUnmarshaller(
                "fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")).isPresent(
                ctx)) {
                return um.unmarshal(null, ctx);
            }
            throw new JiBXException("Element " + ctx.currentNameString() +
                " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        } else {
            AbstractSimulation type = (AbstractSimulation)obj;
            // For an existing object the parser moves one event forward, and then only the fields
            // common to every simulation are read through the adapter.
            ctx.next();
            type = (AbstractSimulation)
                JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(type, ctx);
            return type;
        }
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces(
            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        AbstractSimulation type = (AbstractSimulation)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        // As in the abstract Monte Carlo mapping, no tag is started here, so this depends on the
        // caller having opened one.
        ctx.closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(type, ctx);
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String mapname) {
        if (!mapname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return false;
        }
        return true;
    }
    
    public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        IMarshaller im;
        // The runtime class name selects the marshaller. It is used only if its isExtension
        // accepts AbstractSimulation, as the LEOSimulation and GTOSimulation access classes do.
        if ((im = ictx.getMarshaller(obj.getClass().getName())).isExtension(
            "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            im.marshal(obj, ictx);
        } else {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
        }
    }
}
