package fr.dordemex.los.stela.elib.business.implementation.ephemeris.logic;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.ephemeris.FormatEphTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 
 * This class permits to print an ephemeris in a File
 *
 */
public class EphemerisFileWriter {

    /** The simulation. */
    private final ISimulation simulation;

    /** The format type. */
    private final FormatEphTypes formatType;

    /** The nature type. */
    private final NatureTypes natureType;

    /** The posvel type. */
    private final PosVelTypes posvelType;

    /** The frame type. */
    private final FrameTypes frameType;

    /** The frozen epoch TFE. */
    private final StelaDate frozenEpochTFE;

    /** The ref long TFE. */
    private final double refLongTFE;

    /**
     * Creates an ephemeris file writer in the CIRF frame.
     *
     * @param sim
     *            The simulation representing the ephemeris
     * @param format
     *            The output format
     * @param natureType
     *            The nature
     * @param posvelType
     *            The Position and Velocity type
     */
    @Deprecated
    public EphemerisFileWriter(final ISimulation sim, final FormatEphTypes format, final NatureTypes natureType,
            final PosVelTypes posvelType) {
        // The defaults are the CIRF frame, a new StelaDate as frozen epoch and 0.0 as reference
        // longitude. The epoch and longitude reach the output only when the frame is TFE, so with
        // CIRF they go unused.
        this(sim, format, natureType, posvelType, FrameTypes.CIRF, new StelaDate(), 0.0);
    }

    /**
     * Creates an ephemeris file writer.
     *
     * @param sim 
     * 			  The simulation representing the ephemeris
     * @param format 
     * 			  The output format
     * @param natureType 
     *            The nature
     * @param posvelType 
     * 			  The Position and Velocity type
     * @param frameType 
     * 			  The Position and Velocity frame type
     * @param frozenEpochTFE 
     * 			  The Position and Velocity frozen epoch
     * @param refLongTFE
     * 			  The Position and Velocity reference longitude
     */
    public EphemerisFileWriter(final ISimulation sim, final FormatEphTypes format, final NatureTypes natureType,
            final PosVelTypes posvelType, final FrameTypes frameType, final StelaDate frozenEpochTFE,
            final double refLongTFE) {
        // Arguments are stored as given, with no checks. The formatter is built only inside
        // pwrite, so a null simulation, format or frame fails at write time, not here.
        this.simulation = sim;
        this.formatType = format;
        this.natureType = natureType;
        this.posvelType = posvelType;
        this.frameType = frameType;
        this.frozenEpochTFE = frozenEpochTFE;
        this.refLongTFE = refLongTFE;
    }

    /**
     * Writes the ephemeris output to the given file
     *
     * @param file where to write the ephemeris
     * @throws ElibException if the file can't be written
     */ 
    public void write(final File file) throws ElibException {

        PrintWriter outputStream = null;

        // Try to open the file for write
        try {
            // FileWriter truncates an existing file and uses the platform default charset.
            // PrintWriter methods never throw IOException, so write errors are detected through
            // checkError and reported to the catch below.
            outputStream = new PrintWriter(new FileWriter(file));
            // A SuperRuntimeException raised while converting a record is not caught here and
            // propagates to the caller.
            pwrite(outputStream);
            if (outputStream.checkError()) {
                throw new IOException();
            }
            outputStream.close();
        } catch (final IOException e) {
            // The failure is logged first and then rethrown as ElibException, so the caller sees
            // the same message the log holds.
            final ElibMessage em = ElibMessage.ephemerisWriteFileFailed();
            LoggerAgentFactory.getLoggerAgent().getDefaultLogger().log(em);
            throw new ElibException(em);
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Method pwrite.
     * 
     * @param oStream
     *            PrintWriter
     */
    private void pwrite(final PrintWriter oStream) {
        // Create an EphemerisTextFormatter
        final EphemerisTextFormatter etf = new EphemerisTextFormatter(this.simulation, this.formatType,
                this.natureType, this.posvelType, this.frameType, this.frozenEpochTFE, this.refLongTFE);
        String curLine;
        while ((curLine = etf.readLine(this.formatType)) != null) {
            oStream.println(curLine);
        }
    }
}
