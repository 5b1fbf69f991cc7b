/*
 * Reads and writes the fields of a Primitive for the JiBX runtime without owning an element of its
 * own, so it runs inside a surrounding element handled by another mapping. Unmarshalling requires
 * the caller to supply the instance, steps the parser one event and passes the object to an
 * adapter helper, whose return value becomes the result. Marshalling closes any open start tag and
 * hands the object to the matching helper, with this binding's namespace table pushed before and
 * popped after.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.Primitive;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** JiBX-generated code to access class 'fr.dordemex.los.stela.slib.model.object.Primitive'. */
public class JiBX_STELA_slib_binding_2_6_0Primitive_access implements IUnmarshaller, IMarshaller {

	/**
	 * Is extension flag.
	 * 
	 * @param name the mapping name
	 * @return true, if successful
	 */
	public final boolean isExtension(final String name) {
		// Plain string equality: only the exact fully qualified Primitive name returns true, and a
		// null name throws NullPointerException.
		if (!name.equals("fr.dordemex.los.stela.slib.model.object.Primitive")) {
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
		// No element name is tested here, so whether content is present is left to the surrounding
		// mapping.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ctx) throws JiBXException {

		final UnmarshallingContext ictx = (UnmarshallingContext)ctx;

		// start - class mapping [fr.dordemex.los.stela.slib.model.object.Primitive]
		if (obj == null) {
			// This method never creates an instance, so a null target fails before the parser
			// moves.
			throw new JiBXException("Abstract mapping requires instance to be supplied for class fr.dordemex.los.stela.slib.model.object.Primitive");
		}
		Primitive primitive = (Primitive)obj;
		ictx.next();
		return JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0(primitive, ictx);
		// end - class mapping [fr.dordemex.los.stela.slib.model.object.Primitive]
	}

	public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory");
		final MarshallingContext mctx = (MarshallingContext)ctx;

		// start - class mapping [fr.dordemex.los.stela.slib.model.object.Primitive]
		final Primitive primitive = (Primitive)obj;

		// Finishes any start tag still open so that the helper's output is written as content of
		// that element.
		mctx.closeStartContent();
		JiBX_STELA_slib_binding_1_0_0MungeAdapter.JiBX_STELA_slib_binding_1_0_0_marshal_1_0(primitive, mctx);
		// Pops the table pushed at the top of marshal; the push and pop must stay paired around
		// all output.
		ctx.popNamespaces();
		// end - class mapping [fr.dordemex.los.stela.slib.model.object.Primitive]
	}
}
