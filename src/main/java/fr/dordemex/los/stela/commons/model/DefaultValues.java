package fr.dordemex.los.stela.commons.model;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * Wrapper of default values properties files.
 */
public final class DefaultValues {

    /** Properties loaded from the default values file. */
    private static Properties properties;

    // Simulation properties **************************************************
    /** Author of the name list file. */
    public static String AUTHOR;
    /** Comment of the name list file. */
    public static String COMMENT;
    /** Name of the space object studied. */
    public static String SPACE_OBJECT_NAME;

    /** Mass of the space object studied. */
    public static double SPACE_OBJECT_MASS;
    /** Mean area of the space object studied. */
    public static double SPACE_OBJECT_MEAN_AREA;
    /** drag and SRP area of the space object studied. */
    public static double SPACE_OBJECT_REF_AREA;
    /** Reflectivity Coefficient of the space object studied. */
    public static double SPACE_OBJECT_REFLECT_COEF;
    /** Constant Drag number. */
    public static double CONSTANT_DRAG_COEFFICIENT;

    /** ephemeris step. */
    public static double EPHEMERIS_STEP;
    /** TFE longitude. */
    public static Double LONGITUDE_TFE;

    // LEO simulation properties **********************************************
    /** Simulation duration of the LEO simulation in days. */
    public static double LEO_SIM_DURATION;
    /** Integrator step of the LEO integrator in seconds. */
    public static double LEO_INTEGRATOR_STEP;

    /** Drag switch of the LEO simulation. */
    public static boolean LEO_DRAG_SW;
    /** Quadrature points of the drag in the LEO simulation. */
    public static int LEO_QUADRATURE_POINTS;
    /** Period in Step of Drag forces recompute in the LEO simulation. */
    public static int LEO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;

    /** Quadrature points of the SRP in the LEO simulation. */
    public static int LEO_SRP_QUADRATURE_POINTS;

    /** Zonal Harmonics switch of the LEO simulation. */
    public static boolean LEO_ZONAL_SW;
    /** Zonal Harmonics order of the LEO simulation. */
    public static int LEO_ZONAL_ORDER;

    /** Tesseral Harmonics switch of the LEO simulation. */
    public static boolean LEO_TESSERAL_SW;
    /** Tesseral Harmonics order of the LEO simulation. */
    public static int LEO_TESSERAL_ORDER;
    /**
     * Number of integration steps for the tesseral harmonics of the LEO
     * simulation.
     */
    public static double LEO_TESSERAL_NB_INTEGRATION_STEP;

    /** Altitude of re-entry condition of the LEO simulation. */
    public static double REENTRY_ALTITUDE_LEO;
    
    /** Solid Tides switch of the LEO simulation. */
    public static boolean LEO_SOLID_TIDES_SW;


    // GEO simulation properties **********************************************
    /** Simulation duration of the GEO simulation in days. */
    public static double GEO_SIM_DURATION;
    /** Integrator step of the GEO integrator in seconds. */
    public static double GEO_INTEGRATOR_STEP;
    /** Drag switch of the GEO simulation. */
    public static boolean GEO_DRAG_SW;
    /** Quadrature points of the drag in the GEO simulation. */
    public static int GEO_QUADRATURE_POINTS;
    /** Period in Step of Drag forces recompute in the GEO simulation. */
    public static int GEO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;

    /** Quadrature points of the SRP in the GEO simulation. */
    public static int GEO_SRP_QUADRATURE_POINTS;

    /** Zonal Harmonics switch of the GEO simulation. */
    public static boolean GEO_ZONAL_SW;
    /** Zonal Harmonics order of the GEO simulation. */
    public static int GEO_ZONAL_ORDER;

    /** Tesseral Harmonics switch of the GEO simulation. */
    public static boolean GEO_TESSERAL_SW;
    /** Tesseral Harmonics order of the GEO simulation. */
    public static int GEO_TESSERAL_ORDER;
    /**
     * Number of integration steps for the tesseral harmonics of the GEO
     * simulation.
     */
    public static double GEO_TESSERAL_NB_INTEGRATION_STEP;

    /** Altitude of re-entry condition of the GEO simulation. */
    public static double REENTRY_ALTITUDE_GEO;
    /** Solid Tides switch of the GEO simulation. */
    public static boolean GEO_SOLID_TIDES_SW;

