package fr.dordemex.los.stela.commons.model;

import fr.dordemex.los.stela.commons.logic.date.DateTime;
import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.FormatEphTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * Class instantiates the Stela properties.
 */
public final class AdvancedParameters {
    /**
     * Integrator Name
     */
    public static String INTEGRATOR;
    /**
     * Variable drag coefficient file name
     */
    public static String VARIABLE_DRAG_COEF_FILE;
    /**
     * Variable solar activity file name
     */
    public static String VARIABLE_SOLAR_ACTIVITY_FILE;
    /**
     * Directories of solar activity cycles files directory
     */
    public static String SOLAR_ACTIVITY_CYCLES_DIRECTORIES;
    /**
     * Atmosphere limit altitude
     */
    public static double Z_LIMIT_ATMOS;
    /**
     * Third body potential degree
     */
    public static int THIRD_BODY_POT_DEGREE;
    /**
     * Sun potential degree
     */
    public static int THIRD_BODY_POT_DEGREE_SUN;
    /**
     * Moon potential degree
     */
    public static int THIRD_BODY_POT_DEGREE_MOON;
    /**
     * Zonal potential computed with the recurrence formulation
     */
    public static boolean ZONAL_RECURRENCE_FORMULATION;
    /**
     * Order of the Fourier series of the drag short periods
     */
    public static int SP_DRAG_ORDER_FS;
    /**
     * Order of the Fourier series of the solar radiation pressure short periods
     */
    public static int SP_SRP_ORDER_FS;
    /**
     * Reference frame name
     */
    public static FrameTypes REFERENCE_FRAME;
    /**
     * Number of quadrature points
     */
    public static int COMPL_ACC_QUADRATURE_POINTS;
    /**
     * Eclipse switch.
     */
    public static boolean ECLIPSE_SWITCH;
    /**
     * Transition matrix switch.
     */
    public static boolean TRANSITION_MATRIX_FLAG;
    /**
     * Transition recompute step.
     */
    public static int TRANSITION_RECOMPUTE_STEP;
    /**
     * Transition zonal switch.
     */
    public static boolean TRANSITION_ZONAL_SWITCH;
    /**
     * Transition srp switch.
     */
    public static boolean TRANSITION_SRP_SWITCH;
    /**
     * Transition moon switch.
     */
    public static boolean TRANSITION_MOON_SWITCH;
    /**
     * Transition sun switch.
     */
    public static boolean TRANSITION_SUN_SWITCH;
    /**
     * Transition drag switch.
     */
    public static boolean TRANSITION_DRAG_SWITCH;
    /**
     * Transition zonal order.
     */
    public static int TRANSITION_ZONAL_ORDER;
    /**
     * Transition moon order.
     */
    public static int TRANSITION_MOON_ORDER;
    /**
     * Transition sun order.
     */
    public static int TRANSITION_SUN_ORDER;
    /**
     * Default AP index value
     */
    public static double DEFAULT_VALUE_AP;
    /**
     * Cook drag wall temperature
     */
    public static double COOK_WALL_TEMPERATURE;
    /**
     * Cook drag accomodation coefficient
     */
    public static double COOK_ACCOMODATION;

    /**
     * Tells if the EphemFile is saved every ephemeris
     */
    public static boolean STAT_OUT_SAVE_EVERY_EPHEMERIS;
    /**
     * File path
     */
    public static String STAT_OUT_PATHNAME;
    /**
     * The format of the ephemeris file (i.e: Stela, CCSDS...)
     */
    public static FormatEphTypes STAT_OUT_FORMAT;
    /**
     * The type of the orbital elements: cartesian, kepler or equinoxial
     */
    public static PosVelTypes STAT_OUT_TYPE;
    /**
     * The nature of the orbital elements: mean or osculating
     */
    public static NatureTypes STAT_OUT_NATURE;
    /**
     * The frame of the output ephemeris file
     */
    public static FrameTypes STAT_OUT_FRAME;
    /**
     * Date of the TFE.
     */
    public static StelaDate STAT_OUT_TFE_DATE;
    /**
     * Longitude of the spacecraft for the TFE.
     */
    public static double STAT_OUT_TFE_LONGITUDE;

    /*
     * INTERNAL STORAGE
     */

    /**
     * Properties read in the advanced parameters file
     */
    private static Properties properties;

    static {
        // Any failure in init is thrown from this static initializer, so the first use of the
        // class fails with ExceptionInInitializerError and later uses fail with
        // NoClassDefFoundError.
        init();
    }

    /**
     * Private constructor
     */
    private AdvancedParameters() {

    }

    /**
     * Get a String property
     * 
     * @param prop
     *            the property
     * @return the String value
     */
    private static String getString(final String prop) {
        // Returns null when the key is absent. Callers store that null as it is.
        String value = properties.getProperty(prop);
        return value;
    }

