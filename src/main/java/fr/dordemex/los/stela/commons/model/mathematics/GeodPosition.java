package fr.dordemex.los.stela.commons.model.mathematics;

import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.PI;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.TWO_PI;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.abs;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.asinE;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.atan;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.atan2;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.cos;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.sin;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.sqrtE;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;

/**
 * This class serves as a tool to compute geodetic parameters (geodetic latitude, geodetic altitude, longitude
 * and local time) from a cartesian position. The geodetic latitude & altitude computation relies on an iterative
 * method.
 */
public class GeodPosition {

    /**
     * Geodetic latitude (-PI/2, PI/2)
     */
    private static double latitude;

    /**
     * Longitude
     */
    private static double longitude;

    /**
     * Geodetic altitude
     */
    private static double geodeticAltitude;

    /**
     * Local time (0, 24)
     */
    private static double tLoc;

    /**
     * FLATTENING is f; the eccentricity used in the iteration is derived from it as e2 = f(2 - f).
     */
    private static final double FLATTENING = 1. / PhysicalConstants.FLAT_INVERSE;
    private static final double REQ = PhysicalConstants.EARTH_RADIUS;

    /**
     * This method calculates the geodetic latitude and geodetic altitude. We use a predictor-corrector method with
     * the thresholds InternalConstants.GEODETIC_THRESHOLD_1 and InternalConstants.GEODETIC_THRESHOLD_2.
     * 
     * @param posVel
     *            Cartesian PV position (m) and velocity (m/s)
     * @throws CommonException
     *             in case of bad input or convergence fail.
     */
    public static void computeGeodeticLatAlt(final Type1PosVel posVel) throws CommonException {
        // geodetic latitude & altitude
        double resGeodLat = 0;
        // Results reach the static fields only at the end, so any exception leaves the previous
        // call's values in place for the getters.
        double resGeodAlt = 0;

        final double pvX = posVel.getX();
        final double pvY = posVel.getY();
        final double pvZ = posVel.getZ();

        // Polar radius b = a(1 - f), used only for the near-pole altitude.
        final double radAtPol = REQ * (1.0 - FLATTENING);

        // geocentric latitude
        final double r = sqrtE(pvX * pvX + pvY * pvY + pvZ * pvZ);
        // A position at the origin gives r = 0 and Z / r = NaN, which asinE rejects with a
        // CommonException.
        final double geocentricLat = asinE(posVel.getZ() / r);

        // test of the satellite position
        // throws in case of position issue
        if (Double.isNaN(geocentricLat) || Double.isInfinite(geocentricLat)) {
            throw new CommonException(CommonMessage.fatalErrorIn("geodetic altitude and latitude computation"));
        }

        // close to poles case
        else if (PI / 2 - abs(geocentricLat) < InternalConstants.GEODETIC_THRESHOLD_2) {
            // Near a pole p tends to zero, so the iteration's division by p and p / cos(lat) lose
            // precision; geocentric latitude and height above the polar radius are used instead.
            resGeodLat = geocentricLat;

            resGeodAlt = r - radAtPol;
        }

        // close to equator case
        else if (abs(geocentricLat) < InternalConstants.GEODETIC_THRESHOLD_2) {
            resGeodLat = geocentricLat;
            // Near the equator geocentric and geodetic latitude nearly coincide, and altitude is
            // taken above the equatorial radius.
            resGeodAlt = r - REQ;

            // end of "close to poles and equator cases"
        }

        // "general case"
        // the satellite isn't close to the poles, predictor-corrector method
        else {

            // First eccentricity squared; for f = 1/300 it is about 0.006656.
            final double e2 = FLATTENING * (2.0 - FLATTENING);
            final double p = sqrtE(pvX * pvX + pvY * pvY);
            int i = 0;

            // At most 10 passes. Convergence exits by break before i++, so i equals loopControler
            // only when no pass met the threshold.
            int loopControler = 10;

            double latitudeTemp = geocentricLat;
            while (i < loopControler) {

                // calculates intermediary variables
                final double sinLatTemp = sin(latitudeTemp);
                // c is the prime vertical radius of curvature a / sqrt(1 - e2 sin²φ) at the
                // current estimate.
                final double c = REQ / sqrtE(1.0 - e2 * sinLatTemp * sinLatTemp);
                // Fixed-point step on tan φ = (z + c e2 sin φ) / p, starting from the geocentric
                // latitude.
                final double newLat = atan((pvZ + c * e2 * sinLatTemp) / p);

                // test over threshold
                if (abs(newLat - latitudeTemp) < InternalConstants.GEODETIC_THRESHOLD_1) {
                    resGeodLat = newLat;

                    // Height along the normal, h = p / cos φ - c; near-pole positions took the
                    // earlier branch, which keeps cos φ away from zero here.
                    resGeodAlt = p / cos(resGeodLat) - c;

                    checkValues(resGeodAlt);

                    break;
                }

                latitudeTemp = newLat;

                i++;

                // end of while
            }

            // test on convergence
            if (i == loopControler) {
                throw new CommonException(CommonMessage.convergenceFail());
            }

            // end of "general case"
        }

        // set the attributes
        latitude = resGeodLat;
        geodeticAltitude = resGeodAlt;

    }

