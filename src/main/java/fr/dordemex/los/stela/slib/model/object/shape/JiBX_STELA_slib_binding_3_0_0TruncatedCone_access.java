/*
 * Reads and writes a TruncatedCone as an XML element named TruncatedCone with no namespace, for
 * the 3.0.0 binding. Unmarshalling reuses or creates the object, steps past the start tag, hands
 * the content to TruncatedCone's 2.6.0 routine and steps past the end tag. Marshalling writes the
 * same element between startTag and endTag, inside the namespace scope of the 3.0.0 factory.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0TruncatedCone_access implements IUnmarshaller, IMarshaller {
	@Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "TruncatedCone");
	}

	@Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		// A non-null object from the caller is filled in place; a new instance comes from
		// TruncatedCone's factory hook only when it is null.
		if (obj == null) {
			obj = TruncatedCone.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null, (UnmarshallingContext) ctx);
		}
		TruncatedCone cone = (TruncatedCone) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "TruncatedCone");
		TruncatedCone cone1 = TruncatedCone.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(cone,
				(UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "TruncatedCone");
		return cone1;
	}

	@Override
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// Must be matched by popNamespaces after endTag, or later elements would be written with
		// this scope still active.
		ctx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory");
		TruncatedCone cone = (TruncatedCone) obj;
		((MarshallingContext) ctx).startTag(0, "TruncatedCone");
		TruncatedCone.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(cone, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "TruncatedCone");
		ctx.popNamespaces();
	}

	@Override
	public final boolean isExtension(String name) {
		// The match is exact, so a subclass of TruncatedCone is not reported as handled by this
		// class.
		if (!name.equals("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone")) {
			return false;
		}
		return true;
	}
}
