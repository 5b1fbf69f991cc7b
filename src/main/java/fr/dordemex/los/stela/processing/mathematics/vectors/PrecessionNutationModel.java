package fr.dordemex.los.stela.processing.mathematics.vectors;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * This class contains the precession-nutation coefficients, and methods to compute the parameters.
 * 
 *
 */
public final class PrecessionNutationModel {

    /**
     * Unique instance
     */
    private static PrecessionNutationModel instance;

    /**
     * Micro-arcseconds into radians.
     */
    private static final double UNIT = InternalConstants.ARCSEC_TO_RAD * 1e-6;

    /**
     * X coordinate file
     */
    private static final String X_COORD_FILE = "CIP_Xcoord_GCRS_tab";

    /**
     * Y coordinate file
     */
    private static final String Y_COORD_FILE = "CIP_Ycoord_GCRS_tab";

    /**
     * S coordinate component file
     */
    private static final String S_FILE = "CIP_S_GCRS_tab";

    /*
     * Delaunay variables coefficients
     */
    private static final double DELAUNAY_VAR_F_0 = 1.6279050815;
    /**
     * Each angle below is _0 + _1 * t in radians, with t in Julian centuries. Its _1 coefficient
     * is therefore the rate in radians per century, which the simplified method reuses directly as
     * the angle derivative.
     */
    private static final double DELAUNAY_VAR_F_1 = 8433.4661569164;

    private static final double DELAUNAY_VAR_D_0 = 5.1984665887;
    private static final double DELAUNAY_VAR_D_1 = 7771.3771455937;

    private static final double DELAUNAY_VAR_OM_0 = 2.1824391966;
    private static final double DELAUNAY_VAR_OM_1 = -33.7570459536;

    private static final double DELAUNAY_VAR_LP_0 = 6.2400601269;
    private static final double DELAUNAY_VAR_LP_1 = 628.3019551714;

    // X Coefficients
    private static final int X_COEFF_0 = 2004191898;
    /**
     * All coefficients here are integers in micro-arcseconds that UNIT turns into radians.
     * X_COEFF_0 above is 2004191898 µas, about 2004.19 arcsec per century, which is already close
     * to the int maximum of 2147483647.
     */
    private static final int X_COEFF_1 = -429783;
    private static final int X_COEFF_2 = -198618;
    private static final int X_COEFF_3 = -6844318;
    private static final int X_COEFF_4 = -523908;
    private static final int X_COEFF_5 = 205833;
    private static final int X_COEFF_6 = 58707;
    private static final int X_COEFF_7 = -20558;
    private static final int X_COEFF_8 = 12814;
    private static final int X_COEFF_9 = -8585;
    private static final int X_COEFF_10 = 5096;
    private static final int X_COEFF_11 = -3310;

    // Y Coefficients
    private static final int Y_COEFF_0 = -22407275;
    private static final int Y_COEFF_1 = 9205236;
    private static final int Y_COEFF_2 = 573033;
    private static final int Y_COEFF_3 = 153042;
    private static final int Y_COEFF_4 = -89618;
    private static final int Y_COEFF_5 = 22438;
    private static final int Y_COEFF_6 = 11714;
    private static final int Y_COEFF_7 = -9593;
    private static final int Y_COEFF_8 = 7387;
    private static final int Y_COEFF_9 = -6918;

    // S Coefficients
    private static final int S_COEFF_0 = 3809;
    private static final int S_COEFF_1 = -72574;

    /**
     * Coordinate coefficients contained in cosines (in X, Y, or S)
     */
    private final Map<Enum<?>, List<List<Double>>> dataCosine;
    /**
     * Coordinate coefficients contained in sines (in X, Y, or S)
     */
    private final Map<Enum<?>, List<List<Double>>> dataSine;
    /**
     * Delaunay argument multipliers (in X, Y, or S)
     */
    private final Map<Enum<?>, List<List<Map<Integer, Double>>>> dataDelaunay;

