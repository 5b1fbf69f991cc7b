/*
 * Converts a Bulletin to and from an XML element named "bulletin" with the JiBX runtime. It
 * combines Bulletin's 3_0_0 attribute helpers with its 2_3_1 creation and content helpers. Reading
 * must follow the order of start tag, attributes, past the start tag, content, end tag, since
 * attributes are read only while the start tag is current. Writing mirrors that order inside a
 * namespace push and pop.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_3_0_0Bulletin_access1 implements IUnmarshaller, IMarshaller {

	/**
	 * Tests only the current element's name against "bulletin" in no namespace, and consumes
	 * nothing.
	 */
	public final boolean isPresent(final IUnmarshallingContext ictx0) throws JiBXException {

		// branching on element name
		return ictx0.isAt(null, "bulletin");
	}

	/**
	 * A null obj gets a fresh Bulletin from the factory helper; otherwise the given object is
	 * filled. The returned object is whatever the content helper returned.
	 */
	@Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx0) throws JiBXException {

		Bulletin inst1;
		if (obj == null) {
			inst1 = (Bulletin) Bulletin.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(null, (UnmarshallingContext) ictx0);
		}
		else {
			inst1 = (Bulletin) obj;
		}

		// element must be present
		((UnmarshallingContext) ictx0).parseToStartTag(null, "bulletin");

		// unmarshal attributes
		inst1 = (Bulletin) Bulletin.JiBX_STELA_commons_binding_3_0_0_unmarshalAttr_1_0(inst1, (UnmarshallingContext) ictx0);

		// move past the start tag
		((UnmarshallingContext) ictx0).parsePastStartTag(null, "bulletin");

		// unmarshal content
		inst1 = (Bulletin) Bulletin.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst1, (UnmarshallingContext) ictx0);

		// trailing text and end of element checks
		((UnmarshallingContext) ictx0).parsePastCurrentEndTag(null, "bulletin");
		return inst1;
	}

	/**
	 * closeStartContent ends the start tag, so the attribute helper must be called before it and
	 * the content helper after it.
	 */
	@Override
	public final void marshal(final Object obj, final IMarshallingContext ictx0) throws JiBXException {

		// namespace declaration preparation
		ictx0.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");

		// begin start tag
		final Bulletin ssv1 = (Bulletin) obj;
		((MarshallingContext) ictx0).startTagAttributes(0, "bulletin");

		// marshal attributes
		Bulletin.JiBX_STELA_commons_binding_3_0_0_marshalAttr_1_0(ssv1, (MarshallingContext) ictx0);

		// finish start tag
		((MarshallingContext) ictx0).closeStartContent();

		// marshal contained objects
		Bulletin.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(ssv1, (MarshallingContext) ictx0);

		// end tag
		((MarshallingContext) ictx0).endTag(0, "bulletin");
		ictx0.popNamespaces();
	}

	/**
	 * Returns true only for the exact Bulletin class name; null throws NullPointerException.
	 */
	@Override
	public final boolean isExtension(final String ns) {
		if (!ns.equals("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin")) {
			return false;
		}
		return true;
	}
}
