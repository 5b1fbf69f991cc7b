package fr.dordemex.los.stela.tle.business.implementation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;

import java.text.NumberFormat;

/**
 * Useful data extracted from TLE.
 *
 */
public final class TwoLineElementsRes {

    /**
     * Separator for toString method.
     */
    private static final String SEPARATOR = "  ";

    /** Bulletin */
    private final Bulletin bulletin;

    /** International Designator. */
    private final String internationalDesignator;

    /** m / Cd * S. */
    private final double mOverCdS;

    /**
     * Constructor for TwoLineElementsRes.
     *
     * @param date
     *            bulletin date
     * @param pv
     *            position velocity bulletin in type0
     * @param internationalDesignator
     *            international designator
     * @param mOverCdS
     *            m / Cd * S
     */
    public TwoLineElementsRes(final StelaDate date, final Type0PosVel pv, final String internationalDesignator,
            final double mOverCdS) {

        // Date and position-velocity are combined into one Bulletin. The designator and mOverCdS
        // are kept beside it unchanged.
        this.bulletin = new Bulletin(date, pv);
        this.internationalDesignator = internationalDesignator;
        this.mOverCdS = mOverCdS;
    }

    /**
     * Return bulletin.
     *
     * @return bulletin
     */
    public Bulletin getBulletin() {
        // A clone is returned rather than the held bulletin.
        return bulletin.clone();
    }

    /**
     * Getter for the international designator.
     *
     * @return the international designator
     */
    public String getInternationalDesignator() {
        return internationalDesignator;
    }

    /**
     * Getter for the m / Cd * S.
     *
     * @return the m / Cd * S
     */
    public double getMOverCdS() {
        return mOverCdS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        final NumberFormat numberFormat = StelaFormatFactory.getStelaRoundFormat();

        final StelaDate date = this.bulletin.getDate();
        // The constructor only accepts a Type0PosVel, which is what this cast expects back.
        final Type0PosVel pv = (Type0PosVel) this.bulletin.getPosVel();

        // Field order: designator, date, perigee and apogee altitudes in km, then inclination,
        // RAAN, argument of perigee and mean anomaly in degrees, then m / Cd * S. Fields are
        // separated by two blanks.
        final String res = this.internationalDesignator + SEPARATOR + date + SEPARATOR
                + numberFormat.format(pv.getPerigeeAltitudeInKiloMeters()) + SEPARATOR
                + numberFormat.format(pv.getApogeeAltitudeInKiloMeters()) + SEPARATOR
                + numberFormat.format(pv.getInclinationInDegrees()) + SEPARATOR
                + numberFormat.format(pv.getRAANInDegrees()) + SEPARATOR
                + numberFormat.format(pv.getArgOfPerigeeInDegrees()) + SEPARATOR
                + numberFormat.format(pv.getMeanAnomalyInDegrees()) + SEPARATOR + numberFormat.format(this.mOverCdS);
        return res;
    }

}
