/*
 * Maps an AbstractDragCoef element for the 1_0_0 binding, though both directions reuse the 2_3_1
 * static helpers on AbstractDragCoef. Those helpers push and pop the object on the context and
 * leave its state untouched.
 */
package fr.dordemex.los.stela.commons.model.dragcoeff;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX access class for the abstract drag coefficient mapping.
 */
public class JiBX_STELA_commons_binding_1_0_0AbstractDragCoef_access implements IUnmarshaller, IMarshaller {

	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		return true;
	}

	public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx) throws JiBXException {
		// Unmarshalling needs an object the caller has already created; null throws a
		// JiBXException.
		if (obj == null) {
			throw new JiBXException("Abstract mapping requires instance to be supplied for class "
					+ "fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef");
		}
		final AbstractDragCoef inst = (AbstractDragCoef) obj;
		final UnmarshallingContext ictx = (UnmarshallingContext) ctx;
		// Steps past the start tag, then the helper returns the same instance it was given.
		ictx.next();
		return AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst, ictx);
	}

	public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
		// Pushes the namespace set of the 1_0_0 factory; it stays active until popNamespaces after
		// marshalling.
		ctx.pushNamespaces(
				"fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory");
		final AbstractDragCoef inst = (AbstractDragCoef) obj;
		final MarshallingContext ictx = (MarshallingContext) ctx;
		// Closes the start tag so any content written by the helper lands inside the element.
		ictx.closeStartContent();
		AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(inst, ictx);
		ctx.popNamespaces();
	}

	public final boolean isExtension(final String uri) {
		// Matches only the exact AbstractDragCoef class name; a null uri throws
		// NullPointerException.
		if (!uri.equals(
				"fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef")) {
			return false;
		}
		return true;
	}
}
