/*
 * Reads and writes a StatisticalCriteria4 object as a StatisticalCriteria4 element. The enclosing
 * tags are handled here, while static helpers on StatisticalCriteria4 produce and consume
 * everything between them.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1StatisticalCriteria4_access implements IUnmarshaller, IMarshaller {


	/**
	 * True only when name equals the StatisticalCriteria4 class name exactly.
	 */
	public final boolean isExtension(String name) {
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4") ? true : false);
	}

	/**
	 * Tests the current start tag against the name with a null namespace, without consuming it, so
	 * a caller can check before calling unmarshal.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "StatisticalCriteria4");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
		StatisticalCriteria4 instance = (StatisticalCriteria4)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "StatisticalCriteria4");
		// Runs between startTag and endTag, so the content lands inside the StatisticalCriteria4
		// element.
		StatisticalCriteria4.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(instance, ctx);
		ctx.endTag(0, "StatisticalCriteria4");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		StatisticalCriteria4 obj = null;
		// Reuses old when given; with null, a new instance comes from the class's own factory
		// helper.
		if (old == null)
			obj = (StatisticalCriteria4)StatisticalCriteria4.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
					(UnmarshallingContext)uctx);
		else
			obj = (StatisticalCriteria4)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		ctx.parsePastStartTag(null, "StatisticalCriteria4");
		obj = StatisticalCriteria4.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(obj, (UnmarshallingContext)uctx);
		// Fails if the content helper stopped anywhere other than the StatisticalCriteria4 closing
		// tag.
		ctx.parsePastCurrentEndTag(null, "StatisticalCriteria4");
		return obj;
	}

}
