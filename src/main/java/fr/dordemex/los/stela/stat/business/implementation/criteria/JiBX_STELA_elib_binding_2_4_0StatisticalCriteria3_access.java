/*
 * Turns a StatisticalCriteria3 object into a StatisticalCriteria3 element and back. Only the
 * element's outer tags and namespace switch are handled here; the content goes through the _2_4_1_
 * static helpers on StatisticalCriteria3.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0StatisticalCriteria3_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// True only for the exact StatisticalCriteria3 class name.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "StatisticalCriteria3");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

		// The namespace set of the named factory is active from before startTag until after
		// endTag, so the content helper writes within it.
		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		StatisticalCriteria3 instance = (StatisticalCriteria3)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "StatisticalCriteria3");
		StatisticalCriteria3.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(instance, ctx);
		ctx.endTag(0, "StatisticalCriteria3");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		StatisticalCriteria3 obj = null;
		// old, when non-null, is reused rather than replaced.
		if (old == null)
			obj = (StatisticalCriteria3)StatisticalCriteria3.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
					(UnmarshallingContext)uctx);
		else
			obj = (StatisticalCriteria3)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		ctx.parsePastStartTag(null, "StatisticalCriteria3");
		// Called after the opening tag is consumed; its return value becomes the result once
		// parsePastCurrentEndTag has matched the closing tag.
		obj = StatisticalCriteria3.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(obj, (UnmarshallingContext)uctx);
		ctx.parsePastCurrentEndTag(null, "StatisticalCriteria3");
		return obj;
	}

}
