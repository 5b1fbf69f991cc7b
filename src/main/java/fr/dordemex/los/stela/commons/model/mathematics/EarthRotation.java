package fr.dordemex.los.stela.commons.model.mathematics;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;

/**
 * This class computes the Earth rotation angles (Earth Rotation Angle and Greenwich Mean Sidereal Time)
 * and their time derivatives. Dates are UT1 dates.
 */
public final class EarthRotation {

    /**
     * Private constructor (utility class).
     */
    private EarthRotation() {
    }

    /**
     * Days elapsed since J2000 (UT1).
     * 
     * @param date UT1 date
     * @return days from J2000
     */
    private static double daysFromJ2000(final StelaDate date) {
        return date.getCnesJulianDate() - InternalConstants.CNESJD_TO_J2000;
    }

    /**
     * Earth Rotation Angle: 2PI (ERA_TU_0 + ERA_TU_1 Tu), Tu in days from J2000.
     * 
     * @param date UT1 date
     * @return ERA in [0, 2PI[ (rad)
     */
    public static double getERA(final StelaDate date) {
        final double tu = daysFromJ2000(date);
        final double turns = InternalConstants.ERA_TU_0 + InternalConstants.ERA_TU_1 * tu;
        return JavaMathAdapter.TWO_PI * (turns - JavaMathAdapter.floor(turns));
    }

    /**
     * Earth Rotation Angle time derivative.
     * 
     * @param date UT1 date
     * @return ERA derivative (rad/s)
     */
    public static double getERADerivative(final StelaDate date) {
        return InternalConstants.ERA_TU_1 * JavaMathAdapter.TWO_PI / InternalConstants.SECONDS_IN_DAY;
    }

    /**
     * Greenwich Mean Sidereal Time (IAU 1982):
     * GMST1 + (GMST5 + GMST2) T + GMST3 T^2 + GMST4 T^3 seconds, T in Julian centuries from J2000.
     * 
     * @param date UT1 date
     * @return GMST in [0, 2PI[ (rad)
     */
    public static double getGMST(final StelaDate date) {
        final double t = daysFromJ2000(date) / InternalConstants.DAYS_IN_CENTURY;
        final double seconds = InternalConstants.GMST1 + (InternalConstants.GMST5 + InternalConstants.GMST2) * t
                + InternalConstants.GMST3 * t * t + InternalConstants.GMST4 * t * t * t;
        final double turns = seconds / InternalConstants.SECONDS_IN_DAY;
        return JavaMathAdapter.TWO_PI * (turns - JavaMathAdapter.floor(turns));
    }

    /**
     * Greenwich Mean Sidereal Time derivative:
     * EARTH_ROT_RATE1 + EARTH_ROT_RATE2 T + EARTH_ROT_RATE3 T^2 turns per day.
     * 
     * @param date UT1 date
     * @return GMST derivative (rad/s)
     */
    public static double getGMSTDerivative(final StelaDate date) {
        final double t = daysFromJ2000(date) / InternalConstants.DAYS_IN_CENTURY;
        final double rate = InternalConstants.EARTH_ROT_RATE1 + InternalConstants.EARTH_ROT_RATE2 * t
                + InternalConstants.EARTH_ROT_RATE3 * t * t;
        return rate * JavaMathAdapter.TWO_PI / InternalConstants.SECONDS_IN_DAY;
    }
}