    /**
     * Get a boolean property
     * 
     * @param prop
     *            the property
     * @return the boolean value
     */
    private static boolean getBoolean(final String prop) {
        String value = properties.getProperty(prop);
        // Boolean.parseBoolean returns false for a missing key or for any text other than "true"
        // in any case, so a misspelled switch silently reads as off.
        return Boolean.parseBoolean(value);
    }

    /**
     * Get a double property
     * 
     * @param prop
     *            the property
     * @return the double value
     */
    private static double getDouble(final String prop) {
        String value = properties.getProperty(prop);
        // A missing key makes Double.parseDouble throw NullPointerException, and bad text throws
        // NumberFormatException. Neither is wrapped into SuperRuntimeException.
        return Double.parseDouble(value);
    }

    /**
     * Get a integer property
     * 
     * @param prop
     *            the property
     * @return the integer value
     */
    private static int getInt(final String prop) {
        String value = properties.getProperty(prop);
        // Integer.parseInt throws NumberFormatException for a missing key. It does not trim, so
        // trailing spaces after a value in the file make parsing fail.
        return Integer.parseInt(value);
    }

    /**
     * Get a format property
     * 
     * @param prop
     *            the property
     * @return the format value
     */
    private static FormatEphTypes getFormat(final String prop) {
        String value = properties.getProperty(prop);
        FormatEphTypes format = null;
        // Matching is exact and case sensitive. A missing key throws NullPointerException here
        // instead of the unknownProperty error.
        if (value.equals("CCSDS")) {
            format = FormatEphTypes.CCSDS_OEM;
        } else if (value.equals("STELA")) {
            format = FormatEphTypes.STELA_OEM;
        } else {
            throw new SuperRuntimeException(CommonMessage.unknownProperty(prop, FormatEphTypes.class.getSimpleName()));
        }
        return format;
    }

    /**
     * Get a nature type property
     * 
     * @param prop
     *            the property
     * @return the nature type value
     */
    private static NatureTypes getNature(final String prop) {
        String nType = properties.getProperty(prop);
        NatureTypes snt = null;
        if (nType.equals("OSCULATING")) {
            snt = NatureTypes.OSCULATING;
        } else if (nType.equals("MEAN")) {
            snt = NatureTypes.MEAN;
        } else {
            throw new SuperRuntimeException(CommonMessage.unknownProperty(prop, NatureTypes.class.getSimpleName()));
        }
        return snt;
    }

    /**
     * Get a position/velocity type property
     * 
     * @param prop
     *            the property
     * @return the position/velocity type value
     */
    private static PosVelTypes getType(final String prop) {
        String type = properties.getProperty(prop);
        PosVelTypes pvt = null;
        // The file uses the words CARTESIAN, KEPLERIAN and EQUINOCTIAL, which are mapped to the
        // enum constants below.
        if (type.equals("CARTESIAN")) {
            pvt = PosVelTypes.Type1PosVel;
        } else if (type.equals("KEPLERIAN")) {
            pvt = PosVelTypes.Type2PosVel;
        } else if (type.equals("EQUINOCTIAL")) {
            pvt = PosVelTypes.Type8PosVel;
        } else {
            throw new SuperRuntimeException(CommonMessage.unknownProperty(prop, PosVelTypes.class.getSimpleName()));
        }
        return pvt;
    }

    /**
     * Get a frame type property
     * 
     * @param prop
     *            the property
     * @return the frame type value
     */
    private static FrameTypes getFrame(final String prop) {
        String type = properties.getProperty(prop);
        FrameTypes rettyp = null;
        try {
            // valueOf needs the exact constant name, unlike referenceFrame, which uses short
            // names. A missing key throws NullPointerException, which this catch does not handle.
            rettyp = FrameTypes.valueOf(type);
        } catch (IllegalArgumentException e) {
            throw new SuperRuntimeException(CommonMessage.unknownProperty(prop, FrameTypes.class.getSimpleName()));
        }

        return rettyp;
    }

    /**
     * Get reference frame.
     * 
     * @param prop
     *            the property
     * @return the reference frame.
     */
    private static FrameTypes getReferenceFrame(final String prop) {
        String type = properties.getProperty(prop);
        FrameTypes rettyp = null;
        // Only ICRF, MOD and CIRF are accepted. MOD maps to CELESTIAL_MEAN_OF_DATE.
        if (type.equals("ICRF")) {
            rettyp = FrameTypes.ICRF;
        } else if (type.equals("MOD")) {
            rettyp = FrameTypes.CELESTIAL_MEAN_OF_DATE;
        } else if (type.equals("CIRF")) {
            rettyp = FrameTypes.CIRF;
        } else {
            throw new SuperRuntimeException(CommonMessage.unknownProperty(prop, FrameTypes.class.getSimpleName()));
        }
        return rettyp;
    }

