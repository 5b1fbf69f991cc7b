package fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.AbstractThirdBodyOrbit;

import static fr.dordemex.los.stela.commons.model.InternalConstants.*;

/**
 * Low-precision analytic Moon ephemeris (Astronomical Almanac low-precision formulae, with Meeus ch. 47
 * fundamental arguments). All coefficients in degrees, T in Julian centuries TT from J2000; each
 * fundamental argument is c1 + c2 T + c3 T^2 + c4 T^3 + c5 T^4: Moon mean anomaly l
 * (MOON_MEAN_ANOMALY_COEF_*), Sun mean anomaly M (MOON_SUN_MEAN_ANOMALY_COEF_*), mean elongation D
 * (MOON_SUN_MEAN_ELONG_COEF_*), argument of latitude F (MOON_LAT_MEAN_ARG_COEF_*).<br>
 * Longitude = L1 + L2 T + L3 sin l + L4 sin(l - 2D) + L5 sin 2D + L6 sin 2l + L7 sin M + L8 sin 2F
 * (MOON_ECLEP_LONG_COEF_1..8), latitude = B1 sin F + B2 sin(l + F) + B3 sin(F - l) + B4 sin(F - 2D)
 * (MOON_ECLEP_LAT_COEF_1..4), horizontal parallax = P1 + P2 cos l + P3 cos(l - 2D) + P4 cos 2D + P5 cos
 * 2l (MOON_ECLEP_PARALLAX_COEF_1..5), distance = Earth radius / sin(parallax), obliquity = E1 + E2 T + E3
 * T^2 + E4 T^3 (MOON_ECLEPT_COEF_1..4).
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
        final double lon = MOON_ECLEP_LONG_COEF_1 + MOON_ECLEP_LONG_COEF_2 * t + MOON_ECLEP_LONG_COEF_3 * Math.sin(l)
                + MOON_ECLEP_LONG_COEF_4 * Math.sin(l - 2. * d) + MOON_ECLEP_LONG_COEF_5 * Math.sin(2. * d)
                + MOON_ECLEP_LONG_COEF_6 * Math.sin(2. * l) + MOON_ECLEP_LONG_COEF_7 * Math.sin(m)
                + MOON_ECLEP_LONG_COEF_8 * Math.sin(2. * f);
        final double lat = MOON_ECLEP_LAT_COEF_1 * Math.sin(f) + MOON_ECLEP_LAT_COEF_2 * Math.sin(l + f)
                + MOON_ECLEP_LAT_COEF_3 * Math.sin(f - l) + MOON_ECLEP_LAT_COEF_4 * Math.sin(f - 2. * d);
        final double parallax = MOON_ECLEP_PARALLAX_COEF_1 + MOON_ECLEP_PARALLAX_COEF_2 * Math.cos(l)
                + MOON_ECLEP_PARALLAX_COEF_3 * Math.cos(l - 2. * d) + MOON_ECLEP_PARALLAX_COEF_4 * Math.cos(2. * d)
                + MOON_ECLEP_PARALLAX_COEF_5 * Math.cos(2. * l);
        final double obliquity = MOON_ECLEPT_COEF_1 + (MOON_ECLEPT_COEF_2 + (MOON_ECLEPT_COEF_3 + MOON_ECLEPT_COEF_4
                * t) * t) * t;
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