    /**
     * Available coordinate components for Precession-Nutation model
     */
    public enum CoordName {
        X, Y, S
    }

    /**
     * Private constructor, called by getInstance
     * 
     * @throws ProcessingException
     *             thrown when a problem occurred with the precession nutation file
     */
    private PrecessionNutationModel() throws ProcessingException {
        // Instantiation data structures
        dataCosine = new HashMap<>();
        dataSine = new HashMap<>();
        dataDelaunay = new HashMap<>();
        // Data structures filling
        // Read raw data
        final Map<Integer, List<Map<Integer, Double>>> dataXCoord = loadAndReadFile(
                X_COORD_FILE);
        // All three files are read before any map is filled. A missing or unreadable file
        // therefore aborts construction, and no partly built instance is ever kept.
        final Map<Integer, List<Map<Integer, Double>>> dataYCoord = loadAndReadFile(
                Y_COORD_FILE);
        final Map<Integer, List<Map<Integer, Double>>> dataS = loadAndReadFile(S_FILE);

        // Data structure modification
        // Cosines of the data coefficients for each coordinate, to compute cumulative sums by taking them into account
        dataCosine.put(CoordName.X, getCosineData(dataXCoord));
        // Each raw file map is read once and then split three ways: sine amplitudes, cosine
        // amplitudes and Delaunay multipliers, all keyed by the same block index.
        dataCosine.put(CoordName.Y, getCosineData(dataYCoord));
        dataCosine.put(CoordName.S, getCosineData(dataS));

        // Sines of the data coefficients for each coordinate, to compute cumulative sums by taking them into account
        dataSine.put(CoordName.X, getSineData(dataXCoord));
        dataSine.put(CoordName.Y, getSineData(dataYCoord));
        dataSine.put(CoordName.S, getSineData(dataS));

        // Get the Delaunay data structure
        dataDelaunay.put(CoordName.X, getDelaunayData(dataXCoord));
        dataDelaunay.put(CoordName.Y, getDelaunayData(dataYCoord));
        dataDelaunay.put(CoordName.S, getDelaunayData(dataS));

    }

