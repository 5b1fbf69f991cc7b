package fr.dordemex.los.stela.commons.model.readers;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Read CNES past solar cycles files
 * 
 */
public final class PastCyclesSolarActivityReader {

    /** File lists */
    private static List<String> fileList;

    /** Logger */
    private static Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /** Comment line */
    private static final String COMMENT_LINE = "#";

    /** Delimiter in the data line */
    private static final String DELIMITER = " ";

    /** Map for solar flux */
    private static NavigableMap<Double, List<Double>> solarFluxMap;

    /** Map for AP */
    private static NavigableMap<Double, List<Double>> solarAPMap;

    /**
     * Force reload of the input file
     */
    private static boolean forceReload;

    private PastCyclesSolarActivityReader() {
    }

    /**
     * Gets the solar flux map.
     * 
     * @return the solar flux map
     * @throws CommonException
     *             if any error occurs
     */
    public static synchronized NavigableMap<Double, List<Double>> getSolarFluxMap()
            throws CommonException {
        // Either getter rebuilds both maps, because init and read always refill the file list and
        // both maps together. The flag is cleared before reading, so one forced reload serves both
        // getters.
        if (solarFluxMap == null || forceReload) {
            forceReload = false;
            init();
            read();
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
    public static synchronized NavigableMap<Double, List<Double>> getSolarAPMap()
            throws CommonException {
        // This shares the reload path with getSolarFluxMap. If that getter already reloaded, this
        // map is non-null and is returned without a second read.
        if (solarAPMap == null || forceReload) {
            forceReload = false;
            init();
            read();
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
        try {
            String directory = Prop.getStelaSolarCycles();
            File dir = new File(directory);
            if (!dir.isAbsolute()) {
                dir = new File(Directory.getConfDir(), directory);
            }
            // The list holds bare entry names, so each is joined to the directory string below.
            String[] list = dir.list();
            if (list == null) {
                throw new CommonException(CommonMessage.solarActivityFileInitError());
            }
            fileList = new ArrayList<String>();
            for (int i = 0; i < list.length; i++) {
                // Entries whose names start with a dot are left out, so hidden files are never
                // parsed as cycle files.
                if (!list[i].startsWith(".")) {
                    // This keeps the configured directory string, which may be relative. read()
                    // resolves such paths against the conf dir again.
                    fileList.add(directory + File.separator + list[i]);
                }
            }
            // This sort fixes the file order, and that order gives each file its map key in
            // read(). For example, with files "b.txt" and "A.txt", "A.txt" becomes key 0.0 and
            // "b.txt" becomes key 1.0.
            Collections.sort(fileList, String.CASE_INSENSITIVE_ORDER);
        } catch (CommonException e) {
            throw new CommonException(CommonMessage.solarActivityFileInitError(), e);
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
        // Both maps are replaced rather than cleared, so a reload starts empty. A map returned
        // before the reload keeps its old content.
        solarFluxMap = new TreeMap<Double, List<Double>>();
        solarAPMap = new TreeMap<Double, List<Double>>();
        for (int i = 0; i < fileList.size(); i++) {
            File file = new File(fileList.get(i));
            if (!file.isAbsolute()) {
                try {
                    file = new File(Directory.getConfDir(), fileList.get(i));
                } catch (CommonException e) {
                    solarFluxMap = null;
                    solarAPMap = null;
                    logger.log(CommonMessage.solarActivityFileInitError(), e);
                    throw new CommonException(CommonMessage.solarActivityFileInitError(), e);
                }
            }
            String line;
            try {
                Scanner scanner = null;
                try {
                    scanner = new Scanner(file);
                    scanner.useLocale(Locale.ENGLISH);
                    while (scanner.hasNextLine()) {
                        line = scanner.nextLine();
                        // The int index widens to the double key used for every line of this file.
                        parseLine(line, i, file);
                    }
                } catch (FileNotFoundException e) {
                    throw new CommonException(CommonMessage.fileNotFound(file), e);
                } finally {
                    if (scanner != null) {
                        scanner.close();
                    }
                }
            } catch (CommonException e) {
                solarFluxMap = null;
                solarAPMap = null;
                logger.log(CommonMessage.solarActivityFileReadError(file), e);
                throw new CommonException(CommonMessage.solarActivityFileReadError(file), e);
            }
        }
    }

    /**
     * Parse one line of the content file
     * 
     * @param line
     *            the line to parse
     * @param fileIndex
     *            the index of the file that contains the line
     * @param file
     *            the file that contains the line
     * @throws CommonException
     *             if any error occurs
     */
    private static void parseLine(final String line, double fileIndex, File file)
            throws CommonException {
        // if line is not null and not a comment
        if (line != null && !line.startsWith(COMMENT_LINE)) {
            // StringTokenizer treats a run of spaces as one separator and skips leading spaces.
            final StringTokenizer strToken = new StringTokenizer(line,
                                                                 DELIMITER);
            // A data line needs exactly 9 fields: one flux, then eight AP values. An empty line
            // has zero tokens and is rejected.
            if (strToken.countTokens() != 9) {
                throw new CommonException(CommonMessage.solarActivityFileReadLineError(line, file));
            }
            try {
                // The key is the file index, not a date. Each line appends to that file's lists,
                // so for a file with 3 lines the flux list holds 3 values and the AP list holds
                // 24.
                double key = fileIndex;
                // parse solar flux
                double flux = Double.parseDouble(strToken.nextToken());
                List<Double> dataListFlux = solarFluxMap.get(key);
                if (dataListFlux == null) {
                    dataListFlux = new ArrayList<Double>();
                }
                dataListFlux.add(flux);
                solarFluxMap.put(key, dataListFlux);
                // parse solar activity
                double[] ap = new double[8];
                // AP fields must be integers. A value such as "12.0" raises NumberFormatException,
                // which is rewrapped below.
                ap[0] = Integer.parseInt(strToken.nextToken());
                ap[1] = Integer.parseInt(strToken.nextToken());
                ap[2] = Integer.parseInt(strToken.nextToken());
                ap[3] = Integer.parseInt(strToken.nextToken());
                ap[4] = Integer.parseInt(strToken.nextToken());
                ap[5] = Integer.parseInt(strToken.nextToken());
                ap[6] = Integer.parseInt(strToken.nextToken());
                ap[7] = Integer.parseInt(strToken.nextToken());
                List<Double> dataListAp = solarAPMap.get(key);
                if (dataListAp == null) {
                    dataListAp = new ArrayList<Double>();
                }
                // AP values are appended in line order, so element k*8+j is column j of data line
                // k.
                for (int i = 0; i < ap.length; i++) {
                    dataListAp.add((double) ap[i]);
                }
                solarAPMap.put(key, dataListAp);

            } catch (NumberFormatException nfe) {
                throw new CommonException(CommonMessage.solarActivityFileReadLineError(line, file),
                        nfe);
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
        // This only raises the flag. The next getter call rebuilds both maps.
        PastCyclesSolarActivityReader.forceReload = forceReload;
    }
}
