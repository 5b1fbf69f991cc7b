/*
 * Maps GTOSimulation objects to and from a GTOSimulation XML element with no namespace, using
 * JiBX. Unmarshalling creates the object when none is given, reads the attributes at the start
 * tag, then moves past it and reads the child content. Marshalling opens the tag, writes the
 * attributes, closes the start content, then writes the children and the end tag. Field handling
 * is done by static helpers on JiBX_STELA_etoo_binding_2_0_0MungeAdapter, and this class is the
 * second candidate the AbstractSimulation dispatcher checks.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_1GTOSimulation_access implements
		IUnmarshaller,IMarshaller
{

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// The namespace argument is null, so only the local name GTOSimulation decides presence.
		return ictx.isAt(null, "GTOSimulation");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation pobj1 = null;
		// pobj1 is always null, so a new GTOSimulation is created without a parent whenever obj is
		// null.
		if (obj == null) obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(pobj1, ctx);
		fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation newobj = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation)obj;
		
		// Attributes are only available while the parser is on the start tag, so this positioning
		// must come before both the attribute helper and parsePastStartTag.
		ctx.parseToStartTag(null, "GTOSimulation");
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_16(newobj, ctx);
		// start tag found, dispatch to children
		ctx.parsePastStartTag(null, "GTOSimulation");
		// Attributes and children are read by helpers from different groups (2_3_1 and 2_4_0); the
		// marshal method pairs the same two groups in the same order.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_6(newobj, ctx);
		ctx.parsePastCurrentEndTag(null, "GTOSimulation");
		return newobj;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
		fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation objt = (fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation)obj;
		// The start tag is left open so attributes can be added; closeStartContent must follow
		// before any child is written.
		ctx.startTagAttributes(0, "GTOSimulation");
		// process attribute definitions
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_16(objt, ctx);
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_6(objt, ctx);
		ctx.endTag(0, "GTOSimulation");
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String uri) {
		// Including the AbstractSimulation name lets the AbstractSimulation baseMarshal check pass
		// for GTOSimulation instances.
		if (!(uri.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation"))
		 && !(uri.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))) return false;
		return true;
	}
	
	
}
