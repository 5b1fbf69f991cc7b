/*
 * Serves the abstract AbstractMonteCarlo mapping, which owns no element. Whole elements go through
 * GTOMonteCarlo's marshaller and unmarshaller. baseMarshal chooses the marshaller registered for
 * an object's runtime class and refuses one that does not extend AbstractMonteCarlo. unmarshal
 * with no target hands the current element to GTOMonteCarlo's unmarshaller. Given an existing
 * object, unmarshal and marshal read or write only the fields AbstractMonteCarlo declares, through
 * its static helpers.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access methods for JiBX binding class.
 */
public class JiBX_STELA_etoo_binding_3_0_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
        IAbstractMarshaller {
    
    /**
     * Accepts nothing but the AbstractMonteCarlo name itself.
     */
    public final boolean isExtension(final String name) {
        if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Looks up the marshaller by obj's runtime class name and requires it to extend
     * AbstractMonteCarlo, otherwise throwing a JiBXException that names the class. A GTOMonteCarlo
     * passes, because its marshaller's isExtension returns true for AbstractMonteCarlo, and that
     * marshaller then writes the full element.
     */
    public final void baseMarshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        final IMarshaller marsh = ictx.getMarshaller(obj.getClass().getName());
        if (!marsh.isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() +
                                   " must extend abstract mapping for type " +
                                   "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        }
        marsh.marshal(obj, ictx);
    }
    
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Presence is decided by GTOMonteCarlo's unmarshaller alone, so only a GTOMonteCarlo
        // element at the current position yields true.
        final IUnmarshaller unmar = ictx
                .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
        if (!unmar.isPresent(ictx)) {
            return false;
        } else {
            return true;
        }
    }
    
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        AbstractMonteCarlo uobj;
        
        if (obj == null) {
            // Without a target object, the current element picks the concrete type. A
            // GTOMonteCarlo element is delegated whole to its unmarshaller, and any other element
            // throws, naming the element.
            final IUnmarshaller unmar = ictx
                    .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
            if (!unmar.isPresent(ictx)) { throw new JiBXException(
                    "Element " + ((UnmarshallingContext) ictx).currentNameString() +
                            " has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"); }
            return unmar.unmarshal(null, ictx);
        }
        uobj = (AbstractMonteCarlo) obj;
        
        ((UnmarshallingContext) ictx).next();
        // For an existing object, the parser moves ahead one event and then only the fields
        // declared on AbstractMonteCarlo are read. The helper's return value is passed back to the
        // caller.
        return AbstractMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_0(uobj, (UnmarshallingContext) ictx);
    }
    
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // Writes no tag itself, only AbstractMonteCarlo's own fields. closeStartContent completes
        // a start tag that is still open so that the fields follow as body content.
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory");
        AbstractMonteCarlo cobj = (AbstractMonteCarlo) obj;
        ((MarshallingContext) ictx).closeStartContent();
        
        AbstractMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_marshal_1_0(cobj, (MarshallingContext) ictx);
        ictx.popNamespaces();
    }
}
