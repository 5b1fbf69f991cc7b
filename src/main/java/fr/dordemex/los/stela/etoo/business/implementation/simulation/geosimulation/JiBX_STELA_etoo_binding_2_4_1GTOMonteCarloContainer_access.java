/*
 * Reads and writes a GTOMonteCarloContainer as an XML element named "GTOMonteCarloContainer" in no
 * namespace, using the JiBX runtime. Unlike the simulation handlers, it has no attribute step:
 * reading goes straight past the start tag into the child content, and writing emits a complete
 * start tag before the content. Content handling is delegated to static adapter helpers.
 * isExtension recognises only its own class name, so no abstract mapping accepts it as a subtype.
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

public class JiBX_STELA_etoo_binding_2_4_1GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
		// Checks the element name at the current position without consuming it.
		return ictx.isAt(null, "GTOMonteCarloContainer");
	}

	public final Object unmarshal(final Object obj,
			final IUnmarshallingContext param2) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)param2;
		GTOMonteCarloContainer objx = (obj == null? null: (GTOMonteCarloContainer)obj);
		// A supplied container is reused; a new one is created through the adapter only when obj
		// is null.
		if(objx == null) objx = (GTOMonteCarloContainer)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_11(null,ctx);
		// The start tag is consumed in one step, so any attributes it carries are not read.
		ctx.parsePastStartTag(null, "GTOMonteCarloContainer");
		objx = (GTOMonteCarloContainer)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_unmarshal_1_25(objx,ctx);

		// Leaves the parser just after the closing tag of this element.
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		return objx;
	}

	public final void marshal(final Object obj,
			final IMarshallingContext param2) throws JiBXException {
		param2.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");
		MarshallingContext ctx = (MarshallingContext)param2;
		GTOMonteCarloContainer objx = (GTOMonteCarloContainer)obj;
		// startTag writes a finished start tag, so attributes cannot be added afterwards.
		ctx.startTag(0, "GTOMonteCarloContainer");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_0_0_marshal_1_26(objx,ctx);
		ctx.endTag(0, "GTOMonteCarloContainer");
		ctx.popNamespaces();
	}

	public final boolean isExtension(final String s) {
		// Matches only the exact class name, so this handler never answers for a base type.
		return s.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer");
	}
}
