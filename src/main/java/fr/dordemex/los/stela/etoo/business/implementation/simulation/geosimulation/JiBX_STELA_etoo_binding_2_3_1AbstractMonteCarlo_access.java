/*
 * Reads and writes AbstractMonteCarlo objects through JiBX for a mapping that has no element of
 * its own. When unmarshalling starts with no target object, the work goes to the GTOMonteCarlo
 * unmarshaller, which is the only extension this class checks. When an object already exists, and
 * when marshalling, the content shared by all subclasses is handled by static helpers on
 * JiBX_STELA_etoo_binding_2_0_0MungeAdapter. baseMarshal lets a concrete subclass be written
 * through this abstract mapping, but only if that subclass's marshaller reports that it extends
 * it.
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

public class JiBX_STELA_etoo_binding_2_3_1AbstractMonteCarlo_access implements
		IUnmarshaller,IMarshaller,IAbstractMarshaller
{

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// check whether any extending mapping is present
		boolean iflag = false;
		// Presence depends only on the extending mapping, so this is true only when the parser is
		// positioned where the GTOMonteCarlo unmarshaller reports a match.
		if (ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo").isPresent(ictx)) iflag = true;
		if (iflag) return true;
		
		return false;
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		if (obj == null) {
			IUnmarshaller iunm = null;
			boolean iflag = false;
			// The lookup result is kept in iunm so the same unmarshaller can build the object
			// below without looking it up again.
			if ((iunm=ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")).isPresent(ictx)) iflag = true;
			if (!iflag) {
				// This is reached when the current element matches no known extension, so an
				// abstract type is never created directly.
				throw new JiBXException("Element "+ctx.currentNameString()+" has no mapping that extends fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
			}
			return iunm.unmarshal(null, ictx);
		}
		
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo newobj = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo)obj;
		// With a caller-supplied object, the parser moves one event forward before the helper
		// fills in the inherited content of that existing instance.
		ctx.next();
		return JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_17(newobj, ctx);
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo objt = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo)obj;
		// No start tag is opened here; closeStartContent finishes the tag the calling concrete
		// marshaller left open, so any attributes must already have been written.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_marshal_1_17(objt, ctx);
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String uri) {
		if (!(uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo"))) return false;
		return true;
	}
	
	public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// The marshaller is chosen by the object's runtime class name, so a GTOMonteCarlo instance
		// resolves to its own concrete marshaller.
		IMarshaller imarsh = ictx.getMarshaller(obj.getClass().getName());
		// This guards against writing an object whose mapping is unrelated to AbstractMonteCarlo;
		// GTOMonteCarlo passes because its isExtension accepts this name.
		if (!imarsh.isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
			throw new JiBXException("Mapping for type "+obj.getClass().getName()+" must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
		}
		imarsh.marshal(obj, ictx);
	}
	
	
}
