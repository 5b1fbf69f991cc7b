/*
 * Binds the abstract AbstractMonteCarlo type to XML by handing off to GTOMonteCarlo, the only
 * concrete mapping this class checks. Presence checks and reads of a new object go to the
 * GTOMonteCarlo unmarshaller. A read into an existing object fills only the base-class part
 * through AbstractMonteCarlo's static method. On output, baseMarshal picks the marshaller for the
 * object's runtime class and requires it to extend this abstract mapping.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

public class JiBX_STELA_elib_binding_2_3_1AbstractMonteCarlo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller, org.jibx.runtime.IAbstractMarshaller {


	/**
	 * Access method for the isPresent information.
	 */
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		
		// Returns true only when the GTOMonteCarlo unmarshaller recognises the current element, so
		// that element is what stands for the abstract type in the input.
		if (!ictx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo").isPresent(ictx)) {
			return false;
		}
		return true;
	}


	/**
	 * Access method for the unmarshalling information.
	 */
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// With no target object, the concrete GTOMonteCarlo mapping builds and returns a new
		// instance; when that element is absent, the exception names the current element.
		if (obj == null) {
			org.jibx.runtime.IUnmarshaller iuctx = ictx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo");
			if (!iuctx.isPresent(ictx)) {
				throw new org.jibx.runtime.JiBXException("Element " + ctx.currentNameString() + " has no mapping that extends " + "fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
			}
			return iuctx.unmarshal(null, ictx);
		} else {
			AbstractMonteCarlo objabs = (AbstractMonteCarlo)obj;
			// For an existing object, the parser moves on by one event before the base-class
			// content is read into it.
			ctx.next();
			return AbstractMonteCarlo.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(objabs, ctx);
		}
	}


	/**
	 * Access method for the marshalling information.
	 */
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
		AbstractMonteCarlo objabs = (AbstractMonteCarlo)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// The start tag has already been opened by the caller, so it is closed here and the base
		// fields are written as its content; the namespaces pushed above are popped after that
		// content.
		ctx.closeStartContent();
		AbstractMonteCarlo.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(objabs, ctx);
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
	
	public final void baseMarshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		// The marshaller is chosen by the object's runtime class name; GTOMonteCarlo's access
		// class passes the isExtension check because it accepts the AbstractMonteCarlo name.
		org.jibx.runtime.IMarshaller iuctx = ictx.getMarshaller(obj.getClass().getName());
		if (!iuctx.isExtension("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
			throw new org.jibx.runtime.JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type " + "fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
		}
		iuctx.marshal(obj, ictx);
	}


}