    // GTO simulation properties **********************************************
    /** Simulation duration of the GTO simulation in days. */
    public static double GTO_SIM_DURATION;
    /** Integrator step of the GTO integrator in seconds. */
    public static double GTO_INTEGRATOR_STEP;

    /** Quadrature points of the drag in the GTO simulation. */
    public static int GTO_QUADRATURE_POINTS;

    /** Quadrature points of the SRP in the GTO simulation. */
    public static int GTO_SRP_QUADRATURE_POINTS;

    /** Period in Step of Drag forces recompute in the GTO simulation. */
    public static int GTO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS;

    /** Drag switch of the GTO simulation. */
    public static boolean GTO_DRAG_SW;

    /** Zonal Harmonics switch of the GTO simulation. */
    public static boolean GTO_ZONAL_SW;
    /** Zonal Harmonics order of the GTO simulation. */
    public static int GTO_ZONAL_ORDER;

    /** Tesseral Harmonics switch of the GTO simulation. */
    public static boolean GTO_TESSERAL_SW;
    /** Tesseral Harmonics order of the GTO simulation. */
    public static int GTO_TESSERAL_ORDER;
    /**
     * Number of integration steps for the tesseral harmonics of the GTO
     * simulation.
     */
    public static double GTO_TESSERAL_NB_INTEGRATION_STEP;

    /** Altitude of re-entry condition of the GTO simulation. */
    public static double REENTRY_ALTITUDE_GTO;
    
    /** Solid Tides switch of the GTO simulation. */
    public static boolean GTO_SOLID_TIDES_SW;

    // Solar activity properties **********************************************
    /** Constant Solar Activity AP. */
    public static double CONSTANT_SOLAR_ACTIVITY_AP;
    /** Constant Solar Activity F107. */
    public static double CONSTANT_SOLAR_ACTIVITY_F107;

    /** Sun switch of the simulation. */
    public static boolean SUN_SW;
    /** Moon switch of the simulation. */
    public static boolean MOON_SW;
    /** SRP switch of the simulation. */
    public static boolean SRP_SW;

    // Models Conversion properties *******************************************
    /** Difference between TT and UT1. */
    public static double TT_MINUS_UT1;

    // Transformation properties **********************************************
    /** Expected duration specification. */
    public static double EXPECTED_DURATION;
    /** Exclusion duration specification. */
    public static double EXCLUSION_DURATION;
    /** LEO Iteration Accuracy. */
    public static double LEO_ITERATION_ACCURACY;
    /** GEO Iteration Accuracy. */
    public static double GEO_ITERATION_ACCURACY;
    /** Max duration specification. */
    public static double SIM_MINUS_EXP;
    /** Min duration specification. */
    public static double SIM_MINUS_EXC;

    /** Target X eccentricity of the GEO iteration. */
    public static double TARGET_ECC_X;
    /** Target Y eccentricity of the GEO iteration. */
    public static double TARGET_ECC_Y;

    // Statistics properties **************************************************
    /** Max Run Number for the statistical Transformation. */
    public static int MAX_RUN_NUMBER;

    /** Automatic Stop of averages. */
    public static boolean AUTOMATIC_STOP;

    /** Space object mean mass delta. */
    public static double STAT_MASS_DELTA;
    /** Space object mass standard deviation. */
    public static double STAT_MASS_STANDARD_DEVIATION;

    /** Space object mean reflectivity area delta. */
    public static double STAT_REFLECTIVITY_AREA_DELTA;
    /** Space object reflectivity area standard deviation. */
    public static double STAT_REFLECTIVITY_AREA_STANDARD_DEVIATION;

    /** Space object mean reflectivity coefficient delta. */
    public static double STAT_REFLECTIVITY_COEF_DELTA;
    /** Space object reflectivity coefficient standard deviation. */
    public static double STAT_REFLECTIVITY_COEF_STANDARD_DEVIATION;

    /** Space object mean drag area delta. */
    public static double STAT_DRAG_AREA_DELTA;
    /** Space object drag area standard deviation. */
    public static double STAT_DRAG_AREA_STANDARD_DEVIATION;

