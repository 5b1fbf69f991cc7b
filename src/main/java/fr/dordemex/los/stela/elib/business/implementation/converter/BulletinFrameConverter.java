package fr.dordemex.los.stela.elib.business.implementation.converter;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * Class BulletinFrameConverter
 *
 *
 *          Class with method to change frame type of position-velocity
 *          in state bulletin
 *
 */
public final class BulletinFrameConverter {

  /**
   * Constructor
   */
  private BulletinFrameConverter() {

  }

  /**
   * Convert a bulletin to a specified frame
   *
   * @param type
   *          : frame type
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toFrame(final FrameTypes type, final Bulletin state)
                                                                                                     throws ProcessingException, CommonException {
    // Only the single-bulletin conversions are reachable from here, so no reference bulletin is
    // ever passed. A TNW source therefore fails inside the chosen method unless the target is TNW
    // too. A null type throws NullPointerException from the switch itself.
    switch (type) {
      case EME2000:
        toEME2000(state);
      break;

      case ICRF:
        toICRF(state);
      break;

      case CELESTIAL_MEAN_OF_DATE:
        toMeanCelestialOfDate(state);
      break;

      case TIRF:
        toTIRF(state);
      break;

      case TNW:
        toTNW(state);
      break;

      case CIRF:
        toCIRF(state);
      break;

      case TFE:
        toTFE(state);
      break;

      case TEME:
        toTEME(state);
      break;

      default:
        // This is reached only for a FrameTypes value not listed above. It is unchecked, unlike
        // the two exceptions the method declares.
        throw new SuperRuntimeException(CommonMessage.codingError());
    }
  }

  /**
   * Convert position-velocity in a bulletin to EME2000 frame type
   *
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toEME2000(final Bulletin state)
                                                    throws ProcessingException, CommonException {
    // If the bulletin is already in EME2000 it is left untouched, and even its representation type
    // is not rebuilt.
    if (state.getPosVel().getFrameType() != FrameTypes.EME2000) {
      // The caller's representation is kept so it can be restored at the end; all the arithmetic
      // below works on the type 1 form.
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      // Index 0 holds the position and index 1 the velocity; setEndPV reads them back in that
      // order.
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      switch (pv.getFrameType()) {
        // This branch cannot be reached while the guard above holds.
        case EME2000:
          // No need
          break;
        case ICRF:
          pvToConvert = StelaVectorConverter.convertICRFToEME2000(pvToConvert, false, false);
          break;
        case CELESTIAL_MEAN_OF_DATE:
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToEME2000(pvToConvert, state.getDate(), false,
                                                                                 false);
          break;
        case TIRF:
          pvToConvert = StelaVectorConverter.convertEME2000ToTIRF(pvToConvert, state.getDate(), true, true);
          break;
        case TNW:
          // A TNW source needs a reference state, which only the two-argument toEME2000 takes, so
          // here it is rejected with a checked error.
          throw new ProcessingException(CommonMessage.codingError());
        case CIRF:
          pvToConvert = StelaVectorConverter.convertEME2000ToCIRF(pvToConvert, state.getDate(), false, true);
          break;
        case TFE:
          // The TFE conversions take the epoch and longitude stored on the pos-vel itself, not the
          // bulletin date.
          pvToConvert = StelaVectorConverter.convertEME2000ToTFE(pvToConvert, pv.getEpochTFE(), pv.getLongitudeTFE(),
                                                                 false, true);
          break;
        case TEME:
          pvToConvert = StelaVectorConverter.convertEME2000ToTEME(pvToConvert, state.getDate(), false, true);
          break;
        default:
          throw new SuperRuntimeException(CommonMessage.codingError());
      }

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.EME2000, pvToConvert, pv);
      // The converted type 1 pos-vel must be stored before toType runs, because toType is called
      // on whatever the bulletin holds at that moment.
      state.setPosVel(pv);
      // This returns to the representation the caller passed in. For a type 1 input it converts
      // type 1 to itself.
      state.setPosVel(state.getPosVel().toType(type));
    }
  }

  /**
   * Convert position-velocity in a bulletin to EME2000 frame type
   * from a TNW frame
   *
   * @param state
   *          : bulletin to convert
   * @param state2
   *          : bulletin of attitude or reference
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toEME2000(final Bulletin state, final Bulletin state2)
                                                                           throws ProcessingException, CommonException {
    // Only a TNW source uses state2. Every other source falls back to the single-bulletin version,
    // and state2 is then ignored.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      BulletinFrameConverter.toEME2000(state);

    } else {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();

      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      // state2's pos-vel is passed in whatever frame and representation it currently has; nothing
      // here converts it first.
      pvToConvert = StelaVectorConverter.convertEME2000ToTNW(pvToConvert, state2.getPosVel(), false, true);

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.EME2000, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));

    }

  }

  /**
   * Convert position-velocity in a bulletin to TNW frame type
   *
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toTNW(final Bulletin state)
                                                throws ProcessingException, CommonException {
    // A TNW target needs no second bulletin here, because the reference state is derived from the
    // bulletin being converted.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      // bulEME2000 is the same object as state, so each toEME2000 call below rewrites state
      // itself. pvToConvert was built before those calls, so it still holds the coordinates in the
      // input frame.
      Bulletin bulEME2000 = state;
      switch (pv.getFrameType()) {
        case EME2000:
          // The input is already EME2000, so this call returns at once and the reference is the
          // unchanged input.
          BulletinFrameConverter.toEME2000(bulEME2000);
          pvToConvert = StelaVectorConverter.convertEME2000ToTNW(pvToConvert, bulEME2000.getPosVel(), false, false);
          break;
        case ICRF:
          BulletinFrameConverter.toEME2000(bulEME2000);
          pvToConvert = StelaVectorConverter.convertTNWToICRF(pvToConvert, bulEME2000.getPosVel(), false, true);
          break;
        case CELESTIAL_MEAN_OF_DATE:
          BulletinFrameConverter.toEME2000(bulEME2000);
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTNW(pvToConvert, state.getDate(),
                                                                             bulEME2000.getPosVel(), false, false);
          break;
        case TIRF:
          BulletinFrameConverter.toEME2000(bulEME2000);
          pvToConvert = StelaVectorConverter.convertTNWToTIRF(pvToConvert, bulEME2000.getPosVel(), state.getDate(), true,
                                                              true);
          break;
        // This branch cannot be reached while the guard above holds.
        case TNW:
          // No need
          break;
        case CIRF:
          BulletinFrameConverter.toEME2000(bulEME2000);
          pvToConvert = StelaVectorConverter.convertTNWToCIRF(pvToConvert, bulEME2000.getPosVel(), state.getDate(),
                                                              false, true);
          break;
        case TFE:
          BulletinFrameConverter.toEME2000(bulEME2000);
          pvToConvert = StelaVectorConverter.convertTNWToTFE(pvToConvert, bulEME2000.getPosVel(), pv.getEpochTFE(),
                                                             pv.getLongitudeTFE(), false, true);
          break;
        case TEME:
          BulletinFrameConverter.toEME2000(bulEME2000);
          pvToConvert = StelaVectorConverter.convertTNWToTEME(pvToConvert, bulEME2000.getPosVel(), state.getDate(),
                                                              false, true);
          break;
        default:
          // This is reached only for a FrameTypes value not listed above.
          throw new SuperRuntimeException(CommonMessage.codingError());
      }

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.TNW, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));
    }
  }

  /**
   * Convert position-velocity in a bulletin to Mean Celestial Of Date
   * frame type
   *
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toMeanCelestialOfDate(final Bulletin state)
                                                                throws ProcessingException, CommonException {
    // If the bulletin is already mean celestial of date, it is returned untouched.
    if (state.getPosVel().getFrameType() != FrameTypes.CELESTIAL_MEAN_OF_DATE) {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      switch (pv.getFrameType()) {
        case EME2000:

          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToEME2000(pvToConvert, state.getDate(), false,
                                                                                 true);
          break;
        case ICRF:

          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToICRF(pvToConvert, state.getDate(), false, true);
          break;
        case CELESTIAL_MEAN_OF_DATE:
          // No need
          break;
        case TIRF:

          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTIRF(pvToConvert, state.getDate(), true, true);
          break;
        case TNW:
          // A TNW source needs the reference state that only the two-argument overload takes.
          throw new ProcessingException(CommonMessage.codingError());
        case CIRF:

          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToCIRF(pvToConvert, state.getDate(), false, true);
          break;
        case TFE:
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTFE(pvToConvert, state.getDate(),
                                                                             pv.getEpochTFE(), pv.getLongitudeTFE(),
                                                                             false, true);
          break;
        case TEME:
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTEME(pvToConvert, state.getDate(), false, true);
          break;
        default:
          throw new SuperRuntimeException(CommonMessage.codingError());
      }

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.CELESTIAL_MEAN_OF_DATE, pvToConvert, pv);
      // The type 1 result is stored first, then converted back to the caller's representation.
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));
    }
  }

  /**
   * Convert position-velocity in a bulletin to Mean Celestial Of Date
   * frame type
   *
   * @param state
   *          : bulletin to convert
   * @param state2
   *          : bulletin of attitude or reference
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toMeanCelestialOfDate(final Bulletin state, final Bulletin state2)
                                                                                      throws ProcessingException, CommonException {
    // Only a TNW source uses state2; for any other frame it is ignored.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      BulletinFrameConverter.toMeanCelestialOfDate(state);

    } else {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      // The bulletin date is used together with state2's pos-vel as it currently stands.
      pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTNW(pvToConvert, state.getDate(), state2.getPosVel(),
                                                                         false, true);

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.CELESTIAL_MEAN_OF_DATE, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));

    }

  }

  /**
   * Convert position-velocity in a bulletin to ICRF frame type
   *
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toICRF(final Bulletin state)
                                                 throws ProcessingException, CommonException {
    // If the bulletin is already ICRF, it is returned untouched.
    if (state.getPosVel().getFrameType() != FrameTypes.ICRF) {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      switch (pv.getFrameType()) {
        case EME2000:
          // This branch has no date argument, unlike the date-dependent frames.
          pvToConvert = StelaVectorConverter.convertICRFToEME2000(pvToConvert, false, true);
          break;
        case ICRF:
          // No need
          break;
        case CELESTIAL_MEAN_OF_DATE:
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToICRF(pvToConvert, state.getDate(), false, false);
          break;
        case TIRF:
          pvToConvert = StelaVectorConverter.convertICRFToTIRF(pvToConvert, state.getDate(), true, true);
          break;
        case TNW:
          // A TNW source needs the reference state that only the two-argument overload takes.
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
          throw new SuperRuntimeException(CommonMessage.codingError());
      }

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.ICRF, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));
    }
  }

  /**
   * Convert position-velocity in a bulletin to ICRF frame type
   *
   * @param state
   *          : bulletin to convert
   * @param state2
   *          : bulletin providing the attitude or reference
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toICRF(final Bulletin state, final Bulletin state2)
                                                                        throws ProcessingException, CommonException {
    // Only a TNW source uses state2; for any other frame it is ignored.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      BulletinFrameConverter.toICRF(state);

    } else {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      pvToConvert = StelaVectorConverter.convertTNWToICRF(pvToConvert, state2.getPosVel(), false, false);

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.ICRF, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));

    }

  }

  /**
   * Convert position-velocity in a bulletin to CIRF frame type
   *
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toCIRF(final Bulletin state)
                                                 throws ProcessingException, CommonException {
    // If the bulletin is already CIRF, it is returned untouched.
    if (state.getPosVel().getFrameType() != FrameTypes.CIRF) {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      switch (pv.getFrameType()) {
        case EME2000:
          pvToConvert = StelaVectorConverter.convertEME2000ToCIRF(pvToConvert, state.getDate(), false, false);
          break;
        case ICRF:
          pvToConvert = StelaVectorConverter.convertICRFToCIRF(pvToConvert, state.getDate(), false, false);
          break;
        case CELESTIAL_MEAN_OF_DATE:
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToCIRF(pvToConvert, state.getDate(), false, false);
          break;
        case TIRF:
          pvToConvert = StelaVectorConverter.convertTIRFToCIRF(pvToConvert, state.getDate(), true, false);
          break;
        case TNW:
          // A TNW source needs the reference state that only the two-argument overload takes.
          throw new ProcessingException(CommonMessage.codingError());
        case CIRF:
          // No need
          break;
        case TFE:

          pvToConvert = StelaVectorConverter.convertCIRFToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
                                                              pv.getLongitudeTFE(), false, true);
          break;
        case TEME:
          pvToConvert = StelaVectorConverter.convertCIRFToTEME(pvToConvert, state.getDate(), false, true);

          break;
        default:
          throw new SuperRuntimeException(CommonMessage.codingError());
      }

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.CIRF, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));
    }
  }

  /**
   * Convert position-velocity in a bulletin to CIRF frame type
   *
   * @param state
   *          : bulletin to convert
   * @param state2
   *          : bulletin providing the attitude or reference
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toCIRF(final Bulletin state, final Bulletin state2)
                                                                        throws ProcessingException, CommonException {
    // Only a TNW source uses state2; for any other frame it is ignored.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      BulletinFrameConverter.toCIRF(state);

    } else {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      // Both state2's pos-vel and the bulletin date are needed for this path.
      pvToConvert = StelaVectorConverter.convertTNWToCIRF(pvToConvert, state2.getPosVel(), state.getDate(), false, false);

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.CIRF, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));

    }

  }

  /**
   * Convert position-velocity in a bulletin to TIRF frame type
   *
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toTIRF(final Bulletin state)
                                                 throws ProcessingException, CommonException {
    // If the bulletin is already TIRF, it is returned untouched.
    if (state.getPosVel().getFrameType() != FrameTypes.TIRF) {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      switch (pv.getFrameType()) {
        case EME2000:
          pvToConvert = StelaVectorConverter.convertEME2000ToTIRF(pvToConvert, state.getDate(), true, false);
          break;
        case ICRF:
          pvToConvert = StelaVectorConverter.convertICRFToTIRF(pvToConvert, state.getDate(), true, false);
          break;
        case CELESTIAL_MEAN_OF_DATE:
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTIRF(pvToConvert, state.getDate(), true, false);
          break;
        case TIRF:
          // No need
          break;
        case TNW:
          // A TNW source needs the reference state that only the two-argument overload takes.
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
          throw new SuperRuntimeException(CommonMessage.codingError());
      }

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.TIRF, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));
    }
  }

  /**
   * Convert position-velocity in a bulletin to TIRF frame type
   *
   * @param state
   *          : bulletin to convert
   * @param state2
   *          : bulletin providing the attitude or reference
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toTIRF(final Bulletin state, final Bulletin state2)
                                                                        throws ProcessingException, CommonException {
    // Only a TNW source uses state2; for any other frame it is ignored.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      BulletinFrameConverter.toTIRF(state);

    } else {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      pvToConvert = StelaVectorConverter.convertTNWToTIRF(pvToConvert, state2.getPosVel(), state.getDate(), true, false);

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.TIRF, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));

    }

  }

  /**
   * Convert position-velocity in a bulletin to TFE frame type
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toTFE(final Bulletin state)
                                                throws ProcessingException, CommonException {

    // Unlike the other single-bulletin methods, this one has no same-frame guard. A TFE input is
    // not returned as is: it goes through convertTFE1ToTFE2, from the old epoch and longitude to
    // the current ones.
    final PosVelTypes type = state.getPosVel().getPosVelType();
    final Type1PosVel pv = state.getPosVel().toType1();
    StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

    switch (pv.getFrameType()) {
      case EME2000:
        pvToConvert = StelaVectorConverter.convertEME2000ToTFE(pvToConvert, pv.getEpochTFE(), pv.getLongitudeTFE(),
                                                               false, false);
        break;
      case ICRF:
        pvToConvert = StelaVectorConverter.convertICRFToTFE(pvToConvert, pv.getEpochTFE(), pv.getLongitudeTFE(), false,
                                                            false);
        break;
      case CELESTIAL_MEAN_OF_DATE:
        pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
                                                                           pv.getLongitudeTFE(), false, false);
        break;
      case TIRF:
        pvToConvert = StelaVectorConverter.convertTIRFToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
                                                            pv.getLongitudeTFE(), true, false);
        break;
      case TNW:
        // A TNW source needs the reference state that only the two-argument overload takes.
        throw new ProcessingException(CommonMessage.codingError());
      case CIRF:
        pvToConvert = StelaVectorConverter.convertCIRFToTFE(pvToConvert, state.getDate(), pv.getEpochTFE(),
                                                            pv.getLongitudeTFE(), false, false);
        break;
      case TFE:
        if (pv.getOldEpochTFE() == null) {
          pv.setEpochTFE(pv.getEpochTFE());
        }
        if (pv.getOldLongitudeTFE() == null) {
          pv.setLongitudeTFE(pv.getLongitudeTFE());
        }
        // The old values describe the frame the coordinates are in now, and the current values
        // describe the frame they end up in.
        pvToConvert = StelaVectorConverter.convertTFE1ToTFE2(pvToConvert, pv.getOldEpochTFE(), pv.getOldLongitudeTFE(),
                                                             pv.getEpochTFE(), pv.getLongitudeTFE(), false, false);
        pv.setEpochTFE(pv.getEpochTFE());
        pv.setLongitudeTFE(pv.getLongitudeTFE());
        break;
      case TEME:
        pvToConvert = StelaVectorConverter.convertTFEToTEME(pvToConvert, state.getDate(), pv.getEpochTFE(),
                                                            pv.getLongitudeTFE(), false, true);
        break;
      default:
        // Unlike most methods here, an unlisted frame raises a checked ProcessingException rather
        // than SuperRuntimeException.
        throw new ProcessingException(ProcessingMessage.conversionError());
    }
    // Set output
    BulletinFrameConverter.setEndPV(FrameTypes.TFE, pvToConvert, pv);
    state.setPosVel(pv);
    state.setPosVel(state.getPosVel().toType(type));

  }

  /**
   * Convert position-velocity in a bulletin to TFE frame type
   *
   * @param state
   *          : bulletin to convert
   * @param state2
   *          : bulletin providing the attitude or reference
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toTFE(final Bulletin state, final Bulletin state2)
                                                                       throws ProcessingException, CommonException {
    // Only a TNW source uses state2; for any other frame it is ignored.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      BulletinFrameConverter.toTFE(state);

    } else {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      // The epoch and longitude of the target TFE come from the pos-vel being converted, not from
      // state2.
      pvToConvert = StelaVectorConverter.convertTNWToTFE(pvToConvert, state2.getPosVel(), pv.getEpochTFE(),
                                                         pv.getLongitudeTFE(), false, false);

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.TFE, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));

    }

  }

  /**
   * Convert position-velocity in a bulletin to TEME frame type
   *
   * @param state
   *          : bulletin to convert
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toTEME(final Bulletin state)
                                                 throws ProcessingException, CommonException {
    // If the bulletin is already TEME, it is returned untouched.
    if (state.getPosVel().getFrameType() != FrameTypes.TEME) {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      switch (pv.getFrameType()) {
        case EME2000:
          pvToConvert = StelaVectorConverter.convertEME2000ToTEME(pvToConvert, state.getDate(), false, false);
          break;
        case ICRF:
          pvToConvert = StelaVectorConverter.convertICRFToTEME(pvToConvert, state.getDate(), false, false);
          break;
        case CELESTIAL_MEAN_OF_DATE:
          pvToConvert = StelaVectorConverter.convertMeanCelestialOfDateToTEME(pvToConvert, state.getDate(), false, false);
          break;
        case TIRF:
          pvToConvert = StelaVectorConverter.convertTIRFToTEME(pvToConvert, state.getDate(), true, false);
          break;
        case TNW:
          // A TNW source needs the reference state that only the two-argument overload takes.
          throw new ProcessingException(CommonMessage.codingError());
        case CIRF:
          pvToConvert = StelaVectorConverter.convertCIRFToTEME(pvToConvert, state.getDate(), false, false);
          break;
        case TFE:
          pvToConvert = StelaVectorConverter.convertTFEToTEME(pvToConvert, state.getDate(), pv.getEpochTFE(),
                                                              pv.getLongitudeTFE(), false, false);
          break;
        default:
          // A checked ProcessingException is raised here as well, matching toTFE rather than the
          // other methods.
          throw new ProcessingException(ProcessingMessage.conversionError());
      }

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.TEME, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));
    }

  }

  /**
   * Convert position-velocity in a bulletin to TEME frame type
   *
   * @param state
   *          : bulletin to convert
   * @param state2
   *          : bulletin providing the attitude or reference
   *
   * @throws ProcessingException
   *           : error during convert process
   * @throws CommonException
   *           : Bad argument in convert matrix
   */
  public static void toTEME(final Bulletin state, final Bulletin state2)
                                                                        throws ProcessingException, CommonException {
    // Only a TNW source uses state2; for any other frame it is ignored.
    if (state.getPosVel().getFrameType() != FrameTypes.TNW) {
      BulletinFrameConverter.toTEME(state);

    } else {
      final PosVelTypes type = state.getPosVel().getPosVelType();
      final Type1PosVel pv = state.getPosVel().toType1();
      StelaVector[] pvToConvert = BulletinFrameConverter.getInStelaVector(pv);

      // The bulletin date and state2's pos-vel are both passed, as the date-dependent TNW paths
      // require.
      pvToConvert = StelaVectorConverter.convertTNWToTEME(pvToConvert, state2.getPosVel(), state.getDate(), false, false);

      // Set output
      BulletinFrameConverter.setEndPV(FrameTypes.TEME, pvToConvert, pv);
      state.setPosVel(pv);
      state.setPosVel(state.getPosVel().toType(type));

    }

  }