    /**
     * Read and put into a map the PN model data file, line by line.<br>
     * Each line is stored in a Map having integer keys, according to column numbers.
     * 
     * @param filename
     *        the precession nutation file name
     * @return the read map
     * @throws ProcessingException
     *         thrown when a problem occurred with the precession nutation file
     */
    private Map<Integer, List<Map<Integer, Double>>> loadAndReadFile(final String filename)
            throws ProcessingException {

        // Initialization
        final Map<Integer, List<Map<Integer, Double>>> mapData = new HashMap<>();
        final InputStream stream = ClassLoader.getSystemResourceAsStream(filename);
        if (stream == null) {
            // A resource absent from the system class path yields a null stream, which is reported
            // here instead of failing later on the reader.
            throw new ProcessingException(ProcessingMessage.precessionNutationError());
        }
        final InputStreamReader istream = new InputStreamReader(stream);
        final BufferedReader reader = new BufferedReader(istream);
        try {
        // Block header pattern (one block per power of t)
        final Pattern pattern = Pattern.compile("j = ");
        // The block counter, not the number written after "j = ", gives the power of t. Blocks are
        // numbered 0, 1, 2 in file order, so the file must list them in increasing power.
        int j = 0;
        int size = 0;
        String line = null;
        try {
            line = reader.readLine();
        } catch (final IOException e) {
            throw new ProcessingException(ProcessingMessage.precessionNutationError(), e);
        }
        while (line != null) {
            Matcher matcher = pattern.matcher(line);
            // Lines before the first header are skipped. The pattern matches anywhere in the line,
            // so any line containing "j = " starts a new block.
            if (matcher.find()) {
                // A new block starts
                boolean jfound = false;
                try {
                    line = reader.readLine();
                } catch (final IOException e) {
                    // Unable to read error exit
                    throw new ProcessingException(ProcessingMessage.precessionNutationError(), e);
                }
                // A header on the last line of the file adds no block, and the count of powers
                // stops at the previous block.
                if (line == null) {
                    break;
                }
                matcher = pattern.matcher(line);
                jfound = matcher.find();
                // Initialization of the list containing data for a block
                final List<Map<Integer, Double>> jData = new ArrayList<>();
                // Two consecutive header lines store an empty block for the first header. The
                // outer loop then handles the second header again, since the line has already been
                // read.
                while (!jfound) {
                    // Data storage in a map
                    if (!line.isEmpty()) {
                        final Map<Integer, Double> lineData = new HashMap<>();
                        // The first token of the split is always discarded, so key h holds token h
                        // + 1. With leading whitespace that discarded token is the empty string. A
                        // line "  a b c" stores b at key 1 and c at key 2, and a at key 0. A
                        // non-numeric token throws NumberFormatException, which is not converted
                        // to ProcessingException.
                        final String[] splittedLine = line.split("\\p{Space}+");
                        size = splittedLine.length;
                        for (int h = 0; h < size - 1; h++) {
                            lineData.put(h, Double.parseDouble(splittedLine[h + 1]));
                        }
                        // Add the map to the block data list
                        jData.add(lineData);
                    }
                    try {
                        line = reader.readLine();
                    } catch (final IOException e) {
                        throw new ProcessingException(ProcessingMessage.precessionNutationError(), e);
                    }
                    if (line != null) {
                        matcher = pattern.matcher(line);
                        jfound = matcher.find();
                    } else {
                        // End of file closes the current block, which is stored below before
                        // leaving the loop.
                        jfound = true;
                    }
                }
                // Put the block data into the general data map
                mapData.put(j, jData);
                if (line == null) {
                    break;
                }
                j++;
            } else {
                try {
                    line = reader.readLine();
                } catch (final IOException e) {
                    throw new ProcessingException(ProcessingMessage.precessionNutationError(), e);
                }
            }
        }
        return mapData;
        } finally {
            try {
                reader.close();
            } catch (final IOException e) {
                // The data has already been read or an error is already being reported
            }
        }
    }

    /**
     * Get the unique instance
     * 
     * @return the singleton
     * @throws ProcessingException
     *         thrown when a problem occurred with the precession nutation file
     */
    private static PrecessionNutationModel getInstance() throws ProcessingException {
        // A failed construction leaves the instance null, so the next call reads the files again.
        if (instance == null) {
            try {
                instance = new PrecessionNutationModel();
            } catch (final ProcessingException e) {
                throw new ProcessingException(ProcessingMessage.precessionNutationError(), e);
            }
        }
        return instance;
    }

    /**
     * Create data only containing the cosines of the data coefficients for each coordinate,
     * to compute coordinate cumulative sums by taking them into account.
     * 
     * Data is organized like below:
     * 1st index = power of t
     * 2nd index = number of the term
     * value = coefficient
     * 
     * @param data
     *        is the raw data of the files for one coordinate
     * @return the cosine data
     */
    private List<List<Double>> getCosineData(Map<Integer, List<Map<Integer, Double>>> data) {
        int j;
        final List<List<Double>> dataCos = new ArrayList<>();
        // The keys are read as 0..size-1, which loadAndReadFile always produces because it numbers
        // blocks contiguously.
        for (j = 0; j < data.size(); j++) {
            final List<Double> dataCosJ = new ArrayList<>();
            // Coefficients extraction
            final Iterator<Map<Integer, Double>> dataCoordJ = data.get(j).iterator();
            while (dataCoordJ.hasNext()) {
                // Key 2 of each term holds the cosine amplitude in micro-arcseconds. A term with
                // fewer than three stored values returns null here and fails on unboxing.
                dataCosJ.add(dataCoordJ.next().get(2) * UNIT);
            }
            dataCos.add(dataCosJ);
        }
        return dataCos;
    }

