/*
 * Converts File3StepsSolarActivity objects to and from a File3StepsSolarActivity XML element for
 * the JiBX runtime. isPresent detects the element, unmarshal reads it and marshal writes it, with
 * creation and content handled by static helpers on File3StepsSolarActivity.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0File3StepsSolarActivity_access implements IUnmarshaller, IMarshaller {

	/**
	 * Accepts only the exact fully qualified File3StepsSolarActivity name, so a subclass name
	 * gives false; a null name makes equals throw NullPointerException.
	 */
	@Override
	public final boolean isExtension(final String className) {
		if (!className
				.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity")) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "File3StepsSolarActivity");
	}

	@Override
	public final Object unmarshal(Object objectIn, final IUnmarshallingContext ictx) throws JiBXException {
		final UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		File3StepsSolarActivity objectOut = null;
		// The caller may pass an object to fill; a new instance is built only when none is given,
		// and an input of another type fails the cast with ClassCastException.
		if (objectIn == null) {
			objectIn = File3StepsSolarActivity.JiBX_STELA_elib_binding_3_0_0_newinstance_3_0(objectOut, ctx);
		}
		objectOut = (File3StepsSolarActivity) objectIn;
		// Consuming the start tag first and the end tag last, around the helper's content read,
		// leaves the parser just after this element.
		ctx.parsePastStartTag(null, "File3StepsSolarActivity");
		objectOut = File3StepsSolarActivity.JiBX_STELA_elib_binding_3_0_0_unmarshal_3_0(objectOut, ctx);
		ctx.parsePastCurrentEndTag(null, "File3StepsSolarActivity");

		return objectOut;
	}

	@Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
		// Pushing before the start tag and popping only after the end tag keeps the namespace
		// stack balanced for the caller's later output.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
		final MarshallingContext ctx = (MarshallingContext) ictx;
		final File3StepsSolarActivity object = (File3StepsSolarActivity) obj;
		ctx.startTag(0, "File3StepsSolarActivity");
		File3StepsSolarActivity.JiBX_STELA_elib_binding_3_0_0_marshal_3_0(object, ctx);
		ctx.endTag(0, "File3StepsSolarActivity");
		ictx.popNamespaces();
	}

}
