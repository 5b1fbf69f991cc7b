package fr.dordemex.los.stela.commons.model.readers;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.Prop;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.NavigableMap;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Variable solar activity file reader
 * File using STELA format, GMCAO or DAS format
 * 
 */
public final class VariableSolarActivityReader {

    /** Logger */
    private static Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /** Comment line */
    private static final String COMMENT_LINE = "#";

    /** Star line */
    private static final String STAR_LINE = "*";

    /** Version line */
    private static final String VERSION_N_FILE = "# version";

    /** Delimiter in the data line */
    private static final String DELIMITER = " ";

    /** Number of column in STELA format file version0 */
    private static final int COLUMN_NUMBER_V0 = 11;

    /** Number of column in STELA format file version1 (GMCAO) */
    private static final int COLUMN_NUMBER_ACT = 11;

    /** Number of column in DAS format file */
    private static final int COLUMN_NUMBER_DAS = 5;

    /**
     * One eighth of a day is three hours. AP slot i sits at key + i/8; for example, slot 3 is at
     * key + 0.375.
     */
    private static final double CONST_ONE_ON_EIGHT = 1d / 8d;

    private static File variableSolarActivityFile;

    private static NavigableMap<Double, Double> solarFluxMap;

    private static NavigableMap<Double, Double> solarAPMap;

    /**
     * Force reload of the input file
     */
    private static boolean forceReload;

    /**
     * This starts at the advanced-parameter default. setApDefaultValue can change it, and a forced
     * reload resets it.
     */
    private static double apDefaultValue = AdvancedParameters.DEFAULT_VALUE_AP;

    private VariableSolarActivityReader() {
    }

    /**
     * Gets the solar flux map.
     * 
     * @return the solar flux map
     * @throws CommonException
     *             if any error occurs
     */
    public static synchronized NavigableMap<Double, Double> getSolarFluxMap()
            throws CommonException {
        // A forced reload restores the default AP before reading, so a value from
        // setApDefaultValue is only used by a read triggered by a null map.
        if (solarFluxMap == null || forceReload) {
            if (forceReload) {
                apDefaultValue = AdvancedParameters.DEFAULT_VALUE_AP;
                forceReload = false;
            }
            try {
                init();
                read();
            } catch (CommonException e) {
                logger.log(CommonMessage.variableSolarActivityFileReadError(variableSolarActivityFile), e);
                throw new CommonException(CommonMessage.variableSolarActivityFileReadError(variableSolarActivityFile),
                        e);
            } catch (NumberFormatException e) {
                // A malformed number from any of the parsers is rewrapped here as a file read
                // error.
                logger.log(CommonMessage.variableSolarActivityFileReadError(variableSolarActivityFile));
                throw new CommonException(CommonMessage.variableSolarActivityFileReadError(variableSolarActivityFile),
                        e);
            }
        }
        return solarFluxMap;
    }

    /**
     * Gets the solar AP map.
     * 
     * @return the solar AP map
     * @throws CommonException
     *             if any error occurs
     */
    public static synchronized NavigableMap<Double, Double> getSolarAPMap()
            throws CommonException {
        if (solarAPMap == null || forceReload) {
            if (forceReload) {
                apDefaultValue = AdvancedParameters.DEFAULT_VALUE_AP;
                forceReload = false;
            }
            try {
                init();
                read();
            } catch (CommonException e) {
                // Only CommonException is wrapped here, and with a different message than in
                // getSolarFluxMap.
                throw new CommonException(CommonMessage.solarActivityInitError(), e);
            }
        }
        return solarAPMap;
    }

    /**
     * Init of file reading.
     * 
     * @throws CommonException
     *             if any error occurs
     */
    private static void init() throws CommonException {
        // get solar activity file
        String variableSolarActivityFilename = Prop.getStelaSolarActivity();
        variableSolarActivityFile = new File(variableSolarActivityFilename);
        if (!variableSolarActivityFile.isAbsolute()) {
            variableSolarActivityFile = new File(Directory.getConfDir(), variableSolarActivityFilename);
        }
    }

