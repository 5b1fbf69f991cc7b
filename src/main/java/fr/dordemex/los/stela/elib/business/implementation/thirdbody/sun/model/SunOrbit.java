package fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.AbstractThirdBodyOrbit;

import static fr.dordemex.los.stela.commons.model.InternalConstants.*;

/**
 * Low-precision analytic Sun ephemeris (Meeus, Astronomical Algorithms, ch. 25). All coefficients are
 * in degrees (eccentricity: no unit), T in Julian centuries TT from J2000:<br>
 * mean anomaly M = SOLAR_MEAN_ANOM_COEF_1 + _2 T + _3 T^2, eccentricity e = SOLAR_ECCENTRICITY_COEF_1 +
 * _2 T + _3 T^2, mean longitude L0 = SOLAR_ECLEP_LONGI_COEF_1 + _2 T + _3 T^2, equation of the center C
 * = (SOLAR_CENTER_COEF_1 + _2 T + _3 T^2) sin M + (SOLAR_CENTER_COEF_4 + _5 T) sin 2M + SOLAR_CENTER_COEF_6
 * sin 3M, obliquity = SOLAR_ECLEP_OBLI_COEF_1 + _2 T + _3 T^2. Ecliptic longitude L0 + C, distance
 * AU (1 - e^2) / (1 + e cos(M + C)).
 */
public class SunOrbit extends AbstractThirdBodyOrbit {

    /**
     * Constructor, output frame CIRF.
     * 
     * @param ttMinusUt1
     *            TT - UT1 (s)
     */
    public SunOrbit(final double ttMinusUt1) {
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
    public SunOrbit(final double ttMinusUt1, final FrameTypes outFrame) {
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
    public SunOrbit(final double ttMinusUt1, final StelaDate date, final FrameTypes outFrame) throws CommonException {
        super(ttMinusUt1, outFrame);
        updatePosition(date);
    }

    @Override
    protected double[] computeMODPosition(final double t) {
        final double m = Math.toRadians(SOLAR_MEAN_ANOM_COEF_1 + (SOLAR_MEAN_ANOM_COEF_2 + SOLAR_MEAN_ANOM_COEF_3 * t) * t);
        final double e = SOLAR_ECCENTRICITY_COEF_1 + (SOLAR_ECCENTRICITY_COEF_2 + SOLAR_ECCENTRICITY_COEF_3 * t) * t;
        final double l0 = SOLAR_ECLEP_LONGI_COEF_1 + (SOLAR_ECLEP_LONGI_COEF_2 + SOLAR_ECLEP_LONGI_COEF_3 * t) * t;
        final double c = (SOLAR_CENTER_COEF_1 + (SOLAR_CENTER_COEF_2 + SOLAR_CENTER_COEF_3 * t) * t) * Math.sin(m)
                + (SOLAR_CENTER_COEF_4 + SOLAR_CENTER_COEF_5 * t) * Math.sin(2. * m) + SOLAR_CENTER_COEF_6
                * Math.sin(3. * m);
        final double obliquity = SOLAR_ECLEP_OBLI_COEF_1 + (SOLAR_ECLEP_OBLI_COEF_2 + SOLAR_ECLEP_OBLI_COEF_3 * t) * t;
        final double dist = PhysicalConstants.ASTRO_UNIT * (1. - e * e) / (1. + e * Math.cos(m + Math.toRadians(c)));
        return eclipticToMOD(Math.toRadians(l0 + c), 0., dist, Math.toRadians(obliquity));
    }

    @Override
    public double getMu() {
        return PhysicalConstants.MU_SUN;
    }

    @Override
    public ThirdBodyType getType() {
        return ThirdBodyType.SUN;
    }
}
