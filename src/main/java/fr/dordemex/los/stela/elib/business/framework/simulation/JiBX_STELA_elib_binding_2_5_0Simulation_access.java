/*
 * Bridges JiBX reading and writing for the abstract Simulation mapping. On read, with no target
 * object, it probes the LEO, GTO and GEO unmarshallers in that order and hands the element to the
 * first one whose element is at the current parse position. With a target object, it fills that
 * instance's base fields through Simulation's static helper. On write, marshal emits the base
 * content inside a namespace scope, and baseMarshal delegates to the concrete type's own
 * marshaller. There is no shared state; everything flows through the context argument.
 */
package fr.dordemex.los.stela.elib.business.framework.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0Simulation_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {
	
	/**
	 * True as soon as any one of the three concrete mappings reports its element at the current
	 * position. The probes short-circuit, so GTO is asked only if LEO fails, and GEO only if both
	 * fail.
	 */
	public final boolean isPresent(IUnmarshallingContext param0) throws JiBXException {
		if (!param0.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(param0)) {
			if (!param0.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent(param0)) {
				if (!param0.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(param0)) {
					return false;
				}
			}
		}
		return true;
	}
	
	public final Object unmarshal(Object param0, IUnmarshallingContext param1) throws JiBXException {
		// A null target means the concrete subtype is still unknown. Choosing the unmarshaller
		// picks the class that will be instantiated, so the probe order LEO, GTO, GEO decides
		// which wins when more than one could match.
		if (param0 == null) {
			IUnmarshaller uns = param1.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation");

			if (!uns.isPresent(param1)) {
				uns = param1.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOSimulation");
			
				if (!uns.isPresent(param1)) {
					uns = param1.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.GEOSimulation");
	
					if (!uns.isPresent(param1)) {
						// Reached only when none of the three mappings matches. The message
						// reports the element name found at the cursor.
						throw new JiBXException(new StringBuffer().append("Element ").append(((UnmarshallingContext)param1).currentNameString()).append(" has no mapping that extends fr.dordemex.los.stela.elib.business.framework.simulation.Simulation").toString());
					}
				}
			}
	
			// Passing null lets the chosen concrete unmarshaller create the object itself.
			return uns.unmarshal(null, param1);
		} else {
			// An existing instance is filled in place. The context first advances past the current
			// parse event, and the base-class helper then reads the shared Simulation fields into
			// it.
			fr.dordemex.los.stela.elib.business.framework.simulation.Simulation target = (fr.dordemex.los.stela.elib.business.framework.simulation.Simulation)param0;
			((UnmarshallingContext)param1).next();
			return Simulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(target, (UnmarshallingContext)param1);
		}
	}
	
	public final void marshal(Object param0, IMarshallingContext param1) throws JiBXException {
		// Namespaces are pushed before any content is written and popped at the end, so
		// declarations made here stay scoped to this element.
		param1.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
		fr.dordemex.los.stela.elib.business.framework.simulation.Simulation obj = (fr.dordemex.los.stela.elib.business.framework.simulation.Simulation)param0;
		((MarshallingContext)param1).closeStartContent();
		 Simulation.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(obj, (MarshallingContext)param1);
		param1.popNamespaces();
	}
	
	/**
	 * Only the exact fully qualified Simulation name counts as an extension; any other string,
	 * including a subclass name, gives false.
	 */
	public final boolean isExtension(String param0) {
		if (!param0.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
			return false;
		} else {
			return true;
		}
	}
	
	public final void baseMarshal(Object param0, IMarshallingContext param1) throws JiBXException {
		// The lookup is by the runtime class name, so a LEO, GTO or GEO instance reaches its own
		// mapping rather than this abstract one.
		IMarshaller marsh = param1.getMarshaller(param0.getClass().getName());
		
		// Rejects objects whose mapping does not declare itself an extension of Simulation,
		// instead of writing them with an unrelated layout.
		if (!marsh.isExtension("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
			throw new JiBXException(new StringBuffer().append("Mapping for type ").append(param0.getClass().getName()).append(" must extend abstract mapping for type fr.dordemex.los.stela.elib.business.framework.simulation.Simulation").toString());
		} else {
			marsh.marshal(param0, param1);
		}
	}
}
