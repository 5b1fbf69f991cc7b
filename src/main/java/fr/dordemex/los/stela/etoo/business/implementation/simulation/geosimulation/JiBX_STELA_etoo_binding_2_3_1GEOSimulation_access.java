/*
 * Maps GEOSimulation objects to and from a GEOSimulation XML element with no namespace, using
 * JiBX. Unmarshalling creates the object when none is given, reads the attributes while the parser
 * is on the start tag, then moves past the tag and reads the child content. Marshalling writes
 * these in the same order. All field handling is delegated to static helpers on
 * JiBX_STELA_etoo_binding_2_0_0MungeAdapter.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_1GEOSimulation_access implements
		IUnmarshaller,IMarshaller
{

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// The null namespace means only the local name GEOSimulation is matched; the
		// AbstractSimulation dispatcher relies on this check to pick this class.
		return ictx.isAt(null, "GEOSimulation");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation pobj1 = null;
		// pobj1 is always null here, so the helper receives no parent object when it creates a
		// fresh instance.
		if (obj == null) obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(pobj1, ctx);
		fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation newobj = (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation)obj;
		
		// Attributes can only be read while the parser is on the start tag, so this positioning
		// has to come before the attribute helper and before parsePastStartTag.
		ctx.parseToStartTag(null, "GEOSimulation");
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_unmarshalAttr_1_17(newobj, ctx);
		// start tag found, dispatch to children
		ctx.parsePastStartTag(null, "GEOSimulation");
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_7(newobj, ctx);
		// The helper must consume all child content; this call then expects the matching
		// GEOSimulation end tag and fails otherwise.
		ctx.parsePastCurrentEndTag(null, "GEOSimulation");
		return newobj;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
		fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation objt = (fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation)obj;
		// The start tag is left open so the attribute helper can add attributes; closeStartContent
		// below ends it before any child content is written.
		ctx.startTagAttributes(0, "GEOSimulation");
		// process attribute definitions
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_3_1_marshalAttr_1_17(objt, ctx);
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_7(objt, ctx);
		ctx.endTag(0, "GEOSimulation");
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String uri) {
		// Accepting the AbstractSimulation name is what lets baseMarshal in the AbstractSimulation
		// class write a GEOSimulation through the abstract mapping.
		if (!(uri.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation"))
		 && !(uri.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation"))) return false;
		return true;
	}
	
	
}
