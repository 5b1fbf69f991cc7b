/*
 * Reads and writes Type1PosVel as an XML element named Type1PosVel through the JiBX IUnmarshaller
 * and IMarshaller interfaces. isPresent checks the parser position, unmarshal consumes the start
 * tag, lets Type1PosVel's static unmarshal hook read the content and consumes the end tag, and
 * marshal mirrors this when writing.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_4_0Type1PosVel_access implements IUnmarshaller, IMarshaller {

	/**
	 * Only the local name Type1PosVel is tested; the namespace argument is null.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Type1PosVel");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		Type1PosVel typ = (Type1PosVel) obj;
		if (typ == null) {
			typ = (Type1PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel
					.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, ctx);
		}
		ctx.parsePastStartTag(null, "Type1PosVel");
		// The hook's return value replaces typ, so the object returned may differ from the one
		// passed in.
		typ = (Type1PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel
				.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(typ, ctx);
		ctx.parsePastCurrentEndTag(null, "Type1PosVel");
		return typ;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory");
		Type1PosVel typ = (Type1PosVel) obj;
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTag(0, "Type1PosVel");
		fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel
				.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(typ, ctx);
		ctx.endTag(0, "Type1PosVel");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		boolean ext = false;
		// Example: the Type1PosVel or AbstractPosVel class name gives true, any other such as
		// Type2PosVel gives false, and a null name throws NullPointerException.
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel");
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
		return ext;
	}
}
