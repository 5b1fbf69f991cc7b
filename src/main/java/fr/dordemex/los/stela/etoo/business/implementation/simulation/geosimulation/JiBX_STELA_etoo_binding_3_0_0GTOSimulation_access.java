package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Concrete mapping for the GTOSimulation element. It extends the AbstractSimulation mapping, which
 * probes it second, after LEO.
 */
public class JiBX_STELA_etoo_binding_3_0_0GTOSimulation_access implements IUnmarshaller, IMarshaller
{
	
	/**
	* Test if an element with the mapped name is present at the current
	* unmarshalling location.
	* @param ctx unmarshalling context
	* @return <code>true</code> if element handled by the binding for this class, <code>false</code> if not
	*/
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return (ctx.isAt(null, "GTOSimulation"));
	}
	
	/**
	* Unmarshal an instance of this class.
	* @param obj input object, or <code>null</code> to create new instance
	* @param ctx unmarshalling context
	* @return object unmarshalled
	* @throws JiBXException on unmarshalling error
	*/
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		
		GTOSimulation newobj;
		
		if (obj == null) {
			// A new instance is made only when obj is null; otherwise the caller's object is
			// filled in.
			newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(null, (UnmarshallingContext)ctx);
		} else {
			newobj = (GTOSimulation)obj;
		}
		
		
		// Scan for attributes and elements.
		((UnmarshallingContext)ctx).parseToStartTag(null, "GTOSimulation");
		
		// Attributes can only be read while the cursor is on the start tag, so this step must stay
		// between parseToStartTag and parsePastStartTag.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_22(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOSimulation");
		
		// The content is read, then the GTOSimulation end tag is consumed, leaving the cursor
		// after this element.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_22(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOSimulation");
		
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
		
		GTOSimulation mobj = (GTOSimulation)obj;
		
		((MarshallingContext)ctx).startTagAttributes(0, "GTOSimulation");
		// Attributes must be written before closeStartContent ends the start tag.
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_22(mobj, (MarshallingContext)ctx);
		
		((MarshallingContext)ctx).closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_22(mobj, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "GTOSimulation");
		ctx.popNamespaces();
	}

	/**
	* Check if the name is this mapping or the extended mapping.
	* @return <code>true</code> if name matches, <code>false</code> if not
	*/
	public final boolean isExtension(String name) {
		// Accepting AbstractSimulation lets the abstract mapping's baseMarshal route GTOSimulation
		// objects here.
		if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")) {
			if (!name.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
				return false;
			}
		}
		return true;
	}
	
}