    /**
     * Init file
     */
    public synchronized static void init() {

        // Init
        InputStream inputStream = null;
        boolean loaded = false;

        // File name
        final String filename = Prop.getStelaAdvancedParameters();

        // Every load failure is rethrown as SuperRuntimeException naming the file, so the caller
        // never sees a checked exception.
        try {

            // File
            File file = new File(filename);
            // A relative name is resolved against Directory.getConfDir(). An absolute name is used
            // as given.
            if (!file.isAbsolute()) {
                file = new File(Directory.getConfDir(), filename);
            }
            inputStream = new FileInputStream(file);

            // Properties
            properties = new Properties();
            // A new Properties object replaces the previous one before loading, so keys from an
            // earlier call to init do not survive a reload.
            properties.load(inputStream);
            loaded = true;
        } catch (final NullPointerException e) {
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } catch (final InvalidPropertiesFormatException e) {
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } catch (final IOException e) {
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        } finally {
            if (!loaded && inputStream != null) {
                try {
                    inputStream.close();
                } catch (final IOException e) {
                    // The load error already being thrown is the one reported.
                }
            }
        }

        // Close
        try {
            inputStream.close();
        } catch (final IOException e) {
            throw new SuperRuntimeException(CommonMessage.fileLoadError(filename), e);
        }

        // Read parameters
        INTEGRATOR = getString("integrator");
        VARIABLE_DRAG_COEF_FILE = getString("variable.drag.coef.file");
        VARIABLE_SOLAR_ACTIVITY_FILE = getString("variable.solar.activity.file");
        SOLAR_ACTIVITY_CYCLES_DIRECTORIES = getString("stat.solar.activity.cycles");
        // The file value is multiplied by KM_TO_M before it is stored, so the field and the file
        // do not hold the same number.
        Z_LIMIT_ATMOS = InternalConstants.KM_TO_M * getDouble("atmoslimit");
        REFERENCE_FRAME = getReferenceFrame("referenceFrame");
        COMPL_ACC_QUADRATURE_POINTS = getInt("complAccelerationQuadraturePoints");
        THIRD_BODY_POT_DEGREE = getInt("thirdBodyPotDegreeGTO");
        THIRD_BODY_POT_DEGREE_SUN = getInt("thirdBodyPotDegreeSun");
        THIRD_BODY_POT_DEGREE_MOON = getInt("thirdBodyPotDegreeMoon");
        ZONAL_RECURRENCE_FORMULATION = getBoolean("zonalRecurrenceFormulation");
        SP_DRAG_ORDER_FS = getInt("spDragOrderFS");
        SP_SRP_ORDER_FS = getInt("spSrpOrderFS");
        ECLIPSE_SWITCH = getBoolean("eclipseSwitch");
        TRANSITION_MATRIX_FLAG = getBoolean("transitionMatrix");
        TRANSITION_RECOMPUTE_STEP = getInt("transitionRecomputeStep");
        TRANSITION_ZONAL_SWITCH = getBoolean("zonalSwitch");
        TRANSITION_SRP_SWITCH = getBoolean("srpSwitch");
        TRANSITION_MOON_SWITCH = getBoolean("moonSwitch");
        TRANSITION_SUN_SWITCH = getBoolean("sunSwitch");
        TRANSITION_DRAG_SWITCH = getBoolean("dragSwitch");
        TRANSITION_ZONAL_ORDER = getInt("degZonal");
        TRANSITION_MOON_ORDER = getInt("degMoon");
        TRANSITION_SUN_ORDER = getInt("degSun");
        DEFAULT_VALUE_AP = getDouble("defaultValueAP");
        COOK_WALL_TEMPERATURE = getDouble("wallTemperature");
        COOK_ACCOMODATION = getDouble("accomodation");

        STAT_OUT_SAVE_EVERY_EPHEMERIS = getBoolean("stat.out.saveEveryEphemeris");
        STAT_OUT_PATHNAME = getString("stat.out.pathName");
        STAT_OUT_FORMAT = getFormat("stat.out.format");
        STAT_OUT_TYPE = getType("stat.out.type");
        STAT_OUT_NATURE = getNature("stat.out.nature");
        STAT_OUT_FRAME = getFrame("stat.out.frame");
        // The text must match DateTimePattern.DATETIME. A missing key passes null to parseDate.
        STAT_OUT_TFE_DATE = new StelaDate(DateTime.parseDate(getString("stat.out.frame.tfe.date"),
                DateTimePattern.DATETIME));
        // The file value goes through toRadians, so the field differs from the number written in
        // the file.
        STAT_OUT_TFE_LONGITUDE = JavaMathAdapter.toRadians(getDouble("stat.out.frame.tfe.longitude"));

        // set files for variable drag coef, solar activity and solar cycles
        Prop.setStelaDragCoefficient(VARIABLE_DRAG_COEF_FILE);
        Prop.setStelaSolarActivity(VARIABLE_SOLAR_ACTIVITY_FILE);
        Prop.setStelaSolarCycles(SOLAR_ACTIVITY_CYCLES_DIRECTORIES);
    }

}
