package fr.dordemex.los.stela.commons.model;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Properties;

/**
 *
 * <p>Class managing some internal parameters kind of global variables that are used by other classes.</p>
 *
 */
public final class InternalConstants {

    // Time constants
    /** Number of seconds in one day. */
    public static double SECONDS_IN_DAY;
    /** Difference in days between the CNES and J2000 julian dates. */
    public static double CNESJD_TO_J2000;
    /** J2000 Julian day. */
    public static double J2000_JD;
    /** Number of days in one century. */
    public static double DAYS_IN_CENTURY;
    /** Number of days in one year. */
    public static double DAYS_IN_YEAR;
    /** Number of seconds in one hour. */
    public static double SECONDS_IN_HOUR;
    /** Conversion year to second. */
    public static double YEARS_TO_SECONDS;
    /** Conversion second to milliseconds. */
    public static double SEC_TO_MSEC;
    /** Conversion from julian date to CNES julian date. */
    public static double JD_TO_CNES_JD;
    /** Conversion from Modified julian date to CNES julian date. */
    public static double MJD_TO_CNES_JD;
    /** Constant difference between TAI and TT time scale. */
    public static double TT_MINUS_TAI;
    /** Numbers of minutes in one hour. */
    public static int MIN_IN_HOURS;
    /** Numbers of hours in one day. */
    public static int HOURS_IN_DAY;
    /** Conversion second to milliseconds. */
    public static long SECONDS_TO_MILLISECONDS;
    /** Timestamp of the CNES Julian day. */
    public static long TIMESTAMP_OF_CNESJULIANDAY;

    // Conversion constants
    /** Conversion from grams per cubic centimeters to kilos per cubic meters. */
    public static int G_PER_CM3_IN_KG_PER_M3;
    /** Conversion from kilo meters to meters. */
    public static double KM_TO_M;
    /** Number of seconds in one angular degree. */
    public static int SECONDS_IN_DEGREES;
    /** Degrees to arc secondes conversion factor. */
    public static double DEG_TO_ARCSEC;
    /** Arc secondes to radians conversion factor. */
    public static double ARCSEC_TO_RAD;
    /** Conversion parameter. */
    public static double DEG_HALF_CIRCLE;
    /** Conversion parameter. */
    public static double DEG_CIRCLE;

    // Algo 1 specific constants
    /** Parameter loaded from the internal parameters file. */
    public static double GMST1;
    /** Parameter loaded from the internal parameters file. */
    public static double GMST2;
    /** Parameter loaded from the internal parameters file. */
    public static double GMST3;
    /** Parameter loaded from the internal parameters file. */
    public static double GMST4;
    /** Parameter loaded from the internal parameters file. */
    public static double GMST5;
    /** Parameter loaded from the internal parameters file. */
    public static double EARTH_ROT_RATE1;
    /** Parameter loaded from the internal parameters file. */
    public static double EARTH_ROT_RATE2;
    /** Parameter loaded from the internal parameters file. */
    public static double EARTH_ROT_RATE3;
    /** Parameter loaded from the internal parameters file. */
    public static double I_LIM;
    /** Parameter loaded from the internal parameters file. */
    public static double I_LIM_TYPE8;
    /** Parameter loaded from the internal parameters file: round precision. */
    public static int ROUND_PRECISON;
    /** Parameter loaded from the internal parameters file. */
    public static double RMIN;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF1_SMALL_DZETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF2_SMALL_DZETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF3_SMALL_DZETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF1_SMALL_THETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF2_SMALL_THETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF3_SMALL_THETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF1_BIG_DZETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF2_BIG_DZETA;
    /** Parameter loaded from the internal parameters file. */
    public static double COEFF3_BIG_DZETA;
    /** Parameter loaded from the internal parameters file. */
    public static double GAMMA;
    /** Parameter loaded from the internal parameters file. */
    public static double PHIB;
    /** Parameter loaded from the internal parameters file. */
    public static double PSIB;
    /** Parameter loaded from the internal parameters file. */
    public static double EPSA;
    /** Parameter loaded from the internal parameters file. */
    public static double ERA_TU_0;
    /** Parameter loaded from the internal parameters file. */
    public static double ERA_TU_1;
    /** Parameter loaded from the internal parameters file. */
    public static double ERA_TU_2;
    /** Ap period. */
    public static int AP_PERIOD;
    /** Ap min hour. */
    public static int AP_MIN_HOUR;
    /** Number of Ap periods. */
    public static int AP_NB_OF_PERIODS;

    // Algo 2 specific constants
    /** Tesseral GTO Qmax parameter. */
    public static int TESSERAL_GTO_QMAX;
    /** Tesseral GTO K1 parameter. */
    public static double TESSERAL_GTO_K1;
    /** Tesseral GTO K2 parameter. */
    public static double TESSERAL_GTO_K2;
    /** Maximal variation of the eccentricity in tesseral model. */
    public static double TESSERAL_GTO_DELTA_E_MAX;
    /** Minimal eccentricity. */
    public static double TESSERAL_GTO_E_MIN;
    /** Minimal tesseral order. */
    public static int TESSERAL_GTO_DMIN;
    /** Maximal tesseral order. */
    public static int TESSERAL_GTO_DMAX;
    /** Critical inclination. */
    public static double TESSERAL_GTO_CRIT;
    /** Width boundary for semimajor axis resonances. */
    public static double TESSERAL_GTO_H;
    /** Delaunay variable. */
    public static double DELAUNAY_F10;
    /** Delaunay variable. */
    public static double DELAUNAY_F11;
    /** Delaunay variable. */
    public static double DELAUNAY_F12;
    /** Delaunay variable. */
    public static double DELAUNAY_F13;
    /** Delaunay variable. */
    public static double DELAUNAY_F14;
    /** Delaunay variable. */
    public static double DELAUNAY_F20;
    /** Delaunay variable. */
    public static double DELAUNAY_F21;
    /** Delaunay variable. */
    public static double DELAUNAY_F22;
    /** Delaunay variable. */
    public static double DELAUNAY_F23;
    /** Delaunay variable. */
    public static double DELAUNAY_F24;
    /** Delaunay variable. */
    public static double DELAUNAY_F30;
    /** Delaunay variable. */
    public static double DELAUNAY_F31;
    /** Delaunay variable. */
    public static double DELAUNAY_F32;
    /** Delaunay variable. */
    public static double DELAUNAY_F33;
    /** Delaunay variable. */
    public static double DELAUNAY_F34;
    /** Delaunay variable. */
    public static double DELAUNAY_F40;
    /** Delaunay variable. */
    public static double DELAUNAY_F41;
    /** Delaunay variable. */
    public static double DELAUNAY_F42;
    /** Delaunay variable. */
    public static double DELAUNAY_F43;
    /** Delaunay variable. */
    public static double DELAUNAY_F44;
    /** Delaunay variable. */
    public static double DELAUNAY_F50;
    /** Delaunay variable. */
    public static double DELAUNAY_F51;
    /** Delaunay variable. */
    public static double DELAUNAY_F52;
    /** Delaunay variable. */
    public static double DELAUNAY_F53;
    /** Delaunay variable. */
    public static double DELAUNAY_F54;
    /** Delaunay variable. */
    public static double DELAUNAY_F60;
    /** Delaunay variable. */
    public static double DELAUNAY_F61;
    /** Delaunay variable. */
    public static double DELAUNAY_F70;
    /** Delaunay variable. */
    public static double DELAUNAY_F71;
    /** Delaunay variable. */
    public static double DELAUNAY_F80;
    /** Delaunay variable. */
    public static double DELAUNAY_F81;
    /** Delaunay variable. */
    public static double DELAUNAY_F90;
    /** Delaunay variable. */
    public static double DELAUNAY_F91;
    /** Delaunay variable. */
    public static double DELAUNAY_F100;
    /** Delaunay variable. */
    public static double DELAUNAY_F101;
    /** Delaunay variable. */
    public static double DELAUNAY_F110;
    /** Delaunay variable. */
    public static double DELAUNAY_F111;
    /** Delaunay variable. */
    public static double DELAUNAY_F120;
    /** Delaunay variable. */
    public static double DELAUNAY_F121;
    /** Delaunay variable. */
    public static double DELAUNAY_F130;
    /** Delaunay variable. */
    public static double DELAUNAY_F131;
    /** Delaunay variable. */
    public static double DELAUNAY_F140;
    /** Delaunay variable. */
    public static double DELAUNAY_F141;
    /** Term of the polynomial expression of the coordinate x of the CIP. */
    public static double CIP_X_0;
    /** Term of the polynomial expression of the coordinate x of the CIP. */
    public static double CIP_X_1;
    /** Term of the polynomial expression of the coordinate x of the CIP. */
    public static double CIP_X_2;
    /** Term of the polynomial expression of the coordinate x of the CIP. */
    public static double CIP_X_3;
    /** Term of the polynomial expression of the coordinate x of the CIP. */
    public static double CIP_X_4;
    /** Term of the polynomial expression of the coordinate x of the CIP. */
    public static double CIP_X_5;
    /** Term of the polynomial expression of the coordinate y of the CIP. */
    public static double CIP_Y_0;
    /** Term of the polynomial expression of the coordinate y of the CIP. */
    public static double CIP_Y_1;
    /** Term of the polynomial expression of the coordinate y of the CIP. */
    public static double CIP_Y_2;
    /** Term of the polynomial expression of the coordinate y of the CIP. */
    public static double CIP_Y_3;
    /** Term of the polynomial expression of the coordinate y of the CIP. */
    public static double CIP_Y_4;
    /** Term of the polynomial expression of the coordinate y of the CIP. */
    public static double CIP_Y_5;
    /** Term of the polynomial expression of the coordinate s of the CIP. */
    public static double CIP_S_0;
    /** Term of the polynomial expression of the coordinate s of the CIP. */
    public static double CIP_S_1;
    /** Term of the polynomial expression of the coordinate s of the CIP. */
    public static double CIP_S_2;
    /** Term of the polynomial expression of the coordinate s of the CIP. */
    public static double CIP_S_3;
    /** Term of the polynomial expression of the coordinate s of the CIP. */
    public static double CIP_S_4;
    /** Term of the polynomial expression of the coordinate s of the CIP. */
    public static double CIP_S_5;

