/*
 * Handles the AbstractMonteCarlo part of the 2_4_1 binding in the same way as the 2_4_0 variant. A
 * null target sends the element to the GTOMonteCarlo unmarshaller, and a supplied target gets only
 * its base content read. On output, baseMarshal dispatches by runtime class and marshal fills an
 * already opened element.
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

public class JiBX_STELA_etoo_binding_2_4_1AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
		IAbstractMarshaller {

	public final boolean isExtension(String mapping) {
		return mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
	}

	/**
	 * Succeeds only if the marshaller registered for the runtime class declares that it extends
	 * AbstractMonteCarlo; otherwise a JiBXException is thrown before output.
	 */
	public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		IMarshaller marshaller = ictx.getMarshaller(obj.getClass().getName());
		if (!marshaller.isExtension(
				"fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
			throw new JiBXException("Mapping for type " + obj.getClass().getName()
					+ " must extend abstract mapping for type "
					+ "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		}
		marshaller.marshal(obj, ictx);
	}

	/**
	 * Presence is judged solely by the GTOMonteCarlo unmarshaller.
	 */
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
		// No target means the concrete mapping builds and returns the object. When that element is
		// absent, the exception reports the current element's name.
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
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");
		AbstractMonteCarlo inst0 = (AbstractMonteCarlo) obj;
		((MarshallingContext) ictx).closeStartContent();
		AbstractMonteCarlo
				.JiBX_STELA_etoo_binding_3_0_0_marshal_1_0(inst0, (MarshallingContext) ictx);
		ictx.popNamespaces();
	}
}