  // =========================
  // = ##### PRIVATE METHOD =#
  // =========================

  /**
   * Set end position-velocity in state
   *
   * @param frameType
   *          : frame-type of output
   * @param pvToConvert
   *          : output pos-vel
   * @param pv
   *          : pos-vel in state
   */
  private static void setEndPV(final FrameTypes frameType, final StelaVector[] pvToConvert, final Type1PosVel pv) {
    // This mutates pv in place. The frame comes from the argument, not from the vectors, so
    // callers must pass the frame the converter produced.
    pv.setFrameType(frameType);
    // pvToConvert needs at least two entries, or ArrayIndexOutOfBoundsException is thrown. Index 0
    // is the position and index 1 the velocity.
    pv.setX(pvToConvert[0].getX());
    pv.setY(pvToConvert[0].getY());
    pv.setZ(pvToConvert[0].getZ());
    pv.setvX(pvToConvert[1].getX());
    pv.setvY(pvToConvert[1].getY());
    pv.setvZ(pvToConvert[1].getZ());
  }

  /**
   * Get position-velocity in a StelaVector table
   *
   * @param pv
   *          : position-velocity
   * @return position-velocity in StelaVector table
   */
  private static StelaVector[] getInStelaVector(final Type1PosVel pv) {
    // The array has exactly two slots, position then velocity, which is the layout the converters
    // and setEndPV expect.
    final StelaVector[] pvToConvert = new StelaVector[2];
    // Each vector is newly built and tagged with pv's current frame, so the converters receive the
    // source frame along with the values.
    pvToConvert[0] = new StelaVector(pv.getX(), pv.getY(), pv.getZ(), pv.getFrameType());
    pvToConvert[1] = new StelaVector(pv.getvX(), pv.getvY(), pv.getvZ(), pv.getFrameType());
    return pvToConvert;
  }

}