    // Algo 3 specific constants
    /** Time coefficient used in the calculation of the solar mean anomaly. */
    public static double SOLAR_MEAN_ANOM_COEF_1;
    /** Time coefficient used in the calculation of the solar mean anomaly. */
    public static double SOLAR_MEAN_ANOM_COEF_2;
    /** Time coefficient used in the calculation of the solar mean anomaly. */
    public static double SOLAR_MEAN_ANOM_COEF_3;
    /** Time coefficient used in the calculation of eccentricity of the Earth orbit around the Sun. */
    public static double SOLAR_ECCENTRICITY_COEF_1;
    /** Time coefficient used in the calculation of eccentricity of the Earth orbit around the Sun. */
    public static double SOLAR_ECCENTRICITY_COEF_2;
    /** Time coefficient used in the calculation of eccentricity of the Earth orbit around the Sun. */
    public static double SOLAR_ECCENTRICITY_COEF_3;
    /** Time coefficient used in the calculation of the ecliptic longitude of the Sun. */
    public static double SOLAR_ECLEP_LONGI_COEF_1;
    /** Time coefficient used in the calculation of the ecliptic longitude of the Sun. */
    public static double SOLAR_ECLEP_LONGI_COEF_2;
    /** Time coefficient used in the calculation of the ecliptic longitude of the Sun. */
    public static double SOLAR_ECLEP_LONGI_COEF_3;
    /** Time coefficient used in the calculation of the solar equation of the center. */
    public static double SOLAR_CENTER_COEF_1;
    /** Time coefficient used in the calculation of the solar equation of the center. */
    public static double SOLAR_CENTER_COEF_2;
    /** Time coefficient used in the calculation of the solar equation of the center. */
    public static double SOLAR_CENTER_COEF_3;
    /** Time coefficient used in the calculation of the solar equation of the center. */
    public static double SOLAR_CENTER_COEF_4;
    /** Time coefficient used in the calculation of the solar equation of the center. */
    public static double SOLAR_CENTER_COEF_5;
    /** Time coefficient used in the calculation of the solar equation of the center. */
    public static double SOLAR_CENTER_COEF_6;
    /** Time coefficient used in the calculation of the obliquity
     * of the ecliptic. */
    public static double SOLAR_ECLEP_OBLI_COEF_1;
    /** Time coefficient used in the calculation of the obliquity
     * of the ecliptic. */
    public static double SOLAR_ECLEP_OBLI_COEF_2;
    /** Time coefficient used in the calculation of the obliquity
     * of the ecliptic. */
    public static double SOLAR_ECLEP_OBLI_COEF_3;
    /** Time coefficient used in the calculation of the ecliptic longitude of the Moon. */
    public static double MOON_ECLEPT_COEF_1;
    /** Time coefficient used in the calculation of the ecliptic longitude of the Moon. */
    public static double MOON_ECLEPT_COEF_2;
    /** Time coefficient used in the calculation of the ecliptic longitude of the Moon. */
    public static double MOON_ECLEPT_COEF_3;
    /** Time coefficient used in the calculation of the ecliptic longitude of the Moon. */
    public static double MOON_ECLEPT_COEF_4;
    /** Time coefficient used in the calculation of the moon mean anomaly. */
    public static double MOON_MEAN_ANOMALY_COEF_1;
    /** Time coefficient used in the calculation of the moon mean anomaly. */
    public static double MOON_MEAN_ANOMALY_COEF_2;
    /** Time coefficient used in the calculation of the moon mean anomaly. */
    public static double MOON_MEAN_ANOMALY_COEF_3;
    /** Time coefficient used in the calculation of the moon mean anomaly. */
    public static double MOON_MEAN_ANOMALY_COEF_4;
    /** Time coefficient used in the calculation of the moon mean anomaly. */
    public static double MOON_MEAN_ANOMALY_COEF_5;
    /** Time coefficient used in the calculation of the moon sun mean anomaly. */
    public static double MOON_SUN_MEAN_ANOMALY_COEF_1;
    /** Time coefficient used in the calculation of the moon sun mean anomaly. */
    public static double MOON_SUN_MEAN_ANOMALY_COEF_2;
    /** Time coefficient used in the calculation of the moon sun mean anomaly. */
    public static double MOON_SUN_MEAN_ANOMALY_COEF_3;
    /** Time coefficient used in the calculation of the moon sun mean anomaly. */
    public static double MOON_SUN_MEAN_ANOMALY_COEF_4;
    /** Time coefficient used in the calculation of the moon sun mean anomaly. */
    public static double MOON_SUN_MEAN_ANOMALY_COEF_5;
    /** Time coefficient used in the calculation of the moon sun mean elongation. */
    public static double MOON_SUN_MEAN_ELONG_COEF_1;
    /** Time coefficient used in the calculation of the moon sun mean elongation. */
    public static double MOON_SUN_MEAN_ELONG_COEF_2;
    /** Time coefficient used in the calculation of the moon sun mean elongation. */
    public static double MOON_SUN_MEAN_ELONG_COEF_3;
    /** Time coefficient used in the calculation of the moon sun mean elongation. */
    public static double MOON_SUN_MEAN_ELONG_COEF_4;
    /** Time coefficient used in the calculation of the moon sun mean elongation. */
    public static double MOON_SUN_MEAN_ELONG_COEF_5;
    /** Time coefficient used in the calculation of the moon mean argument of latitude. */
    public static double MOON_LAT_MEAN_ARG_COEF_1;
    /** Time coefficient used in the calculation of the moon mean argument of latitude. */
    public static double MOON_LAT_MEAN_ARG_COEF_2;
    /** Time coefficient used in the calculation of the moon mean argument of latitude. */
    public static double MOON_LAT_MEAN_ARG_COEF_3;
    /** Time coefficient used in the calculation of the moon mean argument of latitude. */
    public static double MOON_LAT_MEAN_ARG_COEF_4;
    /** Time coefficient used in the calculation of the moon mean argument of latitude. */
    public static double MOON_LAT_MEAN_ARG_COEF_5;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_1;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_2;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_3;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_4;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_5;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_6;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_7;
    /** Time coefficient used in the calculation of the moon ecliptic longitude. */
    public static double MOON_ECLEP_LONG_COEF_8;
    /** Time coefficient used in the calculation of the moon ecliptic latitude. */
    public static double MOON_ECLEP_LAT_COEF_1;
    /** Time coefficient used in the calculation of the moon ecliptic latitude. */
    public static double MOON_ECLEP_LAT_COEF_2;
    /** Time coefficient used in the calculation of the moon ecliptic latitude. */
    public static double MOON_ECLEP_LAT_COEF_3;
    /** Time coefficient used in the calculation of the moon ecliptic latitude. */
    public static double MOON_ECLEP_LAT_COEF_4;
    /** Time coefficient used in the calculation of the moon ecliptic parallax. */
    public static double MOON_ECLEP_PARALLAX_COEF_1;
    /** Time coefficient used in the calculation of the moon ecliptic parallax. */
    public static double MOON_ECLEP_PARALLAX_COEF_2;
    /** Time coefficient used in the calculation of the moon ecliptic parallax. */
    public static double MOON_ECLEP_PARALLAX_COEF_3;
    /** Time coefficient used in the calculation of the moon ecliptic parallax. */
    public static double MOON_ECLEP_PARALLAX_COEF_4;
    /** Time coefficient used in the calculation of the moon ecliptic parallax. */
    public static double MOON_ECLEP_PARALLAX_COEF_5;

    /** Flag that tell if we use the full finite difference or not. */
    public static boolean TRANS_ATMOS_FULL_FINITE_DIFFERENCE; 
    /** Increment integration step for full finite difference method. */
    public static double TRANS_ATMOS_DH;
    /** Increment integration step for full finite difference method. */
    public static double TRANS_ATMOS_DX;
    /** Cook model gaz constant. */
    public static double COOK_GAZ_CONSTANT;
    /** Cook model oxygen molar mass. */
    public static double COOK_MOLAR_MASS_OXYGEN;

    /** Omega time increment. */
    public static double DT_OMEGA;

    // Tolerance on geodetic coordinates errors.
    /** First tolerance on geodetic coordinates errors. */
    public static double GEODETIC_THRESHOLD_1;
    /** Second tolerance on geodetic coordinates errors. */
    public static double GEODETIC_THRESHOLD_2;

    /** General zero check epsilon. (internal quantities) */
    public static double COMPARE_NULL_EPSILON;

    /** EPS/CVG bulletin nature interpolation precision. */
    public static double EPS_CVG_BULL_NATURE;

    /** EPS/CVG bulletin nature interpolation relative precision. */
    public static double EPS_CVG_REL_BULL_NATURE;

    /** Convergence threshold for the iterative Kepler solver. */
    public static double KEPLER_EQ_THRESHOLD;

    /** Max number of iterations for the iterative Kepler solver. */
    public static int KEPLER_EQ_WATCHDOG;

    /** Accuracy used in the event handler for detecting events time. */
    public static double EVENT_TIME_SEARCH_ACCURACY;

