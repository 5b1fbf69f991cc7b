package fr.dordemex.los.stela.tle.business.implementation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.tle.business.logic.TleException;
import fr.dordemex.los.stela.tle.business.logic.TleMessage;

/**
 * TLE conversions.
 *
 */
public final class TwoLineElementsConverter {

    /** TwoLineElementsConverter unique instance */
    private static TwoLineElementsConverter instance = new TwoLineElementsConverter();

    /** Constante. */
    private static final double CONST1 = 134D;

    /** Constante. */
    private static final double CONST2 = 81D;

    /** Default Constructor. */
    private TwoLineElementsConverter() {
        super();
    }

    /**
     * Return unique instance.
     *
     * @return instance
     */
    public static TwoLineElementsConverter getInstance() {
        if (instance == null) {
            instance = new TwoLineElementsConverter();
        }
        return instance;
    }

    /**
     * Return a bulletin in osculating nature from the sgp4 extrapolation.
     *
     * @param card1
     *            TLE line 1
     * @param card2
     *            TLE line 2
     * @return TwoLineElementsRes instance
     * @throws TleException
     *             if conversion fails
     */
    public TwoLineElementsRes convertToOsculating(final String card1, final String card2) throws TleException {

        // Parse and extract TLE elements
        final TwoLineElements tle = new TwoLineElements(card1, card2);
        return convertToOsculating(tle);
    }

    /**
     * Return a bulletin in mean nature without any extrapolation.
     *
     * @param card1
     *            TLE line 1
     * @param card2
     *            TLE line 2
     * @return TwoLineElementsRes instance
     * @throws TleException
     *             if conversion fails
     */
    public TwoLineElementsRes convertToMean(final String card1, final String card2) throws TleException {

        // Parse and extract TLE elements
        final TwoLineElements tle = new TwoLineElements(card1, card2);

        return convertToMean(tle);
    }

    /**
     * TLE to bulletin in osculating nature conversion.
     *
     * @param tle
     *            TLE
     * @return converted TwoLineElementsRes
     * @throws TleException
     *             if conversion fails
     */
    private TwoLineElementsRes convertToOsculating(final TwoLineElements tle) throws TleException {

        // Get sgp4 elements
        final TwoLineRecord tleRecord = new TwoLineRecord(tle);
        // The record carries the epoch as MJD and the mean motion in rad/min, both derived from
        // the parsed elements.
        final SGP4 sgp4 = SGP4Factory.createSGP4(tleRecord);

        // A CommonException from propagation or conversion is wrapped as a conversion error.
        try {
            // Get satellite position and velocity
            final Type0PosVel pv = sgp4.sgp4DataProvider(tleRecord).toType0();

            // Get bulletin date at reference epoch
            final StelaDate date = new StelaDate(tleRecord.getMjdsatepoch() - InternalConstants.MJD_TO_CNES_JD);

            return new TwoLineElementsRes(date, pv, tle.getInternationalDesignator(), tleRecord.getMOverCdS());
        } catch (CommonException e) {
            throw new TleException(TleMessage.conversionError(), e);
        }
    }

    /**
     * TLE to bulletin in mean nature conversion.
     *
     * @param tle
     *            TLE
     * @return converted TwoLineElementsRes
     * @throws TleException
     *             if conversion fails
     */
    private TwoLineElementsRes convertToMean(final TwoLineElements tle) throws TleException {

        // Get sgp4 elements
        final TwoLineRecord tleRecord = new TwoLineRecord(tle);

        // Converts TLE mean motion (rev/day) to mean motion (rad/min).
        // No extrapolation at constant velocity at reference epoch.
        final double n0 = tle.getMeanMotion() / (InternalConstants.MIN_IN_HOURS * InternalConstants.HOURS_IN_DAY) * 2
                * Math.PI;

        final double e0 = tle.getEccentricity();

        final double i0 = tle.getInclination();

        final double rTLE = 6.378135E06;

        // rTLE is in metres, so scaling by rTLE^1.5 makes (ke / n0)^(2/3) come out in metres.
        final double ke = 0.0743669161 * JavaMathAdapter.pow(rTLE, 1.5D);

        final double cosi0 = JavaMathAdapter.cos(i0);

        final double j2 = 0.001082616;

        // 0.5 * j2 * rTLE^2
        final double k2 = 2.202073751499182E10;

        final double a1 = JavaMathAdapter.pow(ke / n0, 0.66666666666666663D);

        // 1.5 * k2 * (3 cos^2(i0) - 1) / (1 - e0^2)^(3/2)
        final double temp = (3.3031106272487732E10 * (3D * cosi0 * cosi0 - 1D))
                / JavaMathAdapter.pow(1D - e0 * e0, (3.0 / 2.0));

        final double d1 = temp / (a1 * a1);

        // CONST1 / CONST2 is 134/81. The a1 → d1 → a2 → d0 → n0n chain is the correction SGP4
        // applies at initialisation to recover the mean motion and semi-major axis.
        final double a2 = a1 * (1 - d1 / 3 - d1 * d1 - ((CONST1 / CONST2) * d1 * d1 * d1));

        final double d0 = temp / (a2 * a2);

        final double n0n = n0 / (1 + d0);

        // a0n is in metres and is the semi-major axis handed to the mean bulletin.
        final double a0n = JavaMathAdapter.pow(ke / n0n, 0.66666666666666663D);

        final double a = a0n;

        final double e = tle.getEccentricity();

        final double i = tle.getInclination();

        final double raan = tle.getRightAscension();

        final double argPerigee = tle.getArgPerigee();

        final double m = tle.getMeanAnomaly();

        try {
            // Angles are in radians. The elements are mean elements in TEME, used at epoch without
            // propagation.
            final Type2PosVel pvT2 = new Type2PosVel(a, e, i, raan, argPerigee, m, NatureTypes.MEAN, FrameTypes.TEME);

            final Type0PosVel pv = pvT2.toType0();

            // Get bulletin date at reference epoch
            final StelaDate date = new StelaDate(tleRecord.getMjdsatepoch() - InternalConstants.MJD_TO_CNES_JD);

            return new TwoLineElementsRes(date, pv, tle.getInternationalDesignator(), tleRecord.getMOverCdS());
        } catch (CommonException e1) {
            throw new TleException(TleMessage.conversionError(), e1);
        }
    }

}
