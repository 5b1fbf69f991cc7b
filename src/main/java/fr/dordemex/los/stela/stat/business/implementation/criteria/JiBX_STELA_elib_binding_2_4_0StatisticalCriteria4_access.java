/*
 * Writes a StatisticalCriteria4 object as a StatisticalCriteria4 element and reads such an element
 * back. The enclosing tags are handled here, with the content passed to the _2_4_1_ static helpers
 * on StatisticalCriteria4 under the namespace set of the named factory.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0StatisticalCriteria4_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// Exact comparison with the StatisticalCriteria4 class name; a null name throws
		// NullPointerException.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "StatisticalCriteria4");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		// The cast throws ClassCastException if obj is not a StatisticalCriteria4.
		StatisticalCriteria4 instance = (StatisticalCriteria4)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "StatisticalCriteria4");
		StatisticalCriteria4.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(instance, ctx);
		ctx.endTag(0, "StatisticalCriteria4");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		StatisticalCriteria4 obj = null;
		// Only a null old triggers the _2_3_0_ factory helper; otherwise old is cast and filled.
		if (old == null)
			obj = (StatisticalCriteria4)StatisticalCriteria4.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
					(UnmarshallingContext)uctx);
		else
			obj = (StatisticalCriteria4)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		ctx.parsePastStartTag(null, "StatisticalCriteria4");
		obj = StatisticalCriteria4.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(obj, (UnmarshallingContext)uctx);
		// Requires the StatisticalCriteria4 end tag after the content helper returns.
		ctx.parsePastCurrentEndTag(null, "StatisticalCriteria4");
		return obj;
	}
}