    /** Space object mean drag coefficient delta. */
    public static double STAT_DRAG_COEF_DELTA;
    /** Space object mean drag coefficient delta min. */
    public static double STAT_DRAG_COEF_DELTA_MIN;
    /** Space object mean drag coefficient delta max. */
    public static double STAT_DRAG_COEF_DELTA_MAX;

    /** Space object drag coefficient standard deviation. */
    public static double STAT_DRAG_COEF_STANDARD_DEVIATION;

    /** Solar mean Flux delta. */
    public static double STAT_SOLAR_FLUX_DELTA;
    /** Solar mean Flux delta min. */
    public static double STAT_SOLAR_FLUX_DELTA_MIN;
    /** Solar mean Flux delta max. */
    public static double STAT_SOLAR_FLUX_DELTA_MAX;

    /** Solar mean Flux standard deviation. */
    public static double STAT_SOLAR_FLUX_STANDARD_DEVIATION;

    /** Solar mean AP delta. */
    public static double STAT_SOLAR_AP_DELTA;
    /** Solar mean AP delta min. */
    public static double STAT_SOLAR_AP_DELTA_MIN;
    /** Solar mean AP delta max. */
    public static double STAT_SOLAR_AP_DELTA_MAX;

    /** Solar mean AP standard deviation. */
    public static double STAT_SOLAR_AP_STANDARD_DEVIATION;

    /** Date year standard deviation. */
    public static double STAT_DATE_YEAR_STANDARD_DEVIATION;
    /** Date month standard deviation. */
    public static double STAT_DATE_MONTH_STANDARD_DEVIATION;
    /** Date day standard deviation. */
    public static double STAT_DATE_DAY_STANDARD_DEVIATION;
    /** Date time standard deviation. */
    public static double STAT_DATE_TIME_STANDARD_DEVIATION;

    /** Use multiple processors mode. */
    public static boolean MULTI_PROCESSORS_MODE;

    /** RMI port for a multiple processors mode on worker machines. */
    public static int MULTIPROC_RMI_PORT;

    /** Number of intervals in each interval data structure. */
    public static int HIST_INTERVALS;

    // Slib properties **************************************************
    /** Default scene name. */
    public static String DEFAULT_SCENE_NAME;
    /** Default rotation angle around X axis. */
    public static double DEFAULT_ROT_X;
    /** Default rotation angle around Y axis. */
    public static double DEFAULT_ROT_Y;
    /** Default rotation angle around Z axis. */
    public static double DEFAULT_ROT_Z;
    /** Default translation along X axis. */
    public static double DEFAULT_DRAG_X;
    /** Default translation along Y axis. */
    public static double DEFAULT_DRAG_Y;
    /** Default translation along Z axis. */
    public static double DEFAULT_DRAG_Z;
    /** Default resolution for sphere modeling. */
    public static int DEFAULT_RESOLUTION;
    /** Default number of planes (lattice) for sphere resolution. */
    public static int DEFAULT_NB_OF_PLANES;

    /**
     * Private constructor.
     */
    private DefaultValues() {
        // Empty constructor for private and non-instantiable class
    }

    /**
     * Loads the default values when the class is first used.
     */
    static {
        // Runs once, on first access to any member, so callers never see the fields unset. None of
        // the fields has an initializer, so nothing declared after this block can overwrite what
        // init() sets. If init() throws, class initialization fails: the first access gets
        // ExceptionInInitializerError and every later access gets NoClassDefFoundError.
        init();
    }

