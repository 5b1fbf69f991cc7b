/*
 * Converts a StatisticalCriteria1 object to and from a StatisticalCriteria1 element. The outer
 * tags and the namespace switch are handled here; the element content is written by the _2_4_0_
 * marshal helper and read by the matching _2_4_0_ unmarshal helper on StatisticalCriteria1.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0StatisticalCriteria1_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// Only the exact StatisticalCriteria1 class name yields true.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "StatisticalCriteria1");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		StatisticalCriteria1 instance = (StatisticalCriteria1)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "StatisticalCriteria1");
		// Must stay paired with the _2_4_0_ unmarshal helper so that what is written here can be
		// read back.
		StatisticalCriteria1.JiBX_STELA_elib_binding_2_4_0_marshal_2_0(instance, ctx);
		ctx.endTag(0, "StatisticalCriteria1");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		StatisticalCriteria1 obj = null;
		if (old == null)
			obj = (StatisticalCriteria1)StatisticalCriteria1.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
					(UnmarshallingContext)uctx);
		else
			obj = (StatisticalCriteria1)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		ctx.parsePastStartTag(null, "StatisticalCriteria1");
		obj = StatisticalCriteria1.JiBX_STELA_elib_binding_2_4_0_unmarshal_2_0(obj, (UnmarshallingContext)uctx);
		ctx.parsePastCurrentEndTag(null, "StatisticalCriteria1");
		return obj;
	}

}
