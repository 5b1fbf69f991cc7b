package fr.dordemex.los.stela.tle.business.implementation;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Holds onto the values of a TLE record, after it has been initialized.
 * 
 * 
 */

public class TwoLineRecord {

    /** Minutes per day divided by 2 pi (rev/day to rad/min). */
    private static final double XPDOTP = 229.1831180523293;

    /** the "GMT" time zone. */
    private static final TimeZone GMT_TZ = TimeZone.getTimeZone("GMT");

    /** Near Earth Values calculated by the SGP4 model. */
    private NearEarthType nevalues;

    /** Deep Space Values calculated by the SDP4 model. */
    private DeepSpaceType dsvalues;

    /** Epoch year. */
    private int epochyr;

    /** Epoch days. */
    private double epochdays;

    /** Modified Julian Date of satellite epoch. */
    private double mjdsatepoch;

    /** The B* drag coefficient calculated by the SGP model. */
    private double bstar;

    /** Inclination at time present element set solved for. */
    private double inclo;

    /** Right ascension at present epoch. */
    private double omegao;

    /** Eccentricity at present epoch. */
    private double ecco;

    /** Argument of perigee at present epoch. */
    private double argpo;

    /** Mean anomaly at present epoch. */
    private double mo;

    /** Mean motion at present epoch. */
    private double no;

    /** Epoch. */
    private double ep;

    /** Inclination at epoch. */
    private double xincp;

    /** Right ascension of ascending node. */
    private double omegap;

    /** The argument of perigee. */
    private double argpp;

    /** The mean motion. */
    private double mp;

    /** The position vector. */
    private double[] r;

    /** The velocity vector. */
    private double[] v;

    /**
     * Constructor for TwoLineRecord.
     */
    public TwoLineRecord() {
        // A new record starts with fresh near-earth and deep-space holders and zeroed
        // three-element r and v arrays.
        super();

        // Initializes the nested values and the vectors.
        nevalues = new NearEarthType();
        dsvalues = new DeepSpaceType();
        r = new double[3];
        v = new double[3];
    }

    /**
     * Constructor for TwoLineRecord.
     * 
     * @param satElset
     *            satElset elset data to initialize this instance with
     */
    public TwoLineRecord(final TwoLineElements satElset) {
        // Values are copied from parsed elements, where angles are already in radians.
        this();
        setEpochyr(satElset.getEpochYr());
        setEpochdays(satElset.getEpochDay());
        setBstar(satElset.getBstar());
        setNo(satElset.getMeanMotion());
        setEcco(satElset.getEccentricity());
        setInclo(satElset.getInclination());
        setOmegao(satElset.getRightAscension());
        setArgpo(satElset.getArgPerigee());
        setMo(satElset.getMeanAnomaly());
        // This must follow the setNo above. It divides the stored rev/day value by XPDOTP (1440 /
        // 2π) to give rad/min, so 15 rev/day becomes about 0.06545 rad/min.
        setNo(no / XPDOTP);

        // Find the modified julian date of epoch

        final int year;
        // Year pivot: 0..49 maps to 2000..2049 and 50..99 maps to 1950..1999. For example, 24
        // gives 2024 and 57 gives 1957.
        if (epochyr < 50) {
            year = epochyr + 2000;
        } else {
            year = epochyr + 1900;
        }
        // Example: 123.7654 splits into day 123, then 18.3696 h gives 18 h, 0.3696 h gives 22.176
        // min so 22 min, and 0.176 min gives 10.56 s.
        final int jDays = (int) JavaMathAdapter.floor(epochdays);
        double remainder = epochdays - jDays;
        final int hrs = (int) JavaMathAdapter.floor(remainder * InternalConstants.HOURS_IN_DAY);
        remainder = remainder * InternalConstants.HOURS_IN_DAY - hrs;
        final int min = (int) JavaMathAdapter.floor(remainder * 60.0);

        remainder = remainder * 60.0 - min;
        final double dsecs = remainder * 60.0;

        // The calendar is used only to turn the day of year into month and day of month, with day
        // 1 being 1 January. Its seconds are never read.
        final GregorianCalendar calendar = new GregorianCalendar(GMT_TZ);

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, jDays);
        calendar.set(Calendar.HOUR_OF_DAY, hrs);
        calendar.set(Calendar.MINUTE, min);

