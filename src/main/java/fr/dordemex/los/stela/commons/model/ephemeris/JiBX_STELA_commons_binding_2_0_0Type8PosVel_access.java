/*
 * Reads and writes Type8PosVel as an unqualified XML element named Type8PosVel for the 2.0.0
 * binding. unmarshal consumes the start tag, hands the content to Type8PosVel, then consumes the
 * end tag; marshal writes the tag pair around the object's own output. The handler also answers
 * for AbstractPosVel.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Type8PosVel JiBX code for binding 2.0.0.
 * 
 *
 */
public class JiBX_STELA_commons_binding_2_0_0Type8PosVel_access implements IUnmarshaller, IMarshaller {

	@Override
	public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
		// Passing a null namespace matches only the unqualified element.
		return ictx.isAt(null, "Type8PosVel");
	}

	@Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {

		Type8PosVel instance;
		// A null obj makes a fresh instance; any supplied object must be a Type8PosVel.
		if (obj == null)
			instance = Type8PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(null, (UnmarshallingContext) ictx);
		else
			instance = (Type8PosVel) obj;
		((UnmarshallingContext) ictx).parsePastStartTag(null, "Type8PosVel");
		// The returned object replaces the local reference and becomes the method's result.
		instance = Type8PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(instance, (UnmarshallingContext) ictx);

		((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "Type8PosVel");
		return instance;
	}

	@Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
		// Activates the 2.0.0 binding's namespace table; popNamespaces undoes this afterwards.
		ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory");
		final Type8PosVel instance = (Type8PosVel) obj;
		((MarshallingContext) ictx).startTag(0, "Type8PosVel");

		instance.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(instance, (MarshallingContext) ictx);

		((MarshallingContext) ictx).endTag(0, "Type8PosVel");
		ictx.popNamespaces();
	}

	@Override
	public final boolean isExtension(final String type) {
		// True for the concrete class or AbstractPosVel only; a null type throws
		// NullPointerException.
		return type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel")
				|| type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
	}

}
