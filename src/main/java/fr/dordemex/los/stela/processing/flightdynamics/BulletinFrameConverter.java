package fr.dordemex.los.stela.processing.flightdynamics;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVector;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * 
 * Frame converter Bulletin class.
 *
 */
public final class BulletinFrameConverter {

	/**
	 * Default constructor
	 */
	private BulletinFrameConverter() {
		// Nothing
	}

	/**
	 * Converts the given bulletin state into the given frame type in parameter.
	 * 
	 * @param type
	 *            the desired frame type.
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a problem occurs during conversion process.
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toFrame(final FrameTypes type, final Bulletin state)
			throws ProcessingException, CommonException {
		// Only TNW is routed to a one-argument method that accepts it, because toTNW builds its
		// reference from the bulletin itself. The other one-argument methods throw a
		// ProcessingException on a TNW input, so callers holding a TNW bulletin must use the
		// overloads that take an EME2000 reference.
		switch (type) {
		case EME2000:
			BulletinFrameConverter.toEME2000(state);
			break;
		case ICRF:
			BulletinFrameConverter.toICRF(state);
			break;
		case CELESTIAL_MEAN_OF_DATE:
			BulletinFrameConverter.toMeanCelestialOfDate(state);
			break;
		case TIRF:
			BulletinFrameConverter.toTIRF(state);
			break;
		case TNW:
			BulletinFrameConverter.toTNW(state);
			break;
		case CIRF:
			BulletinFrameConverter.toCIRF(state);
			break;
		case TFE:
			BulletinFrameConverter.toTFE(state);
			break;
		case TEME:
			BulletinFrameConverter.toTEME(state);
			break;
		default:
			// Reached only if a new frame is added to FrameTypes without a case here; it is
			// unchecked, unlike the ProcessingException thrown for TNW inputs.
			throw new StelaRuntimeException(CommonMessage.codingError());
		}

	}

	/**
	 * Converts the given bulletin into EME2000 frame if required. In case of TNW frame, an exception is thrown and no
	 * conversion is performed.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toEME2000(final Bulletin state) throws ProcessingException, CommonException {
		// The conversion happens in place and only when the frame differs, so a bulletin already
		// in EME2000 keeps its original representation untouched.
		if (state.getPosVel().getFrameType() != FrameTypes.EME2000) {

			// The representation type is read before toType1 so that the converted result can be
			// returned in the same representation the caller supplied.
			final PosVelTypes type = state.getPosVel().getPosVelType();
			// All frame arithmetic works on type 1 components. Any other representation is
			// converted to it first and converted back at the end.
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			// Each converter serves both directions. Across this class, the trailing flag is false
			// when the method name reads from the source frame to the target frame, and true when
			// it reads from the target to the source. For example, convertEME2000ToTIRF runs with
			// false in toTIRF and with true here.
			switch (pv.getFrameType()) {
			case EME2000:
				break;
			case ICRF:
				pvToConvert = StelaVectorConverter.convertICRFToEME2000(pvToConvert, false, false);
				break;
			case CELESTIAL_MEAN_OF_DATE:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToEME2000(pvToConvert, state.getDate(),
						false, false);
				break;
			case TIRF:
				pvToConvert = StelaVectorConverter.convertEME2000ToTIRF(pvToConvert, state.getDate(), true, true);
				break;
			// A TNW state has no meaning without a reference orbit, and this overload has none.
			// Use toEME2000(state, reference) instead.
			case TNW:
				throw new ProcessingException(CommonMessage.codingError());
			case CIRF:
				pvToConvert = StelaVectorConverter.convertEME2000ToCIRF(pvToConvert, state.getDate(), false, true);
				break;
			case TFE:
				pvToConvert = StelaVectorConverter.convertEME2000ToTFE(pvToConvert, pv.getEpochTFE(),
						pv.getLongitudeTFE(), false, true);
				break;
			case TEME:
				pvToConvert = StelaVectorConverter.convertEME2000ToTEME(pvToConvert, state.getDate(), false, true);
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
			}

			// Writes the converted components into pv and relabels its frame. pv is then stored in
			// the bulletin before converting back, because toType works on the bulletin rather
			// than on pv.
			BulletinFrameConverter.setEndPV(FrameTypes.EME2000, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin state into EME2000 frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @param reference
	 *            the reference bulletin in EME2000
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             when a computation issue occurs
	 */
	public static void toEME2000(final Bulletin state, final Bulletin reference)
			throws ProcessingException, CommonException {

		// Non-TNW inputs fall through to the one-argument method and the reference is ignored.
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
			BulletinFrameConverter.toEME2000(state);
		} else {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			// reference.getPosVel() is passed as-is, with no frame check or conversion. It must
			// already be in EME2000 for the TNW axes to be correct.
			pvToConvert = StelaVectorConverter.convertEME2000ToTNW(pvToConvert, reference.getPosVel(), false, true);

			BulletinFrameConverter.setEndPV(FrameTypes.EME2000, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into TNW frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toTNW(final Bulletin state) throws ProcessingException, CommonException {
		// Returns early for a TNW input. Every other frame is first taken through EME2000 to
		// obtain the reference orbit.
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {

			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			// The vectors are taken before any toEME2000 call below changes state, so they still
			// hold the coordinates in the original frame.
			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			// This is the same object as state, not a copy, so the toEME2000 calls below rewrite
			// the bulletin's own position-velocity before the TNW conversion runs.
			final Bulletin bulEME2000 = state;
			switch (pv.getFrameType()) {
			case EME2000:
				// In this case the bulletin is already in EME2000, so this call leaves it
				// unchanged and the TNW axes come from the bulletin's own state.
				BulletinFrameConverter.toEME2000(bulEME2000);
				pvToConvert = StelaVectorConverter.convertEME2000ToTNW(pvToConvert, bulEME2000.getPosVel(), false,
						false);
				break;

			case ICRF:
				BulletinFrameConverter.toEME2000(bulEME2000);
				// The reference passed is the bulletin's own state after conversion to EME2000,
				// while pvToConvert still holds the ICRF coordinates captured above.
				pvToConvert = StelaVectorConverter.convertTNWToICRF(pvToConvert, bulEME2000.getPosVel(), false, true);
				break;

			case CELESTIAL_MEAN_OF_DATE:
				BulletinFrameConverter.toEME2000(bulEME2000);
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTNW(pvToConvert, state.getDate(),
						bulEME2000.getPosVel(), false, false);
				break;
			case TIRF:
				BulletinFrameConverter.toEME2000(bulEME2000);
				pvToConvert = StelaVectorConverter.convertTNWToTIRF(pvToConvert, bulEME2000.getPosVel(),
						state.getDate(), true, true);
				break;
			// Never reached, because the guard above skips TNW inputs.
			case TNW:
				break;
			case CIRF:
				BulletinFrameConverter.toEME2000(bulEME2000);
				pvToConvert = StelaVectorConverter.convertTNWToCIRF(pvToConvert, bulEME2000.getPosVel(),
						state.getDate(), false, true);
				break;
			case TFE:
				BulletinFrameConverter.toEME2000(bulEME2000);
				pvToConvert = StelaVectorConverter.convertTNWToTFE(pvToConvert, bulEME2000.getPosVel(),
						pv.getEpochTFE(), pv.getLongitudeTFE(), false, true);
				break;
			case TEME:
				BulletinFrameConverter.toEME2000(bulEME2000);
				pvToConvert = StelaVectorConverter.convertTNWToTEME(pvToConvert, bulEME2000.getPosVel(),
						state.getDate(), false, true);
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
			}

			// This overwrites the EME2000 position-velocity that the toEME2000 calls stored in
			// state, so on return the bulletin holds only the TNW result.
			BulletinFrameConverter.setEndPV(FrameTypes.TNW, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into Mean Celestial of Date frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a computation
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toMeanCelestialOfDate(final Bulletin state) throws ProcessingException, CommonException {
		// Returns early when the bulletin is already in the mean celestial of date frame, so its
		// representation type is left as given.
		if (state.getPosVel().getFrameType() != FrameTypes.CELESTIAL_MEAN_OF_DATE) {

			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			switch (pv.getFrameType()) {
			case EME2000:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToEME2000(pvToConvert, state.getDate(),
						false, true);
				break;
			case ICRF:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToICRF(pvToConvert, state.getDate(), false,
						true);
				break;
			case CELESTIAL_MEAN_OF_DATE:
				break;
			case TIRF:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTIRF(pvToConvert, state.getDate(), true,
						true);
				break;
			case TNW:
				throw new ProcessingException(CommonMessage.codingError());
			case CIRF:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToCIRF(pvToConvert, state.getDate(), false,
						true);
				break;
			case TFE:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTFE(pvToConvert, state.getDate(),
						pv.getEpochTFE(), pv.getLongitudeTFE(), false, true);
				break;
			case TEME:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTEME(pvToConvert, state.getDate(), false,
						true);
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
			}

			BulletinFrameConverter.setEndPV(FrameTypes.CELESTIAL_MEAN_OF_DATE, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into Mean Celestial of Date frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @param reference
	 *            the reference bulletin in EME2000
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toMeanCelestialOfDate(final Bulletin state, final Bulletin reference)
			throws ProcessingException, CommonException {
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
			BulletinFrameConverter.toMeanCelestialOfDate(state);
		} else {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			// As with the other reference overloads, the reference must already be in EME2000. The
			// state date is also needed because the mean-of-date axes depend on it.
			pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTNW(pvToConvert, state.getDate(),
					reference.getPosVel(), false, true);

			BulletinFrameConverter.setEndPV(FrameTypes.CELESTIAL_MEAN_OF_DATE, pvToConvert, pv);
			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into ICRF frame if required. In case of TNW, the conversion is not handled and an
	 * exception is thrown.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toICRF(final Bulletin state) throws ProcessingException, CommonException {
		// Returns early when the bulletin is already in ICRF, so its representation type is left
		// as given.
		if (state.getPosVel().getFrameType() != FrameTypes.ICRF) {

			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			switch (pv.getFrameType()) {
			case EME2000:
				pvToConvert = StelaVectorConverter.convertICRFToEME2000(pvToConvert, false, true);
				break;
			case ICRF:
				break;
			case CELESTIAL_MEAN_OF_DATE:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToICRF(pvToConvert, state.getDate(), false,
						false);
				break;
			case TIRF:
				pvToConvert = StelaVectorConverter.convertICRFToTIRF(pvToConvert, state.getDate(), true, true);
				break;
			case TNW:
				throw new ProcessingException(CommonMessage.codingError());
			case CIRF:
				pvToConvert = StelaVectorConverter.convertICRFToCIRF(pvToConvert, state.getDate(), false, true);
				break;
			case TFE:
				pvToConvert = StelaVectorConverter.convertICRFToTFE(pvToConvert, pv.getEpochTFE(), pv.getLongitudeTFE(),
						false, true);
				break;
			case TEME:
				pvToConvert = StelaVectorConverter.convertICRFToTEME(pvToConvert, state.getDate(), false, true);
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
			}

			BulletinFrameConverter.setEndPV(FrameTypes.ICRF, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into ICRF frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @param reference
	 *            the reference bulletin in EME2000
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toICRF(final Bulletin state, final Bulletin reference)
			throws ProcessingException, CommonException {
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
			BulletinFrameConverter.toICRF(state);
		} else {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			pvToConvert = StelaVectorConverter.convertTNWToICRF(pvToConvert, reference.getPosVel(), false, false);

			BulletinFrameConverter.setEndPV(FrameTypes.ICRF, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into CIRF frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toCIRF(final Bulletin state) throws ProcessingException, CommonException {
		// Returns early when the bulletin is already in CIRF, so its representation type is left
		// as given.
		if (state.getPosVel().getFrameType() != FrameTypes.CIRF) {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			switch (pv.getFrameType()) {
			case EME2000:
				pvToConvert = StelaVectorConverter.convertEME2000ToCIRF(pvToConvert, state.getDate(), false, false);
				break;
			case ICRF:
				pvToConvert = StelaVectorConverter.convertICRFToCIRF(pvToConvert, state.getDate(), false, false);
				break;
			case CELESTIAL_MEAN_OF_DATE:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToCIRF(pvToConvert, state.getDate(), false,
						false);
				break;
			case TIRF:
				pvToConvert = StelaVectorConverter.convertTIRFToCIRF(pvToConvert, state.getDate(), true, false);
				break;
			case TNW:
				throw new ProcessingException(CommonMessage.codingError());
			case CIRF:
				break;
			case TFE:
				pvToConvert = StelaVectorConverter.convertCIRFToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
						pv.getLongitudeTFE(), false, true);
				break;
			case TEME:
				pvToConvert = StelaVectorConverter.convertCIRFToTEME(pvToConvert, state.getDate(), false, true);
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
			}

			BulletinFrameConverter.setEndPV(FrameTypes.CIRF, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into CIRF frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @param reference
	 *            the reference bulletin in EME2000
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toCIRF(final Bulletin state, final Bulletin reference)
			throws ProcessingException, CommonException {
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
			BulletinFrameConverter.toCIRF(state);
		} else {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			// The TNW to CIRF step needs both the reference orbit and the state date. The
			// reference is used without any conversion.
			pvToConvert = StelaVectorConverter.convertTNWToCIRF(pvToConvert, reference.getPosVel(), state.getDate(),
					false, false);

			BulletinFrameConverter.setEndPV(FrameTypes.CIRF, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into TIRF frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toTIRF(final Bulletin state) throws ProcessingException, CommonException {
		// Returns early when the bulletin is already in TIRF, so its representation type is left
		// as given.
		if (state.getPosVel().getFrameType() != FrameTypes.TIRF) {

			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			switch (pv.getFrameType()) {
			case EME2000:
				pvToConvert = StelaVectorConverter.convertEME2000ToTIRF(pvToConvert, state.getDate(), true, false);
				break;
			case ICRF:
				pvToConvert = StelaVectorConverter.convertICRFToTIRF(pvToConvert, state.getDate(), true, false);
				break;
			case CELESTIAL_MEAN_OF_DATE:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTIRF(pvToConvert, state.getDate(), true,
						false);
				break;
			case TIRF:
				break;
			case TNW:
				throw new ProcessingException(CommonMessage.codingError());
			case CIRF:
				pvToConvert = StelaVectorConverter.convertTIRFToCIRF(pvToConvert, state.getDate(), true, true);
				break;
			case TFE:
				pvToConvert = StelaVectorConverter.convertTIRFToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
						pv.getLongitudeTFE(), true, true);
				break;
			case TEME:
				pvToConvert = StelaVectorConverter.convertTIRFToTEME(pvToConvert, state.getDate(), true, true);
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.codingError());
			}

			BulletinFrameConverter.setEndPV(FrameTypes.TIRF, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into TIRF frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @param reference
	 *            the reference bulletin in EME2000
	 * @throws ProcessingException
	 *             when a computation issue occurs
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toTIRF(final Bulletin state, final Bulletin reference)
			throws ProcessingException, CommonException {
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
			BulletinFrameConverter.toTIRF(state);
		} else {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			// The reference orbit fixes the TNW axes, and the date fixes the Earth-fixed rotation.
			// The reference must be given in EME2000.
			pvToConvert = StelaVectorConverter.convertTNWToTIRF(pvToConvert, reference.getPosVel(), state.getDate(),
					true, false);

			BulletinFrameConverter.setEndPV(FrameTypes.TIRF, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into TFE frame.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             when a computation
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toTFE(final Bulletin state) throws ProcessingException, CommonException {

		// Unlike the other targets, there is no same-frame guard here. A TFE input is always
		// re-expressed, because two TFE frames can differ in epoch and longitude.
		final PosVelTypes type = state.getPosVel().getPosVelType();
		final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

		StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

		switch (pv.getFrameType()) {
		case EME2000:
			// The TFE epoch and longitude are read from pv itself, so they must be set on the
			// position-velocity before this call, even when the source frame is not TFE.
			pvToConvert = StelaVectorConverter.convertEME2000ToTFE(pvToConvert, pv.getEpochTFE(), pv.getLongitudeTFE(),
					false, false);
			break;
		case ICRF:
			pvToConvert = StelaVectorConverter.convertICRFToTFE(pvToConvert, pv.getEpochTFE(), pv.getLongitudeTFE(),
					false, false);
			break;
		case CELESTIAL_MEAN_OF_DATE:
			pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTFE(pvToConvert, state.getDate(),
					pv.getEpochTFE(), pv.getLongitudeTFE(), false, false);
			break;
		case TIRF:
			pvToConvert = StelaVectorConverter.convertTIRFToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
					pv.getLongitudeTFE(), true, false);
			break;
		case TNW:
			throw new ProcessingException(CommonMessage.codingError());
		case CIRF:
			pvToConvert = StelaVectorConverter.convertCIRFToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
					pv.getLongitudeTFE(), false, false);
			break;
		case TFE:
			// TFE2 case, specific previous TFE
			if (pv.getOldEpochTFE() == null) {
				pv.setEpochTFE(pv.getEpochTFE());
			}
			if (pv.getOldLongitudeTFE() == null) {
				pv.setLongitudeTFE(pv.getLongitudeTFE());
			}
			// Converts from the TFE frame defined by the old epoch and longitude to the one
			// defined by the current epoch and longitude. The old values are set above only when
			// they are null.
			pvToConvert = StelaVectorConverter.convertTFE1ToTFE2(pvToConvert, pv.getOldEpochTFE(),
					pv.getOldLongitudeTFE(), pv.getEpochTFE(), pv.getLongitudeTFE(), false, false);
			pv.setEpochTFE(pv.getEpochTFE());
			pv.setLongitudeTFE(pv.getLongitudeTFE());

			break;
		case TEME:
			pvToConvert = StelaVectorConverter.convertTFEToTEME(pvToConvert, state.getDate(), pv.getEpochTFE(),
					pv.getLongitudeTFE(), false, true);
			break;
		default:
			// Unlike the other targets, an unhandled frame here raises a checked conversion error
			// rather than an unchecked coding error.
			throw new ProcessingException(ProcessingMessage.conversionError());
		}

		BulletinFrameConverter.setEndPV(FrameTypes.TFE, pvToConvert, pv);

		state.setPosVel(pv);
		BulletinTypeConverter.toType(state, type);
	}

	/**
	 * Converts the given bulletin into TFE frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @param reference
	 *            the reference bulletin in EME2000
	 * @throws ProcessingException
	 *             when a computation
	 * @throws CommonException
	 *             exception thrown while managing message format
	 */
	public static void toTFE(final Bulletin state, final Bulletin reference)
			throws ProcessingException, CommonException {
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
			BulletinFrameConverter.toTFE(state);
		} else {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			// The TFE epoch and longitude come from the state being converted, while the TNW axes
			// come from the reference.
			pvToConvert = StelaVectorConverter.convertTNWToTFE(pvToConvert, reference.getPosVel(), pv.getEpochTFE(),
					pv.getLongitudeTFE(), false, false);

			BulletinFrameConverter.setEndPV(FrameTypes.TFE, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into TEME frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @throws ProcessingException
	 *             exception thrown when a date issue occurs
	 * @throws CommonException
	 *             exception thrown while handling message format
	 */
	public static void toTEME(final Bulletin state) throws ProcessingException, CommonException {
		// Returns early when the bulletin is already in TEME, so its representation type is left
		// as given.
		if (state.getPosVel().getFrameType() != FrameTypes.TEME) {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			switch (pv.getFrameType()) {
			case EME2000:
				pvToConvert = StelaVectorConverter.convertEME2000ToTEME(pvToConvert, state.getDate(), false, false);
				break;
			case ICRF:
				pvToConvert = StelaVectorConverter.convertICRFToTEME(pvToConvert, state.getDate(), false, false);
				break;
			case CELESTIAL_MEAN_OF_DATE:
				pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTEME(pvToConvert, state.getDate(), false,
						false);
				break;
			case TIRF:
				pvToConvert = StelaVectorConverter.convertTIRFToTEME(pvToConvert, state.getDate(), true, false);
				break;
			case TNW:
				throw new ProcessingException(CommonMessage.codingError());
			case CIRF:
				pvToConvert = StelaVectorConverter.convertCIRFToTEME(pvToConvert, state.getDate(), false, false);
				break;
			case TFE:
				pvToConvert = StelaVectorConverter.convertTFEToTEME(pvToConvert, state.getDate(), pv.getEpochTFE(),
						pv.getLongitudeTFE(), false, false);
				break;
			default:
				// TEME inputs never get here, because the guard above returns them unchanged. This
				// therefore only catches frames that have no case in this switch.
				throw new ProcessingException(ProcessingMessage.conversionError());
			}

			BulletinFrameConverter.setEndPV(FrameTypes.TEME, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Converts the given bulletin into TEME frame if required.
	 * 
	 * @param state
	 *            the current bulletin state.
	 * @param reference
	 *            the reference bulletin in EME2000
	 * @throws ProcessingException
	 *             exception thrown when a date issue occurs
	 * @throws CommonException
	 *             exception thrown while handling message format
	 */
	public static void toTEME(final Bulletin state, final Bulletin reference)
			throws ProcessingException, CommonException {
		// Only a TNW input needs the reference. Every other frame is handled by the one-argument
		// method.
		if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
			BulletinFrameConverter.toTEME(state);
		} else {
			final PosVelTypes type = state.getPosVel().getPosVelType();
			final Type1PosVel pv = BulletinTypeConverter.toType1(state.getPosVel());

			StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

			pvToConvert = StelaVectorConverter.convertTNWToTEME(pvToConvert, reference.getPosVel(), state.getDate(),
					false, false);

			BulletinFrameConverter.setEndPV(FrameTypes.TEME, pvToConvert, pv);

			state.setPosVel(pv);
			BulletinTypeConverter.toType(state, type);
		}
	}

	/**
	 * Sets the Position-Velocity into the new frame type.
	 * 
	 * @param frameType
	 *            the new frame type.
	 * @param pvToConvert
	 *            the Position-Velocity data to use
	 * @param pv
	 *            the Position-Velocity data to set
	 */
	private static void setEndPV(final FrameTypes frameType, final StelaVector[] pvToConvert, final Type1PosVel pv) {
		// Index 0 must hold the position and index 1 the velocity, matching the layout built by
		// getInStelaVector. The frame label is set from the argument, not taken from the vectors.
		pv.setFrameType(frameType);
		pv.setX(pvToConvert[0].getX());
		pv.setY(pvToConvert[0].getY());
		pv.setZ(pvToConvert[0].getZ());
		pv.setvX(pvToConvert[1].getX());
		pv.setvY(pvToConvert[1].getY());
		pv.setvZ(pvToConvert[1].getZ());
	}

	/**
	 * Retrieves the data to use into a StelaVector.
	 * 
	 * @param pv
	 *            the Position-Velocity data
	 * @return the corresponding StelaVector instance
	 */
	private static StelaVector[] getInStelaVector(final Type1PosVel pv) {
		// Always exactly two vectors, position first and velocity second. Both are tagged with the
		// frame the components are currently expressed in.
		final StelaVector[] pvToConvert = new StelaVector[2];
		pvToConvert[0] = new StelaVector(pv.getX(), pv.getY(), pv.getZ(), pv.getFrameType());
		pvToConvert[1] = new StelaVector(pv.getvX(), pv.getvY(), pv.getvZ(), pv.getFrameType());
		return pvToConvert;
	}

}