    /**
     * Initialize the default values for stela model of simulation.
     */
    public static synchronized void init() {
        InputStream inputStream = null;
        String filename = Prop.getStelaDefaultValues();
        try {
            File file = new File(filename);
            // An absolute name is used as given. A relative one is resolved against the
            // configuration directory, not the working directory.
            if (!file.isAbsolute()) {
                file = new File(Directory.getConfDir(), filename);
            }
        	inputStream = new FileInputStream(file);
            // A new Properties replaces the old one before loading, so keys from an earlier load
            // never remain. If load fails, properties keeps whatever was read before the failure,
            // while the fields keep their earlier values.
            properties = new Properties();
            boolean loaded = false;
            try {
                properties.load(inputStream);
                loaded = true;
            } finally {
                if (!loaded) {
                    inputStream.close();
                }
            }
        } catch (NullPointerException e) {
         	// new File(null) throws NullPointerException, so a missing file name is reported as a
         	// load error for that name.
         	throw new SuperRuntimeException(
                    CommonMessage.fileLoadError(filename), e);
		} catch (InvalidPropertiesFormatException e) {
			throw new SuperRuntimeException(
                    CommonMessage.fileLoadError(filename), e);
		} catch (CommonException e) {
			throw new SuperRuntimeException(
					CommonMessage.fileLoadError(filename), e);
		} catch (IOException e) {
			throw new SuperRuntimeException(
					CommonMessage.fileLoadError(filename), e);
		}
		// This is reached only after a successful load, so inputStream is non-null here.
		try {
			inputStream.close();
		} catch (IOException e) {
			throw new SuperRuntimeException(
                    CommonMessage.fileLoadError(filename), e);
		}
        // These steps run after the stream is closed and read only from properties. A missing or
        // malformed key is not wrapped in SuperRuntimeException: getDouble and getInt throw
        // straight out of init(). On a reload, a failure partway leaves the earlier fields updated
        // and the later ones at their previous values.
        initSimulation();
        initStat();
        initSlib();
    }

