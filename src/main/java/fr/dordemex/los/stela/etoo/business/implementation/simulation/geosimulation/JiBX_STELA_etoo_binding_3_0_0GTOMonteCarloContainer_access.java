package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Mapping for the GTOMonteCarloContainer element. It has no attributes and extends no other
 * mapping, so isExtension accepts only its own name.
 */
public class JiBX_STELA_etoo_binding_3_0_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller
{
	
	/**
	* Test if an element with the mapped name is present at the current
	* unmarshalling location.
	* @param ctx unmarshalling context
	* @return <code>true</code> if element handled by the binding for this class, <code>false</code> if not
	*/
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return (ctx.isAt(null, "GTOMonteCarloContainer"));
	}
	
	/**
	* Unmarshal an instance of this class.
	* @param obj input object, or <code>null</code> to create new instance
	* @param ctx unmarshalling context
	* @return object unmarshalled
	* @throws JiBXException on unmarshalling error
	*/
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		
		GTOMonteCarloContainer newobj;
		
		if (obj == null) {
			// A new container is built only when no object is passed in; a supplied one is filled
			// in place.
			newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11(null, (UnmarshallingContext)ctx);
		} else {
			newobj = (GTOMonteCarloContainer)obj;
		}
		
		
		// Scan for elements.
		((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOMonteCarloContainer");
		
		// There are no attributes, so parsePastStartTag is called without a prior parseToStartTag,
		// and the children are read right after the start tag.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_25(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		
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
		
		GTOMonteCarloContainer mobj = (GTOMonteCarloContainer)obj;
		
		((MarshallingContext)ctx).startTag(0, "GTOMonteCarloContainer");
		// startTag writes a complete start tag with no attributes, so unlike the other mappings no
		// closeStartContent call is needed before the content.
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_26(mobj, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "GTOMonteCarloContainer");
		// This pop pairs with the push at the top of the method.
		ctx.popNamespaces();
	}

	/**
	* Check if same name as this mapping.
	* @return <code>true</code> if name matches, <code>false</code> if not
	*/
	public final boolean isExtension(String name) {
		// Only the exact class name matches; a null name throws NullPointerException.
		if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")) {
			return false;
		}
		return true;
	}
	
}
