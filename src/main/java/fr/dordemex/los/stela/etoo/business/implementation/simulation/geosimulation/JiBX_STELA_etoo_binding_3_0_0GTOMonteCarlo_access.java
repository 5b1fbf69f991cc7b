package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Mapping for the GTOMonteCarlo element. It extends the AbstractMonteCarlo mapping, so isExtension
 * also accepts that name.
 */
public class JiBX_STELA_etoo_binding_3_0_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller
{
	
	/**
	* Test if an element with the mapped name is present at the current
	* unmarshalling location.
	* @param ctx unmarshalling context
	* @return <code>true</code> if element handled by the binding for this class, <code>false</code> if not
	*/
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return (ctx.isAt(null, "GTOMonteCarlo"));
	}
	
	/**
	* Unmarshal an instance of this class.
	* @param obj input object, or <code>null</code> to create new instance
	* @param ctx unmarshalling context
	* @return object unmarshalled
	* @throws JiBXException on unmarshalling error
	*/
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		
		GTOMonteCarlo newobj;
		
		if (obj == null) {
			// A fresh GTOMonteCarlo is made only when the caller supplies none.
			newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10(null, (UnmarshallingContext)ctx);
		} else {
			newobj = (GTOMonteCarlo)obj;
		}
		
		
		// Scan for attributes and elements.
		((UnmarshallingContext)ctx).parseToStartTag(null, "GTOMonteCarlo");
		
		// Attributes are read while the cursor is still on the start tag, which is why this comes
		// before parsePastStartTag.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshalAttr_1_24(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastStartTag(null, "GTOMonteCarlo");
		
		// Children are read after the start tag, then the matching GTOMonteCarlo end tag is
		// consumed.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10(newobj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
		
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
		
		GTOMonteCarlo mobj = (GTOMonteCarlo)obj;
		
		((MarshallingContext)ctx).startTagAttributes(0, "GTOMonteCarlo");
		// Attributes must go between startTagAttributes and closeStartContent, before any child
		// content is written.
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshalAttr_1_24(mobj, (MarshallingContext)ctx);
		
		((MarshallingContext)ctx).closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_11(mobj, (MarshallingContext)ctx);
		((MarshallingContext)ctx).endTag(0, "GTOMonteCarlo");
		ctx.popNamespaces();
	}

	/**
	* Check if the name is this mapping or the extended mapping.
	* @return <code>true</code> if name matches, <code>false</code> if not
	*/
	public final boolean isExtension(String name) {
		// True for GTOMonteCarlo and for AbstractMonteCarlo, so a caller asking for the abstract
		// mapping accepts this one.
		if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")) {
			if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
				return false;
			}
		}
		return true;
	}
	
}