        final double jd = julianday(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), hrs, min,
                dsecs);

        // Subtracting 2400000.5 turns the Julian day into a modified Julian day.
        setMjdsatepoch(jd - 2.4000005E06);

    }

    /**
     * Return the Epoch Year.
     * 
     * @return Epoch Year
     */
    public int getEpochyr() {
        return epochyr;
    }

    /**
     * Set the Epoch Year.
     * 
     * @param newEpochyr
     *            Epoch Year
     */
    public void setEpochyr(final int newEpochyr) {
        this.epochyr = newEpochyr;
    }

    /**
     * Return the near earth values.
     * 
     * @return near earth values
     */
    public NearEarthType getNevalues() {
        return nevalues;
    }

    /**
     * Set the near earth values.
     * 
     * @param newNevalues
     *            near earth values
     */
    public void setNevalues(final NearEarthType newNevalues) {
        this.nevalues = newNevalues;
    }

    /**
     * Return the deep space values.
     * 
     * @return deep space values
     */
    public DeepSpaceType getDsvalues() {
        return dsvalues;
    }

    /**
     * Set the deep space values.
     * 
     * @param newDsvalues
     *            deep space values
     */
    public void setDsvalues(final DeepSpaceType newDsvalues) {
        this.dsvalues = newDsvalues;
    }

    /**
     * Return the epoch days.
     * 
     * @return epoch days
     */
    public double getEpochdays() {
        return epochdays;
    }

    /**
     * Set the epoch days.
     * 
     * @param newEpochdays
     *            epoch days
     */
    public void setEpochdays(final double newEpochdays) {
        this.epochdays = newEpochdays;
    }

    /**
     * Return the modified julian epoch.
     * 
     * @return modified julian epoch
     */
    public double getMjdsatepoch() {
        return mjdsatepoch;
    }

    /**
     * Set the modified julian epoch.
     * 
     * @param newMjdsatepoch
     *            modified julian epoch
     */
    public void setMjdsatepoch(final double newMjdsatepoch) {
        this.mjdsatepoch = newMjdsatepoch;
    }

    /**
     * Return the BStar value.
     * 
     * @return the BStar value
     */
    public double getBstar() {
        return bstar;
    }

    /**
     * Set the BStar value.
     * 
     * @param newBstar
     *            the BStar value
     */
    public void setBstar(final double newBstar) {
        this.bstar = newBstar;
    }

    /**
     * Return m / Cd * S
     * @return m / Cd * S
     */
    public double getMOverCdS() {
        // Recomputed on each call from bstar. A bstar of zero gives Infinity rather than an
        // exception, and a negative bstar gives a negative result.
        return 1.0/ (12.741621 * this.bstar);
    }

    /**
     * Return the Inclination at time present element set solved for.
     * 
     * @return the Inclination
     */
    public double getInclo() {
        return inclo;
    }

    /**
     * Set the Inclination at time present element set solved for.
     * 
     * @param newInclo
     *            the Inclination
     */
    public void setInclo(final double newInclo) {
        this.inclo = newInclo;
    }

    /**
     * Return the Right ascension at present epoch.
     * 
     * @return the Right ascension
     */
    public double getOmegao() {
        return omegao;
    }

    /**
     * Set the Right ascension at present epoch.
     * 
     * @param newOmegao
     *            the Right ascension
     */
    public void setOmegao(final double newOmegao) {
        this.omegao = newOmegao;
    }

    /**
     * Return the Eccentricity at present epoch.
     * 
     * @return the Eccentricity
     */
    public double getEcco() {
        return ecco;
    }

    /**
     * Set the Eccentricity at present epoch.
     * 
     * @param newEcco
     *            the Eccentricity
     */
    public void setEcco(final double newEcco) {
        this.ecco = newEcco;
    }

    /**
     * Return the Argument of perigee at present epoch.
     * 
     * @return the Argument of perigee
     */
    public double getArgpo() {
        return argpo;
    }

    /**
     * Set the Argument of perigee at present epoch.
     * 
     * @param newArgpo
     *            Argument of perigee
     */
    public void setArgpo(final double newArgpo) {
        this.argpo = newArgpo;
    }

    /**
     * Return the Mean anomaly at present epoch.
     * 
     * @return the Mean anomaly
     */
    public double getMo() {
        return mo;
    }

    /**
     * Set the Mean anomaly at present epoch.
     * 
     * @param newMo
     *            the Mean anomaly
     */
    public void setMo(final double newMo) {
        this.mo = newMo;
    }

    /**
     * Return the Mean motion at present epoch.
     * 
     * @return the Mean motion
     */
    public double getNo() {
        return no;
    }

    /**
     * Set the Mean motion at present epoch.
     * 
     * @param newNo
     *            the Mean motion
     */
    public void setNo(final double newNo) {
        this.no = newNo;
    }

    /**
     * Return the Epoch.
     * 
     * @return the Epoch
     */
    public double getEp() {
        return ep;
    }

    /**
     * Set the Epoch.
     * 
     * @param newEp
     *            the Epoch
     */
    public void setEp(final double newEp) {
        this.ep = newEp;
    }

    /**
     * Return the Inclination at epoch.
     * 
     * @return the Inclination at epoch
     */
    public double getXincp() {
        return xincp;
    }

    /**
     * Set the Inclination at epoch.
     * 
     * @param newXincp
     *            the Inclination at epoch
     */
    public void setXincp(final double newXincp) {
        this.xincp = newXincp;
    }

    /**
     * Return the Right ascension of ascending node.
     * 
     * @return Right ascension of ascending node
     */
    public double getOmegap() {
        return omegap;
    }

    /**
     * Set the Right ascension of ascending node.
     * 
     * @param newOmegap
     *            the Right ascension of ascending node
     */
    public void setOmegap(final double newOmegap) {
        this.omegap = newOmegap;
    }

    /**
     * Return the Argument of perigee.
     * 
     * @return Argument of perigee
     */
    public double getArgpp() {
        return argpp;
    }

    /**
     * Set the Argument of perigee.
     * 
     * @param newArgpp
     *            the Argument of perigee
     */
    public void setArgpp(final double newArgpp) {
        this.argpp = newArgpp;
    }

    /**
     * Return the Mean motion.
     * 
     * @return Mean motion
     */
    public double getMp() {
        return mp;
    }

    /**
     * Set the Mean motion.
     * 
     * @param newMp
     *            the Mean motion
     */
    public void setMp(final double newMp) {
        this.mp = newMp;
    }

    /**
     * Return the position vector.
     * 
     * @return Position vector
     */
    public double[] getR() {
        // The held array is returned, so writes into it change this record.
        return r;
    }

    /**
     * Set the position vector.
     * 
     * @param newR
     *            Position vector
     */
    public void setR(final double[] newR) {
        this.r = newR;
    }

    /**
     * Return the velocity vector.
     * 
     * @return velocity vector
     */
    public double[] getV() {
        return v;
    }

    /**
     * Set the velocity vector.
     * 
     * @param newV
     *            velocity vector
     */
    public void setV(final double[] newV) {
        this.v = newV;
    }

    /**
     * Return the current Julian Day number.
     * 
     * @param year
     *            the Year
     * @param mon
     *            the Month
     * @param inday
     *            the Day of month
     * @param hr
     *            the Hour
     * @param min
     *            the Minute
     * @param sec
     *            the Second in fractions of a second
     * 
     * @return Julian Day number
     */
    private double julianday(final int year, final int mon, final int inday, final int hr, final int min,
            final double sec) {

        // Julian day offset of the formula.
        final double jdayyear = 1721013.5D;

        // All arithmetic here is integer: divisions truncate, and >> 2 applies after 7 * (year +
        // junr), dividing by 4. Example for 2000-01-01 00:00: junmm 30, junr 0, junk 3500, giving
        // 734000 − 3500 + 30 + 1 + 1721013.5 = 2451544.5.
        final int junmm = 275 * mon / 9;
        final int junr = (mon + 9) / 12;
        final int junk = 7 * (year + junr) >> 2;

        // The time of day is added as a fraction of a day built from hours, minutes and seconds.
        return 367.0 * year - junk + junmm + inday + jdayyear + ((sec / 60.0 + min) / 60.0 + hr)
                / 24.0;

    }

    @Override
    public String toString() {
        return "TwoLineRecord argpo=" + argpo + ", argpp=" + argpp + ", bstar=" + bstar + ", ecco=" + ecco + ", ep="
                + ep + ", epochdays=" + epochdays + ", epochyr=" + epochyr + ", inclo=" + inclo + ", mjdsatepoch="
                + mjdsatepoch + ", mo=" + mo + ", mp=" + mp + ", no=" + no + ", omegao=" + omegao + ", omegap="
                + omegap + ", r=" + Arrays.toString(r) + ", v=" + Arrays.toString(v) + ", xincp=" + xincp + ", nevalues="
                + nevalues + ", dsvalues=" + dsvalues;
    }

}
