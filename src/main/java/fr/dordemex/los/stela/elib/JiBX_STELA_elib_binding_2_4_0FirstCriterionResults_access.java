/*
 * Maps FirstCriterionResults objects to and from a FirstCriterionResults element through the JiBX
 * runtime. Element content is created, read and written by static helpers on
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter. isPresent checks the parser position without
 * consuming the element. unmarshal and marshal each frame the helper call with the element's start
 * and end tags.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0FirstCriterionResults_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "FirstCriterionResults");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		FirstCriterionResults inst;
		
		// Creation through the adapter happens only for null obj; a supplied object is cast and
		// filled.
		if (obj == null) {
			inst = (FirstCriterionResults)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_2_3_0_newinstance_1_21(null, ctx);
		} else {
			inst = (FirstCriterionResults)obj;
		}
		// The start tag must be this element, otherwise JiBXException stops unmarshalling before
		// any content is read.
		ctx.parsePastStartTag(null, "FirstCriterionResults");
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_23(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "FirstCriterionResults");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		// The pushed namespace set stays active for the whole element and is removed by
		// popNamespaces afterwards.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		FirstCriterionResults inst = (FirstCriterionResults)obj;
		ctx.startTag(0, "FirstCriterionResults");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_25(inst, ctx);
		ctx.endTag(0, "FirstCriterionResults");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		// For example, the qualified name below gives true and "FirstCriterionResults" alone gives
		// false.
		if (uri.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults")) return true;
		else return false;	}

}
