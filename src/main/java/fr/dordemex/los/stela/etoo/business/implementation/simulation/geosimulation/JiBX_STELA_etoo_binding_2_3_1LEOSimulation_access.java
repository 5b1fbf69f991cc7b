/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation XML element through the
 * JiBX runtime marshaller and unmarshaller interfaces. Reading and writing follow the same order.
 * First comes the start tag. Next, a JiBX_STELA_etoo_binding_2_0_0MungeAdapter step runs while
 * that tag is still open. A second adapter step then handles the element body, and the end tag
 * closes the element.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_1LEOSimulation_access
		implements IUnmarshaller, IMarshaller
{
	
	
	public JiBX_STELA_etoo_binding_2_3_1LEOSimulation_access() {
	}
	
	/**
	 * True only when the parser is on a LEOSimulation element in no namespace; the
	 * AbstractSimulation mapping checks this first when choosing a concrete mapping.
	 */
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		return ictx.isAt(null, "LEOSimulation");
	}
	
	public final Object unmarshal(Object obja, IUnmarshallingContext ictx) throws JiBXException {
		LEOSimulation objt;
		LEOSimulation obj;
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// With no target instance the adapter supplies a new one; an instance passed in by the
		// caller is filled in place instead.
		if (obja == null) {
			obja = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null, ctx);
		}
		objt = (LEOSimulation)obja;
		ctx.parseToStartTag(null, "LEOSimulation");
		obj = objt;
		// Runs before parsePastStartTag, while the parser is still on the start tag, so that tag's
		// attributes can still be read.
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_15(obj, ctx);
		ctx.parsePastStartTag(null, "LEOSimulation");
		// Each adapter call returns the object that replaces obj, and the last one is what
		// unmarshal returns.
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_5(obj, ctx);
		ctx.parsePastCurrentEndTag(null, "LEOSimulation");
		return obj;
	}
	
	public final void marshal(Object obja, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		// Switches to the namespace set of the named factory; the popNamespaces at the end must
		// stay paired with this push.
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
		LEOSimulation obj;
		obj = (LEOSimulation)obja;
		ctx.startTagAttributes(0, "LEOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_15(obj, ctx);
		// Ends the start tag only after the attribute step, since attributes can no longer be
		// added once the tag is closed.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_5(obj, ctx);
		ctx.endTag(0, "LEOSimulation");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Exact string matches only. Accepting AbstractSimulation lets the abstract mapping's
		// baseMarshal hand LEOSimulation objects here. A null type throws NullPointerException.
		if (type.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")) return true;
		if (type.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) return true;
		return false;
	}
	
}
