/*
 * Reads and writes a GTOMonteCarlo object as an unqualified GTOMonteCarlo element. It is the
 * concrete mapping behind the AbstractMonteCarlo mapping, which calls isPresent and unmarshal here
 * when reading. When writing, that mapping's baseMarshal reaches this marshal through isExtension.
 * Both directions handle the open start tag with one JiBX_STELA_etoo_binding_2_0_0MungeAdapter
 * step, then the body with another, then the end tag.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_0GTOMonteCarlo_access
		implements IUnmarshaller, IMarshaller
{
	
	
	public JiBX_STELA_etoo_binding_2_4_0GTOMonteCarlo_access() {
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// This answer alone decides the AbstractMonteCarlo mapping's isPresent result, since
		// GTOMonteCarlo is the only subclass it checks.
		return ictx.isAt(null, "GTOMonteCarlo");
	}
	
	public final Object unmarshal(Object obja, IUnmarshallingContext ictx) throws JiBXException {
		GTOMonteCarlo objt;
		GTOMonteCarlo obj;
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// With no target instance the adapter creates one; a supplied instance is filled in place.
		if (obja == null) {
			obja = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10(null, ctx);
		}
		objt = (GTOMonteCarlo)obja;
		ctx.parseToStartTag(null, "GTOMonteCarlo");
		obj = objt;
		// Runs while the parser is still on the start tag, so attributes are available until
		// parsePastStartTag moves on.
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_10(obj, ctx);
		ctx.parsePastStartTag(null, "GTOMonteCarlo");
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10(obj, ctx);
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
		return obj;
	}
	
	public final void marshal(Object obja, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		// Pushes the namespace context for this element; popNamespaces restores it after the end
		// tag.
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		GTOMonteCarlo obj;
		obj = (GTOMonteCarlo)obja;
		ctx.startTagAttributes(0, "GTOMonteCarlo");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_10(obj, ctx);
		// Closes the start tag after the attribute step and before the body is written.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_11(obj, ctx);
		ctx.endTag(0, "GTOMonteCarlo");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		if (type.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")) return true;
		// Listing AbstractMonteCarlo is what lets the abstract mapping's baseMarshal hand
		// GTOMonteCarlo objects to this mapping instead of throwing.
		if (type.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) return true;
		return false;
	}
	
}