    /** Absolute accuracy used in the Brent solver. */
    public static double BRENT_ABS_ACCURACY;

    /** Relative accuracy used in the Brent solver. */
    public static double BRENT_REL_ACCURACY;

    /** Max number of iterations for the Brent solver.*/
    public static int BRENT_MAX_ITERATIONS;

    /**Default tolerance in degrees. */
    public static double TOL_MAX_DEG;

    /** Max number of steps with tolerance. */
    public static int MAX_STEPS_TOL;

    /** Frozen eccentricity case threshold in radians. */
    public static double FROZEN_ECC_NULL_EPS;

   /** Frozen eccentricity case near threshold in radians. */
    public static double FROZEN_ECC_NEAR_EPS;

    /** Min Max algorithm step. */
    public static double GEO_MIN_MAX_DELTA;

    /** Earth radius. */
    public static double LOS_EARTH_RADIUS;

    /** Max reentry duration. */
    public static double REENTRY_MAX_DURATION;

    /** LEO PROTECTED AREA (i.e. Higher Altitude - Lower Altitude). */
    public static double LEO_PROTECTED_AREA;

    /** GTO PROTECTED AREA (i.e. Higher Altitude - Lower Altitude). */
    public static double GTO_PROTECTED_AREA;

    /** Marge LEO. */
    public static double LEO_MARGIN;

    /** Marge GTO. */
    public static double GTO_MARGIN;

    /** Marge GEO. */
    public static double GEO_MARGIN;

    /** No reentry case duration. */
    public static double NO_REENTRY_DURATION;

    /** Geostationnary Orbit Altitude. */
    public static double GEO_ALTITUDE;

    /** GEO Protected Area min threshold. */
    public static double GEO_PROTECTED_AREA_MIN_ALT;

    /** GEO Protected Area max threshold. */
    public static double GEO_PROTECTED_AREA_MAX_ALT;

    /** GEO protected area inclination. */
    public static double GEO_PROTECTED_AREA_INCL;

    /** Minimal duration for evaluating C3. */
    public static int MIN_EVAL_DURATION_C3;

    /** Minimal duration for evaluating C3 (corrected with a margin). */
    public static double MIN_EVAL_DURATION_C3_LOW;

    /** Default LOS drag coefficient. */
    public static double DEFAULT_LOS_CX;

    /** K0 coefficients (LOS algo). */
    public static double LOS_K_ZERO;

    /** K1 coefficients (LOS algo). */
    public static double LOS_K_UN;

    /** K2 coefficients (LOS algo). */
    public static double LOS_K_DEUX;

    /** Minimal perigee altitude. */
    public static double ERROR_PERIGEE_ALT_MIN;

    /** LEO minimum Eccentricity for simulations. */
    public static double ERROR_ECCENTRICITY_MIN;

    /** LEO maximum Eccentricity for simulations. */
    public static double ERROR_ECCENTRICITY_MAX;

    /** LEO minimal Spaceobject Mass for simulations. */
    public static double ERROR_SPACEOBJECT_MASS_MIN;

    /** LEO minimal Reference Area for simulations. */
    public static double ERROR_REFERENCE_AREA_MIN;

    /** LEO minimal Extrapolation Duration for simulations. */
    public static double ERROR_EXTRAPOLATION_DURATION_MIN;

    /** LEO minimal Integrator Step for simulations. */
    public static double ERROR_INTEGRATOR_STEP_MIN;

    /** LEO minimal Reflectivity Coefficient (epsilon). */
    public static double ERROR_REFLECTIVITY_COEF_MIN;

    /** LEO minimal ephemeris Step. */
    public static double ERROR_EPHEMERIS_STEP_MIN;

    /** Zonal min order. */
    public static double ERROR_ZONAL_ORDER_MIN;

    /** Zonal max order. */
    public static double ERROR_ZONAL_ORDER_MAX;

    /** Tesseral min order. */
    public static double ERROR_TESSERAL_ORDER_MIN;

    /** Minimal mission duration. */
    public static double ERROR_MISSION_DURATION_MIN;

    /** Drag short periods Fourier series min order. */
    public static double ERROR_SP_DRAG_ORDER_FS_MIN;

    /** Solar radiation pressure short periods Fourier series min order. */
    public static double ERROR_SP_SRP_ORDER_FS_MIN;

    /** LEO min Solar Flux value. */
    public static double ERROR_LEO_ACTSOL_CST_FLUX_MIN;

    /** LEO min Ap value. */
    public static double ERROR_LEO_ACTSOL_CST_AP_MIN;

    /** LEO min DragCoefficient value. */
    public static double ERROR_LEO_DRAG_COEF_CST_MIN;

    /** LEO min number of quadrature points for drag. */
    public static int ERROR_LEO_DRAG_QUAD_POINTS_MIN;

    /** LEO min number of quadrature points for SRP. */
    public static int ERROR_LEO_SRP_QUAD_POINTS_MIN;

    /** LEO min drag step. */
    public static int ERROR_LEO_DRAG_STEP_MIN;

    /** LEO min reentry altitude. */
    public static double ERROR_LEO_REENTRY_ALT_MIN;

    /** LEO min expected lifetime. */
    public static double ERROR_LEO_EXP_LIFETIME_MIN;

    /** LEO min drag area. */
    public static double ERROR_LEO_DRAG_AREA_MIN;

    /** GTO min Solar Flux value. */
    public static double ERROR_GTO_ACTSOL_CST_FLUX_MIN;

    /** GTO min Ap value. */
    public static double ERROR_GTO_ACTSOL_CST_AP_MIN;

    /** GTO min DragCoefficient value. */
    public static double ERROR_GTO_DRAG_COEF_CST_MIN;

    /** GTO min number of quadrature points for drag. */
    public static int ERROR_GTO_DRAG_QUAD_POINTS_MIN;

    /** GTO min number of quadrature points for SRP. */
    public static int ERROR_GTO_SRP_QUAD_POINTS_MIN;

    /** GTO min drag step. */
    public static int ERROR_GTO_DRAG_STEP_MIN;

    /** GTO min reentry altitude. */
    public static double ERROR_GTO_REENTRY_ALT_MIN;

    /** GTO min expected lifetime. */
    public static double ERROR_GTO_EXP_LIFETIME_MIN;

    /** GTO min drag area. */
    public static double ERROR_GTO_DRAG_AREA_MIN;

    /** GTO min tesseral period. */
    public static double ERROR_GTO_TESSERAL_PERIOD;

    /** GTO min number of processors. */
    public static int ERROR_GTO_NUMBER_OF_PROCS_MIN;

    /** GEO min Expected Exclusion Duration value. */
    public static double ERROR_GEO_EXP_EXCL_DUR_MIN;

    /** Maximal integrator step. */
    public static double WARNING_INTEGRATOR_STEP_MAX;

    /** Zonal max order (warning). */
    public static double WARNING_ZONAL_COEFF_ORDER_MAX;

    /** LEO min reflectivity coef. */
    public static double WARN_REFLECTIVITY_COEF_MIN;

    /** LEO max reflectivity coef. */
    public static double WARN_REFLECTIVITY_COEF_MAX;

    /** LEO max perigee altitude. */
    public static double WARN_LEO_PERIGEE_ALT_MAX;

    /** LEO max apogee altitude. */
    public static double WARN_LEO_APOGEE_ALT_MAX;

    /** LEO min eccentricity. */
    public static double WARN_LEO_ECCENTRICITY_MIN;

    /** LEO max eccentricity. */
    public static double WARN_LEO_ECCENTRICITY_MAX;

    /** LEO min inclination. */
    public static double WARN_LEO_INCLINATION_MIN;

    /** LEO max inclination. */
    public static double WARN_LEO_INCLINATION_MAX;

    /** LEO first lower inclination bound. */
    public static double WARN_LEO_INCL_RANGE1_MIN;

    /** LEO first upper inclination bound. */
    public static double WARN_LEO_INCL_RANGE1_MAX;

    /** LEO second lower inclination bound : critical inclination is about 63.4°. */
    public static double WARN_LEO_INCL_RANGE2_MIN;

    /** LEO second upper inclination bound : critical inclination is about 63.4°. */
    public static double WARN_LEO_INCL_RANGE2_MAX;

    /** LEO third inclination lower bound. */
    public static double WARN_LEO_INCL_RANGE3_MIN;

    /** LEO third inclination upper bound. */
    public static double WARN_LEO_INCL_RANGE3_MAX;

    /** LEO fourth inclination lower bound. */
    public static double WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP1;

    /** LEO fourth inclination upper bound. */
    public static double WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP1;

    /** LEO fifth inclination lower bound. */
    public static double WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP2;

    /** LEO fifth inclination upper bound. */
    public static double WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP2;

    /** LEO integration step limit. */
    public static double WARN_LEO_INTEGRATION_STEP_MAX;

    /** LEO min S/m ratio. */
    public static double WARN_LEO_SM_RATIO_MIN;

    /** LEO max S/m ratio. */
    public static double WARN_LEO_SM_RATIO_MAX;

    /** LEO min mass ratio. */
    public static double WARN_LEO_SMASS_RATIO_MIN;

    /** LEO max mass ratio. */
    public static double WARN_LEO_SMASS_RATIO_MAX;

    /** LEO min extrapolation duration. */
    public static double WARN_LEO_EXTRAP_DURATION_MIN;

    /** LEO max extrapolation duration. */
    public static double WARN_LEO_EXTRAP_DURATION_MAX;

    /** LEO min reentry altitude. */
    public static double WARN_LEO_REENTRY_ALT_MIN;

    /** LEO min expected lifetime. */
    public static double WARN_LEO_EXP_LIFETIME_MIN;

