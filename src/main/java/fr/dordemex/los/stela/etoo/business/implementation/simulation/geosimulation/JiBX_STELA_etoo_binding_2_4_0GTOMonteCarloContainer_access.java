/*
 * Reads and writes a GTOMonteCarloContainer object as an unqualified GTOMonteCarloContainer
 * element. This element carries no attribute step: reading moves straight past the start tag, and
 * writing opens the tag already closed. Between the tags, one
 * JiBX_STELA_etoo_binding_2_0_0MungeAdapter call handles the body in each direction.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_0GTOMonteCarloContainer_access
		implements IUnmarshaller, IMarshaller
{
	
	
	public JiBX_STELA_etoo_binding_2_4_0GTOMonteCarloContainer_access() {
	}
	
	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Matches only a GTOMonteCarloContainer element in no namespace.
		return ictx.isAt(null, "GTOMonteCarloContainer");
	}
	
	public final Object unmarshal(Object obja, IUnmarshallingContext ictx) throws JiBXException {
		GTOMonteCarloContainer objt;
		GTOMonteCarloContainer obj;
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		// A null target gets a new instance from the adapter; otherwise the caller's object is
		// filled in place.
		if (obja == null) {
			obja = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11(null, ctx);
		}
		objt = (GTOMonteCarloContainer)obja;
		// Moves directly past the start tag, without stopping on it first, so no attributes are
		// read.
		ctx.parsePastStartTag(null, "GTOMonteCarloContainer");
		obj = objt;
		obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_12(obj, ctx);
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		return obj;
	}
	
	public final void marshal(Object obja, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		// Each push must be matched by the popNamespaces after the end tag.
		ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		GTOMonteCarloContainer obj;
		obj = (GTOMonteCarloContainer)obja;
		// startTag writes a start tag that is already closed, so only body content can follow, not
		// attributes.
		ctx.startTag(0, "GTOMonteCarloContainer");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_13(obj, ctx);
		ctx.endTag(0, "GTOMonteCarloContainer");
		ictx.popNamespaces();
	}
	
	public final boolean isExtension(String type) {
		// Matches only its own type name and no abstract base, so the abstract mappings'
		// baseMarshal rejects it.
		if (type.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")) return true;
		return false;
	}
	
}
