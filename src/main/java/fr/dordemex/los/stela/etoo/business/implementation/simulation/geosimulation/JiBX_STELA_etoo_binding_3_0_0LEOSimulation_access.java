package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Concrete mapping for the LEOSimulation element. It extends the AbstractSimulation mapping, which
 * probes it first, so it wins any element name it shares with GTO or GEO.
 */
public class JiBX_STELA_etoo_binding_3_0_0LEOSimulation_access implements IUnmarshaller, IMarshaller
{
	
	/**
	* Test if an element with the mapped name is present at the current
	* unmarshalling location.
	* @param ctx unmarshalling context
	* @return <code>true</code> if element handled by the binding for this class, <code>false</code> if not
	*/
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return (ctx.isAt(null, "LEOSimulation"));
	}
	
	/**
	* Unmarshal an instance of this class.
	* @param obj input object, or <code>null</code> to create new instance
	* @param ctx unmarshalling context
	* @return object unmarshalled
	* @throws JiBXException on unmarshalling error
	*/
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		
		LEOSimulation newobj;
		
		if (obj == null) {
			// A new instance is created only when obj is null; otherwise the supplied object is
			// filled in.
			newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null, (UnmarshallingContext)ctx);
		} else {
			newobj = (LEOSimulation)obj;
		}
		
		
		// Scan for attributes and elements.
		((UnmarshallingContext)ctx).parseToStartTag(null, "LEOSimulation");
		
		// Attributes are read between parseToStartTag and parsePastStartTag because once the
		// cursor moves past the start tag they are no longer available.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_21(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastStartTag(null, "LEOSimulation");
		
		// Child content comes next, and the element must then close as LEOSimulation.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_21(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "LEOSimulation");
		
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
		
		LEOSimulation mobj = (LEOSimulation)obj;
		
		((MarshallingContext)ctx).startTagAttributes(0, "LEOSimulation");
		// Attributes have to be written before closeStartContent; after it, only child content can
		// follow.
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_21(mobj, (MarshallingContext)ctx);
		
		((MarshallingContext)ctx).closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_21(mobj, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "LEOSimulation");
		ctx.popNamespaces();
	}

	/**
	* Check if the name is this mapping or the extended mapping.
	* @return <code>true</code> if name matches, <code>false</code> if not
	*/
	public final boolean isExtension(String name) {
		// Matches its own name and AbstractSimulation, which baseMarshal in the abstract mapping
		// requires.
		if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")) {
			if (!name.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
				return false;
			}
		}
		return true;
	}
	
}
