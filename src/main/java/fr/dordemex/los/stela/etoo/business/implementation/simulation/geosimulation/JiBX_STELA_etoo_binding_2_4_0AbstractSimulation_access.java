/*
 * Handles the abstract AbstractSimulation type for JiBX across three concrete mappings:
 * LEOSimulation, GTOSimulation and GEOSimulation. Presence checks and reading with no target
 * object try them in that fixed order, and the first mapping that recognises the current element
 * builds the object. With a target object, the parser steps forward and the adapter fills that
 * object. When writing, baseMarshal checks that the mapping for the object's runtime class extends
 * AbstractSimulation, then hands the object to it.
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

public class JiBX_STELA_etoo_binding_2_4_0AbstractSimulation_access
		implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{
	
	
	public JiBX_STELA_etoo_binding_2_4_0AbstractSimulation_access() {
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Returns false only when all three concrete mappings reject the current element; any
		// single match is enough.
		if (!ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(ictx) &&
			!ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent(ictx) &&
			!ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(ictx)) return false;
		return true;
	}
	
	public final Object unmarshal(Object obja, IUnmarshallingContext ictx) throws JiBXException {
		AbstractSimulation objt;
		AbstractSimulation obj;
		IUnmarshaller dum;
		if (obja == null) {
			// The first match wins. For example, at a GEOSimulation element the LEOSimulation and
			// GTOSimulation checks fail, so the GEOSimulation unmarshaller gets null and creates
			// the instance itself.
			dum = ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
			if (!dum.isPresent(ictx)) {
				dum = ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation");
				if (!dum.isPresent(ictx)) {
					dum = ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
					// Reached only after all three checks fail; the message includes the element
					// name the parser is on.
					if (!dum.isPresent(ictx)) throw new JiBXException("Element " + ((UnmarshallingContext)ictx).currentNameString() + " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
				}
			}
			return dum.unmarshal(null, ictx);
		}
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		objt = (AbstractSimulation)obja;
		// A caller-supplied instance skips the search; the parser advances one event and the
		// adapter fills the instance.
		ctx.next();
		obj = objt;
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(obj, ctx);
		return obj;
	}
	
	public final void marshal(Object obja, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		AbstractSimulation obj;
		obj = (AbstractSimulation)obja;
		// No start tag is written here; this closes one the calling concrete mapping may have left
		// open.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(obj, ctx);
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		if (type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) return true;
		return false;
	}
	
	public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		IMarshaller dum;
		dum = ictx.getMarshaller(obj.getClass().getName());
		// For example, a LEOSimulation object passes because the LEOSimulation access class lists
		// AbstractSimulation in isExtension. A class whose mapping lacks that entry throws before
		// anything is written.
		if (!dum.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
		dum.marshal(obj, ictx);
	}
	
}