    /**
     * Method to initialize maps from CNES solar files. Use ordered set for keys,
     * index and date comparisons
     * 
     * @throws CommonException
     *             if any error occurs
     */
    private static void read() throws CommonException {
        solarFluxMap = new TreeMap<Double, Double>();
        solarAPMap = new TreeMap<Double, Double>();
        FileReader fileReader = null;
        boolean complete = false;
        try {
            fileReader = new FileReader(variableSolarActivityFile);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            // check first line to know which type of file
            String firstLine = bufferedReader.readLine();
            if (firstLine == null) {
                throw new IOException("empty file");
            }
            // The first line selects the format. "#" means a STELA file and a leading space means
            // a DAS file. Any other start leaves both maps empty.
            if (firstLine.startsWith(COMMENT_LINE)) {
                // The first line is passed on because it tells STELA version 0 apart from a
                // versioned file.
                readStelaFile(bufferedReader, firstLine);
            } else if (firstLine.startsWith(DELIMITER)) {
                readDASFile(bufferedReader);
            }
            bufferedReader.close();
            fileReader.close();
            complete = true;
        } catch (FileNotFoundException e) {
            throw new CommonException(CommonMessage.fileNotFound(variableSolarActivityFile), e);
        } catch (IOException e) {
            throw new CommonException(CommonMessage.fileLoadError(variableSolarActivityFile.getAbsolutePath()), e);
        } finally {
            if (!complete) {
                solarFluxMap = null;
                solarAPMap = null;
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {
                        // an earlier error is already being reported
                    }
                }
            }
        }
    }

    /**
     * Read Stela file
     * 
     * @param bufferedReader
     *            buffer reader to read the file
     * @param firstLine
     *            first line to check witch type of file
     * @throws CommonException
     *             if any error occurs
     * @throws IOException
     *             if any error occurs
     */
    private static void readStelaFile(BufferedReader bufferedReader, String firstLine) throws CommonException, IOException {
        // if end of line is a star, version0
        if (firstLine.endsWith(STAR_LINE)) {
            // read file
            String line;
            // A first line ending in "*" marks version 0. Lines are read until end of file.
            while ((line = bufferedReader.readLine()) != null) {
                parseLineStelaFileV0(line);
            }
        } else if (firstLine.startsWith(VERSION_N_FILE)) { // if the file gives a version number
            // This splits on single spaces, so "# version 1.0" gives ["#", "version", "1.0"] and
            // field 2 is the version. Any version other than 1.0 is read but leaves the maps
            // empty.
            double version = Double.parseDouble(firstLine.split(DELIMITER)[2]);
            // if version1
            if (version == 1.0) {
                // read file
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    parseLineStelaFileActFormat(line);
                }
            }
        }
    }

    /**
     * Read DAS file
     * 
     * @param bufferedReader
     *            buffer reader to read the file
     * @throws CommonException
     *             if any error occurs
     * @throws IOException
     *             if any error occurs
     */
    private static void readDASFile(BufferedReader bufferedReader) throws CommonException, IOException {
        // read file
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            parseLineDASFile(line);
        }
    }

    /**
     * Parse one line of the content file
     * 
     * @param line
     *            the line to parse
     * @throws CommonException
     *             if any error occurs
     */
    private static void parseLineStelaFileV0(final String line) throws CommonException {
        // if line is not null, not a comment and not blank
        if (line != null && !line.startsWith(COMMENT_LINE) && line.trim().length() != 0) {
            final StringTokenizer strToken = new StringTokenizer(line,
                                                                 DELIMITER);
            // Eleven columns are expected: date, flux, one further value, then eight AP values.
            if (strToken.countTokens() != COLUMN_NUMBER_V0) {
                throw new CommonException(CommonMessage.solarActivityFileReadLineError(line, variableSolarActivityFile));
            }
            // parse date
            double key = Double.parseDouble(strToken.nextToken());
            // parse solar flux
            double flux = Double.parseDouble(strToken.nextToken());
            // This column is parsed only so a malformed value fails the line. Its value is not
            // stored.
            Double.parseDouble(strToken.nextToken());
            solarFluxMap.put(key, flux);
            // parse all ap values
            double[] ap = new double[8];
            ap[0] = Double.parseDouble(strToken.nextToken());
            ap[1] = Double.parseDouble(strToken.nextToken());
            ap[2] = Double.parseDouble(strToken.nextToken());
            ap[3] = Double.parseDouble(strToken.nextToken());
            ap[4] = Double.parseDouble(strToken.nextToken());
            ap[5] = Double.parseDouble(strToken.nextToken());
            ap[6] = Double.parseDouble(strToken.nextToken());
            ap[7] = Double.parseDouble(strToken.nextToken());
            // put ap every 3 hours
            for (int i = 0; i < 8; i++) {
                // Each of the eight AP values gets its own three-hour key after the line date.
                solarAPMap.put(key + i * CONST_ONE_ON_EIGHT, ap[i]);
            }
        }
    }

    /**
     * Parse one line of the content file
     * 
     * @param line
     *            the line to parse
     * @throws CommonException
     *             if any error occurs
     */
    private static void parseLineStelaFileActFormat(final String line) throws CommonException {
        // if line is not null, not a comment and not blank
        if (line != null && !line.startsWith(COMMENT_LINE) && line.trim().length() != 0) {
            final StringTokenizer strToken = new StringTokenizer(line,
                                                                 DELIMITER);
            if (strToken.countTokens() != COLUMN_NUMBER_ACT) {
                throw new CommonException(CommonMessage.solarActivityFileReadLineError(line, variableSolarActivityFile));
            }
            // parse date
            double JJ = Double.parseDouble(strToken.nextToken());
            // The second column is in seconds. Dividing by InternalConstants.SECONDS_IN_DAY turns
            // it into a fraction of a day.
            double SEC = Double.parseDouble(strToken.nextToken()) / InternalConstants.SECONDS_IN_DAY;
            double flux = Double.parseDouble(strToken.nextToken());
            double key = JJ + SEC;
            // Flux is keyed at day plus seconds.
            solarFluxMap.put(key, flux);
            // parse all ap values
            double[] ap = new double[8];
            ap[0] = Double.parseDouble(strToken.nextToken());
            ap[1] = Double.parseDouble(strToken.nextToken());
            ap[2] = Double.parseDouble(strToken.nextToken());
            ap[3] = Double.parseDouble(strToken.nextToken());
            ap[4] = Double.parseDouble(strToken.nextToken());
            ap[5] = Double.parseDouble(strToken.nextToken());
            ap[6] = Double.parseDouble(strToken.nextToken());
            ap[7] = Double.parseDouble(strToken.nextToken());
            // put ap every 3 hours
            for (int i = 0; i < 8; i++) {
                // AP slots are keyed from the day alone, so they start at the day boundary
                // whatever the seconds column holds.
                solarAPMap.put(JJ + i * CONST_ONE_ON_EIGHT, ap[i]);
            }
        }
    }

    /**
     * Parse one line of the content file
     * 
     * @param line
     *            the line to parse
     * @throws CommonException
     *             if any error occurs
     */
    private static void parseLineDASFile(final String line) throws CommonException {
        // if line is not null, does not start with the delimiter and is not blank
        if (line != null && !line.startsWith(DELIMITER) && line.trim().length() != 0) {
            // DAS data lines must not start with a space. Lines that do, like the first line, are
            // skipped.
            final StringTokenizer strToken = new StringTokenizer(line,
                                                                 DELIMITER);
            // Five columns are required, but only the first two are used.
            if (strToken.countTokens() != COLUMN_NUMBER_DAS) {
                throw new CommonException(CommonMessage.solarActivityFileReadLineError(line, variableSolarActivityFile));
            }
            // parse date
            double jd = Double.parseDouble(strToken.nextToken());
            // A Julian day is shifted to the CNES day count by subtracting
            // InternalConstants.JD_TO_CNES_JD.
            double key = jd - InternalConstants.JD_TO_CNES_JD;
            // parse solar flux
            double flux = Double.parseDouble(strToken.nextToken());
            solarFluxMap.put(key, flux);
            // parse all ap values using constant value
            double[] ap = new double[8];
            // DAS files carry no AP, so every slot takes the value apDefaultValue holds at parse
            // time.
            for (int i = 0; i < ap.length; i++) {
                ap[i] = apDefaultValue;
            }
            // put ap every 3 hours
            for (int i = 0; i < 8; i++) {
                solarAPMap.put(key + i * CONST_ONE_ON_EIGHT, ap[i]);
            }
        }
    }

    /**
     * Sets whether it must be reloaded
     * 
     * @param forceReload
     *            indicates whether it must be reloaded
     */
    public static void setForceReload(boolean forceReload) {
        VariableSolarActivityReader.forceReload = forceReload;
    }

    /**
     * Set AP default value
     * 
     * @param newDefaultValue
     *            the new value
     */
    public static void setApDefaultValue(double newDefaultValue) {
        // Maps already loaded are not changed. The value takes effect on the next read that is not
        // forced, for example after emptyMaps().
        apDefaultValue = newDefaultValue;
    }

    /**
     * Empty ap and flux maps to reduce memory use
     */
    public static void emptyMaps() {
        // The maps are cleared before being dropped, so a map a caller got from a getter is
        // emptied too. The next getter call rereads the file.
        if (solarAPMap != null) {
            solarAPMap.clear();
        }
        if (solarFluxMap != null) {
            solarFluxMap.clear();
        }
        solarAPMap = null;
        solarFluxMap = null;
    }
}
