/*
 * Reads and writes a LEOSimulation as an XML element named "LEOSimulation" in no namespace,
 * through the JiBX runtime. The steps run in a fixed order: create the object if none was
 * supplied, position on the start tag, read attributes, move into the content, read the children,
 * then consume the end tag. Marshalling mirrors this by opening the tag, writing attributes,
 * closing the start tag, writing content and ending the tag. Per-field reading and writing is done
 * by static helpers on the adapter class.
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

public class JiBX_STELA_etoo_binding_2_4_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
		// Does not advance the parser; it just reports whether the current element is
		// "LEOSimulation".
		return ictx.isAt(null, "LEOSimulation");
	}

	public final Object unmarshal(final Object obj,
			final IUnmarshallingContext param2) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)param2;
		LEOSimulation objx = (obj == null? null: (LEOSimulation)obj);
		// An existing object is updated rather than replaced; a new one is built only when obj is
		// null.
		if(objx == null) objx = (LEOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(null,ctx);
		ctx.parseToStartTag(null, "LEOSimulation");
		// Must run before parsePastStartTag, while the start tag and its attributes are still
		// current.
		objx = (LEOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_4(objx,ctx);
		ctx.parsePastStartTag(null, "LEOSimulation");
		// The helper returns the object it filled, and the method keeps using that returned
		// reference.
		objx = (LEOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_5(objx,ctx);

		ctx.parsePastCurrentEndTag(null, "LEOSimulation");
		return objx;
	}

	public final void marshal(final Object obj,
			final IMarshallingContext param2) throws JiBXException {
		param2.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)param2;
		LEOSimulation objx = (LEOSimulation)obj;
		// startTagAttributes leaves the start tag open so the following helper can add attributes.
		ctx.startTagAttributes(0, "LEOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_5(objx,ctx);
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_5(objx,ctx);
		ctx.endTag(0, "LEOSimulation");
		ctx.popNamespaces();
	}

	public final boolean isExtension(final String s) {
		// Answers true for both its own class and AbstractSimulation, which is what the abstract
		// handler checks before delegating.
		return s.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation") || s.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}
}
