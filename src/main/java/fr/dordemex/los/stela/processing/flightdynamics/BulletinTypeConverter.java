/*
 * Converts an orbit state held as an IPosVel between seven representations (types 0, 1, 2, 3, 6, 7
 * and 8), either returning the converted object or swapping it into a Bulletin. Each public
 * toTypeN reads the source type and chains private convertXtoY steps. Every conversion passes
 * through Type2PosVel (semi-major axis, eccentricity, inclination, RAAN, argument of perigee, mean
 * anomaly) except identity, T3→T6, T6→T3, T7→T8 and T8→T7. Every step copies the nature, frame and
 * four TFE values as they are. convertT2toT1 and computeSinCosEccentricAnomaly keep their last
 * inputs and the matching sines and cosines in static fields, so repeated conversions with equal
 * angles skip the trigonometry and the Kepler solve.
 */
package fr.dordemex.los.stela.processing.flightdynamics;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type7PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;

public final class BulletinTypeConverter {

    /**
     * Gravitational parameter used for L = √(MU·a), its inverse a = L²/MU, vis-viva and the
     * velocity scale √(MU/a).
     */
    private static final double MU = PhysicalConstants.MU;

    /**
     * Cache key for computeSinCosEccentricAnomaly, together with meanAnomalySvg. Keys are compared
     * with ==, so only exactly repeated inputs hit. The field is static, so the cache is shared by
     * every call into the class.
     */
    private static double eSvg = 0;

    private static double meanAnomalySvg = 0;

    /**
     * The initial 1.0 and 0 are the cosine and sine of zero, which match the zero keys. A first
     * lookup with e = 0 and M = 0 therefore returns values consistent with E = 0 without calling
     * kepEq.
     */
    private static double cosESvg = 1.0;

    private static double sinESvg = 0;

    /**
     * RAAN cache for convertT2toT1. The argument-of-perigee and inclination caches below follow
     * the same scheme: each starts at angle 0 with cosine 1.0 and sine 0, so a first input of
     * exactly 0 hits and is still correct.
     */
    private static double raanSvg = 0;

    private static double cosRaanSvg = 1.0;

    private static double sinRaanSvg = 0;

    private static double wSvg = 0;

    private static double coswSvg = 1.0;

    private static double sinwSvg = 0;

    private static double inclSvg = 0;

    private static double cosInclSvg = 1.0;

    private static double sinInclSvg = 0;

    private BulletinTypeConverter() {
    }

    /**
     * Converts the bulletin's posvel in place. A clone is taken first. If the conversion throws
     * ProcessingException, the bulletin is given that clone and the exception is rethrown; a
     * CommonException or runtime exception propagates without that reset. setPosVel only runs
     * after toType returns, so on success the posvel is replaced by the converted object, or by
     * the very same instance when it already had the requested type.
     */
    public static final void toType(final Bulletin bulletin, final PosVelTypes posvelType)
            throws ProcessingException, CommonException {

        final IPosVel savePosVel = bulletin.getPosVel().clone();

        try {
            bulletin.setPosVel(BulletinTypeConverter.toType(bulletin.getPosVel(), posvelType));
        } catch (final ProcessingException e) {
            bulletin.setPosVel(savePosVel);
            throw e;
        }
    }

