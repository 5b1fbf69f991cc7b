package fr.dordemex.los.stela.commons.model;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Wrapper of the physical constants properties file.
 */
public final class PhysicalConstants {

    /** Astronomical Unit. */
    public static double ASTRO_UNIT;
    /** Solar radiation pressure at one astronomical unit (N/m^2). */
    public static double C0;
    /** Gravitational constant of the Sun. */
    public static double MU_SUN;
    /** Gravitational constant of the Moon. */
    public static double MU_MOON;
    /** Equatorial radius of the Earth. */
    public static double EARTH_RADIUS;
    /** Gravitational constant of the Earth. */
    public static double MU;
    /** Flattening inverse of the Earth. */
    public static double FLAT_INVERSE;
    /** Degree 2 Love number of the Earth. */
    public static double K2;
    /** Map of the Zonal Gravitational Coefficients. */
    public static NavigableMap<Integer, Double> ZONAL_COEF;
    /** Map of the Tesseral Gravitational Coefficients. */
    public static NavigableMap<Integer, NavigableMap<Integer, double[]>> TESSERAL_COEF;

    /** String for comment line. */
    private static final String COMMENT_LINE = "#";
    /** String for delimiter. */
    private static final String DELIMITER_EQUAL = "=";
    /** String for delimiter for tesseral gravitational coefficients. */
    private static final String DELIMITER_TESSERAL = " ";

    /** String for tesseral flag start. */
    private static String TESSERAL_START_FLAG = "# Tesseral gravitational harmonics "
                                                + "(DONT'T MODIFY THIS COMMENT LINE)";
    /** The physical constants file. */
    private static File file;

    /**
     * Private constructor.
     */
    private PhysicalConstants() {
        // Empty constructor for private and non-instantiable class
    }

    /**
     * Loads the constants when the class is first used.
     */
    static {
        // TESSERAL_START_FLAG is not final, so it is assigned in textual order. It must stay
        // declared above this block. Otherwise it would still be null when read() compares lines,
        // and the tesseral section would be parsed as key=value lines and rejected.
        init();
    }

    /**
     * Initialize the physical constants for stela model of simulation.
     */
    public static synchronized void init() {
        final String filename = Prop.getStelaPhysicalConstants();
        try {
            PhysicalConstants.file = new File(filename);
            // A relative name is resolved against the configuration directory, and an absolute one
            // is used as given.
            if (!file.isAbsolute()) {
                file = new File(Directory.getConfDir(), filename);
            }
            PhysicalConstants.read();
        } catch (CommonException e) {
            throw new SuperRuntimeException(
                    CommonMessage.fileLoadError(filename), e);
        }
    }

    /**
     * Read the physical file.
     * 
     * @throws CommonException
     *             thrown if the value are invalid
     */
    private static void read() throws CommonException {
        boolean tesseralFlag = false;

        // Fresh maps are built on every read, so a reload drops the old coefficients. A failed
        // read leaves whatever was parsed before the bad line.
        PhysicalConstants.ZONAL_COEF = new TreeMap<Integer, Double>();
        PhysicalConstants.TESSERAL_COEF = new TreeMap<Integer, NavigableMap<Integer, double[]>>();
        Scanner scanner = null;
        try {
            scanner = new Scanner(PhysicalConstants.file);
            scanner.useLocale(Locale.ENGLISH);
            // Reported line numbers are zero-based, and blank and comment lines are still counted.
            int lineNumber = 0;
            while (scanner.hasNextLine()) {
                final String line = scanner.nextLine();
                if ((line != null) && (line.length() != 0)) {
                    // Lines starting with # are skipped, except a line exactly equal to
                    // TESSERAL_START_FLAG. Every non-comment line after it is parsed as tesseral,
                    // with no switch back.
                    if (!line.startsWith(PhysicalConstants.COMMENT_LINE)) {
                        if (!tesseralFlag) {
                            PhysicalConstants.parseLine(line, lineNumber);
                        } else {
                            PhysicalConstants.parseTesseralLine(line,
                                    lineNumber);
                        }
                    } else if (line.equals(PhysicalConstants.TESSERAL_START_FLAG)) {
                        tesseralFlag = true;
                    }
                }
                lineNumber++;
            }
        } catch (FileNotFoundException e) {
            throw new CommonException(
                    CommonMessage.fileNotFound(file), e);
        } finally {
            if (scanner != null) {
                scanner.close();
            }
        }
    }

