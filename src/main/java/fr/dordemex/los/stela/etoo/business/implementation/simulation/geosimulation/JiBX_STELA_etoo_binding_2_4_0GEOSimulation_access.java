/*
 * Reads and writes a GEOSimulation object as an unqualified GEOSimulation XML element, following
 * the same pattern as the other concrete simulation mappings. A
 * JiBX_STELA_etoo_binding_2_0_0MungeAdapter step runs while the start tag is open, a second step
 * handles the body, and then the end tag closes the element.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_0GEOSimulation_access
		implements IUnmarshaller, IMarshaller
{
	
	
	public JiBX_STELA_etoo_binding_2_4_0GEOSimulation_access() {
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// The AbstractSimulation mapping calls this third, after LEOSimulation and GTOSimulation,
		// when choosing a concrete mapping.
		return ictx.isAt(null, "GEOSimulation");
	}
	
	public final Object unmarshal(Object obja, IUnmarshallingContext ictx) throws JiBXException {
		GEOSimulation objt;
		GEOSimulation obj;
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// A null target gets a new instance from the adapter; otherwise the caller's object is
		// filled.
		if (obja == null) {
			obja = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(null, ctx);
		}
		objt = (GEOSimulation)obja;
		ctx.parseToStartTag(null, "GEOSimulation");
		obj = objt;
		// Must run before parsePastStartTag, because moving past the start tag leaves its
		// attributes behind.
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_6(obj, ctx);
		ctx.parsePastStartTag(null, "GEOSimulation");
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_7(obj, ctx);
		ctx.parsePastCurrentEndTag(null, "GEOSimulation");
		return obj;
	}
	
	public final void marshal(Object obja, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		// Namespace context is pushed for the duration of this element and popped after the end
		// tag.
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		GEOSimulation obj;
		obj = (GEOSimulation)obja;
		ctx.startTagAttributes(0, "GEOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_7(obj, ctx);
		// The start tag closes only after the attribute step has finished, because attributes
		// cannot be added afterwards.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_7(obj, ctx);
		ctx.endTag(0, "GEOSimulation");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		if (type.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")) return true;
		// Accepting AbstractSimulation lets the abstract mapping's baseMarshal pass GEOSimulation
		// objects to this mapping.
		if (type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) return true;
		return false;
	}
	
}
