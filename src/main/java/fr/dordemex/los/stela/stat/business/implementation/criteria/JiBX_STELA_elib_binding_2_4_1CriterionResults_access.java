/*
 * Maps a CriterionResults object to and from a CriterionResults element, using the namespace set
 * of the factory named in marshal. The tags are handled here and the content by the _1_0 static
 * helpers on CriterionResults, in the order open tag, content, close tag in both directions.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1CriterionResults_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// Matches the full CriterionResults class name only.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "CriterionResults");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// popNamespaces after endTag undoes this push, so the caller's namespace set is back in
		// place on return.
		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
		CriterionResults instance = (CriterionResults)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "CriterionResults");
		CriterionResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(instance, ctx);
		ctx.endTag(0, "CriterionResults");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		CriterionResults obj = null;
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
		// Returns the helper's result, which is not necessarily the object passed in as old.
		return obj;
	}

}
