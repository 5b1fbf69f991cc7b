/*
 * Handles XML reading and writing of MonteCarloResults for the JiBX runtime, with the element
 * named MonteCarloResults in no namespace. Each call is independent, since the class holds no
 * state; the contents between the tags are read and written by static methods on
 * MonteCarloResults.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.output;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0MonteCarloResults_access implements IUnmarshaller, IMarshaller {
	public JiBX_STELA_elib_binding_2_6_0MonteCarloResults_access() {}
	
	public final boolean isExtension(String tname) {
		if (!tname.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults")) {
			return false;
		}
		return true;
	}
	
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "MonteCarloResults");
	}
	
	/**
	 * When old is null a new object is created; otherwise old is cast and reused, so an object of
	 * another type throws ClassCastException. Parsing fails with JiBXException if the next element
	 * is not MonteCarloResults.
	 */
	public final Object unmarshal(Object old, IUnmarshallingContext ctx) throws JiBXException {
		if (old == null) {
			old = MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, (UnmarshallingContext)ctx);
		}
		MonteCarloResults obj = (MonteCarloResults)old;
		((UnmarshallingContext)ctx).parsePastStartTag(null, "MonteCarloResults");
		obj = MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(obj, (UnmarshallingContext)ctx);
		((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "MonteCarloResults");
		return obj;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
		MonteCarloResults mobj = (MonteCarloResults)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "MonteCarloResults");
		MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(mobj, ctx);
		// Closes the element opened above, after the contents have been written.
		ctx.endTag(0, "MonteCarloResults");
		ictx.popNamespaces();
	}
}
