/*
 * Handles the abstract AbstractMonteCarlo mapping, which is resolved to a concrete subtype at run
 * time. For reading with no target object, it asks the unmarshaller registered for GTOMonteCarlo
 * whether it recognises the current element and hands the whole job over if so. When an object is
 * supplied, or when writing through marshal, it handles only the shared base content inside an
 * element that another handler has opened. For writing a whole object, baseMarshal finds the
 * marshaller for the object's runtime class and uses it only if that marshaller extends
 * AbstractMonteCarlo.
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

public class JiBX_STELA_etoo_binding_2_4_1AbstractMonteCarlo_access implements IUnmarshaller,IMarshaller,IAbstractMarshaller {

	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
		// GTOMonteCarlo is the only concrete mapping consulted, so presence depends entirely on
		// that handler's check.
		if(!ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo").isPresent(ictx)) return false;
		return true;
	}

	public final Object unmarshal(final Object obj,
			final IUnmarshallingContext param2) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)param2;
		AbstractMonteCarlo objx = (obj == null? null: (AbstractMonteCarlo)obj);
		// With no object to fill, the element decides the type; the concrete unmarshaller both
		// creates and reads the object, and its result is returned directly.
		if (objx == null) {
			IUnmarshaller urslt = param2.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
			if (urslt.isPresent(param2)) {
				return urslt.unmarshal(null, param2);
			} else throw new JiBXException("Element " + ctx.currentNameString() +
				" has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		}
		// An object was supplied, so the parser is moved on one event before the base content is
		// read into it.
		ctx.next();
		return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_9(objx,ctx);
	}

	public final void marshal(final Object obj,
			final IMarshallingContext param2) throws JiBXException {
		param2.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");
		MarshallingContext ctx = (MarshallingContext)param2;
		AbstractMonteCarlo objx = (AbstractMonteCarlo)obj;
		// No tag is opened here; this closes a start tag that must already be open in the context
		// before the base content is written.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_10(objx,ctx);
		ctx.popNamespaces();
	}

	public final boolean isExtension(final String s) {
		return s.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
	}

	public final void baseMarshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
		// The marshaller is looked up by the runtime class name, so a subclass instance reaches
		// its own handler, not this abstract one.
		IMarshaller m = ctx.getMarshaller(obj.getClass().getName());
		if (m.isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
			m.marshal(obj, ctx);
		} else {
			// Raised when the found marshaller does not list AbstractMonteCarlo in isExtension.
			throw new JiBXException("Mapping for type " + obj.getClass().getName() +
				" must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		}
	}
}
