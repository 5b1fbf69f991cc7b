/*
 * Converts VariableDispersedSolarActivity objects to and from a VariableDispersedSolarActivity XML
 * element for the JiBX runtime. isPresent detects the element, unmarshal reads it and marshal
 * writes it, while static helpers on VariableDispersedSolarActivity create the object and move its
 * content.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0VariableDispersedSolarActivity_access implements IUnmarshaller, IMarshaller {

	/**
	 * Only the exact fully qualified VariableDispersedSolarActivity name returns true, so a
	 * subclass name is rejected; a null argument makes equals throw NullPointerException.
	 */
	@Override
	public final boolean isExtension(final String className) {
		if (!className
				.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity")) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "VariableDispersedSolarActivity");
	}

	@Override
	public final Object unmarshal(Object objectIn, final IUnmarshallingContext ictx) throws JiBXException {
		final UnmarshallingContext ctx = (UnmarshallingContext) ictx;
		VariableDispersedSolarActivity objectOut = null;
		// An existing object passed in is filled in place; a new one is made only for null input,
		// and an input of another type fails the cast with ClassCastException.
		if (objectIn == null) {
			objectIn = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(objectOut, ctx);
		}
		objectOut = (VariableDispersedSolarActivity) objectIn;
		// Parsing start tag, then content, then end tag in this order leaves the parser positioned
		// just after this element on return.
		ctx.parsePastStartTag(null, "VariableDispersedSolarActivity");
		objectOut = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(objectOut, ctx);
		ctx.parsePastCurrentEndTag(null, "VariableDispersedSolarActivity");

		return objectOut;
	}

	@Override
	public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
		// Pushing before the start tag and popping after the end tag keeps the marshalling
		// context's namespace stack balanced around this element.
		ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
		final MarshallingContext ctx = (MarshallingContext) ictx;
		final VariableDispersedSolarActivity object = (VariableDispersedSolarActivity) obj;
		ctx.startTag(0, "VariableDispersedSolarActivity");
		VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(object, ctx);
		ctx.endTag(0, "VariableDispersedSolarActivity");
		ictx.popNamespaces();
	}

}
