/*
 * Maps a CriterionResults object onto a CriterionResults element in both directions. Only the
 * outer tags are written or parsed here; the content comes from the _1_0 static helpers on
 * CriterionResults, and the namespace set is taken from the factory class named in marshal.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0CriterionResults_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// Compares against the full CriterionResults class name, so any other name, including a
		// subclass name, gives false.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "CriterionResults");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// pushNamespaces and popNamespaces bracket the whole element, so the tags and content use
		// that factory's namespaces.
		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		CriterionResults instance = (CriterionResults)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "CriterionResults");
		CriterionResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(instance, ctx);
		ctx.endTag(0, "CriterionResults");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		CriterionResults obj = null;
		// With no old object, the _1_0 factory helper builds one; otherwise old is cast and
		// refilled.
		if (old == null)
			obj = (CriterionResults)CriterionResults
					.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, (UnmarshallingContext)uctx);
		else
			obj = (CriterionResults)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		ctx.parsePastStartTag(null, "CriterionResults");
		obj = CriterionResults
				.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(obj, (UnmarshallingContext)uctx);
		ctx.parsePastCurrentEndTag(null, "CriterionResults");
		return obj;
	}

}
