/*
 * Binds ConstantSolarActivity objects to a ConstantSolarActivity XML element in both directions
 * for the JiBX runtime. On input it confirms the start tag, lets an adapter helper fill the object
 * from the content, and consumes the end tag. On output it opens the tag, delegates the content,
 * and closes it, within the namespace set of the named factory.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		// Only checks the next start tag's name against a null namespace; nothing is consumed, so
		// unmarshal can still be called afterwards.
		return ctx.isAt(null, "ConstantSolarActivity");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		ConstantSolarActivity inst;
		
		// A new object is built only when none is supplied; a caller-given instance is updated
		// instead.
		if (obj == null) {
			inst = (ConstantSolarActivity)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_1_0_0_newinstance_1_0(null, ctx);
		} else {
			inst = (ConstantSolarActivity)obj;
		}
		// parsePastStartTag throws JiBXException if the parser is not at this element, so input is
		// rejected before any content is read.
		ctx.parsePastStartTag(null, "ConstantSolarActivity");
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "ConstantSolarActivity");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		ConstantSolarActivity inst = (ConstantSolarActivity)obj;
		ctx.startTag(0, "ConstantSolarActivity");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_0(inst, ctx);
		ctx.endTag(0, "ConstantSolarActivity");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		// Equality with the full class name only: the qualified name below returns true, while a
		// bare "ConstantSolarActivity" returns false.
		if (uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) return true;
		else return false;	}

}
