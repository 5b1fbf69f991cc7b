/*
 * Lets the JiBX runtime read and write MonteCarloResults as an XML element of the same name in no
 * namespace. The runtime tests for the element with isPresent, then reads it with unmarshal or
 * writes it with marshal; no fields are kept between calls.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.output;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1MonteCarloResults_access implements IUnmarshaller, IMarshaller {
	public JiBX_STELA_elib_binding_2_3_1MonteCarloResults_access() {}
	
	public final boolean isExtension(String tname) {
		if (!tname.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults")) {
			return false;
		}
		return true;
	}
	
	/**
	 * True only when the parser sits at a MonteCarloResults start tag with no namespace; this only
	 * checks the position and reads nothing.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "MonteCarloResults");
	}
	
	public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
		if (old == null) {
			old = MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, (UnmarshallingContext)ctx);
		}
		MonteCarloResults obj = (MonteCarloResults)old;
		((UnmarshallingContext)ctx).parsePastStartTag(null, "MonteCarloResults");
		// The start tag has already been consumed here, so the static method reads only the child
		// content, and the end tag is parsed after it returns.
		obj = MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(obj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "MonteCarloResults");
		return obj;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
		MonteCarloResults mobj = (MonteCarloResults)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "MonteCarloResults");
		MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(mobj, ctx);
		ctx.endTag(0, "MonteCarloResults");
		ictx.popNamespaces();
	}
}
