/*
 * Handles the AbstractMonteCarlo part of the 2_5_0 binding in the same way as the 2_4_x variants.
 * Reading with no target defers to the GTOMonteCarlo unmarshaller, and a given target has only its
 * base content filled. Output either dispatches by runtime class or writes shared content into an
 * open element.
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

public class JiBX_STELA_etoo_binding_2_5_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
		IAbstractMarshaller {

	public final boolean isExtension(String mapping) {
		return mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
	}

	public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// Looks up the marshaller for the runtime class and refuses it unless it declares
		// extension of AbstractMonteCarlo.
		IMarshaller marshaller = ictx.getMarshaller(obj.getClass().getName());
		if (!marshaller.isExtension(
				"fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
			throw new JiBXException("Mapping for type " + obj.getClass().getName()
					+ " must extend abstract mapping for type "
					+ "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		}
		marshaller.marshal(obj, ictx);
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		if (!ictx.getUnmarshaller(
				"fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
				.isPresent(ictx)) {
			return false;
		}
		return true;
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		AbstractMonteCarlo inst0;
		// Without a target, the GTOMonteCarlo unmarshaller returns a complete object. If that
		// element is not at the current position, the exception names the element found.
		if (obj == null) {
			IUnmarshaller unmarshaller = ictx.getUnmarshaller(
					"fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
			if (unmarshaller.isPresent(ictx)) {
				return unmarshaller.unmarshal(null, ictx);
			}
			throw new JiBXException("Element " + ((UnmarshallingContext) ictx).currentNameString()
					+ " has no mapping that extends "
					+ "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		}
		inst0 = (AbstractMonteCarlo) obj;
		((UnmarshallingContext) ictx).next();
		inst0 = AbstractMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_0(inst0, (UnmarshallingContext) ictx);
		return inst0;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
		AbstractMonteCarlo inst0 = (AbstractMonteCarlo) obj;
		((MarshallingContext) ictx).closeStartContent();
		AbstractMonteCarlo
				.JiBX_STELA_etoo_binding_3_0_0_marshal_1_0(inst0, (MarshallingContext) ictx);
		ictx.popNamespaces();
	}
}
