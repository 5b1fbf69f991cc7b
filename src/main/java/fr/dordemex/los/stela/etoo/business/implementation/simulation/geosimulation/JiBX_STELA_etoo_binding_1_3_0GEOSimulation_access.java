/*
 * Reads and writes a GEOSimulation object as an unqualified GEOSimulation element through the JiBX
 * runtime. unmarshal creates a target through the adapter when none is passed, then handles the
 * start tag, the content and the end tag in that order, giving each stage to an adapter method.
 * marshal writes the same stages in the same order inside its own namespace scope. isExtension
 * lets this mapping stand in for AbstractSimulation.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Unmarshaller/marshaller class for GEOSimulation
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class JiBX_STELA_etoo_binding_1_3_0GEOSimulation_access
  implements IUnmarshaller, IMarshaller
{

	/**
	 * Constructor
	 */
	public JiBX_STELA_etoo_binding_1_3_0GEOSimulation_access() {
		super();
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
	{
		// The null namespace means only a GEOSimulation element with no namespace matches.
		return ctx.isAt(null, "GEOSimulation");
	}

	public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
		if (old == null) {
			// The abstract mapping calls with null, so a fresh target is made here; a non-null old
			// object is filled in place instead.
			old = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_2(old, (UnmarshallingContext)ictx);
		}
		GEOSimulation target = (GEOSimulation)old;
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		ctx.parseToStartTag(null, "GEOSimulation");
		// Runs while the context still sits on the start tag, where attributes are readable; after
		// parsePastStartTag they are gone.
		target = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_3_0_unmarshalAttr_1_4(target, ctx);
		ctx.parsePastStartTag(null, "GEOSimulation");
		target = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_unmarshal_1_3(target, ctx);
		ctx.parsePastCurrentEndTag(null, "GEOSimulation");
		return target;
	}

	public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
		mctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.JiBX_STELA_etoo_binding_1_3_0Factory");
		GEOSimulation target = (GEOSimulation)obj;
		MarshallingContext ctx = (MarshallingContext)mctx;
		// Index 0 is the default namespace; attributes have to be written before closeStartContent
		// ends the start tag.
		ctx.startTagAttributes(0, "GEOSimulation");
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_1_3_0_marshalAttr_1_4(target, ctx);
		ctx.closeStartContent();
		JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_marshal_1_3(target, ctx);
		ctx.endTag(0, "GEOSimulation");
		mctx.popNamespaces();
	}

	// baseMarshal in the AbstractSimulation access class checks for the second name before it
	// hands an object to this marshaller.
	public final boolean isExtension(String mapname) {
		return
			mapname.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation") ||
			mapname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
	}
}
