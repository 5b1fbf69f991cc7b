/*
 * Handles the abstract AbstractMonteCarlo type for JiBX by passing work to the concrete
 * GTOMonteCarlo mapping. When reading with no target object, the element under the parser decides
 * which mapping builds it; with a target object, the adapter fills that object. When writing,
 * baseMarshal finds the mapping for the object's runtime class. That mapping must declare itself
 * an extension of AbstractMonteCarlo before its marshal runs.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_0AbstractMonteCarlo_access
		implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{
	
	
	public JiBX_STELA_etoo_binding_2_4_0AbstractMonteCarlo_access() {
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// GTOMonteCarlo is the only candidate checked, so presence here means the parser is at
		// whatever that mapping recognises.
		if (!ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo").isPresent(ictx)) return false;
		return true;
	}
	
	public final Object unmarshal(Object obja, IUnmarshallingContext ictx) throws JiBXException {
		AbstractMonteCarlo objt;
		AbstractMonteCarlo obj;
		IUnmarshaller dum;
		// A null target means the element itself must pick the subclass: the GTOMonteCarlo
		// unmarshaller builds the object if it matches, otherwise the error names the current
		// element.
		if (obja == null) {
			dum = ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
			if (dum.isPresent(ictx)) return dum.unmarshal(null, ictx);
			throw new JiBXException("Element " + ((UnmarshallingContext)ictx).currentNameString() + " has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		}
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		objt = (AbstractMonteCarlo)obja;
		// With a supplied instance, the parser moves forward one event before the adapter reads
		// into the instance.
		ctx.next();
		obj = objt;
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9(obj, ctx);
		return obj;
	}
	
	public final void marshal(Object obja, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		AbstractMonteCarlo obj;
		obj = (AbstractMonteCarlo)obja;
		// Opens no tag of its own; it ends a start tag the caller left open, if any, so the
		// adapter writes inside it.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(obj, ctx);
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		if (type.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) return true;
		return false;
	}
	
	public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		IMarshaller dum;
		dum = ictx.getMarshaller(obj.getClass().getName());
		// For example, if a GTOMonteCarlo object maps to the GTOMonteCarlo access class, that
		// class's isExtension accepts AbstractMonteCarlo and marshalling goes ahead. Any mapping
		// without that name throws here.
		if (!dum.isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		dum.marshal(obj, ictx);
	}
	
}
