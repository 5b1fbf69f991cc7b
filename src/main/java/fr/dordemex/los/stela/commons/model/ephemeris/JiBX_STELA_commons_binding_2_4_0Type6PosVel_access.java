/*
 * Maps Type6PosVel objects to and from an XML element named Type6PosVel via the JiBX runtime.
 * unmarshal creates or reuses the object, consumes the start tag, delegates content to
 * Type6PosVel's static hook and consumes the end tag, marshal writes tags around the matching
 * marshal hook, and isExtension also admits AbstractPosVel.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_4_0Type6PosVel_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Type6PosVel");
	}

	/**
	 * Both casts fail with ClassCastException unless obj is a Type6PosVel or null and ictx is the
	 * runtime's UnmarshallingContext.
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		Type6PosVel typ = (Type6PosVel) obj;
		if (typ == null) {
			typ = (Type6PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel
					.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, ctx);
		}
		ctx.parsePastStartTag(null, "Type6PosVel");
		typ = (Type6PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel
				.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(typ, ctx);
		ctx.parsePastCurrentEndTag(null, "Type6PosVel");
		return typ;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory");
		// Pushing the factory namespaces before any output keeps index 0 in startTag and endTag
		// tied to that table.
		Type6PosVel typ = (Type6PosVel) obj;
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTag(0, "Type6PosVel");
		fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel
				.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(typ, ctx);
		ctx.endTag(0, "Type6PosVel");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		boolean ext = false;
		// Only this exact name or the AbstractPosVel name gives true; a null type throws
		// NullPointerException.
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel");
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
		return ext;
	}
}
