/*
 * Handles the abstract AbstractSimulation mapping by dispatching to the LEOSimulation,
 * GTOSimulation and GEOSimulation handlers. isPresent and unmarshal ask those handlers in that
 * fixed order whether they recognise the current element, and the first that does reads the whole
 * element. When an object is already supplied, unmarshal reads only the shared base content, and
 * marshal writes only that content inside an already open element. baseMarshal writes a whole
 * object by finding the marshaller for its runtime class and requiring that the marshaller
 * declares itself an extension of AbstractSimulation.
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

public class JiBX_STELA_etoo_binding_2_4_1AbstractSimulation_access implements IUnmarshaller,IMarshaller,IAbstractMarshaller {

	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
		// Short-circuit evaluation stops at the first handler that recognises the element; the
		// result is false only when all three decline.
		if(
			   !ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(ictx) &&
			   !ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent(ictx) &&
			   !ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(ictx)
		) return false;
		return true;
	}

	public final Object unmarshal(final Object obj,
			final IUnmarshallingContext param2) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)param2;
		AbstractSimulation objx = (obj == null? null: (AbstractSimulation)obj);
		if (objx == null) {
			// Order matters only for cost, since each subtype checks a distinct element name. For
			// example, on a "GTOSimulation" element the LEO check fails, the GTO check succeeds,
			// and the GEO handler is never asked.
			IUnmarshaller urslt = param2.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
			if (urslt.isPresent(param2)) {
				return urslt.unmarshal(null, param2);
			} else {
				urslt = param2.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation");
				if (urslt.isPresent(param2)) {
					return urslt.unmarshal(null, param2);
				} else {
					urslt = param2.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
					if (urslt.isPresent(param2)) {
						// The chosen subtype handler creates the object and consumes the element,
						// including its end tag, so nothing further runs here.
						return urslt.unmarshal(null, param2);
					} else throw new JiBXException("Element " + ctx.currentNameString() +
						" has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
				}
			}
		}
		// A supplied object means the caller is already positioned inside its element; the parser
		// is advanced one event before the base fields are read.
		ctx.next();
		return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(objx,ctx);
	}

	public final void marshal(final Object obj,
			final IMarshallingContext param2) throws JiBXException {
		param2.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");
		MarshallingContext ctx = (MarshallingContext)param2;
		AbstractSimulation objx = (AbstractSimulation)obj;
		// Closes a start tag that the calling subtype marshaller must already have opened; without
		// it, the base content would be written into the start tag.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(objx,ctx);
		ctx.popNamespaces();
	}

	public final boolean isExtension(final String s) {
		return s.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}

	public final void baseMarshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
		// For example, a GEOSimulation instance resolves to the GEO handler, whose isExtension
		// includes AbstractSimulation, so that handler's marshal runs.
		IMarshaller m = ctx.getMarshaller(obj.getClass().getName());
		if (m.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			m.marshal(obj, ctx);
		} else {
			// Any class whose marshaller does not list AbstractSimulation is rejected here instead
			// of being written.
			throw new JiBXException("Mapping for type " + obj.getClass().getName() +
				" must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
		}
	}
}
