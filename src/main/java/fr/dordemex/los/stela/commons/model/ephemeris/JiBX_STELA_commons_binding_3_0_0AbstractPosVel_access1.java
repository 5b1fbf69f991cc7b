/*
 * Resolves the abstract AbstractPosVel type to one of six subtype mappings, from Type0PosVel
 * through Type8PosVel, each fetched by class name from the context. Presence checks and new-object
 * unmarshalling test those subtypes in one fixed order and stop at the first match. Filling an
 * existing object, and marshal, handle content only, through AbstractPosVel's 2_3_1 helpers,
 * without touching any element tag. baseMarshal picks the marshaller of the object's actual class
 * and requires that it extend AbstractPosVel.
 */
package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_3_0_0AbstractPosVel_access1 implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

	/**
	 * Short-circuits on the first subtype that recognizes the current element. The result is false
	 * only when all six decline.
	 */
	public final boolean isPresent(final IUnmarshallingContext ictx0) throws JiBXException {

		// check all present unmarshallers
		if (ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel").isPresent(ictx0)) {
			return true;
		}
		if (ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel").isPresent(ictx0)) {
			return true;
		}
		if (ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel").isPresent(ictx0)) {
			return true;
		}
		if (ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel").isPresent(ictx0)) {
			return true;
		}
		if (ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel").isPresent(ictx0)) {
			return true;
		}
		if (ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel").isPresent(ictx0)) {
			return true;
		}

		// if no unmarshallers present then fail
		return false;
	}

	/**
	 * When obj is null, the element decides the subtype: the first mapping in the listed order
	 * whose isPresent is true unmarshals a fresh object. If, say, Type1PosVel and Type8PosVel both
	 * matched, Type1PosVel would win. If nothing matches, a JiBXException is thrown that names the
	 * current element.
	 */
	@Override
	public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx0) throws JiBXException {

		if (obj == null) {

			// extension mapping must match present element
			IUnmarshaller umarsh;
			umarsh = ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel");
			if (umarsh.isPresent(ictx0)) {
				return umarsh.unmarshal(null, ictx0);
			}
			umarsh = ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel");
			if (umarsh.isPresent(ictx0)) {
				return umarsh.unmarshal(null, ictx0);
			}
			umarsh = ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel");
			if (umarsh.isPresent(ictx0)) {
				return umarsh.unmarshal(null, ictx0);
			}
			umarsh = ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel");
			if (umarsh.isPresent(ictx0)) {
				return umarsh.unmarshal(null, ictx0);
			}
			umarsh = ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel");
			if (umarsh.isPresent(ictx0)) {
				return umarsh.unmarshal(null, ictx0);
			}
			umarsh = ictx0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel");
			if (umarsh.isPresent(ictx0)) {
				return umarsh.unmarshal(null, ictx0);
			}

			// no match, fail
			throw new JiBXException(new StringBuffer("Element " + ((UnmarshallingContext) ictx0).currentNameString()).append(" has no mapping that extends fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")
					.toString());
		}
		else {

			// parsing handled by existing object
			final AbstractPosVel inst1 = (AbstractPosVel) obj;
			((UnmarshallingContext) ictx0).next();
			// Calls next() once so the parser moves on before the content is read into the given
			// object. The object is not checked against any element name.
			return AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst1, (UnmarshallingContext) ictx0);
		}
	}

	/**
	 * Writes content only. It closes a start tag that the context must already have open, and it
	 * emits no end tag.
	 */
	@Override
	public final void marshal(final Object obj, final IMarshallingContext ictx0) throws JiBXException {

		// namespace declaration preparation
		ictx0.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");

		// finish start tag
		final AbstractPosVel ssv1 = (AbstractPosVel) obj;
		((MarshallingContext) ictx0).closeStartContent();

		// marshal contained objects
		AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(ssv1, (MarshallingContext) ictx0);
		ictx0.popNamespaces();
	}

	/**
	 * True only for the exact AbstractPosVel class name.
	 */
	@Override
	public final boolean isExtension(final String ns) {
		if (!ns.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
			return false;
		}
		return true;
	}

	/**
	 * Uses obj's runtime class to choose the marshaller, so each subtype is written by its own
	 * mapping. If that mapping does not report itself as an AbstractPosVel extension, a
	 * JiBXException is thrown and nothing is written. A null obj fails at getClass.
	 */
	@Override
	public final void baseMarshal(final Object obj, final IMarshallingContext ictx0) throws JiBXException {

		// dynamic marshalling through the mapping of the actual type, which must extend AbstractPosVel
		final IMarshaller mrsh = ictx0.getMarshaller(obj.getClass().getName());
		if (mrsh.isExtension("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
			mrsh.marshal(obj, ictx0);
		}
		else {
			throw new JiBXException(
					new StringBuffer("Mapping for type " + obj.getClass().getName()).append(" must extend abstract mapping for type fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel").toString());
		}
	}
}
