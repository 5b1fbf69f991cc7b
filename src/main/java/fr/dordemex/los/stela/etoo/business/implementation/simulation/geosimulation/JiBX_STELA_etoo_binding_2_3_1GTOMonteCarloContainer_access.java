/*
 * Maps GTOMonteCarloContainer objects to and from a GTOMonteCarloContainer XML element with no
 * namespace, using JiBX. This element has no attributes: unmarshalling moves straight past the
 * start tag, reads the children through a helper and expects the end tag, and marshalling writes a
 * closed start tag, the children and the end tag.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_3_1GTOMonteCarloContainer_access implements
		IUnmarshaller,IMarshaller
{

	public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
		// Only the local name is checked, because the namespace argument is null.
		return ictx.isAt(null, "GTOMonteCarloContainer");
	}
	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer pobj1 = null;
		// The helper builds a new instance only when the caller passes no object; pobj1 is always
		// null here.
		if (obj == null) obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11(pobj1, ctx);
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer newobj = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer)obj;
		
		// start tag found, dispatch to children
		ctx.parsePastStartTag(null, "GTOMonteCarloContainer");
		// Different helper numbers are used for reading (_1_12) and writing (_1_13) the child
		// content, so a change to the element's layout has to be made in both.
		newobj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_12(newobj, ctx);
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		return newobj;
	}
	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
		fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer objt = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer)obj;
		// startTag writes a complete start tag, which leaves no place to add attributes, unlike
		// the other element marshallers in this package.
		ctx.startTag(0, "GTOMonteCarloContainer");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_13(objt, ctx);
		ctx.endTag(0, "GTOMonteCarloContainer");
		ctx.popNamespaces();
	}
	
	public final boolean isExtension(String uri) {
		// Only its own class name is accepted, so this type cannot be written through either
		// abstract mapping's baseMarshal.
		if (!(uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer"))) return false;
		return true;
	}
	
	
}
