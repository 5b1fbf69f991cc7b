/*
 * Maps GEOSimulation objects to and from a GEOSimulation element with no namespace, through JiBX.
 * The attributes and the child content are read or written by two separate adapter calls. Both
 * directions follow the same order: start tag, then attributes, then content, then end tag.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_0GEOSimulation_access implements IUnmarshaller, IMarshaller {

	public JiBX_STELA_etoo_binding_2_3_0GEOSimulation_access() {
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		// If no object is passed in, the adapter creates a new one; otherwise the caller's object
		// is filled in place.
		if (obj == null)
			obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(obj, ctx);
		GEOSimulation obj1 = (GEOSimulation) obj;
		// parseToStartTag stops on the start tag without consuming it, so the attributes can still
		// be read. parsePastStartTag then moves into the content, which is why the attribute step
		// has to come between these two calls.
		ctx.parseToStartTag(null, "GEOSimulation");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_1_31(obj1, ctx);
		ctx.parsePastStartTag(null, "GEOSimulation");
		obj1 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_32(obj1, ctx);
		// Consumes the closing tag, so the content step must leave the parser positioned on it.
		ctx.parsePastCurrentEndTag(null, "GEOSimulation");
		return obj1;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
		MarshallingContext ctx1 = (MarshallingContext) ictx;
		GEOSimulation obj1 = (GEOSimulation) obj;
		// The start tag stays open here, so attributes can be added until closeStartContent closes
		// it and child content can be written.
		ctx1.startTagAttributes(0, "GEOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshalAttr_1_32(obj1, ctx1);
		ctx1.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_0_marshal_1_32(obj1, ctx1);
		ctx1.endTag(0, "GEOSimulation");
		ictx.popNamespaces();
	}

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Compares only the local name, with a null namespace.
		return ictx.isAt(null, "GEOSimulation");
	}

	/**
	 * Returns true for both GEOSimulation and AbstractSimulation, and that is what lets
	 * baseMarshal in the abstract mapping hand a GEOSimulation to this class.
	 */
	public final boolean isExtension(String s) {
		if (!s
				.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")
				&& !s
						.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
			return false;
		}
		return true;
	}
}
