/*
 * Reads and writes a GTOSimulation as an XML element named "GTOSimulation" in no namespace, using
 * the JiBX runtime. Unmarshalling reuses the object it is given or creates one. It then reads
 * attributes while the parser sits on the start tag, reads the child content, and consumes the end
 * tag. Marshalling follows the same order: open the tag, write attributes, close the start tag,
 * write content, end the tag. The field-level work is done by static helpers on the adapter class,
 * and this class only sequences them.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_0GTOSimulation_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
		// Only tests the current parse position and does not consume anything, so a caller can
		// probe several element names in turn.
		return ictx.isAt(null, "GTOSimulation");
	}

	public final Object unmarshal(final Object obj,
			final IUnmarshallingContext param2) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext)param2;
		GTOSimulation objx = (obj == null? null: (GTOSimulation)obj);
		// A caller-supplied object is filled in place; only a null argument leads to a new
		// instance from the adapter's factory helper.
		if(objx == null) objx = (GTOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_1(null,ctx);
		ctx.parseToStartTag(null, "GTOSimulation");
		// Attributes are read between parseToStartTag and parsePastStartTag because only then is
		// the parser positioned on the start tag.
		objx = (GTOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshalAttr_1_5(objx,ctx);
		ctx.parsePastStartTag(null, "GTOSimulation");
		objx = (GTOSimulation)JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_6(objx,ctx);

		ctx.parsePastCurrentEndTag(null, "GTOSimulation");
		return objx;
	}

	public final void marshal(final Object obj,
			final IMarshallingContext param2) throws JiBXException {
		// Namespaces pushed here are removed by the matching popNamespaces at the end of this
		// method.
		param2.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)param2;
		GTOSimulation objx = (GTOSimulation)obj;
		ctx.startTagAttributes(0, "GTOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshalAttr_1_6(objx,ctx);
		// Ends the start tag, so every attribute must already be written by the preceding helper.
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_6(objx,ctx);
		ctx.endTag(0, "GTOSimulation");
		ctx.popNamespaces();
	}

	public final boolean isExtension(final String s) {
		// Accepting the AbstractSimulation name lets the abstract handler's baseMarshal delegate
		// to this marshaller.
		return s.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation") || s.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}
}