    /*
     * To Test nan & infinite
     */
    private static void checkValues(final double resGeodAlt) throws CommonException {
        if (Double.isNaN(resGeodAlt) || Double.isInfinite(resGeodAlt)) {
            throw new CommonException(CommonMessage.fatalErrorIn("geodetic altitude and latitude computation"));
        }
    }

    /**
     * This method calculates the longitude and the local time.
     * 
     * @param pv
     *            Position/velocity pair
     * @param sun
     *            The Sun object
     * @param date
     *            The date (as {@link StelaDate} object)
     * @throws CommonException
     *             in case of computation failure.
     */
    public static void computeLongAndTloc(final Type1PosVel pv,
                                          final IThirdBody sun,
                                          final StelaDate date) throws CommonException {
        // local solar time angle
        final double thetaLST = atan2(pv.getY(), pv.getX());

        // sidereal time angle
        final double thetaSideralTime = EarthRotation.getERA(date);

        // Sun polar angle
        final double[] bodyPos = sun.computePosition(date);
        // Only the x and y components are used, giving the Sun's angle in the x-y plane.
        final double thetaSun = atan2(bodyPos[1], bodyPos[0]);

        // resulting longitude
        final double resLongi = (thetaLST - thetaSideralTime) % TWO_PI;

        // resulting local time -- tLoc in (0, 24)
        double resTLoc = (PI + thetaLST - thetaSun) * InternalConstants.HOURS_IN_DAY / TWO_PI;
        // The π offset makes a satellite in the Sun's direction read 12 h: θ = θsun gives π·24 /
        // 2π = 12. Both angles come from atan2, so the previous value lies in [-12, 36] h; adding
        // 24 before % keeps it non-negative, giving [0, 24).
        resTLoc = (resTLoc + InternalConstants.HOURS_IN_DAY) % InternalConstants.HOURS_IN_DAY;

        // Java % keeps the dividend's sign, so the longitude lies in (-2π, 2π).
        longitude = resLongi;

        tLoc = resTLoc;
    }

    /**
     * Getter for latitude.
     * 
     * @return latitude
     */
    public static double getLatitude() {
        // Value from the last successful computeGeodeticLatAlt; 0 before any call.
        return latitude;
    }

    /**
     * Getter for longitude.
     * 
     * @return longitude
     */
    public static double getLongitude() {
        // Value from the last computeLongAndTloc; 0 before any call.
        return longitude;
    }

    /**
     * Getter for altitude.
     * 
     * @return geodeticAltitude
     */
    public static double getGeodeticAltitude() {
        return geodeticAltitude;
    }

    /**
     * Getter for tLoc.
     * 
     * @return tLoc
     */
    public static double getTLoc() {
        return tLoc;
    }
}