    /** LEO max expected lifetime. */
    public static double WARN_LEO_EXP_LIFETIME_MAX;

    /** Criticals Inclinations. */
    public static List<double[]> WARN_LEO_INCL_LIST;

    /** GTO min S/m ratio. */
    public static double WARN_GTO_SM_RATIO_MIN;

    /** GTO max S/m ratio. */
    public static double WARN_GTO_SM_RATIO_MAX;

    /** GTO min mass ratio. */
    public static double WARN_GTO_SMASS_RATIO_MIN;

    /** GTO max mass ratio. */
    public static double WARN_GTO_SMASS_RATIO_MAX;

    /** GTO min extrapolation duration. */
    public static double WARN_GTO_EXTRAP_DURATION_MIN;

    /** GTO max extrapolation duration. */
    public static double WARN_GTO_EXTRAP_DURATION_MAX;

    /** GTO min reentry altitude. */
    public static double WARN_GTO_REENTRY_ALT_MIN;

    /** GTO min expected lifetime. */
    public static double WARN_GTO_EXP_LIFETIME_MIN;

    /** GTO max expected lifetime. */
    public static double WARN_GTO_EXP_LIFETIME_MAX;

    /** GTO min inclination range 1 */
    public static double WARN_GTO_INCL_RANGE1_MIN;

    /** GTO max inclination range 1 */
    public static double WARN_GTO_INCL_RANGE1_MAX;

    /** GTO min inclination range 2 */
    public static double WARN_GTO_INCL_RANGE2_MIN;

    /** GTO max inclination range 2 */
    public static double WARN_GTO_INCL_RANGE2_MAX;

    /** GTO min inclination range 3 */
    public static double WARN_GTO_INCL_RANGE3_MIN;

    /** GTO max inclination range 3 */
    public static double WARN_GTO_INCL_RANGE3_MAX;

    /** GTO min inclination range to have high integration step */
    public static double WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP;

    /** GTO max inclination range to have high integration step */
    public static double WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP;

    /** GTO integration step limit. */
    public static double WARN_GTO_INTEGRATION_STEP_MAX;

    /** GTO semimajor axis max. */
    public static double WARN_GTO_SMA_MAX;

    /** GEO altitude threshold. */
    public static double WARN_GEO_ALTITUDE_THRESHOLD;

    /** GEO eccentricity min. */
    public static double WARN_GEO_ECCENTRICITY_MIN;

    /** GEO eccentricity max. */
    public static double WARN_GEO_ECCENTRICITY_MAX;

    /** GEO inclination min. */
    public static double WARN_GEO_INCLINATION_MIN;

    /** GEO inclination max. */
    public static double WARN_GEO_INCLINATION_MAX;

    /** GEO mass ratio min. */
    public static double WARN_GEO_SMASS_RATIO_MIN;

    /** GEO mass ratio max. */
    public static double WARN_GEO_SMASS_RATIO_MAX;

    /** GEO extrapolation duration min. */
    public static double WARN_GEO_EXTRAP_DURATION_MIN;

    /** GEO extrapolation duration max. */
    public static double WARN_GEO_EXTRAP_DURATION_MAX;

    /** GEO expected exclusion duration min. */
    public static double WARN_GEO_EXP_EXCL_DURATION_MIN;

    /** GEO expected exclusion duration max. */
    public static double WARN_GEO_EXP_EXCL_DURATION_MAX;

    /** GEO expected final min altitude min. */
    public static double WARN_GEO_EXP_FINAL_ALT_MIN;

    /** GEO expected final min altitude max. */
    public static double WARN_GEO_EXP_FINAL_ALT_MAX;

    /** Observed compliancy probability bound for C1. */
    public static double OBSERVED_PROBABILITY_BOUND_C1;

    /** Observed compliancy probability bound for C2. */
    public static double OBSERVED_PROBABILITY_BOUND_C2;

    /** Observed compliancy probability bound for C3. */
    public static double OBSERVED_PROBABILITY_BOUND_C3;

    /** Observed compliancy probability bound for C4. */
    public static double OBSERVED_PROBABILITY_BOUND_C4;

    /** Confidence level for MC process. */
    public static double CONFIDENCE_LEVEL;

    /** For Stela computer accuracy check. */
    public static double EPSILON;

    /** The maximal number of run allowed for MC process. */
    public static double MAX_RUN_NUMBER;

    /** Threshold for control of double equality to zero. */
    public static double DOUBLE_ZERO_THRESHOLD;

    /** Properties. */
    private static Properties properties;

    /** Regex that contains characters used to split a definition array stored inside a property String. */
    private static final String PROPERTY_STRING_SEPARATORS_REGEX = "[, \\[\\]]";

    /**
     * Initialize all variables by the parameters loaded from the internal parameters file.
     */
    static {
        // init runs once, when the class is first loaded. If it throws at that point, the JVM
        // reports ExceptionInInitializerError and any later use of the class fails with
        // NoClassDefFoundError. No constant is then readable, even those that parsed.
        init();
    }

    /**
    *
    * <p>Empty private constructor to forbid the instantiation of the class.</p>
    *
    */
    private InternalConstants() {
        // Empty constructor
    }

    /**
     * <p>Initialize all variables by the parameters loaded from the .properties file.</p>
     */
    public static synchronized void init() {

        // inputStream is assigned only in the try block below. It stays null only on paths that end in one of the
        // throws below.
        InputStream inputStream = null;
        // Set once the file has been read, so that the stream is otherwise closed on failure.
        boolean loaded = false;
        // The file name is taken before the try block, so a failure inside
        // getStelaInternalParameters is not wrapped by the catches below.
        final String filename = Prop.getStelaInternalParameters();
        try {
            File file = new File(filename);
            // An absolute path is used as given. A relative one is resolved under
            // Directory.getResourcesDir() and not the working directory.
            if (!file.isAbsolute()) {
                file = new File(Directory.getResourcesDir(), filename);
            }
            inputStream = new FileInputStream(file);
            // A new Properties object replaces the previous one on every call. After a reload, a
            // key removed from the file no longer resolves, even though it was read before.
            properties = new Properties();
            properties.load(inputStream);
            loaded = true;
        } catch (final NullPointerException e) {
            // A null filename makes new File throw NullPointerException. That case is reported as
            // a load error for the file rather than as a bare NullPointerException.
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } catch (final InvalidPropertiesFormatException e) {
            // InvalidPropertiesFormatException is a subclass of IOException. Both branches produce
            // the same SuperRuntimeException, so the order of these two catches only matters to
            // the compiler.
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } catch (final IOException e) {
            // A missing or unreadable file surfaces here as FileNotFoundException from the stream
            // constructor, or as an IOException from load.
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } catch (final CommonException e) {
            // CommonException is a checked exception, so one of the calls in the try block must
            // declare it. It gets the same wrapping as the I/O failures.
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } finally {
            if (!loaded && inputStream != null) {
                try {
                    inputStream.close();
                } catch (final IOException e) {
                    // The exception already being thrown is kept as the reported cause.
                }
            }
        }

        try {
            // This is only reached when the try block above completed. Each catch rethrows, so
            // inputStream is non-null here.
            inputStream.close();
        } catch (final IOException e) {
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        }

        // The order matters. initLOSConstants multiplies by KM_TO_M and divides by DAYS_IN_YEAR,
        // so the time and conversion constants must be assigned before it runs. Run later, they
        // would still hold 0.0 on the first load, giving zero lengths and an infinite C3 margin.
        initTimeConstants();
        // This must stay ahead of initLOSConstants, which reads KM_TO_M in every km-to-metre
        // field.
        initConversionConstants();

        // Algo 1 specific parameters
        initAlgo1();
        // Algo 2 specific parameters
        initAlgo2();
        // Algo 3 specific parameters
        initAlgo3();

        // Parameters thresholds
        initThresholds();

        // Parameters LOS
        initLOSConstants();

        // Error
        initValidityControlError();

        // Warning
        initValidityControlWarning();

        // initOthers depends on no other group, so its position among the calls is free.
        initOthers();
    }

    /**
     * <p>Initialize all time constants by the parameters loaded from the .properties file.</p>
     */
    private static void initTimeConstants() {
        // Every field is taken from the file on each load rather than compiled in. Editing the
        // file changes them without a rebuild, and no range or consistency check is made between
        // related entries.
        SECONDS_IN_DAY = getDouble("secondsInDay");
        CNESJD_TO_J2000 = getDouble("cnesJulianDayToJ2000");
        J2000_JD = getDouble("J2000JulianDay");
        DAYS_IN_CENTURY = getDouble("daysInCentury");
        DAYS_IN_YEAR = getDouble("daysInYear");
        SECONDS_IN_HOUR = getDouble("secondsInHour");
        YEARS_TO_SECONDS = getDouble("yearsToSeconds");
        SEC_TO_MSEC = getDouble("secondsToMilliseconds");
        JD_TO_CNES_JD = getDouble("julianDateToCnesJulianDate");
        MJD_TO_CNES_JD = getDouble("modifiedJulianDateToCnesJulianDate");
        TT_MINUS_TAI = getDouble("TT_MINUS_TAI");
        // Both hour values are read as int and must be integer literals.
        MIN_IN_HOURS = getInt("minInHours");
        HOURS_IN_DAY = getInt("hoursInDay");
        // This reads the same key as SEC_TO_MSEC, but through Long.parseLong. The value
        // therefore has to be written as an integer literal: "1000.0" would be accepted for SEC_TO_MSEC and
        // then rejected here.
        SECONDS_TO_MILLISECONDS = getLong("secondsToMilliseconds");
        // This is parsed with Long.parseLong, so it must be written as a whole number without a
        // decimal point or exponent.
        TIMESTAMP_OF_CNESJULIANDAY = getLong("timeStampOfCnesJulianDay");
    }