    /**
     * Dispatches on the requested target only; each toTypeN examines the source type itself. An
     * enum constant without a case raises StelaRuntimeException with a coding-error message, not a
     * checked exception.
     */
    public static final IPosVel toType(final IPosVel iposVel, final PosVelTypes posvelType)
            throws ProcessingException, CommonException {

        IPosVel posVel = null;
        switch (posvelType) {
            case Type0PosVel:
                posVel = toType0(iposVel);
                break;
            case Type1PosVel:
                posVel = toType1(iposVel);
                break;
            case Type2PosVel:
                posVel = toType2(iposVel);
                break;
            case Type3PosVel:
                posVel = toType3(iposVel);
                break;
            case Type6PosVel:
                posVel = toType6(iposVel);
                break;
            case Type7PosVel:
                posVel = toType7(iposVel);
                break;
            case Type8PosVel:
                posVel = toType8(iposVel);
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return posVel;
    }

    /**
     * Reads the source type from getPosVelType(), whereas the other toTypeN derive it from the
     * runtime class's simple name. A Type0 source is returned as the same instance, not a copy.
     * Every other source is first brought to Type2 and then to perigee and apogee altitudes; a
     * Type6 source, for example, goes T6→T3→T2→T0.
     */
    public static final Type0PosVel toType0(final IPosVel posVel)
            throws ProcessingException, CommonException {

        final PosVelTypes posVelTypes = posVel.getPosVelType();
        Type0PosVel pvT0;

        switch (posVelTypes) {
            case Type0PosVel:
                pvT0 = ((Type0PosVel) posVel);
                break;
            case Type1PosVel:
                pvT0 = convertT2toT0(convertT1toT2((Type1PosVel) posVel));
                break;
            case Type2PosVel:
                pvT0 = convertT2toT0((Type2PosVel) posVel);
                break;
            case Type3PosVel:
                pvT0 = convertT2toT0(convertT3toT2((Type3PosVel) posVel));
                break;
            case Type6PosVel:
                pvT0 = convertT2toT0(convertT3toT2(convertT6toT3((Type6PosVel) posVel)));
                break;
            case Type7PosVel:
                pvT0 = convertT2toT0(convertT7toT2((Type7PosVel) posVel));
                break;
            case Type8PosVel:
                pvT0 = convertT2toT0(convertT8toT2((Type8PosVel) posVel));
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return pvT0;
    }

    /**
     * Every non-Cartesian source is brought to Type2 and then passed to convertT2toT1, which also
     * fills the PdotV and Rv2OverMuMinusOne values. A Type1 source is returned as it is.
     */
    public static final Type1PosVel toType1(final IPosVel posVel)
            throws CommonException, ProcessingException {

        // PosVelTypes.valueOf on the simple class name needs the concrete class name to equal an
        // enum constant name exactly. Any other class makes valueOf throw IllegalArgumentException
        // before the switch is reached.
        final PosVelTypes posVelTypes =
                PosVelTypes.valueOf(posVel.getClass().getSimpleName());
        Type1PosVel pvT1;

        switch (posVelTypes) {
            case Type0PosVel:
                pvT1 = convertT2toT1(convertT0toT2((Type0PosVel) posVel));
                break;
            case Type1PosVel:
                pvT1 = (Type1PosVel) posVel;
                break;
            case Type2PosVel:
                pvT1 = convertT2toT1((Type2PosVel) posVel);
                break;
            case Type3PosVel:
                pvT1 = convertT2toT1(convertT3toT2((Type3PosVel) posVel));
                break;
            case Type6PosVel:
                pvT1 = convertT2toT1(convertT3toT2(convertT6toT3((Type6PosVel) posVel)));
                break;
            case Type7PosVel:
                pvT1 = convertT2toT1(convertT7toT2((Type7PosVel) posVel));
                break;
            case Type8PosVel:
                pvT1 = convertT2toT1(convertT8toT2((Type8PosVel) posVel));
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return pvT1;
    }

    /**
     * Type2 is the hub, so most sources need a single convert step. Type6 takes two, T6→T3→T2, and
     * a Type2 source is returned as the same instance.
     */
    public static final Type2PosVel toType2(final IPosVel posVel)
            throws ProcessingException, CommonException {

        final PosVelTypes posVelTypes =
                PosVelTypes.valueOf(posVel.getClass().getSimpleName());
        Type2PosVel pvT2;

        switch (posVelTypes) {
            case Type0PosVel:
                pvT2 = convertT0toT2((Type0PosVel) posVel);
                break;
            case Type1PosVel:
                pvT2 = convertT1toT2((Type1PosVel) posVel);
                break;
            case Type2PosVel:
                pvT2 = (Type2PosVel) posVel;
                break;
            case Type3PosVel:
                pvT2 = convertT3toT2((Type3PosVel) posVel);
                break;
            case Type6PosVel:
                pvT2 = convertT3toT2(convertT6toT3((Type6PosVel) posVel));
                break;
            case Type7PosVel:
                pvT2 = convertT7toT2((Type7PosVel) posVel);
                break;
            case Type8PosVel:
                pvT2 = convertT8toT2((Type8PosVel) posVel);
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return pvT2;
    }

    /**
     * Only Type6 reaches Type3 directly; every other non-Type3 source goes through Type2 and
     * convertT2toT3.
     */
    public static final Type3PosVel toType3(final IPosVel posVel)
            throws ProcessingException, CommonException {

        final PosVelTypes posVelTypes =
                PosVelTypes.valueOf(posVel.getClass().getSimpleName());
        Type3PosVel pvT3;

        switch (posVelTypes) {
            case Type0PosVel:
                pvT3 = convertT2toT3(convertT0toT2((Type0PosVel) posVel));
                break;
            case Type1PosVel:
                pvT3 = convertT2toT3(convertT1toT2((Type1PosVel) posVel));
                break;
            case Type2PosVel:
                pvT3 = convertT2toT3((Type2PosVel) posVel);
                break;
            case Type3PosVel:
                pvT3 = (Type3PosVel) posVel;
                break;
            case Type6PosVel:
                pvT3 = convertT6toT3((Type6PosVel) posVel);
                break;
            case Type7PosVel:
                pvT3 = convertT2toT3(convertT7toT2((Type7PosVel) posVel));
                break;
            case Type8PosVel:
                pvT3 = convertT2toT3(convertT8toT2((Type8PosVel) posVel));
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return pvT3;
    }

    /**
     * Type6 is only built from Type3, so every other source is chained to Type3 first; from Type0,
     * for example, the path is T0→T2→T3→T6.
     */
    public static final Type6PosVel toType6(final IPosVel posVel)
            throws ProcessingException, CommonException {

        final PosVelTypes posVelTypes =
                PosVelTypes.valueOf(posVel.getClass().getSimpleName());
        Type6PosVel pvT6;

        switch (posVelTypes) {
            case Type0PosVel:
                pvT6 = convertT3toT6(convertT2toT3(convertT0toT2((Type0PosVel) posVel)));
                break;
            case Type1PosVel:
                pvT6 = convertT3toT6(convertT2toT3(convertT1toT2((Type1PosVel) posVel)));
                break;
            case Type2PosVel:
                pvT6 = convertT3toT6(convertT2toT3((Type2PosVel) posVel));
                break;
            case Type3PosVel:
                pvT6 = convertT3toT6((Type3PosVel) posVel);
                break;
            case Type6PosVel:
                pvT6 = (Type6PosVel) posVel;
                break;
            case Type7PosVel:
                pvT6 = convertT3toT6(convertT2toT3(convertT7toT2((Type7PosVel) posVel)));
                break;
            case Type8PosVel:
                pvT6 = convertT3toT6(convertT2toT3(convertT8toT2((Type8PosVel) posVel)));
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return pvT6;
    }

    /**
     * A Type8 source converts straight to Type7 through convertT8toT7; all other sources go
     * through Type2.
     */
    public static final Type7PosVel toType7(final IPosVel posVel)
            throws ProcessingException, CommonException {

        final PosVelTypes posVelTypes =
                PosVelTypes.valueOf(posVel.getClass().getSimpleName());
        Type7PosVel pvT7;

        switch (posVelTypes) {
            case Type0PosVel:
                pvT7 = convertT2toT7(convertT0toT2((Type0PosVel) posVel));
                break;
            case Type1PosVel:
                pvT7 = convertT2toT7(convertT1toT2((Type1PosVel) posVel));
                break;
            case Type2PosVel:
                pvT7 = convertT2toT7((Type2PosVel) posVel);
                break;
            case Type3PosVel:
                pvT7 = convertT2toT7(convertT3toT2((Type3PosVel) posVel));
                break;
            case Type6PosVel:
                pvT7 = convertT2toT7(convertT3toT2(convertT6toT3((Type6PosVel) posVel)));
                break;
            case Type7PosVel:
                pvT7 = (Type7PosVel) posVel;
                break;
            case Type8PosVel:
                pvT7 = convertT8toT7((Type8PosVel) posVel);
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return pvT7;
    }

    /**
     * Mirror of toType7: a Type7 source converts straight to Type8, and all others go through
     * Type2.
     */
    public static final Type8PosVel toType8(final IPosVel posVel)
            throws ProcessingException, CommonException {

        final PosVelTypes posVelTypes =
                PosVelTypes.valueOf(posVel.getClass().getSimpleName());
        Type8PosVel pvT8;

        switch (posVelTypes) {
            case Type0PosVel:
                pvT8 = convertT2toT8(convertT0toT2((Type0PosVel) posVel));
                break;
            case Type1PosVel:
                pvT8 = convertT2toT8(convertT1toT2((Type1PosVel) posVel));
                break;
            case Type2PosVel:
                pvT8 = convertT2toT8((Type2PosVel) posVel);
                break;
            case Type3PosVel:
                pvT8 = convertT2toT8(convertT3toT2((Type3PosVel) posVel));
                break;
            case Type6PosVel:
                pvT8 = convertT2toT8(convertT3toT2(convertT6toT3((Type6PosVel) posVel)));
                break;
            case Type7PosVel:
                pvT8 = convertT7toT8((Type7PosVel) posVel);
                break;
            case Type8PosVel:
                pvT8 = (Type8PosVel) posVel;
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
        return pvT8;
    }

    /**
     * These one-line wrappers each replace the bulletin's posvel with the converted one. They take
     * no snapshot. Because setPosVel runs only after the conversion returns, a thrown exception
     * leaves the bulletin's posvel reference as it was.
     */
    public static final void toType0(final Bulletin bulletin)
            throws ProcessingException, CommonException {

        bulletin.setPosVel(BulletinTypeConverter.toType0(bulletin.getPosVel()));
    }

    public static final void toType1(final Bulletin bulletin)
            throws CommonException, ProcessingException {

        bulletin.setPosVel(BulletinTypeConverter.toType1(bulletin.getPosVel()));
    }

    public static final void toType2(final Bulletin bulletin)
            throws ProcessingException, CommonException {

        bulletin.setPosVel(BulletinTypeConverter.toType2(bulletin.getPosVel()));
    }

    public static final void toType3(final Bulletin bulletin)
            throws ProcessingException, CommonException {

        bulletin.setPosVel(BulletinTypeConverter.toType3(bulletin.getPosVel()));
    }

    public static final void toType6(final Bulletin bulletin)
            throws ProcessingException, CommonException {

        bulletin.setPosVel(BulletinTypeConverter.toType6(bulletin.getPosVel()));
    }

    public static final void toType7(final Bulletin bulletin)
            throws ProcessingException, CommonException {

        bulletin.setPosVel(BulletinTypeConverter.toType7(bulletin.getPosVel()));
    }

    public static final void toType8(final Bulletin bulletin)
            throws ProcessingException, CommonException {

        bulletin.setPosVel(BulletinTypeConverter.toType8(bulletin.getPosVel()));
    }

    /**
     * Folds eccentricity and argument of perigee into C = e·cos w and S = e·sin w, and adds w to
     * the mean anomaly. Example: e = 0.1, w = π/2 and M = 0.3 give C ≈ 0, S = 0.1 and lambda = π/2
     * + 0.3 after wrapping; convertT3toT2 undoes this. Semi-major axis, inclination and RAAN are
     * copied. The Type3PosVel constructor puts C before the inclination and S after the RAAN.
     */
    private static final Type3PosVel convertT2toT3(final Type2PosVel posVel) {

        final double e = posVel.getEccentricity();
        final double w = posVel.getArgOfPerigee();

        final double capC = e * JavaMathAdapter.cos(w);
        final double capS = e * JavaMathAdapter.sin(w);
        final double lambda = JavaMathAdapter.roundAngleInRadians(w + posVel.getMeanAnomaly());

        return new Type3PosVel(posVel.getSemiMajorAxis(), capC, posVel.getInclination(), posVel.getRAAN(), capS, lambda,
                posVel.getNatureType(), posVel.getFrameType(), posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());

    }

    /**
     * Builds position and velocity from Keplerian elements through the eccentric anomaly E. P is
     * the unit vector toward perigee and Q the unit vector 90° ahead of it in the orbit plane,
     * both expressed with RAAN, argument of perigee and inclination. Position is a·((cos E − e)·P
     * + √(1−e²)·sin E·Q). Velocity is √(MU/a)/(1 − e·cos E)·(−sin E·P + √(1−e²)·cos E·Q).
     */
    private static final Type1PosVel convertT2toT1(final Type2PosVel posVel)
            throws CommonException, ProcessingException {

        final double sma = posVel.getSemiMajorAxis();
        final double e = posVel.getEccentricity();
        final double incl = posVel.getInclination(); /* inclination en radians */
        final double raan = posVel.getRAAN(); /* ascension droite ascendante en radians */
        final double w = posVel.getArgOfPerigee(); /* argument du perigee en radians */
        final double meanAnomaly = posVel.getMeanAnomaly();

        double cosE, sinE, cosRaan, sinRaan, cosW;
        double sinW, cosI, sinI;

        final double[] sincosEccentricAnomaly =
                computeSinCosEccentricAnomaly(e, meanAnomaly);
        sinE = sincosEccentricAnomaly[0];
        cosE = sincosEccentricAnomaly[1];

        // The three sin/cos pairs are cached separately, each keyed by exact equality with the
        // last RAAN, argument of perigee or inclination seen. A hit reuses both values. A miss
        // recomputes them and overwrites the key and both values together, so the three never fall
        // out of step.
        if (raan == raanSvg) {
            cosRaan = cosRaanSvg;
            sinRaan = sinRaanSvg;
        } else {
            cosRaan = JavaMathAdapter.cos(raan);
            sinRaan = JavaMathAdapter.sin(raan);
            cosRaanSvg = cosRaan;
            sinRaanSvg = sinRaan;
            raanSvg = raan;
        }

        if (w == wSvg) {
            cosW = coswSvg;
            sinW = sinwSvg;
        } else {
            cosW = JavaMathAdapter.cos(w);
            sinW = JavaMathAdapter.sin(w);
            coswSvg = cosW;
            sinwSvg = sinW;
            wSvg = w;
        }

        if (incl == inclSvg) {
            cosI = cosInclSvg;
            sinI = sinInclSvg;
        } else {
            cosI = JavaMathAdapter.cos(incl);
            sinI = JavaMathAdapter.sin(incl);
            cosInclSvg = cosI;
            sinInclSvg = sinI;
            inclSvg = incl;
        }

        final double sqrtOneMinusE2 = JavaMathAdapter.sqrtE(1.0 - e * e);

        /* coefficients formule (1ter) : */
        final double CposP = cosE - e;
        final double CposQ = sinE * sqrtOneMinusE2;

        // 1 − e·cos E equals r/a. It is positive whenever e < 1, so both velocity coefficients
        // stay finite.
        final double oneMinusecosE = (1.0 - e * cosE);
        final double CvelP = -sinE / oneMinusecosE;
        final double CvelQ = cosE * sqrtOneMinusE2 / oneMinusecosE;

        // Example: with e = 0 and cos E = 1, CvelP is 0 and CvelQ is 1, so the velocity is
        // √(MU/a)·Q, the circular speed along Q.
        final double sqrtMuOverA = JavaMathAdapter.sqrtE(MU / sma);

        final StelaVector P =
                new StelaVector(cosRaan * cosW - (cosI * sinW * sinRaan), sinRaan
                        * cosW + cosI * sinW * cosRaan, sinI * sinW);
        final StelaVector Q =
                new StelaVector(-(cosRaan * sinW) - (cosI * cosW * sinRaan), -(sinRaan
                        * sinW) + (cosI * cosW * cosRaan), sinI * cosW);

        /* Construction du vecteur Position/Vitesse a partir des equations de Kepler */
        final StelaVector pos =
                MathAdapter.scalarMultiply(sma, MathAdapter.stelaVectorSum(MathAdapter
                        .scalarMultiply(CposP, P), MathAdapter.scalarMultiply(CposQ,
                        Q)));

        final StelaVector vel =
                MathAdapter.scalarMultiply(sqrtMuOverA, MathAdapter.stelaVectorSum(
                        MathAdapter.scalarMultiply(CvelP, P), MathAdapter.scalarMultiply(
                                CvelQ, Q)));

        final Type1PosVel pvT1 =
                new Type1PosVel(pos.getX(), pos.getY(), pos.getZ(), vel.getX(),
                        vel.getY(), vel.getZ(), posVel.getNatureType(),
                        posVel.getFrameType(), posVel.getLongitudeTFE(),
                        posVel.getEpochTFE(), posVel.getOldLongitudeTFE(),
                        posVel.getOldEpochTFE());

        // Stores two scalars that convertT1toT2 can reuse: r·v = e·sin E·√(MU·a), and r·v²/MU − 1
        // = e·cos E. The second follows from vis-viva: r·v²/MU = 2 − r/a = 1 + e·cos E. For a
        // circular orbit both are 0.
        pvT1.setPdotV(e * sinE * JavaMathAdapter.sqrtE(MU * sma));
        pvT1.setRv2OverMuMinusOne(e * cosE);

        return pvT1;
    }

    /**
     * Returns the sine and cosine of the eccentric anomaly solved by JavaMathAdapter.kepEq, with
     * index 0 holding the sine and index 1 the cosine. The solve is skipped when both e and the
     * mean anomaly equal the cached pair exactly. On a miss, all four cache fields are rewritten
     * together.
     */
    private static final double[] computeSinCosEccentricAnomaly(final double e,
            final double meanAnomaly) {

        double cosE, sinE;

        if (e == eSvg && meanAnomaly == meanAnomalySvg) {
            cosE = cosESvg;
            sinE = sinESvg;
        } else {
            final double anomEcc = JavaMathAdapter.kepEq(e, meanAnomaly);

            cosE = JavaMathAdapter.cos(anomEcc);
            sinE = JavaMathAdapter.sin(anomEcc);
            cosESvg = cosE;
            sinESvg = sinE;
            eSvg = e;
            meanAnomalySvg = meanAnomaly;
        }
        final double[] sincosE = {sinE, cosE};
        return sincosE;
    }

    /**
     * Inverse of convertT2toT3: e is the length of (C, S), w is its polar angle and M = lambda −
     * w, each angle wrapped. Example: C = 0.06, S = 0.08 and lambda = 1.0 give e = 0.1, w ≈ 0.927
     * and M ≈ 0.073. RAAN is wrapped too; semi-major axis and inclination are copied.
     */
    private static final Type2PosVel convertT3toT2(final Type3PosVel posVel)
            throws CommonException {
        final double capC = posVel.getCapitalC();
        double raan = posVel.getrAAN();
        final double capS = posVel.getCapitalS();
        final double lambda = posVel.getLambda();

        final double e = JavaMathAdapter.sqrtE(capC * capC + capS * capS);
        raan = JavaMathAdapter.roundAngleInRadians(raan);
        final double w =
                JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(capS, capC));
        final double M = JavaMathAdapter.roundAngleInRadians(lambda - w);

        return new Type2PosVel(posVel.getSemiMajorAxis(), e, posVel.getInclination(),
                raan, w, M, posVel.getNatureType(), posVel.getFrameType(),
                posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Turns Cartesian position and velocity into Keplerian elements. Semi-major axis comes from
     * vis-viva, a = r/(2 − r·v²/MU). The quantities e·cos E and e·sin E are obtained as t1 and t2,
     * which gives e = √(t1² + t2²). Inclination is the arccosine of the z component of the unit
     * orbit normal. RAAN, argument of perigee and mean anomaly then come from one of four helpers,
     * returned packed in a StelaVector.
     */
    private static final Type2PosVel convertT1toT2(final Type1PosVel posVel)
            throws ProcessingException, CommonException {

        final double Rv2OverMuMinusOne = posVel.getRv2OverMuMinusOne();
        final double PdotV = posVel.getPdotV();
        final StelaVector pos =
                new StelaVector(posVel.getX(), posVel.getY(), posVel.getZ());
        final StelaVector vel =
                new StelaVector(posVel.getvX(), posVel.getvY(), posVel.getvZ());

        final double posNorm = pos.getNorm();
        final double velNorm = vel.getNorm();

        StelaVector posCrossVelNormalized;
        // The orbit normal is the normalized cross product of the normalized position and
        // velocity. An ArithmeticException from any of these normalizations is reported as a
        // ProcessingException conversion error, which toType(Bulletin, PosVelTypes) catches to
        // restore the bulletin.
        try {
            posCrossVelNormalized =
                    MathAdapter.crossProduct(pos.normalize(), vel.normalize())
                            .normalize();
        } catch (final ArithmeticException e) {
            throw new ProcessingException(ProcessingMessage.conversionError());
        }

        // Example: for a circular orbit r·v²/MU = 1, so sma = r/(2 − 1) = r. At exactly 2 the
        // division is by zero.
        final double pvSqOverMu = velNorm * velNorm * (posNorm / MU);
        final double sma = posNorm / (2.0 - pvSqOverMu);

        final double t1;
        // A stored Rv2OverMuMinusOne below zero is treated as not supplied, and t1 is recomputed
        // from the vectors. Any value of zero or more is taken as it is, so it has to agree with
        // the position and velocity.
        if (Rv2OverMuMinusOne < 0) /* negative value: re-compute from position and velocity */
        {
            t1 = pvSqOverMu - 1.0;
        } else {
            t1 = Rv2OverMuMinusOne;
        }
        final double t2;
        // PdotV follows the same convention: a negative stored value is replaced by pos·vel.
        // Either way the product is divided by √(MU·a) to give t2 = e·sin E.
        if (PdotV < 0) /* negative value: re-compute from position and velocity */
        {
            t2 = MathAdapter.dotProduct(pos, vel) / JavaMathAdapter.sqrtE(MU * sma);
        } else {
            t2 = PdotV / JavaMathAdapter.sqrtE(MU * sma);
        }

        final double e = JavaMathAdapter.sqrtE(t1 * t1 + t2 * t2);
        final double incl = JavaMathAdapter.acosE(posCrossVelNormalized.getZ());

        // Both limits are 0.0, so a branch marked circular is taken only when e ≤ 0, and one
        // marked equatorial only when |incl| ≤ 0.
        double lim_e = 0.0;
        double lim_incl = 0.0;

        StelaVector raanWMeanAnomaly;
        // Cas circulaire équatorial
        if (e <= lim_e && JavaMathAdapter.abs(incl) <= lim_incl) {
            raanWMeanAnomaly =
                    computeCircEqRaanWMeanAnomaly(sma, e, t1, t2, posCrossVelNormalized,
                            pos, posNorm);
            // cas circulaire non équatorial
        } else if (e <= lim_e && JavaMathAdapter.abs(incl) > lim_incl) {
            raanWMeanAnomaly =
                    computeCircNonEqRaanWMeanAnomaly(sma, e, incl, t1, t2,
                            posCrossVelNormalized, pos, posNorm);
        } else if (e > lim_e && JavaMathAdapter.abs(incl) <= lim_incl) {
            raanWMeanAnomaly =
                    computeNonCircEqRaanWMeanAnomaly(sma, e, t1, t2,
                            posCrossVelNormalized, pos);
        } else
            /* (e > lim_e && abs (incl) > lim_incl) */
        {
            raanWMeanAnomaly =
                    computeNonCircNonEqRaanWMeanAnomaly(sma, e, t1, t2,
                            posCrossVelNormalized, pos, vel, posNorm);
        }
        // The helper's vector carries RAAN in x, argument of perigee in y and mean anomaly in z,
        // which matches the Type2PosVel constructor order.
        return new Type2PosVel(sma, e, incl, raanWMeanAnomaly.getX(),
                raanWMeanAnomaly.getY(), raanWMeanAnomaly.getZ(),
                posVel.getNatureType(), posVel.getFrameType(),
                posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Replaces semi-major axis and eccentricity with altitudes above LOS_EARTH_RADIUS: Zp = a(1 −
     * e) − R and Za = a(1 + e) − R. Example: a = 7000 and e = 0.01 give radii 6930 and 7070, from
     * which R is subtracted. The Type0PosVel constructor takes the argument of perigee before the
     * RAAN, the reverse of Type2PosVel.
     */
    private static final Type0PosVel convertT2toT0(final Type2PosVel posVel) {

        final double sma = posVel.getSemiMajorAxis();
        final double e = posVel.getEccentricity();
        final double Zp = sma * (1.0 - e) - InternalConstants.LOS_EARTH_RADIUS;
        final double Za = sma * (1.0 + e) - InternalConstants.LOS_EARTH_RADIUS;

        return new Type0PosVel(Zp, Za, posVel.getInclination(), posVel
                .getArgOfPerigee(), posVel.getRAAN(), posVel.getMeanAnomaly(),
                posVel.getNatureType(), posVel.getFrameType(),
                posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Inverse of convertT2toT0. Adding LOS_EARTH_RADIUS back gives the radii; a is their mean and
     * e = (ra − rp)/(ra + rp). Example: ra = 7070 and rp = 6930 give a = 7000 and e = 140/14000 =
     * 0.01. Only an exact zero sum is rejected, with a ProcessingException conversion error.
     */
    private static final Type2PosVel convertT0toT2(final Type0PosVel posVel)
            throws ProcessingException {

        final double ra = posVel.getApogeeAltitude() + InternalConstants.LOS_EARTH_RADIUS;
        final double rp = posVel.getPerigeeAltitude() + InternalConstants.LOS_EARTH_RADIUS;
        double e;
        final double a = (ra + rp) / 2.0;

        if ((ra + rp) != 0) {
            e = (ra - rp) / (ra + rp);
        } else {
            e = 0.0;
            throw new ProcessingException(ProcessingMessage.conversionError());
        }

        return new Type2PosVel(a, e, posVel.getInclination(), posVel.getRAAN(),
                posVel.getArgOfPerigee(), posVel.getMeanAnomaly(),
                posVel.getNatureType(), posVel.getFrameType(),
                posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Builds type 6 values from type 3: L = √(MU·a) and H = L·√(1 − e²)·cos i, with e² taken as C²
     * + S². C, S, lambda and RAAN pass through unchanged. The Type6PosVel constructor order is L,
     * C, H, lambda, S, RAAN.
     */
    private static final Type6PosVel convertT3toT6(final Type3PosVel posVel)
            throws CommonException {

        final double capC = posVel.getCapitalC();
        final double capS = posVel.getCapitalS();
        final double capL = JavaMathAdapter.sqrtE(MU * posVel.getSemiMajorAxis());
        final double capH =
                capL
                        * JavaMathAdapter.sqrtE(1.0 - (capC * capC + capS * capS))
                        * JavaMathAdapter.cos(posVel.getInclination());

        return new Type6PosVel(capL, capC, capH, posVel.getLambda(), capS, posVel
                .getrAAN(), posVel.getNatureType(), posVel.getFrameType(), posVel
                .getLongitudeTFE(), posVel.getEpochTFE(), posVel
                .getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Inverse of convertT3toT6: a = L²/MU and cos i = H/(L·√(1 − C² − S²)). Example: H = 0.5·L·√(1
     * − e²) gives cos i = 0.5, so i = π/3. The cosine goes through getCorrectedCosI before acosE.
     */
    private static final Type3PosVel convertT6toT3(final Type6PosVel posVel)
            throws CommonException {

        final double capL = posVel.getL();
        final double capC = posVel.getC();
        final double capS = posVel.getS();
        final double sma = capL * capL / MU;

        double cosI =
                posVel.getH()
                        / (capL * JavaMathAdapter.sqrtE(1.0 - (capC * capC + capS
                                * capS)));

        cosI = JavaMathAdapter.getCorrectedCosI(cosI);

        final double incl = JavaMathAdapter.acosE(cosI);

        return new Type3PosVel(sma, capC, incl, posVel.getRAAN(), capS, posVel
                .getLambda(), posVel.getNatureType(), posVel.getFrameType(),
                posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Recovers e, inclination, RAAN and argument of perigee from the type 8 vectors exactly as
     * convertT8toT2 does. It then encodes them exactly as convertT2toT7 does, without building a
     * Type2PosVel. L comes from the type 8 semi-major axis, and the type 8 longitude passes
     * straight through as lambdaEq.
     */
    private static final Type7PosVel convertT8toT7(final Type8PosVel posVel)
            throws CommonException {

        final double eX = posVel.getEX();
        final double eY = posVel.getEY();
        final double iX = posVel.getIX();
        final double iY = posVel.getIY();

        final double e = JavaMathAdapter.sqrtE(eX * eX + eY * eY);

        // (iX, iY) has length sin(i/2) and direction RAAN. Example: iX = 0.3 and iY = 0.4 give
        // sin(i/2) = 0.5, so i = π/3, and RAAN = atan2(0.4, 0.3) ≈ 0.927.
        final double sinHalfIncl = JavaMathAdapter.sqrtE(iX * iX + iY * iY);
        final double incl = 2.0 * JavaMathAdapter.asinE(sinHalfIncl);

        final double raan =
                JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(iY, iX));

        // (eX, eY) points at angle RAAN + w, so subtracting RAAN leaves the argument of perigee.
        final double w =
                JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(eY, eX)
                        - raan);

        final double capL = JavaMathAdapter.sqrtE(MU * posVel.getSMA());

        final double e2 = e * e;
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1. - e2);
        // P = L(1 − √(1 − e²)) and Q = L·√(1 − e²)(1 − cos i) are both zero or more. Each becomes
        // a vector of length √(2P) or √(2Q) at angle −(w + RAAN) or −RAAN, with x from the sine
        // and y from the cosine. A circular orbit gives x1 = y1 = 0, and zero inclination gives x2
        // = y2 = 0.
        final double capP = capL * (1. - sqrtOneMinusEcc2);
        final double capQ = capL * sqrtOneMinusEcc2 * (1. - JavaMathAdapter.cos(incl));

        final double p = -w - raan;
        final double q = -raan;

        final double cosP = JavaMathAdapter.cos(p);
        final double sinP = JavaMathAdapter.sin(p);
        final double cosQ = JavaMathAdapter.cos(q);
        final double sinQ = JavaMathAdapter.sin(q);

        final double sqrt2CapP = JavaMathAdapter.sqrtE(2. * capP);
        final double sqrt2CapQ = JavaMathAdapter.sqrtE(2. * capQ);

        final double x1 = sqrt2CapP * sinP;
        final double y1 = sqrt2CapP * cosP;
        final double x2 = sqrt2CapQ * sinQ;
        final double y2 = sqrt2CapQ * cosQ;

        return new Type7PosVel(x1, y1, x2, y2, capL, posVel.getLambdaEq(),
                posVel.getNatureType(), posVel.getFrameType(), posVel
                        .getLongitudeTFE(), posVel.getEpochTFE(), posVel
                        .getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Inverse of the type 7 encoding. Because x1² + y1² = 2P, eta = 1 − P/L equals √(1 − e²),
     * which yields e. Because x2² + y2² = 2Q, 1 − Q/(eta·L) equals cos i. RAAN and argument of
     * perigee come from computeRaan and computeAop, and are then re-packed as sin(i/2) along RAAN
     * and e along RAAN + w.
     */
    private static final Type8PosVel convertT7toT8(final Type7PosVel posVel)
            throws CommonException {

        final double capL = posVel.getL();
        final double x1 = posVel.getxOne();
        final double y1 = posVel.getyOne();
        final double x2 = posVel.getxTwo();
        final double y2 = posVel.getyTwo();

        // Example: e = 0.6 was encoded with P = 0.2·L, so x1² + y1² = 0.4·L, eta = 1 − 0.4·L/(2·L)
        // = 0.8, and e = √(1 − 0.64) = 0.6.
        final double eta = 1.0 - (x1 * x1 + y1 * y1) / (2.0 * capL);
        final double e = JavaMathAdapter.sqrtE(1.0 - eta * eta);
        double incl = JavaMathAdapter.acosE(1.0 - (x2 * x2 + y2 * y2)
                / (2.0 * eta * capL));
        // An acosE result above π is brought down by 2π before sin(i/2) is taken.
        if (incl > Math.PI) {
            incl -= 2 * Math.PI;
        }

        final double raan = BulletinTypeConverter.computeRaan(x2, y2);
        final double w = BulletinTypeConverter.computeAop(x1, y1, raan);

        final double sma = capL * capL / MU;

        final double iX = JavaMathAdapter.sin(incl / 2.0) * JavaMathAdapter.cos(raan);
        final double iY = JavaMathAdapter.sin(incl / 2.0) * JavaMathAdapter.sin(raan);
        final double eX = e * JavaMathAdapter.cos(raan + w);
        final double eY = e * JavaMathAdapter.sin(raan + w);

        return new Type8PosVel(sma, posVel.getLambdaEq(), eX, eY, iX, iY,
                posVel.getNatureType(), posVel.getFrameType(), posVel
                        .getLongitudeTFE(), posVel.getEpochTFE(), posVel
                        .getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Decodes e, inclination, RAAN and w exactly as convertT7toT8 does, takes a = L²/MU, and sets
     * mean anomaly = lambdaEq − RAAN − w, wrapped. Example: x1 = y1 = 0 gives P = 0, eta = 1 and e
     * = 0, and computeAop then returns 0 for w.
     */
    private static final Type2PosVel convertT7toT2(final Type7PosVel posVel)
            throws CommonException {
        final double capL = posVel.getL();
        final double x1 = posVel.getxOne();
        final double y1 = posVel.getyOne();
        final double x2 = posVel.getxTwo();
        final double y2 = posVel.getyTwo();

        final double capP = (x1 * x1 + y1 * y1) / 2.0;

        final double eta = 1.0 - capP / capL;
        final double e = JavaMathAdapter.sqrtE(1.0 - eta * eta);

        final double incl =
                JavaMathAdapter.acosE(1.0 - (x2 * x2 + y2 * y2) / (2.0 * eta * capL));

        final double raan = BulletinTypeConverter.computeRaan(x2, y2);
        final double w = BulletinTypeConverter.computeAop(x1, y1, raan);

        final double sma = capL * capL / MU;

        final double m =
                JavaMathAdapter.roundAngleInRadians(posVel.getLambdaEq() - raan - w);

        return new Type2PosVel(sma, e, incl, raan, w, m, posVel.getNatureType(),
                posVel.getFrameType(), posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Decodes (eX, eY) and (iX, iY) as convertT8toT7 does, and takes the mean anomaly as lambdaEq
     * − RAAN − w, wrapped; the semi-major axis is copied. Example: iX = 0 and iY = 0.5 give i =
     * π/3 and RAAN ≈ π/2; eX = 0 and eY = 0.1 then give e = 0.1 and w ≈ 0.
     */
    private static final Type2PosVel convertT8toT2(final Type8PosVel posVel)
            throws CommonException {
        final double eX = posVel.getEX();
        final double eY = posVel.getEY();
        final double iX = posVel.getIX();
        final double iY = posVel.getIY();

        final double e = JavaMathAdapter.sqrtE(eX * eX + eY * eY);
        final double sinHalfIncl = JavaMathAdapter.sqrtE(iX * iX + iY * iY);
        final double incl = 2.0 * JavaMathAdapter.asinE(sinHalfIncl);

        final double raan =
                JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(iY, iX));
        final double w =
                JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(eY, eX)
                        - raan);

        final double m =
                JavaMathAdapter.roundAngleInRadians(posVel.getLambdaEq() - raan - w);

        return new Type2PosVel(posVel.getSMA(), e, incl, raan, w, m, posVel
                .getNatureType(), posVel.getFrameType(), posVel.getLongitudeTFE(),
                posVel.getEpochTFE(), posVel.getOldLongitudeTFE(), posVel
                        .getOldEpochTFE());
    }

    /**
     * Packs inclination and RAAN into (iX, iY) = sin(i/2)·(cos RAAN, sin RAAN). Eccentricity goes
     * into (eX, eY) = e·(cos(w + RAAN), sin(w + RAAN)), and the angles into lambdaEq = w + RAAN +
     * M, wrapped. Example: i = π/3 and RAAN = π/2 give (iX, iY) ≈ (0, 0.5).
     */
    private static final Type8PosVel convertT2toT8(final Type2PosVel posVel) {

        final double e = posVel.getEccentricity();
        final double i = posVel.getInclination();
        final double raan = posVel.getRAAN();

        final double sinIOver2 = JavaMathAdapter.sin(i / 2.0);
        final double wPlusRaan = posVel.getArgOfPerigee() + raan;

        final double iX = sinIOver2 * JavaMathAdapter.cos(raan);
        final double iY = sinIOver2 * JavaMathAdapter.sin(raan);
        final double eX = e * JavaMathAdapter.cos(wPlusRaan);
        final double eY = e * JavaMathAdapter.sin(wPlusRaan);

        final double lambdaEq =
                JavaMathAdapter.roundAngleInRadians(wPlusRaan + posVel.getMeanAnomaly());

        return new Type8PosVel(posVel.getSemiMajorAxis(), lambdaEq, eX, eY, iX, iY,
                posVel.getNatureType(), posVel.getFrameType(), posVel
                        .getLongitudeTFE(), posVel.getEpochTFE(), posVel
                        .getOldLongitudeTFE(), posVel.getOldEpochTFE());
    }

    /**
     * Encodes Keplerian elements as type 7 values. L = √(MU·a), P = L(1 − √(1 − e²)) and Q = L·√(1
     * − e²)(1 − cos i). The pairs (x1, y1) and (x2, y2) have lengths √(2P) and √(2Q), at angles
     * −(w + RAAN) and −RAAN, with the sine in x and the cosine in y. Example: e = 0.6 gives √(1 −
     * e²) = 0.8 and P = 0.2·L.
     */
    private static final Type7PosVel convertT2toT7(final Type2PosVel posVel)
            throws CommonException {
        final double e = posVel.getEccentricity();
        final double raan = posVel.getRAAN();
        final double w = posVel.getArgOfPerigee();

        final double capL = JavaMathAdapter.sqrtE(MU * posVel.getSemiMajorAxis());

        final double p = -w - raan;
        final double q = -raan;

        final double cosP = JavaMathAdapter.cos(p);
        final double sinP = JavaMathAdapter.sin(p);
        final double cosQ = JavaMathAdapter.cos(q);
        final double sinQ = JavaMathAdapter.sin(q);

        final double e2 = e * e;
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1. - e2);

        final double cosI = JavaMathAdapter.cos(posVel.getInclination());

        final double capP = capL * (1. - sqrtOneMinusEcc2);
        final double capQ = capL * sqrtOneMinusEcc2 * (1. - cosI);

        final double sqrt2CapP = JavaMathAdapter.sqrtE(2. * capP);
        final double sqrt2CapQ = JavaMathAdapter.sqrtE(2. * capQ);

        final double x1 = sqrt2CapP * sinP;
        final double y1 = sqrt2CapP * cosP;
        final double x2 = sqrt2CapQ * sinQ;
        final double y2 = sqrt2CapQ * cosQ;

        // lambdaEq = RAAN + w + M, wrapped; the type 7 and type 8 decoders recover M by
        // subtracting RAAN and w again.
        final double lambdaEq =
                JavaMathAdapter.roundAngleInRadians(raan + w + posVel.getMeanAnomaly());

        return new Type7PosVel(x1, y1, x2, y2, capL, lambdaEq, posVel
                .getNatureType(), posVel.getFrameType(), posVel.getLongitudeTFE(),
                posVel.getEpochTFE(), posVel.getOldLongitudeTFE(), posVel
                        .getOldEpochTFE());
    }

    /**
     * Serves the circular equatorial branch. From the unit orbit normal it forms h2 = 2(1 − Wz)
     * and coefh = √(1 − h2/4), and (hx, hy) rearranges Wx and Wy; their polar angle is taken as
     * RAAN. Position projected on U and V and divided by a gives (x3, y3). From these the
     * eccentricity components along U and V and the eccentric longitude are rebuilt. The mean
     * anomaly is that longitude minus t2, minus wStar.
     */
    private static final StelaVector computeCircEqRaanWMeanAnomaly(final double sma,
            final double e, final double t1, final double t2,
            final StelaVector posCrossVelNormalized, final StelaVector pos,
            final double posNorm) throws CommonException {

        /* raan */
        final double h2 = 2.0 * (1.0 - posCrossVelNormalized.getZ());
        final double coefh = JavaMathAdapter.sqrtE(1.0 - h2 / 4.0);
        final double hx = -posCrossVelNormalized.getY() / coefh;
        final double hy = posCrossVelNormalized.getX() / coefh;
        final double raan = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(hy, hx));

        /* argument du perigee en w-star et anomalie moyenne M. */
        /* domaine de variation : dans [-pi, +pi[. */
        final StelaVector U = new StelaVector(1.0 - hy * hy / 2.0, hx * hx / 2.0, -hy
                * coefh);
        final StelaVector V = new StelaVector(hx * hy / 2.0, 1.0 - hx * hx / 2.0, hx
                * coefh);

        // Example: W = (0, 0, 1) gives h2 = 0, coefh = 1 and hx = hy = 0, so U = (1, 0, 0), V =
        // (0, 1, 0), and (x3, y3) is the position's x and y over a. With e = 0, t1 = t2 = 0, both
        // starred components vanish, and lambdaE is simply the position's polar angle.
        final double x3 = MathAdapter.dotProduct(pos, U) / sma;
        final double y3 = MathAdapter.dotProduct(pos, V) / sma;

        final double e2 = e * e;
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1.0 - e2);

        final double c1 = sma * sma / (posNorm * posNorm);
        final double c2 = t1 - e2;
        final double c3 = t2 * sqrtOneMinusEcc2;

        // c1 = a²/r², c2 = t1 − e² and c3 = t2·√(1 − e²) rotate and scale (x3, y3) into the
        // eccentricity components along U and V. Their polar angle wStar is measured from U, and w
        // is wStar less RAAN.
        final double exStar = c1 * (c2 * x3 + c3 * y3);
        final double eyStar = c1 * (-c3 * x3 + c2 * y3);

        final double wStar = JavaMathAdapter.atan2(eyStar, exStar);

        final double w = JavaMathAdapter.roundAngleInRadians(wStar - raan);

        // beta = 1/(1 + √(1 − e²)) enters the step from position to eccentric longitude.
        // Subtracting t2 = e·sin E then gives the mean longitude, as in Kepler's equation M = E −
        // e·sin E.
        final double beta = 1.0 / (1.0 + sqrtOneMinusEcc2);

        final double cosLambdaE = x3 + exStar - t2 * beta * eyStar;
        final double sinLambdaE = y3 + eyStar + t2 * beta * exStar;
        final double lambdaE = JavaMathAdapter.atan2(sinLambdaE, cosLambdaE);
        final double lambda = lambdaE - t2;
        final double meanAnomaly = lambda - wStar;
        return new StelaVector(raan, w, meanAnomaly);
    }

    /**
     * Serves the circular inclined branch. For a normal (sin i·sin Ω, −sin i·cos Ω, cos i), RAAN =
     * atan2(Wx, −Wy) returns Ω when sin i > 0. R points to the ascending node, and S = W × R lies
     * 90° ahead of it in the orbit plane. The same c1, c2, c3 and beta steps as the equatorial
     * helper then give w from the node and the argument of latitude α, with M = α − w.
     */
    private static final StelaVector computeCircNonEqRaanWMeanAnomaly(final double sma,
            final double e, final double incl, final double t1, final double t2,
            final StelaVector posCrossVelNormalized, final StelaVector pos,
            final double posNorm) throws CommonException {

        final double raan =
                JavaMathAdapter.atan2(posCrossVelNormalized.getX(), -posCrossVelNormalized
                        .getY());

        final double cosRaan = JavaMathAdapter.cos(raan);
        final double sinRaan = JavaMathAdapter.sin(raan);
        final double cosI = JavaMathAdapter.cos(incl);
        final StelaVector _R = new StelaVector(cosRaan, sinRaan, 0.0);
        final StelaVector _S =
                new StelaVector(-cosI * sinRaan, cosI * cosRaan, JavaMathAdapter
                        .sin(incl));

        // The normalized position dotted with R, times r/a, is pos·R/a. Example: a position on the
        // node at radius a gives (x2, y2) = (1, 0), and with e = 0 that makes α = 0.
        final double x2 =
                MathAdapter.dotProduct(pos.normalize(), _R) * (posNorm / sma);
        final double y2 =
                MathAdapter.dotProduct(pos.normalize(), _S) * (posNorm / sma);

        final double e2 = e * e;
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1.0 - e2);

        final double c1 = sma * sma / (posNorm * posNorm);
        final double c2 = t1 - e2;
        final double c3 = t2 * sqrtOneMinusEcc2;

        final double ex = c1 * (c2 * x2 + c3 * y2);
        final double ey = c1 * (-c3 * x2 + c2 * y2);

        final double w = JavaMathAdapter.atan2(ey, ex);

        final double beta = 1.0 / (1.0 + sqrtOneMinusEcc2);

        final double cosAlphaE = x2 + ex - t2 * beta * ey;
        final double sinAlphaE = y2 + ey + t2 * beta * ex;
        final double alphaE = JavaMathAdapter.atan2(sinAlphaE, cosAlphaE);
        final double alpha = alphaE - t2;
        final double meanAnomaly = alpha - w;
        return new StelaVector(raan, w, meanAnomaly);
    }

    /**
     * Serves the eccentric equatorial branch. E = atan2(t2, t1) because t1 and t2 are e·cos E and
     * e·sin E, and M = E − t2 by Kepler's equation. cosTA and sinTA are the true anomaly's cosine
     * and sine from E. P rotates the unit position's x–y part by that angle, Q is P turned by
     * −90°, and (x1, y1) is the position over a in that pair. RAAN comes from (hx, hy) as in
     * computeCircEqRaanWMeanAnomaly.
     */
    private static final StelaVector computeNonCircEqRaanWMeanAnomaly(
            final double sma, final double e, final double t1, final double t2,
            final StelaVector posCrossVelNormalized, final StelaVector pos)
            throws CommonException {

        final double e2 = e * e;
        final double E = JavaMathAdapter.atan2(t2, t1);

        final double meanAnomaly = JavaMathAdapter.roundAngleInRadians(E - t2);

        final double cosTA = (JavaMathAdapter.cos(E) - e) / (1 - t1);

        final double sinTA =
                JavaMathAdapter.sqrtE(1 - e2) * JavaMathAdapter.sin(E) / (1 - t1);

        final StelaVector rNorm = pos.normalize();

        final StelaVector P =
                new StelaVector(cosTA * rNorm.getX() - sinTA * rNorm.getY(), sinTA
                        * rNorm.getX() + cosTA * rNorm.getY(), 0.0);

        final StelaVector Q = new StelaVector(P.getY(), -P.getX(), 0.0);

        final double h2 = 2.0 * (1.0 - posCrossVelNormalized.getZ());
        final double coefh = JavaMathAdapter.sqrtE(1.0 - h2 / 4.0);
        final double hx = -posCrossVelNormalized.getY() / coefh;
        final double hy = posCrossVelNormalized.getX() / coefh;

        final double raan = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter
                .atan2(hy, hx));

        /* calcul de x1 et y1 en divisant par sma */
        final double x1 = MathAdapter.dotProduct(pos, P) / sma;
        final double y1 = MathAdapter.dotProduct(pos, Q) / sma;

        /* on calcule les vecteurs U et V, dont on obtient x3 et y3 en */
        /* calculant les produits scalaires des vecteurs unitaires. */
        final StelaVector U = new StelaVector(1.0 - hy * hy / 2.0, hx * hx / 2.0, -hy
                * coefh);
        final StelaVector V = new StelaVector(hx * hy / 2.0, 1.0 - hx * hx / 2.0, hx
                * coefh);

        final double x3 = MathAdapter.dotProduct(pos, U) / sma;
        final double y3 = MathAdapter.dotProduct(pos, V) / sma;

        /* argument du perigee en w-star et anomalie moyenne M. */
        final double cosWstar = (x3 * x1 + y3 * y1) / (x1 * x1 + y1 * y1);
        final double sinWstar = (y3 * x1 - x3 * y1) / (x1 * x1 + y1 * y1);
        final double wStar =
                JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(sinWstar,
                        cosWstar));

        final double w = JavaMathAdapter.roundAngleInRadians(wStar - raan);

        final StelaVector res = new StelaVector(raan, w, meanAnomaly);
        return res;

    }

    /**
     * Serves the general branch. RAAN comes from atan2(Wx, −Wy) as in the circular inclined
     * helper, and E and M are found as in the eccentric equatorial one. _ePz and _eQz are the z
     * components of the P and Q directions used by convertT2toT1, scaled by e. Since there Pz =
     * sin i·sin w and Qz = sin i·cos w, atan2 of the two returns w whenever e·sin i > 0.
     */
    private static final StelaVector computeNonCircNonEqRaanWMeanAnomaly(
            final double sma, final double e, final double t1, final double t2,
            final StelaVector posCrossVelNormalized, final StelaVector pos,
            final StelaVector vel, final double posNorm) throws CommonException {

        final double raan =
                JavaMathAdapter.atan2(posCrossVelNormalized.getX(), -posCrossVelNormalized
                        .getY());

        final double E = JavaMathAdapter.atan2(t2, t1);

        final double meanAnomaly = JavaMathAdapter.roundAngleInRadians(E - t2);

        final double sqrtAOverMU = JavaMathAdapter.sqrtE(sma / MU);
        final double e2 = e * e;

        // Built from e·P = t1·r/|r| − t2·√(a/MU)·v and e·Q = (t2·r/|r| + (t1 − e²)·√(a/MU)·v)/√(1
        // − e²), of which only the z components are formed.
        final double _ePz =
                pos.getZ() / posNorm * t1 - vel.getZ() * sqrtAOverMU * t2;
        final double _eQz =
                (pos.getZ() / posNorm * t2 + vel.getZ() * sqrtAOverMU * (t1 - e2))
                        / JavaMathAdapter.sqrtE(1.0 - e2);

        final double w = JavaMathAdapter.atan2(_ePz, _eQz);

        return new StelaVector(raan, w, meanAnomaly);
    }

    /**
     * Recovers RAAN from (x2, y2) = √(2Q)·(sin(−RAAN), cos(−RAAN)), as built by the type 7
     * encoders. y2/√(2Q) is cos RAAN, whose arccosine gives |RAAN|; a positive x2 means sin RAAN
     * is negative, so the sign is flipped. Example: RAAN = −π/3 gives x2 > 0 and acos(0.5) = π/3,
     * so the result is −π/3. A length below COMPARE_NULL_EPSILON returns 0.
     */
    private static final double computeRaan(final double x2, final double y2)
            throws CommonException {

        final double sqrt2Q = JavaMathAdapter.sqrtE(x2 * x2 + y2 * y2);
        final double res;
        if (JavaMathAdapter.abs(sqrt2Q) < InternalConstants.COMPARE_NULL_EPSILON) { // INCLINATION
            // 0
            res = 0.0;
        } else if (x2 > 0) {
            res = -JavaMathAdapter.acosE(y2 / sqrt2Q);
        } else { /* x2 <= 0 */
            res = JavaMathAdapter.acosE(y2 / sqrt2Q);
        }
        return JavaMathAdapter.roundAngleInRadians(res);
    }

    /**
     * Applies the same sign rule to (x1, y1) = √(2P)·(sin(−(w + RAAN)), cos(−(w + RAAN))). The
     * arccosine gives |w + RAAN|, its sign comes from x1, and RAAN is then subtracted. Example: w
     * + RAAN = 1.0 gives x1 < 0, the arccosine returns 1.0, and w = 1.0 − RAAN. A near-zero
     * length, as for a circular orbit, gives w = 0 whatever the RAAN.
     */
    private static final double computeAop(final double x1, final double y1,
            final double raan) throws CommonException {

        final double sqrt2P = JavaMathAdapter.sqrtE(x1 * x1 + y1 * y1);
        final double w;

        if (JavaMathAdapter.abs(sqrt2P) < InternalConstants.COMPARE_NULL_EPSILON) {
            w = 0.0;
        } else if (x1 > 0.0) {
            w = -JavaMathAdapter.acosE(y1 / sqrt2P) - raan;
        } else { /* x1 <= 0 */
            w = JavaMathAdapter.acosE(y1 / sqrt2P) - raan;
        }
        return JavaMathAdapter.roundAngleInRadians(w);
    }

    /**
     * Limits the length of a type 8 inclination vector (ix, iy), which is sin(i/2), to SINI_LIM
     * while keeping its direction. Inputs at or under the limit come back unchanged in a new
     * two-element array. Example: (0.6, 0.8) has length 1.0; if that exceeds SINI_LIM, the result
     * is SINI_LIM·(0.6, 0.8).
     */
    public static final double[] correctInclinationType8(final double ix, final double iy)
            throws CommonException {

        final double[] result = {ix, iy};

        double sinIOver2 = JavaMathAdapter.sqrtE(ix * ix + iy * iy);

        if (sinIOver2 > JavaMathAdapter.SINI_LIM) {
            final double cosGom = ix / sinIOver2;
            final double sinGom = iy / sinIOver2;

            sinIOver2 = JavaMathAdapter.SINI_LIM;

            result[0] = sinIOver2 * cosGom;
            result[1] = sinIOver2 * sinGom;
        }
        return result;
    }
}
