/*
 * Handles the abstract AbstractMonteCarlo mapping, which has no element of its own and relies on
 * GTOMonteCarlo for whole elements. Writing a whole object goes through baseMarshal, which looks
 * up the marshaller for the object's runtime class and checks that it extends this mapping.
 * Reading with no target delegates entirely to the GTOMonteCarlo unmarshaller. When an existing
 * object is given, only the fields that AbstractMonteCarlo declares are read or written, through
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
public class JiBX_STELA_etoo_binding_2_6_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
        IAbstractMarshaller {
    
    /**
     * Returns true only for the AbstractMonteCarlo name, so no other abstract mapping accepts this
     * one as an extension.
     */
    public final boolean isExtension(final String name) {
        if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Dispatches on the runtime class rather than the declared type. The marshaller registered
     * under obj's class name must report that it extends AbstractMonteCarlo, or a JiBXException
     * naming that class is thrown. For a GTOMonteCarlo, whose isExtension accepts the
     * AbstractMonteCarlo name, the check passes and that marshaller writes the complete element.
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
        // GTOMonteCarlo's unmarshaller is the only one consulted, so presence here means the
        // current element is a GTOMonteCarlo tag.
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
            // With no target object, the concrete type is chosen from the current element. A
            // GTOMonteCarlo element is handed to its unmarshaller, which builds and returns the
            // object. Any other element fails, with the element's name in the message.
            final IUnmarshaller unmar = ictx
                    .getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
            if (!unmar.isPresent(ictx)) { throw new JiBXException(
                    "Element " + ((UnmarshallingContext) ictx).currentNameString() +
                            " has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"); }
            return unmar.unmarshal(null, ictx);
        }
        uobj = (AbstractMonteCarlo) obj;
        
        ((UnmarshallingContext) ictx).next();
        // With an existing object, the parser is advanced one event and the fields declared on
        // AbstractMonteCarlo are read into it. The object returned is the one this helper hands
        // back.
        return AbstractMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_0(uobj, (UnmarshallingContext) ictx);
    }
    
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // Opens no element of its own and writes only the fields shared by AbstractMonteCarlo.
        // closeStartContent finishes any start tag still open so that this content lands in the
        // element's body.
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        AbstractMonteCarlo cobj = (AbstractMonteCarlo) obj;
        ((MarshallingContext) ictx).closeStartContent();
        
        AbstractMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_marshal_1_0(cobj, (MarshallingContext) ictx);
        ictx.popNamespaces();
    }
}
