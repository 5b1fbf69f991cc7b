/*
 * Serves AbstractMonteCarlo through the same delegation as the other abstract mapping, but calls
 * AbstractMonteCarlo's 2_4_1 static methods and pushes the namespaces of the 2_4_0 factory. A read
 * with no target, and every presence check, goes to the GTOMonteCarlo unmarshaller. An existing
 * target gets only its base fields filled. baseMarshal writes through the runtime class's
 * marshaller once that marshaller confirms it extends AbstractMonteCarlo.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {


	/**
	 * Access method for the isPresent information.
	 */
	
	public final boolean isPresent(IUnmarshallingContext ictx)
		throws JiBXException {
		
		// The abstract element counts as present exactly when a GTOMonteCarlo element is next.
		if (!ictx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo").isPresent(ictx)) {
			return false;
		}
		return true;
	}


	/**
	 * Access method for the unmarshalling information.
	 */
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
		throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// A null target means the concrete GTOMonteCarlo unmarshaller must build the object; if
		// its element is missing, a JiBXException names the element actually found.
		if (obj == null) {
			IUnmarshaller iuctx = ictx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo");
			if (!iuctx.isPresent(ictx)) {
				throw new JiBXException("Element " + ctx.currentNameString() + " has no mapping that extends " + "fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
			}
			return iuctx.unmarshal(null, ictx);
		} else {
			AbstractMonteCarlo objabs = (AbstractMonteCarlo)obj;
			// The parser advances one event before the 2_4_1 static method reads the base-class
			// content into the existing object.
			ctx.next();
			return AbstractMonteCarlo.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(objabs, ctx);
		}
	}


	/**
	 * Access method for the marshalling information.
	 */
	
	public final void marshal(Object obj, IMarshallingContext ictx)
		throws JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		AbstractMonteCarlo objabs = (AbstractMonteCarlo)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		// Closes the start tag that the calling subtype marshaller opened, so the base fields end
		// up as its content before the namespaces are popped.
		ctx.closeStartContent();
		AbstractMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(objabs, ctx);
		ictx.popNamespaces();
	}


	/**
	 * Method to check extensibility for the type.
	 */
	
	public final boolean isExtension(String type) {
		
		if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
			return false;
		}
		return true;
	}


	/**
	 * Access method to bridge marshalling for abstract and extension mappings.
	 */
	
	public final void baseMarshal(Object obj, IMarshallingContext ictx)
		throws JiBXException {
		// Throws unless the marshaller registered for the runtime class accepts AbstractMonteCarlo
		// through isExtension, and only then delegates the whole write to it.
		IMarshaller iuctx = ictx.getMarshaller(obj.getClass().getName());
		if (!iuctx.isExtension("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
			throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type " + "fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
		}
		iuctx.marshal(obj, ictx);
	}


}
