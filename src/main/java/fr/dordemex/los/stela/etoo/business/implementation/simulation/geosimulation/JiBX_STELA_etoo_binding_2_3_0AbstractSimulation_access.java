/*
 * Reads and writes simulation objects whose declared type is the abstract AbstractSimulation,
 * using the JiBX runtime and delegating to the concrete LEOSimulation, GTOSimulation and
 * GEOSimulation mappings. When unmarshal gets no target object, it checks the three concrete
 * mappings in a fixed order and hands the element to the first one that matches. When it gets an
 * existing object, it reads only the shared base content into that object through the adapter.
 * marshal writes only that base content and needs a start tag that is already open. baseMarshal
 * finds the mapping for the object's runtime class and uses it only if that mapping says it
 * extends the abstract one.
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

public class JiBX_STELA_etoo_binding_2_3_0AbstractSimulation_access implements IUnmarshaller, IMarshaller,
		IAbstractMarshaller {

	public JiBX_STELA_etoo_binding_2_3_0AbstractSimulation_access() {
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// With no object supplied, the element currently under the parser picks the concrete type.
		// LEOSimulation is tried first, then GTOSimulation, then GEOSimulation. If none of the
		// three matches, a JiBXException is thrown that names the current element.
		if (obj == null) {
			IUnmarshaller ifcunm = ctx
					.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
			if (!ifcunm.isPresent(ctx))
				if (!(ifcunm = ctx
						.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation"))
						.isPresent(ctx))
					if (!(ifcunm = ctx
							.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation"))
							.isPresent(ctx))
						throw new JiBXException(
								(new StringBuffer("Element ")).append(ctx.currentNameString()).append(
										" has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")
										.toString());
			// Whichever concrete mapping matched creates the object and also reads its whole
			// element.
			return ifcunm.unmarshal(null, ctx);
		} else {
			// With an existing object, the parser moves ahead one event and then only the fields
			// common to all simulations are read into the object.
			AbstractSimulation obja = (AbstractSimulation) obj;
			ictx.next();
			return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_29(obja, ctx);
		}
	}

	/**
	 * Writes the base content but no element name of its own, so the caller has to have started
	 * the element already.
	 */
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
		MarshallingContext ctx1 = (MarshallingContext) ictx;
		AbstractSimulation obj1 = (AbstractSimulation) obj;
		// This finishes a start tag that must still be open, so the call is valid only after some
		// other code has written the element name and its attributes.
		ctx1.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshal_1_29(obj1, ctx1);
		ictx.popNamespaces();
	}

	/**
	 * Uses the same LEO, GTO, GEO order as unmarshal and returns true as soon as one of them is at
	 * the current element. The reassignments of ifcunm only take part in the short-circuit chain.
	 */
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		IUnmarshaller ifcunm = ictx
				.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
		if ((ifcunm.isPresent(ictx) ||
				(ifcunm = ictx
						.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation"))
						.isPresent(ictx))
				|| (ifcunm = ictx
						.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation"))
						.isPresent(ictx)) {
			return true;
		}
		return false;
	}

	/**
	 * Only the exact AbstractSimulation class name counts; any other string, including a subclass
	 * name, returns false.
	 */
	public final boolean isExtension(String s) {
		if (!s
				.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			return false;
		}
		return true;
	}

	/**
	 * obj must not be null, because its runtime class name is used to look up the mapping.
	 */
	public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		IMarshaller mfact = ctx.getMarshaller(obj.getClass()
				.getName());
		// For example, a GEOSimulation object maps to a mapping that lists AbstractSimulation, so
		// that mapping's marshal runs. A type whose mapping does not list it causes a
		// JiBXException.
		if (mfact.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))
			mfact.marshal(obj, ctx);
		else
			throw new JiBXException(
					(new StringBuffer("Mapping for type ")).append(obj.getClass().getName())
							.append(" must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")
							.toString());
	}
}