    /**
     * Create data only containing the sines of the data coefficients for each coordinate,
     * to compute coordinate cumulative sums by taking them into account.
     * 
     * Data is organized like below:
     * 1st index = power of t
     * 2nd index = number of the term
     * value = coefficient
     * 
     * @param data
     *        map of all values of PN for one coordinate
     * @return the sine data
     */
    private List<List<Double>> getSineData(Map<Integer, List<Map<Integer, Double>>> data) {
        int j;
        final List<List<Double>> dataSin = new ArrayList<>();
        for (j = 0; j < data.size(); j++) {
            final List<Double> dataSinJ = new ArrayList<>();
            // Coefficients extraction
            final Iterator<Map<Integer, Double>> dataCoordJ = data.get(j).iterator();
            while (dataCoordJ.hasNext()) {
                // Key 1 holds the sine amplitude. Terms keep file order, so index i here matches
                // index i in the cosine and Delaunay lists.
                dataSinJ.add(dataCoordJ.next().get(1) * UNIT);
            }
            dataSin.add(dataSinJ);
        }
        return dataSin;
    }

    /**
     * Create data only containing the arguments computed according to the Delaunay variables:
     * (each line is copied from its fourth column on, re-indexed from 0).
     * 
     * Data is organized like below:
     * 1st index = power of t
     * 2nd index = number of the term
     * value = multipliers map
     * 
     * @param data
     *        map of all values of PN for one coordinate
     * @return the Delaunay data
     */
    private List<List<Map<Integer, Double>>> getDelaunayData(Map<Integer, List<Map<Integer, Double>>> data) {

        final List<List<Map<Integer, Double>>> dataDel = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            final List<Map<Integer, Double>> dataDelJ = new ArrayList<>();
            // Coefficients extraction
            final Iterator<Map<Integer, Double>> dataCoordJ = data.get(j).iterator();
            while (dataCoordJ.hasNext()) {
                final Map<Integer, Double> dataDelJLine = new HashMap<>();
                final Map<Integer, Double> line = dataCoordJ.next();
                // Keys 0 to 2 are the stored values used elsewhere. From key 3 on, the values are
                // the multipliers, shifted down by 3. A term with keys 0..16 gives multipliers at
                // keys 0..13.
                for (int i = 3; i < line.size(); i++) {
                    dataDelJLine.put(i - 3, line.get(i));
                }
                dataDelJ.add(dataDelJLine);
            }
            dataDel.add(dataDelJ);
        }
        return dataDel;
    }

    /**
     * Get cosinus coefficients for all coordinates
     * 
     * @return the cosine coeff
     * @throws ProcessingException
     *         thrown when a problem occurred with the precession nutation file
     */
    public static Map<Enum<?>, List<List<Double>>> getCosineCoeff() throws ProcessingException {
        // This is the instance's own map. Any change made by a caller is seen by every later call.
        return getInstance().dataCosine;
    }

    /**
     * Get sinus coefficients for all coordinates
     * 
     * @return the sine coeff
     * @throws ProcessingException
     *         thrown when a problem occurred with the precession nutation file
     */
    public static Map<Enum<?>, List<List<Double>>> getSineCoeff() throws ProcessingException {
        return getInstance().dataSine;
    }

    /**
     * Get Delaunay arguments coefficients for all coordinates
     * 
     * @return the Delaunay coeff
     * @throws ProcessingException
     *         thrown when a problem occurred with the precession nutation file
     */
    public static Map<Enum<?>, List<List<Map<Integer, Double>>>> getDelaunayCoeff() throws ProcessingException {
        return getInstance().dataDelaunay;
    }

    /**
     * Computes the coefficients X and Y giving the x and y coordinates of the CIP and S giving
     * its z coordinate. The S component is computed assuming that the non-rotating origin lies
     * on the equator (hence X, Y, S component given are the CIP representation).
     * 
     * @param date
     *        the date
     * @param ttMinusUt1 (in seconds)
     *        difference between TT and UT1
     * @return a 3-array containing
     *         x the x coefficient
     *         y the y coefficient
     *         s the S component
     * @throws ProcessingException
     *         thrown when a problem occurred with the precession nutation data
     */
    public static final double[] computationCoefficientsICRFToCIRF(final StelaDate date, final double ttMinusUt1)
            throws ProcessingException {
        // Compute the number of Julian centuries elapsed from the J2000 epoch
        final double t = (date.getCnesJulianDate()
                - InternalConstants.CNESJD_TO_J2000
                + ttMinusUt1 / InternalConstants.SECONDS_IN_DAY) / InternalConstants.DAYS_IN_CENTURY;

        // t is counted from J2000 in Julian centuries. Adding ttMinusUt1 converted to days shifts
        // the date by the TT minus UT1 difference before scaling.
        try {
            // Get Precession-Nutation model data ////////////////////////////////////////////////
            // Cosinus coefficients of the Precession-Nutation model
            final List<List<Double>> COSX = getCosineCoeff().get(CoordName.X);
            final List<List<Double>> SINX = getSineCoeff().get(CoordName.X);
            final List<List<Map<Integer, Double>>> DELX = getDelaunayCoeff().get(CoordName.X);

            final List<List<Double>> COSY = getCosineCoeff().get(CoordName.Y);
            final List<List<Double>> SINY = getSineCoeff().get(CoordName.Y);
            final List<List<Map<Integer, Double>>> DELY = getDelaunayCoeff().get(CoordName.Y);

            final List<List<Double>> COSS = getCosineCoeff().get(CoordName.S);
            final List<List<Double>> SINS = getSineCoeff().get(CoordName.S);
            final List<List<Map<Integer, Double>>> DELS = getDelaunayCoeff().get(CoordName.S);

            // Delaunay variables at date t, used to compute the nutation arguments
            final DelaunayVariables nutationTerms = new DelaunayVariables(t);

            // This is a degree 5 polynomial in t in Horner form. Each CIP coefficient is in
            // arcseconds per century^k and is converted to radians before it is summed.
            double x = InternalConstants.CIP_X_0 * InternalConstants.ARCSEC_TO_RAD
                    + t * (InternalConstants.CIP_X_1 * InternalConstants.ARCSEC_TO_RAD
                            + t * (InternalConstants.CIP_X_2 * InternalConstants.ARCSEC_TO_RAD
                                    + t * (InternalConstants.CIP_X_3 * InternalConstants.ARCSEC_TO_RAD
                                            + t * (InternalConstants.CIP_X_4 * InternalConstants.ARCSEC_TO_RAD
                                                    + t * InternalConstants.CIP_X_5
                                                            * InternalConstants.ARCSEC_TO_RAD))));

            double y = InternalConstants.CIP_Y_0 * InternalConstants.ARCSEC_TO_RAD
                    + t * (InternalConstants.CIP_Y_1 * InternalConstants.ARCSEC_TO_RAD
                            + t * (InternalConstants.CIP_Y_2 * InternalConstants.ARCSEC_TO_RAD
                                    + t * (InternalConstants.CIP_Y_3 * InternalConstants.ARCSEC_TO_RAD
                                            + t * (InternalConstants.CIP_Y_4 * InternalConstants.ARCSEC_TO_RAD
                                                    + t * InternalConstants.CIP_Y_5
                                                            * InternalConstants.ARCSEC_TO_RAD))));

            double s = InternalConstants.CIP_S_0 * InternalConstants.ARCSEC_TO_RAD
                    + t * (InternalConstants.CIP_S_1 * InternalConstants.ARCSEC_TO_RAD
                            + t * (InternalConstants.CIP_S_2 * InternalConstants.ARCSEC_TO_RAD
                                    + t * (InternalConstants.CIP_S_3 * InternalConstants.ARCSEC_TO_RAD
                                            + t * (InternalConstants.CIP_S_4 * InternalConstants.ARCSEC_TO_RAD
                                                    + t * InternalConstants.CIP_S_5
                                                            * InternalConstants.ARCSEC_TO_RAD))));

            // Coefficients computation
            for (int jx = 0; jx < COSX.size(); jx++) {
                final List<Double> cosxj = COSX.get(jx);
                final List<Double> sinxj = SINX.get(jx);
                final List<Map<Integer, Double>> delxj = DELX.get(jx);
                // The argument lists must have the same length and order as the amplitude lists.
                // Only the cosine iterator is checked, so a shorter argument list throws
                // NoSuchElementException.
                final List<Double> cargsj = nutationTerms.getCosNutationArgument(delxj);
                final List<Double> sargsj = nutationTerms.getSinNutationArgument(delxj);
                final Iterator<Double> icosxj = cosxj.iterator();
                final Iterator<Double> isinxj = sinxj.iterator();
                final Iterator<Double> icargsj = cargsj.iterator();
                final Iterator<Double> isargsj = sargsj.iterator();
                while (icosxj.hasNext()) {
                    // Block jx holds the terms multiplied by t^jx. Each term adds its cosine
                    // amplitude times the cosine of its argument, plus its sine amplitude times
                    // the sine of its argument.
                    x = x + JavaMathAdapter.pow(t, jx)
                            * (icosxj.next() * icargsj.next() + isinxj.next() * isargsj.next());
                }
            }

            for (int jy = 0; jy < COSY.size(); jy++) {
                final List<Double> cosyj = COSY.get(jy);
                final List<Double> sinyj = SINY.get(jy);
                final List<Map<Integer, Double>> delyj = DELY.get(jy);
                final List<Double> cargsj = nutationTerms.getCosNutationArgument(delyj);
                final List<Double> sargsj = nutationTerms.getSinNutationArgument(delyj);
                final Iterator<Double> icosyj = cosyj.iterator();
                final Iterator<Double> isinyj = sinyj.iterator();
                final Iterator<Double> icargsj = cargsj.iterator();
                final Iterator<Double> isargsj = sargsj.iterator();
                while (icosyj.hasNext()) {
                    y = y + JavaMathAdapter.pow(t, jy)
                            * (icosyj.next() * icargsj.next() + isinyj.next() * isargsj.next());
                }
            }

            for (int js = 0; js < COSS.size(); js++) {
                final List<Double> cossj = COSS.get(js);
                final List<Double> sinsj = SINS.get(js);
                final List<Map<Integer, Double>> delsj = DELS.get(js);
                final List<Double> cargsj = nutationTerms.getCosNutationArgument(delsj);
                final List<Double> sargsj = nutationTerms.getSinNutationArgument(delsj);
                final Iterator<Double> icossj = cossj.iterator();
                final Iterator<Double> isinsj = sinsj.iterator();
                final Iterator<Double> icargsj = cargsj.iterator();
                final Iterator<Double> isargsj = sargsj.iterator();
                while (icossj.hasNext()) {
                    s = s + JavaMathAdapter.pow(t, js)
                            * (icossj.next() * icargsj.next() + isinsj.next() * isargsj.next());
                }
            }

            // The summed series gives s + XY/2, so XY/2 is removed here. This must stay after the
            // X and Y loops, which fully sum x and y first.
            s = s - x * y / 2.0;
            // The order x, y, s is the output contract given in the method comment.
            final double[] result = { x, y, s };
            return result;
        } catch (final ProcessingException e) {
            // Any data failure, including one raised while loading, is reported as a conversion
            // error with the original exception attached.
            throw new ProcessingException(ProcessingMessage.conversionError(), e);
        }
    }

    /**
     * Computes the coefficients X and Y giving the x and y coordinates of the CIP and S giving
     * its z coordinate. The S component is computed assuming that
     * the non-rotating origin lies on the equator (hence X, Y, S component given are the
     * CIP representation).
     * Only the main terms of the series are used.
     * 
     * @param date
     *        the date
     * @param ttMinusUt1 (in seconds)
     *        difference between TT and UT1
     * @return (x, y, s, xdot, ydot, sdot) a 6-array containing
     *         x the x coordinate of the CIP
     *         y the y coordinate of the CIP
     *         s the z coordinate of the CIP
     *         xdot the velocity of the x coordinate of the CIP
     *         ydot the velocity of the y coordinate of the CIP
     *         sdot the velocity of the z coordinate of the CIP
     */
    public static final double[] computeCoefficientsICRFToCIRFSimplified(final StelaDate date, final double ttMinusUt1) {
        // Compute the number of Julian centuries elapsed from J2000
        final double t = (date.getCnesJulianDate()
                - InternalConstants.CNESJD_TO_J2000
                + ttMinusUt1 / InternalConstants.SECONDS_IN_DAY) / InternalConstants.DAYS_IN_CENTURY;
        // These are the same t and the same linear angles as in the full model, keeping only the
        // leading rate of each angle.
        final double F = DELAUNAY_VAR_F_0 + DELAUNAY_VAR_F_1 * t;
        final double D1 = DELAUNAY_VAR_D_0 + DELAUNAY_VAR_D_1 * t;
        final double om = DELAUNAY_VAR_OM_0 + DELAUNAY_VAR_OM_1 * t;
        final double lp = DELAUNAY_VAR_LP_0 + DELAUNAY_VAR_LP_1 * t;
        // Derivative of t with respect to time in s
        final double TTdot = 1.0 / (InternalConstants.DAYS_IN_CENTURY * InternalConstants.SECONDS_IN_DAY);
        // Derivative of each angle
        final double Fdot = DELAUNAY_VAR_F_1;
        // The derivatives are in radians per century. The sums below are scaled by TTdot, equal to
        // 1 / (days in a century × seconds in a day), to give per-second rates.
        final double Ddot = DELAUNAY_VAR_D_1;
        final double omdot = DELAUNAY_VAR_OM_1;
        final double lpdot = DELAUNAY_VAR_LP_1;
        // Trigonometric functions
        final double sinom = JavaMathAdapter.sin(om);
        final double cosom = JavaMathAdapter.cos(om);
        // Each argument is computed once and shared by the value and derivative sums below.
        final double sin2f2d2om = JavaMathAdapter.sin(2 * F - 2 * D1 + 2 * om);
        final double sinlp = JavaMathAdapter.sin(lp);
        final double coslp = JavaMathAdapter.cos(lp);
        final double sinlp2f2d2om = JavaMathAdapter.sin(lp + 2 * F - 2 * D1 + 2 * om);
        final double coslp2f2d2om = JavaMathAdapter.cos(lp + 2 * F - 2 * D1 + 2 * om);
        final double cos2f2d2om = JavaMathAdapter.cos(2 * F - 2 * D1 + 2 * om);
        // The next two values use lp - 2F + 2D - 2om, with the sign of the F, D and om part
        // reversed from the pair above.
        final double sinlp2f2d2om2 = JavaMathAdapter.sin(lp - 2 * F + 2 * D1 - 2 * om);
        final double coslp2f2dom2 = JavaMathAdapter.cos(lp - 2 * F + 2 * D1 - 2 * om);
        final double sin2f2dom = JavaMathAdapter.sin(2 * F - 2 * D1 + om);
        final double cos2f2dom = JavaMathAdapter.cos(2 * F - 2 * D1 + om);

        // Compute X, Y and S (in rad) and their derivative
        final double x = (X_COEFF_0 * t + X_COEFF_1 * t * t + X_COEFF_2 * t * t * t
                + X_COEFF_3 * sinom + X_COEFF_4 * sin2f2d2om + X_COEFF_5 * t * cosom
                + X_COEFF_6 * sinlp + X_COEFF_7 * sinlp2f2d2om
                + X_COEFF_8 * t * cos2f2d2om
                + X_COEFF_9 * sinlp2f2d2om2
                + X_COEFF_10 * sin2f2dom
                + X_COEFF_11 * t * sinom) * UNIT;
        // Each term is differentiated term by term. The product rule gives t * cos(om) the
        // derivative cos(om) - t * omdot * sin(om), and the same pattern applies to the other
        // t-weighted terms.
        final double xdot = (X_COEFF_0 + X_COEFF_1 * (2 * t) + X_COEFF_2 * (3 * t * t)
                + X_COEFF_3 * (omdot * cosom) + X_COEFF_4 * ((2 * Fdot - 2 * Ddot + 2 * omdot) * cos2f2d2om)
                + X_COEFF_5 * (cosom - t * omdot * sinom) + X_COEFF_6
                        * (lpdot * coslp)
                + X_COEFF_7 * ((lpdot + 2 * Fdot - 2 * Ddot + 2 * omdot) * coslp2f2d2om)
                + X_COEFF_8 * (cos2f2d2om - t * (2 * Fdot - 2 * Ddot + 2 * omdot) * sin2f2d2om)
                + X_COEFF_9 * ((lpdot - 2 * Fdot
                        + 2 * Ddot - 2 * omdot)
                        * coslp2f2dom2)
                + X_COEFF_10 * ((2 * Fdot - 2 * Ddot + omdot) * cos2f2dom)
                + (X_COEFF_11
                        * (sinom + t * omdot * cosom))) * UNIT * TTdot;

        // The cos(2 * om) argument appears only in Y, so it is computed inline and not stored
        // above.
        final double y = (Y_COEFF_0 * t * t + Y_COEFF_1 * cosom + Y_COEFF_2 * cos2f2d2om + Y_COEFF_3 * t * sinom
                + Y_COEFF_4 * JavaMathAdapter.cos(2 * om) + Y_COEFF_5 * coslp2f2d2om
                + Y_COEFF_6 * t * sin2f2d2om + Y_COEFF_7 * coslp2f2dom2
                + Y_COEFF_8 * coslp
                + Y_COEFF_9 * cos2f2dom) * UNIT;
        // Derivatives of cosine terms carry a minus sign on the sine of the same argument, times
        // the argument rate.
        final double ydot = (Y_COEFF_0 * (2 * t) + Y_COEFF_1 * (-omdot * sinom) + Y_COEFF_2
                * ((2 * Fdot - 2 * Ddot + 2 * omdot) * -sin2f2d2om)
                + Y_COEFF_3 * (sinom + t * omdot * cosom)
                + Y_COEFF_4 * ((2 * omdot) * -JavaMathAdapter.sin(2 * om)) + Y_COEFF_5
                * ((lpdot + 2 * Fdot - 2 * Ddot + 2 * omdot) * -sinlp2f2d2om)
                + Y_COEFF_6 * (sin2f2d2om + t * (2 * Fdot - 2 * Ddot + 2 * omdot) * cos2f2d2om)
                + Y_COEFF_7 * ((lpdot - 2 * Fdot + 2 * Ddot - 2 * omdot) * -sinlp2f2d2om2)
                + Y_COEFF_8 * (lpdot * -sinlp)
                + Y_COEFF_9 * ((2 * Fdot - 2 * Ddot + omdot) * -sin2f2dom)) * UNIT * TTdot;

        // This follows the same rule as the full model: the polynomial part gives s + XY/2, and
        // XY/2 is removed here in radians.
        final double s = -(x * y) / 2 + (S_COEFF_0 * t + S_COEFF_1 * t * t * t) * UNIT;
        // The product rule on x * y / 2 needs xdot and ydot, so this line must follow both.
        final double sdot = -(xdot * y + x * ydot) / 2 + (S_COEFF_0 + S_COEFF_1 * (3 * t * t)) * UNIT * TTdot;

        return new double[] { x, y, s, xdot, ydot, sdot };
    }
}
