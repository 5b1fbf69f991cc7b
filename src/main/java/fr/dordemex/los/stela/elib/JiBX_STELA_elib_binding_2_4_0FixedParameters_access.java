/*
 * Converts FixedParameters objects to and from a FixedParameters XML element for the JiBX runtime.
 * Content handling lives in static helpers on JiBX_STELA_elib_binding_1_0_0MungeAdapter. The
 * reading path consumes the opening tag, delegates the content, then consumes the closing tag.
 * Writing follows the same order, under a pushed namespace set.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0FixedParameters_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "FixedParameters");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		FixedParameters inst;
		
		// A fresh FixedParameters comes from the adapter only when obj is null; otherwise the
		// given object is filled.
		if (obj == null) {
			inst = (FixedParameters)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_2_3_0_newinstance_1_34(null, ctx);
		} else {
			inst = (FixedParameters)obj;
		}
		ctx.parsePastStartTag(null, "FixedParameters");
		// inst takes the helper's return value, which becomes the object handed back to the
		// caller.
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_34(inst, ctx);
		// Consuming the end tag leaves the parser positioned after this element.
		ctx.parsePastCurrentEndTag(null, "FixedParameters");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		FixedParameters inst = (FixedParameters)obj;
		ctx.startTag(0, "FixedParameters");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_35(inst, ctx);
		ctx.endTag(0, "FixedParameters");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		// Exact string equality: only the qualified name below returns true.
		if (uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters")) return true;
		else return false;	}

}
