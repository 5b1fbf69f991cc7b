/*
 * Reads and writes AbstractSimulation objects through JiBX for an abstract mapping with three
 * extensions: LEOSimulation, GTOSimulation and GEOSimulation. When unmarshalling starts with no
 * target object, the first extension whose unmarshaller recognises the current element is used to
 * build the instance. When the caller supplies an object, and when marshalling, the inherited
 * content goes through static helpers on JiBX_STELA_etoo_binding_2_0_0MungeAdapter. baseMarshal
 * sends a concrete object to its own marshaller after checking that the marshaller reports it
 * extends AbstractSimulation.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_1AbstractSimulation_access implements
		IUnmarshaller,IMarshaller,IAbstractMarshaller
{

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// check whether any extending mapping is present
		boolean iflag = false;
		// The checks run in a fixed order, and once iflag is true the || skips the remaining
		// lookups. A match on the first check is enough to return true.
		if (ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(ictx)) iflag = true;
		if (iflag || ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent(ictx)) iflag = true;
		if (iflag || ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(ictx)) iflag = true;
		if (iflag) return true;
		
		return false;
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		if (obj == null) {
			IUnmarshaller iunm = null;
			boolean iflag = false;
			// For a GTOSimulation element, the LEOSimulation check fails, iunm is then set to the
			// GTOSimulation unmarshaller, and the short-circuit stops the GEOSimulation lookup
			// from overwriting it. So iunm always holds the first match in order.
			if ((iunm=ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")).isPresent(ictx)) iflag = true;
			if (iflag || (iunm=ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")).isPresent(ictx)) iflag = true;
			if (iflag || (iunm=ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")).isPresent(ictx)) iflag = true;
			if (!iflag) {
				// This is thrown when none of the three extensions recognise the element, because
				// the abstract type cannot be built on its own.
				throw new JiBXException("Element "+ctx.currentNameString()+" has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
			}
			return iunm.unmarshal(null, ictx);
		}
		
		fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation newobj = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)obj;
		// The caller already owns the object, so the parser moves one event forward and the helper
		// reads only the content shared by every simulation type.
		ctx.next();
		return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(newobj, ctx);
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		// The namespace set is identified by the stat.simulation factory class name, the same one
		// used by every marshaller in this package.
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
		fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation objt = (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)obj;
		// No start tag is opened here; closeStartContent completes the tag the concrete subclass
		// marshaller began, before the shared child content is written.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(objt, ctx);
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String uri) {
		if (!(uri.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))) return false;
		return true;
	}
	
	public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		IMarshaller imarsh = ictx.getMarshaller(obj.getClass().getName());
		// GEOSimulation and GTOSimulation pass this check because their isExtension methods accept
		// the AbstractSimulation name.
		if (!imarsh.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			throw new JiBXException("Mapping for type "+obj.getClass().getName()+" must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
		}
		imarsh.marshal(obj, ictx);
	}
	
	
}
