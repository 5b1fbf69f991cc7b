package fr.dordemex.los.stela.slib.model.processing;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 
 * The {@code AreaMatrixWriter} is dedicated to exporting the area matrix that contains the directional values of the
 * scene's mean-area (projection-area) in the ASCII format.
 * 
 * The file format is arranged according to 3 columns : spherical coordinates (azimuth, elevation), projection-area
 * (length unit²).
 * 
 * 
 */
public class AreaMatrixWriter {

    /**
     * Carriage return
     */
    private static final String CR = System.getProperty("line.separator");

    /**
     * Export of the area matrix into ASCII format
     * 
     * @param fileName name of the file where the area matrix values are to be exported.
     * @param areaMatrix list that contains the matrix for the area values to be exported.
     * @param area mean-area of the scene.
     * @param res resolution in points per unit² (should be equal to the square of the projection-area resolution).
     * @throws CommonException
     */
    public void writeEphemeris(final String fileName, final List<double[]> areaMatrix, final double area,
            final double res)
            throws CommonException {

        // The file is created or overwritten, using the platform default charset.
        try (FileWriter writer = new FileWriter(fileName)) {

            // Header line
            writer.write("#CNES - STELA VERSION: " + Constants.STELA_VERSION + CR);
            // The header values use the default double text form. Only the matrix rows use the
            // fixed format.
            writer.write("#Mean area (length unit ²): " + area + CR);
            writer.write("#Resolution (pixels per length unit ²): " + res + CR);
            writer.write("#Area Matrix:" + CR);
            writer.write("#Azimuth(rad) Elevation(rad) Area(length unit ²) " + CR);

            // Lines containing direction & projection-area values
            if (areaMatrix != null) {
                double[] line;
                for (int i = 0; i < areaMatrix.size(); i++) {
                    line = areaMatrix.get(i);
                    // Locale.US forces '.' as the decimal separator whatever the default locale
                    // is. Each row needs at least three entries, and each is written with three
                    // decimals.
                    writer.write(String.format(Locale.US, "%.3f %.3f %.3f" + CR, line[0], line[1], line[2]));
                }
            }
        } catch (IOException e) {
            throw new CommonException(
                    CommonMessage.fileSaveError(fileName), e);
        } catch (OutOfMemoryError e) {
            throw new CommonException(
                    CommonMessage.fileSaveError(fileName), e);
        }
    }
}
