/*
 * Handles Type3PosVel as an XML element of that name for JiBX, implementing both IUnmarshaller and
 * IMarshaller. Reading and writing each put the start and end tags around a static content hook on
 * Type3PosVel, and isExtension also accepts the AbstractPosVel class name.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_4_0Type3PosVel_access implements IUnmarshaller, IMarshaller {

	/**
	 * True when the parser sits on a Type3PosVel start tag, which callers can check before calling
	 * unmarshal.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Type3PosVel");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		Type3PosVel typ = (Type3PosVel) obj;
		if (typ == null) {
			typ = (Type3PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel
					.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, ctx);
		}
		// Consuming the start tag before the content hook leaves the parser on the element's
		// children.
		ctx.parsePastStartTag(null, "Type3PosVel");
		typ = (Type3PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel
				.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(typ, ctx);
		ctx.parsePastCurrentEndTag(null, "Type3PosVel");
		return typ;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory");
		Type3PosVel typ = (Type3PosVel) obj;
		MarshallingContext ctx = (MarshallingContext) ictx;
		// Index 0 is looked up in the namespace table pushed above.
		ctx.startTag(0, "Type3PosVel");
		fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel
				.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(typ, ctx);
		ctx.endTag(0, "Type3PosVel");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		boolean ext = false;
		// Example: "fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel" returns true,
		// the same package's Type6PosVel name returns false.
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel");
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
		return ext;
	}
}