    /**
     * Initialization of the default simulation properties.
     */
    private static void initSimulation() {
        // Name List Inputs **************************************************
        DefaultValues.AUTHOR = DefaultValues.getString("author");
        // getString gives null for an absent key, so AUTHOR, COMMENT and SPACE_OBJECT_NAME can end
        // up null without any error. A numeric key in the same state fails instead.
        DefaultValues.COMMENT = DefaultValues.getString("comment");
        DefaultValues.SPACE_OBJECT_NAME = DefaultValues
                .getString("spaceObjectName");
        DefaultValues.SPACE_OBJECT_MASS = DefaultValues
                .getDouble("spaceObjectMass");
        DefaultValues.SPACE_OBJECT_MEAN_AREA = DefaultValues
                .getDouble("spaceObjectMeanArea");
        DefaultValues.SPACE_OBJECT_REF_AREA = DefaultValues
                .getDouble("spaceObjectRefArea");
        DefaultValues.SPACE_OBJECT_REFLECT_COEF = DefaultValues
                .getDouble("spaceObjectReflectCoef");
        DefaultValues.CONSTANT_DRAG_COEFFICIENT = DefaultValues
                .getDouble("dragCoefficient");
        DefaultValues.EPHEMERIS_STEP = DefaultValues
                .getDouble("ephemerisStep");
        // getDouble returns a primitive that is boxed here, so LONGITUDE_TFE is never null once
        // init() has completed.
        DefaultValues.LONGITUDE_TFE = DefaultValues.getDouble("longitudeTFE");
        // LEO
        DefaultValues.LEO_SIM_DURATION = DefaultValues
                .getDouble("leoSimulationDuration");
        DefaultValues.LEO_INTEGRATOR_STEP = DefaultValues
                .getDouble("leoIntegratorStep");
        // An absent or misspelt switch key turns the switch off instead of failing.
        DefaultValues.LEO_DRAG_SW = DefaultValues.getBoolean("leoDragSwitch");
        DefaultValues.LEO_QUADRATURE_POINTS = DefaultValues.getInt("leoQuadraturePoints");
        DefaultValues.LEO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS = DefaultValues.getInt("leoAtmosDragRecomputePeriodInSteps");
        DefaultValues.LEO_SRP_QUADRATURE_POINTS = DefaultValues.getInt("leoSrpQuadraturePoints");
        DefaultValues.LEO_ZONAL_SW = DefaultValues.getBoolean("leoZonalSwitch");
        DefaultValues.LEO_ZONAL_ORDER = DefaultValues.getInt("leoZonalOrder");
        DefaultValues.LEO_TESSERAL_SW = DefaultValues
                .getBoolean("leoTesseralSwitch");
        DefaultValues.LEO_TESSERAL_ORDER = DefaultValues
                .getInt("leoTesseralOrder");
        DefaultValues.LEO_TESSERAL_NB_INTEGRATION_STEP = DefaultValues
                .getDouble("leoTesseralNbIntegrationStep");
        // The file gives this altitude in kilometres, and it is stored in metres. With KM_TO_M at
        // 1000, a value of 120 gives 120000. The key is spelled leoreentryAltitude with a
        // lowercase r, unlike geoReentryAltitude. Properties keys are case-sensitive, so the file
        // must match exactly.
        DefaultValues.REENTRY_ALTITUDE_LEO = InternalConstants.KM_TO_M
                                             * DefaultValues.getDouble("leoreentryAltitude");
        DefaultValues.LEO_SOLID_TIDES_SW = DefaultValues.getBoolean("leoSolidTidesSwitch");
        // GEO
        DefaultValues.GEO_SIM_DURATION = DefaultValues
                .getDouble("geoSimulationDuration");
        DefaultValues.GEO_INTEGRATOR_STEP = DefaultValues
                .getDouble("geoIntegratorStep");
        DefaultValues.GEO_DRAG_SW = DefaultValues.getBoolean("geoDragSwitch");
        DefaultValues.GEO_QUADRATURE_POINTS = DefaultValues.getInt("geoQuadraturePoints");
        DefaultValues.GEO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS = DefaultValues.getInt("geoAtmosDragRecomputePeriodInSteps");
        DefaultValues.GEO_SRP_QUADRATURE_POINTS = DefaultValues.getInt("geoSrpQuadraturePoints");
        DefaultValues.GEO_ZONAL_SW = DefaultValues.getBoolean("geoZonalSwitch");
        DefaultValues.GEO_ZONAL_ORDER = DefaultValues.getInt("geoZonalOrder");
        DefaultValues.GEO_TESSERAL_SW = DefaultValues
                .getBoolean("geoTesseralSwitch");
        DefaultValues.GEO_TESSERAL_ORDER = DefaultValues
                .getInt("geoTesseralOrder");
        DefaultValues.GEO_TESSERAL_NB_INTEGRATION_STEP = DefaultValues
                .getDouble("geoTesseralNbIntegrationStep");
        // This uses the same kilometre-to-metre scaling as LEO. Here the key is
        // geoReentryAltitude, with a capital R.
        DefaultValues.REENTRY_ALTITUDE_GEO = InternalConstants.KM_TO_M
                                             * DefaultValues.getDouble("geoReentryAltitude");
        DefaultValues.GEO_SOLID_TIDES_SW = DefaultValues.getBoolean("geoSolidTidesSwitch");
        // GTO
        DefaultValues.GTO_SIM_DURATION = DefaultValues
                .getDouble("gtoSimulationDuration");
        DefaultValues.GTO_INTEGRATOR_STEP = DefaultValues
                .getDouble("gtoIntegratorStep");
        DefaultValues.GTO_DRAG_SW = DefaultValues.getBoolean("gtoDragSwitch");
        DefaultValues.GTO_QUADRATURE_POINTS = DefaultValues.getInt("gtoQuadraturePoints");
        DefaultValues.GTO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS = DefaultValues.getInt("gtoAtmosDragRecomputePeriodInSteps");
        DefaultValues.GTO_SRP_QUADRATURE_POINTS = DefaultValues.getInt("gtoSrpQuadraturePoints");
        DefaultValues.GTO_ZONAL_SW = DefaultValues.getBoolean("gtoZonalSwitch");
        DefaultValues.GTO_ZONAL_ORDER = DefaultValues.getInt("gtoZonalOrder");
        DefaultValues.GTO_TESSERAL_SW = DefaultValues
                .getBoolean("gtoTesseralSwitch");
        DefaultValues.GTO_TESSERAL_ORDER = DefaultValues
                .getInt("gtoTesseralOrder");
        DefaultValues.GTO_TESSERAL_NB_INTEGRATION_STEP = DefaultValues
                .getDouble("gtoTesseralNbIntegrationStep");
        // The key is gtoreentryAltitude, with a lowercase r, and the value is scaled to metres
        // like the other two.
        DefaultValues.REENTRY_ALTITUDE_GTO = InternalConstants.KM_TO_M
                                             * DefaultValues.getDouble("gtoreentryAltitude");
        DefaultValues.GTO_SOLID_TIDES_SW = DefaultValues.getBoolean("gtoSolidTidesSwitch");
        // This continues the same step. Its reads depend on no value set above, so the order
        // between the two methods carries no meaning.
        initSimulation2();
    }

