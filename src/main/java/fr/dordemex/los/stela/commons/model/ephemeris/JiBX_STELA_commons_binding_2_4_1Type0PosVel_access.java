/*
 * Maps Type0PosVel objects to and from an XML element named Type0PosVel for JiBX, pushing the
 * JiBX_STELA_commons_binding_2_4_1Factory namespace table when writing. Both directions frame the
 * element with its tags around a static content hook on Type0PosVel, and isExtension also accepts
 * AbstractPosVel.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_4_1Type0PosVel_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Type0PosVel");
	}

	/**
	 * The returned object is whatever the unmarshal hook hands back, so callers should use the
	 * result, not the argument.
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		Type0PosVel typ = (Type0PosVel) obj;
		if (typ == null) {
			typ = (Type0PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel
					.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, ctx);
		}
		ctx.parsePastStartTag(null, "Type0PosVel");
		typ = (Type0PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel
				.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(typ, ctx);
		ctx.parsePastCurrentEndTag(null, "Type0PosVel");
		return typ;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// The factory named here decides which namespace table index 0 refers to in startTag and
		// endTag.
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory");
		Type0PosVel typ = (Type0PosVel) obj;
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTag(0, "Type0PosVel");
		fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel
				.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(typ, ctx);
		ctx.endTag(0, "Type0PosVel");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		boolean ext = false;
		// Example: the Type0PosVel or AbstractPosVel class name gives true, any other gives false.
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel");
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
		return ext;
	}
}
