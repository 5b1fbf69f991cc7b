/*
 * Converts PastCyclesSolarActivity objects to and from a PastCyclesSolarActivity XML element for
 * the JiBX runtime. isPresent detects the element, unmarshal reads it and marshal writes it, with
 * the element's content handled by static helpers on PastCyclesSolarActivity.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1PastCyclesSolarActivity_access implements IUnmarshaller, IMarshaller {

	/**
	 * Matches only the exact fully qualified PastCyclesSolarActivity name, so a subclass name
	 * gives false; a null name throws NullPointerException from equals.
	 */
	@Override
	public final boolean isExtension(final String className) {
		if (!className.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity")) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "PastCyclesSolarActivity");
	}

	@Override
	public final Object unmarshal(Object objectIn, final IUnmarshallingContext ictx) throws JiBXException {
		final UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		PastCyclesSolarActivity objectOut = null;
		// A caller-supplied instance is filled in place; only a null input builds a new one, and
		// an input of another type fails the cast below.
		if (objectIn == null) {
			objectIn = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(objectOut, ctx);
		}
		objectOut = (PastCyclesSolarActivity) objectIn;
		// The start tag is consumed before the helper reads the content and the end tag after it,
		// leaving the parser just past this element.
		ctx.parsePastStartTag(null, "PastCyclesSolarActivity");
		objectOut = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(objectOut, ctx);
		ctx.parsePastCurrentEndTag(null, "PastCyclesSolarActivity");

		return objectOut;
	}

	@Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
		// The push happens before any tag is written and the pop after the end tag, so the
		// context's namespace stack stays balanced.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
		final MarshallingContext ctx = (MarshallingContext) ictx;
		final PastCyclesSolarActivity object = (PastCyclesSolarActivity) obj;
		ctx.startTag(0, "PastCyclesSolarActivity");
		PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(object, ctx);
		ctx.endTag(0, "PastCyclesSolarActivity");
		ictx.popNamespaces();
	}

}
