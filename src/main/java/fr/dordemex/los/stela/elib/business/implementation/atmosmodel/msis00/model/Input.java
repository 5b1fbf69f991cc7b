package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model;

/**
 * Common class on the model input: date, position and solar activity.
 * 
 */
public final class Input {

    /** Day of year (1 to 366) */
    private int doy;

    /** Seconds in the day (UT) */
    private double sec;

    /** Altitude (km) */
    private double alt;

    /** Geodetic latitude (deg) */
    private double gLat;

    /** Geodetic longitude (deg) */
    private double gLong;

    /** Local apparent solar time (h) */
    private double lst;

    /** 81 day average of F10.7 flux, centered on the day */
    private double f107A;

    /** Daily F10.7 flux of the previous day */
    private double f107;

    /**
     * Ap array: daily Ap, 3 h ap at the time, 3, 6 and 9 h before, averages of the eight 3 h ap from 12 to 33 h
     * and from 36 to 57 h before
     */
    private APCoef apA = new APCoef();

    /**
     * @return day of year
     */
    public int getDoy() {
        return this.doy;
    }

    /**
     * @param doy
     *            day of year
     */
    public void setDoy(final int doy) {
        this.doy = doy;
    }

    /**
     * @return seconds in the day
     */
    public double getSec() {
        return this.sec;
    }

    /**
     * @param sec
     *            seconds in the day
     */
    public void setSec(final double sec) {
        this.sec = sec;
    }

    /**
     * @return altitude (km)
     */
    public double getAlt() {
        return this.alt;
    }

    /**
     * @param alt
     *            altitude (km)
     */
    public void setAlt(final double alt) {
        this.alt = alt;
    }

    /**
     * @return geodetic latitude (deg)
     */
    public double getgLat() {
        return this.gLat;
    }

    /**
     * @param gLat
     *            geodetic latitude (deg)
     */
    public void setgLat(final double gLat) {
        this.gLat = gLat;
    }

    /**
     * @return geodetic longitude (deg)
     */
    public double getgLong() {
        return this.gLong;
    }

    /**
     * @param gLong
     *            geodetic longitude (deg)
     */
    public void setgLong(final double gLong) {
        this.gLong = gLong;
    }

    /**
     * @return local apparent solar time (h)
     */
    public double getLst() {
        return this.lst;
    }

    /**
     * @param lst
     *            local apparent solar time (h)
     */
    public void setLst(final double lst) {
        this.lst = lst;
    }

    /**
     * @return 81 day average F10.7
     */
    public double getF107A() {
        return this.f107A;
    }

    /**
     * @param f107A
     *            81 day average F10.7
     */
    public void setF107A(final double f107A) {
        this.f107A = f107A;
    }

    /**
     * @return daily F10.7
     */
    public double getF107() {
        return this.f107;
    }

    /**
     * @param f107
     *            daily F10.7
     */
    public void setF107(final double f107) {
        this.f107 = f107;
    }

    /**
     * @return ap array
     */
    public APCoef getApA() {
        return this.apA;
    }

    /**
     * @param ap
     *            the seven ap values
     */
    public void setApA(final double[] ap) {
        this.apA = new APCoef(ap);
    }
}
