/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation element, although this
 * class sits in the geosimulation package and imports the type from the leosimulation package.
 * isPresent tests the current element, unmarshal builds or reuses a target and then parses the
 * attributes, the content and the closing tag through adapter methods, and marshal emits them in
 * the same order. isExtension reports both LEOSimulation and AbstractSimulation, so abstract
 * dispatch can use this mapping.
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

/**
 * Unmarshaller/marshaller class for LEOSimulation
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class JiBX_STELA_etoo_binding_1_3_0LEOSimulation_access
  implements IUnmarshaller, IMarshaller
{

	/**
	 * Constructor
	 */
	public JiBX_STELA_etoo_binding_1_3_0LEOSimulation_access() {
		super();
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
	{
		return ctx.isAt(null, "LEOSimulation");
	}

	public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
		if (old == null) {
			// A different adapter factory from the GEO mapping is used, so the new object matches
			// this element's type.
			old = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0(old, (UnmarshallingContext)ictx);
		}
		LEOSimulation target = (LEOSimulation)old;
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		ctx.parseToStartTag(null, "LEOSimulation");
		// The attribute step must come between parseToStartTag and parsePastStartTag; moving it
		// after would find no attributes.
		target = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_3_0_unmarshalAttr_1_3(target, ctx);
		ctx.parsePastStartTag(null, "LEOSimulation");
		target = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_1(target, ctx);
		// Consumes the LEOSimulation end tag so the caller's parser is left just past this
		// element.
		ctx.parsePastCurrentEndTag(null, "LEOSimulation");
		return target;
	}

	public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
		// Pairs with popNamespaces at the end of marshal, so the namespace scope ends before
		// control returns.
		mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_3_0Factory");
		LEOSimulation target = (LEOSimulation)obj;
		MarshallingContext ctx = (MarshallingContext)mctx;
		ctx.startTagAttributes(0, "LEOSimulation");
		// Attributes are added while the start tag is still open; closeStartContent follows before
		// any child content.
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_3_0_marshalAttr_1_3(target, ctx);
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_1(target, ctx);
		ctx.endTag(0, "LEOSimulation");
		mctx.popNamespaces();
	}

	public final boolean isExtension(String mapname) {
		return
			mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation") ||
			mapname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}
}
