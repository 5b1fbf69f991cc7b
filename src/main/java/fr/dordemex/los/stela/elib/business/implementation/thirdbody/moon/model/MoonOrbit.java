package fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.AbstractThirdBodyOrbit;

import static fr.dordemex.los.stela.commons.model.InternalConstants.*;

/**
 * Low-precision analytic Moon ephemeris (Meeus, Astronomical Algorithms ch. 47, main terms). All
 * coefficients in degrees, T in Julian centuries TT from J2000; each fundamental argument is c1 + c2 T + c3
 * T^2 + c4 T^3 + c5 T^4: Moon mean anomaly M' (MOON_MEAN_ANOMALY_COEF_*), Sun mean anomaly M
 * (MOON_SUN_MEAN_ANOMALY_COEF_*), mean elongation D (MOON_SUN_MEAN_ELONG_COEF_*), argument of latitude F
 * (MOON_LAT_MEAN_ARG_COEF_*); mean longitude L' = E1 + E2 T + E3 T^2 + E4 T^3 (MOON_ECLEPT_COEF_1..4).<br>
 * Longitude = L' + c1 sin M' + c2 sin(2D - M') + c3 sin 2D + c4 sin 2M' + c5 sin M + c6 sin 2F + c7 sin(2D -
 * 2M') + c8 sin(2D - M - M') (MOON_ECLEP_LONG_COEF_1..8), latitude = c1 sin F + c2 sin(M' + F) + c3 sin(M' -
 * F) + c4 sin(2D - F) (MOON_ECLEP_LAT_COEF_1..4), horizontal parallax = c1 + c2 cos M' + c3 cos(2D - M') +
 * c4 cos 2D + c5 cos 2M' (MOON_ECLEP_PARALLAX_COEF_1..5), distance = Earth radius / sin(parallax); mean
 * obliquity of the ecliptic as for the Sun (SOLAR_ECLEP_OBLI_COEF_*).
 */
public class MoonOrbit extends AbstractThirdBodyOrbit {

    /**
     * Constructor, output frame CIRF.
     * 
     * @param ttMinusUt1
     *            TT - UT1 (s)
     */
    public MoonOrbit(final double ttMinusUt1) {
        super(ttMinusUt1, FrameTypes.CIRF);
    }

    /**
     * Constructor
     * 
     * @param ttMinusUt1
     *            TT - UT1 (s)
     * @param outFrame
     *            output frame (CIRF or MOD)
     */
    public MoonOrbit(final double ttMinusUt1, final FrameTypes outFrame) {
        super(ttMinusUt1, outFrame);
    }

    /**
     * Constructor, position computed at the date.
     * 
     * @param ttMinusUt1
     *            TT - UT1 (s)
     * @param date
     *            date of the position
     * @param outFrame
     *            output frame (CIRF or MOD)
     * @throws CommonException
     *             if the position cannot be computed
     */
    public MoonOrbit(final double ttMinusUt1, final StelaDate date, final FrameTypes outFrame) throws CommonException {
        super(ttMinusUt1, outFrame);
        updatePosition(date);
    }

    /**
     * @return c1 + c2 t + c3 t^2 + c4 t^3 + c5 t^4 in radians
     */
    private static double arg(final double t, final double c1, final double c2, final double c3, final double c4,
            final double c5) {
        return Math.toRadians(c1 + (c2 + (c3 + (c4 + c5 * t) * t) * t) * t);
    }

    @Override
    protected double[] computeMODPosition(final double t) {
        final double l = arg(t, MOON_MEAN_ANOMALY_COEF_1, MOON_MEAN_ANOMALY_COEF_2, MOON_MEAN_ANOMALY_COEF_3,
                MOON_MEAN_ANOMALY_COEF_4, MOON_MEAN_ANOMALY_COEF_5);
        final double m = arg(t, MOON_SUN_MEAN_ANOMALY_COEF_1, MOON_SUN_MEAN_ANOMALY_COEF_2,
                MOON_SUN_MEAN_ANOMALY_COEF_3, MOON_SUN_MEAN_ANOMALY_COEF_4, MOON_SUN_MEAN_ANOMALY_COEF_5);
        final double d = arg(t, MOON_SUN_MEAN_ELONG_COEF_1, MOON_SUN_MEAN_ELONG_COEF_2, MOON_SUN_MEAN_ELONG_COEF_3,
                MOON_SUN_MEAN_ELONG_COEF_4, MOON_SUN_MEAN_ELONG_COEF_5);
        final double f = arg(t, MOON_LAT_MEAN_ARG_COEF_1, MOON_LAT_MEAN_ARG_COEF_2, MOON_LAT_MEAN_ARG_COEF_3,
                MOON_LAT_MEAN_ARG_COEF_4, MOON_LAT_MEAN_ARG_COEF_5);
        final double lon = MOON_ECLEPT_COEF_1 + (MOON_ECLEPT_COEF_2 + (MOON_ECLEPT_COEF_3 + MOON_ECLEPT_COEF_4 * t)
                * t) * t + MOON_ECLEP_LONG_COEF_1 * Math.sin(l) + MOON_ECLEP_LONG_COEF_2 * Math.sin(2. * d - l)
                + MOON_ECLEP_LONG_COEF_3 * Math.sin(2. * d) + MOON_ECLEP_LONG_COEF_4 * Math.sin(2. * l)
                + MOON_ECLEP_LONG_COEF_5 * Math.sin(m) + MOON_ECLEP_LONG_COEF_6 * Math.sin(2. * f)
                + MOON_ECLEP_LONG_COEF_7 * Math.sin(2. * d - 2. * l) + MOON_ECLEP_LONG_COEF_8 * Math.sin(2. * d - m - l);
        final double lat = MOON_ECLEP_LAT_COEF_1 * Math.sin(f) + MOON_ECLEP_LAT_COEF_2 * Math.sin(l + f)
                + MOON_ECLEP_LAT_COEF_3 * Math.sin(l - f) + MOON_ECLEP_LAT_COEF_4 * Math.sin(2. * d - f);
        final double parallax = MOON_ECLEP_PARALLAX_COEF_1 + MOON_ECLEP_PARALLAX_COEF_2 * Math.cos(l)
                + MOON_ECLEP_PARALLAX_COEF_3 * Math.cos(2. * d - l) + MOON_ECLEP_PARALLAX_COEF_4 * Math.cos(2. * d)
                + MOON_ECLEP_PARALLAX_COEF_5 * Math.cos(2. * l);
        final double obliquity = SOLAR_ECLEP_OBLI_COEF_1 + (SOLAR_ECLEP_OBLI_COEF_2 + SOLAR_ECLEP_OBLI_COEF_3 * t) * t;
        final double dist = PhysicalConstants.EARTH_RADIUS / Math.sin(Math.toRadians(parallax));
        return eclipticToMOD(Math.toRadians(lon), Math.toRadians(lat), dist, Math.toRadians(obliquity));
    }

    @Override
    public double getMu() {
        return PhysicalConstants.MU_MOON;
    }

    @Override
    public ThirdBodyType getType() {
        return ThirdBodyType.MOON;
    }
}
