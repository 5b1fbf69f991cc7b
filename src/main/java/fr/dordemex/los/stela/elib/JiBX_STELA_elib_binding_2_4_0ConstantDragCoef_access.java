/*
 * Maps ConstantDragCoef objects to and from a ConstantDragCoef element for the JiBX runtime. It
 * delegates element content to static helpers on JiBX_STELA_elib_binding_1_0_0MungeAdapter.
 * isPresent lets a caller test the parser before unmarshal consumes the element, and marshal
 * writes the same element name back.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0ConstantDragCoef_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "ConstantDragCoef");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		ConstantDragCoef inst;
		
		// Only a null obj triggers creation through the adapter; a supplied object is reused and
		// must already be a ConstantDragCoef.
		if (obj == null) {
			inst = (ConstantDragCoef)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_1_0_0_newinstance_1_3(null, ctx);
		} else {
			inst = (ConstantDragCoef)obj;
		}
		ctx.parsePastStartTag(null, "ConstantDragCoef");
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3(inst, ctx);
		// Consuming the closing tag leaves the parser after this element, ready for whatever
		// follows it.
		ctx.parsePastCurrentEndTag(null, "ConstantDragCoef");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		ConstantDragCoef inst = (ConstantDragCoef)obj;
		// Namespace index 0 goes with the null namespace used when reading, so isPresent
		// recognizes the written element.
		ctx.startTag(0, "ConstantDragCoef");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_3(inst, ctx);
		ctx.endTag(0, "ConstantDragCoef");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")) return true;
		else return false;	}

}
