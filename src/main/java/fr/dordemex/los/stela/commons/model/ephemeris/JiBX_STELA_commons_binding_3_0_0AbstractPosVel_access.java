/*
 * Handles the abstract AbstractPosVel type by handing elements to the mappings of six subtypes.
 * These are Type0PosVel, Type1PosVel, Type2PosVel, Type3PosVel, Type6PosVel and Type8PosVel, each
 * looked up by class name in the context. isPresent and unmarshal test them in that fixed order,
 * and the first subtype that recognizes the current element wins. When unmarshal gets an existing
 * object, and in marshal, no tag is handled here: only content passes through AbstractPosVel's
 * 2_3_1 helpers. baseMarshal sends writing to the mapping of the object's runtime class, and that
 * mapping must report itself as an extension of AbstractPosVel.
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

public class JiBX_STELA_commons_binding_3_0_0AbstractPosVel_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

	/**
	 * Returns true as soon as one subtype unmarshaller recognizes the current element, and false
	 * only after all six have declined.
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
	 * With null obj, the first matching subtype mapping builds and returns a new object. For
	 * example, if both Type2PosVel and Type6PosVel claimed the element, Type2PosVel would be used
	 * because it is tested first. When none match, a JiBXException naming the current element is
	 * thrown.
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
			// next() advances the parser one event before the content helper runs, and no element
			// name is checked on this branch.
			return AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(inst1, (UnmarshallingContext) ictx0);
		}
	}

	/**
	 * Opens no tag of its own. closeStartContent finishes whatever start tag the context already
	 * has open, so this method depends on an enclosing writer having started one. It then writes
	 * only the content.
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
	 * Matches the exact AbstractPosVel class name and nothing else.
	 */
	@Override
	public final boolean isExtension(final String ns) {
		if (!ns.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
			return false;
		}
		return true;
	}

	/**
	 * The marshaller is found by obj's runtime class name, so a Type3PosVel instance goes to the
	 * Type3PosVel mapping. If that mapping does not extend AbstractPosVel, a JiBXException naming
	 * the class is thrown before anything is written. A null obj fails at getClass.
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
