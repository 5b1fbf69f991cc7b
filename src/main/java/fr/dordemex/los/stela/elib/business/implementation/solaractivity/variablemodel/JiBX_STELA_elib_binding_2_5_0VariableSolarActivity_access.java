/*
 * Converts VariableSolarActivity objects to and from a VariableSolarActivity XML element for the
 * JiBX runtime. isPresent detects the element, unmarshal reads it and marshal writes it, with
 * object creation and content handled by static helpers on VariableSolarActivity.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0VariableSolarActivity_access implements IUnmarshaller, IMarshaller {

	/**
	 * Returns true only for the exact fully qualified VariableSolarActivity name, so subclasses
	 * are not accepted; a null name throws NullPointerException.
	 */
	@Override
	public final boolean isExtension(final String className) {
		if (!className
				.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity")) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "VariableSolarActivity");
	}

	@Override
	public final Object unmarshal(Object objectIn, final IUnmarshallingContext ictx) throws JiBXException {
		final UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		VariableSolarActivity objectOut = null;
		// A non-null input object is filled in place; only null input leads to a fresh instance,
		// and an input of another type throws ClassCastException below.
		if (objectIn == null) {
			objectIn = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(objectOut, ctx);
		}
		objectOut = (VariableSolarActivity) objectIn;
		// The start tag must be consumed before the helper reads the content and the end tag after
		// it, so the parser ends just past this element.
		ctx.parsePastStartTag(null, "VariableSolarActivity");
		objectOut = VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(objectOut, ctx);
		ctx.parsePastCurrentEndTag(null, "VariableSolarActivity");

		return objectOut;
	}

	@Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
		// The namespaces pushed here stay in force for the whole element and are popped only after
		// the end tag, keeping the stack balanced.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
		final MarshallingContext ctx = (MarshallingContext) ictx;
		final VariableSolarActivity object = (VariableSolarActivity) obj;
		ctx.startTag(0, "VariableSolarActivity");
		VariableSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(object, ctx);
		ctx.endTag(0, "VariableSolarActivity");
		ictx.popNamespaces();
	}

}
