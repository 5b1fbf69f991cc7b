/*
 * Maps a MonteCarloResults object to and from an XML element named MonteCarloResults with no
 * namespace, for the JiBX runtime. The class keeps no state: it handles only the enclosing start
 * and end tags and hands the element's contents to static methods on MonteCarloResults.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.output;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0MonteCarloResults_access implements IUnmarshaller, IMarshaller {
	public JiBX_STELA_elib_binding_2_3_0MonteCarloResults_access() {}
	
	/**
	 * Matches only the exact fully qualified MonteCarloResults class name; any other string
	 * returns false, and a null name throws NullPointerException.
	 */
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
	 * Fills the passed object when one is given, else creates one first; the content method's
	 * return value replaces obj, so the caller gets whatever instance that method hands back.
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
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
		MonteCarloResults mobj = (MonteCarloResults)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "MonteCarloResults");
		MonteCarloResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(mobj, ctx);
		ctx.endTag(0, "MonteCarloResults");
		ictx.popNamespaces();
	}
}