    /**
     * <p>Initialize all conversions constants by the parameters loaded from the .properties file.</p>
     */
    private static void initConversionConstants() {
        // This is read as an int, so the file must write it without a decimal point, unlike the
        // double factors around it.
        G_PER_CM3_IN_KG_PER_M3 = getInt("gPerCubicCentiMetersInKgPerCubicMeters");
        KM_TO_M = getDouble("kiloMetersToMeters");
        // This is read as an int, while DEG_TO_ARCSEC on the next line is read as a double.
        SECONDS_IN_DEGREES = getInt("secondsInDegrees");
        DEG_TO_ARCSEC = getDouble("degToArcSec");
        ARCSEC_TO_RAD = getDouble("arcSecToRad");
        DEG_HALF_CIRCLE = getDouble("degHalfCircle");
        DEG_CIRCLE = getDouble("degCircle");
    }

    /**
     * <p>Initialize all algo 1 specific constants by the parameters loaded from the .properties file.</p>
     */
    private static void initAlgo1() {

        // GMST algo 1 specific constants
        GMST1 = getDouble("gmst1");
        GMST2 = getDouble("gmst2");
        GMST3 = getDouble("gmst3");
        GMST4 = getDouble("gmst4");
        GMST5 = getDouble("gmst5");
        // Rotation rate of the Earth algo 1 specific constants
        EARTH_ROT_RATE1 = getDouble("earthRotRate1");
        EARTH_ROT_RATE2 = getDouble("earthRotRate2");
        EARTH_ROT_RATE3 = getDouble("earthRotRate3");
        // Limits for the switch case  algo 1 specific constants
        I_LIM = getDouble("iLim");
        I_LIM_TYPE8 = getDouble("iLimType8");
        // Round precision
        ROUND_PRECISON = getInt("roundPrecision");
        // Rmin
        RMIN = getDouble("rmin");

        // DZeta small algo 1 specific constants
        COEFF1_SMALL_DZETA = getDouble("coeff1SmallDzeta");
        COEFF2_SMALL_DZETA = getDouble("coeff2SmallDzeta");
        COEFF3_SMALL_DZETA = getDouble("coeff3SmallDzeta");

        // Theta small algo 1 specific constants
        COEFF1_SMALL_THETA = getDouble("coeff1SmallTheta");
        COEFF2_SMALL_THETA = getDouble("coeff2SmallTheta");
        COEFF3_SMALL_THETA = getDouble("coeff3SmallTheta");

        // DZeta big algo 1 specific constants
        COEFF1_BIG_DZETA = getDouble("coeff1BigDzeta");
        COEFF2_BIG_DZETA = getDouble("coeff2BigDzeta");
        COEFF3_BIG_DZETA = getDouble("coeff3BigDzeta");

        // Gamma algo 1 specific constants
        GAMMA = getDouble("gamma");
        // Phi, Psi and Epsilon algo 1 specific constants
        PHIB = getDouble("Phib");
        PSIB = getDouble("Psib");
        EPSA = getDouble("Epsa");

        // Era/Tu algo 1 specific constants
        ERA_TU_0 = getDouble("era_tu_0");
        ERA_TU_1 = getDouble("era_tu_1");
        ERA_TU_2 = getDouble("era_tu_2");

        // Tesseral GTO specific constants
        TESSERAL_GTO_QMAX = getInt("tesseralGTOQmax");
        // These GTO tesseral values are loaded in initAlgo1 even though their fields are declared
        // under the Algo 2 heading.
        TESSERAL_GTO_K1 = getDouble("tesseralGTOK1");
        TESSERAL_GTO_K2 = getDouble("tesseralGTOK2");
        TESSERAL_GTO_DELTA_E_MAX = getDouble("tesseralGTODeltaEMax");
        TESSERAL_GTO_E_MIN = getDouble("tesseralGTOEMin");
        // DMIN and DMAX are read as ints and must be integer literals.
        TESSERAL_GTO_DMIN = getInt("tesseralGTODMin");
        TESSERAL_GTO_DMAX = getInt("tesseralGTODMax");
        TESSERAL_GTO_CRIT = getDouble("tesseralGTOCrit");
        TESSERAL_GTO_H = getDouble("tesseralGTOh");

        // AP
        AP_PERIOD = getInt("apPeriod");
        // The Ap period settings are ints, so decimal values in the file fail to parse.
        AP_MIN_HOUR = getInt("apMinHour");
        AP_NB_OF_PERIODS = getInt("apNbOfPeriods");

        // Delaunay algo 1 specific constants
        DELAUNAY_F10 = getDouble("delaunayF10");

    }

    /**
     * <p>Initialize all algo 2 specific constants by the parameters loaded from the .properties file.</p>
     */
    private static void initAlgo2() {

        // Delaunay algo 2 specific constants
        DELAUNAY_F11 = getDouble("delaunayF11");
        // DELAUNAY_F10 is assigned in initAlgo1, so this method starts at F11. The two methods
        // together cover the full set.
        DELAUNAY_F12 = getDouble("delaunayF12");
        DELAUNAY_F13 = getDouble("delaunayF13");
        DELAUNAY_F14 = getDouble("delaunayF14");
        DELAUNAY_F20 = getDouble("delaunayF20");
        DELAUNAY_F21 = getDouble("delaunayF21");
        DELAUNAY_F22 = getDouble("delaunayF22");
        DELAUNAY_F23 = getDouble("delaunayF23");
        DELAUNAY_F24 = getDouble("delaunayF24");
        DELAUNAY_F30 = getDouble("delaunayF30");
        DELAUNAY_F31 = getDouble("delaunayF31");
        DELAUNAY_F32 = getDouble("delaunayF32");
        DELAUNAY_F33 = getDouble("delaunayF33");
        DELAUNAY_F34 = getDouble("delaunayF34");
        DELAUNAY_F40 = getDouble("delaunayF40");
        DELAUNAY_F41 = getDouble("delaunayF41");
        DELAUNAY_F42 = getDouble("delaunayF42");
        DELAUNAY_F43 = getDouble("delaunayF43");
        DELAUNAY_F44 = getDouble("delaunayF44");
        DELAUNAY_F50 = getDouble("delaunayF50");
        DELAUNAY_F51 = getDouble("delaunayF51");
        DELAUNAY_F52 = getDouble("delaunayF52");
        DELAUNAY_F53 = getDouble("delaunayF53");
        DELAUNAY_F54 = getDouble("delaunayF54");
        DELAUNAY_F60 = getDouble("delaunayF60");
        DELAUNAY_F61 = getDouble("delaunayF61");
        DELAUNAY_F70 = getDouble("delaunayF70");
        DELAUNAY_F71 = getDouble("delaunayF71");
        DELAUNAY_F80 = getDouble("delaunayF80");
        DELAUNAY_F81 = getDouble("delaunayF81");
        DELAUNAY_F90 = getDouble("delaunayF90");
        DELAUNAY_F91 = getDouble("delaunayF91");
        DELAUNAY_F100 = getDouble("delaunayF100");
        DELAUNAY_F101 = getDouble("delaunayF101");
        DELAUNAY_F110 = getDouble("delaunayF110");
        DELAUNAY_F111 = getDouble("delaunayF111");
        DELAUNAY_F120 = getDouble("delaunayF120");
        DELAUNAY_F121 = getDouble("delaunayF121");
        DELAUNAY_F130 = getDouble("delaunayF130");
        DELAUNAY_F131 = getDouble("delaunayF131");
        DELAUNAY_F140 = getDouble("delaunayF140");
        DELAUNAY_F141 = getDouble("delaunayF141");

        // Position of the CIP algo 2 specific constants
        CIP_X_0 = getDouble("cip_x_0");
        CIP_X_1 = getDouble("cip_x_1");
        CIP_X_2 = getDouble("cip_x_2");
        CIP_X_3 = getDouble("cip_x_3");
        CIP_X_4 = getDouble("cip_x_4");
        CIP_X_5 = getDouble("cip_x_5");

        CIP_Y_0 = getDouble("cip_y_0");
        CIP_Y_1 = getDouble("cip_y_1");
        CIP_Y_2 = getDouble("cip_y_2");
        CIP_Y_3 = getDouble("cip_y_3");
        CIP_Y_4 = getDouble("cip_y_4");
        CIP_Y_5 = getDouble("cip_y_5");

        CIP_S_0 = getDouble("cip_s_0");
        CIP_S_1 = getDouble("cip_s_1");
        CIP_S_2 = getDouble("cip_s_2");
        CIP_S_3 = getDouble("cip_s_3");
        CIP_S_4 = getDouble("cip_s_4");
        CIP_S_5 = getDouble("cip_s_5");
    }

