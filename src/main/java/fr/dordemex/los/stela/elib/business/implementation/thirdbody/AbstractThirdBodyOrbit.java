package fr.dordemex.los.stela.elib.business.implementation.thirdbody;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

/**
 * Analytic low-precision ephemeris of a third body: position in the mean-of-date frame (MOD) from a
 * series in Julian centuries TT from J2000, rotated to CIRF when that is the output frame.<br>
 * getX, getY, getZ give the unit vector toward the body and getR its distance.
 */
public abstract class AbstractThirdBodyOrbit implements IThirdBody {

    /** TT - UT1 (s). */
    private final double ttMinusUt1;

    /** Output frame (CIRF or MOD). */
    private final FrameTypes outFrame;

    /** Unit vector toward the body at the last update. */
    private final double[] dir = new double[3];

    /** Distance at the last update (m). */
    private double r;

    /**
     * Constructor
     * 
     * @param ttMinusUt1
     *            TT - UT1 (s)
     * @param outFrame
     *            output frame: CIRF, else the mean-of-date frame
     */
    protected AbstractThirdBodyOrbit(final double ttMinusUt1, final FrameTypes outFrame) {
        this.ttMinusUt1 = ttMinusUt1;
        this.outFrame = (outFrame == FrameTypes.CIRF) ? FrameTypes.CIRF : FrameTypes.CELESTIAL_MEAN_OF_DATE;
    }

    /**
     * Position in the mean-of-date frame.
     * 
     * @param t
     *            Julian centuries TT from J2000
     * @return {x, y, z} (m)
     */
    protected abstract double[] computeMODPosition(final double t);

    @Override
    public double[] computePosition(final StelaDate date) throws CommonException {
        final double t = (date.getCnesJulianDate() - InternalConstants.CNESJD_TO_J2000)
                / InternalConstants.DAYS_IN_CENTURY;
        double[] pos = computeMODPosition(t);
        if (outFrame == FrameTypes.CIRF) {
            pos = MathAdapter.matrixVectorMultiply(FrameMatrix.getCurrentMatrixMODToCIRF(date, ttMinusUt1), pos);
        }
        return pos;
    }

    @Override
    public void updatePosition(final StelaDate date) throws CommonException {
        final double[] pos = computePosition(date);
        r = MathAdapter.getNorm(pos[0], pos[1], pos[2]);
        for (int i = 0; i < 3; i++) {
            dir[i] = pos[i] / r;
        }
    }

    /**
     * Position from ecliptic-of-date coordinates.
     * 
     * @param lon
     *            ecliptic longitude (rad)
     * @param lat
     *            ecliptic latitude (rad)
     * @param dist
     *            distance (m)
     * @param obliquity
     *            obliquity of the ecliptic (rad)
     * @return {x, y, z} in the mean-of-date frame (m)
     */
    protected static double[] eclipticToMOD(final double lon, final double lat, final double dist,
            final double obliquity) {
        final double x = dist * Math.cos(lat) * Math.cos(lon);
        final double y = dist * Math.cos(lat) * Math.sin(lon);
        final double z = dist * Math.sin(lat);
        final double ce = Math.cos(obliquity);
        final double se = Math.sin(obliquity);
        return new double[] { x, ce * y - se * z, se * y + ce * z };
    }

    @Override
    public FrameTypes getOutFrame() {
        return outFrame;
    }

    @Override
    public double getX() {
        return dir[0];
    }

    @Override
    public double getY() {
        return dir[1];
    }

    @Override
    public double getZ() {
        return dir[2];
    }

    @Override
    public double getR() {
        return r;
    }

    /**
     * @return TT - UT1 (s)
     */
    public double getTtMinusUt1() {
        return ttMinusUt1;
    }

    @Override
    public abstract double getMu();

    @Override
    public abstract ThirdBodyType getType();
}
