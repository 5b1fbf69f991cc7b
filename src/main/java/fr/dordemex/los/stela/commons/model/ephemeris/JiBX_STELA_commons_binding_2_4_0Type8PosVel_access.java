/*
 * Reads and writes Type8PosVel as an XML element called Type8PosVel for the JiBX runtime. The
 * element's start and end tags are handled here while a static hook on Type8PosVel reads or writes
 * the content in between, and isExtension lets the handler serve the AbstractPosVel name too.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_4_0Type8PosVel_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Type8PosVel");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		Type8PosVel typ = (Type8PosVel) obj;
		// A supplied object is filled in place; only null triggers the newinstance hook.
		if (typ == null) {
			typ = (Type8PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel
					.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, ctx);
		}
		ctx.parsePastStartTag(null, "Type8PosVel");
		typ = (Type8PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel
				.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(typ, ctx);
		// The end tag must follow the content the hook read, otherwise JiBXException is thrown.
		ctx.parsePastCurrentEndTag(null, "Type8PosVel");
		return typ;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory");
		Type8PosVel typ = (Type8PosVel) obj;
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTag(0, "Type8PosVel");
		fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel
				.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(typ, ctx);
		ctx.endTag(0, "Type8PosVel");
		// Restores the namespace stack to its state before the push so later output is unaffected.
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		boolean ext = false;
		// Example: the Type8PosVel class name gives true, Type0PosVel gives false.
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel");
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
		return ext;
	}
}
