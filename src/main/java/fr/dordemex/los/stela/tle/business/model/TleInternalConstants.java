package fr.dordemex.los.stela.tle.business.model;

/**
 * This interface defines internal constants used in SGP4 algorithm.
 */
public interface TleInternalConstants {

    /**
     * \frac{ 60 \; \text{seconds }}{ \sqrt{(p_0^3 / \mu)}}
     */
    double XKE = 0.07436691613317341;

    /**
     * equatorial earth radius, <em>unit: </em>km
     */
    double EARTH_RADIUS_KM = 6378.135;
    /**
     * equatorial earth radius, <em>unit: </em>m
     */
    double EARTH_RADIUS = 6378135;

    /**
     * 60 seconds in minute.
     */
    double SEC_IN_MIN = 60.0;

    /**
     * circular velocity for the normalized problem \textrm{(m } / \textrm{  s)}
     */
    double VMPERSEC = 7905.370510517633;

    /**
     * Earth's zonal harmonic : J2
     */
    double J2 = 0.001082616;
    /**
     * Earth's zonal harmonic : J3
     */
    double J3 = -2.53881e-06;
    /**
     * Earth's zonal harmonic : J4
     */
    double J4 = -1.65597e-06;
    /**
     * intermediate variable for SGP : X2O3 = 2 / 3
     */
    double X2O3 = 2 / 3.0;

    /**
     * eccentricity of Sun
     */
    double ZES = 0.01675;
    /**
     * eccentricity of Moon
     */
    double ZEL = 0.05490;
    /**
     * 1 / radians per seconds of sun's orbit
     */
    double ZNS = 1.19459e-05;
    /**
     * radians per seconds of moon's orbit
     */
    double ZNL = 0.00015835218;

    /**
     * progression in radians of the mean longitude of perigee of the sun and moon
     */
    double RPTIM = 0.0043752690880113;

    /**
     * sgp ddeep sgp dpinit dinit
     */
    double DSCOM_ZCOSGS = 1.9459050E-01;

    /**
     * sgp ddeep sgp dpinit dinit
     */
    double DSCOM_ZSINGS = -9.8088458E-01;

    /**
     * sgp ddeep sgp dpinit dinit
     */
    double DSCOM_ZCOSIS = 9.1744867E-01;

    /**
     * sgp ddeep sgp dpinit dinit
     */
    double DSCOM_ZSINIS = 3.9785416E-01;

    /**
     * sgp ddeep sgp dpinit
     */
    double DSCOM_C1SS = 2.9864797e-6;

    /**
     * sgp ddeep sgp dpinit
     */
    double DSCOM_C1L = 4.7968065e-7;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_ROOT22 = 1.7891679e-6;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_ROOT32 = 3.7393792e-7;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_ROOT44 = 7.3636953e-9;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_ROOT52 = 1.1428639e-7;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_ROOT54 = 2.1765803e-9;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_Q22 = 1.7891679e-6;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_Q33 = 2.2123015e-7;

    /**
     * intermediate variable for deep space initialization
     */
    double DSINIT_Q31 = 2.1460748e-6;

    /**
     * 720.0, stepping for m
     */
    double DSPACE_STEPP = 720.0;
    /**
     * -720.0, stepping for m
     */
    double DSPACE_STEPN = -720.0;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_FASX2 = 0.13130908;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_FASX4 = 2.8843198;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_FASX6 = 0.37448087;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_G22 = 5.7686396;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_G32 = 0.95240898;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_G44 = 1.8014998;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_G52 = 1.0508330;

    /**
     * intermediate variable for 1st and 2nd order resonance terms
     */
    double DSPACE_G54 = 4.4108898;

    /**
     * half of the squared integration step (720 * 720 / 2)
     */
    double DSPACE_STEP2 = 259200.0;

}
