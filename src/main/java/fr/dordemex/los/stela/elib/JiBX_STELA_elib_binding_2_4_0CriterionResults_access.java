/*
 * Turns CriterionResults objects into a CriterionResults XML element and back via the JiBX
 * marshalling interfaces. Content handling is delegated to static helpers on
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter. This class supplies only the element framing and
 * namespace switching around those helpers.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0CriterionResults_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "CriterionResults");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		CriterionResults inst;
		
		// Without a supplied object the adapter creates one; with one, unmarshalling fills that
		// instance.
		if (obj == null) {
			inst = (CriterionResults)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_2_3_0_newinstance_1_25(null, ctx);
		} else {
			inst = (CriterionResults)obj;
		}
		ctx.parsePastStartTag(null, "CriterionResults");
		// Content between the tags is read entirely by the helper, whose return value becomes the
		// result.
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "CriterionResults");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		// Writing happens under the pushed namespace set of the named factory, restored by the
		// matching pop at the end.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		CriterionResults inst = (CriterionResults)obj;
		ctx.startTag(0, "CriterionResults");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_23(inst, ctx);
		ctx.endTag(0, "CriterionResults");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		// Returns true solely for the exact qualified name below; for example "CriterionResults"
		// alone gives false.
		if (uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")) return true;
		else return false;	}

}
