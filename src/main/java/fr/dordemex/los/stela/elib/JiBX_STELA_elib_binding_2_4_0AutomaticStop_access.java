/*
 * Converts AutomaticStop objects to and from an AutomaticStop XML element through the JiBX
 * runtime. The element's content is read, written and created by static helpers on
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter. Both unmarshal and marshal surround those helpers
 * with the element's opening and closing tags.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0AutomaticStop_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "AutomaticStop");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		AutomaticStop inst;
		
		// With no target object, a new instance is requested from the adapter; otherwise the
		// caller's object is filled in place. A non-AutomaticStop argument fails the cast.
		if (obj == null) {
			inst = (AutomaticStop)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_2_3_0_newinstance_1_50(null, ctx);
		} else {
			inst = (AutomaticStop)obj;
		}
		ctx.parsePastStartTag(null, "AutomaticStop");
		// inst is reassigned from the helper's return, so the caller receives whatever object the
		// helper hands back, not necessarily the one passed in.
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_50(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "AutomaticStop");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		// The namespace set pushed here is popped as the last step, so these two calls must stay
		// paired around all writing.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		AutomaticStop inst = (AutomaticStop)obj;
		ctx.startTag(0, "AutomaticStop");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_51(inst, ctx);
		ctx.endTag(0, "AutomaticStop");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		if (uri.equals("fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop")) return true;
		else return false;	}

}
