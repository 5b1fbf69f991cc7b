/*
 * Binds Distribution objects to a Distribution element in both directions for the JiBX runtime.
 * Its content work is done by static helpers on JiBX_STELA_elib_binding_1_0_0MungeAdapter.
 * unmarshal either reuses a given object or creates one, consumes the start tag, reads content and
 * consumes the end tag. marshal writes the mirror image.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0Distribution_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "Distribution");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		Distribution inst;
		
		// The adapter supplies a new instance only for null obj; otherwise the given Distribution
		// is filled in place.
		if (obj == null) {
			inst = (Distribution)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_2_3_0_newinstance_1_41(null, ctx);
		} else {
			inst = (Distribution)obj;
		}
		ctx.parsePastStartTag(null, "Distribution");
		// The helper's return replaces inst, so the result may be a different object than the one
		// passed in.
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_41(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "Distribution");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		Distribution inst = (Distribution)obj;
		// Namespace index 0 matches the null namespace used in isPresent and unmarshal.
		ctx.startTag(0, "Distribution");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_42(inst, ctx);
		ctx.endTag(0, "Distribution");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		if (uri.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution")) return true;
		else return false;	}

}
