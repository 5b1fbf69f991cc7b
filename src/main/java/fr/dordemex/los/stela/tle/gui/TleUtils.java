package fr.dordemex.los.stela.tle.gui;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.tle.business.implementation.TwoLineElementsConverter;
import fr.dordemex.los.stela.tle.business.implementation.TwoLineElementsRes;
import fr.dordemex.los.stela.tle.business.logic.TleException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class defines utility methods to manipulate files.
 * 
 *
 */
public class TleUtils {

    /**
     * Extracts from given file all rows.
     * 
     * @param file
     *            File.
     * @return String array of all rows.
     * @throws CommonException
     *             when file is not found.
     */
    public static String[] extractRows(final File file) throws CommonException {
        // declare & init first varables
        final List<String> result = new ArrayList<String>();

        // Every line is kept, including blank ones, because the pairing in convertData depends on
        // their positions.
        try (final BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String row;
            while ((row = reader.readLine()) != null) {
                result.add(row);
            }
            reader.close();
        } catch (final FileNotFoundException exc) {
            throw new CommonException(CommonMessage.fileLoadError(file.getAbsolutePath()), exc.getCause());
        } catch (final IOException e) {
            throw new CommonException(CommonMessage.fileLoadError(file.getAbsolutePath()), e.getCause());
        }

        // An empty file gives an empty array, which convertData turns into no output rows.
        return result.toArray(new String[] {});
    }

    /**
     * Calls {@link TwoLineElementsConverter} for each couple of rows from given
     * String array.
     * 
     *
     * @param allRows
     *            Input rows.
     * @param nature
     *            Nature type.
     * @return Converted/checked data.
     */
    public static String[] convertData(final String[] allRows, final NatureTypes nature) {
        // declare & init first varables
        final List<String> convertedRows = new ArrayList<String>();

        // process rows
        for (int i = 0; i < allRows.length - 1; i = i + 2) {
            // Rows are taken strictly in pairs. With 5 rows, pairs (0,1) and (2,3) are converted
            // and row 4 is dropped. A title line before a pair shifts every later pair out of
            // step. Trimming removes surrounding spaces before the element set is parsed.
            final String row1 = allRows[i].trim();
            final String row2 = allRows[i + 1].trim();
            try {
                final TwoLineElementsRes tleRes;
                // Any nature other than OSCULATING, including null, gives mean elements.
                if (nature == NatureTypes.OSCULATING) {
                    tleRes = TwoLineElementsConverter.getInstance().convertToOsculating(row1, row2);
                } else {
                    tleRes = TwoLineElementsConverter.getInstance().convertToMean(row1, row2);
                }

                convertedRows.add(tleRes.toString());
            } catch (final TleException e) {
                // The cause's message is preferred when there is one, because it is more specific
                // than the wrapping message.
                String mess;
                if (e.getCause() != null) {
                    mess = e.getCause().getLocalizedMessage();
                } else {
                    mess = e.getLocalizedMessage();
                }
                // A failing pair adds one error row in its place, so the output keeps one row per
                // input pair and later pairs are still converted.
                convertedRows.add(GuiMessages.getString("TleConvertButtonActionListener.convertError") + mess); //$NON-NLS-1$
            }
        }

        return convertedRows.toArray(new String[] {});
    }

    /**
     * Writes given rows into a given file.
     * 
     * @param outputFile
     *            File.
     * @param rows
     *            String array of rows.
     * @throws CommonException
     *             when fail to write rows into file.
     */
    public static void writeRows(final File outputFile, final String[] rows) throws CommonException {
        // Any existing content of the file is replaced.
        try (final FileWriter writer = new FileWriter(outputFile)) {
            for (final String row : rows) {
                // One row per line.
                writer.write(row + System.lineSeparator());
            }
            writer.close();
        } catch (final IOException e) {
            throw new CommonException(CommonMessage.fileSaveError(outputFile.getAbsolutePath()), e.getCause());
        }
    }

}
