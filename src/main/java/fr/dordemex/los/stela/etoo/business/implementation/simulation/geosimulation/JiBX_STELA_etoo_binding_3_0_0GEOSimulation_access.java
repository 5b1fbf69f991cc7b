package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Concrete mapping for the GEOSimulation element. It extends the AbstractSimulation mapping, which
 * probes it third, after LEO and GTO.
 */
public class JiBX_STELA_etoo_binding_3_0_0GEOSimulation_access implements IUnmarshaller, IMarshaller
{
	
	/**
	* Test if an element with the mapped name is present at the current
	* unmarshalling location.
	* @param ctx unmarshalling context
	* @return <code>true</code> if element handled by the binding for this class, <code>false</code> if not
	*/
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return (ctx.isAt(null, "GEOSimulation"));
	}
	
	/**
	* Unmarshal an instance of this class.
	* @param obj input object, or <code>null</code> to create new instance
	* @param ctx unmarshalling context
	* @return object unmarshalled
	* @throws JiBXException on unmarshalling error
	*/
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		
		GEOSimulation newobj;
		
		if (obj == null) {
			// A new instance is created only when the caller passes none; otherwise the supplied
			// object is filled in.
			newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(null, (UnmarshallingContext)ctx);
		} else {
			newobj = (GEOSimulation)obj;
		}
		
		
		// Scan for attributes and elements.
		((UnmarshallingContext)ctx).parseToStartTag(null, "GEOSimulation");
		
		// Attributes belong to the start tag, so they must be read after parseToStartTag and
		// before parsePastStartTag moves beyond it.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_23(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastStartTag(null, "GEOSimulation");
		
		// Child content is read up to the end tag; the element must close as GEOSimulation for the
		// following parse step to succeed.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_23(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GEOSimulation");
		
		return newobj;
	}

	/**
	* Marshal an instance of this class.
	* @param obj object to be marshalled
	* @param ctx marshalling context
	* @throws JiBXException on marshalling error
	*/
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory");
		
		GEOSimulation mobj = (GEOSimulation)obj;
		
		((MarshallingContext)ctx).startTagAttributes(0, "GEOSimulation");
		// Attributes can only be added between startTagAttributes and closeStartContent; writing
		// them after content has started would not place them on this tag.
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_23(mobj, (MarshallingContext)ctx);
		
		((MarshallingContext)ctx).closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_23(mobj, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "GEOSimulation");
		ctx.popNamespaces();
	}

	/**
	* Check if the name is this mapping or the extended mapping.
	* @return <code>true</code> if name matches, <code>false</code> if not
	*/
	public final boolean isExtension(String name) {
		// Accepting AbstractSimulation as well as its own name is what lets the abstract mapping's
		// baseMarshal use this mapping.
		if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")) {
			if (!name.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
				return false;
			}
		}
		return true;
	}
	
}
