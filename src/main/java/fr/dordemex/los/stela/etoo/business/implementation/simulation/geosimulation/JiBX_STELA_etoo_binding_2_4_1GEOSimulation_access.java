/*
 * Reads and writes a GEOSimulation as an XML element named "GEOSimulation" in no namespace, using
 * the JiBX runtime. Reading reuses a supplied object or creates one, reads attributes while on the
 * start tag, reads the child content, and then consumes the end tag. Writing opens the tag, writes
 * attributes, closes the start tag, writes the content and ends the tag, all inside a pushed
 * namespace set. Field-level reading and writing is delegated to static helpers on the adapter
 * class.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_1GEOSimulation_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
		// A pure position check; the parser is left where it was for the next candidate to test.
		return ictx.isAt(null, "GEOSimulation");
	}

	public final Object unmarshal(final Object obj,
			final IUnmarshallingContext param2) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)param2;
		GEOSimulation objx = (obj == null? null: (GEOSimulation)obj);
		// Only a null argument causes creation; otherwise the caller's object is filled in place.
		if(objx == null) objx = (GEOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(null,ctx);
		ctx.parseToStartTag(null, "GEOSimulation");
		// Attributes are read before parsePastStartTag, while the start tag is still the current
		// event.
		objx = (GEOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_1_46(objx,ctx);
		ctx.parsePastStartTag(null, "GEOSimulation");
		objx = (GEOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_7(objx,ctx);

		// Consumes the closing tag, so the parser ends up just after this element for the caller.
		ctx.parsePastCurrentEndTag(null, "GEOSimulation");
		return objx;
	}

	public final void marshal(final Object obj,
			final IMarshallingContext param2) throws JiBXException {
		param2.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");
		MarshallingContext ctx = (MarshallingContext)param2;
		GEOSimulation objx = (GEOSimulation)obj;
		// Opens the tag in attribute mode, so the next helper can still add attributes before
		// closeStartContent.
		ctx.startTagAttributes(0, "GEOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_1_marshalAttr_1_46(objx,ctx);
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_7(objx,ctx);
		ctx.endTag(0, "GEOSimulation");
		ctx.popNamespaces();
	}

	public final boolean isExtension(final String s) {
		// Listing AbstractSimulation here is what allows the abstract handler's baseMarshal and
		// unmarshal dispatch to use this class.
		return s.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation") || s.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}
}