    /**
     * <p>Initialize all algo 3 specific constants by the parameters loaded from the .properties file.</p>
     */
    private static void initAlgo3() {

        // Solar Mean Anomaly
        SOLAR_MEAN_ANOM_COEF_1 = getDouble("solarMeanAnomalyCoef1");
        SOLAR_MEAN_ANOM_COEF_2 = getDouble("solarMeanAnomalyCoef2");
        SOLAR_MEAN_ANOM_COEF_3 = getDouble("solarMeanAnomalyCoef3");

        // Solar Equation of the Eccentricity
        SOLAR_ECCENTRICITY_COEF_1 = getDouble("solarEccentricityCoef1");
        SOLAR_ECCENTRICITY_COEF_2 = getDouble("solarEccentricityCoef2");
        SOLAR_ECCENTRICITY_COEF_3 = getDouble("solarEccentricityCoef3");

        // Ecliptic Longitude of the Sun
        SOLAR_ECLEP_LONGI_COEF_1 = getDouble("solarEclepLongitudeCoef1");
        SOLAR_ECLEP_LONGI_COEF_2 = getDouble("solarEclepLongitudeCoef2");
        SOLAR_ECLEP_LONGI_COEF_3 = getDouble("solarEclepLongitudeCoef3");

        // Solar Equation of the Center
        SOLAR_CENTER_COEF_1 = getDouble("solarCenterCoef1");
        SOLAR_CENTER_COEF_2 = getDouble("solarCenterCoef2");
        SOLAR_CENTER_COEF_3 = getDouble("solarCenterCoef3");
        SOLAR_CENTER_COEF_4 = getDouble("solarCenterCoef4");
        SOLAR_CENTER_COEF_5 = getDouble("solarCenterCoef5");
        SOLAR_CENTER_COEF_6 = getDouble("solarCenterCoef6");

        // Ecliptic Obliquity
        SOLAR_ECLEP_OBLI_COEF_1 = getDouble("solarEclepObliCoef1");
        SOLAR_ECLEP_OBLI_COEF_2 = getDouble("solarEclepObliCoef2");
        SOLAR_ECLEP_OBLI_COEF_3 = getDouble("solarEclepObliCoef3");

        // Moon Ecliptic Longitude
        MOON_ECLEPT_COEF_1 = getDouble("moonEcleptCoef1");
        MOON_ECLEPT_COEF_2 = getDouble("moonEcleptCoef2");
        MOON_ECLEPT_COEF_3 = getDouble("moonEcleptCoef3");
        MOON_ECLEPT_COEF_4 = getDouble("moonEcleptCoef4");

        // Moon Mean Anomaly
        MOON_MEAN_ANOMALY_COEF_1 = getDouble("moonMeanAnomalyCoef1");
        MOON_MEAN_ANOMALY_COEF_2 = getDouble("moonMeanAnomalyCoef2");
        MOON_MEAN_ANOMALY_COEF_3 = getDouble("moonMeanAnomalyCoef3");
        MOON_MEAN_ANOMALY_COEF_4 = getDouble("moonMeanAnomalyCoef4");
        MOON_MEAN_ANOMALY_COEF_5 = getDouble("moonMeanAnomalyCoef5");

        // Moon Sun Mean Anomaly
        MOON_SUN_MEAN_ANOMALY_COEF_1 = getDouble("moonSunMeanAnomalyCoef1");
        MOON_SUN_MEAN_ANOMALY_COEF_2 = getDouble("moonSunMeanAnomalyCoef2");
        MOON_SUN_MEAN_ANOMALY_COEF_3 = getDouble("moonSunMeanAnomalyCoef3");
        MOON_SUN_MEAN_ANOMALY_COEF_4 = getDouble("moonSunMeanAnomalyCoef4");
        MOON_SUN_MEAN_ANOMALY_COEF_5 = getDouble("moonSunMeanAnomalyCoef5");

        // Moon Sun Mean Elongation
        MOON_SUN_MEAN_ELONG_COEF_1 = getDouble("moonSunMeanElongationCoef1");
        MOON_SUN_MEAN_ELONG_COEF_2 = getDouble("moonSunMeanElongationCoef2");
        MOON_SUN_MEAN_ELONG_COEF_3 = getDouble("moonSunMeanElongationCoef3");
        MOON_SUN_MEAN_ELONG_COEF_4 = getDouble("moonSunMeanElongationCoef4");
        MOON_SUN_MEAN_ELONG_COEF_5 = getDouble("moonSunMeanElongationCoef5");

        // Moon Latitude Argument
        MOON_LAT_MEAN_ARG_COEF_1 = getDouble("moonLatMeanArgCoef1");
        MOON_LAT_MEAN_ARG_COEF_2 = getDouble("moonLatMeanArgCoef2");
        MOON_LAT_MEAN_ARG_COEF_3 = getDouble("moonLatMeanArgCoef3");
        MOON_LAT_MEAN_ARG_COEF_4 = getDouble("moonLatMeanArgCoef4");
        MOON_LAT_MEAN_ARG_COEF_5 = getDouble("moonLatMeanArgCoef5");

        // Moon Ecliptic Longitude
        MOON_ECLEP_LONG_COEF_1 = getDouble("moonEclepLongitudeCoef1");
        MOON_ECLEP_LONG_COEF_2 = getDouble("moonEclepLongitudeCoef2");
        MOON_ECLEP_LONG_COEF_3 = getDouble("moonEclepLongitudeCoef3");
        MOON_ECLEP_LONG_COEF_4 = getDouble("moonEclepLongitudeCoef4");
        MOON_ECLEP_LONG_COEF_5 = getDouble("moonEclepLongitudeCoef5");
        MOON_ECLEP_LONG_COEF_6 = getDouble("moonEclepLongitudeCoef6");
        MOON_ECLEP_LONG_COEF_7 = getDouble("moonEclepLongitudeCoef7");
        MOON_ECLEP_LONG_COEF_8 = getDouble("moonEclepLongitudeCoef8");

        // Moon Ecliptic Latitude
        MOON_ECLEP_LAT_COEF_1 = getDouble("moonEclepLatitudeCoef1");
        MOON_ECLEP_LAT_COEF_2 = getDouble("moonEclepLatitudeCoef2");
        MOON_ECLEP_LAT_COEF_3 = getDouble("moonEclepLatitudeCoef3");
        MOON_ECLEP_LAT_COEF_4 = getDouble("moonEclepLatitudeCoef4");

        // Moon Ecliptic Parallax
        MOON_ECLEP_PARALLAX_COEF_1 = getDouble("moonEclepParallaxCoef1");
        MOON_ECLEP_PARALLAX_COEF_2 = getDouble("moonEclepParallaxCoef2");
        MOON_ECLEP_PARALLAX_COEF_3 = getDouble("moonEclepParallaxCoef3");
        MOON_ECLEP_PARALLAX_COEF_4 = getDouble("moonEclepParallaxCoef4");
        MOON_ECLEP_PARALLAX_COEF_5 = getDouble("moonEclepParallaxCoef5");
    }

    /**
     * <p>Initialize all thresholds by the parameters loaded from the .properties file.</p>
     */
    private static void initThresholds() {

        // A missing or misspelled value turns the full finite difference mode off rather than
        // raising an error.
        TRANS_ATMOS_FULL_FINITE_DIFFERENCE = getBoolean("transAtmosFullFiniteDifference");
        TRANS_ATMOS_DH = getDouble("transAtmosdH");
        TRANS_ATMOS_DX = getDouble("transAtmosdX");
        COOK_GAZ_CONSTANT = getDouble("gazConstant");
        COOK_MOLAR_MASS_OXYGEN = getDouble("molarMass0xygen");

        DT_OMEGA = getDouble("dtOmega");

        GEODETIC_THRESHOLD_1 = getDouble("geodThreshold1");
        GEODETIC_THRESHOLD_2 = getDouble("geodThreshold2");

        COMPARE_NULL_EPSILON = getDouble("compareNullEpsilon");

        EPS_CVG_BULL_NATURE = getDouble("epsCvgBullNature");
        EPS_CVG_REL_BULL_NATURE = getDouble("epsCvgRelBullNature");
        KEPLER_EQ_THRESHOLD = getDouble("keplerEquationThreshold");
        // The iteration caps here and in BRENT_MAX_ITERATIONS and MAX_STEPS_TOL are ints.
        KEPLER_EQ_WATCHDOG = getInt("keplerEquationWatchDog");
        EVENT_TIME_SEARCH_ACCURACY = getDouble("eventHandlerConvergence");
        BRENT_ABS_ACCURACY = getDouble("brentAbsoluteAccuracy");
        BRENT_REL_ACCURACY = getDouble("brentRelativeAccuracy");
        BRENT_MAX_ITERATIONS = getInt("brentMaxIterations");
        // Unlike the frozen eccentricity thresholds below, this tolerance is stored as read, in
        // degrees.
        TOL_MAX_DEG = getDouble("tolMaxDeg");
        MAX_STEPS_TOL = getInt("maxStepsTol");

        // The file stores this threshold in degrees, while the field holds radians. For example
        // 0.1 degrees becomes about 0.001745 rad.
        FROZEN_ECC_NULL_EPS = JavaMathAdapter.toRadians(getDouble("frozenEccNullEpsilonDeg"));
        // As for FROZEN_ECC_NULL_EPS, the file value is in degrees and the field holds radians.
        FROZEN_ECC_NEAR_EPS = JavaMathAdapter.toRadians(getDouble("frozenEccNearEpsilonDeg"));
        GEO_MIN_MAX_DELTA = getDouble("geoMinMaxDelta");
    }

