/*
 * Handles the abstract AbstractSimulation mapping by dispatching to the concrete LEO, GTO and GEO
 * simulation mappings. When no object is given, isPresent and unmarshal ask the registered
 * unmarshallers in that fixed order, and the first that matches the current element does the whole
 * job. When an object is passed in, unmarshal fills only the shared base content through the
 * adapter. marshal writes that base content into a start tag a caller has already opened, while
 * baseMarshal finds the object's own class mapping and requires it to claim AbstractSimulation as
 * a base.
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

/**
 * Unmarshaller/marshaller class for AbstractSimulation
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class JiBX_STELA_etoo_binding_2_0_0AbstractSimulation_access
  implements IUnmarshaller, IMarshaller,IAbstractMarshaller
{

	/**
	 * Constructor
	 */
	public JiBX_STELA_etoo_binding_2_0_0AbstractSimulation_access() {
		super();
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// The || chain stops at the first match, e.g. at a LEOSimulation element the GTO and GEO
		// lookups are never made.
		return (ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(ictx) ||
		ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent(ictx) ||
		ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(ictx));
	}

	public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
		if (old == null) {
			IUnmarshaller unm;
			// pick the first concrete mapping present at the current element
			if ((unm = ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")).isPresent(ictx) ||
			(unm = ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")).isPresent(ictx) ||
			(unm = ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")).isPresent(ictx)) {
				// Passing null on lets the chosen mapping create its own instance, so a
				// GEOSimulation element yields a GEOSimulation object.
				Object obj = unm.unmarshal(old, ictx);
				return obj; 
			} else {
				// Reached for an element none of the three mappings accept, and the message names
				// that element.
				throw new JiBXException("Element " + ((UnmarshallingContext)ictx).currentNameString() + " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
			}
		} else {
			AbstractSimulation target = (AbstractSimulation)old;
			UnmarshallingContext ctx = (UnmarshallingContext)ictx;
			// Advances the parser one event before the adapter reads the base content into the
			// existing target.
			ctx.next();
			target = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_0(target, ctx);
			return target;
		}
	}

	public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
		mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_2_0_0Factory");
		AbstractSimulation target = (AbstractSimulation)obj;
		MarshallingContext ctx = (MarshallingContext)mctx;
		// No start tag is opened here, so a caller must have started one; this method only closes
		// it and appends content.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_0(target, ctx);
		mctx.popNamespaces();
	}

	public final boolean isExtension(String mapname) {
		return mapname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}

	public final void baseMarshal(Object obj, IMarshallingContext mctx) throws JiBXException {
		// The lookup uses the runtime class name, e.g. a LEOSimulation object gets the LEO access
		// class, whose isExtension accepts AbstractSimulation.
		IMarshaller mrsh = mctx.getMarshaller(obj.getClass().getName());
		if (mrsh.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			mrsh.marshal(obj, mctx);
		} else {
			// Thrown when the found mapping does not list AbstractSimulation, so no object is
			// written through an unrelated mapping.
			throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
		}
	}
}