    /**
     * Parse a line of the physical file.
     * 
     * @param line
     *            the line to parse
     * @param lineNumber
     *            the line number
     * @throws CommonException
     *             thrown if the value are invalid
     */
    private static void parseLine(final String line, final int lineNumber)
            throws CommonException {

        final StringTokenizer strToken = new StringTokenizer(line,
                PhysicalConstants.DELIMITER_EQUAL);
        // StringTokenizer drops empty tokens, so "a==1" passes as two tokens, while "a=1=2" and
        // "=1" are rejected.
        if (strToken.countTokens() != 2) {
            throw new CommonException(CommonMessage.fileReadError(line,
                    lineNumber));
        }

        final String key = strToken.nextToken().trim();
        final String value = strToken.nextToken().trim();
        if (key.equals("astroUnit")) {
            PhysicalConstants.ASTRO_UNIT = Double.parseDouble(value);
        } else if (key.equals("C0")) {
            PhysicalConstants.C0 = Double.parseDouble(value);
        } else if (key.equals("muSun")) {
            PhysicalConstants.MU_SUN = Double.parseDouble(value);
        } else if (key.equals("muMoon")) {
            PhysicalConstants.MU_MOON = Double.parseDouble(value);
        } else if (key.equals("earthRadius")) {
            PhysicalConstants.EARTH_RADIUS = Double.parseDouble(value);
        } else if (key.equals("earthFlatteningInverse")) {
            PhysicalConstants.FLAT_INVERSE = Double.parseDouble(value);
        } else if (key.equals("mu")) {
            PhysicalConstants.MU = Double.parseDouble(value);
        } else if (key.equals("k2")) {
            PhysicalConstants.K2 = Double.parseDouble(value);
        } else if (key.startsWith("J")) {
            // Any other key starting with J is a zonal term, so "J2=..." is stored under order 2.
            // A bare "J" or "Jx" throws NumberFormatException, and a repeated order keeps the last
            // value. New named keys that start with J must be tested before this branch.
            final int zonalOrder = Integer.parseInt(key.substring(1));
            PhysicalConstants.ZONAL_COEF.put(zonalOrder,
                    Double.parseDouble(value));
        } else {
            throw new CommonException(CommonMessage.fileReadError(line,
                    lineNumber));
        }
    }

    /**
     * Parse a line of a tesseral part of the physical file.
     * 
     * @param line
     *            the line to parse.
     * @param lineNumber
     *            the line number
     * @throws CommonException
     *             thrown if the value are invalid
     */
    private static void parseTesseralLine(final String line,
            final int lineNumber) throws CommonException {

        // Fields are split on spaces only. Runs of spaces collapse, but tabs do not separate
        // fields, so a tab-separated line fails the count. For example, "2 1 1.5e-6 -0.8e-6"
        // stores {1.5e-6, -0.8e-6} under n 2, m 1.
        final StringTokenizer strToken = new StringTokenizer(line,
                PhysicalConstants.DELIMITER_TESSERAL);
        if (strToken.countTokens() != 4) {
            throw new CommonException(CommonMessage.fileReadError(line,
                    lineNumber));
        }

        try {
            // n and m parsing
            final String token1 = strToken.nextToken();
            final String token2 = strToken.nextToken();
            final Integer n = Integer.parseInt(token1);
            final Integer m = Integer.parseInt(token2);

            // cnm and snm parsing
            final Double Cnm = Double.parseDouble(strToken.nextToken());
            final Double Snm = Double.parseDouble(strToken.nextToken());

            // Add TreeMap
            NavigableMap<Integer, double[]> mCoeff = PhysicalConstants.TESSERAL_COEF
                    .get(n);
            if (mCoeff == null) {
                mCoeff = new TreeMap<Integer, double[]>();
            }
            // A repeated (n, m) pair keeps the last values.
            mCoeff.put(m, new double[] { Cnm, Snm });
            PhysicalConstants.TESSERAL_COEF.put(n, mCoeff);

        } catch (NumberFormatException e) {
            throw new CommonException(CommonMessage.fileReadError(line,
                    lineNumber));
        }
    }

    /**
     * Gets the value of the zonal gravitational coefficients nth order.
     * 
     * @param n
     *            the order of the zonal coefficients to get
     * @return the value of the zonal gravitational coefficients of the nth
     *         order
     */
    public static double getZonalCoefficient(final int n) {
        double coeff = 0.;
        try {
            // For an absent order get returns null, and the NullPointerException from unboxing it
            // is turned into SuperRuntimeException.
            coeff = PhysicalConstants.ZONAL_COEF.get(n).doubleValue();
        } catch (NullPointerException e) {
            throw new SuperRuntimeException(
                    CommonMessage.zonalCoefficientNotFound(n));
        }
        return coeff;
    }

    /**
     * Gets the maximum value of the zonal gravitational order.
     * 
     * @return the maximum value of the zonal gravitational order
     */
    public static int getMaxZonalCoefficient() {
        // lastKey throws NoSuchElementException when the file has no J keys.
        return PhysicalConstants.ZONAL_COEF.lastKey().intValue();
    }

    /**
     * Gets the value of the tesseral gravitational coefficients nth order, mth
     * degree.
     * 
     * @param n
     *            the order of the tesseral coefficients to get
     * @param m
     *            the degree of the tesseral coefficients to get
     * @return the value of the tesseral gravitational coefficients of the nth
     *         order, mth degree
     */
    public static double[] getTesseralCoefficient(final int n, final int m) {
        try {
            // Only a missing n raises an error. A known n with an absent m returns null. The
            // stored array itself is returned, not a copy.
            return PhysicalConstants.TESSERAL_COEF.get(n).get(m);
        } catch (NullPointerException e) {
            throw new SuperRuntimeException(
                    CommonMessage.tesseralCoefficientNotFound(n, m));
        }
    }

    /**
     * Gets the maximum value of the tesseral gravitational order and degree.
     * 
     * @return the maximum value of the tesseral gravitational order and degree
     */
    public static int[] getMaxTesseralCoefficient() {
        final int n = PhysicalConstants.TESSERAL_COEF.lastKey().intValue();
        // m is the highest degree for the highest order only, not across all orders. With entries
        // (3,1) and (2,2), the result is {3, 1}. An empty tesseral section throws
        // NoSuchElementException.
        final int m = PhysicalConstants.TESSERAL_COEF.get(n).lastKey()
                .intValue();
        // Put the max order and max degree in a 2 length tab
        final int[] maxTesseralCoeff = new int[] { n, m };
        return maxTesseralCoeff;
    }

}
