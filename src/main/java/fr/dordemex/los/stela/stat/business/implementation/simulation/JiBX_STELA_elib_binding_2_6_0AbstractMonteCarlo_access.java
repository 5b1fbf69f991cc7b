/*
 * Reads and writes the abstract Monte Carlo mapping by handing the work to the concrete
 * GTOMonteCarlo mapping or to the mapping of the object's runtime class. Reading with no target
 * object looks up the GTOMonteCarlo unmarshaller through the context and lets it build the
 * instance. Reading into a given object only fills the shared base content. Writing wraps the base
 * content in this binding's namespace push and pop, and baseMarshal sends an object to its own
 * class's marshaller after checking that mapping extends this abstract one.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		if (!ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo").isPresent(ctx)) {
			return false;
		}
		return true;
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

		if (obj == null) {
			IUnmarshaller m = ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo");
			if (!m.isPresent(ctx)) {
				throw new JiBXException("Element " + ((UnmarshallingContext) ctx).currentNameString() + " has no mapping that extends " +
						"fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
			}
			return m.unmarshal(null, ctx);
		}
		AbstractMonteCarlo obj2 = (AbstractMonteCarlo) obj;
		((UnmarshallingContext) ctx).next();
		return AbstractMonteCarlo.JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(obj2, (UnmarshallingContext) ctx);
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		AbstractMonteCarlo obj2 = (AbstractMonteCarlo) obj;
		((MarshallingContext) ctx).closeStartContent();
		AbstractMonteCarlo.JiBX_STELA_elib_binding_2_4_1_marshal_1_0(obj2, (MarshallingContext) ctx);
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String mapName) {
		if (!mapName.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
			return false;
		}
		return true;
	}
	
	public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		
		IMarshaller m = ctx.getMarshaller(obj.getClass().getName());
		// The check relies on each concrete marshaller's isExtension; the GTOMonteCarlo one
		// answers true for this abstract name.
		if (!m.isExtension(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
			throw new JiBXException("Mapping for type " + obj.getClass().getName() +
					" must extend abstract mapping for type fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo");
		}
		m.marshal(obj, ctx);
	}
}
