/*
 * Converts a Triangle to and from an unqualified Triangle element for the JiBX runtime.
 * Unmarshalling obtains an instance from an adapter factory helper if the caller gives none, then
 * consumes the start tag, delegates the content to a helper and consumes the end tag. Marshalling
 * writes the same three parts in the same order. This binding's namespace table is pushed at the
 * start of marshal and popped at its end.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.Triangle;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** JiBX-generated code to access class 'fr.dordemex.los.stela.slib.model.object.shape.Triangle'. */
public class JiBX_STELA_slib_binding_2_6_0Triangle_access implements IUnmarshaller, IMarshaller {

	/**
	 * Is extension flag.
	 * 
	 * @param name the mapping name
	 * @return true, if successful
	 */
	public final boolean isExtension(final String name) {
		// Returns true for the exact Triangle class name and false for any other string.
		if (!name.equals("fr.dordemex.los.stela.slib.model.object.shape.Triangle")) {
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		// Matches only a Triangle start tag in no namespace and does not advance the parser.
		return ctx.isAt((String)null, "Triangle");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final Object unmarshal(Object obj, final IUnmarshallingContext ctx) throws JiBXException {

		final UnmarshallingContext ictx = (UnmarshallingContext)ctx;

		// start - class mapping [fr.dordemex.los.stela.slib.model.object.shape.Triangle]
		if (obj == null) {
			// A caller-supplied Triangle is reused; only null leads to a new instance.
			obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_newinstance_1_4(null, ictx);
		}
		Triangle triangle = (Triangle)obj;
		ictx.parsePastStartTag((String)null, "Triangle");
		obj = JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_unmarshal_1_14(triangle, ictx);

		// Consuming the end tag leaves the parser just after this element, ready for whatever
		// follows it.
		ictx.parsePastCurrentEndTag((String)null, "Triangle");
		return obj;
		// end - class mapping [fr.dordemex.los.stela.slib.model.object.shape.Triangle]
	}

	public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory");
		final MarshallingContext mctx = (MarshallingContext)ctx;

		// start - class mapping [fr.dordemex.los.stela.slib.model.object.shape.Triangle]
		final Triangle triangle = (Triangle)obj;

		// Opens and closes the start tag in one step, so no attributes can be added before the
		// helper writes content.
		mctx.startTag(0, "Triangle");
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_3_0_0_marshal_1_14(triangle, mctx);
		mctx.endTag(0, "Triangle");
		ctx.popNamespaces();
		// end - class mapping [fr.dordemex.los.stela.slib.model.object.shape.Triangle]
	}
}
