/*
 * Writes a FirstCriterionResults object as a FirstCriterionResults element and reads one back into
 * an object. The start tag, end tag and namespace switch live here, while the _2_0 static helpers
 * on FirstCriterionResults handle the content, so a change to the element name must be made in
 * isPresent, marshal and unmarshal together.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0FirstCriterionResults_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// Accepts only the exact FirstCriterionResults class name.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "FirstCriterionResults");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// The namespace set comes from the factory class named here and is popped again after the
		// end tag.
		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		FirstCriterionResults instance = (FirstCriterionResults)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "FirstCriterionResults");
		FirstCriterionResults.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(instance, ctx);
		ctx.endTag(0, "FirstCriterionResults");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		FirstCriterionResults obj = null;
		if (old == null)
			obj = (FirstCriterionResults)FirstCriterionResults
					.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext)uctx);
		else
			obj = (FirstCriterionResults)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		// Consumes the opening tag first, so the content helper starts inside the element rather
		// than at its tag.
		ctx.parsePastStartTag(null, "FirstCriterionResults");
		obj = FirstCriterionResults
				.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(obj, (UnmarshallingContext)uctx);
		ctx.parsePastCurrentEndTag(null, "FirstCriterionResults");
		return obj;
	}

}
