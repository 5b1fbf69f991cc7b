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
 * Abstract mapping for AbstractSimulation. It never reads or writes an element of its own: it
 * picks the concrete LEO, GTO or GEO mapping from the element name and marshals only the content
 * they share.
 */
public class JiBX_STELA_etoo_binding_3_0_0AbstractSimulation_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{
	
	/**
	* Check if an element handled by one of the concrete sub-class mappings is present.
	* @param ctx unmarshalling context
	* @return <code>true</code> if child available, <code>false</code> if not
	*/
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		// This checks the same three mappings in the same order as unmarshal, so a true result
		// here means unmarshal will find a mapping.
		if(ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation").isPresent(ctx) ||
				ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation").isPresent(ctx) ||
				ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation").isPresent(ctx))
			return true;
			
		return false;
	}
	
	/**
	* Unmarshal abstract class.
	* @param obj incoming object, or <code>null</code> if none
	* @param ctx unmarshalling context
	* @return object unmarshalled
	* @throws JiBXException on unmarshalling error
	*/
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		
		AbstractSimulation newobj;
		IUnmarshaller chobj = null;
		
		// Create appropriate subclass implementation.
		if (obj == null) {
			
			// With no object supplied, the element at the cursor chooses the subclass. The first
			// match wins, so the LEO, GTO, GEO order decides which mapping gets an element more
			// than one would accept.
			chobj = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
			if (!chobj.isPresent(ctx)) {
				chobj = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation");
				if (!chobj.isPresent(ctx)) {
					chobj = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
					if (!chobj.isPresent(ctx)) {
						// No concrete mapping matched, so this throws instead of returning null or
						// an empty AbstractSimulation.
						throw new JiBXException("Element " +
							((UnmarshallingContext)ctx).currentNameString() +
							" has no mapping that extends " +
							"fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
					}
				}
			}
			return chobj.unmarshal(null, ctx);
		} else {
			
			// A non-null obj must already be an AbstractSimulation, or the cast throws
			// ClassCastException.
			newobj = (AbstractSimulation)obj;
			
			// Unmarshal object.
			((UnmarshallingContext)ctx).next();
			AbstractSimulation resobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_4(newobj, (UnmarshallingContext)ctx);
			return resobj;
		}
		
	}

	/**
	* Marshal the content of the abstract class.
	* @param obj object to be marshalled
	* @param ctx marshalling context
	* @throws JiBXException on marshalling error
	*/
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory");
		
		AbstractSimulation mobj = (AbstractSimulation)obj;
		
		((MarshallingContext)ctx).closeStartContent();
		// No tag is written here. The element is already open, and closeStartContent ends its
		// start tag so the shared child content goes inside it.
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_4(mobj, (MarshallingContext)ctx);
		// This pop pairs with the push at the top of the method; keep the two matched when adding
		// steps.
		ctx.popNamespaces();
	}

	/**
	* Check if same name as extended mapping.
	* @return <code>true</code> if name matches, <code>false</code> if not
	*/
	public final boolean isExtension(String name) {
		// Matches only the exact AbstractSimulation name; a null name throws NullPointerException.
		if (!name.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			return false;
		}
		return true;
	}
	
	/**
	* Marshal extended mapping. This finds the mapping for the actual type of the object,
	* checks that it extends this abstract mapping, and marshals using it.
	* @param obj object to be marshalled
	* @param ctx marshalling context
	* @throws JiBXException on marshalling error
	*/
	public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		
		// The mapping is looked up by the runtime class name. For example, a LEOSimulation object
		// is written by the LEOSimulation mapping, which lists AbstractSimulation as extended, so
		// this check passes.
		IMarshaller mrsh = ctx.getMarshaller(obj.getClass().getName());
		if (!mrsh.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type " + "fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
		}
		mrsh.marshal(obj, ctx);
	}

}
