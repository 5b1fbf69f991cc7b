/*
 * Reads and writes a Triangle as an XML element named Triangle with no namespace, for the 3.0.0
 * binding. Unmarshalling reuses or creates the object, steps past the start tag, lets Triangle's
 * 2.6.0 content routine fill it and then steps past the end tag. Marshalling does the same in
 * reverse between startTag and endTag, inside the namespace scope of the 3.0.0 factory.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_slib_binding_3_0_0Triangle_access implements IUnmarshaller, IMarshaller {
	@Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Triangle");
	}

	@Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		// A caller-supplied object is filled in place; only a null one is replaced by Triangle's
		// factory hook.
		if (obj == null) {
			obj = Triangle.JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(null, (UnmarshallingContext) ctx);
		}
		Triangle triangle = (Triangle) obj;
		((UnmarshallingContext) ctx).parsePastStartTag(null, "Triangle");
		Triangle triangle1 = Triangle.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(triangle, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "Triangle");
		return triangle1;
	}

	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// The namespaces pushed here are popped after endTag, so these two calls must stay paired
		// around the element.
		ctx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory");
		Triangle triangle = (Triangle) obj;
		((MarshallingContext) ctx).startTag(0, "Triangle");
		Triangle.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(triangle, (MarshallingContext) ctx);
		((MarshallingContext) ctx).endTag(0, "Triangle");
		ctx.popNamespaces();
	}

	@Override
	public final boolean isExtension(String name) {
		// Only the exact Triangle class name returns true; any other name, a subclass name
		// included, returns false.
		if (!name.equals("fr.dordemex.los.stela.slib.model.object.shape.Triangle")) {
			return false;
		}
		return true;
	}
}
