package fr.dordemex.los.stela.tle.gui;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.tle.gui.main.TleConvertorController;

import java.io.File;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.apache.log4j.xml.DOMConfigurator;

/**
 * This class allows to call TLE converter.
 */
public class TleConvertorApp {

    /**
     * Constructor
     */
    public TleConvertorApp() {
        // do nothing
    }

    /**
     * Start the tool.
     *
     * @param tleLauncher
     *            Tool launcher.
     */
    public void startTLE(final ITleLauncher tleLauncher) {
        // A look-and-feel failure is only printed. Startup continues with the default Swing look.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
        } catch (final InstantiationException e) {
            e.printStackTrace();
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        } catch (final UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }

        // Logging is configured from a classpath resource, and only after the look and feel is
        // set.
        DOMConfigurator.configure(ClassLoader.getSystemResource("jibx/tle_console_log4j.xml")); //$NON-NLS-1$

        // The controller is created after the look and feel is set, so its Swing components pick
        // it up.
        final TleConvertorController tleConvertorController = new TleConvertorController(tleLauncher);
        tleConvertorController.display();
    }

    /**
     * Accesses input and output TLE files to call
     * {@link TleConvertorApp#startTLE(File, NatureTypes)};
     *
     * @param inputFile
     *            Input file.
     * @param outputFile
     *            Output file.
     * @param nature
     *            Nature type.
     * @throws CommonException
     *             throws when input/output file is not found.
     */
    public static void startTLE(final File inputFile, final File outputFile, final NatureTypes nature)
            throws CommonException {
        // The output file must already exist and be writable. It is never created here, and
        // nothing is read or converted when this check fails.
        if (outputFile.exists() && outputFile.canWrite()) {
            final String[] convertedRows = startTLE(inputFile, nature);
            TleUtils.writeRows(outputFile, convertedRows);
        } else {
            throw new CommonException(CommonMessage.fileLoadError(outputFile.getAbsolutePath()));
        }
    }

    /**
     * Accesses input TLE file to call
     * {@link TleUtils#convertData(String[], NatureTypes)}.
     * 
     * @param fichier
     *            Input file.
     * @param nature
     *            Nature type.
     * @return Converted/checked data.
     * @throws CommonException
     *             throws when input file is not found.
     */
    public static String[] startTLE(final File fichier, final NatureTypes nature) throws CommonException {
        // A missing input file is reported as a load error before any row is read.
        if (fichier.exists()) {
            final String[] allRows = TleUtils.extractRows(fichier);
            return TleUtils.convertData(allRows, nature);
        } else {
            throw new CommonException(CommonMessage.fileLoadError(fichier.getAbsolutePath()));
        }
    }

}
