package fr.dordemex.los.stela.commons.model.readers;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.TreeMap;

/**
 * Variable drag coefficient file reader
 * 
 */
public final class VariableDragCoefReader {

    /** Logger */
    private static Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /** Comment line */
    private static final String COMMENT_LINE = "#";
    /** Line split pattern **/
    private static final String LINE_SPLIT_PATTERN = "[ ]+";

    private static File dragCoefficientFile;
    private static NavigableMap<Double, Double> dragCoefficientMap;

    /**
     * Force reload of the input file
     */
    private static boolean forceReload;

    private static double firstKey;
    private static double firstValue;
    private static double lastKey;
    private static double lastValue;

    private VariableDragCoefReader() {
    }

    /**
     * Gets the variable drag coefficient map
     * 
     * @return the variable drag coefficient parameters map
     * @throws CommonException
     *             if any error occurs
     */
    public static synchronized NavigableMap<Double, Double> getVariableDragCoef()
            throws CommonException {
        // The flag is consumed before reloading. Only a null map or a raised flag triggers a read.
        if (dragCoefficientMap == null || forceReload) {
            if (forceReload) {
                forceReload = false;
            }
            try {
                init();
                read();
            } catch (NumberFormatException nfe) {
                dragCoefficientMap = null;
                logger.log(CommonMessage.variableDragCoefInitError());
                throw new CommonException(CommonMessage.variableDragCoefInitError(), nfe);
            } catch (NoSuchElementException nse) {
                dragCoefficientMap = null;
                logger.log(CommonMessage.variableDragCoefInitError());
                throw new CommonException(CommonMessage.variableDragCoefInitError(), nse);
            } catch (CommonException ele) {
                dragCoefficientMap = null;
                logger.log(CommonMessage.variableDragCoefFileReadError(dragCoefficientFile));
                throw new CommonException(CommonMessage.variableDragCoefFileReadError(dragCoefficientFile),
                        ele);
            }
        }
        return dragCoefficientMap;
    }

    /**
     * Get the file that contains variable drag coefficient values
     * 
     * @throws CommonException
     *             if any error occurs
     */
    private static void init() throws CommonException {
        // get drag coefficient file
        String variableDragCoefFile = Prop.getStelaDragCoefficient();
        dragCoefficientFile = new File(variableDragCoefFile);
        // A relative path is taken from the configuration directory.
        if (!dragCoefficientFile.isAbsolute()) {
            dragCoefficientFile = new File(Directory.getConfDir(), variableDragCoefFile);
        }
    }

    /**
     * Method to initialize map from the variable drag coefficient file. Use ordered set for keys,
     * index and date comparisons
     * 
     * @throws CommonException
     *             if any error occurs
     */
    private static void read() throws CommonException {
        // A new map replaces the old one, so a map returned earlier keeps its old content.
        dragCoefficientMap = new TreeMap<Double, Double>();
        Scanner scanner = null;
        try {
            scanner = new Scanner(dragCoefficientFile);
            String line;
            scanner.useLocale(Locale.ENGLISH);
            String[] res;
            while (scanner.hasNextLine()) {
                line = scanner.nextLine();
                if (!line.startsWith(COMMENT_LINE)) {
                    // This splits on runs of spaces. A leading space yields an empty first field,
                    // so such a line has three fields and is ignored like any line that does not
                    // have exactly two.
                    res = line.split(LINE_SPLIT_PATTERN);
                    if (res != null && res.length == 2) {
                        // If a key is repeated, the later line's value replaces the earlier one.
                        dragCoefficientMap.put(Double.parseDouble(res[0]), Double.parseDouble(res[1]));
                    }
                }
            }
            // If no line was kept, firstKey throws NoSuchElementException, which is not caught in
            // this method.
            firstKey = dragCoefficientMap.firstKey();
            firstValue = dragCoefficientMap.get(firstKey);
            lastKey = dragCoefficientMap.lastKey();
            lastValue = dragCoefficientMap.get(lastKey);
        } catch (FileNotFoundException e) {
            throw new CommonException(CommonMessage.fileNotFound(dragCoefficientFile), e);
        } finally {
            if (scanner != null) {
                scanner.close();
            }
        }
    }

    /**
     * Set whether it must be reloaded
     * 
     * @param forceReload
     *            indicates whether it must be reloaded
     */
    public static void setForceReload(boolean forceReload) {
        VariableDragCoefReader.forceReload = forceReload;
    }

    /**
     * Getter for first key.
     * 
     * @return first key
     */
    public static double getFirstKey() {
        // These four values are only set by a successful read(). Before the first load they are
        // 0.0.
        return firstKey;
    }

    /**
     * Getter for first value.
     * 
     * @return first value
     */
    public static double getFirstValue() {
        return firstValue;
    }

    /**
     * Getter for last key.
     * 
     * @return last key
     */
    public static double getLastKey() {
        return lastKey;
    }

    /**
     * Getter for last value.
     * 
     * @return last value
     */
    public static double getLastValue() {
        return lastValue;
    }

}
