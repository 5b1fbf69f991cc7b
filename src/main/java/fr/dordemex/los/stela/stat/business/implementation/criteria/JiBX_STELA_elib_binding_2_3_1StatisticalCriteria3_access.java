/*
 * Converts a StatisticalCriteria3 object to and from a StatisticalCriteria3 element. Each
 * direction handles only the enclosing tags and hands the element content to static helpers on
 * StatisticalCriteria3, so isPresent, marshal and unmarshal must keep using the same element name.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1StatisticalCriteria3_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// Matches only the exact fully qualified class name; a null name throws
		// NullPointerException.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "StatisticalCriteria3");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// Selects the namespace set registered for the named factory class, and popNamespaces at
		// the end restores the previous one.
		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
		StatisticalCriteria3 instance = (StatisticalCriteria3)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "StatisticalCriteria3");
		StatisticalCriteria3.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(instance, ctx);
		ctx.endTag(0, "StatisticalCriteria3");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {

		StatisticalCriteria3 obj = null;
		// A non-null old object is filled in place; otherwise the static helper creates one from
		// null and the context.
		if (old == null)
			obj = (StatisticalCriteria3)StatisticalCriteria3.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
					(UnmarshallingContext)uctx);
		else
			obj = (StatisticalCriteria3)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		ctx.parsePastStartTag(null, "StatisticalCriteria3");
		// obj takes the helper's return value before the closing tag is required.
		obj = StatisticalCriteria3.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(obj, (UnmarshallingContext)uctx);
		ctx.parsePastCurrentEndTag(null, "StatisticalCriteria3");
		return obj;
	}

}