    /**
     * Initialization of the default simulation properties (2nd part).
     */
    private static void initSimulation2() {
        DefaultValues.CONSTANT_SOLAR_ACTIVITY_AP = DefaultValues
                .getDouble("solarActivity_AP");
        DefaultValues.CONSTANT_SOLAR_ACTIVITY_F107 = DefaultValues
                .getDouble("solarActivity_F107");
        DefaultValues.SUN_SW = DefaultValues.getBoolean("sunSwitch");
        DefaultValues.MOON_SW = DefaultValues.getBoolean("moonSwitch");
        DefaultValues.SRP_SW = DefaultValues.getBoolean("srpSwitch");
        DefaultValues.TT_MINUS_UT1 = DefaultValues.getDouble("TT_Minus_UT1");
        DefaultValues.EXPECTED_DURATION = DefaultValues
                .getDouble("expDuration");
        DefaultValues.EXCLUSION_DURATION = DefaultValues
                .getDouble("excDuration");
        DefaultValues.LEO_ITERATION_ACCURACY = DefaultValues
                .getDouble("leoFuncValueAccuracy");
        // Only the GEO accuracy is scaled by KM_TO_M. The LEO accuracy above is stored as read.
        DefaultValues.GEO_ITERATION_ACCURACY = InternalConstants.KM_TO_M
                * DefaultValues.getDouble("geoFuncValueAccuracy");
        DefaultValues.SIM_MINUS_EXP = DefaultValues
                .getDouble("simMinusExpDuration");
        DefaultValues.SIM_MINUS_EXC = DefaultValues
                .getDouble("simMinusExcDuration");
        DefaultValues.TARGET_ECC_X = DefaultValues.getDouble("geoIterTargetEccX");
        DefaultValues.TARGET_ECC_Y = DefaultValues.getDouble("geoIterTargetEccY");
    }

    /**
     * Initialization of the default statistics properties.
     */
    private static void initStat() {
        // Stats
        DefaultValues.MAX_RUN_NUMBER = DefaultValues
                .getInt("statMaxRunNumber");
        DefaultValues.AUTOMATIC_STOP = DefaultValues
                .getBoolean("statAutomaticStop");

        DefaultValues.STAT_MASS_DELTA = DefaultValues
                .getDouble("statMassDelta");
        DefaultValues.STAT_MASS_STANDARD_DEVIATION = DefaultValues
                .getDouble("statMassStandardDeviation");

        DefaultValues.STAT_REFLECTIVITY_AREA_DELTA = DefaultValues
                .getDouble("statReflectivityAreaDelta");
        DefaultValues.STAT_REFLECTIVITY_AREA_STANDARD_DEVIATION = DefaultValues
                .getDouble("statReflectivityAreaStandardDeviation");

        DefaultValues.STAT_REFLECTIVITY_COEF_DELTA = DefaultValues
                .getDouble("statReflectivityCoefDelta");
        DefaultValues.STAT_REFLECTIVITY_COEF_STANDARD_DEVIATION = DefaultValues
                .getDouble("statReflectivityCoefStandardDeviation");

        DefaultValues.STAT_DRAG_AREA_DELTA = DefaultValues
                .getDouble("statDragAreaDelta");
        DefaultValues.STAT_DRAG_AREA_STANDARD_DEVIATION = DefaultValues
                .getDouble("statDragAreaStandardDeviation");

        DefaultValues.STAT_DRAG_COEF_DELTA = DefaultValues
                .getDouble("statDragCoefDelta");
        DefaultValues.STAT_DRAG_COEF_DELTA_MIN = DefaultValues
                .getDouble("statDragCoefDeltaMin");
        DefaultValues.STAT_DRAG_COEF_DELTA_MAX = DefaultValues
                .getDouble("statDragCoefDeltaMax");
        DefaultValues.STAT_DRAG_COEF_STANDARD_DEVIATION = DefaultValues
                .getDouble("statDragCoefStandardDeviation");

        DefaultValues.STAT_SOLAR_FLUX_DELTA = DefaultValues
                .getDouble("statSolarFluxDelta");
        DefaultValues.STAT_SOLAR_FLUX_DELTA_MIN = DefaultValues
                .getDouble("statSolarFluxDeltaMin");
        DefaultValues.STAT_SOLAR_FLUX_DELTA_MAX = DefaultValues
                .getDouble("statSolarFluxDeltaMax");
        DefaultValues.STAT_SOLAR_FLUX_STANDARD_DEVIATION = DefaultValues
                .getDouble("statSolarFluxStandardDeviation");

        DefaultValues.STAT_SOLAR_AP_DELTA = DefaultValues
                .getDouble("statSolarApDelta");
        DefaultValues.STAT_SOLAR_AP_DELTA_MIN = DefaultValues
                .getDouble("statSolarApDeltaMin");
        DefaultValues.STAT_SOLAR_AP_DELTA_MAX = DefaultValues
                .getDouble("statSolarApDeltaMax");
        DefaultValues.STAT_SOLAR_AP_STANDARD_DEVIATION = DefaultValues
                .getDouble("statSolarApStandardDeviation");

        DefaultValues.STAT_DATE_YEAR_STANDARD_DEVIATION = DefaultValues
                .getDouble("statDateYearStandardDeviation");
        DefaultValues.STAT_DATE_MONTH_STANDARD_DEVIATION = DefaultValues
                .getDouble("statDateMonthStandardDeviation");
        DefaultValues.STAT_DATE_DAY_STANDARD_DEVIATION = DefaultValues
                .getDouble("statDateDayStandardDeviation");
        DefaultValues.STAT_DATE_TIME_STANDARD_DEVIATION = DefaultValues
                .getDouble("statDateTimeStandardDeviation");

        DefaultValues.MULTI_PROCESSORS_MODE = DefaultValues
                .getBoolean("multiProcessorMode");
        DefaultValues.MULTIPROC_RMI_PORT = DefaultValues
        .getInt("multiprocRmiPort");
        
        DefaultValues.HIST_INTERVALS = DefaultValues
        .getInt("histIntervals");
    }
    

