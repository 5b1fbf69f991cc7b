/*
 * Reads and writes EphemerisManager objects as an EphemerisManager element that carries both
 * attributes and child content. Unlike plain element handling, attributes are processed separately
 * from content, using distinct helpers on JiBX_STELA_elib_binding_1_0_0MungeAdapter. Reading
 * handles the attributes before stepping into the content. Writing emits them while the start tag
 * is still open.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0EphemerisManager_access implements IUnmarshaller, IMarshaller {


	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		
		return ctx.isAt(null, "EphemerisManager");
	}

	
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		
		UnmarshallingContext ctx = (UnmarshallingContext)ictx;
		EphemerisManager inst;
		
		// Only a null obj creates a new instance; otherwise the supplied EphemerisManager is
		// updated.
		if (obj == null) {
			inst = (EphemerisManager)JiBX_STELA_elib_binding_1_0_0MungeAdapter.
				JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(null, ctx);
		} else {
			inst = (EphemerisManager)obj;
		}
		// parseToStartTag stops at the start tag without consuming it, so its attributes can still
		// be read by the next call.
		ctx.parseToStartTag(null, "EphemerisManager");
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_1_74(inst, ctx);
		// Only after the attributes are read does the parser move past the start tag into the
		// child content.
		ctx.parsePastStartTag(null, "EphemerisManager");
		inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5(inst, ctx);
		ctx.parsePastCurrentEndTag(null, "EphemerisManager");
		return inst;
	}

	
	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory");
		MarshallingContext ctx = (MarshallingContext)ictx;
		EphemerisManager inst = (EphemerisManager)obj;
		// startTagAttributes leaves the start tag open so the following helper can append
		// attributes.
		ctx.startTagAttributes(0, "EphemerisManager");
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_4_0_marshalAttr_1_74(inst, ctx);
		// closeStartContent ends the start tag; attributes written after this point would be
		// invalid, so it must come after marshalAttr and before the content.
		ctx.closeStartContent();
		JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_5(inst, ctx);
		ctx.endTag(0, "EphemerisManager");
		ictx.popNamespaces();
	}


	/** (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	public final boolean isExtension(String uri) {
		
		if (uri.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) return true;
		else return false;	}

}
