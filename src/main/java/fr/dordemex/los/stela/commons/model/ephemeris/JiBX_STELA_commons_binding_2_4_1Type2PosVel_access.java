/*
 * Converts between Type2PosVel objects and an XML element called Type2PosVel for JiBX, with output
 * using the JiBX_STELA_commons_binding_2_4_1Factory namespace table. Each direction places the
 * element tags around a static content hook on Type2PosVel, and isExtension also admits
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

public class JiBX_STELA_commons_binding_2_4_1Type2PosVel_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Type2PosVel");
	}

	public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		Type2PosVel typ = (Type2PosVel) obj;
		// Null obj means a new instance from the newinstance hook; otherwise the given object is
		// reused.
		if (typ == null) {
			typ = (Type2PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel
					.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, ctx);
		}
		ctx.parsePastStartTag(null, "Type2PosVel");
		typ = (Type2PosVel) fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel
				.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(typ, ctx);
		ctx.parsePastCurrentEndTag(null, "Type2PosVel");
		return typ;
	}

	public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		// Must be balanced by popNamespaces after endTag so surrounding output keeps its
		// namespaces.
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory");
		Type2PosVel typ = (Type2PosVel) obj;
		MarshallingContext ctx = (MarshallingContext) ictx;
		ctx.startTag(0, "Type2PosVel");
		fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel
				.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(typ, ctx);
		ctx.endTag(0, "Type2PosVel");
		ictx.popNamespaces();
	}

	public final boolean isExtension(String type) {
		boolean ext = false;
		// Example: the Type2PosVel class name gives true, Type1PosVel gives false.
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel");
		ext = ext || type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
		return ext;
	}
}
