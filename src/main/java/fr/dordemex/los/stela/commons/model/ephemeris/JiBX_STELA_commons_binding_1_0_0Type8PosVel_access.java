/*
 * Serializes and parses one Type8PosVel object as an XML element with that name for the JiBX
 * runtime. On input, unmarshal moves past the start tag, lets Type8PosVel read the children and
 * moves past the end tag. On output, marshal writes the start tag, the content from Type8PosVel
 * and the end tag, within this binding's namespace set.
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
 * Utility class used by code produced by JiBX.
 */
public class JiBX_STELA_commons_binding_1_0_0Type8PosVel_access implements
		IUnmarshaller, IMarshaller {

	/**
	 * Constructor.
	 */
	public JiBX_STELA_commons_binding_1_0_0Type8PosVel_access() {}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "Type8PosVel");
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		Type8PosVel inst;
		inst = (Type8PosVel)obj;
		// Passing an existing object makes it the target of the parsed content, and a fresh one is
		// made only when none is given.
		if (inst == null) {
			inst = Type8PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(inst, (UnmarshallingContext)ctx);
		}
		UnmarshallingContext ictx = (UnmarshallingContext)ctx;
		ictx.parsePastStartTag(null, "Type8PosVel");
		inst = Type8PosVel.JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0(inst, ictx);
		// Consuming the end tag leaves the parser just after this element, ready for whatever
		// follows it.
		ictx.parsePastCurrentEndTag(null, "Type8PosVel");
		return inst;
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
	 */
	@Override
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		// Pushed before the tags are written so that namespace index 0 refers to this binding's
		// set, and popped afterwards to restore the previous one.
		ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory");
		Type8PosVel inst = (Type8PosVel)obj;
		MarshallingContext ictx = (MarshallingContext)ctx;
		ictx.startTag(0, "Type8PosVel");
		Type8PosVel.JiBX_STELA_commons_binding_1_0_0_marshal_2_0(inst, ictx);
		ictx.endTag(0, "Type8PosVel");
		ctx.popNamespaces();
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	@Override
	public final boolean isExtension(String type) {
		// True for the concrete class name and AbstractPosVel only; a null argument throws
		// NullPointerException.
		return type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel") ||
			type.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
	}

}
