/*
 * Reads and writes one Bulletin object as an XML element named bulletin, attributes included.
 * unmarshal stops at the start tag so that attributes can be read, then consumes the tag, reads
 * the child content and consumes the end tag, each step through static methods on Bulletin.
 * marshal mirrors that order on output.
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
public class JiBX_STELA_commons_binding_1_3_0Bulletin_access implements
		IUnmarshaller, IMarshaller {

	/**
	 * Constructor.
	 */
	public JiBX_STELA_commons_binding_1_3_0Bulletin_access() {}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(null, "bulletin");
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		Bulletin inst;
		inst = (Bulletin)obj;
		if (inst == null) {
			// Only a null argument creates a new Bulletin; otherwise the given object is filled in
			// place.
			inst = Bulletin.JiBX_STELA_commons_binding_1_3_0_newinstance_1_0(inst, (UnmarshallingContext)ctx);
		}
		UnmarshallingContext ictx = (UnmarshallingContext)ctx;
		// Unlike parsePastStartTag, this leaves the start tag current, so the attribute reader
		// below can still see its attributes before the tag is consumed.
		ictx.parseToStartTag(null, "bulletin");
		inst = Bulletin.JiBX_STELA_commons_binding_1_3_0_unmarshalAttr_1_0(inst, ictx);
		ictx.parsePastStartTag(null, "bulletin");
		inst = Bulletin.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(inst, ictx);
		ictx.parsePastCurrentEndTag(null, "bulletin");
		return inst;
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
	 */
	@Override
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory");
		Bulletin inst = (Bulletin)obj;
		MarshallingContext ictx = (MarshallingContext)ctx;
		// The start tag stays open until closeStartContent, so attributes have to be written
		// between these two calls and child content only after them.
		ictx.startTagAttributes(0, "bulletin");
		Bulletin.JiBX_STELA_commons_binding_1_3_0_marshalAttr_1_0(inst, ictx);
		ictx.closeStartContent();
		Bulletin.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(inst, ictx);
		ictx.endTag(0, "bulletin");
		ctx.popNamespaces();
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
	 */
	@Override
	public final boolean isExtension(String type) {
		// Only the exact Bulletin class name gives true; there is no abstract type here.
		return type.equals("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin");
	}

}