    /**
     * <p>Initialize all LOS related constants by the parameters loaded from the .properties file.</p>
     */
    private static void initLOSConstants() {
        // The file gives kilometres and the field holds metres. With a KM_TO_M of 1000, a file
        // value of 6378 becomes 6 378 000.
        LOS_EARTH_RADIUS = KM_TO_M * getDouble("losEarthRadius");
        // Durations are not scaled and stay in the units written in the file.
        REENTRY_MAX_DURATION = getDouble("reentryMaxDuration");
        // This is stored in metres, using the same kilometre scaling as LOS_EARTH_RADIUS.
        LEO_PROTECTED_AREA = KM_TO_M * getDouble("leoProtectedArea");
        GTO_PROTECTED_AREA = KM_TO_M * getDouble("gtoProtectedArea");
        // The three margins are scaled to metres like the protected areas.
        LEO_MARGIN = KM_TO_M * getDouble("LEO_margin");
        GTO_MARGIN = KM_TO_M * getDouble("GTO_margin");
        GEO_MARGIN = KM_TO_M * getDouble("GEO_margin");
        // As REENTRY_MAX_DURATION, this stays in the units of the file.
        NO_REENTRY_DURATION = getDouble("noReentryDuration");
        // The GEO altitude and the two protected area bounds below are all scaled to metres.
        GEO_ALTITUDE = KM_TO_M * getDouble("AltitudeGeo");
        GEO_PROTECTED_AREA_MIN_ALT = KM_TO_M * getDouble("altitudeGeoMin");
        GEO_PROTECTED_AREA_MAX_ALT = KM_TO_M * getDouble("altitudeGeoMax");
        // The file value is in degrees and is converted so the field holds radians. The
        // inclination bounds read in initValidityControlWarning are not converted.
        GEO_PROTECTED_AREA_INCL = JavaMathAdapter.toRadians(getDouble("inclinationGeoLim"));
        // The same key is read again as a double for MIN_EVAL_DURATION_C3_LOW. Because of this read it must hold an
        // integer literal such as 25, since "25.0" would make Integer.parseInt throw.
        MIN_EVAL_DURATION_C3 = getInt("minEvalDurationC3");
        // 1 / DAYS_IN_YEAR is a floating point division because DAYS_IN_YEAR is a double, so this
        // subtracts one day expressed in years. For example, 25 with 365.25 days per year gives 25
        // - 0.0027379 = 24.99726. This needs DAYS_IN_YEAR, which is set in initTimeConstants, so
        // init must run that method first.
        MIN_EVAL_DURATION_C3_LOW = getDouble("minEvalDurationC3") - 1 / DAYS_IN_YEAR;

        DEFAULT_LOS_CX = getDouble("defaultDragCoefficient");
        LOS_K_ZERO = getDouble("kZero");
        LOS_K_UN = getDouble("kUn");
        LOS_K_DEUX = getDouble("kDeux");
    }

    /**
     * <p>Initialize all validity control error warnings by the parameters loaded from the .properties file.</p>
     */
    private static void initValidityControlError() {
        // LEO
        ERROR_PERIGEE_ALT_MIN = getDouble("PerigeeAltitudeE_min");
        ERROR_ECCENTRICITY_MIN = getDouble("EccentricityE_min");
        ERROR_ECCENTRICITY_MAX = getDouble("EccentricityE_max");
        ERROR_SPACEOBJECT_MASS_MIN = getDouble("ObjectMassE_min");
        ERROR_REFERENCE_AREA_MIN = getDouble("RefAreaE_min");
        ERROR_EXTRAPOLATION_DURATION_MIN = getDouble("ExtrapolationDurationE_min");
        ERROR_INTEGRATOR_STEP_MIN = getDouble("IntegratorStepE_min");
        ERROR_REFLECTIVITY_COEF_MIN = getDouble("ReflectivityCoefE_min");
        ERROR_EPHEMERIS_STEP_MIN = getDouble("NbIntegrationByEphmerisE_min");
        // The zonal and tesseral order bounds are read as doubles, although orders are whole
        // numbers.
        ERROR_ZONAL_ORDER_MIN = getDouble("Zonal_E_Min");
        ERROR_ZONAL_ORDER_MAX = getDouble("Zonal_E_Max");
        ERROR_TESSERAL_ORDER_MIN = getDouble("Tesseral_E_Min");
        ERROR_MISSION_DURATION_MIN = getDouble("MissionDurationE_min");
        ERROR_SP_DRAG_ORDER_FS_MIN = getDouble("SpDragOrderFSE_min");
        ERROR_SP_SRP_ORDER_FS_MIN = getDouble("SpSrpOrderFSE_min");
        ERROR_LEO_ACTSOL_CST_FLUX_MIN = getDouble("ActivitySolarConstantFluxLeoE_min");
        ERROR_LEO_ACTSOL_CST_AP_MIN = getDouble("ActivitySolarConstantApLeoE_min");
        ERROR_LEO_DRAG_COEF_CST_MIN = getDouble("DragCoefficientConstantLeoE_min");
        // The quadrature point counts and drag steps are ints. The other bounds in this block are
        // doubles and may hold decimals.
        ERROR_LEO_DRAG_QUAD_POINTS_MIN = getInt("DragQuadraturePointLeoE_min");
        ERROR_LEO_SRP_QUAD_POINTS_MIN = getInt("SrpQuadraturePointLeoE_min");
        ERROR_LEO_DRAG_STEP_MIN = getInt("AtmosRecomputeDragStepLeoE_min");
        ERROR_LEO_REENTRY_ALT_MIN = getDouble("ReentryAltitudeLeoE_min");
        ERROR_LEO_EXP_LIFETIME_MIN = getDouble("ExpectedLifeDurationLeoE_min");
        ERROR_LEO_DRAG_AREA_MIN = getDouble("DragAreaLEOE_min");

        // GTO
        ERROR_GTO_ACTSOL_CST_FLUX_MIN = getDouble("ActivitySolarConstantFluxGtoE_min");
        ERROR_GTO_ACTSOL_CST_AP_MIN = getDouble("ActivitySolarConstantApGtoE_min");
        ERROR_GTO_DRAG_COEF_CST_MIN = getDouble("DragCoefficientConstantGtoE_min");
        ERROR_GTO_DRAG_QUAD_POINTS_MIN = getInt("DragQuadraturePointGtoE_min");
        ERROR_GTO_SRP_QUAD_POINTS_MIN = getInt("SrpQuadraturePointGtoE_min");
        ERROR_GTO_DRAG_STEP_MIN = getInt("AtmosRecomputeDragStepGtoE_min");
        ERROR_GTO_REENTRY_ALT_MIN = getDouble("ReentryAltitudeGtoE_min");
        ERROR_GTO_EXP_LIFETIME_MIN = getDouble("ExpectedLifeDurationGtoE_min");
        ERROR_GTO_DRAG_AREA_MIN = getDouble("DragAreaGTOE_min");
        ERROR_GTO_TESSERAL_PERIOD = getDouble("GTO_TesseralPeriod_Min");
        // The processor count bound is read as an int.
        ERROR_GTO_NUMBER_OF_PROCS_MIN = getInt("NumberOfProcessorsGtoE_min");
        // GEO
        ERROR_GEO_EXP_EXCL_DUR_MIN = getDouble("ExpectedExclusionDurationGeoE_min");
        // These three warning bounds are assigned here with the error bounds.
        // initValidityControlWarning does not set them.
        WARNING_INTEGRATOR_STEP_MAX = getDouble("IntegratorStepW_max");
        WARN_REFLECTIVITY_COEF_MIN = getDouble("ReflectivityCoefW_min");
        WARN_REFLECTIVITY_COEF_MAX = getDouble("ReflectivityCoefW_max");
    }

