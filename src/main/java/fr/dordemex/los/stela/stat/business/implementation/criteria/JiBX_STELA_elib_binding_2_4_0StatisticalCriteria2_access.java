/*
 * Reads and writes a StatisticalCriteria2 object as a StatisticalCriteria2 element. Tags and the
 * namespace switch are handled here, and the _2_4_1_ static helpers on StatisticalCriteria2 write
 * and read the content in between, using the namespace set of the factory named in marshal.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0StatisticalCriteria2_access implements IUnmarshaller, IMarshaller {

	public final boolean isExtension(String name) {
		// Compares with the full StatisticalCriteria2 class name; anything else returns false.
		return (name.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2") ? true : false);
	}

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		// Checks the current start tag against the name alone, with null as the namespace.
		return ctx.isAt(null, "StatisticalCriteria2");
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces(
				"fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
		StatisticalCriteria2 instance = (StatisticalCriteria2)obj;
		MarshallingContext ctx = (MarshallingContext)ictx;
		ctx.startTag(0, "StatisticalCriteria2");
		StatisticalCriteria2.JiBX_STELA_elib_binding_2_4_1_marshal_2_0(instance, ctx);
		ctx.endTag(0, "StatisticalCriteria2");
		ictx.popNamespaces();
	}

	public final Object unmarshal(Object old, IUnmarshallingContext uctx) throws JiBXException {
		StatisticalCriteria2 obj = null;
		// The _2_3_0_ factory helper creates the object only when old is null; the content is then
		// read by the _2_4_1_ helper.
		if (old == null)
			obj = (StatisticalCriteria2)StatisticalCriteria2.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null,
					(UnmarshallingContext)uctx);
		else
			obj = (StatisticalCriteria2)old;

		UnmarshallingContext ctx = (UnmarshallingContext)uctx;
		ctx.parsePastStartTag(null, "StatisticalCriteria2");
		obj = StatisticalCriteria2.JiBX_STELA_elib_binding_2_4_1_unmarshal_2_0(obj, (UnmarshallingContext)uctx);
		ctx.parsePastCurrentEndTag(null, "StatisticalCriteria2");
		return obj;
	}

}
