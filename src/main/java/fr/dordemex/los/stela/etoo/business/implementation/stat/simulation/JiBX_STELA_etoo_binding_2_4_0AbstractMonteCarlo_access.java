/*
 * Maps the shared AbstractMonteCarlo part of the XML binding and routes abstract references to a
 * concrete mapping. On reading, a missing target object is handed whole to the GTOMonteCarlo
 * unmarshaller, and a supplied object only has its base content filled. On writing, baseMarshal
 * dispatches by runtime class, while marshal writes base content into a start tag another
 * marshaller has already opened.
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

public class JiBX_STELA_etoo_binding_2_4_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
		IAbstractMarshaller {

	public final boolean isExtension(String mapping) {
		return mapping.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
	}

	/**
	 * Looks up the marshaller by the object's runtime class name. A GTOMonteCarlo passes because
	 * its marshaller's isExtension accepts the AbstractMonteCarlo name. A class whose mapping does
	 * not declare that extension fails before anything is written.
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
	 * True only when the GTOMonteCarlo unmarshaller sees its own element at the current position,
	 * since that is the one concrete mapping checked.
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
		// With no target, the concrete unmarshaller reads the whole element. Otherwise the error
		// names whichever element the parser is on.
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
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		AbstractMonteCarlo inst0 = (AbstractMonteCarlo) obj;
		((MarshallingContext) ictx).closeStartContent();
		AbstractMonteCarlo
				.JiBX_STELA_etoo_binding_3_0_0_marshal_1_0(inst0, (MarshallingContext) ictx);
		// Balances the push above so the enclosing marshaller sees its own namespace set again.
		ictx.popNamespaces();
	}
}