    /**
     * <p>Initialize all validity control warnings by the parameters loaded from the .properties file.</p>
     */
    private static void initValidityControlWarning() {
        WARNING_ZONAL_COEFF_ORDER_MAX = getDouble("ZonalCoeffOrderW_max");
        // LEO
        WARN_LEO_PERIGEE_ALT_MAX = getDouble("PerigeeAltitudeLeoW_max");
        WARN_LEO_APOGEE_ALT_MAX = getDouble("ApogeeAltitudeLeoW_max");
        WARN_LEO_ECCENTRICITY_MIN = getDouble("EccentricityLeoW_min");
        WARN_LEO_ECCENTRICITY_MAX = getDouble("EccentricityLeoW_max");
        // The inclination bounds here are stored as read, with no conversion to radians, unlike
        // GEO_PROTECTED_AREA_INCL.
        WARN_LEO_INCLINATION_MIN = getDouble("InclinationLeoW_min");
        WARN_LEO_INCLINATION_MAX = getDouble("InclinationLeoW_max");
        // The slash in this key needs no escaping in the properties format, so the file can write
        // it as is.
        WARN_LEO_SM_RATIO_MIN = getDouble("S/mLeoW_min");
        WARN_LEO_SM_RATIO_MAX = getDouble("S/mLeoW_max");
        WARN_LEO_SMASS_RATIO_MIN = getDouble("SOverRefMassLeoW_min");
        WARN_LEO_SMASS_RATIO_MAX = getDouble("SOverRefMassLeoW_max");
        WARN_LEO_EXTRAP_DURATION_MIN = getDouble("ExtrapolationDurationLeoW_min");
        WARN_LEO_EXTRAP_DURATION_MAX = getDouble("ExtrapolationDurationLeoW_max");
        WARN_LEO_REENTRY_ALT_MIN = getDouble("ReentryAltitudeLeoW_min");
        WARN_LEO_EXP_LIFETIME_MIN = getDouble("ExpectedLifeDurationLeoW_min");
        WARN_LEO_EXP_LIFETIME_MAX = getDouble("ExpectedLifeDurationLeoW_max");
        WARN_LEO_INCL_RANGE1_MIN = getDouble("InclinationLeoW_iter_range1min");
        WARN_LEO_INCL_RANGE1_MAX = getDouble("InclinationLeoW_iter_range1max");
        WARN_LEO_INCL_RANGE2_MIN = getDouble("InclinationLeoW_iter_range2min");
        WARN_LEO_INCL_RANGE2_MAX = getDouble("InclinationLeoW_iter_range2max");
        WARN_LEO_INCL_RANGE3_MIN = getDouble("InclinationLeoW_iter_range3min");
        WARN_LEO_INCL_RANGE3_MAX = getDouble("InclinationLeoW_iter_range3max");
        WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP1 = getDouble("InclinationLeoW_rangeMin_HighIntegrationStep1");
        WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP1 = getDouble("InclinationLeoW_rangeMax_HighIntegrationStep1");
        WARN_LEO_INCL_RANGE_MIN_INTEGRATION_STEP2 = getDouble("InclinationLeoW_rangeMin_HighIntegrationStep2");
        WARN_LEO_INCL_RANGE_MAX_INTEGRATION_STEP2 = getDouble("InclinationLeoW_rangeMax_HighIntegrationStep2");
        WARN_LEO_INTEGRATION_STEP_MAX = getDouble("IntegrationStepLeoW_Max");
        // This is a list of [min, max] pairs parsed by getListDouble. An odd count of numbers in
        // the property silently drops the last bound.
        WARN_LEO_INCL_LIST = getListDouble("CriticalInclinationBounds");
        // GTO
        WARN_GTO_SM_RATIO_MIN = getDouble("S/mGtoW_min");
        WARN_GTO_SM_RATIO_MAX = getDouble("S/mGtoW_max");
        WARN_GTO_SMASS_RATIO_MIN = getDouble("SOverRefMassGtoW_min");
        WARN_GTO_SMASS_RATIO_MAX = getDouble("SOverRefMassGtoW_max");
        WARN_GTO_EXTRAP_DURATION_MIN = getDouble("ExtrapolationDurationGtoW_min");
        WARN_GTO_EXTRAP_DURATION_MAX = getDouble("ExtrapolationDurationGtoW_max");
        WARN_GTO_REENTRY_ALT_MIN = getDouble("ReentryAltitudeGtoW_min");
        WARN_GTO_EXP_LIFETIME_MIN = getDouble("ExpectedLifeDurationGtoW_min");
        WARN_GTO_EXP_LIFETIME_MAX = getDouble("ExpectedLifeDurationGtoW_max");
        WARN_GTO_INCL_RANGE1_MIN = getDouble("InclinationGtoW_range1min");
        WARN_GTO_INCL_RANGE1_MAX = getDouble("InclinationGtoW_range1max");
        WARN_GTO_INCL_RANGE2_MIN = getDouble("InclinationGtoW_range2min");
        WARN_GTO_INCL_RANGE2_MAX = getDouble("InclinationGtoW_range2max");
        WARN_GTO_INCL_RANGE3_MIN = getDouble("InclinationGtoW_range3min");
        WARN_GTO_INCL_RANGE3_MAX = getDouble("InclinationGtoW_range3max");
        WARN_GTO_INCL_RANGE_MIN_INTEGRATION_STEP = getDouble("InclinationGtoW_rangeMin_HighIntegrationStep");
        WARN_GTO_INCL_RANGE_MAX_INTEGRATION_STEP = getDouble("InclinationGtoW_rangeMax_HighIntegrationStep");
        WARN_GTO_INTEGRATION_STEP_MAX = getDouble("IntegrationStepGtoW_Max");
        WARN_GTO_SMA_MAX = getDouble("SemiMajorAxis_GTO_W_Max");
        // GEO
        WARN_GEO_ALTITUDE_THRESHOLD = getDouble("AltitudeThresholdGeo");
        WARN_GEO_ECCENTRICITY_MIN = getDouble("EccentricityGeoW_min");
        WARN_GEO_ECCENTRICITY_MAX = getDouble("EccentricityGeoW_max");
        WARN_GEO_INCLINATION_MIN = getDouble("InclinationGeoW_min");
        WARN_GEO_INCLINATION_MAX = getDouble("InclinationGeoW_max");
        // The key names the ratio the other way round from the LEO and GTO keys. The field follows
        // the key, not the field name.
        WARN_GEO_SMASS_RATIO_MIN = getDouble("SRefOverMassGeoW_min");
        WARN_GEO_SMASS_RATIO_MAX = getDouble("SRefOverMassGeoW_max");
        WARN_GEO_EXTRAP_DURATION_MIN = getDouble("ExtrapolationDurationGeoW_min");
        WARN_GEO_EXTRAP_DURATION_MAX = getDouble("ExtrapolationDurationGeoW_max");
        WARN_GEO_EXP_EXCL_DURATION_MIN = getDouble("ExpectedExclusionDurationGeoW_min");
        WARN_GEO_EXP_EXCL_DURATION_MAX = getDouble("ExpectedExclusionDurationGeoW_max");
        WARN_GEO_EXP_FINAL_ALT_MIN = getDouble("ExpectedFinalMinAltGeoW_min");
        WARN_GEO_EXP_FINAL_ALT_MAX = getDouble("ExpectedFinalMinAltGeoW_max");
    }

    /**
     * <p>Initialize all others constants by the parameters loaded from the .properties file.</p>
     */
    private static void initOthers() {

        // Probability bounds
        OBSERVED_PROBABILITY_BOUND_C1 = getDouble("SC1CompliancyProbability");
        OBSERVED_PROBABILITY_BOUND_C2 = getDouble("SC2CompliancyProbability");
        OBSERVED_PROBABILITY_BOUND_C3 = getDouble("SC3CompliancyProbability");
        OBSERVED_PROBABILITY_BOUND_C4 = getDouble("SC4CompliancyProbability");

        // Confidence Level for MC process
        CONFIDENCE_LEVEL = getDouble("confidenceLevel");

        // For STELA compute accuracy check
        EPSILON = getDouble("epsComputer");
        // The field is a double but the value is read with Integer.parseInt. The property must
        // therefore be an integer literal and lie within the int range.
        MAX_RUN_NUMBER = getInt("statMaxRunNumber");
        
        // Other
        DOUBLE_ZERO_THRESHOLD = getDouble("doubleZeroThreshold");

    }

    // ==========================================
    // ==========================================
    // ==========================================
    // =======UTILITY FOR NUMERICAL VALUES=======
    // ==========================================
    // ==========================================
    // ==========================================

    /**
     * Gives a string parameter.
     * @param prop
     *        parameter name
     * @return String value
     */
    private static String getString(final String prop) {
        // Properties.getProperty returns null for a key absent from the file. Callers receive that
        // null unchanged.
        return properties.getProperty(prop);
    }

    /**
     * Gives a standard numerical parameter.
     * @param prop
     *        parameter name
     * @return int value
     */
    public static int getInt(final String prop) {
        final String value = properties.getProperty(prop);
        // A missing key gives null here, and Integer.parseInt(null) throws NumberFormatException.
        // Leading whitespace is already stripped by Properties.load, but trailing spaces are kept,
        // and parseInt rejects them as well as any decimal point.
        return Integer.parseInt(value);
    }

    /**
     * Gives a standard numerical parameter.
     * @param prop
     *        parameter name
     * @return double value
     */
    public static double getDouble(final String prop) {
        final String value = properties.getProperty(prop);
        // A missing key gives null, and Double.parseDouble(null) throws NullPointerException
        // rather than NumberFormatException. Surrounding whitespace and forms such as "1e-12",
        // "NaN" or "Infinity" are accepted.
        return Double.parseDouble(value);
    }

    /**
     * Gives a standard numerical parameter.
     * @param prop
     *        parameter name
     * @return long value
     */
    public static long getLong(final String prop) {
        final String value = properties.getProperty(prop);
        // This has the same rules as getInt but with the long range. Long.parseLong also rejects a
        // decimal point or exponent, so "1e3" fails.
        return Long.parseLong(value);
    }

    /**
     * Gives a standard numerical parameter.
     * @param prop
     *        parameter name
     * @return boolean value
     */
    public static boolean getBoolean(final String prop) {
        final String value = properties.getProperty(prop);
        // Boolean.parseBoolean returns true only for "true" in any letter case. A missing key or
        // any other spelling yields false silently instead of failing.
        return Boolean.parseBoolean(value);
    }

    /**
     * <p>Gives a list of couples of doubles parsed from a character chain parameter.</p>
     * @param prop
     *        parameter name
     * @return list of double arrays
     */
    public static List<double[]> getListDouble(final String prop) {
        // Each single comma, space, '[' or ']' is a separator, so runs of them produce empty
        // tokens, including a leading one before an opening bracket. For example "[0.5, 1.5] [2,
        // 3]" splits into "", "0.5", "", "1.5", "", "", "2", "", "3". A missing key makes
        // getString return null, and calling split on it throws NullPointerException.
        final String[] array = getString(prop).split(PROPERTY_STRING_SEPARATORS_REGEX);
        final List<double[]> list = new ArrayList<>();
        // True means the next number opens a new pair, false means it closes the current one.
        boolean even = true;
        // This is one two-slot buffer for the whole loop. Slot 0 is overwritten before slot 1 for
        // each pair, so no stale first value can leak into a later pair.
        final double[] couple = new double[2];
        for (final String element : array) {
            // Skipping empty tokens here is what lets separators repeat. Without it the parse at
            // 1446 or 1448 would get "" and throw NumberFormatException.
            if (!element.isEmpty()) {
                if (even) {
                    // Tabs are not separators, so "1\t2" stays one token and fails to parse. A
                    // non-numeric token also throws NumberFormatException.
                    couple[0] = Double.parseDouble(element);
                } else {
                    couple[1] = Double.parseDouble(element);
                    // The clone is required because couple is a single buffer reused for every
                    // pair. Adding it directly would put the same array into the list each time,
                    // so every entry would end up holding the last pair read.
                    list.add(couple.clone());
                }
                // The toggle flips only on non-empty tokens, so even stays aligned with the
                // numbers and not with the raw split output.
                even = !even;
            }
        }
        // Pairs are formed purely by position, and brackets do not group them: "[1, 2, 3] [4]"
        // yields {1, 2} and {3, 4}. With an odd count of numbers the last lone value is dropped,
        // and a string with no numbers gives an empty list. The list keeps the order of the
        // string.
        return list;
    }
}