    /**
     * Initialization of the default slib properties.
     */
    private static void initSlib() {
        DefaultValues.DEFAULT_SCENE_NAME = DefaultValues.getString("sceneName");
        DefaultValues.DEFAULT_ROT_X = DefaultValues.getDouble("rotX");
        DefaultValues.DEFAULT_ROT_Y = DefaultValues.getDouble("rotY");
        DefaultValues.DEFAULT_ROT_Z = DefaultValues.getDouble("rotZ");
        DefaultValues.DEFAULT_DRAG_X = DefaultValues.getDouble("dragX");
        DefaultValues.DEFAULT_DRAG_Y = DefaultValues.getDouble("dragY");
        DefaultValues.DEFAULT_DRAG_Z = DefaultValues.getDouble("dragZ");
        DefaultValues.DEFAULT_RESOLUTION = DefaultValues.getInt("resolution");
        DefaultValues.DEFAULT_NB_OF_PLANES = DefaultValues
                .getInt("numberOfPlanes");
    }

    /**
     * Get the default String value.
     * 
     * @param prop
     *            the property name
     * @return the default String value
     */
    public static String getString(final String prop) {
        String value;

        // This returns null when the key is absent. Properties.load strips leading blanks from a
        // value but keeps trailing ones, so trailing spaces in the file stay in the string.
        value = properties.getProperty(prop);

        return value;
    }

    /**
     * Get the default double value.
     * 
     * @param prop
     *            the property name
     * @return the default double value
     */
    public static double getDouble(final String prop) {
        String value;

        value = properties.getProperty(prop);

        // Double.parseDouble ignores surrounding whitespace. It throws NullPointerException for an
        // absent key and NumberFormatException for a malformed value.
        return Double.parseDouble(value);
    }

    /**
     * Get the default integer value.
     * 
     * @param prop
     *            the property name
     * @return the default integer value
     */
    public static int getInt(final String prop) {
        String value;

        value = properties.getProperty(prop);

        // Integer.parseInt accepts no whitespace, so a trailing space kept by Properties.load
        // makes an otherwise valid number fail. An absent key throws NumberFormatException.
        return Integer.parseInt(value);
    }

    /**
     * Get the default boolean value.
     * 
     * @param prop
     *            the property name
     * @return the default boolean value
     */
    public static boolean getBoolean(final String prop) {
        String value;

        value = properties.getProperty(prop);

        // Only "true", in any letter case, gives true. An absent key, a typo or "true " with a
        // trailing space all give false without any error.
        return Boolean.parseBoolean(value);
    }

}
